/*
 * Wraps the MobclickAgent analytics agent behind string event keys and small helpers. The KEY_
 * constants are the event IDs that get sent, so changing a value starts a new event ID. Each
 * countXxxPay helper sends a numeric amount event first and then a plain success event, and
 * countRegistSuccess also counts a login. The onEvent overloads are the only path to MobclickAgent
 * in this class, and getChannelName reads the channel from the application's manifest meta-data.
 */
package com.lorvalio.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.lorvalio.app.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 友盟统计
 */
public class UmengUtil {


    //成功统计
    public static final String KEY_LOGINSUCCESS_D = "loginSuccess_D";   //登录
    public static final String KEY_REGISTSUCCESS_D = "registSuccess_D";   //注册
    /**
     * Price keys carry an amount through onEventValue and success keys carry a bare count; each
     * purchase kind has one key of each.
     */
    public static final String KEY_RECHARGECARDPRICE_D = "rechargeCardPrice_D";   //充值金额
    public static final String KEY_RECHARGESUCCESS_D = "rechargeSuccess_D";   //充值
    public static final String KEY_BUYCARDPRICE_D = "buyCardPrice_D";   //购买会员卡金额
    public static final String KEY_BUYCARDSUCCESS_D = "buyCardSuccess_D";   //购卡成功
    public static final String KEY_RENEWCARDPRICE_D = "renewCardPrice_D";   //续费金额
    public static final String KEY_RENEWCARDSUCCESS_D = "renewCardSuccess_D";   //续费成功
    public static final String KEY_CARDBAGPAYPRICE_D = "cardBagPayPrice_D";   //生成会员卡包支付金额
    public static final String KEY_BUYCARDHOLDERSUCCESS_D = "buyCardHolderSuccess_D";   //卡包支付成功
    public static final String KEY_BUYTICKETPRICE_D = "buyTicketPrice_D";   //购票金额
    public static final String KEY_BUYTICKETSUCCESS_D = "buyTicketSuccess_D";   //购票成功
    public static final String KEY_BUYGOODPRICE_D = "buyGoodPrice_D";   //购买小吃金额
    public static final String KEY_BUYGOODSUCCESS_D = "buyGoodSuccess_D";   //购买小吃成功
    /**
     * 启动
     */
    public static final String KEY_LOOKLAUNCHADVERT_D = "lookLaunchAdvert_D";   //启动页广告页曝光
    public static final String KEY_LOOKBANNER_D = "lookBanner_D";               //banner 广告页曝光
    public static final String KEY_LOOKACTIVITYTIP_D = "lookActivityTip_D";      //首页活动弹层曝光


    /**
     * 首页
     */
    public static final String KEY_ADVERTISE_D = "advertise_D";      //广告点击
    public static final String KEY_PRESELL_D = "presell_D";      //预售点击
    public static final String KEY_CINEMADETAIL_D = "cinemaDetail_D";      //影院介绍详情
    public static final String KEY_LOOKLISTACTIVITY_D = "lookListActivity_D";      //优惠专区进入
    public static final String KEY_MESSAGECENTER_D = "messageCenter_D";      //消息中心进入
    public static final String KEY_SCAN_D = "scan_D";      //扫一扫
    public static final String KEY_CHANGECINEMA_D = "changeCinema_D";      //换影院
    public static final String KEY_FILMDETAIL_D = "filmDetail_D";      //电影详情

    /**
     * 电影排期列表
     */
    public static final String KEY_FILMLIST_D = "filmList_D";      //电影列表
    public static final String KEY_SESSIONLIST_D = "sessionList_D";      //电影场次列表
    /**
     * 选座页
     */
    public static final String KEY_RECOMMEND_D = "recommend_D";      //推荐按钮点击
    public static final String KEY_PRAISE_D = "praise_D";      //好评按钮点击
    public static final String KEY_NOTRECOMMENDED_D = "notRecommended_D";      //不推荐按钮点击
    public static final String KEY_FILMCOMMENT_D = "filmComment_D";      //电影评论显示
    public static final String KEY_CINEMACOMMENT_D = "cinemaComment_D";      //影院评论显示
    public static final String KEY_ACTIVITYCOMMENT_D = "activityComment_D";      //活动评论显示
    public static final String KEY_LOOKSTILL_D = "lookStill_D";      //看剧照
    public static final String KEY_LOOKTRAILER_D = "lookTrailer_D";      //看预告片
    public static final String KEY_WANGTOSEE_D = "wangToSee_D";      //想看
    public static final String KEY_LOOKMAP_D = "lookMap_D";      //看影院地图

    /**
     * 订单确认页
     */
    public static final String KEY_ORDERSURE_D = "orderSure_D";      //确认下单

    /**
     * No helper in this class sends the keys from here down; only the onEvent overloads can carry
     * them.
     */
    public static final String KEY_REFOUNDTICKET_D = "refoundTicket_D";      //退票按钮
    public static final String KEY_REFOUNDTICKETPRICE_D = "refoundTicketPrice_D";      //退票金额
    public static final String KEY_IMMEDIATELYBUYTICK_D = "immediatelyBuyTick_D";      //立即购票
    public static final String KEY_LOOKSEAT_D = "lookSeat_D";      //查看座位图
    public static final String KEY_BUYTICK_D = "buyTick_D";      //影片购票
    public static final String KEY_LOOKVOUCHER_D = "lookVoucher_D";      //查看已完成交易票据
    public static final String KEY_COMMENT_D = "comment_D";      //评论按钮
    public static final String KEY_CARDHOLDERPAGE_D = "cardHOlderPage_D";      //会员卡包列表页面

    public static final String KEY_ORDERPAYSURE_D = "orderPaySure_D";      //订单支付列表页面


    public static final String KEY_EVALUATION_D = "evaluation_d";   //评价
    public static final String KEY_STEP_D = "step_D";   //step页面到达数

    public static final String KEY_SUREORDERPAGE_D = "sureOrderPage_D";      //进入确认下单页面
    public static final String KEY_SNACKPAGE_D = "snackPage_D";      //进入小吃页面
    public static final String KEY_SELECTSEAT_D = "selectSeat_D";      //进入选座页面

    public static final String KEY_RECHARGEPAYSURE_D = "rechargePaySure_D";      //充值确认支付页
    public static final String KEY_BUYCARDPAYSURE_D = "buyCardPaySure_D";      //购卡确认支付页
    public static final String KEY_CARDHOLDERSUREPAYPAGE_D = "cardHolderSurePayPage_D";      //卡包确认支付页
    public static final String KEY_TICKETSUREPAYPAGE_D = "ticketSurePayPage_D";      //购票确认支付页
    public static final String KEY_GOODSUREPAYPAGE_D = "goodSurePayPage_D";      //小吃确认支付页
    public static final String KEY_CARDHOLDERSUREORDERPAGE_D = "cardHolderSureOrderPage_D";      //卡包确认下单页

    /**
     * 用户登录
     */
    public static void countLoginSuccess(Context context) {
        // One count event per successful login.
        onEvent(context, KEY_LOGINSUCCESS_D);
    }

    /**
     * 注册成功,直接登录
     */
    public static void countRegistSuccess(Context context) {
        // Registration logs the user in directly, so it records a registration event and also a
        // login event.
        onEvent(context, KEY_REGISTSUCCESS_D);
        onEvent(context, KEY_LOGINSUCCESS_D);
    }

    /**
     * 充值
     */
    public static void countRechargePay(Context context, long price) {
        // price is cast from long to int, so a value beyond int range wraps (2,147,483,648 becomes
        // -2,147,483,648); the amount event goes first, then the success count.
        onEvent(context, KEY_RECHARGECARDPRICE_D, (int) price);
        onEvent(context, KEY_RECHARGESUCCESS_D);
    }

    /**
     * 购卡支付
     */
    public static void countCardPay(Context context, long price) {
        // The same amount-then-success pair as countRechargePay, for buying a card.
        onEvent(context, KEY_BUYCARDPRICE_D, (int) price);
        onEvent(context, KEY_BUYCARDSUCCESS_D);
    }

    /**
     * 续费
     */
    public static void countRenewCardPay(Context context, long price) {
        // The same pair for a card renewal.
        onEvent(context, KEY_RENEWCARDPRICE_D, (int) price);
        onEvent(context, KEY_RENEWCARDSUCCESS_D);
    }

    /**
     * 卡包支付
     */
    public static void countCardBagPay(Context context, long price) {
        // The same pair for a card bag payment.
        onEvent(context, KEY_CARDBAGPAYPRICE_D, (int) price);
        onEvent(context, KEY_BUYCARDHOLDERSUCCESS_D);
    }

    /**
     * 购票支付
     */
    public static void countTicketPay(Context context, long price) {
        // The same pair for a ticket purchase.
        onEvent(context, KEY_BUYTICKETPRICE_D, (int) price);
        onEvent(context, KEY_BUYTICKETSUCCESS_D);
    }

    /**
     * 购小吃支付
     */
    public static void countGoodPay(Context context, long price) {
        // The same pair for a snack purchase.
        onEvent(context, KEY_BUYGOODPRICE_D, (int) price);
        onEvent(context, KEY_BUYGOODSUCCESS_D);
    }

    /**
     * 初始化函数
     */
    public static void init(Context context) {
        // 开启调试模式
        MobclickAgent.setDebugMode(true);
        //收集未捕获的异常
        MobclickAgent.setCatchUncaughtExceptions(true);
    }

    /**
     * A plain count event with no attributes.
     */
    public static void onEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    /**
     * map holds string attributes that are attached to this one occurrence.
     */
    public static void onEvent(Context context, String event, HashMap<String, String> map) {
        //这里加入其他需要自定义的属性
        MobclickAgent.onEvent(context, event, map);
    }

    public static void onEvent(Context context, String event, HashMap<String, String> map, int value) {
        //这里加入其他需要自定义的数值类型的属性
        MobclickAgent.onEventValue(context, event, map, value);
        MobclickAgent.onEventValue(context, event, new HashMap<>(), value);
    }

    /**
     * 数值统计类型
     */
    public static void onEvent(Context context, String event, int value) {
        //这里加入其他需要自定义的数值类型的属性
        MobclickAgent.onEventValue(context, event, new HashMap<>(), value);
    }

    /**
     * 停止友盟
     */
    public static void stopUm() {
        // Reports process shutdown to the agent using the application instance instead of a caller
        // context; call it before the process exits.
        MobclickAgent.onKillProcess(BaseApplication.getInstance());
    }


    /**
     * 获取渠道名
     *
     * @param ctx 此处习惯性的设置为activity，实际上context就可以
     * @return 如果没有获取成功(没有对应值 ， 或者异常)，则返回值为空
     */
    public static String getChannelName(Context ctx) {
        // A null context returns null. Otherwise "" stays when the package lookup fails or there
        // is no meta-data bundle, and a bundle without UMENG_CHANNEL gives null from getString.
        if (ctx == null) {
            return null;
        }
        String channelName = "";
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                //注意此处为ApplicationInfo 而不是 ActivityInfo,因为友盟设置的meta-data是在application标签中，而不是某activity标签中，所以用ApplicationInfo
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(),
                        PackageManager.GET_META_DATA);
                // metaData is null when the application tag declares no meta-data, so the check is
                // needed.
                if (applicationInfo.metaData != null) {
                    channelName = applicationInfo.metaData.getString("UMENG_CHANNEL");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package; if it fails, the error is printed and "" is
            // returned.
            e.printStackTrace();
        }
        return channelName;
    }


}
