/*
 * Runs sign-up with an SMS code. The get-code button checks the phone number and calls
 * AuthCodeEngine; on success startTimer begins a 60-second countdown. In the countdown a daemon
 * Timer posts a message each second to a Handler, which updates the button text and calls
 * stopTimer at zero. The register button checks all fields, then sends the phone, encrypted
 * password and code through UserRegisterEngine. On success it saves the phone number and encrypted
 * password in UserPreferences and closes. The isSelected flag, time and msg are shared between the
 * click handler, the timer task and the Handler.
 */
package com.torretro.dadi.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.torretro.dadi.engine.UserRegisterEngine;
import com.torretro.dadi.engine.AuthCodeEngine;
import com.torretro.dadi.util.Validator;
import com.torretro.dadi.util.PasswordEncryptor;
import com.torretro.dadi.util.UserPreferences;
import com.torretro.dadi.util.ToastHelper;
import com.torretro.dadi.util.EventTracker;
import com.torretro.dadi.ui.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 用户注册
 */
public class UserRegisterActivity extends BaseActivity {

    EditText etPhoneNumber, etAuthCode, etPassword, etConfirmPassword;

    Button btnGetAuthCode;

    private Button btnRegister;

    UserRegisterEngine mUserRegisterEngine;

    AuthCodeEngine mAuthCodeEngine;

    String phoneNumber, password;

    LinearLayout includeLoading;

    TextView tvLoadingText;

    Handler handler;

    /**
     * True while the countdown runs; the get-code click handler ignores taps while it is set.
     */
    boolean isSelected = false;

    /**
     * Message passed from the timer task to the handler; it is created on the first tick and taken
     * from the pool on later ticks.
     */
    Message msg;

    /**
     * Seconds left in the countdown; it goes down by one per tick and is reset to 60 when the
     * countdown ends.
     */
    int time = 60;

    private Timer timer;

    private TimerTask task;

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_userregister);
        setIncludeTitle("用户注册");
        initView();
        initData();
    }

    public void initView() {
        etPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        etAuthCode = (EditText) findViewById(R.id.et_auth_code);
        etPassword = (EditText) findViewById(R.id.et_password);
        etConfirmPassword = (EditText) findViewById(R.id.et_confirm_password);
        btnGetAuthCode = (Button) findViewById(R.id.btn_get_auth_code);
        btnRegister = (Button) findViewById(R.id.btn_register);
        includeLoading = (LinearLayout) findViewById(R.id.include_loading);
        tvLoadingText = (TextView) findViewById(R.id.tv_loading_text);
        btnGetAuthCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeInputMethod();
                if (!isSelected) {
                    String phoneNumber = etPhoneNumber.getText().toString();
                    // The length is checked first, then the format through
                    // Validator.isPhoneNumber.
                    if (phoneNumber.length() != 11) {
                        ToastHelper.getInstance().show("请输入11位手机号码");
                    } else if (!Validator.isPhoneNumber(phoneNumber)) {
                        ToastHelper.getInstance().show("请输入正确手机号");
                    } else {
                        tvLoadingText.setText("验证码获取中......");
                        includeLoading.setVisibility(View.VISIBLE);
                        mAuthCodeEngine.execute(phoneNumber, 1);
                        closeInputMethod();
                    }
                }
            }
        });
        btnRegister.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeInputMethod();
                // The event is logged on every tap, even when the checks below reject the input.
                EventTracker.onEvent(UserRegisterActivity.this, "register");
                String authCode;
                String confirmPassword;
                phoneNumber = etPhoneNumber.getText().toString();
                authCode = etAuthCode.getText().toString();
                password = etPassword.getText().toString();
                confirmPassword = etConfirmPassword.getText().toString();
                // Checks stop at the first failure. The password must be exactly 6 characters,
                // equal to the confirmation and accepted by isStrongPassword; for example,
                // "123456" typed twice passes the length and match checks and then depends on
                // isStrongPassword.
                if ("".equals(phoneNumber)) {
                    ToastHelper.getInstance().show("手机号不能为空");
                } else if (phoneNumber.length() != 11) {
                    ToastHelper.getInstance().show("请输入11位手机号码");
                } else if ("".equals(authCode)) {
                    ToastHelper.getInstance().show("验证码不能为空");
                } else if ("".equals(password) || "".equals(confirmPassword)) {
                    ToastHelper.getInstance().show("密码不能为空");
                } else if (password.length() != 6) {
                    ToastHelper.getInstance().show("请输入六位密码");
                } else if (!password.equals(confirmPassword)) {
                    ToastHelper.getInstance().show("两次密码不一致,请重新输入");
                } else if (!Validator.isStrongPassword(password)) {
                    ToastHelper.getInstance().show("您输入的密码过于简单,请修改成更为安全的密码！");
                } else {
                    // Only the password is encrypted; the phone number and auth code are sent as
                    // typed.
                    String encryptedPassword = PasswordEncryptor.encrypt(password);
                    tvLoadingText.setText("正在注册中....");
                    includeLoading.setVisibility(View.VISIBLE);
                    mUserRegisterEngine.execute(phoneNumber, encryptedPassword, authCode);
                    closeInputMethod();
                }
            }
        });
    }

    public void initData() {
        // Timer ticks arrive on the timer's own thread; this Handler runs them on the thread that
        // built it, so the button text changes there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // One tick per second. The first tick fires at once with time 60, so the
                        // button shows 59 right away.
                        --time;
                        btnGetAuthCode.setText("还剩" + String.valueOf(time) + "秒");
                        break;
                    case 2:
                        // Sent once time reaches 0. It restores the counter and button label and
                        // stops the timer, so the next code request starts a fresh 60-second run.
                        time = 60;
                        btnGetAuthCode.setText(getString(R.string.get_auth_code));
                        stopTimer();
                        break;
                }
            }
        };
        mAuthCodeEngine = new AuthCodeEngine() {

            @Override
            protected void onHandleComplete(String result) {
                String message = verifyResult(result);
                includeLoading.setVisibility(View.GONE);
                if (!RESULT_SUCCEED.equals(message)) {
                    ToastHelper.getInstance().show(message);
                } else {
                    // The countdown starts only after the server confirms the code was sent; on
                    // failure the button stays usable.
                    startTimer();
                    ToastHelper.getInstance().show("验证码获取成功,已经向你手机发送验证码");

                }
            }
        };
        mUserRegisterEngine = new UserRegisterEngine() {

            @Override
            protected void onHandleComplete(String result) {
                String message = verifyResult(result);
                includeLoading.setVisibility(View.GONE);
                if (!RESULT_SUCCEED.equals(message)) {
                    ToastHelper.getInstance().show(message);
                } else {
                    ToastHelper.getInstance().show("注册成功");
                    // Uses the fields set by the register tap and saves the same encrypted form
                    // that the login screen sends on resume.
                    UserPreferences.getInstance().setPhoneNumber(phoneNumber);
                    UserPreferences.getInstance().setPassword(PasswordEncryptor.encrypt(password));
                    finish();
                }
            }
        };
    }

    /**
     * 开始倒计时
     */
    public void startTimer() {
        // Only one countdown can run; a call while a timer exists does nothing.
        if (timer == null) {
            if (task == null) {
                task = new TimerTask() {
                    public void run() {
                        if (null == msg) {
                            msg = new Message();
                        } else {
                            msg = Message.obtain();
                        }
                        // After 60 ticks of what 1, time is 0, so the 61st tick sends what 2 to
                        // end the countdown.
                        if (time == 0) {
                            msg.what = 2;
                        } else {
                            msg.what = 1;
                        }
                        handler.sendMessage(msg);
                    }
                };
            }
            // Daemon timer with no delay and a 1000 ms period, so it never keeps the process alive
            // by itself.
            timer = new Timer(true);
            timer.schedule(task, 0, 1000);
            // The selected, unclickable button and isSelected together block new code requests
            // until stopTimer.
            btnGetAuthCode.setSelected(true);
            btnGetAuthCode.setClickable(false);
            isSelected = true;
        }
    }

    /**
     * 停止倒计时
     */
    public void stopTimer() {
        if (timer != null) {
            // Cancels and clears both the task and the timer, so startTimer builds new ones next
            // time.
            task.cancel();
            task = null;
            timer.cancel();
            timer.purge();
            timer = null;
            // Drops queued messages with the last sent what value so no stale tick changes the
            // button after the reset.
            handler.removeMessages(msg.what);
            btnGetAuthCode.setSelected(false);
            btnGetAuthCode.setClickable(true);
            isSelected = false;
        }
    }
}
