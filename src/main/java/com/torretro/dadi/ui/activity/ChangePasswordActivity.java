/*
 * Lets the user change the login password. On click, the three fields are checked in a fixed order
 * and the first failing check shows a toast. Only when all checks pass is the request sent through
 * a RequestEngine built in initData. On success, a hash of the new password is stored in
 * UserManager and the screen closes.
 */
package com.torretro.dadi.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lorvalio.R;
import com.torretro.dadi.d.RequestEngine;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.util.PasswordHasher;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.ui.BaseActivity;

public class ChangePasswordActivity extends BaseActivity {

    EditText etOldPassword, etNewPassword, etConfirmnewPassword;

    RequestEngine mChangePasswordEngine;
    /**
     * Holds the new password captured at click time so the completion callback can hash it later;
     * each click overwrites it.
     */
    String password;
    private Button btnChangePassword;
    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_changepassword);
        setIncludeTitle("修改密码");
        initView();
        initListener();
        // The engine is created here and is only used from the click handler, so it exists before
        // any request is made.
        initData();
    }

    private void initView() {
        showContent();
        etOldPassword = (EditText) findViewById(R.id.et_oldpassword);
        etNewPassword = (EditText) findViewById(R.id.et_newpassword);
        etConfirmnewPassword = (EditText) findViewById(R.id.et_confirm_newpassword);
        btnChangePassword=(Button) findViewById(R.id.btn_change_password);
    }

    private void initListener() {
        btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPassword = etOldPassword.getText().toString();
                String newPassword = etNewPassword.getText().toString();
                String confirmnewPassword = etConfirmnewPassword.getText().toString();
                password=newPassword;
                // The checks run in order: old, new and confirm must be non-empty; new must be
                // exactly six characters; new must equal confirm; then a strength test. For
                // example, new and confirm both "12345" passes the empty checks but fails the
                // length check with "please enter a six-digit password".
                if (TextUtils.isEmpty(oldPassword))
                    ToastUtil.getInstance().show("原密码不能为空");
                else if(TextUtils.isEmpty(newPassword))
                    ToastUtil.getInstance().show("新密码不能为空");
                else if(TextUtils.isEmpty(confirmnewPassword))
                    ToastUtil.getInstance().show("确认密码不能为空");
                else if(newPassword.length()!=6)
                    ToastUtil.getInstance().show("请输入六位密码");
                else if(!newPassword.equals(confirmnewPassword))
                    ToastUtil.getInstance().show("新密码和确认密码不一致");
                else if(!DateFormatUtil.isPasswordStrong(password))
                    ToastUtil.getInstance().show("您输入的密码过于简单,请修改成更为安全的密码！");
                else {
                    // Sends old and new password with the flag true, then shows the loading
                    // indicator; the completion callback dismisses it.
                    mChangePasswordEngine.execute(oldPassword,newPassword, true);
                    showLoading();
                }
            }
        });
    }

    private void initData() {
        mChangePasswordEngine = new RequestEngine() {

            @Override
            protected void onHandleComplete(String content) {
                // verifyResult yields RESULT_SUCCEED or a message, and any other value is shown to
                // the user as a toast.
                String result = verifyResult(content);
                dismissLoading();
                if (!RESULT_SUCCEED.equals(result)) {
                    ToastUtil.getInstance().show(result);
                } else {
                    ToastUtil.getInstance().show("修改成功");
                    // Stores only the hashed form of the new password, then closes this activity.
                    UserManager.getInstance().savePassword(PasswordHasher.hash(password));
                    ActivityNavigator.closeActivity(ChangePasswordActivity.this);
                }
            }
        };
    }
}
