/*
 * Turns navigation requests into Android screen starts: each static method packs its arguments
 * into a Bundle under fixed string keys and launches one target activity. Most methods cast the
 * given Context or Activity to BaseActivity and hand the bundle to its toActivity. The rest build
 * an Intent themselves, nest the bundle under the "bundle" extra, may add NEW_TASK and CLEAR_TOP
 * flags, and call startActivity or startActivityForResult with request code 0, 10 or 20. The key
 * names are the contract with each target screen, so renaming a key here means changing the reader
 * there too. The class keeps no state of its own; gotoRichPage writes HTML to
 * SharedPreferenceManager before starting, and gotoMyCardPage reads login state from LoginManager
 * first.
 */
package com.lorvalio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.CinemaSelectActivity;
import com.lorvalio.business.filmSession.SessionActivity;
import com.lorvalio.business.home.acitivity.CardBagDetailActivity;
import com.lorvalio.business.home.acitivity.CardBagOrderActivity;
import com.lorvalio.business.home.acitivity.CardBagOrderDetailActivity;
import com.lorvalio.business.home.acitivity.FilmDetailActivity;
import com.lorvalio.business.home.acitivity.MapAddressActivity;
import com.lorvalio.business.home.acitivity.OrderDetailActivity;
import com.lorvalio.business.home.acitivity.OrderPayActivity;
import com.lorvalio.business.home.acitivity.RuleDetailActivity;
import com.lorvalio.business.home.acitivity.SelectSeatActivity;
import com.lorvalio.business.home.acitivity.SellOrderActivity;
import com.lorvalio.business.home.acitivity.TransBizDetailActivity;
import com.lorvalio.business.huodong.activity.ActionDetailActivity;
import com.lorvalio.business.my.activity.AddressManageActivity;
import com.lorvalio.business.my.activity.AgreementActivity;
import com.lorvalio.business.my.activity.CardListActivity;
import com.lorvalio.business.my.activity.CardMallActivity;
import com.lorvalio.business.my.activity.CardOrderActivity;
import com.lorvalio.business.my.activity.CardOrderDetailActivity;
import com.lorvalio.business.my.activity.CardPayActivity;
import com.lorvalio.business.my.activity.CardUpgradeActivity;
import com.lorvalio.business.my.activity.DeliveryAddActivity;
import com.lorvalio.business.my.activity.GameTicketsActivity;
import com.lorvalio.business.my.activity.MyOrderActivity;
import com.lorvalio.business.my.activity.NormalLoginActivity;
import com.lorvalio.business.my.activity.RichTextActivity;
import com.lorvalio.business.my.activity.StaticPicActivity;
import com.lorvalio.business.my.activity.WebViewActivity;
import com.lorvalio.business.myCardList.MyCardActivity;
import com.lorvalio.business.myCoupon.MyCouponActivity;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.home.feed.Feed;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.model.entity.my.AddressMode;
import com.lorvalio.model.entity.my.DaDiCardListProDuctModel;
import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.model.entity.my.DaDiUserCenter;
import com.lorvalio.model.entity.param.MallCookieParam;
import com.lorvalio.model.entity.param.NameAuthCookieParam;
import com.lorvalio.model.entity.param.confirmorder.DaDiConfirmOrderBack;
import com.lorvalio.model.entity.sell.DispatchingHomeVo;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.UseCouponGoodDetailActivity;
import com.lorvalio.newversion.bean.ActQueryBean;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.newversion.bean.ItemActivitySellBean;
import com.lorvalio.newversion.bean.RecommendVoListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Has only static methods and no fields, so nothing carries over between calls. Any method that
 * casts to BaseActivity throws ClassCastException when it gets a Context of another type, such as
 * an application context.
 */
public class IntentUtil {


    /**
     * Sends the user to NormalLoginActivity with only the "isbackhome" flag. The Context overload
     * below does the same; Java picks this one when the argument's static type is Activity.
     */
    public static void gotoLoginActivity(Activity activity, boolean isBackHome) {
        Bundle extras = new Bundle();
        extras.putBoolean("isbackhome", isBackHome);
        ((BaseActivity) activity).toActivity(NormalLoginActivity.class, extras);
    }

    /**
     * Adds a "type" boolean next to "isbackhome", so the login screen gets both flags and every
     * other key it might read stays absent.
     */
    public static void gotoLoginActivityForCard(Activity activity, boolean isBackHome, boolean type) {
        Bundle extras = new Bundle();
        extras.putBoolean("isbackhome", isBackHome);
        extras.putBoolean("type", type);
        ((BaseActivity) activity).toActivity(NormalLoginActivity.class, extras);
    }


    /**
     * Like gotoLoginActivityForCard plus an int "fromType"; all three keys go into one bundle and
     * arrive together.
     */
    public static void gotoLoginActivityToMySetting(Activity activity, boolean isBackHome, boolean type, int fromType) {
        Bundle extras = new Bundle();
        extras.putBoolean("isbackhome", isBackHome);
        extras.putBoolean("type", type);
        extras.putInt("fromType", fromType);
        ((BaseActivity) activity).toActivity(NormalLoginActivity.class, extras);
    }

    /**
     * Passes the caller's bundle through unchanged, so the caller chooses every key; the start
     * goes through toActivity like the other login helpers, and no request code is given here.
     */
    public static void gotoLoginActivityForResult(Activity activity, Bundle extras) {
        ((BaseActivity) activity).toActivity(NormalLoginActivity.class, extras);
    }

    public static void gotoLoginActivity(Context context, boolean isBackHome) {
        Bundle extras = new Bundle();
        extras.putBoolean("isbackhome", isBackHome);
        ((BaseActivity) context).toActivity(NormalLoginActivity.class, extras);
    }

    /**
     * Adds "needLoginType" as an int; with the two-argument overload that key is absent, which
     * Bundle.getInt reads back as 0.
     */
    public static void gotoLoginActivity(Context context, boolean isBackHome, int needLoginType) {
        Bundle extras = new Bundle();
        extras.putBoolean("isbackhome", isBackHome);
        extras.putInt("needLoginType", needLoginType);
        ((BaseActivity) context).toActivity(NormalLoginActivity.class, extras);
    }

    /**
     * Opens MyCouponActivity with "couponJumpType"; the Context overload further down writes the
     * same key to the same screen.
     */
    public static void gotoCouponPage(Activity activity, int couponJumpType) {
        Bundle extras = new Bundle();
        extras.putInt("couponJumpType", couponJumpType);
        ((BaseActivity) activity).toActivity(MyCouponActivity.class, extras);
    }

    /**
     * Either serializable object may be null; Bundle then stores a null value under the key, so
     * the address screen always gets the same three keys.
     */
    public static void gotoAddressPage(Context context, boolean buySell, AddressMode addressMode, DispatchingHomeVo dispatchingHomeVo) {
        Bundle extras = new Bundle();
        extras.putBoolean("buySell", buySell);
        extras.putSerializable("dispatchingHomeVo", dispatchingHomeVo);
        extras.putSerializable("addressMode", addressMode);
        ((BaseActivity) context).toActivity(AddressManageActivity.class, extras);
    }

    /**
     * Uses the same key set as gotoAddressPage, except that an "addressId" string replaces the
     * AddressMode object; the target is DeliveryAddActivity.
     */
    public static void gotoAddressAddPage(Context context, boolean buySell, String addressId, DispatchingHomeVo dispatchingHomeVo) {
        Bundle extras = new Bundle();
        extras.putString("addressId", addressId);
        extras.putSerializable("dispatchingHomeVo", dispatchingHomeVo);
        extras.putBoolean("buySell", buySell);
        ((BaseActivity) context).toActivity(DeliveryAddActivity.class, extras);
    }


    /**
     * 地图选择地址
     */
    public static void gotoMapChooseAddressPage(Context context, AddressMode addressMode) {
        Bundle extras = new Bundle();
        extras.putSerializable("addressMode", addressMode);
        ((BaseActivity) context).toActivity(MapAddressActivity.class, extras);
    }

    /**
     * Starts SellOrderActivity for a fresh snack order; unlike the later variants it sends
     * "cinemaAddress" and no order number, promotion or recommendation lists.
     */
    public static void gotoSellOrderPage(Context context, String type, List<GoodsBean> sellData,
                                         String cinemacode, String cinemaId, String cinemaName,
                                         String cinemaAddress, boolean isDelivery, DispatchingHomeVo dispatchingHomeVo) {
        Bundle extras = new Bundle();
        // The cast to Serializable works only when the List implementation is itself Serializable,
        // as ArrayList is; any other kind throws ClassCastException here. A null list passes the
        // cast and is stored as null.
        extras.putSerializable("sellData", (Serializable) sellData);
        extras.putString("type", type);
        extras.putString("cinemacode", cinemacode);
        extras.putString("cinemaId", cinemaId);
        extras.putString("cinemaName", cinemaName);
        extras.putString("cinemaAddress", cinemaAddress);
        // The key is "delivery", not the parameter name; every sell-order helper in this class
        // uses that same key.
        extras.putBoolean("delivery", isDelivery);
        extras.putSerializable("dispatchingHomeVo", dispatchingHomeVo);
        ((BaseActivity) context).toActivity(SellOrderActivity.class, extras);
    }

    /**
     * Opens the snack order page for a mall order already created (ordernumber), with the same
     * extras as goSellOrderActivity plus the chosen promotion's id and discount type.
     */
    public static void gotoSellOrderPageNew(Context context, String type, List<GoodsBean> sellData,
                                            String cinemaCode, String cinemaId, String cinemaName, List<RecommendVoListBean> recommedList,
                                            boolean isDelivery, String ordernumber, List<?> newsellList, String activityId, int discountType,
                                            List<ItemActivitySellBean> itemActQueryBeans, ActQueryBean actQueryBeanLocalChoose) {
        // Writes the same keys as goSellOrderActivity except "useCouponInf", and adds "activityId"
        // and an int "discountType". newsellList is typed List<?>, so a list of any element type
        // reaches the same Serializable cast.
        Bundle extras = new Bundle();
        extras.putSerializable("sellData", (Serializable) sellData);
        extras.putString("type", type);
        extras.putString("cinemacode", cinemaCode);
        extras.putString("cinemaId", cinemaId);
        extras.putString("cinemaName", cinemaName);
        extras.putSerializable("recommedList", (Serializable) recommedList);
        extras.putBoolean("delivery", isDelivery);
        extras.putString("ordernumber", ordernumber);
        extras.putSerializable("newsellList", (Serializable) newsellList);
        extras.putString("activityId", activityId);
        extras.putInt("discountType", discountType);
        extras.putSerializable("itemActQueryBeans", (Serializable) itemActQueryBeans);
        extras.putSerializable("actQueryBeanLocalChoose", actQueryBeanLocalChoose);
        ((BaseActivity) context).toActivity(SellOrderActivity.class, extras);
    }

    /**
     * Starts SellOrderActivity through toActivity with no result expected; goNewSellOrderActivity
     * below builds the same bundle but starts for a result.
     */
    public static void goSellOrderActivity(Context context, String type, List<GoodsBean> sellData,
                                           String cinemaCode, String cinemaId, String cinemaName, List<RecommendVoListBean> recommedList,
                                           boolean isDelivery, String ordernumber, List<GoodsBean> newsellList,
                                           List<ItemActivitySellBean> itemActQueryBeans, ActQueryBean actQueryBeanLocalChoose, DaDiCouponModel couponModel) {
        Bundle extras = new Bundle();
        extras.putSerializable("sellData", (Serializable) sellData);
        extras.putString("type", type);
        extras.putString("cinemacode", cinemaCode);
        extras.putString("cinemaId", cinemaId);
        extras.putString("cinemaName", cinemaName);
        extras.putSerializable("recommedList", (Serializable) recommedList);
        extras.putBoolean("delivery", isDelivery);/*是否配送*/
        extras.putString("ordernumber", ordernumber);/*商城订单号*/
        extras.putSerializable("newsellList", (Serializable) newsellList);
        extras.putSerializable("itemActQueryBeans", (Serializable) itemActQueryBeans);
        extras.putSerializable("actQueryBeanLocalChoose", actQueryBeanLocalChoose);/*当前选中促销*/
        // The coupon key is written only for a non-null coupon, so with no coupon the key is
        // missing from the bundle rather than present with a null value.
        if (couponModel != null) {
            extras.putSerializable("useCouponInf", couponModel);
        }
        ((BaseActivity) context).toActivity(SellOrderActivity.class, extras);
    }

    /**
     * Fills the bundle the same way as goSellOrderActivity, key for key. The difference is the
     * start: request code 10 lets the caller's onActivityResult receive what SellOrderActivity
     * returns.
     */
    public static void goNewSellOrderActivity(Fragment fragment, Context context, String type, List<GoodsBean> sellData,
                                              String cinemaCode, String cinemaId, String cinemaName, List<RecommendVoListBean> recommedList,
                                              boolean isDelivery, String ordernumber, List<GoodsBean> newsellList,
                                              List<ItemActivitySellBean> itemActQueryBeans, ActQueryBean actQueryBeanLocalChoose, DaDiCouponModel couponModel) {
        Bundle extras = new Bundle();
        extras.putSerializable("sellData", (Serializable) sellData);
        extras.putString("type", type);
        extras.putString("cinemacode", cinemaCode);
        extras.putString("cinemaId", cinemaId);
        extras.putString("cinemaName", cinemaName);
        extras.putSerializable("recommedList", (Serializable) recommedList);
        extras.putBoolean("delivery", isDelivery);/*是否配送*/
        extras.putString("ordernumber", ordernumber);/*商城订单号*/
        extras.putSerializable("newsellList", (Serializable) newsellList);
        extras.putSerializable("itemActQueryBeans", (Serializable) itemActQueryBeans);
        extras.putSerializable("actQueryBeanLocalChoose", actQueryBeanLocalChoose);/*当前选中促销*/
        if (couponModel != null) {
            extras.putSerializable("useCouponInf", couponModel);
        }
        // The bundle is nested under the single extra "bundle" rather than spread over the
        // intent's own extras, so SellOrderActivity reaches these values through
        // getBundleExtra("bundle").
        Intent intent = new Intent(context, SellOrderActivity.class);
        intent.putExtra("bundle", extras);
        // With a fragment, the result comes back to that fragment's onActivityResult. With null,
        // it goes to the activity, which must then be a BaseActivity for the cast.
        if (fragment != null) {
            fragment.startActivityForResult(intent, 10);
        } else {
            ((BaseActivity) context).startActivityForResult(intent, 10);
        }
    }

    /**
     * Context twin of the Activity overload above, with the same key and target.
     */
    public static void gotoCouponPage(Context context, int couponJumpType) {
        Bundle extras = new Bundle();
        extras.putInt("couponJumpType", couponJumpType);
        ((BaseActivity) context).toActivity(MyCouponActivity.class, extras);
    }

    /**
     * Opens the system details page for this app's own package, using a "package:" URI built from
     * getPackageName. It calls activity.startActivity directly, so no BaseActivity cast is needed.
     */
    public static void openSetting(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * The card model goes under the key "DaDiCardModel", the same key gotoCardPay uses for its
     * model.
     */
    public static void gotoCardUpgrade(Context context, DaDiCardModel model) {
        Bundle extras = new Bundle();
        extras.putSerializable("DaDiCardModel", model);
        ((BaseActivity) context).toActivity(CardUpgradeActivity.class, extras);
    }

    /**
     * Only the title travels in the bundle. The HTML is written to SharedPreferenceManager first,
     * so it is already stored when RichTextActivity is started.
     */
    public static void gotoRichPage(Context context, String richName, String htmlContent) {
        Bundle extras = new Bundle();
        extras.putString("richName", richName);
        SharedPreferenceManager.setHtmlContent(htmlContent);
        ((BaseActivity) context).toActivity(RichTextActivity.class, extras);
    }

    /**
     * Sends the film id for the session page; when isClearTop is false no flags are set and the
     * default launch behaviour applies.
     */
    public static void gotoSessionPage(Context context, String filmId, boolean isClearTop) {
        Intent intent = new Intent(context, SessionActivity.class);
        if (isClearTop) {
            // setFlags replaces any flags already on the intent. CLEAR_TOP finishes the activities
            // above an existing SessionActivity in the task so that instance comes back to the
            // top, and NEW_TASK allows a start from a non-activity Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        Bundle extras = new Bundle();
        extras.putString("filmId", filmId);
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }

    /**
     * Does nothing when the Context is not a BaseActivity, so no cast can throw here. Extras go
     * straight on the intent rather than in a nested "bundle", "fromType" is fixed at 2, and
     * request code 0 routes the result back to the calling activity.
     */
    public static void gotoSellDetailPage(Context context, String goodsCode) {
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            Intent intent = new Intent(activity, UseCouponGoodDetailActivity.class);
            intent.putExtra("goodsCode", goodsCode);
            intent.putExtra("fromType", 2);
            activity.startActivityForResult(intent, 0);
        }
    }

    /**
     * The holder detail page and the holder order page below each take the same single
     * "cardholderCode" string.
     */
    public static void gotoCardHoldDetail(Context context, String cardholderCode) {
        Bundle extras = new Bundle();
        extras.putString("cardholderCode", cardholderCode);
        ((BaseActivity) context).toActivity(CardBagDetailActivity.class, extras);
    }

    public static void gotocardholdOrder(Context context, String cardholderCode) {
        Bundle extras = new Bundle();
        extras.putString("cardholderCode", cardholderCode);
        ((BaseActivity) context).toActivity(CardBagOrderActivity.class, extras);
    }

    /**
     * Each of the four strings goes under a key matching its parameter name; a null argument is
     * stored as null.
     */
    public static void gotoFilmDetail(Context context, String type, String filmName, String filmId, String filmType) {
        Bundle extras = new Bundle();
        extras.putString("type", type);
        extras.putString("filmName", filmName);
        extras.putString("filmId", filmId);
        extras.putString("filmType", filmType);
        ((BaseActivity) context).toActivity(FilmDetailActivity.class, extras);
    }

    /**
     * Handles flags the same way as gotoSessionPage, keyed by "activityCode" for
     * RuleDetailActivity.
     */
    public static void gotoRuleDetail(Context context, String activityCode, boolean isClearTop) {
        Intent intent = new Intent(context, RuleDetailActivity.class);
        if (isClearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        Bundle extras = new Bundle();
        extras.putString("activityCode", activityCode);
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }

    /**
     * The basic WebViewActivity start, with only "companyurl" and "type". The overloads below add
     * keys to this set, so "title" is absent when this one is used.
     */
    public static void gotoWebView(Context context, String companyurl, int type, boolean isClearTop) {
        Intent intent = new Intent(context, WebViewActivity.class);
        if (isClearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        Bundle extras = new Bundle();
        extras.putString("companyurl", companyurl);
        extras.putInt("type", type);
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }


    /**
     * The URL comes from feedItem.getRelatedCode(), so feedItem must not be null or this throws
     * NullPointerException; the whole Feed and the tab type are sent as well.
     */
    public static void gotoWebView(Context context, String feedTabType, Feed feedItem, int type, boolean isClearTop) {
        Intent intent = new Intent(context, WebViewActivity.class);
        if (isClearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        Bundle extras = new Bundle();
        extras.putString("companyurl", feedItem.getRelatedCode());
        extras.putSerializable("feedItem", feedItem);
        extras.putString("feedTabType", feedTabType);
        extras.putInt("type", type);
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }


    /**
     * Adds "title" to the basic key set and keeps the same flag handling.
     */
    public static void gotoWebView(Context context, String companyurl, int type, boolean isClearTop, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        if (isClearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        Bundle extras = new Bundle();
        extras.putString("title", title);
        extras.putString("companyurl", companyurl);
        extras.putInt("type", type);
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }


    /**
     * AgreementActivity gets "url" and "title" as plain intent extras, not inside a nested
     * "bundle", and no flags are ever set.
     */
    public static void gotoAgreementActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Adds "title" and the banner model under "dadibannerModel". This key is spelled differently
     * from the "DaDiBannerModel" key that gotoStaticPicPage writes for its own screen.
     */
    public static void gotoWebView(Context context, String companyurl, int type, boolean isClearTop, String title, DaDiBannerModel model) {
        Intent intent = new Intent(context, WebViewActivity.class);
        if (isClearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        Bundle extras = new Bundle();
        extras.putString("title", title);
        extras.putString("companyurl", companyurl);
        extras.putInt("type", type);
        extras.putSerializable("dadibannerModel", model);
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }

    /**
     * Extends the titled variant with an int user attribute type, "ztUserCode" and an int
     * "preLoaderId".
     */
    public static void gotoWebView(Context context, String companyurl, int type, boolean isClearTop, String title,
                                   int userAttributeType, String ztUserCode, int preLoaderId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        if (isClearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        Bundle extras = new Bundle();
        extras.putString("title", title);
        extras.putString("companyurl", companyurl);
        extras.putInt("type", type);
        extras.putInt("userAttributeType", userAttributeType);
        extras.putString("ztUserCode", ztUserCode);
        extras.putInt("preLoaderId", preLoaderId);
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as the previous overload and also targets WebViewActivity; the only
     * difference is that the last int goes under "precode" instead of "preLoaderId".
     */
    public static void gotoX5WebView(Context context, String companyurl, int type, boolean isClearTop, String title,
                                     int userAttributeType, String ztUserCode, int precode) {
        Intent intent = new Intent(context, WebViewActivity.class);
        if (isClearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        Bundle extras = new Bundle();
        extras.putString("title", title);
        extras.putString("companyurl", companyurl);
        extras.putInt("type", type);
        extras.putInt("userAttributeType", userAttributeType);
        extras.putString("ztUserCode", ztUserCode);
        extras.putInt("precode", precode);
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }


    /**
     * Sets no flags and starts for a result with request code 20, which is why the cast to
     * BaseActivity is needed; the cookie parameter goes under "cookieParam".
     */
    public static void gotoWebViewNameAuth(Context context, String companyurl, int type, NameAuthCookieParam cookieParam) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle extras = new Bundle();
        extras.putString("companyurl", companyurl);
        extras.putInt("type", type);
        extras.putSerializable("cookieParam", cookieParam);
        intent.putExtra("bundle", extras);
        ((BaseActivity) context).startActivityForResult(intent, 20);
    }

    /**
     * Also uses request code 20, so a caller that opens both the name-auth and the mall pages
     * cannot tell their results apart by request code alone. The mall cookie goes under
     * "mallCookieParam", and the title is included.
     */
    public static void gotoWebViewMall(Context context, String companyurl, int type, MallCookieParam cookieParam, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle extras = new Bundle();
        extras.putString("companyurl", companyurl);
        extras.putInt("type", type);
        extras.putString("title", title);
        extras.putSerializable("mallCookieParam", cookieParam);
        intent.putExtra("bundle", extras);
        ((BaseActivity) context).startActivityForResult(intent, 20);
    }

    /**
     * StaticPicActivity receives a different "picType" from each of the three overloads: "BANNER"
     * here, "USERCENTER" and "mall" below, each with its own payload key.
     */
    public static void gotoStaticPicPage(Context context, DaDiBannerModel model) {
        Intent intent = new Intent(context, StaticPicActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("DaDiBannerModel", model);
        extras.putString("picType", "BANNER");
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }

    public static void gotoStaticPicPage(Context context, DaDiUserCenter model) {
        Intent intent = new Intent(context, StaticPicActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("DaDiUserCenter", model);
        extras.putString("picType", "USERCENTER");
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }

    /**
     * The mall form sends only a raw string under "jumpParamReal" instead of a model object.
     */
    public static void gotoStaticPicPage(Context context, String jumpParam) {
        Intent intent = new Intent(context, StaticPicActivity.class);
        Bundle extras = new Bundle();
        extras.putString("picType", "mall");
        extras.putString("jumpParamReal", jumpParam);
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }

    /**
     * fromType is a String here, while gotoLoginActivityToMySetting sends an int under the same
     * key name to a different screen.
     */
    public static void gotoCinemaSelectPage(Context context, String fromType) {
        Intent intent = new Intent(context, CinemaSelectActivity.class);
        Bundle extras = new Bundle();
        extras.putString("fromType", fromType);
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }

    /**
     * Sends goodsCode under "goodsCode" to TransBizDetailActivity through toActivity.
     */
    public static void gotoTransBizDetail(Context context, String goodsCode) {
        Bundle extras = new Bundle();
        extras.putString("goodsCode", goodsCode);
        ((BaseActivity) context).toActivity(TransBizDetailActivity.class, extras);
    }


    /**
     * Checks login first: a logged-out user is sent to login with isbackhome false, and this call
     * does not open MyCardActivity at all.
     */
    public static void gotoMyCardPage(Activity activity, Class needBackClass, boolean isClearTop) {
        if (LoginManager.getInstance().isLogin() == false) {
            gotoLoginActivity(activity, false);
        } else {
            Intent intent = new Intent(activity, MyCardActivity.class);
            if (isClearTop) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            Bundle extras = new Bundle();
            // A Class object is Serializable, so the screen to return to can travel in the bundle;
            // null is stored as null.
            extras.putSerializable("needBackClass", needBackClass);
            intent.putExtra("bundle", extras);
            activity.startActivity(intent);
        }
    }


    /**
     * Has no login check, unlike gotoMyCardPage, and puts the return class under the key "class"
     * rather than "needBackClass".
     */
    public static void gotoCardMallPage(Context context, Class needBackClass, boolean isClearTop) {
        Intent intent = new Intent(context, CardMallActivity.class);
        if (isClearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        Bundle extras = new Bundle();
        extras.putSerializable("class", needBackClass);
        intent.putExtra("bundle", extras);
        context.startActivity(intent);
    }

    /**
     * cardLevelCode comes from the caller here, while gotoOpenCardOrderPage derives it from the
     * model's id.
     */
    public static void gotoOpenCardIntroducePage(Context context, DaDiCardListProDuctModel model, Class needBackClass, String cardLevelCode) {
        Bundle extras = new Bundle();
        extras.putSerializable("needBackClass", needBackClass);
        extras.putSerializable("DaDiCardListProDuctModel", model);
        extras.putString("cardLevelCode", cardLevelCode);
        ((BaseActivity) context).toActivity(CardListActivity.class, extras);
    }

    public static void gotoOpenCardOrderPage(Context context, DaDiCardListProDuctModel model, Class fromClass) {
        // Maps fromClass to a return target. Null stays null and SelectSeatActivity stays itself;
        // any other class, for example CardListActivity.class, becomes ActionDetailActivity.class,
        // so CardOrderActivity only ever receives those two targets or null.
        Class needBackClass;
        if (fromClass == null) {
            needBackClass = null;
        } else if (fromClass == SelectSeatActivity.class) {//从选座界面过来的情况
            needBackClass = SelectSeatActivity.class;
        } else {
            needBackClass = ActionDetailActivity.class;
        }
        Bundle extras = new Bundle();
        extras.putSerializable("needBackClass", needBackClass);
        extras.putSerializable("DaDiCardListProDuctModel", model);
        // Turns the id into a string by concatenating it with "", so a numeric id of 12 becomes
        // "12". model must be non-null or this line throws NullPointerException.
        extras.putString("cardLevelCode", model.getId() + "");
        ((BaseActivity) context).toActivity(CardOrderActivity.class, extras);
    }

    public static void gotoCardPay(Context context, Class needBackClass, int handleType, DaDiConfirmOrderBack back, DaDiCardModel model) {
        Bundle extras = new Bundle();
        extras.putSerializable("needBackClass", needBackClass);
        extras.putInt("handleType", handleType);
        // For handleType 1 or 2, sends the confirm-order result and ignores model. For any other
        // value, such as 0 or 3, sends model and ignores back, so the argument not chosen may be
        // null.
        if (handleType == 1 || handleType == 2) {
            extras.putSerializable("DaDiConfirmOrderBack", back);
        } else {
            extras.putSerializable("DaDiCardModel", model);
        }
        ((BaseActivity) context).toActivity(CardPayActivity.class, extras);
    }


    /**
     * Unlike gotoCardPay, always sends the confirm-order result, whatever handleType holds.
     */
    public static void gotoOrderPay(Context context, Class needBackClass, int handleType, DaDiConfirmOrderBack back) {
        Bundle extras = new Bundle();
        extras.putSerializable("DaDiConfirmOrderBack", back);
        extras.putInt("handleType", handleType);
        extras.putSerializable("needBackClass", needBackClass);
        ((BaseActivity) context).toActivity(OrderPayActivity.class, extras);
    }

    /**
     * Card order detail takes an extra "dataSource" string besides the order number, cinema code,
     * handleType and return class.
     */
    public static void gotoCardOrderDeitalPage(Context context, Class needBackClass, String orderNo,
                                               String cinemaCode, int handleType, String dataSource) {
        Bundle extras = new Bundle();
        extras.putString("orderNo", orderNo);
        extras.putString("cinemaCode", cinemaCode);
        extras.putInt("handleType", handleType);
        extras.putString("dataSource", dataSource);
        extras.putSerializable("needBackClass", needBackClass);
        ((BaseActivity) context).toActivity(CardOrderDetailActivity.class, extras);
    }


    /**
     * The order list gets only the return class and handleType.
     */
    public static void gotoOrderList(Context context, Class backClass, int handleType) {
        Bundle extras = new Bundle();
        extras.putSerializable("needBackClass", backClass);
        extras.putInt("handleType", handleType);
        ((BaseActivity) context).toActivity(MyOrderActivity.class, extras);
    }

    /**
     * Adds an int "orderType"; the ticket and card-bag detail helpers below send the same keys
     * without it.
     */
    public static void gotoOrderDeitalPage(Context context, Class needBackClass, String orderNo,
                                           String cinemaCode, int orderType, int handleType) {
        Bundle extras = new Bundle();
        extras.putString("orderNo", orderNo);
        extras.putString("cinemaCode", cinemaCode);
        extras.putInt("handleType", handleType);
        extras.putInt("orderType", orderType);
        extras.putSerializable("needBackClass", needBackClass);
        ((BaseActivity) context).toActivity(OrderDetailActivity.class, extras);
    }

    /**
     * Sends the same four keys as gotoCardBagOrderDeitalPage; only the target activity differs.
     */
    public static void gotoTicketsOrderDeitalPage(Context context, Class needBackClass, String orderNo,
                                                  String cinemaCode, int handleType) {
        Bundle extras = new Bundle();
        extras.putString("orderNo", orderNo);
        extras.putString("cinemaCode", cinemaCode);
        extras.putInt("handleType", handleType);
        extras.putSerializable("needBackClass", needBackClass);
        ((BaseActivity) context).toActivity(GameTicketsActivity.class, extras);
    }

    public static void gotoCardBagOrderDeitalPage(Context context, Class needBackClass, String orderNo,
                                                  String cinemaCode, int handleType) {
        Bundle extras = new Bundle();
        extras.putString("orderNo", orderNo);
        extras.putString("cinemaCode", cinemaCode);
        extras.putInt("handleType", handleType);
        extras.putSerializable("needBackClass", needBackClass);
        ((BaseActivity) context).toActivity(CardBagOrderDetailActivity.class, extras);
    }


}
