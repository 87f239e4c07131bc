/*
 * Builds the app's server addresses and keeps them in public static string fields that other code
 * reads directly. initType stores a backend selector, and initHttpUrl uses it to pick one of three
 * sets of base hosts, then joins those bases with relative endpoint paths. Call order matters:
 * initType, which is optional because the selector defaults to 3, has to run before initHttpUrl.
 * The endpoint fields stay null until initHttpUrl has run. Two small helpers, getMergedURL and
 * spiltHomeURL, tidy a single address string by adding a missing https scheme or dropping one
 * trailing slash.
 */
package com.lorvalio.utils.httputil;

import com.lorvalio.app.AppConfig;

/**
 * A static holder for addresses, and all of its fields are public and non-final. No URL is
 * computed at class load, and any caller can overwrite a field after initHttpUrl has filled it.
 */
public class UrlUtils {
    //公用params
    public static String channelNo;
    /**
     * channelName and TENANT_ID get fixed values in initHttpUrl, the same for every line type, and
     * stay null before that call.
     */
    public static String channelName;
    public static String TENANT_ID;
    /**
     * Although it is declared with the common params, initHttpUrl fills contentPerson with a full
     * endpoint URL built on BASE_DOMAIN.
     */
    public static String contentPerson;

    /**
     * Only the case 3 branch of initHttpUrl assigns this field. With line types 1 and 2 it keeps
     * its earlier value, and MATERIALUPLOAD_UPLOAD is built from that value.
     */
    public static String filrUploadHost = "";
    /**
     * Each base domain assigned in the switch ends with a slash, so the relative paths joined to
     * it start without one. Adding a leading slash to a path would give a double slash.
     */
    public static String BASE_DOMAIN;
    /**
     * The base for the page-style addresses below, such as the policy, agree, mine/... and
     * home/... routes, rather than the app-web API paths.
     */
    public static String BASE_DOMAIN_H5;
    /**
     * In each of the three switch cases this gets the same string as BASE_DOMAIN, so endpoints
     * built on either base resolve to the same host for every handled line type.
     */
    public static String BASE_DOMAIN_DADI;

    /**
     * Read only by initHttpUrl. If initType is never called, the case 3 branch is used. Values
     * other than 1, 2 and 3 match no case in the switch.
     */
    private static int LINE_TYPE = 3; // 1 测试线上2 预演环境3 线上环境

    /**
     * Only stores the selector; it does not validate it or rebuild any URL. It must be called
     * before initHttpUrl. Calling it afterwards changes nothing until initHttpUrl runs again.
     */
    public static void initType(int lineType) {
        LINE_TYPE = lineType;
    }


    /**
     * These fields are filled by initHttpUrl from BASE_DOMAIN, BASE_DOMAIN_DADI or BASE_DOMAIN_H5.
     * Several of them are assigned more than once there, and the last assignment decides the
     * value.
     */
    public static String URL_TOKEN_HEART, URL_GET_BANNER, URL_VOTE, URL_GET_HIT_FILM, URL_GET_FILM_DETAIL, URL_GET_CINEMA_DETAIL, URL_FEED_LIST, URL_GET_LITTLE_SELL,
            URL_GET_UPCOMING_FILM, URL_QUERY_CARDS_PRODUCT, URL_QUERY_CARDS_PRODUCT_INFO, URL_GET_SESSION_SEAT, URL_CREATE_ORDER,
            URL_PRICE_CALCULATE_NEW, URL_GET_COUPONLIST, URL_ORDER_REAL_BUY, URL_OPEN_EQUITY_FLOW, URL_PAY, URL_GET_CARDHOLDERINFOV2,
            URL_BUYCARDHOLDER, URL_CANCEL_ORDER, URL_MATCH_VOUCHER, URL_PRICE_CALCULATE_GOODS, URL_MATCH_SELL_VOUCHER, URL_QUERY_ORDER_DETAIL,
            URL_TRANSBIZ_DETAIL, URL_RULE_VIEW, URL_INFORMATION, URL_RETURN_ORDER, URL_OPEN_STORE_FLOW, URL_UPGRADE,
            URL_ACCEPT_COUPON_NEW, URL_GETDIFFERENTTRADESDETAIL, URL_RULE_RECEIVE, URL_SHARE_ADD,
            URL_SHARE_PIC, URL_VALIDATE, URL_RULE_LIST, URL_SHARE, URL_RULE_SHAREPIC,
            URL_CARDBYTYPE, URL_SHARECODE, URL_QUERY_MSG_LIST, URL_CHARGE_FLOW, URL_MALL_LIST,
            URL_QUERY_MY_ORDER_DETAIL,URL_ORDER_MARK_CAN_SHOW, URL_GET_SELLDETAIL, URL_COMMENT, URL_GETPICTURE,
            URL_GET_IMG_REFLUSH_CODE, URL_24_FUN, URL_COMMENT_LIST, URL_REPORT_COMMENT, URL_LIKE_COMMENT, URL_LEVELDETAIL,
            URL_CONTENTS, URL_GET_SELLDETAIL_SHAREINFO, URL_GETALLUIPIC, URL_GETUSERINFO, URL_NAME_AUTH, URL_RENEW_FLOW,
            URL_EXCHANGE_SHOP, URL_STORE_UPGRADE, URL_VIEWERS_AUTH,
            URL_VIDEO_PLAY, URL_CINEMA_CITY_INFO, URL_SILENCE_LOGIN, URL_QUERY_ORDER_LIST;

    /**
     * Despite its name, this holds an endpoint URL built on BASE_DOMAIN_DADI, not a version
     * number.
     */
    public static String APP_VERSION;


    public static String URL_LOGOUT;

    /**
     * URL_GETCOMMONFILE and URL_GETCOMMONFILEFORDADI end up holding the same address, through the
     * chained assignment and the later copy in initHttpUrl.
     */
    public static String URL_THIRD_LOGIN, URL_THIRD_REGISTE, URL_GETCOMMONFILE, URL_SEND_LOGIN_SMS,
            URL_GET_GOODS_ENABLE, URL_GET_VOUCHER_USED, URL_GET_DIFFERENTTRADES_ENABLE,
            URL_USER_LEVEL, URL_PRIVACY_DADI, URL_PRIVACY_JIAHE, URL_THIRD_BIND, URL_SEND_BINDMSG, URL_GET_BINDINFO,
            URL_GET_LEVELDETAIL, URL_UPDATE, URL_DELIVERY_LIST, URL_DELIVERY_INFO,
            URL_DELIVERY_DELETE, URL_DELIVERY_UPDATE, URL_DELIVERY_ADD, URL_GET_DELIVERY_CONFIG,
            URL_GET_TOKEN, URL_UPLOAD_AVATAR, URL_GITEXCHANGE,
            URL_GET_VOUCHER_OVERDUE, URL_GET_VOUCHER_BIND, URL_GET_TICKET_ENABLE,
            URL_GET_CARDHOLDERINFO, URL_GETCOMMONFILEFORDADI, URL_GET_UPGRADETYPE,
            URL_USER_AGREEMENT_DADI, URL_USER_AGREEMENT_JIAHE, URL_FAST_LOGIN;

    /**
     * Most of the paths assigned to this group and the next few join BASE_DOMAIN directly, without
     * the app-web/ prefix that most other endpoints use.
     */
    public static String URL_GET_PRICE_OBJECT_NEW, URL_GET_CHECK_VOUCHER, URL_PRICE_CALCULATE, URL_RULE_USERTYPE, URL_ACCEPT_COUPON, URL_TRANSBIZ_LIST, URL_TRANSBIZ_LIST_NEW;
    public static String URL_GET_ACTION, URL_ACTION_DETAIL, URL_GET_IMG_CODE, URL_SEND_REG_SMS, URL_SEND_PWD_SMS, URL_ADD_ACTION, URL_ADD_COMMENT, URL_GET_FIRST_LEVEL_COMMENT, URL_GET_GET_REPLYS, URL_ADD_SUGGESTION;
    public static String URL_REGISTER;

    /**
     * HAS_NOT_PAYORDER, CANCEL_NOT_PAYORDER and CARDBAG_ISPAY are each assigned at several points
     * in initHttpUrl, and the path changes between assignments. Read the final assignment to know
     * the live value.
     */
    public static String URL_ADD_LOGIN_NAME, URL_SYNC_CARDS, URL_RESET_PWD, URL_CHANGE_PWD, URL_GET_WANTSEE_FILM, URL_GET_HASSEE_FILM, URL_RETURN_VERIFICATION_CODE,
            URL_PAY_ORDER, URL_BUY_SEAT_NOTIFY, URL_RETURN_SEAT_NOTIFY, URL_PRINT_TICKET_CALLBACK, URL_QUERY_RECHARGES, URL_RECHARGE_CARD, URL_GET_WALLET_BALANCE,
            HAS_NOT_PAYORDER, CANCEL_NOT_PAYORDER,URL_GET_ENCRYPTEDPHONE , CARDBAG_ISPAY;
    public static String URL_GET_NOTICE_LIST;//影院公告
    public static String URL_BIND_CARD,
            URL_CINEMA_CITY_INFO_4_DADI, URL_FILM_SESSION_LIST, URL_FILM_DAYS_SESSION_LIST, URL_FILM_ONE_DAY_SESSION_LIST, URL_FILM_SESSION_DISTRIBUTION,
            URL_ORDER_CONFIRM;
    /**
     * Set only inside the switch, so it depends on the line type. Each value ends with callerInfo=
     * and an empty parameter, which the caller fills in by appending.
     */
    public static String URL_WEBCHAT;

    public static String URL_APPRAISE_DETAIL, URL_COMMENTS_REPORT_TYPES, URL_APPRAISE_LIKE, URL_APPRAISE_REPORT, URL_APPRAISE_LIST,
            URL_APPRAISE_ALL_AVG, URL_APPRAISE_NEW_MESSAGE_FLAG, URL_APPRAISE_BANNED_FLAG, ADS_LIST, BUYADVERTGOODS, GOODS_DISPLAY;


    /**
     * These names have no URL_ prefix, but initHttpUrl stores full endpoint addresses in them just
     * like the URL_ fields.
     */
    public static String DETAILBYCODE, SHOWTYPELIST, CARDSANDTAG, DELETE_CARD, MATCHORDERDETAIL, NEWGOODSPRICECALCULATEV1,
            ORDERBUYGOOD, MERCHANDISEACTQUERY, PACKAGEDETAILLIST, MIXCREATEGOODS, CHANGEGOODS, TICKETGOODSPRICECALCULATEV2, HOTSALELIST, GETSESSIONSHOWACTIVITYLIST,
            COUPONRULEDETAILS, GETSESSIONOFDATE, URL_GET_CARDHOLDER, GETFILMDAILY, GETFILMCALENDAR, GETNEWSLIKE, GETCINEMADETAIL, VAJRAGETDETAIL, LOGINOPENHELP,
            GETSHAREMANAGERBYCODE, SHAREOROPENCOUNT, SHAREIMAGE, URL_LOGACCOUTUSERINFO, QUERYCARDPRODUCTS, MATERIALUPLOAD_UPLOAD, GETCOUPONCOUN,
            ADVERTISEMENTENABLE, URL_SELL_ORDER_CONFIRM, URL_GET_ACCOUNT_VOUCHER_COUNT, URL_GET_VOUCHER_USE_DETAIL;


    /**
     * First picks base hosts from LINE_TYPE, then assigns the endpoint fields in a long run of
     * statements. Each call overwrites the fields it assigns. Because many fields are assigned
     * more than once, the last statement for a field wins, and moving an assignment above or below
     * another one for the same field changes the result.
     */
    public static void initHttpUrl() {
        // These three values are the same whichever line type is chosen, and they are set before
        // the switch.
        channelNo = "SYH-DDZY-DD";
        channelName = "示例自营-示例";
        TENANT_ID = "321566";

        // There is no default branch. For an unmatched LINE_TYPE, the bases and URL_WEBCHAT keep
        // their previous values. On a first call those are null, and Java string concatenation
        // then turns null into the text "null". For example, with 4, URL_TOKEN_HEART becomes
        // "nullapp-web/v1/token/heart".
        switch (LINE_TYPE) {
            // The test line sets the three bases and the chat address but leaves filrUploadHost
            // untouched.
            case 1:
                BASE_DOMAIN = "https://tcend.cinema-app.example/";
                BASE_DOMAIN_DADI = "https://tcend.cinema-app.example/";
                BASE_DOMAIN_H5 = "https://testh5.cinema-app.example/";
                URL_WEBCHAT = "https://cc.onesoul.cn//webchatMain.action?targetId=YOUR_TEST_WEBCHAT_TARGET_ID&callerInfo=";
                break;

            case 2:
                BASE_DOMAIN = "https://appapipre.cinema-app.example/";
                BASE_DOMAIN_DADI = "https://appapipre.cinema-app.example/";
                BASE_DOMAIN_H5 = "https://ch5.cinema-app.example/";
                URL_WEBCHAT = "https://cc.onesoul.cn//webchatMain.action?targetId=YOUR_TEST_WEBCHAT_TARGET_ID&callerInfo=";
                break;

            // Only this branch sets filrUploadHost, which MATERIALUPLOAD_UPLOAD depends on further
            // down.
            case 3:
                filrUploadHost = "https://fileupload.cinema-app.example/";
                BASE_DOMAIN = "https://appapi.cinema-app.example/";
                BASE_DOMAIN_DADI = "https://appapi.cinema-app.example/";
                BASE_DOMAIN_H5 = "https://h5.cinema-app.example/";
                URL_WEBCHAT = "http://203.0.113.10/webchatMain.action?targetId=YOUR_WEBCHAT_TARGET_ID&callerInfo=";
                break;
        }

        // From here on, most fields are a base domain plus a relative path. Fields assigned again
        // later, such as URL_TOKEN_HEART, URL_GET_BANNER and URL_VOTE after the voucher block,
        // take whatever the last assignment gives them.
        URL_TOKEN_HEART = BASE_DOMAIN + "app-web/v1/token/heart";
        URL_GET_BANNER = BASE_DOMAIN + "app-web/v1/capp/ad/distribution";
        URL_VOTE = BASE_DOMAIN + "app-web/v1/web/film/wangSee";

        URL_GET_HIT_FILM = BASE_DOMAIN + "app-web/v1/web/cinema/cbticket/cticket/getHitFilm";
        URL_GET_FILM_DETAIL = BASE_DOMAIN + "app-web/v1/web/film/getFilmDetail";
        URL_GET_CINEMA_DETAIL = BASE_DOMAIN + "app-web/v1/web/cinema/cbticket/cbase/getCinemaDetail";

        URL_FEED_LIST = BASE_DOMAIN + "app-web/v1/capp/Information/feedList";
        URL_GET_LITTLE_SELL = BASE_DOMAIN + "app-web/merchandise/query";
        URL_GET_UPCOMING_FILM = BASE_DOMAIN + "app-web/v1/web/cinema/cbticket/cticket/getUpcomingFilm";
        URL_QUERY_CARDS_PRODUCT = BASE_DOMAIN + "app-web/v1/web/card/queryCardProducts";
        URL_QUERY_CARDS_PRODUCT_INFO = BASE_DOMAIN + "app-web/v1/web/card/queryCardProductInfoV3";
        URL_GET_SESSION_SEAT = BASE_DOMAIN + "app-web/v1/web/cinema/cbticket/cticket/getSessionSeat";
        URL_CREATE_ORDER = BASE_DOMAIN + "app-web/v1/web/order/trade/order/ticket";

        URL_PRICE_CALCULATE_NEW = BASE_DOMAIN + "app-web/v1/web/order/newPriceCalculate";

        URL_GET_COUPONLIST = BASE_DOMAIN + "app-web/v1/web/order/couponList";

        URL_ORDER_REAL_BUY = BASE_DOMAIN + "app-web/v1/web/order/realBuy";

        URL_OPEN_EQUITY_FLOW = BASE_DOMAIN + "app-web/v1/web/order/equity";
        URL_PAY = BASE_DOMAIN + "app-web/v1/web/order/confirmPay";
        URL_GET_CARDHOLDERINFOV2 = BASE_DOMAIN + "app-web/cretail/card/getCardHolderDetailV2";
        URL_BUYCARDHOLDER = BASE_DOMAIN + "app-web/v1/web/order/buyCardHolder";
        URL_CANCEL_ORDER = BASE_DOMAIN + "app-web/v1/web/order/cancel";

        URL_MATCH_VOUCHER = BASE_DOMAIN + "app-web/v1/web/order/matchVoucher";

        URL_PRICE_CALCULATE_GOODS = BASE_DOMAIN + "app-web/v1/web/order/newGoodsPriceCalculate";
        URL_MATCH_SELL_VOUCHER = BASE_DOMAIN + "app-web/v1/web/order/trade/order/merMatchVoucher";
        URL_QUERY_ORDER_DETAIL = BASE_DOMAIN + "app-web/v1/web/order/queryMyOrderDetail";


        URL_TRANSBIZ_DETAIL = BASE_DOMAIN + "app-web/fin/voucher/equity/detail";

        URL_RULE_VIEW = BASE_DOMAIN + "app-web/marketing/cActivity/rule/view";

        // The trailing question mark lets callers append query parameters straight onto this
        // string.
        URL_INFORMATION = BASE_DOMAIN_H5 + "home/information?";


        URL_RETURN_ORDER = BASE_DOMAIN + "app-web/v1/web/order/returnorder";
        URL_OPEN_STORE_FLOW = BASE_DOMAIN + "app-web/v1/web/order/stored";
        URL_UPGRADE = BASE_DOMAIN + "app-web/v1/web/order/cardAnnualFee";

        URL_ACCEPT_COUPON_NEW = BASE_DOMAIN + "app-web/fin/voucher/bind/equity";

        URL_GETDIFFERENTTRADESDETAIL = BASE_DOMAIN + "app-web/fin/voucher/getDifferentTradesDetail";
        URL_RULE_RECEIVE = BASE_DOMAIN + "app-web/marketing/cActivity/rule/receive";

        URL_SHARE_ADD = BASE_DOMAIN + "app-web/v1/capp/Information/share/add";
        URL_SHARE_PIC = BASE_DOMAIN + "app-web/v1/capp/Information/share/image";


        URL_VALIDATE = BASE_DOMAIN + "app-web/marketing/cActivity/rule/validate";
        URL_RULE_LIST = BASE_DOMAIN + "app-web/marketing/cActivity/rule/list";
        URL_SHARE = BASE_DOMAIN + "app-web/marketing/cActivity/rule/share";
        URL_RULE_SHAREPIC = BASE_DOMAIN + "app-web/marketing/cActivity/rule/shareImage";

        URL_CARDBYTYPE = BASE_DOMAIN + "app-web/v1/user/cardsByType";

        URL_SHARECODE = BASE_DOMAIN + "app-web/marketing/cActivity/rule/shareCode";

        URL_QUERY_MSG_LIST = BASE_DOMAIN + "app-web/v1/app/message/list";
        // Assigned again later with an identical string, so the value does not change.
        URL_NAME_AUTH = BASE_DOMAIN_H5 + "home/NameAuth?appType=android";
        URL_EXCHANGE_SHOP = BASE_DOMAIN_H5 + "mine/exchangeShop";
        URL_CHARGE_FLOW = BASE_DOMAIN + "app-web/v1/web/order/charge";
        URL_MALL_LIST = BASE_DOMAIN + "app-web/v1/exchange/exchangePointNum";
        // The same path as URL_QUERY_ORDER_DETAIL, but on BASE_DOMAIN_DADI. Since both bases are
        // equal in every switch case, the two strings come out identical.
        URL_QUERY_MY_ORDER_DETAIL = BASE_DOMAIN_DADI + "app-web/v1/web/order/queryMyOrderDetail";
        URL_ORDER_MARK_CAN_SHOW = BASE_DOMAIN + "app-web/v1/web/order/orderMarkCanShow";

        URL_GET_SELLDETAIL = BASE_DOMAIN + "app-web/merchandise/detailByCode";
        URL_COMMENT = BASE_DOMAIN + "app-web/v1/capp/cmt/comment";
        URL_GETPICTURE = BASE_DOMAIN + "app-web/v1/capp/baseContent/getPicture";
        URL_GET_IMG_REFLUSH_CODE = BASE_DOMAIN + "imgcode/reflushCode";
        URL_24_FUN = BASE_DOMAIN + "app-web/v1/web/cinema/24haowan/token";
        URL_COMMENT_LIST = BASE_DOMAIN + "app-web/v1/capp/cmt/list";
        URL_REPORT_COMMENT = BASE_DOMAIN + "app-web/v1/capp/cmt/reportComment";
        URL_LIKE_COMMENT = BASE_DOMAIN + "app-web/v1/capp/cmt/likeFilm";
        // Overwritten further down by BASE_DOMAIN plus user/levelDetail, without the app-web
        // prefix, and that later value is the one that remains.
        URL_LEVELDETAIL = BASE_DOMAIN + "app-web/v1/user/levelDetail";
        URL_CONTENTS = BASE_DOMAIN + "app-web/v1/capp/baseContent/contents";
        URL_GET_SELLDETAIL_SHAREINFO = BASE_DOMAIN + "cretail/goods/share";

        // The first of three assignments to this pair. The next one switches to the trade/order
        // path, and the last one returns to this app-web path, which is therefore the final value.
        HAS_NOT_PAYORDER = BASE_DOMAIN + "app-web/v1/web/order/hasNotPayOrder";
        CANCEL_NOT_PAYORDER = BASE_DOMAIN + "app-web/v1/web/order/cancelNotPayOrder";

        // 通卡联动改版
        CARDBAG_ISPAY = BASE_DOMAIN + "app-web/cardBag/isPay";

        URL_GET_NOTICE_LIST = BASE_DOMAIN + "app-web/v1/web/cinema/getOperationalMessages";
        URL_GETALLUIPIC = BASE_DOMAIN + "app-web/v1/capp/baseContent/getAppUiPicByCondition";
        URL_GETUSERINFO = BASE_DOMAIN_DADI + "app-web/v1/user/getUserInfo";
        // A chained assignment: both fields receive the same string in one statement.
        URL_GETCOMMONFILE = URL_GETCOMMONFILEFORDADI = BASE_DOMAIN + "app-web/v1/web/card/queryUpgradesRule";
        URL_RENEW_FLOW = BASE_DOMAIN + "app-web/v1/web/order/renew";
        URL_CINEMA_CITY_INFO = BASE_DOMAIN_DADI + "app-web/v1/web/cinema/cbticket/cbase/cityAndCinemaList";
        // Built on BASE_DOMAIN_DADI like the login and voucher endpoints around it.
        APP_VERSION = BASE_DOMAIN_DADI + "app-web/capp/app/version";
        URL_GET_TICKET_ENABLE = BASE_DOMAIN_DADI + "app-web/v1/fin/voucher/unUsed";
        URL_GET_GOODS_ENABLE = BASE_DOMAIN_DADI + "app-web/v1/fin/voucher/goodsEnable";
        URL_GET_VOUCHER_USED = BASE_DOMAIN_DADI + "app-web/v1/fin/voucher/used";
        URL_GET_DIFFERENTTRADES_ENABLE = BASE_DOMAIN_DADI + "app-web/v1/fin/voucher/differentTradesEnable";    //券

        URL_SILENCE_LOGIN = BASE_DOMAIN_DADI + "app-web/v1/user/slogin";

        URL_QUERY_ORDER_LIST = BASE_DOMAIN_DADI + "app-web/v1/web/order/queryorderlist";

        URL_VIEWERS_AUTH = BASE_DOMAIN_H5 + "mine/mineContact";
        // getCHINA_ID is read once, at the moment this line runs, so the appended r= value does
        // not follow later changes until initHttpUrl is called again. AppConfig.getInstance() has
        // to be usable by this point.
        URL_STORE_UPGRADE = BASE_DOMAIN_H5 + "shop/openCardRule?r=" + AppConfig.getInstance().getCHINA_ID();
        URL_NAME_AUTH = BASE_DOMAIN_H5 + "home/NameAuth?appType=android";
        URL_USER_LEVEL = BASE_DOMAIN_H5 + "mine/memberGrade";
        URL_PRIVACY_DADI = BASE_DOMAIN_H5 + "policy";
        URL_PRIVACY_JIAHE = BASE_DOMAIN_H5 + "policyJiaHe";
        URL_USER_AGREEMENT_DADI = BASE_DOMAIN_H5 + "agree";
        URL_USER_AGREEMENT_JIAHE = BASE_DOMAIN_H5 + "agreeJiaHe";
        URL_GITEXCHANGE = BASE_DOMAIN_H5 + "mine/giftBagExchange";

        URL_LOGOUT = BASE_DOMAIN_DADI + "app-web/v1/user/logout";
        URL_GET_CARDHOLDERINFO = BASE_DOMAIN + "cretail/card/getCardHolderDetail";
        URL_GET_DELIVERY_CONFIG = BASE_DOMAIN + "cretail/goods/delivery";

        URL_GET_TOKEN = BASE_DOMAIN_DADI + "app-web/v1/token/add";

        URL_SEND_LOGIN_SMS = BASE_DOMAIN_DADI + "app-web/v1/user/sendLoginSms";

        URL_THIRD_LOGIN = BASE_DOMAIN_DADI + "app-web/v1/user/login3rd";
        URL_THIRD_REGISTE = BASE_DOMAIN_DADI + "app-web/v1/user/register3rd";

        // Replaces the app-web value assigned earlier to URL_LEVELDETAIL. URL_GET_LEVELDETAIL
        // below gets this same string.
        URL_LEVELDETAIL = BASE_DOMAIN + "user/levelDetail";
        URL_GET_ENCRYPTEDPHONE = BASE_DOMAIN + "user/getEncryptedPhone";

        URL_THIRD_BIND = BASE_DOMAIN_DADI + "app-web/v1/user/binding3rd";

        URL_SEND_BINDMSG = BASE_DOMAIN_DADI + "app-web/v1/user/sendBindSms";

        URL_GET_BINDINFO = BASE_DOMAIN_DADI + "app-web/v1/user/check3rd";


        URL_GET_LEVELDETAIL = BASE_DOMAIN + "user/levelDetail";
        URL_UPDATE = BASE_DOMAIN_DADI + "app-web/v1/user/updateMemberInfo";

        URL_DELIVERY_LIST = BASE_DOMAIN + "user/delivery/list";
        URL_DELIVERY_INFO = BASE_DOMAIN + "user/delivery/info";
        URL_DELIVERY_DELETE = BASE_DOMAIN + "user/delivery/delete";
        URL_DELIVERY_UPDATE = BASE_DOMAIN + "user/delivery/update";
        URL_DELIVERY_ADD = BASE_DOMAIN + "user/delivery/add";

        URL_UPLOAD_AVATAR = BASE_DOMAIN_DADI + "app-web/v1/uploadFile/file";

        // The only endpoint on filrUploadHost instead of a domain base. Its host therefore comes
        // from the case 3 branch, or from the field's earlier value with the other line types.
        MATERIALUPLOAD_UPLOAD = filrUploadHost + "file-upload/v1/MaterialUpload/upload";

        URL_GET_VOUCHER_OVERDUE = BASE_DOMAIN_DADI + "app-web/v1/fin/voucher/overdue";
        URL_GET_VOUCHER_BIND = BASE_DOMAIN_DADI + "app-web/v1/fin/voucher/bind";

        // 心跳
        URL_TOKEN_HEART = BASE_DOMAIN + "app-web/v1/token/heart";
        //banner
        URL_GET_BANNER = BASE_DOMAIN + "app-web/v1/capp/ad/distribution";
        //我想看
        URL_VOTE = BASE_DOMAIN + "app-web/v1/web/film/wangSee";

        URL_GET_UPGRADETYPE = BASE_DOMAIN + "capp/version/getUpgradeType";

        /**
         * 票券模块
         */
        URL_GET_PRICE_OBJECT_NEW = BASE_DOMAIN + "trade/order/getPrice";
        // These trade/order paths join BASE_DOMAIN without the app-web prefix. URL_PRICE_CALCULATE
        // and URL_PRICE_CALCULATE_NEW are separate fields with different paths.
        URL_GET_CHECK_VOUCHER = BASE_DOMAIN + "trade/order/getCheckVoucher";
        URL_PRICE_CALCULATE = BASE_DOMAIN + "trade/order/priceCalculate";

        URL_RULE_USERTYPE = BASE_DOMAIN + "marketing/cActivity/rule/userType";
        URL_ACCEPT_COUPON = BASE_DOMAIN + "activity/checkRuleAndSendPrize";
        URL_TRANSBIZ_LIST = BASE_DOMAIN + "activity/listTransBiz";
        URL_TRANSBIZ_LIST_NEW = BASE_DOMAIN + "fin/voucher/equity/list";

        /**
         * 话题和活动模块
         */
        URL_GET_ACTION = BASE_DOMAIN + "activity/list";
        URL_ACTION_DETAIL = BASE_DOMAIN + "activity/detail";

        /**
         * 图形验证码模块
         */
        URL_GET_IMG_CODE = BASE_DOMAIN + "imgcode/get";

        /**
         * 注册和账户安全 模块
         */
        URL_SEND_REG_SMS = BASE_DOMAIN + "user/sendRegSms";
        URL_SEND_PWD_SMS = BASE_DOMAIN + "user/sendPwdSms";
        URL_ADD_ACTION = BASE_DOMAIN + "user/addaction";
        URL_REGISTER = BASE_DOMAIN + "user/register";
        URL_ADD_LOGIN_NAME = BASE_DOMAIN + "user/addLoginName";
        URL_SYNC_CARDS = BASE_DOMAIN + "user/synccards";
        URL_RESET_PWD = BASE_DOMAIN + "user/resetpwd";
        URL_CHANGE_PWD = BASE_DOMAIN + "user/changePwd";

        /**
         * 片单模块
         */
        URL_GET_WANTSEE_FILM = BASE_DOMAIN + "film/getHitFilm";
        URL_GET_HASSEE_FILM = BASE_DOMAIN + "film/getUpcomingFilm";

        //购票
        URL_RETURN_VERIFICATION_CODE = BASE_DOMAIN + "order/returnverificationcode";
        URL_PAY_ORDER = BASE_DOMAIN + "order/payorder";
        URL_BUY_SEAT_NOTIFY = BASE_DOMAIN + "order/buyseatnotify";
        URL_RETURN_SEAT_NOTIFY = BASE_DOMAIN + "order/returnseatnotify";
        URL_PRINT_TICKET_CALLBACK = BASE_DOMAIN + "order/printticketcallback";

        URL_QUERY_RECHARGES = BASE_DOMAIN + "order/queryrecharges";

        URL_RECHARGE_CARD = BASE_DOMAIN + "order/balancerecharge";

        URL_GET_WALLET_BALANCE = BASE_DOMAIN + "fin/wallet/balance";
        URL_ADD_COMMENT = BASE_DOMAIN + "cmt/addComment";
        URL_GET_FIRST_LEVEL_COMMENT = BASE_DOMAIN + "cmt/firstLevelComment";
        URL_GET_GET_REPLYS= BASE_DOMAIN + "cmt/getReplys";
        URL_ADD_SUGGESTION = BASE_DOMAIN + "cmt/suggestion/add";

        // A fixed address that is not derived from any base, so initType has no effect on it.
        URL_VIDEO_PLAY = "http://m.cinema-app.example/activityportal/hd/common/play.html";

        URL_APPRAISE_DETAIL = BASE_DOMAIN_DADI + "app-web/v1/appraise/detail";
        URL_COMMENTS_REPORT_TYPES = BASE_DOMAIN_DADI + "app-web/v1/appraise/commentsReportTypes";
        URL_APPRAISE_LIKE = BASE_DOMAIN_DADI + "app-web/v1/appraise/like";
        URL_APPRAISE_REPORT = BASE_DOMAIN_DADI + "app-web/v1/appraise/report";
        URL_APPRAISE_ALL_AVG = BASE_DOMAIN_DADI + "app-web/v1/appraise/allAvg";
        URL_APPRAISE_LIST = BASE_DOMAIN_DADI + "app-web/v1/appraise/pageList";
        URL_APPRAISE_NEW_MESSAGE_FLAG = BASE_DOMAIN_DADI + "app-web/v1/appraise/newMessageFlag";
        URL_APPRAISE_BANNED_FLAG = BASE_DOMAIN_DADI + "app-web/v1/appraise/bannedFlag";


        // This trade/order value does not last: the same two fields are assigned the app-web path
        // again further down.
        HAS_NOT_PAYORDER = BASE_DOMAIN + "trade/order/hasNotPayOrder";
        CANCEL_NOT_PAYORDER = BASE_DOMAIN + "trade/order/cancelNotPayOrder";

        // The second and final assignment to CARDBAG_ISPAY. It replaces the app-web/cardBag/isPay
        // value with a path that has no app-web prefix.
        CARDBAG_ISPAY = BASE_DOMAIN + "cardBag/isPay";


        URL_FAST_LOGIN = BASE_DOMAIN_DADI + "app-web/v1/user/fastlogin";


        ADS_LIST = BASE_DOMAIN_DADI + "app-web/v1/advert/goods/list";

        BUYADVERTGOODS = BASE_DOMAIN_DADI + "app-web/v1/web/order/buyAdvertGoods";
        GOODS_DISPLAY = BASE_DOMAIN_DADI + "app-web/v1/capp/recommend/goods/display";


        // Each assignment from here through the renew and charge flow URLs repeats a string the
        // field already received earlier, so these lines leave the values unchanged.
        URL_PAY = BASE_DOMAIN + "app-web/v1/web/order/confirmPay";
        URL_GETCOMMONFILEFORDADI = BASE_DOMAIN + "app-web/v1/web/card/queryUpgradesRule";
        URL_PRICE_CALCULATE_GOODS = BASE_DOMAIN + "app-web/v1/web/order/newGoodsPriceCalculate";

        URL_QUERY_ORDER_DETAIL = BASE_DOMAIN + "app-web/v1/web/order/queryMyOrderDetail";
        URL_QUERY_MY_ORDER_DETAIL = BASE_DOMAIN_DADI + "app-web/v1/web/order/queryMyOrderDetail";
        URL_ORDER_MARK_CAN_SHOW = BASE_DOMAIN + "app-web/v1/web/order/orderMarkCanShow";


        URL_RENEW_FLOW = BASE_DOMAIN + "app-web/v1/web/order/renew";
        URL_CHARGE_FLOW = BASE_DOMAIN + "app-web/v1/web/order/charge";


        URL_FILM_SESSION_LIST = BASE_DOMAIN + "app-web/v1/web/film/getHitFilmOfSessionList";
        URL_FILM_DAYS_SESSION_LIST = BASE_DOMAIN + "app-web/v1/web/film/getHitFilmDaysOfSessionList";
        URL_FILM_ONE_DAY_SESSION_LIST = BASE_DOMAIN + "app-web/v1/web/film/getHitFilmOneDaySessionList";
        // Resolves to the same address as URL_GET_BANNER.
        URL_FILM_SESSION_DISTRIBUTION = BASE_DOMAIN + "app-web/v1/capp/ad/distribution";

        // Like the block above, these repeat earlier values, except the pay-order pair, which this
        // time restores the app-web path over the trade/order one.
        URL_GET_LITTLE_SELL = BASE_DOMAIN + "app-web/merchandise/query";
        URL_GET_SELLDETAIL = BASE_DOMAIN + "app-web/merchandise/detailByCode";

        URL_GET_COUPONLIST = BASE_DOMAIN + "app-web/v1/web/order/couponList";

        URL_MATCH_VOUCHER = BASE_DOMAIN + "app-web/v1/web/order/matchVoucher";


        URL_GETPICTURE = BASE_DOMAIN + "app-web/v1/capp/baseContent/getPicture";

        HAS_NOT_PAYORDER = BASE_DOMAIN + "app-web/v1/web/order/hasNotPayOrder";
        CANCEL_NOT_PAYORDER = BASE_DOMAIN + "app-web/v1/web/order/cancelNotPayOrder";

        URL_GET_HIT_FILM = BASE_DOMAIN + "app-web/v1/web/cinema/cbticket/cticket/getHitFilm";
        URL_GET_UPCOMING_FILM = BASE_DOMAIN + "app-web/v1/web/cinema/cbticket/cticket/getUpcomingFilm";
        URL_GET_FILM_DETAIL = BASE_DOMAIN + "app-web/v1/web/film/getFilmDetail";
        URL_MATCH_SELL_VOUCHER = BASE_DOMAIN + "app-web/v1/web/order/trade/order/merMatchVoucher";
        URL_MALL_LIST = BASE_DOMAIN + "app-web/v1/exchange/exchangePointNum";


        URL_PRICE_CALCULATE_NEW = BASE_DOMAIN + "app-web/v1/web/order/newPriceCalculate";


        URL_ORDER_REAL_BUY = BASE_DOMAIN + "app-web/v1/web/order/realBuy";
        // URL_SELL_ORDER_CONFIRM is later given this same confirmOrder address.
        URL_ORDER_CONFIRM = BASE_DOMAIN + "app-web/v1/web/order/confirmOrder";

        URL_OPEN_EQUITY_FLOW = BASE_DOMAIN + "app-web/v1/web/order/equity";

        URL_UPGRADE = BASE_DOMAIN + "app-web/v1/web/order/cardAnnualFee";


        URL_BIND_CARD = BASE_DOMAIN + "app-web/v1/web/card/bindCard";


        URL_GETDIFFERENTTRADESDETAIL = BASE_DOMAIN + "app-web/fin/voucher/getDifferentTradesDetail";

        URL_FEED_LIST = BASE_DOMAIN + "app-web/v1/capp/Information/feedList";

        // The same path and base as URL_CINEMA_CITY_INFO, so the two fields hold identical
        // strings.
        URL_CINEMA_CITY_INFO_4_DADI = BASE_DOMAIN_DADI + "app-web/v1/web/cinema/cbticket/cbase/cityAndCinemaList";


        URL_GETUSERINFO = BASE_DOMAIN_DADI + "app-web/v1/user/getUserInfo";

        MATCHORDERDETAIL = BASE_DOMAIN_DADI + "app-web/v1/web/order/matchOrderDetail";


        URL_LOGACCOUTUSERINFO = BASE_DOMAIN_DADI + "app-web/v1/user/cancelAccount";

        // Uses BASE_DOMAIN_DADI while the neighbouring share endpoints use BASE_DOMAIN, which in
        // each switch case is the same host.
        GETSHAREMANAGERBYCODE = BASE_DOMAIN_DADI + "app-web/v1/share/manager/getShareManagerByCode";// 分享页面信息
        SHAREOROPENCOUNT = BASE_DOMAIN + "app-web/v1/share/manager/shareOrOpenCount";//分享 或者开屏 计数
        SHAREIMAGE = BASE_DOMAIN + "app-web/v1/share/manager/shareImage";//分享时获取的图片 或者标准版的 分享图片和二维码
        LOGINOPENHELP = BASE_DOMAIN + "app-web/v1/share/manager/loginOpenHelp"; //直接登录的接口
        VAJRAGETDETAIL = BASE_DOMAIN + "app-web/v1/web/vajra/getDetail";//直接购票页面
        GETCINEMADETAIL = BASE_DOMAIN + "app-web/v1/web/cinema/middle/getCinemaDetail";//开台影院详情
        GETFILMDAILY = BASE_DOMAIN + "app-web/v1/capp/baseContent/getFilmCalendarImg";//影片日历图片
        GETFILMCALENDAR = BASE_DOMAIN + "app-web/v1/capp/baseContent/getFilmCalendar";//获取影片日历的接口
        GETNEWSLIKE = BASE_DOMAIN + "app-web/v1/capp/information/liked";//资讯点赞
        HOTSALELIST = BASE_DOMAIN + "app-web/v1/web/cinema/hotSalesList";//热销列表
        URL_GET_CARDHOLDER = BASE_DOMAIN + "app-web/cretail/card/getCardHolder";//获取会员卡信息
        SHOWTYPELIST = BASE_DOMAIN + "app-web/merchandise/showTypeList";//卖品类型列表
        // Resolves to the same address as URL_GET_SELLDETAIL.
        DETAILBYCODE = BASE_DOMAIN + "app-web/merchandise/detailByCode"; //卖品详情
        NEWGOODSPRICECALCULATEV1 = BASE_DOMAIN + "app-web/v1/web/order/newGoodsPriceCalculateV1"; //卖品价格计算
        ORDERBUYGOOD = BASE_DOMAIN + "app-web/v1/web/order/buyGoods"; //卖品购买
        MERCHANDISEACTQUERY = BASE_DOMAIN + "app-web/merchandise/act/query";
        PACKAGEDETAILLIST = BASE_DOMAIN + "app-web/merchandise/packageDetailList";
        MIXCREATEGOODS = BASE_DOMAIN + "app-web/v1/web/order/mixCreateGoods";
        CHANGEGOODS = BASE_DOMAIN + "app-web/v1/web/order/changeGoods";
        TICKETGOODSPRICECALCULATEV2 = BASE_DOMAIN + "app-web/v1/web/order/ticketGoodsPriceCalculateV2";
        // 查询会员权益产品接口
        QUERYCARDPRODUCTS = BASE_DOMAIN + "app-web/v1/web/card/queryCardProducts";
        URL_SELL_ORDER_CONFIRM = BASE_DOMAIN + "app-web/v1/web/order/confirmOrder";//确认订单
        //查询场次详情活动
        GETSESSIONSHOWACTIVITYLIST = BASE_DOMAIN + "app-web/v1/web/cinema/cbticket/cticket/getSessionShowActivityList";

        COUPONRULEDETAILS = BASE_DOMAIN + "app-web/cretail/card/getCouponRuleDetails";//获取券明细接口地址

        GETSESSIONOFDATE = BASE_DOMAIN + "app-web/v1/web/film/getSessionOfDate";//获取多日活动

        // 卷明细
        GETCOUPONCOUN = BASE_DOMAIN + "app-web/v1/fin/voucher/getCouponCount";

        // 卡包改版广告位
        ADVERTISEMENTENABLE = BASE_DOMAIN + "app-web/v1/fin/voucher/advertisementEnable";
        // 查询通卡包下的卡、券、会员标签接口
        CARDSANDTAG = BASE_DOMAIN + "app-web/v1/user/cardsAndTag";
        // 卡包删除已过期卡
        DELETE_CARD = BASE_DOMAIN + "app-web/v1/user/delExpireCardRequest";

        // The assignment for the contentPerson field that sits among the common params.
        contentPerson = BASE_DOMAIN + "app-web/v1/capp/baseContent/personalAndOperateContents";

        URL_EXCHANGE_SHOP = BASE_DOMAIN_H5 + "mine/exchangeShop";

        URL_GET_CINEMA_DETAIL = BASE_DOMAIN + "app-web/v1/web/cinema/cbticket/cbase/getCinemaDetail";

        URL_GET_SESSION_SEAT = BASE_DOMAIN + "app-web/v1/web/cinema/cbticket/cticket/getSessionSeat";

        URL_GET_NOTICE_LIST = BASE_DOMAIN + "app-web/v1/web/cinema/getOperationalMessages";//影院公告

        URL_GET_CARDHOLDERINFOV2 = BASE_DOMAIN + "app-web/cretail/card/getCardHolderDetailV2";

        URL_GET_SELLDETAIL_SHAREINFO = BASE_DOMAIN + "cretail/goods/share";//商品分享接口

        //查询通卡包下的卡、券、会员标签接口
        URL_CARDBYTYPE = BASE_DOMAIN + "app-web/v1/user/cardsByType";

        //关于分享接口的url
        URL_SHARECODE = BASE_DOMAIN + "app-web/marketing/cActivity/rule/shareCode";

        URL_TRANSBIZ_DETAIL = BASE_DOMAIN + "app-web/fin/voucher/equity/detail";

        URL_ACCEPT_COUPON_NEW = BASE_DOMAIN + "app-web/fin/voucher/bind/equity";


        // 24好玩 token
        URL_24_FUN = BASE_DOMAIN + "app-web/v1/web/cinema/24haowan/token";
        // 获取各页面的图片
        URL_GETALLUIPIC = BASE_DOMAIN + "app-web/v1/capp/baseContent/getAppUiPicByCondition";

        // Copies the value URL_GETCOMMONFILEFORDADI holds at this point, so both fields end equal
        // even though URL_GETCOMMONFILEFORDADI was reassigned after the chained assignment.
        URL_GETCOMMONFILE = URL_GETCOMMONFILEFORDADI;

        URL_QUERY_MSG_LIST = BASE_DOMAIN + "app-web/v1/app/message/list";

        /***
         * 领取分享的券
         */

        URL_RULE_RECEIVE = BASE_DOMAIN + "app-web/marketing/cActivity/rule/receive";

        //资讯分享增加次数
        URL_SHARE_ADD = BASE_DOMAIN + "app-web/v1/capp/Information/share/add";
        URL_SHARE_PIC = BASE_DOMAIN + "app-web/v1/capp/Information/share/image";

        URL_VALIDATE = BASE_DOMAIN + "app-web/marketing/cActivity/rule/validate";
        URL_RULE_LIST = BASE_DOMAIN + "app-web/marketing/cActivity/rule/list";
        URL_COMMENT_LIST = BASE_DOMAIN + "app-web/v1/capp/cmt/list";
        URL_REPORT_COMMENT = BASE_DOMAIN + "app-web/v1/capp/cmt/reportComment";
        URL_LIKE_COMMENT = BASE_DOMAIN + "app-web/v1/capp/cmt/likeFilm";
        URL_CONTENTS = BASE_DOMAIN + "app-web/v1/capp/baseContent/contents";

        URL_QUERY_CARDS_PRODUCT = BASE_DOMAIN + "app-web/v1/web/card/queryCardProducts";
        URL_QUERY_CARDS_PRODUCT_INFO = BASE_DOMAIN + "app-web/v1/web/card/queryCardProductInfoV3";
        URL_CREATE_ORDER = BASE_DOMAIN + "app-web/v1/web/order/trade/order/ticket";
        URL_BUYCARDHOLDER = BASE_DOMAIN + "app-web/v1/web/order/buyCardHolder";
        URL_CANCEL_ORDER = BASE_DOMAIN + "app-web/v1/web/order/cancel";
        //关于分享弹窗,分享url
        URL_RULE_VIEW = BASE_DOMAIN + "app-web/marketing/cActivity/rule/view";

        URL_INFORMATION = BASE_DOMAIN_H5 + "home/information?";

        URL_RETURN_ORDER = BASE_DOMAIN + "app-web/v1/web/order/returnorder";
        URL_OPEN_STORE_FLOW = BASE_DOMAIN + "app-web/v1/web/order/stored";

        // The same address as GETCOUPONCOUN above.
        URL_GET_ACCOUNT_VOUCHER_COUNT = BASE_DOMAIN + "app-web/v1/fin/voucher/getCouponCount";
        URL_GET_VOUCHER_USE_DETAIL = BASE_DOMAIN + "app-web/merchandise/merListByCoupon";

    }

    public static String getMergedURL(String url) {
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Removes at most one trailing slash. For example, a/b/ becomes a/b, a// becomes a/, and a
     * lone slash becomes an empty string. An empty input is returned as is.
     */
    public static String spiltHomeURL(String url) {
        try {
            if (url.endsWith("/")) {
                url = url.substring(0, url.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }
}
