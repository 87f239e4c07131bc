/*
 * Finishes a successful payment by updating the cached user, posting EventBus events, recording
 * analytics and opening the matching order detail page, all chosen by mPayType. Types 1 to 4 are
 * card payments, type 5 marks a card bag purchase, and types 6 and 7 share one path that differs
 * only in the analytics call; any other type does nothing. mPrice feeds only the analytics calls.
 */
package com.lorvalio.utils;

import android.content.Context;

import com.lorvalio.app.LocalKeeper;
import com.lorvalio.app.LoginManager;
import com.lorvalio.model.entity.eventbus.CardRechargeBus;
import com.lorvalio.model.entity.eventbus.OpenCardBus;
import com.lorvalio.model.entity.eventbus.RenewCardBus;
import com.lorvalio.model.entity.eventbus.UserTypeChangeBus;
import com.lorvalio.model.entity.eventbus.WaitPayCallBackBus;
import com.lorvalio.model.entity.my.DaDiUserModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：支付结果处理工具类：发送事件，跳转订单详情
 */

public class PayResultUtil {

    /**
     * 方法描述：更新用户信息，发送通知，埋点，跳转订单详情
     */
    public static void handlePaySuccess(Context mContext, int mPayType, Class className, String mOrderId, String mShortOrderId, long mPrice) {
        switch (mPayType) {

            case 1:
            case 2:
            case 3:
            case 4:
                // 更新用户信息
                DaDiUserModel mUserEntity = LoginManager.getInstance().getUserEntity();
                // The event fires only when the type was 2 before being set to 1 below, so a user
                // already at 1 triggers no change event.
                if (mUserEntity.getUserType() == 2) {
                    EventBus.getDefault().post(new UserTypeChangeBus(true));
                }
                mUserEntity.setUserType(1);
                LocalKeeper.writeUserInfo(mContext, mUserEntity);

                // The nested switch picks the analytics call and event: 1 and 2 share the
                // open-card path, 3 is recharge, 4 is renewal.
                switch (mPayType) {
                    case 1:
                    case 2:
                        UmengUtil.countCardPay(mContext, mPrice);
                        // 支付成功，通知开卡页面
                        EventBus.getDefault().post(new OpenCardBus(true));
                        break;

                    case 3:
                        // 支付成功，卡充值
                        UmengUtil.countRechargePay(mContext, mPrice);
                        EventBus.getDefault().post(new CardRechargeBus(true));
                        break;

                    case 4:
                        // 支付成功，卡续费
                        UmengUtil.countRenewCardPay(mContext, mPrice);
                        EventBus.getDefault().post(new RenewCardBus(true));
                        break;
                }
                // All four card types land on the same card order page, with the pay type passed
                // along and a fixed "0" argument.
                IntentUtil.gotoCardOrderDeitalPage(mContext, className, mOrderId, mShortOrderId, mPayType, "0");

                break;

            case 6:

                EventBus.getDefault().post(new WaitPayCallBackBus(true));
                UmengUtil.countTicketPay(mContext, mPrice);
                IntentUtil.gotoOrderDeitalPage(mContext, className, mOrderId, mShortOrderId, 0, mPayType);
                break;

            case 7:
                EventBus.getDefault().post(new WaitPayCallBackBus(true));
                UmengUtil.countGoodPay(mContext, mPrice);
                IntentUtil.gotoOrderDeitalPage(mContext, className, mOrderId, mShortOrderId, 0, mPayType);
                break;

            case 5:
                EventBus.getDefault().post(new WaitPayCallBackBus(true));
                DaDiUserModel userEntity = LoginManager.getInstance().getUserEntity();
                // The flag is set on the cached entity and then persisted, so LocalKeeper holds it
                // before the detail page opens.
                userEntity.setBuyCardBag(true);
                LocalKeeper.writeUserInfo(mContext, userEntity);

                UmengUtil.countCardBagPay(mContext, mPrice);
                IntentUtil.gotoCardBagOrderDeitalPage(mContext, className, mOrderId, mShortOrderId, mPayType);
                break;
        }

    }

}
