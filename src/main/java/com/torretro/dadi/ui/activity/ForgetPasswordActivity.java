/*
 * Resets a forgotten password in two steps. AuthCodeEngine requests an SMS code for the phone
 * number, then ResetPasswordEngine sends the phone, the code and the hashed password. A successful
 * code request starts a 60-second countdown: a daemon Timer posts a Message every second to a
 * Handler, which counts time down on the button and, once time reaches 0, restores the label and
 * stops the timer. isSelected, timer and task hold the countdown state shared by startTimer,
 * stopTimer and the button listener. Both engine callbacks hide the loading overlay before
 * reporting.
 */
package com.torretro.dadi.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.torretro.dadi.engine.AuthCodeEngine;
import com.torretro.dadi.engine.ResetPasswordEngine;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.util.PasswordHasher;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.ui.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

//忘记密码
public class ForgetPasswordActivity extends BaseActivity {
	EditText etPhoneNumber;// 输入手机号
	EditText etAuthCode;// 验证码
	EditText etPassword;// 输入密码
	EditText etConfirmPassword;// 确认密码

	Button btnGetAuthCode;//获取验证码
	private Button btnRegister;//忘记密码
	
	String phoneNumber, password;
	AuthCodeEngine mAuthCodeEngine;
	ResetPasswordEngine mResetPasswordEngine;
	
	LinearLayout includeLoading;
	TextView tvLoadingText;

	boolean isSelected = false; // 是否正在倒计时
	Handler handler;// 倒计时处理
	/**
	 * Seconds left in the countdown. It is reset to 60 when a countdown ends so the next one
	 * starts full.
	 */
	int time = 60;
	/**
	 * Reused by the timer task; on each tick it holds the message most recently sent.
	 */
	Message msg;

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_forget_password);
		setIncludeTitle("忘记密码");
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
			// 获取验证码
			@Override
			public void onClick(View v) {
				// Clicks are ignored while a countdown runs. startTimer also makes the button
				// unclickable.
				if (isSelected == false) {
					String phone = etPhoneNumber
							.getText().toString();
					// The length is checked before the number pattern, so "1380013" gets the
					// 11-digit message rather than the invalid-number one.
					if(phone.length()!=11){
						ToastUtil.getInstance().show("请输入11位手机号码");
					}else if (!DateFormatUtil.isMobileNumber(phone)) {
						ToastUtil.getInstance().show("请输入正确手机号");
					}else{
						tvLoadingText.setText("验证码获取中......");
						includeLoading.setVisibility(View.VISIBLE);
						mAuthCodeEngine.execute(phone, 2);
						closeInputMethod();
					}

				}
			}
		});

		btnRegister.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {
				phoneNumber = etPhoneNumber
						.getText().toString();// 手机号码
				String authCode = etAuthCode
						.getText().toString();// 验证码
				password = etPassword.getText().toString();// 密码
				String confirmPasword = etConfirmPassword.getText().toString();
				// Checks run in order and only the first failure is toasted; nothing is sent until
				// all pass. For example, "12345" fails the six-digit rule before the two entries
				// are compared.
				if ("".equals(phoneNumber)) {
					ToastUtil.getInstance().show("手机号不能为空");
				} else if (phoneNumber.length() != 11) {
					ToastUtil.getInstance().show("请输入11位手机号码");
				} else if ("".equals(authCode)) {
					ToastUtil.getInstance().show("验证码不能为空");
				} else if ("".equals(password) || "".equals(confirmPasword)) {
					ToastUtil.getInstance().show("密码不能为空");
				} else if (password.length() != 6) {
					ToastUtil.getInstance().show("请输入六位密码");
				} else if (!password.equals(confirmPasword)) {
					ToastUtil.getInstance().show("两次密码不一致,请重新输入");
				} else if (!DateFormatUtil.isComplexPassword(password)) {
					ToastUtil.getInstance().show("您输入的密码过于简单,请修改成更为安全的密码！");
				} else {
					//忘记密码时请求网络进行验证
					String passwordSha1 = PasswordHasher.hash(password);
					tvLoadingText.setText("正在加载");
					includeLoading.setVisibility(View.VISIBLE);
					// Only the hash from PasswordHasher is sent, never the typed password.
					mResetPasswordEngine.execute(phoneNumber, authCode, passwordSha1);
					closeInputMethod();
				}
			}
		});
	}

	public void initData() {
		// The Handler is bound to the thread that runs initData, so the button text changes there
		// and not on the Timer thread.
		handler = new Handler() {
			@SuppressLint("HandlerLeak")
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				// Each tick lowers time by one before showing it; the first tick fires at once, so
				// the button reads 59 immediately.
				case 1:
					time--;
					btnGetAuthCode.setText("还剩"
							+ String.valueOf(time) + "秒");
					break;
				// Sent once time has reached 0; it restores the count and label and releases the
				// button.
				case 2:
					time = 60;
					btnGetAuthCode.setText(getString(R.string.get_auth_code));
					stopTimer();
					break;
				default:
					break;
				}
			}
		};
		
		mAuthCodeEngine = new AuthCodeEngine() {
			@Override
			protected void onHandleComplete(String response) {
				String result = verifyResult(response);
				includeLoading.setVisibility(View.GONE);
				if(!RESULT_SUCCEED.equals(result)){
					ToastUtil.getInstance().show(result);
				}else{
					// The countdown starts only after the server accepts the code request.
					startTimer();
					ToastUtil.getInstance().show("验证码获取成功,已经向你手机发送验证码");
				}
			}
		};
		
		mResetPasswordEngine = new ResetPasswordEngine() {
			@Override
			protected void onHandleComplete(String response) {
				String result = verifyResult(response);
				includeLoading.setVisibility(View.GONE);
				if(!RESULT_SUCCEED.equals(result)){
					ToastUtil.getInstance().show(result);
				}else{
					ToastUtil.getInstance().show("重置成功");
					// After a successful reset the screen closes.
					finish();
				}
			}
		};
	}

	private TimerTask task;
	private Timer timer;

	@SuppressLint("InlinedApi")
	public void startTimer() {
		// The null check stops a second Timer being created while one is running.
		if (timer == null) {
			if (task == null) {
				task = new TimerTask() {
					@Override
					public void run() {
						// The first tick creates a Message; later ticks take one from the pool.
						// Each message is sent once.
						if (msg == null) {
							msg = new Message();
						} else {
							msg = Message.obtain();
						}

						// The Handler decrements time, so when this check sees 0 the label has
						// shown 0 and the reset message is sent instead.
						if (time == 0) {
							msg.what = 2;
						} else {
							msg.what = 1;
						}
						handler.sendMessage(msg);
					}
				};
			}
			// A daemon timer with no delay and a 1000 ms period, so ticks begin at once and come
			// every second.
			timer = new Timer(true);
			timer.schedule(task, 0, 1000);
			btnGetAuthCode.setSelected(true);
			btnGetAuthCode.setClickable(false);
			isSelected = true;
		}
	}

	public void stopTimer() {
		if (timer != null) {
			task.cancel();
			// A cancelled TimerTask cannot be scheduled again, so it is cleared and startTimer
			// builds a new one next time.
			task = null;
			timer.cancel();
			timer.purge();
			timer = null;

			// Drops any queued tick with the same what value so no stale count overwrites the
			// restored label.
			handler.removeMessages(msg.what);
			btnGetAuthCode.setSelected(false);
			btnGetAuthCode.setClickable(true);
			isSelected = false;
		}
	}

}
