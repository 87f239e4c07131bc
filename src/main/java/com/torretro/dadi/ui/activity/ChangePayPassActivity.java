/*
 * Asks for a six-digit card password and checks it against the "pass" value passed in the starting
 * Intent. Only on a match does it send the card number and the entered value to the server. On
 * success it stores the hash, returns result code 1 and closes. The back key asks to exit through
 * ActivityNavigator instead of closing the screen.
 */
package com.torretro.dadi.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.lorvalio.R;
import com.torretro.dadi.d.RequestEngine;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.util.PasswordHasher;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.ui.BaseActivity;
import com.torretro.dadi.view.PasswordInputView;

public class ChangePayPassActivity extends BaseActivity {
	PasswordInputView ev_password;
	private Button btn_sure;
	private Button btn_cancel;
	String pass;

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		// Must come before setContentView for the no-title window to take effect.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_pay_password);
		// The starting Intent must carry a "pass" string extra; pass is dereferenced in the click
		// check below.
		pass = this.getIntent().getExtras().getString("pass");
		ev_password = (PasswordInputView) findViewById(R.id.password_text);
		btn_sure = (Button) findViewById(R.id.btn_sure);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);

		btn_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int pwdLen = ev_password.getText().toString().length();
				// Rejects incomplete input first; only six-character input is compared with pass.
				if (pwdLen != 6) {
					ToastUtil.getInstance().show("请输入完整的密码");
				} else if (!pass.equals(ev_password.getText().toString())) {
					ToastUtil.getInstance().show("输入的卡密码不正确");
					// A wrong password clears the input so the user retypes all six digits.
					ev_password.setText("");
				} else {
					// Sends the card number and the entered password with the flag false.
					mChangePasswordEngine.execute(UserManager.getInstance()
							.getCardNumber(), ev_password.getText().toString(),
							false);
				}
			}
		});
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ActivityNavigator.closeActivity(ChangePayPassActivity.this);
			}
		});
	}

	@Override
	public void onBackPressed() {
		ActivityNavigator.confirmExit(this);
	}

	/**
	 * Created as a field initializer, so the engine already exists when the confirm button can be
	 * tapped.
	 */
	RequestEngine mChangePasswordEngine = new RequestEngine() {

		@Override
		protected void onHandleComplete(String content) {
			String result = verifyResult(content);
			dismissLoading();
			if (!RESULT_SUCCEED.equals(result)) {
				ToastUtil.getInstance().show(result);
			} else {
				// pass equals the entered value at this point, so the stored hash is the hash of
				// the confirmed password.
				UserManager.getInstance().savePassword(PasswordHasher.hash(pass));
				// Result code 1 tells the calling activity that the change succeeded.
				ChangePayPassActivity.this.setResult(1);
				ActivityNavigator.closeActivity(ChangePayPassActivity.this);
			}
		}
	};

}
