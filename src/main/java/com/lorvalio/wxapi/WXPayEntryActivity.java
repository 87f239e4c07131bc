/*
 * Entry point that the WeChat SDK launches with a payment result. onCreate and onNewIntent hand
 * the intent to IWXAPI.handleIntent, which calls onResp for a response. Every path ends in
 * finish(), so the screen never stays open.
 */
package com.lorvalio.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.lorvalio.app.AppConfig;
import com.lorvalio.model.entity.eventbus.WXPaySuccessBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay callback (<package>.wxapi.WXPayEntryActivity, exported, singleTop). It only reports
 * the SDK's answer: a successful pay response posts WXPaySuccessBus with the type the paying
 * screen set (1 order pay, 2 card pay); anything else just tells the user. The order itself is
 * confirmed by the paying screen and the backend, never here.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /** Set by the paying screen before sendReq: 1 OrderPayActivity, 2 CardPayActivity. */
    public static int type;
    /**
     * Created in onCreate with the configured app id. onNewIntent relies on it already existing.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConfig.getInstance().getWX_APPID());
        // If the SDK does not recognise the intent, there is nothing to handle and the screen
        // closes at once.
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Because a running instance can be reused with a new intent, the new intent replaces the
        // stored one before it is handled.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from the SDK are not handled here. They only close the screen.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are acted on. Success posts WXPaySuccessBus with the static type as
        // it is at that moment, 0 if no screen set it. User cancel and other error codes show a
        // short message instead.
        if (resp != null && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new WXPaySuccessBus(type));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, "支付已取消", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        // Reached for every response, paid or not, so the screen closes whatever the outcome.
        finish();
    }
}
