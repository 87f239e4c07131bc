/*
 * Shows a remote event page in a WebView to logged-in users, and otherwise shows a text view with
 * a login prompt dialog. When the fragment is resumed or unhidden, login() checks UserManager. If
 * the user is logged in, showWebView() reads the event URL from AppConfig, runs a HEAD request on
 * a background thread and posts the result to handler, which then loads the page or shows the
 * error text. Links tapped inside the page get client parameters appended and are opened through
 * ActivityNavigator instead of inside the WebView. An accelerometer listener is registered while
 * the fragment is visible and unregistered when it is hidden or paused.
 */
package com.torretro.dadi.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.jsoup.nodes.Element;
import org.jsoup.Jsoup;

import com.lorvalio.R;
import com.torretro.dadi.AppConfig;
import com.torretro.dadi.core.ClientUtil;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.e.LoadingDialogManager;
import com.torretro.dadi.e.ShakeUtils;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.ui.BaseFragment;
import com.torretro.dadi.ui.activity.HomeActivity;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.DefaultHttpClient;

public class EventFragment extends BaseFragment {
	HomeActivity activity;
	WebView activityWebView;
	ProgressBar progressBar;
	TextView eventText;
	public final int DIALOG_LOGIN = 1;
	private final String DADICOMMOND_RETURNMOVIE = "DADICOMMOND_RETURNMOVIE";// 电影电影
	private final String DADICOMMOND_RETURNMY = "DADICOMMOND_RETURNMY";// 个人中心
	private boolean isHidden = false;
	String eventHomeUrl = "";
	String errorString = "网络连接失败,请稍后重试！";
	private SensorManager mSensorManager;
	private ShakeUtils shakeUtils;
	private String userLon;
	private String userLat;
	/**
	 * Built with the no-argument Handler constructor, so handleMessage runs on the looper of the
	 * thread that creates the fragment, where the views may be touched.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The what code is 404 only when getRespStatus returned exactly 404. Any other status,
			// including -1 from a failed request, takes the load branch.
			if (msg.what == 404) {

				// errorString is placed inside a double-quoted JavaScript literal, so it must not
				// contain a double quote or a backslash.
				activityWebView.loadUrl("javascript:document.body.innerHTML=\""
						+ errorString + "\"");

			} else {
				activityWebView.loadUrl(eventHomeUrl);
				// Shown here and hidden by onProgressChanged once progress reaches 100.
				progressBar.setVisibility(View.VISIBLE);
			}
			activityWebView.setVisibility(View.VISIBLE);
			eventText.setVisibility(View.GONE);
		}

	};

	@Override
	protected int getContentView() {
		return R.layout.fragment_event;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void initFragment() {
		activity = (HomeActivity) getActivity();
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		eventText = (TextView) findViewById(R.id.event_text);

		activityWebView = (WebView) findViewById(R.id.activity_webview);
		activityWebView.getSettings().setJavaScriptEnabled(true);
		activityWebView.clearCache(true);
		CookieManager.getInstance().setAcceptCookie(true);
		activityWebView.getSettings().setSupportZoom(true);
		activityWebView.getSettings().setBuiltInZoomControls(true);
		// Scales the initial zoom with screen width. For example, a getScreenX() of 1080 gives
		// 1080 / 720.0 * 73 = 109.5, which is cast down to 109.
		int scale = (int) (ClientUtil.getScreenX() / 720.0 * 73);

		activityWebView.setInitialScale(scale);
		// This WebChromeClient is the inner subclass below, which shadows the platform class of
		// the same name.
		activityWebView.setWebChromeClient(new WebChromeClient());
		activityWebView.setWebViewClient(new WVClient());
		shakeUtils = new ShakeUtils(getActivity());

	}

	private void UrltoDoc() {
		try {
			for (Element link : Jsoup.connect("http://www.baidu.com").get().body().select("a")) {
				System.out.println(link.text() + " " + link.attr("href"));
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private class WebChromeClient extends android.webkit.WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			progressBar.setProgress(newProgress);
			// Integer progress above 99 means only 100, the finished load, hides the bar.
			if (newProgress > 99) {
				progressBar.setVisibility(View.GONE);
			}
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				final JsResult result) {

			return super.onJsAlert(view, url, message, result);
		}
	}

	/**
	 * 登陆操作
	 */
	private void login() {
		// The loading dialog is dismissed only after showWebView() has started the page check.
		if (UserManager.getInstance().isLogin()) {
			showWebView();
			// Hides the loading dialog only when isLoading() reports true.
			if (LoadingDialogManager.isLoading()) {
				LoadingDialogManager.getInstance().hide();
			}
		} else {
			showText();
			// The left button of this dialog starts login and the right button cancels back to the
			// previous view.
			showDialog(DIALOG_LOGIN, R.string.alert_login, "登录", "取消");
		}
	}

	private class WVClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			if (url.contains("?")) {
				url += new StringBuilder("&clientid=")
						.append(AppConfig.getInstance().getClientId())
						.append("&clienttype=")
						.append(AppConfig.getInstance().getClientType())
						.append("&clientversion=")
						.append(DateFormatUtil.getClientVersion()).toString();

			} else {
				url += new StringBuilder("?clientid=")
						.append(AppConfig.getInstance().getClientId())
						.append("&clienttype=")
						.append(AppConfig.getInstance().getClientType())
						.append("&clientversion=")
						.append(DateFormatUtil.getClientVersion()).toString();

			}
			Log.i("WebViewURL", url);
			ActivityNavigator.openUrl(getActivity(), url);
			// Returning true stops the WebView from loading the URL itself, so every link
			// navigation leaves this fragment.
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Replaces whatever failed to load with the same error text that handler uses for a
			// 404.
			view.loadUrl("javascript:document.body.innerHTML=\""
					+ errorString + "\"");
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			super.onPageStarted(view, url, favicon);
		}
	}

	/**
	 * Sends a blocking HEAD request and returns its status code, or -1 on IOException. It must run
	 * off the main thread, because Android rejects network calls there.
	 */
	final int getRespStatus(String uri) {

		int statusCode = -1;
		try {
			HttpHead httpHead = new HttpHead(uri);
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpResponse httpResponse = httpClient.execute(httpHead);
			statusCode = httpResponse.getStatusLine().getStatusCode();
		} catch (IOException e) {
		}

		return statusCode;
	}

	private void showWebView() {
		userLon = UserManager.getInstance().getLon();
		userLat = UserManager.getInstance().getLat();
		eventHomeUrl = AppConfig.getInstance().getEventHomeUrl();
		// A null or empty event URL shows the placeholder text instead of starting a request.
		if (eventHomeUrl != null && !eventHomeUrl.equals("")) {
			// check the page off the UI thread before loading it
			new Thread(new Runnable() {

			@Override
	    	public void run() {
	    				// A fresh Message has what set to 0, so every outcome except 404 makes
	    				// handler load the page.
	    				Message msg = new Message();
	    				
	    				if (getRespStatus(eventHomeUrl) == 404){
	    					
	    					msg.what = 404;
	    				}
	    				
	    				handler.sendMessage(msg);
	    		}
			}).start();
		}else{
			eventText.setVisibility(View.VISIBLE);
		eventText.setText("敬请期待");
		}
	}

	/**
	 * 显示登录TextView
	 */
	private void showText() {
		// Hides the page and the progress bar so only the text view remains behind the login
		// dialog.
		activityWebView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		eventText.setVisibility(View.VISIBLE);
	}

	// 切换到电影频道
	private void showMovie() {
		// Switches the fragment and the tab index together so the tab bar matches the content.
		activity.changeFragment(FilmFragment.class);
		activity.changeTab(1);
	}

	// 切换到个人中心
	private void showMy() {
		activity.changeFragment(MineFragment.class);
		activity.changeTab(3);
	}

	/**
	 * Builds a dialog from dialog_base_choice with the given message resource and button labels.
	 * Because it cannot be cancelled by tapping outside, the user must pick one of the two
	 * buttons.
	 */
	public void showDialog(final int type, int msg, String leftstr,
			String rightstr) {
		Dialog choiceDialog = new Dialog(activity, R.style.MyDialog);
		choiceDialog.setContentView(R.layout.dialog_base_choice);

		TextView title = (TextView) choiceDialog.getWindow().findViewById(
				R.id.dialog_tv_title); // 标题
		TextView text = (TextView) choiceDialog.getWindow().findViewById(
				R.id.dialog_tv_content); // 内容
		TextView tv_left_text = (TextView) choiceDialog.getWindow()
				.findViewById(R.id.dialog_tv_left);
		TextView tv_right_text = (TextView) choiceDialog.getWindow()
				.findViewById(R.id.dialog_tv_right);

		title.setText(this.getResources().getString(R.string.alert_title));
		text.setText(this.getResources().getString(msg));
		tv_left_text.setText(leftstr);
		tv_right_text.setText(rightstr);
		choiceDialog.getWindow().setWindowAnimations(R.style.mydialogAnimation); // 添加动画
		choiceDialog.setCancelable(false); // 不能通点击外退出
		LinearLayout tv_left = (LinearLayout) choiceDialog.getWindow()
				.findViewById(R.id.ll_left);
		LinearLayout tv_right = (LinearLayout) choiceDialog.getWindow()
				.findViewById(R.id.ll_right);

		tv_left.setOnClickListener(new LoginClickListener(choiceDialog));
		tv_right.setOnClickListener(new CancelClickListener(choiceDialog));
		choiceDialog.show();
	}

	@Override
	public void onResume() {
		super.onResume();
		System.out.println("EventFragment onResume()");
		// A hidden fragment still receives onResume, so login and sensor registration happen only
		// when it is actually shown.
		if (!isHidden) {
			login();
			// This assignment and the one in onHiddenChanged set the manager that onPause and the
			// hide branch use to unregister shakeUtils.
			mSensorManager = (SensorManager) getActivity().getSystemService(
					Context.SENSOR_SERVICE);
			mSensorManager.registerListener(shakeUtils, mSensorManager
					.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Recorded so that a later onResume skips its work while the fragment stays hidden.
		isHidden = hidden;
		System.out.println("onHiddenChanged()=" + hidden);
		if (hidden) {
			mSensorManager.unregisterListener(shakeUtils);
		} else {
			// Becoming visible repeats the same login check and sensor registration as onResume.
			login();
			mSensorManager = (SensorManager) getActivity().getSystemService(
					Context.SENSOR_SERVICE);
			mSensorManager.registerListener(shakeUtils, mSensorManager
					.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops the accelerometer updates whenever the fragment leaves the foreground.
		mSensorManager.unregisterListener(shakeUtils);
	}

	class CancelClickListener implements OnClickListener {

		private final Dialog dialog;

		public CancelClickListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {

			// Cancelling leaves this fragment through the activity before the dialog is closed.
			activity.showLastView();
			dialog.dismiss();
		}

	}

	class LoginClickListener implements OnClickListener {
		private final Dialog dialog;

		public LoginClickListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			// Opens the login screen. On return, onResume runs login() again and shows the page if
			// login succeeded.
			ActivityNavigator.openLogin(activity);
			dialog.dismiss();

		}

	}

}
