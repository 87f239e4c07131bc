/*
 * Shows a refund outcome from the intent extras "state" and "result", and on leaving broadcasts
 * MineFragment.ACTION_PAY_SUCCESS and finishes all tracked activities.
 */
package com.torretro.dadi.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvalio.R;
import com.torretro.dadi.e.AppManager;
import com.torretro.dadi.ui.BaseActivity;
import com.torretro.dadi.ui.fragment.MineFragment;

/** 退款结果界面 */
public class RefundResultActivity extends BaseActivity {

	private TextView tv_title_success;
	private TextView tv_tip_success;

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_refund_result);
		tv_title_success = (TextView) findViewById(R.id.tv_title_success);
		tv_tip_success = (TextView) findViewById(R.id.tv_tip_success);
		String flagid = getIntent().getExtras().getString("state");
		String serialid = getIntent().getExtras().getString("result");
		// Only a state of "1" counts as success, which shows fixed success strings. Any other
		// value shows the failure title, with the "result" extra as the tip text.
		if (flagid.equals("1")) {
			tv_title_success.setText(getResources().getString( R.string.refund_success_title));
			setIncludeTitle(getResources().getString(R.string.refund_success_title));
			tv_tip_success.setText(getResources().getString( R.string.refund_success_tip_1)
					+ getResources().getString(R.string.refund_success_tip_2));
		} else {
			tv_title_success.setText(getResources().getString(
					R.string.refund_fail_title));
			setIncludeTitle(getResources().getString(
					R.string.refund_fail_title));
			tv_tip_success.setText(serialid);
		}

	}

	@Override
	public void goBack(View v) {
		// The back key also routes here through onBackPressed, so both ways of leaving send the
		// broadcast.
		sendBroadcast(new Intent(MineFragment.ACTION_PAY_SUCCESS));
		AppManager.getInstance().finishAllActivities();
	}

	@Override
	public void onBackPressed() {
		goBack(null);
	}

}
