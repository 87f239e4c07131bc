/*
 * Shows the details of one paid order, identified by the "orderId" intent extra. initData creates
 * an OrderDetailEngine that loading() runs with that id. On success its callback hands the
 * response to parserData, which fills the order number, cinema and hall, show time and state
 * views. Back and goBack both broadcast HomeActivity.ACTION_PAY_SUCCEED before finishing, so
 * whoever listens learns the payment finished however the user leaves.
 */
package com.torretro.dadi.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvalio.R;
import com.google.gson.Gson;
import com.torretro.dadi.d.OrderDetailEngine;
import com.torretro.dadi.e.AppManager;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.model.CreateOrderBean;
import com.torretro.dadi.model.FilmShowBean;
import com.torretro.dadi.ui.BaseActivity;

import org.json.JSONObject;

public class EventPaySucceedActivity extends BaseActivity {

	private TextView tvOrderNumber, tvAddress, tvStartEnd, tv_state;

	private OrderDetailEngine mOrderDetailEngine;

	private String orderId;

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.event_pay_succeed);
		setIncludeTitle("订单详情");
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
		tvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
		tvAddress = (TextView) findViewById(R.id.tv_address);
		tvStartEnd = (TextView) findViewById(R.id.tv_start_end);
		tv_state = (TextView) findViewById(R.id.tv_state);
	}

	private void initListener() {

	}

	/**
	 * The engine is built here, so loading() works only after initData has run.
	 */
	private void initData() {
		orderId = getIntent().getStringExtra("orderId");
		mOrderDetailEngine = new OrderDetailEngine() {
			@Override
			protected void onHandleComplete(String response) {
				// verifyResult yields RESULT_SUCCEED or a message. On any other value that message
				// is toasted and the load is marked failed. On success the load is marked
				// succeeded before the views are filled.
				String result = verifyResult(response);
				if (!OrderDetailEngine.RESULT_SUCCEED.equals(result)) {
					ToastUtil.getInstance().show(result);
					loadFail();
				} else {
					loadSucceed();
					parserData(response);
				}
			}
		};
	}

	@Override
	public void loading() {
		mOrderDetailEngine.execute(orderId);
	}

	/**
	 * Any exception, such as malformed JSON or a missing nested object, is printed. The remaining
	 * views then keep whatever they already showed.
	 */
	final void parserData(String response) {
		try {
			JSONObject object = new JSONObject(response);
			CreateOrderBean bean = new Gson().fromJson(object.toString(),
					CreateOrderBean.class);
			// An order state of 131 broadcasts and finishes the screen right away; the views below
			// are still filled.
			if (bean.getOrder().getOrderstate() == 131) {
				goBack(null);
			}
			FilmShowBean.Show show = bean.getOrder().getShow();
			tvOrderNumber.setText(bean.getOrder().getOid());
			tvAddress.setText(bean.getCinemainfo().getName() + "-"
					+ show.getHall().getAppshortname());
			// Start and end times are in seconds, so they are multiplied by 1000 to get
			// milliseconds. The end is formatted with " - HH:mm" so the two parts join as "...
			// 19:30 - 21:30".
			tvStartEnd.setText(DateFormatUtil.formatDate(
					show.getStarttime() * 1000l, "yyyy年MM月dd日  HH:mm")
					+ DateFormatUtil.formatDate(show.getEndtime() * 1000l, " - HH:mm"));
			tv_state.setText(bean.getOrder().getOrderstatestring());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void goBack(View view) {
		sendBroadcast(new Intent(HomeActivity.ACTION_PAY_SUCCEED));
		AppManager.getInstance().finishActivity();
	}

	@Override
	public void onBackPressed() {
		goBack(null);
	}
}
