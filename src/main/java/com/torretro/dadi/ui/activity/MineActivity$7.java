package com.torretro.dadi.ui.activity;

import com.torretro.dadi.engine.OssUploadInfoEngine;
import com.torretro.dadi.util.ToastUtil;

import org.json.JSONObject;

/**
 * Receives upload credentials from the server and hands them to the activity.
 */
class MineActivity$7 extends OssUploadInfoEngine {
	final MineActivity activity;

	MineActivity$7(MineActivity activity) {
		this.activity = activity;
	}

	protected void onHandleComplete(String result) {
		String resultMessage = verifyResult(result);
		// Loading is dismissed before the result is checked, so it closes on both paths.
		activity.dismissLoading();
		if (!RESULT_SUCCEED.equals(resultMessage)) {
			ToastUtil.getInstance().show(resultMessage);
			return;
		}
		
		parserData(result);
	}

	private void parserData(String result) {

		// A missing key makes getString throw, so the upload setup is skipped and a toast is
		// shown.
		try {
			JSONObject jsonObject = new JSONObject(result);

			String accessId = jsonObject.getString("accessId");
			String bucketId = jsonObject.getString("bucketId");
			String canonicalStr = jsonObject.getString("canonicalStr");
			String endPoint = jsonObject.getString("endPoint");
			String signature = jsonObject.getString("signature");


			activity.initUploadData(bucketId, endPoint, accessId, canonicalStr,
					signature);

		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.getInstance().show("数据解析失败");
		}
	}
}
