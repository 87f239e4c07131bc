/*
 * Runs the payment screen for one order: it loads the order, shows its price and lock time, and
 * offers Alipay app and Alipay web payment, with a stored-card path by type id. initActivity takes
 * either a full order bean or just an order id from the intent. Each resume runs loading(), which
 * fetches order detail; on the first load that leads to a card-info request, whose completion
 * fills the view. goPay starts the chosen payment. A pay-return broadcast sets isPayReturn and
 * fetches the order again, so the detail callback checks the paid state instead of rebuilding the
 * screen.
 */
package com.torretro.dadi.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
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
import com.torretro.dadi.d.AlipayAppEngine;
import com.torretro.dadi.d.AlipayWebEngine;
import com.torretro.dadi.engine.CancelCardEngine;
import com.torretro.dadi.engine.CardInfoRequestEngine;
import com.torretro.dadi.d.OrderDetailEngine;
import com.torretro.dadi.engine.PayDebitCardEngine;
import com.torretro.dadi.engine.UseDebtCardEngine;
import com.torretro.dadi.engine.UseDiscountCardEngine;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.e.AlipayResult;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.util.PasswordHasher;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.model.CardBean;
import com.torretro.dadi.model.CreateOrderBean;
import com.torretro.dadi.model.OrderBean;
import com.torretro.dadi.model.PayTypeBean;
import com.torretro.dadi.model.PrivilegeTypeBean;
import com.torretro.dadi.ui.BaseActivity;
import com.torretro.dadi.ui.adapter.PayAdapter;
import com.torretro.dadi.ui.adapter.PrivilegeAdapter;
import com.torretro.dadi.view.MyListView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class EventOrderActivity extends BaseActivity {
	/**
	 * Broadcast actions handled by MyReceiver, registered in initActivity and unregistered in
	 * onDestroy.
	 */
	public static String ACTION_PAY_RETURN = "ACTION_PAY_RETURN";
	public static String ACTION_PRIVILEGE_RETURN = "ACTION_PRIVILEGE_RETURN";
	/**
	 * The `what` code the payment thread puts on its Message; mHandler acts only on this value.
	 */
	private static final int SDK_PAY_FLAG = 1;
	public final static int REQUEST_SESSION = 1;
	/**
	 * Static, so every instance shares it: alipayAppPay stores the order string here and the
	 * payment thread reads it back from here.
	 */
	public static String Key = "";
	/**
	 * Picks the branch in mOrderDetailEngine's callback: false parses the order and loads card
	 * info, true checks whether the order is paid. Only the pay-return broadcast sets it.
	 */
	boolean isPayReturn = false;

	private String orderId;
	private TextView tv_need_pay;
	private TextView tv_package_price;
	private TextView tv_package_cinema;
	TextView tv_gopay;
	private TextView tv_time;
	private MyListView lv_pay;

	private PayAdapter mAdapter;
	/**
	 * Comes from the "bean" intent extra, or is replaced on each successful parse of an
	 * order-detail response.
	 */
	CreateOrderBean createOrderBean;
	private OrderBean order;
	PrivilegeAdapter nAdapter;
	private MyReceiver receiver;

	ArrayList<PayTypeBean> listPay = new ArrayList<PayTypeBean>();

	/**
	 * Null until the card-info request parses a "card" object; goPay's type 5 branch and
	 * onActivityResult both read it.
	 */
	CardBean cardBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		setLoadingText("订单确认中......");
		// Both branches reload the order on every resume, including the return from the web
		// payment page. When a bean exists, its order id replaces the one taken from the intent.
		if (createOrderBean == null) {
			startLoad();
		} else {
			orderId = createOrderBean.getOrder().getOid();
			startLoad();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.event_order);
		setIncludeTitle("支付");
		createOrderBean = (CreateOrderBean) getIntent()
				.getSerializableExtra("bean");
		// With only an order id, views are bound later, after the detail response arrives; with a
		// bean they are bound now.
		if (createOrderBean == null) {
			orderId = getIntent().getStringExtra("orderId");
		} else {
			initView();
		}

		receiver = new MyReceiver();
		IntentFilter it = new IntentFilter();
		it.addAction(ACTION_PAY_RETURN);
		it.addAction(ACTION_PRIVILEGE_RETURN);
		// From API 33 the receiver is registered as not exported, so broadcasts sent by other apps
		// do not reach it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(receiver, it, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(receiver, it);
		}
	}

	final void initView() {
		lv_pay = (MyListView) findViewById(R.id.lv_pay);
		lv_pay.setAdapter(mAdapter = new PayAdapter());
		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_need_pay = (TextView) findViewById(R.id.tv_need_pay);
		tv_package_price = (TextView) findViewById(R.id.tv_package_price);
		tv_package_cinema = (TextView) findViewById(R.id.tv_package_cinema);
		tv_gopay = (TextView) findViewById(R.id.tv_gopay);
	}

	/**
	 * A non-empty privilege label means a discount applies and preferPrice is shown. Otherwise the
	 * order total is shown, so ("", 0) displays the total and ignores the 0.
	 */
	final void updateRealNeedPay(String privilege, int preferPrice) {
		if (privilege != null && !privilege.equals("")) {
			tv_need_pay.setText(DateFormatUtil.formatPrice(preferPrice));
		} else {
			tv_need_pay.setText(DateFormatUtil.formatPrice(order
					.getTotalprice()));
		}
	}

	/**
	 * Needs initView to have run and createOrderBean to be set. Clearing the list first keeps
	 * repeated loads from adding the two Alipay entries twice; their ids 3 and 4 match the
	 * branches in goPay.
	 */
	final void updateView() {
		order = createOrderBean.getOrder();
		tv_need_pay.setText(DateFormatUtil.formatPrice(order.getTicketdisprice()));
		tv_time.setText(DateFormatUtil.formatDate(order.getLocktime()));

		listPay.clear();
		listPay.add(new PayTypeBean(3, "支付宝支付", "推荐安装了支付宝客户端的用户",
				R.drawable.ic_pay_zfb, true, true));
		listPay.add(new PayTypeBean(4, "支付宝网页版支付", "推荐有支付宝帐号的用户",
				R.drawable.ic_pay_zfbwy, true, false));

		mAdapter.setData(listPay);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void loading() {
		// The response arrives in mOrderDetailEngine.onHandleComplete.
		mOrderDetailEngine.execute(orderId);
	}

	@Override
	public void dialogPositiveCallback(int requestCode) {
		finish();
	}

	/**
	 * The loading dialog shown here is dismissed by the callback of whichever engine runs. Both
	 * Alipay calls send the order's totalprice, not the amount shown on screen.
	 */
	public void goPay(View v) {
		if (mAdapter != null) {
			PayTypeBean bean = mAdapter.getChoosePay();
			setLoadingText("跳转支付中。。。。。");
			showLoading();
			if (bean.getId() == 3) {
				mAlipayAppEngine.executePay(createOrderBean.getOrder()
						.getMobile(), createOrderBean.getOrder().getOid(),
						createOrderBean.getOrder().getTotalprice());
			}

			else if (bean.getId() == 4) {
				mAlipayWebEngine.executePay(createOrderBean.getOrder()
						.getMobile(), createOrderBean.getOrder().getOid(),
						createOrderBean.getOrder().getTotalprice());
			}

			else if (bean.getId() == 5) {

				// If the stored hash differs from the hash of the card password, the verify screen
				// opens and payment resumes in onActivityResult; if they match, the card is
				// charged at once.
				String pwd = UserManager.getInstance().getPasswordHash();

				if (pwd
						.equals(PasswordHasher.hash(cardBean.getPassword())) == false) {
					ActivityNavigator.openPasswordVerify(this,
							cardBean.getPassword());
				} else {
					payDebitCardEngine.execute(createOrderBean.getOrder()
							.getOid(), "123456", cardBean.getPassword(),
							UserManager.getInstance().getUserId());
				}
			}
		}
	}

	private class MyReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent == null) {
				return;
			}
			// Sets isPayReturn so the detail callback checks the paid state instead of rebuilding
			// the screen.
			if (ACTION_PAY_RETURN.equals(intent.getAction())) {
				mOrderDetailEngine.execute(createOrderBean.getOrder().getOid());
				isPayReturn = true;
				setLoadingText("订单确认中......");
				showLoading();
			} else if (ACTION_PRIVILEGE_RETURN.equals(intent.getAction()) && nAdapter != null) {
				// No selection and id 3 both re-enable the pay button and show the full total;
				// other ids change nothing here.
				PrivilegeTypeBean privilegeTypeBean = nAdapter.getChoosePay();
				if (privilegeTypeBean == null) {
					tv_gopay.setClickable(true);
					updateRealNeedPay("", 0);
				} else {
					switch (privilegeTypeBean.getId()) {
					case 3:
						tv_gopay.setClickable(true);
						updateRealNeedPay("", 0);
						break;
					}
				}
			}
		}
	}

	private OrderDetailEngine mOrderDetailEngine = new OrderDetailEngine() {
		@Override
		protected void onHandleComplete(String result) {
			// Success returns early. A parse exception or a non-success status falls through to a
			// toast of the status and dismisses loading.
			String status = verifyResult(result);
			try {
				if (RESULT_SUCCEED.equals(status)) {
					if (isPayReturn == false) {
						parserData(result);
						initView();

						// The card-info callback calls loadSucceed and updateView whether or not
						// that request succeeds, so the screen is filled only after it finishes.
						userInfoValueCardEngine.execute("123456", "123456");
					} else {
						payData(result);
						loadSucceed();
					}
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			ToastUtil.getInstance().show(status);
			dismissLoading();
		}

		// Only paystate 1 opens the result page; for any other state the caller's loadSucceed just
		// ends loading and the user stays here.
		private void payData(String result) throws JSONException {
			JSONObject jObject = new JSONObject(result);
			createOrderBean = new Gson().fromJson(jObject.toString(),
					CreateOrderBean.class);
			if (createOrderBean.getOrder().getPaystate() == 1) {
				ActivityNavigator.navigateToPayResult(EventOrderActivity.this,
						createOrderBean.getOrder().getOid(), true, true);
			}
		}

		// Errors are only printed, so a failed parse leaves the previous createOrderBean in place.
		private void parserData(String result) {
			try {
				JSONObject jObject = new JSONObject(result);
				createOrderBean = new Gson().fromJson(jObject.toString(),
						CreateOrderBean.class);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	};

	private AlipayAppEngine mAlipayAppEngine = new AlipayAppEngine() {
		@Override
		protected void onHandleComplete(String data) {
			String message = verifyResult(data);
			if (RESULT_SUCCEED.equals(message)) {
				try {
					JSONObject jObject = new JSONObject(data);
					parseDataApp(jObject);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				ToastUtil.getInstance().show(message);
			}
			dismissLoading();
		}
	};

	final void parseDataApp(JSONObject jObject) throws JSONException {
		String alipayUrl = jObject.getString("alipayurl");
		alipayAppPay(alipayUrl);
	}

	private AlipayWebEngine mAlipayWebEngine = new AlipayWebEngine() {
		@Override
		protected void onHandleComplete(String data) {
			String message = verifyResult(data);
			if (RESULT_SUCCEED.equals(message)) {
				try {
					JSONObject jObject = new JSONObject(data);
					parseDataWeb(jObject);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				ToastUtil.getInstance().show(message);
			}
			dismissLoading();
		}
	};

	/**
	 * Opens the returned URL in an in-app page; coming back triggers onResume, which reloads the
	 * order.
	 */
	final void parseDataWeb(JSONObject jObject) throws JSONException {
		String alipayUrl = jObject.getString("alipayurl");
		ActivityNavigator.openWebPage(this, alipayUrl, false);
	}

	CardInfoRequestEngine userInfoValueCardEngine = new CardInfoRequestEngine() {

		@Override
		protected void onHandleComplete(String data) {
			String result = verifyResult(data);
			if (RESULT_SUCCEED.equals(result)) {
				parserData(data);
			} else {
				// A status of 12116 keeps the server's own message; any other failure status is
				// replaced by a generic message about card info failing.
				if (verifyStatus(data) != 12116) {
					result = "获取卡信息失败，请使用其他方式支付";
				}
				ToastUtil.getInstance().show(result);
			}
			loadSucceed();
			updateView();
		}

		private void parserData(String result) {
			try {
				JSONObject jObject = new JSONObject(result)
						.getJSONObject("card");
				// Reads only the nested "card" object; a parse failure leaves cardBean unchanged
				// and shows a toast.
				cardBean = new Gson().fromJson(jObject.toString(),
						new TypeToken<CardBean>() {
						}.getType());
			} catch (Exception e1) {
				e1.printStackTrace();
				ToastUtil.getInstance().show("卡信息数据解析失败");
			}
		}
	};

	private UseDiscountCardEngine useDiscountCardEngine = new UseDiscountCardEngine() {
		@Override
		protected void onHandleComplete(String result) {
			String status = verifyResult(result);
			if (RESULT_SUCCEED.equals(status)) {
				try {
					JSONObject jObject = new JSONObject(result);
					int preferPrice = jObject.getInt("latestprice");
					tv_gopay.setClickable(true);
					updateRealNeedPay(getResources().getString(R.string.str_u),
							preferPrice);
					loadSucceed();
					return;
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			nAdapter.setChoose(1);
			ToastUtil.getInstance().show("暂时无法使用该优惠方式，请稍后再试");
			dismissLoading();
		};
	};

	private UseDebtCardEngine useDebtCardEngine = new UseDebtCardEngine() {
		@Override
		protected void onHandleComplete(String result) {
			String status = verifyResult(result);
			if (RESULT_SUCCEED.equals(status)) {
				try {
					JSONObject jObject = new JSONObject(result);
					int preferPrice = jObject.getInt("latestprice");
					tv_gopay.setClickable(true);
					updateRealNeedPay(getResources().getString(R.string.str_czk),
							preferPrice);
					loadSucceed();
					return;
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			nAdapter.setChoose(1);
			ToastUtil.getInstance().show("暂时无法使用该优惠方式，请稍后再试");
			dismissLoading();
		}
	};

	private PayDebitCardEngine payDebitCardEngine = new PayDebitCardEngine() {
		@Override
		protected void onHandleComplete(String result) {
			String status = verifyResult(result);
			if (RESULT_SUCCEED.equals(status)) {
				ActivityNavigator.navigateToPayResult(EventOrderActivity.this,
						createOrderBean.getOrder().getOid(), true, true);
			} else {
				// A status of "0" is replaced with a message that this order cannot be paid by
				// stored-value card.
				if (status.equals("0")) {
					status = "该订单无法使用储值卡支付";
				}
				ToastUtil.getInstance().show(status);
			}
			dismissLoading();
		}
	};

	private CancelCardEngine cancelCardEngine = new CancelCardEngine() {
		@Override
		protected void onHandleComplete(String result) {
			// Only failures are reported; success just dismisses loading.
			String status = verifyResult(result);
			if (!RESULT_SUCCEED.equals(status)) {
				ToastUtil.getInstance().show(status);
			}
			dismissLoading();
		}
	};

	private void alipayAppPay(String url) {

		Key = url;
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(EventOrderActivity.this);
				// The thread passes the static Key to the SDK rather than the url parameter, so it
				// uses whatever value Key holds when this line runs.
				String result = alipay.pay(Key, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				// The raw result is posted to mHandler so that it is read and the UI updated on
				// the thread that created the handler.
				mHandler.sendMessage(msg);
			}
		};

		// The payment call blocks, so it runs off the main thread
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initActivity.
		unregisterReceiver(receiver);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 0 with result code 1 continues the stored-card payment exactly as goPay's
		// matching branch does.
		if (requestCode == 0 && resultCode == 1) {

			payDebitCardEngine.execute(createOrderBean.getOrder().getOid(),
					"123456", cardBean.getPassword(), UserManager
							.getInstance().getUserId());
			setLoadingText("跳转支付中。。。。。");
			showLoading();
		}
	}

	/**
	 * Created when the activity is constructed, so it handles messages on the main thread's
	 * looper.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				AlipayResult payResult = new AlipayResult((String) msg.obj);

				String resultStatus = payResult.getResultStatus();

				// resultStatus 9000: payment succeeded
				if (TextUtils.equals(resultStatus, "9000")) {
					ActivityNavigator.navigateToPayResult(
							EventOrderActivity.this, createOrderBean
									.getOrder().getOid(), true, true);
				} else {
					// Status 8000 shows a toast that the result is still being confirmed, 6001 is
					// only logged as a user cancellation, and any other status is logged with its
					// code and reported as a failure.
					if (TextUtils.equals(resultStatus, "8000")) {
						ToastUtil.getInstance().show("支付结果确认中");

					} else if (TextUtils.equals(resultStatus, "6001")) {
						Log.i(ACTION_PAY_RETURN, "用户取消支付-6001");
					} else {
						Log.i(ACTION_PAY_RETURN, "支付失败-" + resultStatus);

						ToastUtil.getInstance().show("支付失败");
					}
				}
				break;
			}
			default:
				break;
			}
		};
	};

}
