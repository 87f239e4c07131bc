/*
 * Turns jump codes from banners, web pages, mall items, activity labels, action lists and messages
 * into in-app navigation. Each public entry point switches on its code and either opens a page
 * through IntentUtil or rewinds the activity stack to NewMainActivity and selects one of its tabs.
 * The recommend helpers first fetch the item from APIRequest while a loading indicator shows, and
 * open the detail page only when the response carries data; otherwise they fall back to a
 * NewMainActivity tab. Both message handlers pass through jumpByStrategyId, which does nothing
 * until NewMainActivity.isStartMain is set. Most entry points swallow exceptions, so a bad code or
 * a failed cast means no navigation rather than a crash.
 */
package com.lorvalio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.ADActivity;
import com.lorvalio.business.LaunchActivity;
import com.lorvalio.business.home.acitivity.CardBagOrderDetailActivity;
import com.lorvalio.business.home.acitivity.FilmDetailActivity;
import com.lorvalio.business.home.acitivity.OrderDetailActivity;
import com.lorvalio.business.my.activity.CardOrderDetailActivity;
import com.lorvalio.business.my.activity.WebViewActivity;
import com.lorvalio.model.entity.action.ActionModel;
import com.lorvalio.model.entity.action.EquityDetailModel;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.home.DaDiActivityLabelModel;
import com.lorvalio.model.entity.home.filmdetail.DaDiFilmModel;
import com.lorvalio.model.entity.my.DaDiCardHolderModel;
import com.lorvalio.model.entity.my.DaDiMsgModel;
import com.lorvalio.newversion.FilmFragmentActivity;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.TehuiGiftsListActivity;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static helpers and no fields of its own; shared state is reached only through the
 * CustomActivityManager, LoginManager and APIRequest singletons.
 */
public class ADJumpUtil {
    /**
     * Routes a banner tap in two steps. The caller name in from decides which activity type
     * context is cast to, and which page title and slot label go to SensorUtil.trackAd. The
     * banner's jump type then picks the destination, usually fed by its jump argument. If from
     * matches no branch, base stays null and both labels stay empty, yet tracking and the switch
     * still run.
     */
    public static void jumpUtil(Context context, DaDiBannerModel type, String from) {
        String fromPageTitle = "";
        String position = "";
        try {
            // base is used only by jump types 3 and 4, so a null base matters only for those two
            // codes.
            BaseActivity base = null;
            if (TextUtils.equals(from, "NewMainActivity")) {
                // The cast throws ClassCastException when context is not the named activity. That
                // skips tracking and navigation and lands in the catch at the end.
                base = (NewMainActivity) context;
                fromPageTitle = TextUtils.equals(from, "NewMainActivity") ? "首页" : (TextUtils.equals(from, "HitFilmFragment") ? "电影页-正在热映" : "电影页-即将上映");
                position = "轮播位";
            } else if (TextUtils.equals(from, "HitFilmFragment") || TextUtils.equals(from, "UpComingFilmFragment")) {
                base = (FilmFragmentActivity) context;
                // Hot and upcoming film lists share this branch; any from other than
                // HitFilmFragment reaching it gets the upcoming-list label.
                fromPageTitle = TextUtils.equals(from, "HitFilmFragment") ? "电影页-正在热映" : "电影页-即将上映";
                position = "轮播位";
            } else if (TextUtils.equals(from, "HomeFragment")) {
                base = (NewMainActivity) context;
                // HomeFragment banners are tracked with an empty page title but the same carousel
                // slot label as the main activity.
                fromPageTitle = "";
                position = "轮播位";
            } else if (TextUtils.equals(from, "ADActivity")) {
                base = (ADActivity) context;
                // The splash ad screen gets its own page title and slot label, so its taps are
                // told apart from carousel taps in tracking.
                fromPageTitle = "开屏";
                position = "开屏位";
            } else if (TextUtils.equals(from, "OrderDetailActivity")) {
                base = (OrderDetailActivity) context;
                fromPageTitle = "订单详情页";
                position = "推广位";
            } else if (TextUtils.equals(from, "FilmDetailActivity")) {
                base = (FilmDetailActivity) context;
                fromPageTitle = "影片详情页";
                position = "推广位";
            } else if (TextUtils.equals(from, "CardOrderDetailActivity")) {
                base = (CardOrderDetailActivity) context;
                fromPageTitle = "订单详情页";
                position = "推广位";
            } else if (TextUtils.equals(from, "CardBagOrderDetailActivity")) {
                base = (CardBagOrderDetailActivity) context;
                fromPageTitle = "订单详情页";
                position = "推广位";
            } else if (TextUtils.equals(from, "WebViewActivity")) {
                base = (WebViewActivity) context;
                fromPageTitle = "资讯详情页";
                position = "推广位";
            }
            // Tracking runs before the switch, so every banner that survives the cast is recorded,
            // even when its jump type matches no case and nothing opens.
            SensorUtil.trackAd(fromPageTitle, position, type);
            // Codes without a case, for example 8, 10 or 13, do nothing after tracking. The order
            // of cases does not matter because each one ends in break.
            switch (type.getJumpType()) {
                case 1:
                    // TextUtils.isEmpty is true for null as well as "", so the session page always
                    // gets a non-null string here.
                    IntentUtil.gotoSessionPage(context, !TextUtils.isEmpty(type.getJumpArg()) ? type.getJumpArg() : "", false);
                    break;
                case 2:
                    // Types 2 and 6 pass the raw argument with web view modes 5 and 6. Unlike type
                    // 5, a null argument is not replaced and no banner model is attached.
                    IntentUtil.gotoWebView(context, type.getJumpArg(), 5, false);
                    break;
                case 3:
                    // This is the only case that passes base instead of context, so a from outside
                    // the listed callers sends null here.
                    IntentUtil.gotoCardMallPage(base, null, false);
                    break;
                case 4:
                    // If the caller is already NewMainActivity, the tab switches in place.
                    // Otherwise the stack is unwound first and the instance found by the manager
                    // switches tabs; if that lookup returns null, the resulting exception goes to
                    // the catch.
                    if (base instanceof NewMainActivity) {
                        ((NewMainActivity) context).toShopFragment();
                    } else {
                        CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                        ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toShopFragment();
                    }
                    break;
                case 5:
                    // This uses the same mode 5 as type 2, with an empty fifth argument and the
                    // whole banner model passed as the last argument.
                    IntentUtil.gotoWebView(context, !TextUtils.isEmpty(type.getJumpArg()) ? type.getJumpArg() : "", 5, false, "", type);
                    break;
                case 6:
                    IntentUtil.gotoWebView(context, type.getJumpArg(), 6, false);
                    break;
                case 7:
                    // The static picture page receives the whole banner model rather than just its
                    // jump argument.
                    IntentUtil.gotoStaticPicPage(context, type);
                    break;
                case 11:
                    IntentUtil.gotoRuleDetail(context, !TextUtils.isEmpty(type.getJumpArg()) ? type.getJumpArg() : "", false);
                    break;
                case 12:
                    IntentUtil.gotoOpenCardIntroducePage(context, null, null, type.getJumpArg());
                    break;
                case 15:
                    Log.d("ADJumpUtil", "礼包详情");
                    // The gift list starts directly rather than through IntentUtil, so no banner
                    // data or extras reach it.
                    context.startActivity(new Intent(context, TehuiGiftsListActivity.class));
                    break;

                case 24:
                    // Type 24 needs a logged-in user because handle24Fun reads the nickname,
                    // avatar and member id from the user entity; a guest is sent to the login page
                    // instead.
                    if (LoginManager.getInstance().isLogin()) {
                        handle24Fun(type, context);
                    } else {
                        IntentUtil.gotoLoginActivity(context, false);
                    }
                    break;

                case 9:
                    // Type 9 ignores the jump argument and opens the fixed exchange URL in mode 8.
                    IntentUtil.gotoWebView(context, UrlUtils.URL_GITEXCHANGE, 8, false, "");
                    break;

            }
        } catch (Exception e) {
            // Any exception, including a failed cast above, ends here with only a debug log, and
            // the tap has no visible effect.
            Logger.d("ADJumpUtil", "ADJumpUtil--->banner跳转出现异常" + e);

        }
    }

    /**
     * Handles web-page taps with its own code table. Codes 4, 5, 6 and 8 check the item on the
     * server before opening it, 7 returns to the shop tab and 17 opens the exchange page. There is
     * no try block, so exceptions reach the caller.
     */
    public static void webClickJumpA(Activity context, int type, String data) {
        switch (type) {
            case 4:
                //电商详情
                handleGoodsDetailRecommend(context, data);
                break;
            case 5:
                //卡包
                handleCardBagRecommend(context, data);
                break;
            case 6:
                //金融商业
                handleTransBizRecommend(context, data);
                break;
            case 7:
                // It rewinds only when a NewMainActivity is registered; otherwise the tap is
                // ignored.
                if ((CustomActivityManager.getInstance().getActivity(NewMainActivity.class)) != null) {
                    CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                    ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toShopFragment();
                }
                break;
            case 8:
                //影片详情
                handleFilmRecommend(context, data);
                break;
            case 17:
                IntentUtil.gotoWebView(context, UrlUtils.URL_GITEXCHANGE, 8, false, "");
                break;
        }
    }

    /**
     * Asks the server for a URL for this banner, sending the banner's jump argument as redirectUrl
     * plus the user's nickname, avatar and member id. The returned data opens in web view mode 10
     * with the banner attached. getUserEntity is dereferenced directly, so a login is required
     * before this is called.
     */
    private static void handle24Fun(DaDiBannerModel daDiBannerModel, Context context) {
        // Only a BaseActivity can show the loading indicator. Other contexts send the request
        // without one, and each callback repeats the same check to dismiss it.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading("加载中...");
        }
        Map<String, String> params = new HashMap<>();
        params.put("redirectUrl", daDiBannerModel.getJumpArg());
        params.put("nickName", LoginManager.getInstance().getUserEntity().getNickName());
        params.put("headimgUrl", LoginManager.getInstance().getUserEntity().getAvatar());
        params.put("memberId", LoginManager.getInstance().getUserEntity().getMemberID());
        APIRequest.getInstance().get24Fun(new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
                // Success opens whatever string the server returned. Unlike the recommend helpers,
                // there is no fallback tab here.
                IntentUtil.gotoWebView(context, result.getData(), 10, false, "", daDiBannerModel);
            }

            @Override
            public void onError(APIResult<String> result) {
                // On error the indicator is dismissed and the user stays on the current page.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
            }
        }, params);

    }

    /**
     * Confirms the film exists by fetching its detail with the id in data. Non-null data opens the
     * film detail page with source "webview"; empty data or an error rewinds to NewMainActivity's
     * home tab. The fetched model is not used further, since the detail page receives only the id.
     */
    private static void handleFilmRecommend(Activity context, String data) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading("加载中...");
        }
        Map<String, String> params = new HashMap<>();
        params.put("filmId", data);
        APIRequest.getInstance().getFilmDetailData(new UIHandler<DaDiFilmModel>() {
            @Override
            public void onSuccess(APIResult<DaDiFilmModel> result) throws Exception {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
                if (result.getData() != null) {
                    IntentUtil.gotoFilmDetail(context, "webview", "影片详情", data, null);
                } else {
                    CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                    ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toHomeFragment();
                }
            }

            @Override
            public void onError(APIResult<DaDiFilmModel> result) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
                CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toHomeFragment();
            }
        }, params);
    }

    /**
     * Same check-then-open flow for a financial item keyed by goodsCode. When APIRequest holds a
     * cinema model, its city id, longitude and latitude are added; otherwise only the code is
     * sent. Success with data opens the detail page by code, and empty data or an error returns to
     * the home tab.
     */
    private static void handleTransBizRecommend(Activity context, String data) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading("加载中...");
        }
        // The map is raw, so values of any type can be put in. The city id is turned into text
        // with + "", while the coordinates are stored exactly as their getters return them.
        Map param = new HashMap<>();
        param.put("goodsCode", data);
        if (APIRequest.getInstance().getCinemaModel() != null) {
            param.put("cityCode", APIRequest.getInstance().getCinemaModel().getCityId() + "");
            param.put("lng", APIRequest.getInstance().getCinemaModel().getLongitude());
            param.put("lat", APIRequest.getInstance().getCinemaModel().getLatitude());
        }
        APIRequest.getInstance().getTransBizDetail(new UIHandler<EquityDetailModel>() {
            @Override
            public void onSuccess(APIResult<EquityDetailModel> result) throws Exception {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
                if (result.getData() != null) {
                    IntentUtil.gotoTransBizDetail(context, data);
                } else {
                    CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                    ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toHomeFragment();
                }
            }

            @Override
            public void onError(APIResult<EquityDetailModel> result) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
                CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toHomeFragment();
            }
        }, param);
    }

    /**
     * Fetches the card holder by cardHolderCode. Data opens its detail page; empty data or an
     * error falls back to the shop tab rather than the home tab used by the film and financial
     * helpers.
     */
    private static void handleCardBagRecommend(Activity context, String data) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading("加载中...");
        }
        Map<String, String> params = new HashMap<>();
        params.put("cardHolderCode", data);
        APIRequest.getInstance().getCardholderInfoV2(new UIHandler<DaDiCardHolderModel>() {
            @Override
            public void onSuccess(APIResult<DaDiCardHolderModel> result) throws Exception {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
                if (result.getData() != null) {
                    IntentUtil.gotoCardHoldDetail(context, data);
                } else {
                    CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                    ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toShopFragment();
                }
            }

            @Override
            public void onError(APIResult<DaDiCardHolderModel> result) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
                CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toShopFragment();
            }
        }, params);
    }

    /**
     * Same pattern for a mall item. goodsCode is sent in params with an empty string as the first
     * argument of getSellDetial. Data opens the sell detail page by code, and anything else falls
     * back to the shop tab.
     */
    private static void handleGoodsDetailRecommend(Activity context, String data) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading("加载中...");
        }
        Map<String, String> params = new HashMap<>();
        params.put("goodsCode", data);
        APIRequest.getInstance().getSellDetial("", new UIHandler<GoodsBean>() {
            @Override
            public void onSuccess(APIResult<GoodsBean> result) throws Exception {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
                if (result.getData() != null) {
                    IntentUtil.gotoSellDetailPage(context, data);
                } else {
                    CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                    ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toShopFragment();
                }
            }

            @Override
            public void onError(APIResult<GoodsBean> result) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
                CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toShopFragment();
            }
        }, params);
    }

    /**
     * Navigation for rule codes 1 to 6. Codes 1 and 2 select a NewMainActivity tab, 3 and 4 open
     * the session page and web view mode 6 with param, and 5 and 6 reuse the checked goods and
     * card-holder helpers. Other codes do nothing, and exceptions are printed and swallowed.
     */
    public static void ruleJump(Activity context, int ruleType, String param) {
        try {
            switch (ruleType) {
                case 1:
                    // Case 1 first checks that a NewMainActivity is registered and otherwise does
                    // nothing. Case 2 has no such check, so its lookup can throw into the catch.
                    if ((CustomActivityManager.getInstance().getActivity(NewMainActivity.class)) != null) {
                        CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                        ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toHomeFragment();
                    }
                    break;
                case 2:
                    // Same in-place or rewind choice as banner type 4, but decided on context
                    // directly rather than on a cast result.
                    if (context instanceof NewMainActivity) {
                        ((NewMainActivity) context).toShopFragment();
                    } else {
                        CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                        ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toShopFragment();
                    }
                    break;
                case 3:
                    IntentUtil.gotoSessionPage(context, TextUtils.isEmpty(param) ? "" : param, false);
                    break;
                case 4:
                    IntentUtil.gotoWebView(context, param, 6, false);
                    break;
                case 5:
                    //商品详情
                    handleGoodsDetailRecommend(context, param);
                    break;
                case 6:
                    //卡包
                    handleCardBagRecommend(context, param);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A second web-tap table, separate from webClickJumpA. Here goods, card-bag, financial and
     * film detail are codes 13 to 16, and codes 8, 9 and 12 pass data to
     * BannerIntentJumpUtils.getCardsByTag. Each tap is logged with its code; there is no try
     * block, so exceptions propagate.
     */
    public static void webClickJump(Activity context, int type, String data) {
        Log.i("webClickJump", "webClickJump: " + type);
        switch (type) {
            case 1:
                IntentUtil.gotoSessionPage(context, data, false);
                break;
            case 4:
                if ((CustomActivityManager.getInstance().getActivity(NewMainActivity.class)) != null) {
                    CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                    ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toShopFragment();
                }
                break;
            // Codes 2 and 4 behave the same: each returns to the shop tab only when
            // NewMainActivity is registered.
            case 2:
                if ((CustomActivityManager.getInstance().getActivity(NewMainActivity.class)) != null) {
                    CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                    ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toShopFragment();
                }
                break;
            case 3:
            // Codes 3 and 11 both open the card mall with no extra arguments.
            case 11:
                IntentUtil.gotoCardMallPage(context, null, false);
                break;
            case 6:
                IntentUtil.gotoWebView(context, data, 6, false);
                break;
            case 13:
                //商品详情
                handleGoodsDetailRecommend(context, data);
                break;
            case 14:
                //卡包
                handleCardBagRecommend(context, data);
                break;
            case 15:
                //金融商业
                handleTransBizRecommend(context, data);
                break;
            case 16:
                //影片详情
                handleFilmRecommend(context, data);
                break;

            case 17:
                IntentUtil.gotoWebView(context, UrlUtils.URL_GITEXCHANGE, 8, false, "");
                break;
            case 10:
                // Code 10 uses the five-argument overload with an empty string, while code 6 uses
                // the four-argument one with mode 6.
                IntentUtil.gotoWebView(context, data, 5, false, "");
                break;
            case 8:
            case 9:
            case 12:

                BannerIntentJumpUtils.getCardsByTag(data, context);
                break;
            default:
                break;
        }
    }

    /**
     * Mall-side table that mirrors several banner codes but takes a plain string. Code 7 hands
     * data to the static picture page instead of a banner model, 12 passes data as the last
     * argument of the open-card introduction page, and 13 opens the user's card page. Unknown
     * codes do nothing, and failures are logged without the exception itself.
     */
    public static void mallWebClickJump(Activity context, int type, String data) {
        try {
            switch (type) {
                case 1:
                    IntentUtil.gotoSessionPage(context, TextUtils.isEmpty(data) ? "" : data, false);
                    break;
                case 2:
                    IntentUtil.gotoWebView(context, data, 5, false);
                    break;
                case 3:
                    IntentUtil.gotoCardMallPage(context, null, false);
                    break;
                case 4:
                    if (context instanceof NewMainActivity) {
                        ((NewMainActivity) context).toShopFragment();
                    } else {
                        CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                        ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toShopFragment();
                    }
                    break;

                // Code 11 opens the same card mall page as code 3.
                case 11:
                    IntentUtil.gotoCardMallPage(context, null, false);
                    break;
                case 5:
                    IntentUtil.gotoWebView(context, TextUtils.isEmpty(data) ? "" : data, 5, false);
                    break;
                case 6:
                    IntentUtil.gotoWebView(context, data, 6, false);
                    break;
                case 7:
                    IntentUtil.gotoStaticPicPage(context, data);
                    break;
                case 12:
                    IntentUtil.gotoOpenCardIntroducePage(context, null, null, data);
                    break;
                case 13:
                    IntentUtil.gotoMyCardPage(context, null, false);
                    break;
            }
        } catch (Exception e) {
            Logger.d("ADJumpUtil", "ADJumpUtil--->mall跳转出现异常");

        }
    }

    /**
     * Routes an activity label by its display type. Type 1 opens the session page with the jump
     * argument, while types 2 and 12 read the display value instead; null or empty values become
     * "". Other display types do nothing.
     */
    public static void jumpNewUtilAdList(Context context, DaDiActivityLabelModel type) {

        try {
            if (type.getDisType() == 1) {
                IntentUtil.gotoSessionPage(context, !TextUtils.isEmpty(type.getJumpArg()) ? type.getJumpArg() : "", false);
            } else if (type.getDisType() == 2) {
                IntentUtil.gotoWebView(context, !TextUtils.isEmpty(type.getDisVal()) ? type.getDisVal() : "", 5, false);
            } else if (type.getDisType() == 3) {
                IntentUtil.gotoCardMallPage(context, null, false);
            } else if (type.getDisType() == 12) {
                IntentUtil.gotoOpenCardIntroducePage(context, null, null, !TextUtils.isEmpty(type.getDisVal()) ? type.getDisVal() : "");
            }
        } catch (Exception e) {
            Logger.d("ADJumpUtil", "jumpNewUtilAdList--->活动展示位  跳转出现异常");
        }
    }

    /**
     * Uses the same four codes as jumpNewUtilAdList, but keyed on the jump type and always taking
     * the jump argument, with null or empty values turned into "".
     */
    public static void jumpUtilAdList(Context context, DaDiActivityLabelModel type) {

        try {
            if (type.getJumpType() == 1) {
                IntentUtil.gotoSessionPage(context, !TextUtils.isEmpty(type.getJumpArg()) ? type.getJumpArg() : "", false);
            } else if (type.getJumpType() == 2) {
                IntentUtil.gotoWebView(context, !TextUtils.isEmpty(type.getJumpArg()) ? type.getJumpArg() : "", 5, false);
            } else if (type.getJumpType() == 3) {
                IntentUtil.gotoCardMallPage(context, null, false);
            } else if (type.getJumpType() == 12) {
                IntentUtil.gotoOpenCardIntroducePage(context, null, null, !TextUtils.isEmpty(type.getJumpArg()) ? type.getJumpArg() : "");
            }
        } catch (Exception e) {
            Logger.d("ADJumpUtil", "ADJumpUtil--->活动展示位  跳转出现异常");
        }
    }

    /**
     * Action types 2, 3, 4 and 6 all open web view mode 5. Type 6 takes its address from value and
     * the others from url, each null or empty value becoming "". Type 1 passes value unchanged to
     * the session page, 5 opens the card mall, and other types do nothing.
     */
    public static void jumpActionList(Context context, ActionModel type) {
        try {
            if (type.getType() == 1) {
                IntentUtil.gotoSessionPage(context, type.getValue(), false);

            } else if (type.getType() == 2 || type.getType() == 3 || type.getType() == 4 || type.getType() == 6) {
                IntentUtil.gotoWebView(context, type.getType() == 6 ? (TextUtils.isEmpty(type.getValue()) ? "" : type.getValue()) : (TextUtils.isEmpty(type.getUrl()) ? "" : type.getUrl()), 5, false);
            } else if (type.getType() == 5) {
                IntentUtil.gotoCardMallPage(context, null, false);
            }
        } catch (Exception e) {
            Logger.d("ADJumpUtil", "ADJumpUtil--->活动列表  跳转出现异常");
        }
    }

    public static void handleMsgClick(Context context, DaDiMsgModel data) {
        try {
            // A tap that ClickUtil.isFastClick reports as too quick is dropped before any
            // navigation.
            if (ClickUtil.isFastClick()) {
                return;
            }
            // The message model's strategy id and URL parameter go straight to the shared strategy
            // switch, so message-center and push taps share the same destinations.
            jumpByStrategyId(context, data.getStrategyId(), data.getUrlParameter());
        } catch (Exception e) {
            Logger.d("ADJumpUtil", "ADJumpUtil--->处理消息中心跳转异常");
            e.printStackTrace();
        }
    }

    /**
     * 处理消息跳转
     */
    public static void handleMsgClick(Context context, UMessage msg) {
        // A null push message is ignored before the fast-click check.
        if (msg == null) {
            return;
        }
        try {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // Switching on a null after_open throws NullPointerException, which the catch logs.
            // Any action other than the three listed does nothing.
            switch (msg.after_open) {
                case "go_app":
                    Intent intent = new Intent(context, LaunchActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK allows the start from a non-activity context, and
                    // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing LaunchActivity
                    // in its task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case "go_url":
                    // The URL first goes through UrlUtils.getMergedURL. The last argument is true,
                    // as in every jumpByStrategyId call, while banner and web taps pass false.
                    IntentUtil.gotoWebView(context, UrlUtils.getMergedURL(msg.url), 5, true);
                    break;
                case "go_custom":
                    String strategyIdStr = msg.extra.get("strategyId");
                    String urlParam = msg.extra.get("urlParameter");
                    // A missing strategyId becomes 0, which matches no case, so nothing opens. A
                    // non-numeric value throws NumberFormatException into the catch. For example,
                    // "7" parses to 7 and rewinds to the shop tab.
                    int strategyId = strategyIdStr == null ? 0 : Integer.parseInt(strategyIdStr);
                    jumpByStrategyId(context, strategyId, urlParam);
                    break;
            }
        } catch (Exception e) {
            Logger.d("ADJumpUtil", "ADJumpUtil--->处理消息跳转异常");
            e.printStackTrace();
        }
    }

    /**
     * 根据strategyId跳转到不同页面
     */
    private static void jumpByStrategyId(Context activityContext, int strategyId, String urlParam) {
        try {
            // Returns before any navigation while NewMainActivity.isStartMain is false, so message
            // jumps have no effect until that flag is set.
            if (!NewMainActivity.isStartMain) {
                return;
            }
            // Strategy ids map as follows: 1 relaunches, 4 opens the session page, 5, 7 and 8
            // select the home, shop and mine tabs, and 6 opens the card mall. Ids 9 and 10 open
            // web view modes 5 and 6 with the raw parameter, 2 and 3 use the merged URL, and 11
            // opens the rule detail. Each IntentUtil call here passes true as its last argument.
            switch (strategyId) {
                case 1:
                    Intent intent = new Intent(activityContext, LaunchActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activityContext.startActivity(intent);
                    break;
                case 4:
                    IntentUtil.gotoSessionPage(activityContext, urlParam, true);
                    break;
                case 5:
                    CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                    ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toHomeFragment();
                    break;
                case 6:
                    IntentUtil.gotoCardMallPage(activityContext, null, true);
                    break;
                case 7:
                    CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                    ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toShopFragment();
                    break;
                case 8:
                    CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                    ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toMineFragment();
                    break;
                case 9:
                    IntentUtil.gotoWebView(activityContext, urlParam, 5, true);
                    break;
                case 10:
                    IntentUtil.gotoWebView(activityContext, urlParam, 6, true);
                    break;
                case 2:
                case 3:
                    IntentUtil.gotoWebView(activityContext, UrlUtils.getMergedURL(urlParam), 5, true);
                    break;
                case 11:
                    IntentUtil.gotoRuleDetail(activityContext, urlParam, true);
                    break;
            }
        } catch (Exception e) {
            // Failures in the strategy switch, such as a null NewMainActivity lookup during a tab
            // switch, are logged and printed, and the caller sees no error.
            Logger.d("ADJumpUtil", "ADJumpUtil--->处理消息中心跳转异常");
            e.printStackTrace();
        }
    }
}
