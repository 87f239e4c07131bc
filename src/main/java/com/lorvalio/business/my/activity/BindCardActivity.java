/*
 * Lets the user bind a card by entering a card number and a password. The bind button is enabled
 * only while the number is 1 to 26 characters long, grouping spaces included, and the password is
 * 1 to 20. As the user types, a TextWatcher reformats the number into upper-case blocks of four
 * separated by spaces. bindCard strips the spaces, sends the number and password through
 * APIRequest.bindCard, and shows an error or success dialog. bindSuccess posts BindCardBus(true)
 * and closes the screen.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.model.entity.eventbus.BindCardBus;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.DinProEditText;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 绑定卡片
 *
 *
 */

public class BindCardActivity extends BaseActivity implements View.OnClickListener {

    private DinProEditText etCardNo;
    private DinProEditText etCardPwd;
    private Button tvBind;
    private APIRequest apiRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);

        init();
    }

    private void init() {
        apiRequest = APIRequest.getInstance();

        setTitle("绑定卡片");
        setTitleLeftBtn("", this);

        etCardNo = findViewById(R.id.etCardNo);
        etCardPwd = findViewById(R.id.etCardPwd);
        tvBind = findViewById(R.id.tvBind);
        // The button starts disabled until vertifyInput sees valid lengths in both fields.
        tvBind.setEnabled(false);
        tvBind.setClickable(false);
        tvBind.setTextColor(getResources().getColor(R.color.unbind_btn_txt_color));

        etCardNo.addTextChangedListener(watcher);

        etCardPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                vertifyInput();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        tvBind.setOnClickListener(this);
    }

    private void vertifyInput() {
        // The length counts grouping spaces: a 26-character value has spaces at 4, 9, 14, 19 and
        // 24, which leaves 21 card characters.
        if (etCardNo.getText().toString().length() > 0 && etCardNo.getText().toString().length() <= 26) {
            if (etCardPwd.getText().toString().length() > 0 && etCardPwd.getText().toString().length() <= 20) {
                tvBind.setEnabled(true);
                tvBind.setClickable(true);
                tvBind.setTextColor(getResources().getColor(R.color.white));
            }
            else {
                tvBind.setEnabled(false);
                tvBind.setClickable(false);
                tvBind.setTextColor(getResources().getColor(R.color.unbind_btn_txt_color));
            }
        }
        else {
            tvBind.setEnabled(false);
            tvBind.setClickable(false);
            tvBind.setTextColor(getResources().getColor(R.color.unbind_btn_txt_color));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.tvBind:
                if (!ClickUtil.isFastClick()) {
                bindCard();
                }
                break;
        }
    }

    /**
     * Kept in a field so afterTextChanged can remove and re-add this same watcher around its own
     * setText call.
     */
    TextWatcher watcher = new TextWatcher() {
        int beforeChangeLength;
        int onTextChangeLength;
        // Set when a length change needs the number regrouped; afterTextChanged clears it after
        // reformatting.
        boolean isChanged;
        char[] tempChar;
        // Copy of the current text, refilled on every change and then rebuilt with spaces.
        StringBuilder sBuilder = new StringBuilder();
        int location = 0;

        // Estimated number of spaces present before the edit, used to move the cursor past any
        // newly added spaces.
        int spaceNumber = 0;

        int changedType = 0;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            onTextChangeLength = s.length();
            sBuilder.append(s.toString());
            // Regrouping happens only when the length changed, the text is longer than 3
            // characters, and no regroup is already pending; text of 4 characters or fewer needs
            // no space.
            if (onTextChangeLength != beforeChangeLength && onTextChangeLength > 3 && !isChanged) {
                if (onTextChangeLength < beforeChangeLength) {
                    changedType = 1;
                    isChanged = true;
                } else if (onTextChangeLength > beforeChangeLength) {
                    changedType = 2;
                    isChanged = true;
                }
            } else {
                changedType = 0;
                isChanged = false;
            }

            vertifyInput();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            beforeChangeLength = s.length();
            if (sBuilder.length() > 0) {
                sBuilder.delete(0, sBuilder.length());
            }
            spaceNumber = 0;
            int eachBlock = 4;//每个的长度
            int space = 1;//需要空格的数量
            int length = s.length();//字符长度
            // Both operands are ints, so num is length / 4 rounded down. Example: length 8 gives
            // num 2, and i = 1 matches because 8 lies between 5 and 9, so spaceNumber becomes 1,
            // as in "1234 567".
            int num = (int) Math.ceil(length / eachBlock);
            for (int i = 1; i < num; i++) {
                if (length >= i * (eachBlock + space) && length <= i * (eachBlock + space) + eachBlock) {
                    spaceNumber = i;
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (etCardNo == null) return;
            etCardNo.removeTextChangedListener(watcher);
            int index = 0;
            if (isChanged) {
                // The cursor position is saved before the text is rebuilt so it can be restored
                // afterwards.
                location = etCardNo.getSelectionEnd();
                index = 0;
                // Removes every space first, so user-typed spaces and old grouping do not stack.
                while (index < sBuilder.length()) {
                    if (sBuilder.charAt(index) == ' ') {
                        sBuilder.deleteCharAt(index);
                    } else {
                        index++;
                    }
                }

                index = 0;
                int addIndex = 0; //记录添加空格的个数
                while (index < sBuilder.length()) {
                    // Spaces are inserted only where a character follows. Example: "12345678"
                    // becomes "1234 5678", while "1234" gets no trailing space.
                    if (index == 4 || index == 9 || index == 14 || index== 19 || index == 24) {
                        sBuilder.insert(index, " ");
                        addIndex++;
                    }
                    index++;
                }

                // The cursor moves right by the number of spaces added beyond those counted before
                // the edit. Example: typing a fifth character after "1234" gives addIndex 1 and
                // spaceNumber 0, so the cursor moves from 5 to 6, after "1234 5".
                if (addIndex > spaceNumber) {
                    location += (addIndex - spaceNumber) * 1;
                }

                tempChar = new char[sBuilder.length()];
                sBuilder.getChars(0, sBuilder.length(), tempChar, 0);
                String str = sBuilder.toString();
                if (str != null) str = str.toUpperCase();
                // Truncation to 26 matches vertifyInput's limit, and the cursor is then clamped
                // into the new text.
                if (str.length() > 26) {  //设置最大长度
                    str = str.substring(0, 26);
                }
                if (location > str.length()) {
                    location = str.length();
                } else if (location < 0) {
                    location = 0;
                }
                // The watcher is detached at this point, so this setText does not re-enter it.
                etCardNo.setText(str);
                Selection.setSelection(etCardNo.getText(), location);
                isChanged = false;
            } else {
                String str = etCardNo.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    int editable2 = etCardNo.getSelectionEnd();
                    str = str.toUpperCase();
                    etCardNo.setText(str);
                    Selection.setSelection(etCardNo.getText(), editable2);
                }
            }

            // Re-attached so the next edit is formatted again.
            etCardNo.addTextChangedListener(watcher);
        }
    };

    private void bindCard() {
        Map<String, String> bodyParams = new HashMap<>();
        showLoading("绑卡中...");
        // Grouping spaces are removed before sending; the password is only trimmed.
        bodyParams.put("cardNo", etCardNo.getText().toString().trim().replace(" ", ""));
        bodyParams.put("cdkey", etCardPwd.getText().toString().trim());
        apiRequest.bindCard(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                cancelLoading();
                // The error text falls back to asking the user to confirm the card at the cinema
                // front desk when the server sends no message.
                String msg = TextUtils.isEmpty(result.getResponseMsg()) ? "绑定失败\n请至影院前台确认卡信息" : "绑定失败\n" + result.getResponseMsg();
                DialogUtil.showBindError(BindCardActivity.this, msg);
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                cancelLoading();
                // This callback only shows the dialog; it neither posts BindCardBus nor finishes,
                // which bindSuccess does.
                DialogUtil.showBindCardSucc(BindCardActivity.this);
            }
        }, bodyParams);
    }

    public void bindSuccess() {
        // Subscribers to BindCardBus learn that a card was bound.
        EventBus.getDefault().post(new BindCardBus(true));
        finish();
    }

}
