/*
 * Lets the user write a comment for the item in the "filmId" extra and send it. Each text change
 * calls updateView(false), which refreshes the counter and enables send only for non-blank text.
 * Send calls updateView(true), which disables the button and filters the text. Text that filters
 * to empty is rejected; otherwise a loading view shows and the request runs. Success tracks an
 * event, returns RESULT_OK and closes; failure shows a dialog and re-enables sending.
 */
package com.torretro.dadi.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.torretro.dadi.d.SendCommentEngine;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.util.EventTracker;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.ui.BaseActivity;

import java.util.HashMap;

public class SendCommentActivity extends BaseActivity implements TextWatcher {

    String sourceid;

    private String content;
    /**
     * Limits input through the length filter and is also the denominator of the counter.
     */
    private int maxLenght = 100;

    private EditText et_content;
    private TextView tv_send, tv_lenght;
    LinearLayout ll_loding;

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_send_comment);
        sourceid = getIntent().getStringExtra("filmId");
        initView();
        updateView(false);
    }


    private void initView() {
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_lenght = (TextView) findViewById(R.id.tv_lenght);
        et_content = (EditText) findViewById(R.id.et_content);
        ll_loding = (LinearLayout) findViewById(R.id.include_loading);
        // Typing or pasting beyond 100 characters is cut off by the filter.
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenght)});
        et_content.addTextChangedListener(this);
        tv_send.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (verifyClickTime()) {
                    closeInputMethod();
                    updateView(true);
                }
            }
        });
    }

    /**
     * flag is true only for a send tap; it forces the button off and starts the request.
     */
    final void updateView(boolean flag) {
        content = et_content.getText().toString();
        // Shows the raw length, for example 42/100.
        tv_lenght.setText(content.length() + "/" + maxLenght);
        if (content.trim().length() >= 1 && !flag) {
            tv_send.setTextColor(getResources().getColor(R.color.white));
            tv_send.setClickable(true);
        } else {
            tv_send.setTextColor(getResources().getColor(R.color.text_not_send));
            tv_send.setClickable(false);

        }
        if (flag) {
            // If filterText leaves nothing, a toast is shown and the button stays disabled.
            if (DateFormatUtil.filterText(content).equals("")) {
                ToastUtil.getInstance().show("评论不能全部为表情");
                tv_send.setTextColor(getResources().getColor(R.color.text_not_send));
                tv_send.setClickable(false);
            } else {
                ll_loding.setVisibility(flag ? View.VISIBLE : View.GONE);
                // The filtered text is sent, not the raw input.
                mSendCommentEngine.execute(sourceid, DateFormatUtil.filterText(content));
            }
        }
    }

    private SendCommentEngine mSendCommentEngine = new SendCommentEngine() {

        @Override
        protected void onHandleComplete(String reponse) {
            String result = verifyResult(reponse);
            ll_loding.setVisibility(View.GONE);
            if (RESULT_SUCCEED.equals(result)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("fid", sourceid);
                EventTracker.track(SendCommentActivity.this, "filmDetail", map);
                ToastUtil.getInstance().show("评论成功");
                setResult(RESULT_OK);
                finish();
            } else {
                int status = verifyStatus(reponse);
                // Status 19001 gets a fixed prompt instead of the server message.
                if (status == 19001) {
                    showDialog(1, "亲，写点字呗！", "确定");
                } else {
                    showDialog(1, result, "确定");
                }
                // Re-enables send for non-blank text so the user can retry.
                updateView(false);

            }
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit recalculates the counter and the button state.
        updateView(false);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
