/*
 * Routes a tapped banner to its target screen, and opens two card-related destinations.
 * IntentJumpUtils switches on the banner's jump type and hands off to IntentUtil, the main
 * activity or handle24Fun. handle24Fun fetches a redirect URL from the server before opening a web
 * view. toMallPoint builds a fixed mall descriptor and opens the points mall web page.
 * getCardsByTag asks the server which cards the user holds for a card product, then picks the
 * order, recharge or card list page from the count and the open limit.
 */
package com.lorvalio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.my.activity.CardOrderActivity;
import com.lorvalio.business.my.activity.CardPayActivity;
import com.lorvalio.business.myCardList.MyCardActivity;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.model.entity.my.AppMallMainVo;
import com.lorvalio.model.entity.param.MallCookieParam;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.TehuiGiftsListActivity;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @FileName: com.lorvalio.utils.BannerIntentJumpUtils.java
 * @Description: 首页banner 跳转通用类
 **/
public class BannerIntentJumpUtils {

    /**
     * isNoNavigate only affects jump types 3 and 4, which otherwise move inside the app's main
     * pages; jump types not listed in the switch do nothing.
     */
    public static void IntentJumpUtils(Context context, DaDiBannerModel model, boolean isNoNavigate) {
        switch (model.getJumpType()) {
            case 3://卡首页
                if (!isNoNavigate) {
                    IntentUtil.gotoCardMallPage(context, null, false);
                }
                break;
            case 9://消费币兑礼
                // Type 9 ignores the banner's argument and always opens the fixed gift exchange
                // URL.
                IntentUtil.gotoWebView(context, UrlUtils.URL_GITEXCHANGE, 8, false, "");
                break;
            case 24:
                // Type 24 needs the user's identity for its server request, so a logged-out user
                // is sent to login instead and the banner is not opened afterwards.
                if (LoginManager.getInstance().isLogin()) {
                    handle24Fun(model, context);
                } else {
                    IntentUtil.gotoLoginActivity(context, false);
                }
                break;
            case 15: //特惠兑礼
                context.startActivity(new Intent(context, TehuiGiftsListActivity.class));
                break;
            case 1:
                // A null or empty jump argument is replaced by "" before it is passed on; types 2
                // and 6 pass the argument through as it is.
                IntentUtil.gotoSessionPage(context, !TextUtils.isEmpty(model.getJumpArg()) ? model.getJumpArg() : "", false);
                break;
            case 2:
                //h5 跳转
                IntentUtil.gotoWebView(context, model.getJumpArg(), 5, false);
                break;
            case 4:
                if (!isNoNavigate) {
                    // The main activity is brought back to the top first and then told to show the
                    // shop tab. The cast assumes the manager returns a live NewMainActivity once
                    // goBackTo has run.
                    CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                    //跳转至商城
                    ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toShopFragment();
                }
                break;
            case 5:
                String url1 = !TextUtils.isEmpty(model.getJumpArg()) ? model.getJumpArg() : "";
                // Unlike type 2, this web view call also receives the banner model.
                IntentUtil.gotoWebView(context, url1, 5, false, "", model);
                break;
            case 6:
                IntentUtil.gotoWebView(context, model.getJumpArg(), 6, false);
                break;
            case 7:
                IntentUtil.gotoStaticPicPage(context, model);
                break;
            case 11:
                IntentUtil.gotoRuleDetail(context, !TextUtils.isEmpty(model.getJumpArg()) ? model.getJumpArg() : "", false);
                break;
            case 12:
                IntentUtil.gotoOpenCardIntroducePage(context, null, null, model.getJumpArg());
                break;
        }
    }

    /*
    兑换点商城 入口
     */
    public static void toMallPoint(Context context
    ) {
        // Rapid repeated taps are ignored before any login check or page launch.
        if (ClickUtil.isMallFastClick()) {
            return;
        }
        if (!LoginManager.getInstance().isLogin()) {
            IntentUtil.gotoLoginActivity(context, false);
            return;
        }

        APIRequest request = new APIRequest();
        // The mall descriptor is filled with fixed values, not loaded from the server; only its id
        // and mall name are read further down.
        AppMallMainVo appMallMainVo = new AppMallMainVo();
        appMallMainVo.setShowUrl("http://assets.example/ad_subject/file/ad_subject_file_20200720171454_hz15l3.png");
        appMallMainVo.setMallName("兑换点商城");
        appMallMainVo.setShowText("会员专享 优惠商品随心兑!");
        appMallMainVo.setMallText("赶快兑换超值好礼吧~");
        appMallMainVo.setSortVal(0);
        appMallMainVo.setStatus("1");
        appMallMainVo.setAssetsId("");
        appMallMainVo.setAssetsName("兑换点");
        appMallMainVo.setTaskModule(1);
        appMallMainVo.setTaskModuleTitle("获取兑换点");
        appMallMainVo.setSortTask(1);
        appMallMainVo.setEntranceModule(1);
        appMallMainVo.setEntranceModuleTitle("兑换点商城");
        appMallMainVo.setSortEntrance(2);
        appMallMainVo.setDeleted(false);
        appMallMainVo.setAssetsShowName("兑换点");

        // The page URL carries the current cinema's unified code and a fixed appType of android as
        // query parameters.
        String url = UrlUtils.URL_EXCHANGE_SHOP + "?selCinemaCode=" + request.getCinemaModel().getUnifiedCode() + "&appType=android";
        MallCookieParam param = new MallCookieParam();
        param.setMallId(appMallMainVo.getId() + "");
        // The logged-in user's avatar is handed to the mall page through the cookie parameter.
        param.setAvatar(LoginManager.getInstance().getUserEntity().getAvatar());

        IntentUtil.gotoWebViewMall(context, url, 9, param, appMallMainVo.getMallName());
    }

    /**
     * Sends the banner's jump argument as redirectUrl, together with the member's nickname, avatar
     * and id. On success the URL returned by the server opens in a web view with the banner model
     * attached.
     */
    private static void handle24Fun(DaDiBannerModel daDiBannerModel, final Context context) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("redirectUrl", daDiBannerModel.getJumpArg());
        mMap.put("nickName", LoginManager.getInstance().getUserEntity().getNickName());
        mMap.put("headimgUrl", LoginManager.getInstance().getUserEntity().getAvatar());
        mMap.put("memberId", LoginManager.getInstance().getUserEntity().getMemberID());
        APIRequest.getInstance().get24Fun(new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                IntentUtil.gotoWebView(context, result.getData(), 10, false, "", daDiBannerModel);
            }

            // A failed request is left unhandled here, so the tap opens nothing.
            @Override
            public void onError(APIResult<String> result) {

            }
        }, mMap);
    }

    /**
     * 按卡产品查询已有卡并跳转到对应页面
     */
    public static void getCardsByTag(String cardLevelCode, final Activity activity) {
        // The loading indicator is only shown, and later cancelled, when the caller is a
        // BaseActivity; other activities get no indicator.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading("加载中...");
        }
        Map<String, String> map = new HashMap<>();
        // The card level code is sent as cardProductId, and the same code is forwarded to
        // whichever page opens next.
        map.put("cardProductId", cardLevelCode);
        APIRequest.getInstance().cardsByType(new UIHandler<List<DaDiCardModel>>() {
            @Override
            public void onError(APIResult<List<DaDiCardModel>> result) {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).cancelLoading();
                }
                ToastUtil.showToast(result.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<List<DaDiCardModel>> result) throws Exception {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).cancelLoading();
                }
                List<DaDiCardModel> data = result.getData();
                // A null list counts as owning no cards, so the order page opens. An empty list
                // falls through both branches and nothing opens.
                if (data == null) {
                    Intent intent1 = new Intent(activity, CardOrderActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("cardLevelCode", cardLevelCode);
                    intent1.putExtra("bundle", bundle1);
                    activity.startActivity(intent1);
                    return;
                } else if (data.size() > 0) {
                    // Only the first card's settings (limit flag, per-person limit, rights type)
                    // decide the route for the whole list.
                    DaDiCardModel cardModel = data.get(0);
                    if (cardModel.isLimitOpenNumFlag()) {
                        int limitOpenNumEachPerson = cardModel.getLimitOpenNumEachPerson();
                        int i = data.size();
                        // With a per-person limit above the owned count, another card can still be
                        // bought, e.g. limit 3 and 2 cards opens the order page. With limit 1 and
                        // exactly 1 card, the recharge page opens for that card. Every other case,
                        // such as limit 2 with 2 cards, opens the card list.
                        if (limitOpenNumEachPerson > i) {
                            Intent intent1 = new Intent(activity, CardOrderActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("cardLevelCode", cardLevelCode);
                            intent1.putExtra("bundle", bundle1);
                            activity.startActivity(intent1);
                        } else if (limitOpenNumEachPerson == 1 && limitOpenNumEachPerson == i) {
                            //直接充值
                            Intent intent1 = new Intent(activity, CardPayActivity.class);
                            Bundle bundle1 = new Bundle();
                            // Rights type 1 sets handleType 3 for the recharge page; any other
                            // rights type sets 4.
                            if (cardModel.getRightsType() == 1) {
                                bundle1.putInt("handleType", 3);
                            } else {
                                bundle1.putInt("handleType", 4);
                            }
                            bundle1.putSerializable("DaDiCardModel", cardModel);
                            bundle1.putString("cardLevelCode", cardLevelCode);
                            intent1.putExtra("bundle", bundle1);
                            activity.startActivity(intent1);
                        } else {
                            //我的卡券列表页
                            Intent intent1 = new Intent(activity, MyCardActivity.class);
                            // Reached when the limit is used up and the single-card recharge case
                            // does not apply.
                            activity.startActivity(intent1);
                        }
                    } else {
                        // Reached when the first card has no open limit. Only rights types 1 and 2
                        // lead anywhere; any other type opens nothing.
                        switch (cardModel.getRightsType()) {
                            case 1:
                            case 2:
                                if (cardModel.isLimitOpenNumFlag()) {
                                    int limitOpenNumEachPerson = cardModel.getLimitOpenNumEachPerson();
                                    int i = data.size();
                                    if (limitOpenNumEachPerson == 1) {
                                        //直接充值
                                        if (i == 1) {
                                            Intent intent1 = new Intent(activity, CardPayActivity.class);
                                            Bundle bundle1 = new Bundle();
                                            if (cardModel.getRightsType() == 1) {
                                                bundle1.putInt("handleType", 3);
                                            } else {
                                                bundle1.putInt("handleType", 4);
                                            }
                                            bundle1.putSerializable("DaDiCardModel", cardModel);
                                            intent1.putExtra("bundle", bundle1);
                                            activity.startActivity(intent1);
                                        }
                                    } else {
                                        if (limitOpenNumEachPerson > i) {
                                            Intent intent1 = new Intent(activity, CardOrderActivity.class);
                                            Bundle bundle1 = new Bundle();
                                            bundle1.putString("cardLevelCode", cardLevelCode);
                                            intent1.putExtra("bundle", bundle1);
                                            activity.startActivity(intent1);
                                        } else {
                                            //我的卡券列表页
                                            Intent intent1 = new Intent(activity, MyCardActivity.class);
                                            activity.startActivity(intent1);
                                        }
                                    }

                                } else {
                                    // Without a limit the user may always buy more, so the order
                                    // page opens with the card level code.
                                    Intent intent1 = new Intent(activity, CardOrderActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("cardLevelCode", cardLevelCode);
                                    intent1.putExtra("bundle", bundle1);
                                    activity.startActivity(intent1);
                                }
                                break;
                        }
                    }
                }
            }
        }, map);
    }
}
