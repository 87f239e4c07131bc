/*
 * Turns a tap on a Umeng push notification into a relaunch of the app's launch screen. onMessage
 * takes the raw "body" extra and posts it to a Handler, so the rest of the work runs in
 * handleMessage on that handler's thread. There the body is parsed into a UMessage and saved as
 * JSON in shared preferences, but only when a chosen cinema is stored. After that the launch
 * activity starts and this activity finishes. Any parse or launch failure is caught and printed,
 * and this activity then stays open.
 */
package com.lorvalio.push;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lorvalio.business.LaunchActivity;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.JsonParser;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class CustomUmengNotifyClickActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        //处理友盟推送
        Message message = Message.obtain();
        message.obj = body;
        // Parsing and navigation are deferred to the handler below rather than done inside the
        // push callback.
        handler.sendMessage(message);
    }

    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                String body = (String) msg.obj;
                Intent intent = new Intent(CustomUmengNotifyClickActivity.this, LaunchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                UMessage message = new UMessage(new JSONObject(body));
                // With no chosen cinema the push message is dropped, but the launch screen still
                // opens.
                if(!TextUtils.isEmpty(SharedPreferenceManager.getChooseCinema())) {
                    SharedPreferenceManager.savePushMsg(JsonParser.toJsonStr(message));
                }
                startActivity(intent);
                // Finishing comes after startActivity, so the task is never left empty.
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
