/*
 * Lets the user enter a new nickname of at most 10 characters and returns it to the calling
 * screen. The "发布" button on the right of the title bar is enabled only once the text reaches two
 * characters. Publishing sends the trimmed text back under "nickname" with result code 10.
 */
package com.lorvalio.business.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.view.DaDiEditText;

/**
 * 修改昵称页面
 */

public class ModifyUserInfoActivity extends BaseActivity implements View.OnClickListener {

    private DaDiEditText et_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_input_userinfo);

        initView();

    }

    private void initView() {
        setTitleLeftBtn("", this);
        setTitle("修改昵称");
        // Starts disabled because the field is empty when the screen opens.
        setComment("发布", this, false);
        et_content = (DaDiEditText) findViewById(R.id.et_content);

        // The LengthFilter drops input beyond 10 characters, whether typed or pasted, so the
        // returned nickname never exceeds 10.
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        et_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 至少两个字符才允许发布
                if (et_content.getText().toString().length() >= 2) {
                    setComment("发布", ModifyUserInfoActivity.this, true);
                } else {
                    setComment("发布", ModifyUserInfoActivity.this, false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Leaving by back sets no result, so the caller receives the default cancelled result
            // and no nickname.
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnRight:
                if (!ClickUtil.isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("nickname", et_content.getText().toString().trim());
                    // The caller tells a saved nickname apart from a cancel by this result code
                    // 10.
                    setResult(10, intent);
                    finish();
                }
                break;
        }
    }
}
