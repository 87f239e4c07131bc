/*
 * A lazily created single instance that configures Umeng sharing. It sets the jump-to-app-store
 * flag, requires authorization when fetching user info, and registers WeChat and QQ Zone
 * credentials read from AppConfig. UmengHelper.init calls init on a background thread once the
 * user agreement is accepted.
 */
package com.lorvalio.utils;

import com.lorvalio.app.AppConfig;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

public class UmengShareUtil {

    public static UmengShareUtil umengShareUtil;
    public static UmengShareUtil getInstance(){
        if(umengShareUtil==null){
            umengShareUtil = new UmengShareUtil();
        }
        return umengShareUtil;
    }

    /**
     * 分享的初始化
     */
    public void init(){
        // 友盟分享
        UMShareAPI.get(ContextUtils.getContext());
        Config.isJumptoAppStore = true;
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(ContextUtils.getContext()).setShareConfig(config);
        PlatformConfig.setWeixin(AppConfig.getInstance().getWX_APPID(),AppConfig.getInstance().getWX_APPSECRET());
        PlatformConfig.setQQZone(AppConfig.getInstance().getQQ_APPID(), AppConfig.getInstance().getQQ_APPSECRET());
    }
}
