package com.torretro.dadi.ui.activity;

import com.torretro.dadi.engine.UserInfoChangeSexEngine;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.model.UserBean;

class MineActivity$9 extends UserInfoChangeSexEngine {
	final MineActivity activity;

	MineActivity$9(MineActivity activity) {
		this.activity = activity;
	}

	/**
	 * The new sex is saved to the local profile only after a successful reply.
	 */
	protected void onHandleComplete(String result) {
		String resultMessage = verifyResult(result);
		activity.dismissLoading();
		if (!RESULT_SUCCEED.equals(resultMessage)) {
			ToastUtil.getInstance().show(resultMessage);
			return;
		}
		ToastUtil.getInstance().show("修改成功");

		UserBean bean = activity.mUserDao.getUserBean(activity.uid);
		bean.getProfile().setSex(activity.sex);
		activity.mProfileDao.createOrUpdate(bean.getProfile());

		// 1 is shown as "男"; any other value is shown as "女".
		if (activity.sex == 1) {
			activity.tvSex.setText("男");
		} else {
			activity.tvSex.setText("女");
		}

	}
}
