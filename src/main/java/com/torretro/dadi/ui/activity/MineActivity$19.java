package com.torretro.dadi.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.lorvalio.R;
import com.torretro.dadi.util.RegexUtil;
import com.torretro.dadi.util.ToastUtil;

class MineActivity$19 implements View.OnClickListener {
	final MineActivity activity;
	private final Dialog dialog;

	MineActivity$19(MineActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	/**
	 * Reads the address from the view with id et_nick, so the mail dialog reuses that layout.
	 */
	public void onClick(View arg0) {
		EditText etmail = (EditText) dialog.findViewById(R.id.et_nick);
		activity.mail = etmail.getText().toString();

		// A badly formatted address is never sent; a toast asks for a valid one.
		if (RegexUtil.isEmail(activity.mail)) {
			activity.mUserInfoChangeMailEngine.execute(activity.uid,
					activity.mail);
			activity.showLoading();
		} else {
			ToastUtil.getInstance().show("请输入正确邮箱格式");
		}

		// The dialog closes on both paths, so a rejected address must be typed again.
		dialog.dismiss();
	}
}
