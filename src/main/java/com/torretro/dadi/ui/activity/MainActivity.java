/*
 * Shows the splash image from AppConfig and, after AppConfig's splash delay, routes the user. On
 * first launch it opens the guide and clears the first-launch flag, without a stored cinema it
 * opens cinema selection, and otherwise it opens home with a fade-out.
 */
package com.torretro.dadi.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.lorvalio.R;
import com.torretro.dadi.AppConfig;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.e.LoadingDialogManager;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.model.CinemaBean;
import com.torretro.dadi.ui.BaseActivity;

/**
 * 描述： 欢迎页，进入app的第一个页面<br>
 */
public class MainActivity extends BaseActivity {

	private ImageView imageView;

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_main);

		imageView = (ImageView) findViewById(R.id.imageview);
		imageView.setImageResource(AppConfig.getInstance().getSplashImage());

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				CinemaBean cinema = UserManager.getInstance().getCinema();
				// Any loading dialog is dismissed before the next screen opens.
				LoadingDialogManager.getInstance().dismiss();
				if (UserManager.getInstance().isFirstLaunch()) {
					// The flag is cleared before navigating, so the guide is shown only once.
					UserManager.getInstance().setNotFirstLaunch();
					ActivityNavigator.openGuide(mActivity);
					overridePendingTransition(0, android.R.anim.fade_out);
				} else {
					if (cinema == null) {
						ActivityNavigator.openCinemaSelect(mActivity);
						overridePendingTransition(0, android.R.anim.fade_out);
					} else {
						ActivityNavigator.openHome(mActivity, 0,android.R.anim.fade_out);
					}
				}
			}
		}, AppConfig.getInstance().getSplashDelay());
	}

	/**
	 * Back is ignored so the splash cannot be left before routing happens.
	 */
	@Override
	public void onBackPressed() {

	}
}
