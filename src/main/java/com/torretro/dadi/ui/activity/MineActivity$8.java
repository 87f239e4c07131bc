package com.torretro.dadi.ui.activity;

import com.torretro.dadi.engine.UserInfoChangeNickEngine;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.model.UserBean;

class MineActivity$8 extends UserInfoChangeNickEngine {
	final MineActivity activity;

	MineActivity$8(MineActivity activity) {
		this.activity = activity;
	}

	/**
	 * The nickname is saved locally only after the server confirms the change.
	 */
	protected void onHandleComplete(String result) {
		String resultMessage = verifyResult(result);
		activity.dismissLoading();
		if (!RESULT_SUCCEED.equals(resultMessage)) {
			ToastUtil.getInstance().show(resultMessage);
			return;
		}
		ToastUtil.getInstance().show("修改成功");

		// Uses activity.nick as set when the request was sent, so it must stay unchanged until
		// this reply.
		UserBean bean = activity.mUserDao.getUserBean(activity.uid);
		bean.getProfile().setNick(activity.nick);
		activity.mProfileDao.createOrUpdate(bean.getProfile());
		activity.tvNick.setText(activity.nick);
	}
}
