/*
 * Runs the checkout screen for one order. It loads the order, finds the favor activities and the
 * user's card, builds a discount list and a payment list, and applies the chosen discount on the
 * server before paying by the Alipay client, Alipay web or card balance. The initial load chains
 * engine callbacks in this order: onResume, loading, mOrderDetailEngine, queryFavorEngine,
 * userInfoValueCardEngine, updateView, getPaySelInfo. The engines share createOrderBean, cardBean,
 * the static activity id and type, lastSelectType and needToPayPrice. A one-second timer counts
 * down the order's lock time, and payment results come back through MyReceiver or mHandler, which
 * query the order again.
 */
package com.torretro.dadi.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lorvalio.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torretro.dadi.AppConfig;
import com.torretro.dadi.d.AlipayAppEngine;
import com.torretro.dadi.d.AlipayWebEngine;
import com.torretro.dadi.engine.CancelCardEngine;
import com.torretro.dadi.d.CancelFavorsRequest;
import com.torretro.dadi.engine.CardInfoRequestEngine;
import com.torretro.dadi.d.OrderDetailEngine;
import com.torretro.dadi.engine.PayDebitCardEngine;
import com.torretro.dadi.d.QueryFavorRequest;
import com.torretro.dadi.engine.UseDebtCardEngine;
import com.torretro.dadi.engine.UseDiscountCardEngine;
import com.torretro.dadi.d.UseFavorActivityRequest;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.e.AlipayResult;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.util.PasswordHasher;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.model.CardBean;
import com.torretro.dadi.model.CreateOrderBean;
import com.torretro.dadi.model.FavorActivityBean;
import com.torretro.dadi.model.OrderBean;
import com.torretro.dadi.model.PayTypeBean;
import com.torretro.dadi.model.PrivilegeTypeBean;
import com.torretro.dadi.ui.adapter.PayAdapter;
import com.torretro.dadi.ui.adapter.PrivilegeAdapter;
import com.torretro.dadi.ui.fragment.MineFragment;
import com.torretro.dadi.view.MyListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderActivity extends
		com.torretro.dadi.ui.BaseActivity {
	public static final int REQUEST_SESSION = 0x1;
	/**
	 * Action names that MyReceiver matches. They are non-final statics, so the filter uses
	 * whatever value they hold when initActivity registers it.
	 */
	public static String ACTION_PAY_RETURN = "ACTION_PAY_RETURN";
	public static String ACTION_PRIVILEGE_RETURN = "ACTION_PRIVILEGE_RETURN";
	private MyReceiver receiver;
	private MyListView lv_pay, lv_privilege;
	private TextView tv_need_pay, tv_no_card;
	private PayAdapter mAdapter;
	TextView tv_time, tv_gopay;
	Handler handler;
	/**
	 * Reused by the countdown TimerTask: the first tick creates it and later ticks obtain a new
	 * one into the same field.
	 */
	Message msg;
	private Timer timer;
	private TimerTask task;
	private String diymobile;
	OrderBean order;
	CardBean cardBean;
	/**
	 * Switches mOrderDetailEngine from initial-load parsing to payment-state checking. It is set
	 * true by MyReceiver and mHandler and is never reset in this class, so every detail reply
	 * after a payment return takes the payData path.
	 */
	boolean isPayReturn = false;

	ArrayList<PrivilegeTypeBean> list = new ArrayList<PrivilegeTypeBean>();
	ArrayList<PayTypeBean> listPay = new ArrayList<PayTypeBean>();
	PrivilegeAdapter nAdapter;
	CreateOrderBean createOrderBean;
	/**
	 * Amount passed to the Alipay engines. It starts as the order total, is replaced by the
	 * server's latestprice when a discount is applied, and goes back to the total whenever a
	 * discount is cancelled.
	 */
	int needToPayPrice = 0;
	/**
	 * While false, every onResume reloads the order.
	 */
	private boolean isPaypassReturn = false;
	List<FavorActivityBean> favorActivityList;
	String orderId;
	/**
	 * Static, so it outlives the instance. A non-empty id is what makes getFavorCanUse true, and
	 * only queryFavorEngine assigns it.
	 */
	static String lastActivityId;
	static String lastActivityType;
	Type favorActivityType = new TypeToken<ArrayList<FavorActivityBean>>() {
	}.getType();
	/**
	 * Records which discount the server currently holds: 1 a favor activity, 2 a card discount, 3
	 * none. getPaySelInfo reads it to decide what to cancel before applying a new choice, and it
	 * is overwritten before the server answers.
	 */
	private int lastSelectType = 3;
	/**
	 * Shared by useDiscountCardEngine and useDebtCardEngine. Whichever answers first performs the
	 * one-time price sanity check and clears the flag.
	 */
	boolean isFirst = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initActivity(Bundle bundle) {
		setContentView(R.layout.activity_order);
		setIncludeTitle("支付");
		// Cleared so that an activity recorded by an earlier instance is neither cancelled against
		// nor applied to this order.
		lastActivityId = null;
		lastActivityType = null;
		createOrderBean = (CreateOrderBean) getIntent().getSerializableExtra(
				"bean");
		diymobile = getIntent().getStringExtra("diymobile");
		// With no bean, only the id is kept. The views are built later, when mOrderDetailEngine
		// parses the order (initView) and userInfoValueCardEngine finishes (updateView).
		if (createOrderBean == null) {
			orderId = getIntent().getStringExtra("orderId");
		} else {
			initView();
			updateView();
		}
		// Registered for the activity's whole life and unregistered in onDestroy.
		receiver = new MyReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ACTION_PAY_RETURN);
		intentFilter.addAction(ACTION_PRIVILEGE_RETURN);
		registerReceiver(receiver, intentFilter);
	}

	final void initView() {
		lv_pay = (MyListView) findViewById(R.id.lv_pay);
		mAdapter = new PayAdapter();
		lv_pay.setAdapter(mAdapter);
		lv_privilege = (MyListView) findViewById(R.id.lv_privilege);
		nAdapter = new PrivilegeAdapter();
		lv_privilege.setAdapter(nAdapter);
		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_need_pay = (TextView) findViewById(R.id.tv_need_pay);
		tv_no_card = (TextView) findViewById(R.id.tv_no_card);
		tv_gopay = (TextView) findViewById(R.id.tv_gopay);
	}

	/**
	 * A null or empty title means no discount, so the order total is shown and price is ignored.
	 * Any non-empty title shows price. For example, ("", 0) shows the total, and (any title, 3800)
	 * shows 3800 formatted.
	 */
	final void updateRealNeedPay(String title, int price) {
		// title为空时为不使用优惠
		if (null == title || title.equals("")) {
			tv_need_pay.setText(DateFormatUtil.formatPrice(order.getTotalprice()));
		} else {
			tv_need_pay.setText(DateFormatUtil.formatPrice(price));
		}
	}

	final void updateView() {
		order = createOrderBean.getOrder();
		// The display starts from the ticket discount price, but needToPayPrice starts from the
		// total. The two differ until a discount reply sets latestprice.
		tv_need_pay.setText(DateFormatUtil.formatPrice(order.getTicketdisprice()));
		tv_time.setText(DateFormatUtil.formatLockTime(order.getLocktime()));
		needToPayPrice = order.getTotalprice();
		// Each timer tick lowers the lock time by one and redraws it. With locktime 2, the first
		// tick shows 1. On the next tick the value reaches 0, so the timer stops and the expiry
		// dialog opens, whose positive button finishes the activity through
		// dialogPositiveCallback.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				int locktime = order.getLocktime() - 1;
				if (locktime > 0) {
					order.setLocktime(locktime);
					tv_time.setText(DateFormatUtil.formatLockTime(locktime));
				} else {
					stopTimer();
					showDialog(1, "订单已过时，请重新下单！", "确定");
				}
			}
		};
		// updateView can run more than once; startTimer stops any earlier timer, so only one
		// countdown runs.
		startTimer();
		updateSelPayListView();
	}

	// 支付列表
	private void updateSelPayListView() {
		// Both lists are rebuilt from scratch. Discount ids: 10 and up are favor activities (index
		// plus 10, so two activities give 10 and 11), 1 is the str_u card, 2 the stored-value
		// card, 3 no discount and 4 the string_hxmcard card. Payment ids: 3 Alipay client, 4
		// Alipay web, 5 card.
		list.clear();
		listPay.clear();
		try {
			if (getFavorCanUse()) {
				for (int i = 0; i < favorActivityList.size(); i++) {
					list.add(new PrivilegeTypeBean(i + 10, favorActivityList
							.get(i).getTitle(), "", favorActivityList.get(i)
							.getPromotion(), true, false));
				}
				lastSelectType = 1;
			}

			// When cardBean is null, this call throws, and the catch below builds the same lists
			// as the no-card branch.
			if (cardBean.getSubtypeid().equals("1")) {
				// Balance is scaled by 100 to compare with the price. With balance 20 and
				// ticketdisprice 2500, 2000 < 2500, so the card row is labelled as short of funds
				// and its row and pay entry get false where the sufficient branch passes true.
				if (cardBean.getBalance() * 100 < order.getTicketdisprice()) {
					list.add(new PrivilegeTypeBean(2, getResources().getString(
							R.string.str_czk) + "  余额不足", "", "", false, false));
					list.add(new PrivilegeTypeBean(3, "不选择任何优惠", "", "", true,
							false));
					listPay.add(new PayTypeBean(3, "支付宝支付",
							"推荐安装了支付宝客户端的用户", R.drawable.ic_pay_zfb, true,
							false));
					listPay.add(new PayTypeBean(4, "支付宝网页版支付",
							"推荐有支付宝帐号的用户", R.drawable.ic_pay_zfbwy, true,
							false));
					listPay.add(new PayTypeBean(5, getResources().getString(
							R.string.str_czk)
							+ "支付", "", AppConfig.getInstance().getCardPayIcon(),
							false, false));
				} else {
					list.add(new PrivilegeTypeBean(2, getResources().getString(
							R.string.str_czk), "", "", !false, false));
					list.add(new PrivilegeTypeBean(3, "不选择任何优惠", "", "", true,
							false));
					listPay.add(new PayTypeBean(3, "支付宝支付",
							"推荐安装了支付宝客户端的用户", R.drawable.ic_pay_zfb, true,
							false));
					listPay.add(new PayTypeBean(4, "支付宝网页版支付",
							"推荐有支付宝帐号的用户", R.drawable.ic_pay_zfbwy, true,
							false));
					listPay.add(new PayTypeBean(5, getResources().getString(
							R.string.str_czk)
							+ "支付", "", AppConfig.getInstance().getCardPayIcon(),
							true, false));
				}
				tv_no_card.setVisibility(View.GONE);
				lv_privilege.setVisibility(View.VISIBLE);
				lastSelectType = 2;
			} else if (cardBean.getSubtypeid().equals("6")) {
				list.add(new PrivilegeTypeBean(1, getResources().getString(
						R.string.str_u), "", "", true, false));
				list.add(new PrivilegeTypeBean(3, "不选择任何优惠", "", "", true, false));
				listPay.add(new PayTypeBean(3, "支付宝支付", "推荐安装了支付宝客户端的用户",
						R.drawable.ic_pay_zfb, true, false));
				listPay.add(new PayTypeBean(4, "支付宝网页版支付", "推荐有支付宝帐号的用户",
						R.drawable.ic_pay_zfbwy, true, false));
				tv_no_card.setVisibility(View.GONE);
				lv_privilege.setVisibility(View.VISIBLE);
				lastSelectType = 2;
			} else if (cardBean.getSubtypeid().equals("7")) {
				list.add(new PrivilegeTypeBean(4, getResources().getString(
						R.string.string_hxmcard), "", "", true, false));
				list.add(new PrivilegeTypeBean(3, "不选择任何优惠", "", "", true, false));
				listPay.add(new PayTypeBean(3, "支付宝支付", "推荐安装了支付宝客户端的用户",
						R.drawable.ic_pay_zfb, true, false));
				listPay.add(new PayTypeBean(4, "支付宝网页版支付", "推荐有支付宝帐号的用户",
						R.drawable.ic_pay_zfbwy, true, false));
				tv_no_card.setVisibility(View.GONE);
				lv_privilege.setVisibility(View.VISIBLE);
				lastSelectType = 2;
			} else {
				if (getFavorCanUse()) {
					list.add(new PrivilegeTypeBean(3, "不选择任何优惠", "", "", true,
							false));
					tv_no_card.setVisibility(View.GONE);
					lv_privilege.setVisibility(View.VISIBLE);
				} else {
					tv_no_card.setVisibility(View.VISIBLE);
					lv_privilege.setVisibility(View.GONE);
				}
				listPay.add(new PayTypeBean(3, "支付宝支付", "推荐安装了支付宝客户端的用户",
						R.drawable.ic_pay_zfb, true, true));
				listPay.add(new PayTypeBean(4, "支付宝网页版支付", "推荐有支付宝帐号的用户",
						R.drawable.ic_pay_zfbwy, true, false));
				tv_gopay.setClickable(true);
				lastSelectType = 3;
			}
		} catch (Exception e) {
			if (getFavorCanUse()) {
				list.add(new PrivilegeTypeBean(3, "不选择任何优惠", "", "", true, false));
				tv_no_card.setVisibility(View.GONE);
				lv_privilege.setVisibility(View.VISIBLE);
			} else {
				tv_no_card.setVisibility(View.VISIBLE);
				lv_privilege.setVisibility(View.GONE);
			}
			listPay.add(new PayTypeBean(3, "支付宝支付", "推荐安装了支付宝客户端的用户",
					R.drawable.ic_pay_zfb, true, true));
			listPay.add(new PayTypeBean(4, "支付宝网页版支付", "推荐有支付宝帐号的用户",
					R.drawable.ic_pay_zfbwy, true, false));
			tv_gopay.setClickable(true);
			lastSelectType = 3;
		}
		nAdapter.setData(list);
		nAdapter.notifyDataSetChanged();
		mAdapter.setData(listPay);
		mAdapter.notifyDataSetChanged();
		// Picks the starting row. With an insufficient stored-value card and an activity, row 0 is
		// the first activity. Without an activity, the list is [card, none], so row 1 is "none".
		// In every other case row 0 is chosen and lastSelectType is set to 2, even when row 0 is
		// an activity.
		if (cardBean != null && cardBean.getSubtypeid().equals("1")
				&& cardBean.getBalance() * 100 < order.getTicketdisprice()) {
			if (getFavorCanUse()) {
				nAdapter.setChoose(0);
				lastSelectType = 1;
			} else {
				nAdapter.setChoose(1);
				lastSelectType = 3;
			}
		} else {
			nAdapter.setChoose(0);
			lastSelectType = 2;
		}
		// Applies the starting choice on the server, then sets which payment entries are enabled
		// for it.
		getPaySelInfo();
		ChangePaySel();
	}

	private boolean getFavorCanUse() {
		if (lastActivityId != null && !lastActivityId.equals("")) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The button is disabled while a payment starts, so returning to the screen makes it
		// tappable again.
		if (tv_gopay != null) {
			tv_gopay.setClickable(true);
		}
		if (isPaypassReturn == false) {
			setLoadingText("订单确认中......");
			// Both branches reload. The bean branch first refreshes orderId from the bean.
			if (createOrderBean == null) {
				startLoad();
			} else {
				orderId = createOrderBean.getOrder().getOid();
				startLoad();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void loading() {
		// If an activity is recorded, it is cancelled first, and resumeCancelFavorsEngine then
		// fetches the detail. The reload therefore starts from an undiscounted order. This branch
		// needs createOrderBean, which exists whenever the activity id was set.
		if (getFavorCanUse()) {
			resumeCancelFavorsEngine.execute(createOrderBean.getOrder()
					.getOid(), lastActivityId, lastActivityType,
					createOrderBean.getOrder().getSeatlist());
		} else {
			mOrderDetailEngine.execute(orderId);
		}
	}

	@Override
	public void dialogPositiveCallback(int requestCode) {
		// Runs for every dialog's positive button. The only dialog shown here is the lock-time
		// expiry.
		sendBroadcast(new Intent(MineFragment.ACTION_PAY_SUCCESS));
		finish();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	private String getUserMobile() {
		// A mobile number passed in the intent overrides the one on the order.
		if (diymobile == null) {
			return createOrderBean.getOrder().getMobile();
		} else {
			return diymobile;
		}
	}

	public void goPay(View v) {
		if (mAdapter != null) {
			// Disabled so repeated taps do not start a second payment. The engine callbacks
			// dismiss the loading view.
			tv_gopay.setClickable(false);
			PayTypeBean pay = mAdapter.getChoosePay();
			setLoadingText("跳转支付中。。。。。");
			showLoading();
			if (pay.getId() == 3) { // 支付宝客户端
				mAlipayAppEngine.executePay(getUserMobile(), createOrderBean
						.getOrder().getOid(), needToPayPrice);
			} else if (pay.getId() == 4) { // 支付宝网页
				mAlipayWebEngine.executePay(getUserMobile(), createOrderBean
						.getOrder().getOid(), needToPayPrice);
			} else if (pay.getId() == 5) { // 卡号支付
				// For the card, if a pay password exists and its stored value differs from the
				// hash of the card password, the verify screen opens. Otherwise the card payment
				// is sent directly.
				if (UserManager.getInstance().hasPayPassword()
						&& !UserManager.getInstance().getPayPassword()
								.equals(PasswordHasher.hash(cardBean.getPassword()))) {
					ActivityNavigator.openPasswordVerify(this, cardBean.getPassword());
				} else {
					payDebitCardEngine.execute(createOrderBean
							.getOrder().getOid(), "123456", cardBean.getPassword(), getUserMobile());
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer is stopped so ticks no longer reach the handler after destruction.
		stopTimer();
		unregisterReceiver(receiver);
		try {
			getFavorCanUse();
			// Both card cancel kinds, M and D, are sent so that neither card discount stays on the
			// order. Exceptions are caught so destruction still completes.
			if (cardBean != null) {
				onceCancelCardEngine.execute(createOrderBean.getOrder().getOid(), "M");
				onceCancelCardEngine.execute(createOrderBean.getOrder().getOid(), "D");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A pay return queries the order again with isPayReturn set, so mOrderDetailEngine checks the
	 * pay state. A privilege return reapplies whatever row is now chosen. For "none" or no choice,
	 * the button is enabled and the total is shown.
	 */
	private class MyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null) return;
			if (ACTION_PAY_RETURN.equals(intent.getAction())) {
				mOrderDetailEngine.execute(createOrderBean.getOrder().getOid());
				isPayReturn = true;
				setLoadingText("订单确认中......");
				showLoading();
			} else if (ACTION_PRIVILEGE_RETURN.equals(intent.getAction())) {
				PrivilegeTypeBean privilege = nAdapter.getChoosePay();
				getPaySelInfo();
				ChangePaySel();
				if (privilege == null || privilege.getId() == 3) {
					tv_gopay.setClickable(true);
					updateRealNeedPay("", 0);
				}
			}
		}
	}

	/**
	 * Last step of the initial load. Whether or not the card loads, updateView rebuilds the lists,
	 * so a missing card falls through to the no-card lists. Status 12116 fails without a toast.
	 */
	CardInfoRequestEngine userInfoValueCardEngine = new CardInfoRequestEngine() {
		@Override
		protected void onHandleComplete(String t) {
			String result = verifyResult(t);
			if (RESULT_SUCCEED.equals(result)) {
				parserData(t);
			} else {
				if (verifyStatus(t) != 12116) {
					String msg = "获取卡信息失败，请使用其他方式支付";
					ToastUtil.getInstance().show(msg);
				}
			}
			loadSucceed();
			updateView();
		}

		private void parserData(String t) {
			try {
				JSONObject jsonObject = new JSONObject(t);
				JSONObject dataObject = jsonObject.getJSONObject("card");
				Gson gson = new Gson();
				Type type = new TypeToken<CardBean>() {
				}.getType();
				cardBean = gson.fromJson(dataObject.toString(), type);
				// Clears any card discount of this card's kind (M for type 2, otherwise D) so the
				// order starts undiscounted. The request is sent before updateView builds the
				// lists.
				if (cardBean.getType() == 2) {
					onceCancelCardEngine.execute(createOrderBean.getOrder().getOid(), "M");
				} else {
					onceCancelCardEngine.execute(createOrderBean.getOrder().getOid(), "D");
				}
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtil.getInstance().show("卡信息数据解析失败");
			}
		}
	};

	// 查询订单
	OrderDetailEngine mOrderDetailEngine = new OrderDetailEngine() {
		@Override
		protected void onHandleComplete(String t) {
			String errorMsg = verifyResult(t);
			try {
				if (RESULT_SUCCEED.equals(errorMsg)) {
					if (!isPayReturn) {
						parserData(t);
						initView();
						queryFavorEngine.execute(createOrderBean.getOrder()
								.getShow().getSid());
					} else {
						payData(t);
						loadSucceed();
					}
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			ToastUtil.getInstance().show(errorMsg);
			dismissLoading();
		}

		// Parse errors are swallowed and createOrderBean keeps its previous value.
		private void parserData(String t) throws JSONException {
			try {
				JSONObject jsonObject = new JSONObject(t);
				createOrderBean = new Gson().fromJson(jsonObject.toString(),
						CreateOrderBean.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		private void payData(String t) throws JSONException {
			JSONObject jsonObject = new JSONObject(t);
			createOrderBean = new Gson().fromJson(jsonObject.toString(),
					CreateOrderBean.class);
			// A paystate of 1 opens the success screen. Any other state just ends the loading view
			// without a message.
			if (createOrderBean.getOrder().getPaystate() == 1) { // 支付成功
				ActivityNavigator.openPaySuccess(OrderActivity.this,
						createOrderBean.getOrder().getOid(), true, true);
			}
		}
	};

	// 取消卡/活动优惠接口
	CancelCardEngine onceCancelCardEngine = new CancelCardEngine() {

		@Override
		protected void onHandleComplete(String t) {
			String result = verifyResult(t);
			if (RESULT_SUCCEED.equals(result)) {

			} else {

			}
		}
	};

	// 取消卡/活动优惠接口
	private CancelCardEngine cancelCardEngine = new CancelCardEngine() {

		@Override
		protected void onHandleComplete(String t) {
			String result = verifyResult(t);
			if (RESULT_SUCCEED.equals(result)) {
				needToPayPrice = createOrderBean.getOrder().getTotalprice();
				if (nAdapter.getChoosePay().getId() >= 10) { // 选择的为活动优惠
					useFavorActivityEngine.execute(createOrderBean.getOrder().getOid(),
							lastActivityId, lastActivityType,
							createOrderBean.getOrder().getSeatlist());
				} else {
					dismissLoading();
				}
			} else {
				ToastUtil.getInstance().show(result);
				dismissLoading();
			}
		}
	};

	// 获取卡/活动优惠
	QueryFavorRequest queryFavorEngine = new QueryFavorRequest() {

		@Override
		protected void onHandleComplete(String t) {
			String result = verifyResult(t);
			if (RESULT_SUCCEED.equals(result)) {
				parserData(t);
			} else {
				ToastUtil.getInstance().show(result);
			}
			userInfoValueCardEngine.execute("123456", "123456");
		}

		private void parserData(String t) {
			try {
				JSONObject jsonObject = new JSONObject(t);
				JSONArray dataArray = jsonObject.getJSONArray("data");
				if (dataArray == null || dataArray.equals("")) {
					return;
				}
				// Only the first activity's id and type are stored. That activity is cancelled on
				// the server so the order starts undiscounted, and the favor engines always send
				// these stored values, whichever favor row is chosen.
				favorActivityList = new Gson().fromJson(dataArray.toString(), favorActivityType);
				if (null != favorActivityList && favorActivityList.size() > 0) {
					onceCancelFavorsEngine.execute(createOrderBean.getOrder().getOid(),
							favorActivityList.get(0).getFavoractivityid(),
							favorActivityList.get(0).getFavortype() + "",
							createOrderBean.getOrder().getSeatlist());
					lastActivityId = favorActivityList.get(0).getFavoractivityid();
					lastActivityType = favorActivityList.get(0).getFavortype() + "";
				}
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtil.getInstance().show("活动信息数据解析失败");
			}
		}
	};

	/**
	 * Applies the str_u or string_hxmcard discount. On the first reply only, a latestprice above
	 * the total (for example 5200 against 5000) selects the last row, "no discount", instead of
	 * using the price. Later replies are used as given. A server error or parse failure also falls
	 * back to the last row with a toast.
	 */
	UseDiscountCardEngine useDiscountCardEngine = new UseDiscountCardEngine() {
		@Override
		protected void onHandleComplete(String t) {
			String result = verifyResult(t);
			if (RESULT_SUCCEED.equals(result)) {
				try {
					int latestPrice = new JSONObject(t).getInt("latestprice");
					if (isFirst) {
						if ((latestPrice) > (createOrderBean.getOrder()
								.getTotalprice())) {
							nAdapter.setChoose(nAdapter
									.getCount() - 1);
							ChangePaySel();
						} else {
							needToPayPrice = latestPrice;
							updateRealNeedPay(
									getResources().getString(R.string.str_u),
									latestPrice);
						}
						isFirst = false;
					} else {
						needToPayPrice = latestPrice;
						updateRealNeedPay(
								getResources().getString(R.string.str_u),
								latestPrice);
					}
					tv_gopay.setClickable(true);
					loadSucceed();
					return;
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
					String msg = getResources().getString(
							R.string.str_u)
							+ "信息数据解析失败";
				}
			}
			nAdapter.setChoose(nAdapter.getCount() - 1);
			ChangePaySel();
			ToastUtil.getInstance().show("暂时无法使用该优惠方式，请稍后再试");
			dismissLoading();
		}
	};
	
	// 使用储值卡
	UseDebtCardEngine useDebtCardEngine = new UseDebtCardEngine() {
		@Override
		protected void onHandleComplete(String t) {
			String result = verifyResult(t);
			if (RESULT_SUCCEED.equals(result)) {
				try {
					int latestPrice = new JSONObject(t).getInt("latestprice");
					if (isFirst) {
						if ((latestPrice) > (createOrderBean.getOrder()
								.getTotalprice())) {
							nAdapter.setChoose(nAdapter
									.getCount() - 1);
							ChangePaySel();
						} else {
							needToPayPrice = latestPrice;
							updateRealNeedPay(
									getResources().getString(R.string.str_czk),
									latestPrice);
						}
						isFirst = false;
					} else {
						needToPayPrice = latestPrice;
						updateRealNeedPay(
								getResources().getString(R.string.str_czk),
								latestPrice);
					}
					tv_gopay.setClickable(true);
					loadSucceed();
					return;
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
					String msg = getResources().getString(
							R.string.str_czk)
							+ "信息数据解析失败";
				}
			}
			nAdapter.setChoose(nAdapter.getCount() - 1);
			ChangePaySel();
			ToastUtil.getInstance().show("暂时无法使用该优惠方式，请稍后再试");
			dismissLoading();
		}

	};

	/**
	 * By default the first two payment flags are on and the third off. Choosing the stored-value
	 * card (row id 2) inverts them. The flags are handed to the payment adapter by position.
	 */
	final void ChangePaySel() {
		boolean[] setPayEnable = new boolean[] { true, true, false };
		if (nAdapter.getChoosePay() != null) {
			if (nAdapter.getChoosePay().getId() == 2) {
				setPayEnable[0] = false;
				setPayEnable[1] = false;
				setPayEnable[2] = true;
			}
		}
		mAdapter.reSetPayList(setPayEnable);
	}

	private void startTimer() {
		// Stopping first means a fresh task and timer are always made, because stopTimer nulls
		// both. The daemon timer fires at once and then every 1000 ms.
		stopTimer();
		if (timer == null) {
			if (task == null) {
				task = new TimerTask() {
					@Override
					public void run() {
						if (null == msg) {
							msg = new Message();
						} else {
							msg = Message.obtain();
						}
						if (null != handler) {
							handler.sendMessage(msg);
						}
					}
				};
			}
			timer = new Timer(true);
			timer.schedule(task, 0, 1000);
		}
	}

	/**
	 * Cancels the task and timer, then removes queued tick messages. The ticks carry the default
	 * what of 0, which is the value removed here.
	 */
	final void stopTimer() {
		if (task != null) {
			task.cancel();
			task = null;
		}
		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
		}
		if (handler != null && msg != null) {
			handler.removeMessages(msg.what);
		}
	}

	/**
	 * On success, the alipayurl from the reply is handed to the Alipay client. On failure, the
	 * server message is toasted. The loading view is dismissed either way.
	 */
	private AlipayAppEngine mAlipayAppEngine = new AlipayAppEngine() {
		@Override
		protected void onHandleComplete(String t) {
			String msg = verifyResult(t);
			if (!RESULT_SUCCEED.equals(msg)) {
				ToastUtil.getInstance().show(msg);
			} else {
				try {
					JSONObject jsonObject = new JSONObject(t);
					parseDataApp(jsonObject);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			dismissLoading();
		}
	};

	/**
	 * On success, opens the Alipay web screen with the alipayurl from the reply.
	 */
	private AlipayWebEngine mAlipayWebEngine = new AlipayWebEngine() {
		@Override
		protected void onHandleComplete(String t) {
			String msg = verifyResult(t);
			if (!RESULT_SUCCEED.equals(msg)) {
				ToastUtil.getInstance().show(msg);
			} else {
				try {
					JSONObject jsonObject = new JSONObject(t);
					parseDataWeb(jsonObject);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			dismissLoading();
		}
	};

	/**
	 * A missing alipayurl key throws JSONException, which the engine callbacks catch and print.
	 */
	final void parseDataApp(JSONObject json) throws JSONException {
		alipayAppPay(json.getString("alipayurl"));
	}

	final void parseDataWeb(JSONObject json) throws JSONException {
		ActivityNavigator.openAlipayWeb(OrderActivity.this, json.getString("alipayurl"),
				false);
	}

	// 支付
	private static final int SDK_PAY_FLAG = 1;
	/**
	 * A result of "0" is replaced with a message that the order cannot be paid by stored-value
	 * card.
	 */
	private PayDebitCardEngine payDebitCardEngine = new PayDebitCardEngine() {
		@Override
		protected void onHandleComplete(String t) {
			String result = verifyResult(t);
			dismissLoading();
			if (RESULT_SUCCEED.equals(result)) {
				ActivityNavigator.openPaySuccess(OrderActivity.this,
						createOrderBean.getOrder().getOid(), true, true);
			} else {
				if (result.equals("0")) {
					result = "该订单无法使用储值卡支付";
				}
				ToastUtil.getInstance().show(result);
			}
		}
	};

	/**
	 * Created with the activity on the main thread, so PayTask results posted from the worker
	 * thread are handled there. 9000 queries the order again as a pay return, 8000 only toasts
	 * that the result is being confirmed, 6001 only logs, and anything else toasts a failure.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				AlipayResult alipayResult = new AlipayResult((String) msg.obj);
				String resultStatus = alipayResult.getResultStatus();
				if (TextUtils.equals(resultStatus, "9000")) {
					isPayReturn = true;
					setLoadingText("订单确认中......");
					showLoading();
					mOrderDetailEngine.execute(createOrderBean.getOrder().getOid());
				} else if (TextUtils.equals(resultStatus, "8000")) {
					ToastUtil.getInstance().show("支付结果确认中");
				} else if (TextUtils.equals(resultStatus, "6001")) {
					Log.i(ACTION_PAY_RETURN, "用户取消支付" + "-6001");
				} else {
					Log.i(ACTION_PAY_RETURN, "支付失败-" + resultStatus);
					ToastUtil.getInstance().show("支付失败");
				}
			}
				break;
			default:
				break;
			}
		};
	};

	/**
	 * Holds the last payment string given to the Alipay client. It is set before the worker thread
	 * starts so the runnable reads the current value.
	 */
	public static String Key = "";

	/**
	 * PayTask.pay blocks until the Alipay client returns, so it runs on a new thread and posts its
	 * result to mHandler under SDK_PAY_FLAG.
	 */
	private void alipayAppPay(String url) {
		Key = url;
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(OrderActivity.this);
				String result = alipay.pay(Key, true);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * Applies the chosen discount row. It first undoes what lastSelectType says the server holds,
	 * and lets that cancel's callback apply the new choice. For example, with an activity applied
	 * (1), picking the stored-value card (2) runs cancelFavorsEngine, then useDebtCardEngine, and
	 * the reply's latestprice is shown.
	 */
	private void getPaySelInfo() {
		tv_gopay.setClickable(false);
		showLoading();
		if (nAdapter.getChoosePay() == null) {
			dismissLoading();
			tv_gopay.setClickable(true);
		} else {
			int id = nAdapter.getChoosePay().getId();
			// With a card discount held and a card known, the card discount is cancelled and
			// cancelCardEngine then applies the activity. Without a card, the activity is applied
			// directly. From state 1 or 3, the activity is cancelled and cancelFavorsEngine
			// applies it again.
			if (id >= 10) { // 活动优惠
				setLoadingText("获取活动优惠信息中......");
				if (lastSelectType == 2) {
					if (cardBean != null) {
						setLoadingText("获取支付信息中......");
						if (cardBean.getType() == 2) {
							cancelCardEngine.execute(createOrderBean.getOrder().getOid(),
									"M");
						} else {
							cancelCardEngine.execute(createOrderBean.getOrder().getOid(),
									"D");
						}
					} else {
						useFavorActivityEngine.execute(createOrderBean.getOrder()
								.getOid(), lastActivityId, lastActivityType,
								createOrderBean.getOrder().getSeatlist());
					}
				} else {
					cancelFavorsEngine.execute(createOrderBean.getOrder()
							.getOid(), lastActivityId, lastActivityType,
							createOrderBean.getOrder().getSeatlist());
				}
				lastSelectType = 1;
			} else if (id == 1) {
				setLoadingText("获取" + getResources().getString(R.string.str_u) + "信息中......");
				if (lastSelectType == 1) {
					cancelFavorsEngine.execute(createOrderBean.getOrder().getOid(),
							lastActivityId, lastActivityType, createOrderBean
									.getOrder().getSeatlist());
				} else {
					useDiscountCardEngine.execute(createOrderBean.getOrder().getOid(),
							"123456", "123456");
				}
				lastSelectType = 2;
			} else if (id == 4) {
				setLoadingText("获取" + getResources().getString(R.string.string_hxmcard)
						+ "信息中......");
				if (lastSelectType == 1) {
					cancelFavorsEngine.execute(createOrderBean.getOrder().getOid(),
							lastActivityId, lastActivityType,
							createOrderBean.getOrder().getSeatlist());
				} else {
					useDiscountCardEngine.execute(createOrderBean.getOrder().getOid(),
							"123456", "123456");
				}
				lastSelectType = 2;
			} else if (id == 2) { // 选择使用储值卡
				setLoadingText("获取储值卡信息中......");
				if (lastSelectType == 1) {
					cancelFavorsEngine.execute(createOrderBean.getOrder().getOid(),
							lastActivityId, lastActivityType,
							createOrderBean.getOrder().getSeatlist());
				} else {
					useDebtCardEngine.execute(createOrderBean.getOrder().getOid(),
							"123456", "123456");
				}
				lastSelectType = 2;
			} else if (id == 3) { // 不选择任何优惠
				setLoadingText("获取支付信息中......");
				if (lastSelectType == 1) {
					cancelFavorsEngine.execute(createOrderBean.getOrder().getOid(),
							lastActivityId, lastActivityType,
							createOrderBean.getOrder().getSeatlist());
				} else if (lastSelectType == 2) {
					if (cardBean != null) {
						setLoadingText("获取支付信息中......");
						if (cardBean.getType() == 2) {
							cancelCardEngine.execute(createOrderBean.getOrder().getOid(),
									"M");
						} else {
							cancelCardEngine.execute(createOrderBean.getOrder().getOid(),
									"D");
						}
					}
				}
				updateRealNeedPay("", 0);
				dismissLoading();
				lastSelectType = 3;
				if (cardBean == null
						|| cardBean.getBalance() * 100 < order.getTicketdisprice()) {
					tv_gopay.setClickable(true);
				}
			}
		}
	}

	// 取消卡/活动优惠接口
	private CancelFavorsRequest cancelFavorsEngine = new CancelFavorsRequest() {
		@Override
		protected void onHandleComplete(String t) {
			String result = verifyResult(t);
			if (RESULT_SUCCEED.equals(result)) {
				needToPayPrice = createOrderBean.getOrder().getTotalprice();
				if (nAdapter.getChoosePay().getId() == 2) { // 选择使用储值卡支付
					useDebtCardEngine.execute(createOrderBean.getOrder().getOid(),
							"123456", "123456");
				} else if (nAdapter.getChoosePay().getId() == 1
						|| nAdapter.getChoosePay().getId() == 4) {
					useDiscountCardEngine.execute(createOrderBean.getOrder().getOid(),
							"123456", "123456");
				} else {
					if (nAdapter.getChoosePay().getId() >= 10) { // 选择活动
						useFavorActivityEngine.execute(createOrderBean.getOrder().getOid(),
								lastActivityId, lastActivityType,
								createOrderBean.getOrder().getSeatlist());
					}
				}
			} else {
				ToastUtil.getInstance().show(result);
				dismissLoading();
			}
		}
	};

	// 使用活动优惠
	UseFavorActivityRequest useFavorActivityEngine = new UseFavorActivityRequest() {
		@Override
		protected void onHandleComplete(String t) {
			String result = verifyResult(t);
			if (RESULT_SUCCEED.equals(result)) {
				try {
					int latestPrice = new JSONObject(t).getInt("latestprice");
					needToPayPrice = latestPrice;
					tv_gopay.setClickable(true);
					updateRealNeedPay(
							getResources().getString(R.string.str_czk),
							latestPrice);
					loadSucceed();
					return;
				} catch (NumberFormatException e) {
					e.printStackTrace();
					result = "活动优惠价格数据转换失败";
				} catch (JSONException e) {
					e.printStackTrace();
					result = getResources().getString(
							R.string.str_czk)
							+ "活动信息数据解析失败";
				}
			}
			nAdapter.setChoose(nAdapter.getCount() - 1);
			ChangePaySel();
			ToastUtil.getInstance().showError(result);
			dismissLoading();
			tv_gopay.setClickable(true);
		}
	};

	// 取消活动优惠
	CancelFavorsRequest onceCancelFavorsEngine = new CancelFavorsRequest() {
		@Override
		protected void onHandleComplete(String t) {
			String result = verifyResult(t);
			if (RESULT_SUCCEED.equals(result)) {

			}
		}
	};

	/**
	 * Part of the resume reload: once the recorded activity is cancelled, the order detail is
	 * fetched. On failure, a toast shows and loading stops.
	 */
	private CancelFavorsRequest resumeCancelFavorsEngine = new CancelFavorsRequest() {
		@Override
		protected void onHandleComplete(String t) {
			String result = verifyResult(t);
			if (RESULT_SUCCEED.equals(result)) {
				mOrderDetailEngine.execute(orderId);
			} else {
				ToastUtil.getInstance().show(result);
				dismissLoading();
			}
		}
	};

}
