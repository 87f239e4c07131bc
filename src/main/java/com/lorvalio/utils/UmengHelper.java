/*
 * A lazily created single instance that starts Umeng push, analytics and sharing, and binds or
 * removes a push alias for the user. init runs the full SDK setup on a new background thread only
 * when the user agreement is stored as accepted. Before that, it only pre-initializes push, so
 * full setup needs a later call to init after consent.
 */
package com.lorvalio.utils;

import com.lorvalio.app.BaseApplication;
import com.lorvalio.utils.helper.PushHelper;
import com.umeng.message.PushAgent;

public class UmengHelper {
    public static final String TAG = "UmengHelper";
    public static UmengHelper mUmengHelper;

    public static UmengHelper getInstance() {
        if (mUmengHelper == null) {
            mUmengHelper = new UmengHelper();
        }
        return mUmengHelper;
    }

    /**
     * 用户已同意协议时在子线程中初始化Umeng，否则只做预初始化
     */
    public void init() {
        if (SharedPreferenceManager.getUserAgreement()) {
            Thread t = new Thread(() -> {
                // 初始化sdk
                PushHelper.init(BaseApplication.getAppContext());
                UmengUtil.init(BaseApplication.getAppContext());
                UmengShareUtil.getInstance().init();
            });
            t.start();
        } else {
            PushHelper.preInit(BaseApplication.getAppContext());
        }
    }

    /**
     * 设置推送用户别名
     *
     * @param mobile 用户手机号
     * @param type   别名类型
     */
    public void setUserAlias(final String mobile, final String type) {

        PushAgent mPushAgent = PushAgent.getInstance(ContextUtils.getContext());
        // The result arrives asynchronously in the callback, which only logs the mobile, type and
        // outcome.
        mPushAgent.setAlias(mobile, type, (isSuccess, message) -> {
            Logger.i("UM", "添加：别名信息：{" + "mobile:" + mobile + ",type:" + type + ",isSuccess:" + isSuccess + "isSuccess, message:" + message + "}");
        });
    }

    /**
     * 删除用户别名
     * @param mobile 用户手机号
     * @param type   别名类型
     */
    public void deleteUserAlias(String mobile, String type) {

        PushAgent mPushAgent = PushAgent.getInstance(ContextUtils.getContext());
        // As with adding, the removal result is only logged.
        mPushAgent.deleteAlias(mobile, type, (isSuccess, message) -> {
            Logger.i("UM", "删除：别名信息：{" + "mobile:" + mobile + ",type:" + type + ",isSuccess:" + isSuccess + "isSuccess, message:" + message + "}");
        });
    }

    /**
     * Adds the fixed tags movie and sport, and ignores the result in an empty callback.
     */
    private void setUserTag() {
        PushAgent mPushAgent = PushAgent.getInstance(ContextUtils.getContext());
        mPushAgent.getTagManager().addTags((isSuccess, result) -> {
                },
                "movie", "sport");

    }
}
