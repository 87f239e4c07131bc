/*
 * Applies a successful login. The user model is flagged as logged in and persisted through
 * LocalKeeper, then LoginStatusBus and UserTypeChangeBus are posted on the default EventBus,
 * followed by the push alias, analytics, error-status reset and sensor tracking. The four-argument
 * overload runs the same steps but does the last four only when isShowDialog is true.
 */
package com.lorvalio.utils;

import android.content.Context;

import com.lorvalio.app.AppConfig;
import com.lorvalio.app.LocalKeeper;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.eventbus.UserTypeChangeBus;
import com.lorvalio.model.entity.my.DaDiUserModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：登录状态上层工具类
 */

public class LoginStatusUtil {

    /**
     * 方法描述：处理登录后各种数据
     */
    public static void handleLoginSuccess(Context context, DaDiUserModel mLoginEntity, int thirdLogin) {
        // The flag is set before writing, so the persisted copy already reads as logged in when
        // subscribers receive the events below.
        mLoginEntity.setLogin(true);
        LocalKeeper.writeUserInfo(context, mLoginEntity);

        EventBus.getDefault().post(new LoginStatusBus(true, thirdLogin));

        EventBus.getDefault().post(new UserTypeChangeBus(true));

        //U-Push别名设置
        UMHelper.getInstance().setUserAlias(context, mLoginEntity.getMobile(), AppConfig.getInstance().getUM_ALIAS_TYPE());
        //埋点-登录成功
        UmengUtil.countLoginSuccess(context);
        //修改登录错误状态
        LoginUtil.changeLoginErrorStatus(false);

        SensorUtil.trackLogin(mLoginEntity);
    }


    public static void handleLoginSuccess(Context context, DaDiUserModel mLoginEntity, int thirdLogin, boolean isShowDialog) {
        mLoginEntity.setLogin(true);
        LocalKeeper.writeUserInfo(context, mLoginEntity);

        EventBus.getDefault().post(new LoginStatusBus(true, thirdLogin));

        EventBus.getDefault().post(new UserTypeChangeBus(true));


        // With false, the login error flag kept by SharedPreferenceManager stays as it was.
        if (isShowDialog) {

            //U-Push别名设置
            UMHelper.getInstance().setUserAlias(context, mLoginEntity.getMobile(), AppConfig.getInstance().getUM_ALIAS_TYPE());
            //埋点-登录成功
            UmengUtil.countLoginSuccess(context);
            //修改登录错误状态
            LoginUtil.changeLoginErrorStatus(false);

            SensorUtil.trackLogin(mLoginEntity);
        }

    }
}
