/*
 * Shows one order's details after payment and lets the user ask for a refund. initActivity binds
 * the views, picks a QR size from the screen height, reads "orderId" and "payreturn" from the
 * intent, and then starts loading. loading() runs the order detail engine, and its success
 * callback parses the JSON, fills the text views and draws the pickup code as a QR bitmap. The
 * refund button is shown only for status "未使用" and is enabled only more than 30 minutes before the
 * show starts. Confirming the dialog runs the refund engine, and leaving the screen broadcasts the
 * payment result and finishes every activity through AppManager.
 */
package com.torretro.dadi.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalio.R;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torretro.dadi.d.OrderDetailEngine;
import com.torretro.dadi.d.RefundOrderEngine;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.e.AppManager;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.model.CreateOrderBean;
import com.torretro.dadi.model.FilmShowBean;
import com.torretro.dadi.ui.BaseActivity;
import com.torretro.dadi.ui.fragment.MineFragment;

import java.util.Hashtable;

import org.json.JSONObject;

public class PaySucceedActivity extends BaseActivity {

	private Bitmap bitmap;
	private ImageView Imgtwocode;
	private int QR_WIDTH;
	private int QR_HEIGHT;
	private TextView tvName, tvGetTicket, tvOrderNumber, tvAddress, tvStartEnd,
			tvSeat;
	private TextView tv_refund;
	private TextView tv_state;
	private String orderId;
	private OrderDetailEngine mOrderDetailEngine;
	private boolean isPayReturn;
	/** 退票状态 **/
	private RefundOrderEngine refundOrderEngine = new RefundOrderEngine() {
		@Override
		protected void onHandleComplete(String jsonObject) {
			String result = verifyResult(jsonObject);
			dismissLoading();
			if (RESULT_SUCCEED.equals(result)) {

				ActivityNavigator.showRefundResult(PaySucceedActivity.this, "1", result);
			} else {
				ActivityNavigator.showRefundResult(PaySucceedActivity.this, "0", result);

			}

		}

	};

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_pay_succeed);
		setIncludeTitle("确认订单");
		initView();
		initListener();
		// initData must run before startLoad, because loading() uses mOrderDetailEngine and
		// orderId, which are both set there.
		initData();
		startLoad();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initView() {
		Imgtwocode = (ImageView) findViewById(R.id.img_two_code);
		tvName = (TextView) findViewById(R.id.tv_name);
		tvGetTicket = (TextView) findViewById(R.id.tv_get_ticket);
		tvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
		tvAddress = (TextView) findViewById(R.id.tv_address);
		tvStartEnd = (TextView) findViewById(R.id.tv_start_end);
		tvSeat = (TextView) findViewById(R.id.tv_seat);
		tv_refund = (TextView) findViewById(R.id.tv_refund);
		tv_state = (TextView) findViewById(R.id.tv_state);
	}

	private void initListener() {

	}

	private void initData() {

		int h = (int) Math.floor(getResources().getDisplayMetrics().heightPixels);
		// heightPixels is already an int, so floor changes nothing. A 1920 px screen gets 900, a
		// 1280 px screen gets 600 and a 1000 px screen gets 500, and the QR is always square.
		if (h >= 1920) {
			QR_WIDTH = 900;
			QR_HEIGHT = 900;
		} else if (h < 1920 && h >= 1280) {
			QR_WIDTH = 600;
			QR_HEIGHT = 600;
		} else if (h < 1280) {
			QR_WIDTH = 500;
			QR_HEIGHT = 500;
		}

		orderId = getIntent().getStringExtra("orderId");
		isPayReturn = getIntent().getBooleanExtra("payreturn", false);
		// A failed verification shows the message and calls loadFail without parsing; success
		// calls loadSucceed before the views are filled.
		mOrderDetailEngine = new OrderDetailEngine() {

			@Override
			protected void onHandleComplete(String jsonObject) {
				String result = verifyResult(jsonObject);
				if (!RESULT_SUCCEED.equals(result)) {

					ToastUtil.getInstance().show(result);
					loadFail();
					return;
				}
				loadSucceed();
				parserData(jsonObject);
			}
		};
	}

	@Override
	public void loading() {
		mOrderDetailEngine.execute(orderId);
	}

	final void parserData(String jsonObject) {
		try {
			JSONObject result = new JSONObject(jsonObject);
			CreateOrderBean bean = new Gson().fromJson(result.toString(),
					CreateOrderBean.class);

			// For status "支付中", goBack broadcasts and finishes all activities through AppManager,
			// and the lines below still run.
			if (bean.getOrder().getOrderstatestring().equals("支付中")) {
				goBack(null);
			}

			FilmShowBean.Show show = bean.getOrder().getShow();
			tvName.setText(show.getFilmname());
			tvGetTicket.setText(bean.getOrder().getPickupticketcode());
			tvOrderNumber.setText(bean.getOrder().getOid());
			tvAddress.setText(bean.getCinemainfo().getName() + "-"
					+ show.getHall().getAppshortname());
			// Start and end times are in seconds, so they are multiplied by 1000L to get
			// milliseconds. The end adds only " - HH:mm" after the full start date and time.
			tvStartEnd
					.setText(DateFormatUtil.format(
							show.getStarttime() * 1000L, "yyyy年MM月dd日  HH:mm")
							+ DateFormatUtil.format(
									show.getEndtime() * 1000L, " - HH:mm"));
			tvSeat.setText(DateFormatUtil.format(bean.getOrder().getSeatlist()));
			tv_state.setText(bean.getOrder().getOrderstatestring());
			// The same pickup code shown in tvGetTicket is encoded into the QR image.
			createQRImage(bean.getOrder().getPickupticketcode());

			if (bean.getOrder().getOrderstatestring().equals("未使用")) {

				tv_refund.setVisibility(View.VISIBLE);
				// 距开场超过30分钟才可退票
				if (System.currentTimeMillis() + 1.8E06 < show
						.getStarttime() * 1000L) {
					// Reached when now plus 1.8E06 ms (30 × 60 × 1000) is still before the start
					// time in milliseconds; the sum is computed as a double.
					tv_refund.setClickable(true);
					tv_refund.setTextColor(getResources()
							.getColor(R.color.text_red));
					tv_refund.setBackgroundResource(R.drawable.btn_refund_selector);
					tv_refund.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Dialog id 0; confirming it leads to dialogPositiveCallback.
							showDialog(0, "是否确认退票？", "确定", "取消");
						}
					});
				} else {

					tv_refund.setClickable(false);
					tv_refund
							.setTextColor(getResources().getColor(
									R.color.text_gray));
					tv_refund.setBackgroundResource(R.drawable.btn_refund_noclick);
				}
			} else {

				tv_refund.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			// Any exception, such as a missing field in the bean, is only printed, so views set
			// before it keep their new text.
			e.printStackTrace();
		}

	}

	@Override
	public void dialogPositiveCallback(int what) {
		setLoadingText("退票中，请稍后...");
		showLoading();
		refundOrderEngine.execute(orderId);

	}

	public void createQRImage(String url) {
		try {
			// 内容为空时不生成二维码
			if (url == null || "".equals(url) || url.length() < 1) {
				return;
			}
			Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

			// 图像数据转换，使用了矩阵转换
			BitMatrix bitMatrix = new QRCodeWriter().encode(url,
					BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
			// Pixels are stored row by row at index y * QR_WIDTH + x; with width 600, x 5 and y 2
			// land at index 1205. Set modules become opaque black, and the rest become opaque
			// white.
			int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
			// 逐个像素生成二维码图片，两个for循环按行逐列扫描矩阵
			for (int y = 0; y < QR_HEIGHT; y++) {
				for (int x = 0; x < QR_WIDTH; x++) {
					if (bitMatrix.get(x, y))
						pixels[y * QR_WIDTH + x] = 0xff000000;
					else
						pixels[y * QR_WIDTH + x] = 0xffffffff;
				}
			}
			// 生成二维码图片的格式，使用ARGB_8888
			bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
					Bitmap.Config.ARGB_8888);

			// The stride QR_WIDTH matches the row layout of the pixels array.
			bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
			Imgtwocode.setImageBitmap(bitmap);
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void goBack(View view) {
		// HomeActivity is always notified; MineFragment is notified only when the screen was
		// opened with "payreturn" true.
		sendBroadcast(new Intent(HomeActivity.ACTION_PAY_SUCCEED));
		if (isPayReturn)
			sendBroadcast(new Intent(MineFragment.ACTION_PAY_SUCCESS));
		AppManager.getInstance().finishAll();
	}
	
	@Override
	public void onBackPressed(){
		goBack(null);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The QR bitmap is recycled here and the field cleared, so it is released once the
		// activity is destroyed.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();
	}

}
