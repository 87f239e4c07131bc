/*
 * Confirms a seat order before payment and works in one of two modes chosen by the "sure" extra.
 * With a SeatSureBean it creates a new order; without one it loads the order named by the
 * "orderId" extra and then moves on to pay for that existing order. A tap on tv_order checks the
 * phone number and calls nextStep. In purchase mode nextStep starts the create request. A 11001
 * reply stores the order id it names and asks the user; on confirm that order is cancelled and
 * nextStep runs again. The cancelable flag blocks goBack while a create or cancel request is
 * running.
 */
package com.torretro.dadi.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvalio.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.torretro.dadi.d.CancelOrderEngine;
import com.torretro.dadi.d.CreateOrderEngine;
import com.torretro.dadi.d.OrderDetailEngine;
import com.torretro.dadi.db.dao.UserSMSMobileDao;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.model.CreateOrderBean;
import com.torretro.dadi.model.SeatSureBean;
import com.torretro.dadi.model.UserSMSMobileBean;
import com.torretro.dadi.ui.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SeatSureActivity extends BaseActivity implements View.OnClickListener {

    public static String ACTION_PAY_RETURN = "ACTION_PAY_RETURN";
    public static String Key = "";
    /**
     * Dialog ids passed to showDialog and matched again in dialogPositiveCallback.
     */
    public final int DIALOG_ORDER = 1;
    public final int DIALOG_LOGIN = 2;
    public final int DIALOG_OUT_OF_DATE = 3;
    /**
     * Set to false when a create or cancel request starts, and back to true in each engine
     * callback; goBack does nothing while it is false.
     */
    public boolean cancelable = true;
    public static final int REQUEST_SESSION = 1;
    /**
     * Null selects payment mode for an existing order; non-null selects purchase mode in nextStep
     * and updateView.
     */
    private SeatSureBean sureBean;
    private TextView tv_name, tv_hall, tv_date, tv_seat, tv_order, tv_total_price;
    private EditText et_phone;
    private String orderId;
    private UserSMSMobileBean userSMSMobileBean;
    private UserSMSMobileDao userSMSMobileDao;
    /**
     * Filled only by the order-detail response and read in payment mode by updateView and
     * nextStep.
     */
    CreateOrderBean createOrderBean;
    /**
     * Taken from order.oid of a 11001 create reply and passed to the cancel request when
     * DIALOG_ORDER is confirmed.
     */
    String oldOrderId;
    private CreateOrderEngine mCreatOrderEngine = new CreateOrderEngine() {

        @Override
        protected void onHandleComplete(String response) {
            String result = verifyResult(response);

            // The status is read before the loading dialog is dismissed so that the special codes
            // below are checked before the generic result.
            int status = verifyStatus(response);
            dismissLoading();
            // Back is allowed again whatever the outcome, because the request has finished.
            cancelable = true;
            try {
                // For 11001 the order id is kept so it can be cancelled later, then a
                // continue/cancel dialog is shown and the success path is skipped.
                if (status == 11001) {
                    JSONObject messageObject = new JSONObject(response);
                    JSONObject order = messageObject.getJSONObject("order");
                    oldOrderId = order.getString("oid");

                    showDialog(DIALOG_ORDER, R.string.alert_order, "继续", "取消");

                    return;
                } else if (status == 11002) {
                    // For 11002 the server message is shown, and confirming it finishes the flow
                    // with result code 2.
                    showDialog(DIALOG_OUT_OF_DATE, result, "确定");

                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.getInstance().show("数据解析失败");
            }
            // Only RESULT_SUCCEED goes on to payment; any other result text is shown as a toast.
            if (RESULT_SUCCEED.equals(result)) {
                parserData(response);

            } else {
                ToastUtil.getInstance().show(result);
            }
        }

        private void parserData(String response) {
            try {
                JSONObject mJSONObject = new JSONObject(response);
                CreateOrderBean mBean = new Gson().fromJson(mJSONObject.toString(),
                        CreateOrderBean.class);
                // The phone is stored against the new order id before leaving, so payment mode can
                // prefill it later for the same order.
                setUserMobile(mBean.getOrder().getOid());
                // No phone is passed here, unlike the payment-mode call in nextStep.
                ActivityNavigator.openPayment(SeatSureActivity.this, mBean, null);
                ActivityNavigator.finishFlow(SeatSureActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.getInstance().show("数据解析失败");
            }
        }

    };

    /**
     * Saves the current phone text for order oid through createOrUpdate; needs initView (et_phone)
     * and initActivity (the DAO) to have run first.
     */
    final void setUserMobile(String oid) {
        userSMSMobileBean = new UserSMSMobileBean();
        userSMSMobileBean.setOrderid(oid);
        userSMSMobileBean.setMobile(et_phone.getText().toString());
        userSMSMobileDao.createOrUpdate(userSMSMobileBean);
    }

    /**
     * Once the old order is cancelled, nextStep runs again, which in purchase mode sends the
     * create request anew.
     */
    private CancelOrderEngine mCancelOrderEngine = new CancelOrderEngine() {

        @Override
        protected void onHandleComplete(String response) {
            String result = verifyResult(response);
            dismissLoading();
            cancelable = true;
            if (RESULT_SUCCEED.equals(result)) {
                nextStep();
            } else {
                ToastUtil.getInstance().show(result);
            }
        }
    };
    /**
     * On success it parses the response, binds and fills the views, then marks loading done. Any
     * other result, or an exception from those steps, ends in a toast and loadFail.
     */
    private OrderDetailEngine mOrderDetailEngine = new OrderDetailEngine() {

        @Override
        protected void onHandleComplete(String response) {
            String result = verifyResult(response);

            try {
                if (RESULT_SUCCEED.equals(result)) {
                    parserData(response);
                    initView();
                    updateView();
                    loadSucceed();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ToastUtil.getInstance().show(result);
            loadFail();
        }

        // Parse errors are only logged, so createOrderBean can stay unset; updateView then fails
        // inside the caller's try and the load is reported as failed.
        private void parserData(String mResponse) {
            try {
                JSONObject json = new JSONObject(mResponse);
                createOrderBean = new Gson().fromJson(json.toString(), CreateOrderBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    public void loading() {
        // Requests details for the order id from the intent; the reply is handled by
        // mOrderDetailEngine.
        mOrderDetailEngine.execute(orderId);
    }

    /**
     * Purchase mode shows a loading dialog, blocks back and creates the order from the cinema id,
     * show id, seat list and typed phone. Payment mode opens payment for the loaded order with the
     * typed phone and finishes the flow.
     */
    public void nextStep() {

        if (null != sureBean) {
            setLoadingText("创建订单中");
            showLoading();
            cancelable = false;

            mCreatOrderEngine.execute(sureBean.getCinemaid(), sureBean.getShowid(),
                    sureBean.getSeatlist(), et_phone.getText().toString());
        } else {
            // 如果当前是订单支付信息
            ActivityNavigator.openPayment(this, createOrderBean, et_phone.getText().toString());
            ActivityNavigator.finishFlow(this);
        }
    }

    /**
     * DIALOG_ORDER cancels the earlier order, and success leads to nextStep; DIALOG_LOGIN opens
     * login; DIALOG_OUT_OF_DATE ends the flow with result code 2.
     */
    @Override
    public void dialogPositiveCallback(int id) {
        switch (id) {
            case DIALOG_ORDER:
                setLoadingText("创建订单中");
                showLoading();
                cancelable = false;
                mCancelOrderEngine.execute(oldOrderId);
                break;
            case DIALOG_LOGIN:
                ActivityNavigator.openLogin(this);
                break;
            case DIALOG_OUT_OF_DATE:
                setResult(2);
                ActivityNavigator.finishFlow(this);
                break;

            default:
                break;
        }
    }

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_seat_sure);
        setIncludeTitle("确认订单");
        userSMSMobileDao = new UserSMSMobileDao(this);
        orderId = getIntent().getStringExtra("orderId");
        sureBean = (SeatSureBean) getIntent().getSerializableExtra("sure");
        // Without a SeatSureBean the screen waits for the order-detail load before binding views.
        if (null == sureBean) {
            // 没有确认信息时，从服务端加载订单详情
            startLoad();

        } else {
            initView();
            updateView();
            loadSucceed();
        }

    }

    /**
     * Must run before updateView, nextStep or setUserMobile, which all use et_phone.
     */
    final void initView() {
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_hall = (TextView) findViewById(R.id.tv_hall);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_seat = (TextView) findViewById(R.id.tv_seat);
        tv_order = (TextView) findViewById(R.id.tv_order);
        tv_total_price = (TextView) findViewById(R.id.tv_total_price);
        et_phone = (EditText) findViewById(R.id.et_phone);
        tv_order.setOnClickListener(this);

    }

    /**
     * In purchase mode it fills the fields from sureBean; otherwise it fills them from
     * createOrderBean, which must already be parsed.
     */
    final void updateView() {

        // 如果是购票流程
        if (null != sureBean) {
            et_phone.setText(UserManager.getInstance().getMobile());
            Editable editable = et_phone.getText();
            int len = editable.length();
            if (len > 0) {

                // Puts the cursor after the prefilled number; skipped for an empty field.
                Selection.setSelection(editable, len);
            }
            tv_total_price.setText(DateFormatUtil.formatPrice(sureBean.getTotalprice()));
            tv_name.setText(sureBean.getFilmname() + " / " + sureBean.getDimen());
            tv_hall.setText(sureBean.getCinemaname() + " - " + sureBean.getHallname());

            // Start and end times are in seconds and are multiplied by 1000 for milliseconds, so
            // 3600 becomes 3,600,000. The end time adds only the hour and minute.
            tv_date.setText(DateFormatUtil.formatTime(sureBean.getStarttime() * 1000L, "yyyy年MM月dd日  HH:mm")
                    + DateFormatUtil.formatTime(sureBean.getEndtime() * 1000L, " - HH:mm"));

            tv_seat.setText(DateFormatUtil.formatSeats(sureBean.getSeatlist()));
        } else {// 如果是支付流程
            // Uses the phone saved for this order id if it is non-empty, and otherwise the
            // account's mobile.
            et_phone.setText(userSMSMobileDao.getMobile(createOrderBean.getOrder().getOid()).equals("") ? UserManager.getInstance().getMobile() : userSMSMobileDao.getMobile(createOrderBean.getOrder().getOid()));
            // The order total is cast to long before formatting.
            tv_total_price.setText(DateFormatUtil.formatPrice((long) createOrderBean.getOrder().getTotalprice()));
            tv_name.setText(createOrderBean.getOrder().getShow().getFilmname() + " / "
                    + createOrderBean.getOrder().getShow().getDimen());
            tv_hall.setText(createOrderBean.getCinemainfo().getName() + " - "
                    + createOrderBean.getOrder().getShow().getHall().getName());

            tv_date.setText(DateFormatUtil.formatTime(createOrderBean.getOrder().getShow().getStarttime()
                    * 1000L, "yyyy年MM月dd日  HH:mm")
                    + DateFormatUtil.formatTime(createOrderBean.getOrder().getShow().getEndtime() * 1000L, " - HH:mm"));

            tv_seat.setText(DateFormatUtil.formatSeats(createOrderBean.getOrder().getSeatlist()));
            // In payment mode the action button is relabelled to go to payment.
            tv_order.setText("去支付");
        }
    }

    /**
     * The null check allows a call before initView has bound et_phone.
     */
    public void clearPhoneNumber(View v) {
        if (et_phone != null) {
            et_phone.setText("");
        }
    }

    @Override
    public void onClick(View v) {

        // Taps count only when verifyClickTime returns true.
        if (verifyClickTime()) {

            switch (v.getId()) {
                case R.id.tv_order:
                    String mobile = null != et_phone ? et_phone.getText().toString().trim() : "";
                    // The trimmed number must be exactly 11 characters; a 10-digit entry shows a
                    // toast and sends no request.
                    if (mobile.length() != 11) {
                        ToastUtil.getInstance().show("请输入11位手机号码");
                        return;
                    }
                    nextStep();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void goBack(View v) {
        // Back is swallowed while a create or cancel request is in flight.
        if (cancelable) {
            super.goBack(v);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
