/*
 * Sets up the push, sharing and core analytics SDKs only when the user agreement stored in
 * SharedPreferenceManager is true; without it, init only calls preInit. Once the user has agreed,
 * init runs core setup, share setup and push setup in sequence on one background thread. Push
 * setup installs a message handler and a click handler, and every click callback routes into
 * onCustomAction. onCustomAction hands the message to ADJumpUtil while the app is alive; otherwise
 * it may save the message and start LaunchActivity. onAppStart also offers a dialog for enabling
 * notifications, and a stored timestamp limits it to once per interval of days.
 */
package com.lorvalio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.lorvalio.app.AppConfig;
import com.lorvalio.business.LaunchActivity;
import com.lorvalio.utils.httputil.JsonParser;
import com.valnotec.utils.AppHelper;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

public class UMHelper {

    public static final String TAG = "UMHelper";

    /**
     * Shared instance, created lazily by getInstance on its first call and reused after that.
     */
    public static UMHelper mUMHelper;

    public static UMHelper getInstance() {
        if (mUMHelper == null) {
            mUMHelper = new UMHelper();
        }
        return mUMHelper;
    }

    /**
     * 仅在用户同意隐私政策后执行
     */
    public static void onAppStart(Activity activity) {
        // Without the agreement neither the push SDK nor the permission dialog is touched; 7 is
        // the number of days between permission dialogs.
        if (SharedPreferenceManager.getUserAgreement()) {
            PushAgent.getInstance(activity).onAppStart();
            checkNotificationPermission(activity, 7);
        }
    }

    public void init(Context context) {
        if (SharedPreferenceManager.getUserAgreement()) {
            // The three setup steps run in this order on one new thread, so each starts only after
            // the previous one returns, and the caller is not blocked.
            new Thread(() -> {
                UMHelper.this.initUMCore(context);
                UMHelper.this.initShare(context);
                UMHelper.this.initPush(context);
            }).start();
        } else {
            preInit(context);
        }
    }

    public static void preInit(Context context) {
        // Uses the same app key and channel string as initUMCore, so the pre-consent call and the
        // full init report under one channel.
        UMConfigure.preInit(context, AppConfig.getInstance().getUM_APPKEY(), "VIVO应用商店");
    }

    public void initUMCore(Context context) {
        UMConfigure.init(context, AppConfig.getInstance().getUM_APPKEY(), "VIVO应用商店",
                UMConfigure.DEVICE_TYPE_PHONE, AppConfig.getInstance().getUM_APPSECRET());
        // SDK logging is switched off, but the app key is still written through Logger.
        UMConfigure.setLogEnabled(false);
        Logger.i(TAG, "appkey: " + AppConfig.getInstance().getUM_APPKEY());

    }

    public void initShare(Context context) {
        UMShareAPI.get(context);
        Config.isJumptoAppStore = true;
        // UMShareAPI.get is called before the config is built, and the config turns on
        // authorization when user info is fetched.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        // After the config is applied, an app id and secret for each of the two share platforms
        // are registered from AppConfig.
        UMShareAPI.get(context).setShareConfig(config);
        //微信
        PlatformConfig.setWeixin(AppConfig.getInstance().getWX_APPID(), AppConfig.getInstance().getWX_APPSECRET());
        //QQ
        PlatformConfig.setQQZone(AppConfig.getInstance().getQQ_APPID(), AppConfig.getInstance().getQQ_APPSECRET());

    }

    public static void initPush(Context context) {
        // The message and click handlers are installed before register is called; the device token
        // is only logged in onSuccess and is not stored.
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAdvancedFunction(pushAgent);
        //注册推送服务
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i(TAG, "register success：deviceToken --> " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                // s and s1 are the error code and description from the SDK, logged as they are.
                Log.e(TAG, "register failure：--> " + "code:" + s + ",desc:" + s1);
            }
        });
        getAppInfo(context);
    }

    /**
     * 高级功能与设置
     */
    private static void pushAdvancedFunction(PushAgent pushAgent) {
        //set notification show number
        pushAgent.setDisplayNotificationNumber(0);
        //set message handler & onClick Handler
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                // The super call keeps the SDK's default handling of the notification; this
                // override only adds logging.
                super.dealWithNotificationMessage(context, uMessage);
                Log.i(TAG, "notification receiver:" + uMessage.getRaw().toString());
            }

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {

                super.dealWithCustomMessage(context, msg);

                Log.i(TAG, JsonParser.toJsonStr(msg));
                // new Handler() binds to the Looper of the thread running this callback, so click
                // tracking and the toast of msg.custom run later on that thread.
                new Handler().post(() -> {
                    UTrack.getInstance(context).trackMsgClick(msg);
                    Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                });
                Log.i(TAG, "custom receiver:" + msg.getRaw().toString());
            }
        });
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            // All four click callbacks (custom action, launch app, open URL, open activity) ignore
            // which kind they are and pass the message to onCustomAction, so one routing rule
            // covers every notification click.
            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                Logger.i(TAG, "dealWithCustomAction " + "msg=" + JsonParser.toJsonStr(uMessage));
                UMHelper.onCustomAction(context, uMessage);
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                Logger.i(TAG, "launchApp " + "msg=" + uMessage.toString() + JsonParser.toJsonStr(uMessage));
                UMHelper.onCustomAction(context, uMessage);
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                Logger.i(TAG, "openUrl " + "msg=" + uMessage.toString() + JsonParser.toJsonStr(uMessage));
                UMHelper.onCustomAction(context, uMessage);

            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                Logger.i(TAG, "openActivity " + "msg=" + JsonParser.toJsonStr(uMessage));
                UMHelper.onCustomAction(context, uMessage);
            }
        });
    }

    /**
     * Builds a multi-line summary of the package name, registration id, a fixed SDK version string
     * and the app version code and name, used only for logging.
     */
    private static void getAppInfo(Context context) {
        String appInfo = "应用包名:" + context.getPackageName() + "\n" +
                String.format("DeviceToken:%s\nSdkVersion:%s\nAppVersionCode:%s\nAppVersionName:%s", PushAgent.getInstance(context).getRegistrationId(), "6.6.2", UMUtils.getAppVersionCode(context), UMUtils.getAppVersionName(context));
        Logger.i(TAG, appInfo);
    }


    /**
     * 点击通知栏的消息后的处理
     */
    public static void onCustomAction(Context context, UMessage uMessage) {
        try {
            // An alive app handles the message in place through ADJumpUtil; otherwise the app is
            // started from LaunchActivity.
            boolean isAlive = AppHelper.isAppAlive(context);
            if (isAlive) {
                ADJumpUtil.handleMsgClick(context, uMessage);
            } else {
                // The message is kept for later only when a cinema choice is stored, and a null
                // message is saved as an empty string; with no cinema stored, the app just starts.
                if (!TextUtils.isEmpty(SharedPreferenceManager.getChooseCinema())) {
                    SharedPreferenceManager.savePushMsg(uMessage == null ? "": JsonParser.toJsonStr(uMessage));
                }
                Intent intent = new Intent(context, LaunchActivity.class);
                // NEW_TASK is required when context is not an Activity, and CLEAR_TOP clears any
                // activities above an existing LaunchActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }

        } catch (Exception e) {
            // Any exception from the jump, the storage or the launch is printed and swallowed, so
            // the click callback does not throw.
            e.printStackTrace();
        }
    }

    /**
     * 设置用户别名信息
     */
    public void setUserAlias(Context context, String memberNo, String type) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        // The callback only logs memberNo, type and the result; a failure is not retried.
        pushAgent.setAlias(memberNo, type, (isSuccess, message) -> Logger.i(TAG,"添加：别名信息：" +
                "{mobile:" + memberNo+",type:"+type+ "," +
                "isSuccess:" + isSuccess + "" + "isSuccess, message:" + message + "}"));
    }

    /**
     * 删除用户别名信息
     */
    public void deleteUserAlias(Context context, String memberNo, String type) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.deleteAlias(memberNo, type, (isSuccess, message) -> Logger.i(TAG,"删除：别名信息：" +
                "{mobile:" + memberNo+",type:"+type+ "," +
                "isSuccess:" + isSuccess + "" + "isSuccess, message:" + message + "}"));
    }

    /**
     * 设置用户标签
     */
    private void setUserTag(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        // Adds two fixed tags and ignores the result.
        pushAgent.getTagManager().addTags((isSuccess, result) -> { },
                "movie", "sport");
    }


    /**
     * 检查通知权限
     */
    private static void checkNotificationPermission(Activity activity, int interval) {

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(activity);

        // Enabled notifications return at once, so no timestamp is read or written.
        if (notificationManagerCompat.areNotificationsEnabled()) {
            return;
        }
        long previousShowTime = SharedPreferenceManager.getLong("notificationPermissionCheckTime");
        // The interval in days is turned into milliseconds with long arithmetic: 7 gives 7 × 24 ×
        // 3600 × 1000 = 604,800,000 ms, so a dialog last shown 3 days ago (259,200,000 ms) returns
        // early.
        long nowTime = System.currentTimeMillis();
        //时间间隔 interval天
        if (nowTime - previousShowTime < interval * 24L * 3600L * 1000L) {
            return;
        }
        // Both buttons store nowTime, so declining also silences the dialog for interval days;
        // only the second button opens the settings screen.
        DialogUtil.showTwoBtnDialogNew(activity, "开启通知",
                "第一时间收到最新消息", "暂不开启", "立即开启",
                view -> {
                    SharedPreferenceManager.putLong("notificationPermissionCheckTime", nowTime);
                },
                view -> {
                    SharedPreferenceManager.putLong("notificationPermissionCheckTime", nowTime);
                    goSettingNotification(activity);
                });
    }

    public static void goSettingNotification(Context context) {
        Intent intent = new Intent();
        // The three version checks don't overlap, so exactly one branch sets the action: API 26
        // and above uses EXTRA_APP_PACKAGE, 21 to 25 use the "app_package" and "app_uid" extras,
        // and older versions open the app details screen through a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0及以上
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //5.0-7.1 之间
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //4.4及以下
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
        }
        context.startActivity(intent);

    }

}
