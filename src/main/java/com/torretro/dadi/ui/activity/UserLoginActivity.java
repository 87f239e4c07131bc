/*
 * Runs phone-and-password login. The login button checks the input, shows the loading view and
 * passes the phone number and encrypted password to UserLoginEngine. The engine's onHandleComplete
 * callback, built in initData, parses the reply's "user" object and saves the photo, profile and
 * user through the DAOs. It then stores the uid and credentials in UserPreferences, tells
 * LoginStateManager, logs a "login" event and closes the screen. onResume sends stored credentials
 * through the same engine, so the engine and loading view must already be set up when the screen
 * resumes.
 */
package com.torretro.dadi.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.google.gson.Gson;
import com.torretro.dadi.engine.UserLoginEngine;
import com.torretro.dadi.db.dao.ImageDao;
import com.torretro.dadi.db.dao.ProfileDao;
import com.torretro.dadi.db.dao.UserDao;
import com.torretro.dadi.util.Validator;
import com.torretro.dadi.util.IntentHelper;
import com.torretro.dadi.util.PasswordEncryptor;
import com.torretro.dadi.util.UserPreferences;
import com.torretro.dadi.util.ToastHelper;
import com.torretro.dadi.util.EventTracker;
import com.torretro.dadi.util.LoginStateManager;
import com.torretro.dadi.model.UserBean;
import com.torretro.dadi.ui.BaseActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录
 */
public class UserLoginActivity extends BaseActivity {

    /**
     * Request code given to showDialog for the weak-password prompt and matched in both dialog
     * callbacks.
     */
    public static final int CHANGEPASSWORD = 0;

    EditText etPhoneNumber, etPassword;

    private Button btnRegister, btnLogin;

    private TextView tvForgetPassword;

    UserLoginEngine mUserLoginEngine;

    LinearLayout llLoding;

    Gson gson;

    UserDao mUserDao;

    ImageDao mImageDao;
    ProfileDao mProfileDao;

    /**
     * Filled only by a login-button tap and read by the engine callback; a login started by
     * onResume uses local copies, so these stay null unless a manual tap set them earlier.
     */
    String phoneNumber, password;

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_userlogin);
        setIncludeTitle(getString(R.string.user_login));
        initView();
        initData();
    }

    public void initView() {
        etPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        etPassword = (EditText) findViewById(R.id.et_password);
        btnRegister = (Button) findViewById(R.id.btn_register);
        llLoding = (LinearLayout) findViewById(R.id.ll_loding);
        btnLogin = (Button) findViewById(R.id.btn_login);
        tvForgetPassword = (TextView) findViewById(R.id.tv_forget_password);
        btnRegister.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                IntentHelper.toRegister(mActivity);
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeInputMethod();
                phoneNumber = etPhoneNumber.getText().toString();
                password = etPassword.getText().toString();
                // Checks run in order and stop at the first failure: empty phone, phone length
                // other than 11, then empty password; only length is checked, so "1380013800" (10
                // chars) gets the 11-digit prompt.
                if ("".equals(phoneNumber)) {
                    ToastHelper.getInstance().show("手机号不能为空");
                } else if (phoneNumber.length() != 11) {
                    ToastHelper.getInstance().show("请输入11位手机号码");
                } else if ("".equals(password)) {
                    ToastHelper.getInstance().show("密码不能为空");
                } else {
                    llLoding.setVisibility(View.VISIBLE);
                    // The password is encrypted before it is sent; the reply comes back in
                    // onHandleComplete.
                    mUserLoginEngine.execute(phoneNumber, PasswordEncryptor.encrypt(password));
                    closeInputMethod();
                }

            }
        });
        tvForgetPassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                IntentHelper.toForgetPassword(UserLoginActivity.this);
            }
        });
    }

    public void initData() {
        gson = new Gson();
        mUserDao = new UserDao(mActivity);
        mProfileDao = new ProfileDao(mActivity);
        mImageDao = new ImageDao(mActivity);
        mUserLoginEngine = new UserLoginEngine() {

            @Override
            protected void onHandleComplete(String result) {
                // Hides the loading view before branching, so it is hidden on every outcome,
                // including a JSON parse failure.
                llLoding.setVisibility(View.GONE);
                String message = verifyResult(result);
                // verifyResult yields RESULT_SUCCEED on success and otherwise a message that is
                // shown to the user as is.
                if (!RESULT_SUCCEED.equals(message)) {
                    ToastHelper.getInstance().show(message);
                    LoginStateManager.getInstance().onLoginFailed();
                } else {
                    try {
                        // Only a typed raw password is checked; if it is weak, the dialog is shown
                        // and nothing is saved. The screen stays open even though the server
                        // accepted the login.
                        if (password != null && !password.equals("") && !Validator.isStrongPassword(password)) {
                            showDialog(CHANGEPASSWORD, "你的密码过于简单，请到修改密码修改？", "确定", "取消");

                        } else {
                            // The reply must carry a top-level "user" object; if it does not, the
                            // JSONException is only printed and the user sees no message.
                            JSONObject jsonObject = new JSONObject(result).getJSONObject("user");
                            UserBean user = gson.fromJson(jsonObject.toString(), UserBean.class);
                            // The photo takes the user's uid before it is saved; the image,
                            // profile and user records are then written in that order.
                            user.getProfile().getPhoto().setUid(user.getUid());
                            mImageDao.createOrUpdate(user.getProfile().getPhoto());
                            mProfileDao.createOrUpdate(user.getProfile());
                            mUserDao.createOrUpdate(user);
                            UserPreferences.getInstance().setUid(user.getUid());
                            if (phoneNumber != null && password != null) {
                                UserPreferences.getInstance().setPhoneNumber(phoneNumber);
                                // Stores the encrypted form, which onResume later passes straight
                                // to the engine without encrypting again.
                                UserPreferences.getInstance().setPassword(PasswordEncryptor.encrypt(password));
                            }
                            UserPreferences.getInstance().setMobile(user.getMobile());
                            LoginStateManager.getInstance().onLoginSucceed();
                            HashMap<String, String> properties = new HashMap<String, String>();
                            properties.put("uid", user.getUid());
                            EventTracker.onEventWithParams(UserLoginActivity.this, "login", properties);
                            // The screen closes only on this full-success path.
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    public void dialogPositiveCallback(int requestCode) {
        switch (requestCode) {
            case CHANGEPASSWORD:
                // The positive button opens the change-password screen; the negative callback
                // below does nothing for this code.
                IntentHelper.toChangePassword(UserLoginActivity.this);
                break;
        }
    }

    @Override
    public void dialogNegativeCallback(int requestCode) {
        switch (requestCode) {
            case CHANGEPASSWORD:

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String phoneNumber = UserPreferences.getInstance().getPhoneNumber();
        String password = UserPreferences.getInstance().getPassword();
        boolean isLogin = UserPreferences.getInstance().isLogin();
        // Auto-login needs a stored phone, a stored password and the isLogin flag, and it runs on
        // every resume, including a return from the change-password screen.
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(password) && isLogin) {
            llLoding.setVisibility(View.VISIBLE);
            mUserLoginEngine.execute(phoneNumber, password);
        }
    }
}
