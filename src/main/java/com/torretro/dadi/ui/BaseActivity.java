/*
 * Base screen class that wires each activity into shared registries and gives subclasses a loading
 * and reload view flow, confirm and upgrade dialogs, and download progress shown in a dialog or in
 * notifications. onCreate calls the subclass's initActivity and only then registers the activity,
 * and onDestroy unregisters it. startLoad drives the view states: it hides reload, shows loading,
 * then calls loading(), which subclasses override to end in loadSucceed or loadFail. Every dialog
 * sends taps to dialogPositiveCallback or dialogNegativeCallback with the caller's code. Each
 * progress display has a show method that creates its state, and the set and dismiss methods do
 * nothing until that has run.
 */
package com.torretro.dadi.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import androidx.core.app.NotificationCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.analytics.agent.AnalyticsAgent;
import com.lorvalio.R;
import com.torretro.dadi.AppConfig;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.util.ActivityRegistry;
import com.torretro.dadi.e.AppManager;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.lifecycle.ActivityObserverHub;

public abstract class BaseActivity extends FragmentActivity {
	/**
	 * Read after initActivity returns, so a subclass can set it false there or in a field
	 * initializer to keep the activity out of AppManager.
	 */
	protected boolean				isAddActivity	= true;
	/**
	 * builder and manager are created together in showNotification and reused by
	 * setNotificationProgress and dismissNotification for notification id 0.
	 */
	private NotificationCompat.Builder 		    builder;
	private NotificationManager	manager;

	/**
	 * Holds the custom RemoteViews notification (id 1), and is null until showMyNotification runs.
	 */
	private Notification notification;
	private String		whentime;
	/**
	 * The progress dialog from the latest showProgressDialog call; the set and dismiss methods act
	 * only on this instance.
	 */
	private ProgressDialog dialog;
	/**
	 * Set to this in onCreate and used as the context for the dialogs and the registry calls.
	 */
	public Activity	mActivity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Clears the saved fragment state in the bundle before super.onCreate reads it, so
		// fragments are not restored and initActivity must build them again after a restore.
		if(savedInstanceState != null) {
			savedInstanceState.putParcelable("android:support:fragments", null);
		}
		super.onCreate(savedInstanceState);
		mActivity = this;
		// Runs after super.onCreate but before any registration, so the subclass's view and
		// isAddActivity are settled first.
		initActivity(savedInstanceState);
		// 注册
		ActivityRegistry.getInstance().register(mActivity);
		if (this.isAddActivity){
			AppManager.getInstance().addActivity(mActivity);
		}
		ActivityObserverHub.getInstance(mActivity).register(mActivity);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onResume(this);
		// Only resume is reported to ActivityObserverHub; onPause reports only to the analytics
		// agent.
		ActivityObserverHub.getInstance(mActivity).onResume(mActivity);
	}
	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPause(this);
	}

	protected abstract void initActivity(Bundle savedInstanceState);
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters from the hub and the registry in reverse order of onCreate; AppManager is
		// not touched here.
		ActivityObserverHub.getInstance(mActivity).unregister(mActivity);
		ActivityRegistry.getInstance().unregister(mActivity);
	}

	/** 显示加载Title */
	public void showLoading() {
		View include_loading = this.findViewById(R.id.include_loading);
		if (include_loading != null)
			include_loading.setVisibility(View.VISIBLE);
	}

	/** 隐藏加载Title */
	public void dismissLoading() {
		View include_loading = this.findViewById(R.id.include_loading);
		if (include_loading != null)
			include_loading.setVisibility(View.GONE);
	}

	/** 显示重新加载Title */
	public void showReload() {
		View include_reload = this.findViewById(R.id.include_reload);
		if (include_reload != null) {
			include_reload.setVisibility(View.VISIBLE);
			TextView tv_launcher = (TextView) include_reload
					.findViewById(R.id.tv_launcher);
			// setCompoundDrawables draws using the drawable's bounds, so they are set to its
			// minimum size first or the icon would have empty bounds; the app icon is placed above
			// the text.
			Drawable drawable = getResources().getDrawable(AppConfig.getInstance().getAppIcon());
			drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
			tv_launcher.setCompoundDrawables(null,drawable, null,null);
		}
	}

	/** 隐藏重新加载Title */
	public void dismissReload() {
		View include_reload = this.findViewById(R.id.include_reload);
		if (include_reload != null)
			include_reload.setVisibility(View.GONE);
	}

	/** 显示加载完成Content */
	public void showContent() {
		View include_content = this.findViewById(R.id.include_content);
		if (include_content != null)
			include_content.setVisibility(View.VISIBLE);
	}

	/** 设置加载文字 */
	public void setLoadingText(String text) {
		TextView tv_loading_text = (TextView) this
				.findViewById(R.id.tv_loading_text);
		if (tv_loading_text != null)
			tv_loading_text.setText(text);
	}

	/** 加载失败, 设置加载和重新加载样式 */
	public void loadFail() {
		dismissLoading();
		showReload();
	}

	/** 加载成功, 设置加载完成样式 */
	public void loadSucceed() {
		dismissLoading();
		dismissReload();
		showContent();
	}

	/** 重新加载 */
	public void reload(View v) {
		startLoad();
	}

	/** 开始加载方法 */
	public void startLoad() {
		// Hides reload before showing loading so the two states never show together, then hands
		// off to loading().
		dismissReload();
		showLoading();
		loading();
	}

	/** 加载 */
	public void loading() {
		// By default the load succeeds at once; subclasses override this to do real work and then
		// call loadSucceed or loadFail.
		loadSucceed();
	}

	/** 返回点返回功能 */
	public void goBack(View v) {
		// Hides the soft keyboard before finishing so it does not stay up over the previous
		// screen.
		closeInputMethod();
		finish();
	}

	/** 影院部点击功能 */
	public void showCinemaDetail(View v) {
		ActivityNavigator.showCinemaInfo(this);
	}

	/** 设置Title内容 */
	public void setIncludeTitle(String msg) {
		TextView tv_include_title = (TextView) this
				.findViewById(R.id.include_title);
		if (tv_include_title != null)
			tv_include_title.setText(msg);
	}

	/**
	 * 关闭软键盘
	 */
	public void closeInputMethod() {
        // peekDecorView returns null if the window has no decor view yet, in which case there is
        // no keyboard to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
	}

	/**
	 * Static, so the click debounce is shared by every activity in the process, not kept per
	 * screen.
	 */
	private static long lastClickTime;

	public static boolean verifyClickTime() {
		// With an interval of 500 ms: a click at 1000 ms is accepted and stored, one at 1300 ms
		// (300 ≤ 500) is rejected without updating the stamp, and one at 1600 ms (600 > 500) is
		// accepted.
		if (System.currentTimeMillis() - lastClickTime <= AppConfig.getInstance().getClickInterval()) {
			return false;
		} else {
			lastClickTime = System.currentTimeMillis();
			return true;
		}
	}

	/**
	 * Per instance, so the double-press window does not carry over between activities.
	 */
	Boolean isExit = false;

	/**
	 * 按两下退出管理
	 */
	protected void exitBy2Click() {
		// With an exit delay of 2000 ms: a press at 0 ms shows the toast, a press at 1500 ms
		// cancels the toast and finishes all activities, and a press at 2500 ms only shows the
		// toast again because the flag has been reset.
		if (isExit) {
			ToastUtil.getInstance().cancel();
			ActivityRegistry.getInstance().finishAll();
		} else {
			isExit = true;
			ToastUtil.getInstance().show(R.string.alert_exit);
			// new Handler() binds to the calling thread's Looper, so this must be called from a
			// thread that has one, such as the main thread.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					isExit = false;
				}
			}, AppConfig.getInstance().getExitDelayMs());
		}
	}
	/** Dialog点击时回调,dialogPositiveCallback请求code,res内容 */
	public void showDialog(int dialogPositiveCallback, int res, String text) {
		// Resolves the string resource and delegates to the three-argument single-button version.
		showDialog(dialogPositiveCallback, getResources().getString(res), text);
	}

	/** 默认提示框 */
	public void showDialog(final int dialogPositiveCallback, String str,String text) {
		// The title is always alert_title; str fills the content and text labels the button. It is
		// not cancelable, so only tapping ll_confirm closes it, and the callback runs before
		// dismiss.
		final Dialog dialog = new Dialog(mActivity, R.style.MyDialog);
		dialog.setContentView(R.layout.dialog_base_confirm);
		TextView dialog_tv_title = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_title);
		TextView dialog_tv_content = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);
		TextView dialog_tv_text = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_text);
		dialog_tv_title.setText(getResources().getString(R.string.alert_title));
		dialog_tv_content.setText(str);
		dialog_tv_text.setText(text);
		dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation); // 添加动画
		dialog.setCancelable(false);
		LinearLayout ll_confirm = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_confirm);
		ll_confirm.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				dialogPositiveCallback(dialogPositiveCallback);
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	/** Dialog点击时回调,dialogPositiveCallback请求code,res内容 */
	public void showDialog(int dialogPositiveCallback,int title, String str,String text) {
		// Resolves the resource and delegates to the four-string version, where that string
		// becomes the body and str and text become the left and right labels.
		showDialog(dialogPositiveCallback,getResources().getString(title), str, text);
	}
	/** 默认二选一对话框 */
	public void showDialog(final int dialogPositiveCallback,String title, String str,String text) {
		// The left button calls dialogPositiveCallback and the right calls dialogNegativeCallback,
		// both with the same code, so a subclass tells dialogs apart by that code alone.
		final Dialog dialog = new Dialog(mActivity, R.style.MyDialog);
		dialog.setContentView(R.layout.dialog_base_choice);
		TextView dialog_tv_title = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_title);
		TextView dialog_tv_content = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);
		TextView dialog_tv_left = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_left);
		TextView dialog_tv_right = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_right);
		dialog_tv_title.setText(getResources().getString(R.string.alert_title));
		dialog_tv_content.setText(title);
		dialog_tv_left.setText(str);
		dialog_tv_right.setText(text);	
		dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation); // 添加动画
		dialog.setCancelable(false);
		LinearLayout ll_left = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_left);
		ll_left.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				dialogPositiveCallback(dialogPositiveCallback);
				dialog.dismiss();
			}
		});
		LinearLayout ll_right = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_right);
		ll_right.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				dialogNegativeCallback(dialogPositiveCallback);
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	/** 升级强制下载对话框 */
	public void showDownDialog(final int dialogPositiveCallback,String version, String content,String text) {
		// Forced-upgrade dialog: the only button calls the positive callback, and Back is handled
		// in the key listener below rather than closing the dialog.
		final Dialog dialog = new Dialog(this, R.style.MyDialog);
		dialog.setContentView(R.layout.dialog_down_confirm);
		TextView dialog_tv_title = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_title);
		TextView dialog_tv_content = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);
		TextView dialog_tv_text = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_text);
		dialog_tv_title.setText("版本V"+version+"上线啦");
		dialog_tv_content.setText("升级之后有更多精彩哦！"+"\n"+"\n"+content);
		dialog_tv_text.setText(text);
		dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation); // 添加动画
		dialog.setCancelable(false);
		LinearLayout ll_confirm = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_confirm);
		ll_confirm.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				dialogPositiveCallback(dialogPositiveCallback);
				dialog.dismiss();
			}
		});
		// 监听返回按钮
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {	
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				 // Back finishes every registered activity and returns true to consume the key;
				 // all other keys return false and keep their default handling.
				 if (keyCode == KeyEvent.KEYCODE_BACK) {  
					 //关闭程序方法
					 ActivityRegistry.getInstance().finishAll();
			          return true;  
			        }
				return false;
			}
		});
		dialog.show();
	}
	/** 升级强制下载双按钮对话框 */
	public void showDownDialog(final int dialogPositiveCallback,String version, String content,String l_text, String r_text) {
		// The same two-button routing as the plain choice dialog, with upgrade text. It has no key
		// listener, and since it is not cancelable Back leaves it open.
		final Dialog dialog = new Dialog(this, R.style.MyDialog);
		dialog.setContentView(R.layout.dialog_down_choice);
		TextView dialog_tv_title = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_title);
		TextView dialog_tv_content = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);
		TextView dialog_tv_left = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_left);
		TextView dialog_tv_right = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_right);
		dialog_tv_title.setText("版本V"+version+"上线啦");
		dialog_tv_content.setText("升级之后有更多精彩哦！"+"\n"+"\n"+content);
		dialog_tv_left.setText(l_text);
		dialog_tv_right.setText(r_text);	
		dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation); // 添加动画
		dialog.setCancelable(false);
		LinearLayout ll_left = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_left);
		ll_left.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				dialogPositiveCallback(dialogPositiveCallback);
				dialog.dismiss();
			}
		});
		LinearLayout ll_right = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_right);
		ll_right.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				dialogNegativeCallback(dialogPositiveCallback);
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	/**
	 * Dialog确定事件回调
	 * 
	 * @param dialogPositiveCallback
	 *            请求Code
	 */
	public void dialogPositiveCallback(int dialogPositiveCallback) {}

	/**
	 * Dialog取消事件回调
	 * 
	 * @param dialogPositiveCallback
	 *            请求Code
	 */
	public void dialogNegativeCallback(int dialogPositiveCallback) {}

	/**
	 * The dialog starts with a maximum of 0, so setDialogMax must be called before
	 * setDialogProgress values show as progress.
	 */
	private int				MAX_PROGRESS	= 0;

	/** 下载进度条--Dialog 创建*/
	public void showProgressDialog(){
		// Replaces any earlier dialog reference without dismissing it; only the newest can be
		// dismissed through dismissProgressDialog.
		dialog = new ProgressDialog(this,R.style.MyDialog);
		dialog.setIcon(AppConfig.getInstance().getAppIcon());
		dialog.setTitle(getResources().getString(R.string.down_new));
		dialog.setCancelable(false);
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation); // 添加动画
		dialog.setMax(MAX_PROGRESS);
		dialog.show();
	}
	/**关闭Dialog*/
	public void dismissProgressDialog(){
		if(dialog!=null)dialog.dismiss();
	}
	/**传方法调用Dialog下载进度条*/
	public void setDialogProgress(int dialog_down_progress){
		if(dialog!=null)dialog.setProgress(dialog_down_progress);
	}
	/**传方法调用Dialog下载最大*/
	public void setDialogMax(int num){
		if(dialog!=null)dialog.setMax(num);
	}

	/** 下载进度条--通知栏 创建*/
	public void showNotification() {
		manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// The maximum is fixed at 100, so callers pass progress as a percentage.
		builder = new NotificationCompat.Builder(this)
				.setSmallIcon(AppConfig.getInstance().getAppIcon())
				.setContentTitle(getResources().getString(R.string.down_new))
				.setContentText(getResources().getString(R.string.down_prompt))
				.setAutoCancel(false)
				.setProgress(100, 0, false);
		builder.setOngoing(false);
		Notification notification = builder.build();
		// Assigning flags replaces any flags the builder set with only FLAG_NO_CLEAR, which keeps
		// the entry from being removed by "clear all".
		notification.flags = Notification.FLAG_NO_CLEAR;//不能通过清除全部关闭
		manager.notify(0, notification);
	}

	/** 传方法调用 通知栏 下载进度条*/
	public void setNotificationProgress(int notification_down_progress) {
		if(builder!=null){
			// Rebuilds from the shared builder each time: passing 45 shows 45 of 100 and reposts
			// id 0 so it replaces the earlier entry. manager is set whenever builder is, because
			// showNotification creates both.
			builder.setProgress(100, notification_down_progress, false);
			Notification notification = builder.build();
			notification.flags = Notification.FLAG_NO_CLEAR;//不能通过清除全部关闭
			manager.notify(0, notification);
		}
	}

	/**关闭通知栏*/
	public void dismissNotification(){
		if(builder!=null)manager.cancel(0);
	}


	/** 自定义通知栏下载进度条 创建*/
	@SuppressWarnings("deprecation")
	public void showMyNotification() {
		// Uses the deprecated constructor with a custom RemoteViews layout and posts under id 1,
		// so it can show alongside the builder notification (id 0).
		manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		
		notification = new Notification(AppConfig.getInstance().getAppIcon(), getResources().getString(R.string.down_prompt), System.currentTimeMillis());  

		RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_down);  

		//更新时间点
		whentime = DateFormatUtil.getFormattedTime();
		contentView.setTextViewText(R.id.when_time, whentime);  
		//设置图标
		contentView.setImageViewResource(R.id.imageview, AppConfig.getInstance().getNotificationIcon());
		//设置进度条
		contentView.setProgressBar(R.id.progressbar, 100, 0, false);
		notification.contentView = contentView; 
		notification.flags = Notification.FLAG_NO_CLEAR;//不能通过清除全部关闭
		manager.notify(1, notification);
	}



	/** 传方法调用 自定义通知栏 下载进度条*/
	@SuppressWarnings("deprecation")
	public void setMyNotificationProgress(int my_notification_progress) {
		if(notification!=null){
			// Changes the same RemoteViews in place and reposts id 1 with a fixed maximum of 100.
			notification.contentView.setProgressBar(R.id.progressbar, 100, my_notification_progress, false);  
			notification.flags = Notification.FLAG_NO_CLEAR;//不能通过清除全部关闭
			manager.notify(1, notification);
		}
	}
	/**关闭通知栏*/
	@SuppressWarnings("deprecation")
	public void dismissMyNotification(){
		// Guarded by notification because manager is assigned only in the show methods.
		if(notification!=null)manager.cancel(1);
	}
}
