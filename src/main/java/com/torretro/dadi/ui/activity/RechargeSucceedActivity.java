/*
 * Shows one recharge order, fetched by the orderId intent extra, and polls until its state is 602
 * or the retries run out. initData reads the extras and builds the detail engine before startLoad.
 * When recharge is true, count starts at 0, allowing two delayed re-queries; when it is false,
 * count starts at 2 and no re-query is made. parserData fills the views and then either shows
 * success, schedules another loading() one second later, or shows failure.
 */
package com.torretro.dadi.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.lorvalio.R;
import com.google.gson.Gson;
import com.torretro.dadi.d.OrderDetailEngine;
import com.torretro.dadi.e.AppManager;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.model.CreateOrderBean;
import com.torretro.dadi.ui.BaseActivity;

import org.json.JSONObject;

public class RechargeSucceedActivity extends BaseActivity {
	private TextView tvName;
	private TextView tvOrderNumber;
	private TextView tvTime;
	private TextView tvPrice;
	private String orderId;
	private boolean recharge;
	
	/**
	 * Re-queries already used; polling stops once this reaches 2.
	 */
	private int count;
	private TextView tv_pay_tip;
	private OrderDetailEngine mOrderDetailEngine;

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_recharge_pay_succeed);
		setIncludeTitle("充值详情");
		initView();
		initListener();
		initData();
		startLoad();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initView() {
		tvName = (TextView) findViewById(R.id.tv_name);
		tvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
		tvPrice = (TextView) findViewById(R.id.tv_price);
		tvTime = (TextView) findViewById(R.id.tv_time);

		tv_pay_tip = (TextView) findViewById(R.id.tv_pay_tip);
		tv_pay_tip.setVisibility(View.INVISIBLE);
	}

	private void initListener() {
	}

	private void initData() {
		orderId = getIntent().getStringExtra("orderId");
		recharge = getIntent().getBooleanExtra("recharge", false);
		if(recharge) {
			count = 0;
		} else {
			count = 2;
		}
		
		// The engine is created here, so initData must run before startLoad triggers loading().
		mOrderDetailEngine = new OrderDetailEngine() {

			@Override
			protected void onHandleComplete(String result) {
				String status = verifyResult(result);
				if (!RESULT_SUCCEED.equals(status)) {
					ToastUtil.getInstance().show(status);
					loadFail();
				} else {
					loadSucceed();
					parserData(result);
				}
			}
		};
	}

	@Override
	public void loading() {
		mOrderDetailEngine.execute(orderId);
	}

	final void parserData(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			CreateOrderBean orderBean = new Gson().fromJson(
					jsonObject.toString(), CreateOrderBean.class);
			tvOrderNumber.setText(orderBean.getOrder().getOid());
			// The price is in cents and is shown divided by 100, e.g. 1999 shows as "19.99".
			// createtime is in seconds and is multiplied by 1000 to get milliseconds for
			// formatting.
			tvPrice.setText(orderBean.getOrder().getTotalprice() / 100f + "");
			tvTime.setText(DateFormatUtil.formatDate(orderBean.getOrder()
					.getCreatetime() * 1000l, "yyyy年MM月dd日  HH:mm"));
			switch (orderBean.getOrder().getOrderstate()) {
			// State 602 is shown as a successful recharge.
			case 602:
				dismissLoading();
				tv_pay_tip.setText("充值成功");
				tv_pay_tip.setVisibility(View.VISIBLE);
				tv_pay_tip.setTextColor(getResources().getColor(
						R.color.theme));
				break;
			default:
				// With recharge true, the first and second non-602 replies each schedule a
				// re-query (count becomes 1, then 2), and the third shows "充值失败", so there are at
				// most three queries in all.
				if(count < 2) {
					setLoadingText("正在查询，请稍后...");
					showLoading();
					new Handler().postDelayed(new Runnable() {
						
						@Override
						public void run() {
							//继续查询
							loading();
						}
					}, 1000l);
					count++;
				} else {
					dismissLoading();
					tv_pay_tip.setText("充值失败");
					tv_pay_tip.setVisibility(View.VISIBLE);
					tv_pay_tip.setTextColor(getResources().getColor(
							R.color.text_red));
				}
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void goBack(View v) {
		// Whatever the result, leaving sends HomeActivity.ACTION_PAY_SUCCEED and finishes every
		// activity that AppManager tracks; the back key takes the same path.
		sendBroadcast(new Intent(HomeActivity.ACTION_PAY_SUCCEED));
		AppManager.getInstance().finishAllActivities();
	}

	@Override
	public void onBackPressed() {
		goBack(null);
	}
}
