/*
 * Loads the recharge amount tiers from the server, lets the user pick a tier and one of two Alipay
 * routes, then creates a recharge order and pays it. The tier request is made in loading(), and
 * its callback fills rechargeGradeList and rebuilds both lists through updateView. goPay creates
 * the order; on success nextStept takes the new orderId and calls the app or web Alipay engine,
 * chosen by the selected pay type's id. The app route runs PayTask on a worker thread and reports
 * back through mHandler. A pay-return broadcast makes mOrderDetailEngine confirm the order and
 * open its detail page.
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
import com.torretro.dadi.d.AlipayAppEngine;
import com.torretro.dadi.d.AlipayWebEngine;
import com.torretro.dadi.d.CardRechargeEngine;
import com.torretro.dadi.d.OrderDetailEngine;
import com.torretro.dadi.d.RechargeGradeEngine;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.e.AlipayResult;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.model.CardRechargeBean;
import com.torretro.dadi.model.CreateOrderBean;
import com.torretro.dadi.model.PayTypeBean;
import com.torretro.dadi.model.PrivilegeTypeBean;
import com.torretro.dadi.model.RechargeGradeBean;
import com.torretro.dadi.ui.BaseActivity;
import com.torretro.dadi.ui.adapter.PayAdapter;
import com.torretro.dadi.ui.adapter.PrivilegeAdapter;
import com.torretro.dadi.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeOrderActivity extends BaseActivity {

	public static final int REQUEST_SESSION = 0x01;

	// 广播动作
	public static String ACTION_PAY_RETURN = "ACTION_PAY_RETURN";
	/**
	 * Both actions are registered in initActivity and handled by MyReceiver; ACTION_PAY_RETURN is
	 * also used as the log tag for payment results.
	 */
	public static String ACTION_PRIVILEGE_RETURN = "ACTION_PRIVILEGE_RETURN";

	// listview 数据集合
	ArrayList<PrivilegeTypeBean> list = new ArrayList<PrivilegeTypeBean>();
	/**
	 * list holds one PrivilegeTypeBean per tier, and each bean's id is that tier's index in
	 * rechargeGradeList; listPay always holds the two pay types with ids 3 and 4 that nextStept
	 * branches on.
	 */
	ArrayList<PayTypeBean> listPay = new ArrayList<PayTypeBean>();

	// listview 适配器
	private PayAdapter mAdapter;
	private PrivilegeAdapter nAdapter;

	private MyListView lv_pay;
	private MyListView lv_privilege;

	private TextView tv_gopay;
	private TextView tv_need_pay;

	/**
	 * Set in nextStept from the created order, and read later by mHandler and by the pay-return
	 * broadcast to confirm that order.
	 */
	String orderId;

	/**
	 * The message what value that marks a PayTask result posted from the payment thread.
	 */
	private static final int SDK_PAY_FLAG = 1;
	private MyReceiver receiver;

	// 优惠类型
	List<RechargeGradeBean> rechargeGradeList = new ArrayList<RechargeGradeBean>();
	/**
	 * A working field that is replaced for each tier parsed in rechargeGradeEngine, so it ends up
	 * holding the last tier.
	 */
	RechargeGradeBean gradeBean;
	// 创建充值订单后获取的bean
	CardRechargeBean rechargeBean;
	CreateOrderBean createOrderBean;

	// 处理支付宝返回结果
	Handler mHandler = new Handler() {
		// The Handler is built while the activity is constructed, so it runs on the main thread
		// and can touch views and start activities with the result from the pay thread.
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				String mResult = (String) msg.obj;
				AlipayResult payResult = new AlipayResult(mResult);
				String resultInfo = payResult.getResultStatus();

				// Status 9000 opens the order detail page for orderId, 8000 shows a "confirming"
				// toast, 6001 (cancelled) is only logged, and any other status is logged and shown
				// as a failure.
				if (TextUtils.equals(resultInfo, "9000")) {
					ActivityNavigator.openOrderDetail(
							RechargeOrderActivity.this, orderId, true, true);
				} else {
					if (TextUtils.equals(resultInfo, "8000")) {
						ToastUtil.getInstance().show("支付结果确认中");
					} else if (TextUtils.equals(resultInfo, "6001")) {
						// 用户取消支付
						Log.i(ACTION_PAY_RETURN, "用户取消支付-6001");
					} else {
						Log.i(ACTION_PAY_RETURN, "支付失败-" + resultInfo);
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

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_recharge_order);
		setIncludeTitle("充值");
		initView();

		setLoadingText("正在获取充值金额...");
		startLoad();

		// 注册广播
		receiver = new MyReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_PAY_RETURN);
		filter.addAction(ACTION_PRIVILEGE_RETURN);
		// The receiver must stay registered until onDestroy, which unregisters it; registering it
		// twice without unregistering would leave it receiving each broadcast twice.
		registerReceiver(receiver, filter);

	}

	@Override
	public void loading() {
		// Requests the tier list with the current session id; the reply arrives in
		// rechargeGradeEngine.onHandleComplete.
		rechargeGradeEngine.execute(UserManager.getInstance().getSessionId());

	}

	private void initView() {

		lv_pay = (MyListView) findViewById(R.id.lv_pay);
		mAdapter = new PayAdapter();
		lv_pay.setAdapter(mAdapter);

		lv_privilege = (MyListView) findViewById(R.id.lv_privilege);
		nAdapter = new PrivilegeAdapter();
		lv_privilege.setAdapter(nAdapter);

		tv_gopay = (TextView) findViewById(R.id.tv_gopay);
		tv_need_pay = (TextView) findViewById(R.id.tv_need_pay);
	}

	private void updateRealNeedPay(int money) {
		tv_need_pay.setText(DateFormatUtil.formatPrice(money));
	}

	/**
	 * Rebuilds both lists from rechargeGradeList and preselects the first tier. Amounts are in
	 * cents and are divided by 100 as a float, so 5000 becomes the label "50.0元". An empty tier
	 * list disables the pay button and shows 0.
	 */
	final void updateView() {
		list.clear();
		listPay.clear();
		lv_privilege.setVisibility(View.VISIBLE);
		for (int i = 0; i < rechargeGradeList.size(); i++) {
			boolean choose = false;
			if (i == 0) {
				choose = true;
			}
			float m = ((float) rechargeGradeList.get(i).getMoney()) / 100;
			list.add(new PrivilegeTypeBean(i, m + "元", "", "", true, choose));
		}

		// Ids 3 and 4 are what nextStept matches on; the app route starts out selected.
		listPay.add(new PayTypeBean(3, "支付宝支付", "推荐安装了支付宝客户端的用户",
				R.drawable.ic_pay_zfb, true, true));
		listPay.add(new PayTypeBean(4, "支付宝网页版支付", "推荐有支付宝帐号的用户",
				R.drawable.ic_pay_zfbwy, true, false));

		// 刷新界面
		nAdapter.setData(list);
		nAdapter.notifyDataSetChanged();
		mAdapter.setData(listPay);
		mAdapter.notifyDataSetChanged();
		if (rechargeGradeList.size() == 0) {
			tv_gopay.setEnabled(false);
			updateRealNeedPay(0);
		} else {
			updateRealNeedPay(rechargeGradeList.get(0).getMoney());
		}

	}

	/**
	 * The chosen bean's id is used as an index into rechargeGradeList to get the tier's money in
	 * cents, for example "5000", and its itemcode for the order request.
	 */
	public void goPay(View v) {
		if (nAdapter == null) {
			ToastUtil.getInstance().show("没有可充值的金额");
			return;
		}
		if (mAdapter == null) {
			return;
		}
		PrivilegeTypeBean privilegeBean = nAdapter.getChoosePay();
		int money = rechargeGradeList.get(privilegeBean.getId()).getMoney();
		String itemcode = rechargeGradeList.get(privilegeBean.getId())
				.getItemcode();
		setLoadingText("跳转支付中。。。。。");
		showLoading();
		rechargeOrderEngine.execute(UserManager.getInstance().getUser()
				.getCid(), money + "", UserManager.getInstance().getSessionId(),itemcode);
	}

	/**
	 * 获取充值金额档位
	 */
	private RechargeGradeEngine rechargeGradeEngine = new RechargeGradeEngine() {
		@Override
		protected void onHandleComplete(String result) {
			// On a failed status the old list is kept, and updateView and loadSucceed still run.
			// On a parse exception the list keeps only the tiers parsed before the error.
			String status = verifyResult(result);
			if (!RESULT_SUCCEED.equals(status)) {
				ToastUtil.getInstance().show(status);
			} else {
				try {
					rechargeGradeList.clear();
					JSONObject jsonObject = new JSONObject(result);
					JSONArray resultJsonArray = jsonObject
							.getJSONArray("rechargegrade");
					for (int j = 0; j < resultJsonArray.length(); j++) {
						gradeBean = new RechargeGradeBean();
						gradeBean.setMoney(((JSONObject) resultJsonArray
								.get(j)).getInt("money"));
						gradeBean.setItemcode(((JSONObject) resultJsonArray.get(j))
								.getString("itemcode"));
						gradeBean.setDescription(((JSONObject) resultJsonArray.get(j))
								.getString("description"));
						rechargeGradeList.add(gradeBean);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			updateView();
			
			loadSucceed();
		}
	};

	/**
	 * 创建订单
	 */
	private CardRechargeEngine rechargeOrderEngine = new CardRechargeEngine() {

		@Override
		protected void onHandleComplete(String result) {
			String status = verifyResult(result);
			// The success path returns without dismissLoading, so the loading view stays up until
			// the Alipay engine's callback dismisses it. Errors and parse failures fall through
			// and dismiss it here.
			if (RESULT_SUCCEED.equals(status)) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					String resultObjStr = jsonObject
							.getString("cardrecharge");
					rechargeBean = new Gson().fromJson(resultObjStr,
							CardRechargeBean.class);
					nextStept();
					return;

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				ToastUtil.getInstance().show(status);
			}
			dismissLoading();
		}
	};

	/**
	 * Reads the selection again when the order reply arrives. Pay type 3 goes to the app engine
	 * and 4 to the web engine; any other id starts no payment, and the loading view is not
	 * dismissed.
	 */
	final void nextStept() {
		if (rechargeBean != null) {
			orderId = rechargeBean.getOrderid();
			PrivilegeTypeBean privilegeBean = nAdapter.getChoosePay();

			int money = rechargeGradeList.get(privilegeBean.getId())
					.getMoney();
			PayTypeBean bean = mAdapter.getChoosePay();
			if (bean.getId() == 3) {
				mAlipayAppEngine.executePay(UserManager
						.getInstance().getSessionId(),orderId,money);

			} else if (bean.getId() == 4) {

				mAlipayWebEngine.executePay(UserManager
						.getInstance().getSessionId(),orderId,money);
			}
		}
	}

	/**
	 * 确认订单
	 */
	private OrderDetailEngine mOrderDetailEngine = new OrderDetailEngine() {
		// On success the whole reply is mapped to CreateOrderBean and the detail page is opened
		// with the order's oid. Otherwise the status text is shown and loading is dismissed.
		@Override
		protected void onHandleComplete(String result) {
			String status = verifyResult(result);
			try {
				if (RESULT_SUCCEED.equals(status)) {
					payData(result);
					loadSucceed();
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			ToastUtil.getInstance().show(status);
			dismissLoading();

		}

		private void payData(String result) throws JSONException {
			JSONObject jsonObject = new JSONObject(result);
			createOrderBean = new Gson().fromJson(jsonObject.toString(),
					CreateOrderBean.class);
			ActivityNavigator.openOrderDetail(RechargeOrderActivity.this,
					createOrderBean.getOrder().getOid(), true, true);

		}
	};

	/**
	 * 支付宝Api支付
	 */
	private AlipayAppEngine mAlipayAppEngine = new AlipayAppEngine() {

		@Override
		protected void onHandleComplete(String result) {
			String status = verifyResult(result);
			if (RESULT_SUCCEED.equals(status)) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					parseDataApp(jsonObject);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				ToastUtil.getInstance().show(status);
			}
			dismissLoading();
		}
	};
	/**
	 * The alipayurl field is passed straight to PayTask as the payment string.
	 */
	final void parseDataApp(JSONObject jsonObject) throws JSONException {
		alipayAppPay(jsonObject.getString("alipayurl"));
	};

	/**
	 * 支付宝网页支付
	 */
	private AlipayWebEngine mAlipayWebEngine = new AlipayWebEngine() {

		@Override
		protected void onHandleComplete(String result) {
			String status = verifyResult(result);
			if (RESULT_SUCCEED.equals(status)) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					parseDataWeb(jsonObject);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				ToastUtil.getInstance().show(status);
			}
			dismissLoading();
		}

	};

	/**
	 * The web route opens the same alipayurl field in an in-app web page.
	 */
	final void parseDataWeb(JSONObject jsonObject) throws JSONException {
		ActivityNavigator.openWebPage(this, jsonObject.getString("alipayurl"), false);
	};
	/**
	 * Static holder for the latest payment string, read by the pay thread.
	 */
	public static String Key = "";

	/**
	 * PayTask.pay blocks until payment ends, so it runs on a new thread. Its result string goes
	 * back to mHandler as an SDK_PAY_FLAG message.
	 */
	private void alipayAppPay(final String payinfo) {
		Key = payinfo;
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(RechargeOrderActivity.this);
				// 调用支付接口
				String result = alipay.pay(Key, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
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
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initActivity.
		unregisterReceiver(receiver);
	}

	/** 接收支付返回和金额选择的广播 */
	private class MyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null) {
				return;
			}
			// 支付返回后确认订单
			if (ACTION_PAY_RETURN.equals(intent.getAction())) {
				mOrderDetailEngine.execute(orderId);
				setLoadingText("订单确认中......");
				showLoading();
			} else if (ACTION_PRIVILEGE_RETURN.equals(intent.getAction())) {
				// 选择了充值的金额
				PrivilegeTypeBean privilegeBean = nAdapter.getChoosePay();
				int money = rechargeGradeList.get(privilegeBean.getId())
						.getMoney();
				updateRealNeedPay(money);
			}
		}
	}
}
