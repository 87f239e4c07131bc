/*
 * Static helpers that start screens with intents and close the current one where a step requires
 * it. Plain starts go through start, which adds NEW_TASK for a non-Activity context and turns a
 * missing target into a short toast instead of a crash. Screens outside this package are opened by
 * class name under com.lorvalio, with their arguments in a Bundle under the "bundle" extra. Two
 * screens are opened for a result, with REQUEST_PASSWORD and REQUEST_COMMENT, which the caller's
 * onActivityResult must match.
 */
package com.torretro.dadi.e;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.torretro.dadi.model.CreateOrderBean;
import com.torretro.dadi.model.FilmBean;
import com.torretro.dadi.model.PicBean;
import com.torretro.dadi.ui.activity.AdActivity;
import com.torretro.dadi.ui.activity.ChangePayPassActivity;
import com.torretro.dadi.ui.activity.CinemaDetailActivity;
import com.torretro.dadi.ui.activity.CityLocationActivity;
import com.torretro.dadi.ui.activity.DetailActivity;
import com.torretro.dadi.ui.activity.EventOrderActivity;
import com.torretro.dadi.ui.activity.EventPaySucceedActivity;
import com.torretro.dadi.ui.activity.GuideActivity;
import com.torretro.dadi.ui.activity.HomeActivity;
import com.torretro.dadi.ui.activity.ImageActivity;
import com.torretro.dadi.ui.activity.MapActivity;
import com.torretro.dadi.ui.activity.PaySucceedActivity;
import com.torretro.dadi.ui.activity.RechargeSucceedActivity;
import com.torretro.dadi.ui.activity.RefundResultActivity;
import com.torretro.dadi.ui.activity.SendCommentActivity;
import com.torretro.dadi.ui.activity.UserLoginActivity;

/**
 * Navigation between the older version's screens. Where it has no screen of its own (sessions,
 * web page), the com.lorvalio screen is opened by name; order payment opens the older EventOrderActivity.
 */
public class ActivityNavigator {
	public static final int REQUEST_PASSWORD = 0;
	public static final int REQUEST_COMMENT = 1;

	private static Intent lorvalio(Context context, String cls, Bundle bundle) {
		// setClassName lets a screen be named by string; if no such activity is declared in the
		// manifest, start shows the toast instead.
		Intent intent = new Intent().setClassName(context, "com.lorvalio." + cls);
		if (bundle != null) {
			intent.putExtra("bundle", bundle);
		}
		return intent;
	}

	private static void start(Context context, Intent intent) {
		// Starting an activity from an application or service context requires NEW_TASK, or
		// startActivity throws.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, "无法打开该页面", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * closeActivity, finishActivity, finishFlow and confirmExit all just finish the given screen
	 * with no other step.
	 */
	public static void closeActivity(Activity activity) {
		activity.finish();
	}

	public static void finishActivity(Activity activity) {
		activity.finish();
	}

	/** Ends a purchase step: closes the screen. */
	public static void finishFlow(Activity activity) {
		activity.finish();
	}

	public static void confirmExit(Activity activity) {
		activity.finish();
	}

	public static void closeWithAnimation(Activity activity) {
		activity.finish();
		// Called after finish so the closing screen fades out with no enter animation.
		activity.overridePendingTransition(0, android.R.anim.fade_out);
	}

	public static void finishWithAnimation(Activity activity, int enterAnim, int exitAnim) {
		activity.finish();
		activity.overridePendingTransition(enterAnim, exitAnim);
	}

	public static void openAd(Activity activity) {
		start(activity, new Intent(activity, AdActivity.class));
	}

	/** The city and cinema choice that opens on start when no cinema is chosen, over the home it returns to. */
	public static void openCinemaSelect(Activity activity) {
		// Starts home and the cinema choice as one back stack, so Back from the choice lands on
		// home; skip=1 goes to the choice screen.
		activity.startActivities(new Intent[] { new Intent(activity, HomeActivity.class),
				new Intent(activity, CityLocationActivity.class).putExtra("skip", 1) });
		// The calling screen is closed so it is not left under home.
		activity.finish();
	}

	/** The city and cinema choice from the film tab. */
	public static void toSelectCinema(Activity activity) {
		start(activity, new Intent(activity, CityLocationActivity.class));
	}

	public static void openGuide(Activity activity) {
		// The guide replaces the current screen, which is finished right after the start.
		start(activity, new Intent(activity, GuideActivity.class));
		activity.finish();
	}

	/** The end of the guide: the home, or the cinema choice over it while no cinema is chosen. */
	public static void startUserPage(Activity activity, int enterAnim, int exitAnim) {
		// A null chosen cinema sends the user to the choice; otherwise home opens with the given
		// animations.
		if (UserManager.getInstance().getCinema() == null) {
			openCinemaSelect(activity);
		} else {
			openHome(activity, enterAnim, exitAnim);
		}
	}

	public static void startGuestPage(Activity activity) {
		startUserPage(activity, 0, 0);
	}

	public static void openHome(Activity activity) {
		openHome(activity, 0, 0);
	}

	public static void openHome(Activity activity, int enterAnim, int exitAnim) {
		start(activity, new Intent(activity, HomeActivity.class));
		// overridePendingTransition right after the start applies to this transition.
		activity.overridePendingTransition(enterAnim, exitAnim);
		activity.finish();
	}

	public static void openLogin(Activity activity) {
		start(activity, new Intent(activity, UserLoginActivity.class));
	}

	public static void toLogin(Activity activity) {
		openLogin(activity);
	}

	public static void openPasswordVerify(Activity activity, String cardPassword) {
		// Not routed through start, so it gets no NEW_TASK flag or toast fallback; the result
		// arrives under REQUEST_PASSWORD.
		activity.startActivityForResult(new Intent(activity, ChangePayPassActivity.class).putExtra("pass", cardPassword),
				REQUEST_PASSWORD);
	}

	/** Payment of a created order (with mobile for the ticket SMS when given). */
	public static void openPayment(Activity activity, CreateOrderBean bean, String mobile) {
		// putExtra with the bean compiles only if CreateOrderBean is Serializable or Parcelable;
		// orderId is added only when the bean and its order are non-null.
		Intent intent = new Intent(activity, EventOrderActivity.class).putExtra("bean", bean);
		if (bean != null && bean.getOrder() != null) {
			intent.putExtra("orderId", bean.getOrder().getOid());
		}
		// mobile is always put, even when null.
		start(activity, intent.putExtra("mobile", mobile));
	}

	public static void navigateToPayResult(Activity activity, String orderId, boolean payReturn, boolean closeCurrent) {
		// closeCurrent finishes the caller after the start so Back does not return to it.
		start(activity, new Intent(activity, EventPaySucceedActivity.class).putExtra("orderId", orderId)
				.putExtra("payreturn", payReturn));
		if (closeCurrent) {
			activity.finish();
		}
	}

	/** The result of a recharge order. */
	public static void openOrderDetail(Activity activity, String orderId, boolean recharge, boolean closeCurrent) {
		start(activity, new Intent(activity, RechargeSucceedActivity.class).putExtra("orderId", orderId)
				.putExtra("recharge", recharge));
		if (closeCurrent) {
			activity.finish();
		}
	}

	/** The ticket of a paid order. */
	public static void openPaySuccess(Activity activity, String orderId, boolean payReturn, boolean closeCurrent) {
		start(activity, new Intent(activity, PaySucceedActivity.class).putExtra("orderId", orderId).putExtra("payreturn", payReturn));
		if (closeCurrent) {
			activity.finish();
		}
	}

	public static void openAlipayWeb(Activity activity, String url, boolean closeCurrent) {
		// Same path as any web page: the com.lorvalio web view with no title.
		openWebPage(activity, url, closeCurrent);
	}

	public static void showRefundResult(Activity activity, String state, String result) {
		start(activity, new Intent(activity, RefundResultActivity.class).putExtra("state", state).putExtra("result", result));
	}

	public static void showCinemaInfo(Activity activity) {
		start(activity, new Intent(activity, CinemaDetailActivity.class));
	}

	/** The chosen cinema on the map. */
	public static void openMap(Activity activity) {
		start(activity, new Intent(activity, MapActivity.class));
	}

	/** The way to the chosen cinema: its place on the map. */
	public static void openRoute(Activity activity) {
		// Opens the same screen as openMap.
		openMap(activity);
	}

	public static void toPicPage(Activity activity, PicBean picBean, int style) {
		start(activity, new Intent(activity, ImageActivity.class).putExtra("picBean", picBean).putExtra("style", style));
	}

	public static void navigateToFilm(Activity activity, FilmBean film) {
		// film must be non-null; its id and name travel as separate extras.
		start(activity, new Intent(activity, DetailActivity.class).putExtra("filmId", film.getFid())
				.putExtra("filmName", film.getName()));
	}

	/** The sessions of a film. */
	public static void toSession(Activity activity, FilmBean film) {
		Bundle bundle = new Bundle();
		// The sessions screen gets only the film id, inside the bundle.
		bundle.putString("filmId", film.getFid());
		start(activity, lorvalio(activity, "business.filmSession.SessionActivity", bundle));
	}

	/** Writing a comment on a film; the film screen reloads its comments on return. */
	public static void toSendComment(Activity activity, String filmId) {
		// Like openPasswordVerify, this bypasses start; the result arrives under REQUEST_COMMENT.
		activity.startActivityForResult(new Intent(activity, SendCommentActivity.class).putExtra("filmId", filmId),
				REQUEST_COMMENT);
	}

	public static void openUrl(Context context, String url) {
		openUrl(context, url, null, false);
	}

	public static void openUrl(Context context, String url, String title, boolean closeCurrent) {
		// The bundle carries companyurl, title and type 0; title may be null.
		Bundle bundle = new Bundle();
		bundle.putString("companyurl", url);
		bundle.putString("title", title);
		bundle.putInt("type", 0);
		start(context, lorvalio(context, "business.my.activity.WebViewActivity", bundle));
		// Only an Activity can be finished, so with other contexts closeCurrent has no effect.
		if (closeCurrent && context instanceof Activity) {
			((Activity) context).finish();
		}
	}

	public static void openWebPage(Activity activity, String url, boolean closeCurrent) {
		openUrl(activity, url, null, closeCurrent);
	}

	public static void toWebPage(Activity activity, String title, String url, boolean closeCurrent) {
		openUrl(activity, url, title, closeCurrent);
	}

	/** Plays a trailer (a Youku video id) in the browser. */
	public static void toYoukuPlayer(Activity activity, String vid) {
		// vid is inserted into the URL as is, without encoding; if no app handles the view action,
		// start shows the toast.
		start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("https://v.youku.com/v_show/id_" + vid + ".html")));
	}
}
