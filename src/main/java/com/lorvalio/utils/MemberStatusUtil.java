/*
 * Refreshes the logged-in user's profile and membership data from the server. The request is sent
 * only when LoginManager reports a login; on success the returned fields are merged into the
 * cached user entity, persisted through LocalKeeper, and the user type is normalised to 1 or 2. A
 * change of that type posts UserTypeChangeBus and pushes user properties through SensorsDataUtil;
 * errors are ignored.
 */
package com.lorvalio.utils;

import android.app.Activity;

import com.lorvalio.app.LocalKeeper;
import com.lorvalio.app.LoginManager;
import com.lorvalio.model.entity.eventbus.UserTypeChangeBus;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.model.entity.sensors.SensorUser;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：会员状态变更等工具类
 */

public class MemberStatusUtil {

    /**
     * 方法描述：获取用户会员信息
     */
    public static void getUserMemberInfo(APIRequest mRequest, final Activity mActivity) {
        if (LoginManager.getInstance().isLogin()) {
            mRequest.getUserInfo(new UIHandler<DaDiUserModel>() {

                @Override
                public void onSuccess(APIResult<DaDiUserModel> result) throws Exception {
                    DaDiUserModel mLoginEntity = result.getData();
                    // A null payload skips the merge, the write and any event.
                    if (mLoginEntity != null) {

                        // Fields are copied onto the existing entity instead of replacing it, so
                        // anything not listed here, such as the login flag, keeps its cached
                        // value.
                        DaDiUserModel loginUser = LoginManager.getInstance().getUserEntity();

                        loginUser.setAvatar(mLoginEntity.getAvatar());
                        loginUser.setMale(mLoginEntity.isMale());
                        loginUser.setNickName(mLoginEntity.getNickName());
                        loginUser.setMobile(mLoginEntity.getMobile());
                        loginUser.setBirthday(mLoginEntity.getBirthday());
                        int oldUserType = loginUser.getUserType();
                        loginUser.setUserType(mLoginEntity.getUserType());

                        loginUser.setGrowthValue(mLoginEntity.getGrowthValue());
                        loginUser.setLevelStatus(mLoginEntity.getLevelStatus());
                        loginUser.setLevelName(mLoginEntity.getLevelName());
                        loginUser.setNextLevelGrowthValue(mLoginEntity.getNextLevelGrowthValue());
                        loginUser.setLevelNo(mLoginEntity.getLevelNo());

                        LocalKeeper.writeUserInfo(mActivity, loginUser);

                        //刷新APP上级界面
                        int userType;
                        // Every type other than 1 maps to 2; for example a server type of 0
                        // becomes 2, and if the cached type was already 2 no event fires.
                        if (mLoginEntity.getUserType() == 1) {
                            userType = 1;
                        } else {
                            userType = 2;
                        }
                        // The cached type from before the server copy above is compared, so this
                        // fires when the user type really changes.
                        loginUser.setUserType(userType);
                        if (oldUserType != userType) {

                            EventBus.getDefault().post(new UserTypeChangeBus(true));

                            //设置用户信息
                            SensorUser mSensorUser = new SensorUser();
                            // A freshly constructed SensorUser is passed with true; what it
                            // reports is decided inside SensorsDataUtil.
                            SensorsDataUtil.trackUserProperties(mSensorUser, true);

                        }
                    }
                }

                @Override
                public void onError(APIResult<DaDiUserModel> result) {

                }
            });
        }
    }

}
