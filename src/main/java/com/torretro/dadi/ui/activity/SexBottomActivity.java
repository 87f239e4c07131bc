/*
 * Bottom picker that returns an int "sex" extra, always with RESULT_OK. It sends 1 for tv_man, 2
 * for tv_woman and 3 on back, and then closes with the animated transition.
 */
package com.torretro.dadi.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvalio.R;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.ui.BaseActivity;

/**
 * 弹出底部性别列表页
 *
 */
public class SexBottomActivity extends BaseActivity {
	private TextView tvMan;
	private TextView tvWoman;

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_sex);
		tvMan = (TextView) findViewById(R.id.tv_man);
		tvWoman= (TextView) findViewById(R.id.tv_woman);
		tvMan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent();
				it.putExtra("sex", 1);
				setResult(RESULT_OK, it);
				ActivityNavigator.closeWithAnimation(SexBottomActivity.this);
			}
		});
		tvWoman.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent();
				it.putExtra("sex", 2);
				setResult(RESULT_OK, it);
				ActivityNavigator.closeWithAnimation(SexBottomActivity.this);
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		// Routes the hardware back through goBack so it also reports value 3.
		goBack(null);
	}

	@Override
	public void goBack(View view)
	{
		// Back still reports RESULT_OK, so a caller can tell it from a real choice only by the
		// value 3.
		Intent it = new Intent();
		it.putExtra("sex", 3);
		setResult(RESULT_OK, it);
		ActivityNavigator.closeWithAnimation(this);
	}
}
