/*
 * Settings screen with change-password, about and logout entries. The logout entry is visible only
 * while UserManager reports a login. That visibility is rechecked on resume and whenever the
 * fragment is shown again after being hidden.
 */
package com.torretro.dadi.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.lorvalio.R;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.ui.BaseFragment;
import com.torretro.dadi.ui.activity.AboutUsActivity;
import com.torretro.dadi.util.IntentHelper;
import com.torretro.dadi.util.LoginStateManager;
import com.torretro.dadi.util.ToastUtil;

/** The settings tab: change password, about, and signing out. */
public class SettingFragment extends BaseFragment implements View.OnClickListener {
	private View logout;

	@Override
	protected int getContentView() {
		return R.layout.fragment_torretro_setting;
	}

	@Override
	protected void initFragment() {
		findViewById(R.id.tv_change_password).setOnClickListener(this);
		findViewById(R.id.tv_about).setOnClickListener(this);
		// Kept as a field because showLogout and the logout click both change its visibility.
		logout = findViewById(R.id.tv_logout);
		logout.setOnClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		showLogout();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Showing a hidden fragment doesn't call onResume, so the login state is rechecked here as
		// well.
		if (!hidden) {
			showLogout();
		}
	}

	private void showLogout() {
		logout.setVisibility(UserManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_change_password) {
			// Changing the password needs a signed-in user; otherwise the login screen opens.
			if (UserManager.getInstance().isLogin()) {
				IntentHelper.toChangePassword(getActivity());
			} else {
				ActivityNavigator.openLogin(getActivity());
			}
		} else if (v.getId() == R.id.tv_about) {
			getActivity().startActivity(new Intent(getActivity(), AboutUsActivity.class));
		} else if (v.getId() == R.id.tv_logout) {
			// Logout clears the login state and sends a broadcast limited to this app's package.
			// It then hides the button at once rather than waiting for the next resume.
			LoginStateManager.getInstance().onLoginFailed();
			getActivity().sendBroadcast(new Intent(MineFragment.ACTION_LOGOUT).setPackage(getActivity().getPackageName()));
			logout.setVisibility(View.GONE);
			ToastUtil.getInstance().show("已退出登录");
		}
	}
}
