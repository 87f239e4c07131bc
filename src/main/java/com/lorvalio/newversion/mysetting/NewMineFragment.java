/*
 * Builds the "mine" screen. It inflates the layout, wires click handlers, and sends network
 * requests whose callbacks fill in several parts of the screen: a banner carousel, the settings
 * and message red dots, the user's name and avatar, coupon counts, exchange points and the first
 * membership card. initView runs once per created view and starts the banner, app-version and
 * personal-content requests. onResume re-reads the login state through userIsLogin, which either
 * resets the fields to placeholders or starts the user-specific requests. onClick routes to other
 * activities using the fields those callbacks filled, such as cardModel, shareUrl, helpCenterPhone
 * and userInfo.
 */
package com.lorvalio.newversion.mysetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LocalKeeper;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.my.activity.CardMallActivity;
import com.lorvalio.business.my.activity.CardPayActivity;
import com.lorvalio.business.my.activity.MyAccountActivity;
import com.lorvalio.business.my.activity.MyMsgActivity;
import com.lorvalio.business.my.activity.MyOrderActivity;
import com.lorvalio.business.my.activity.MyQrCardActivity;
import com.lorvalio.business.my.activity.MySettingActivity;
import com.lorvalio.business.my.activity.WebViewActivity;
import com.lorvalio.model.entity.DaDiAppVersionNew;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.eventbus.UserTypeChangeBus;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.model.entity.my.AppMallMainVo;
import com.lorvalio.model.entity.my.DaDiUserCenter;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.model.entity.param.MallCookieParam;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.newversion.adapter.BannerAdsAdapter;
import com.lorvalio.newversion.bean.CouponcounNumberBean;
import com.lorvalio.newversion.bean.DaDiCardPageBean;
import com.lorvalio.newversion.bean.MessageFlag;
import com.lorvalio.newversion.bean.PersonContent;
import com.lorvalio.newversion.bean.PersonContentBean;
import com.lorvalio.utils.AvatarUtil;
import com.lorvalio.utils.BannerIntentJumpUtils;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.CookUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.StringUtils;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;
import com.lorvalio.widget.SpannedText;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is the single click listener for every tappable view it binds, so onClick tells
 * them apart only by view id.
 */
public class NewMineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Created in initView and set to null in onDestroyView. Most requests go through this
     * instance, but getAppVision and the online-help branch use the APIRequest singleton instead.
     */
    private APIRequest apiRequest;
    /**
     * Written by userIsLogin on each resume or user-type event. onClick asks LoginManager directly
     * rather than reading this flag.
     */
    boolean isLogin = false;
    /**
     * Replaced with a fresh list on every banner response and then handed to the carousel adapter.
     */
    private List<DaDiBannerModel> bannerList;
    private Banner bannerAds;
    private ImageView img_no_login_show, iv_avatar;
    private View tv_no_login_word;
    private TextView tv_ticket_card_number, tv_ads_tickets_number, tv_quanyi_card, tv_sell_goods_number, tv_user_name, tv_card_number, btn_operating, tv_more_cards;
    /**
     * The two red-dot badges. Their visibility is set only by the app-version and unread-message
     * callbacks.
     */
    private TextView stvSettingRedPoint, stvMessageRedPoint;
    /*会员卡信息块*/
    private View center_line, view_cards_message;
    private ImageView img_card_bg, img_card_qr;
    private TextView tv_time_end, tv_expired_tag, card_price, tv_card_type, tv_user_now_price;
    //卡和标签的List
    private List<DaDiCardModel> cardAndTagsBeanList;
    //会员卡信息
    private DaDiCardModel cardModel;
    /**
     * Exchange-point text. It shows a dash after logout and the server string after
     * getExpointChange answers.
     */
    private TextView tv_my_ex;
    private View iv_my_ex_bg;
    private View iv_exchange_point;
    //appUserCenterInfo
    private List<DaDiUserCenter> userCenters;
    /**
     * Set by getUserContents from the first-level content entry whose content type is 4, text type
     * is 3 and title contains the share word. It stays null until then, and the share row returns
     * early while it is empty.
     */
    private String shareUrl;
    /**
     * Starts as an empty model so the share branch can read it before getUserInfo answers. It is
     * later replaced by the server model, or by LoginManager's stored entity when the response
     * carries no data.
     */
    private DaDiUserModel userInfo;
    //轮播图
    private BannerAdsAdapter shopBannerAdsAdapter;
    /**
     * Used as the base address of the online-service page and filled from the user-center entry
     * with content type 2. While it is empty, the online-help row does nothing after its login
     * check.
     */
    private String helpCenterPhone = "";

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view
     * itself. initView then binds the views and starts the first requests.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.activity_new_mine, container, false);
        initView(contentView);
        return contentView;
    }


    /**
     * 获取轮播图
     */
    private void getBanner() {
        // Query parameters for the banner request. The values are sent exactly as written.
        Map<String, String> parmar = new HashMap<>();
        bannerList = new ArrayList<>();
        parmar.put("apiVersion", "1");
        parmar.put("viewPosition", "34");
        apiRequest.getBanner(new UIHandler<List<DaDiBannerModel>>() {

            @Override
            public void onSuccess(APIResult<List<DaDiBannerModel>> result) throws Exception {
                // A new list per response, so a repeated request never appends copies of earlier
                // banners.
                bannerList = new ArrayList<>();
                List<DaDiBannerModel> data = result.getData();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        // Each banner is stamped with its index in the response; for example, the
                        // third item gets 2, since adding 0 leaves the index unchanged.
                        data.get(i).setPostion(i + 0);
                        bannerList.add(data.get(i));
                    }
                }
                // An empty or missing payload leaves the adapter showing its previous items
                // instead of clearing the carousel.
                if (bannerList.size() > 0) {
                    shopBannerAdsAdapter.setDatas(bannerList);
                    shopBannerAdsAdapter.notifyDataSetChanged();
                }
            }

            // Failures are ignored, and the carousel keeps whatever it already shows.
            @Override
            public void onError(APIResult<List<DaDiBannerModel>> result) {

            }
        }, parmar);
    }

    /**
     * Binds the views, creates the APIRequest and placeholder models, attaches the banner adapter,
     * and only then issues the three login-independent requests. The calls must stay last because
     * getBanner needs shopBannerAdsAdapter and apiRequest, and getPersonContent needs apiRequest.
     */
    private void initView(View contentView) {
        // A non-null placeholder until setCardMessage replaces it with the first card from the
        // server.
        cardModel = new DaDiCardModel();
        cardAndTagsBeanList = new ArrayList<>();
        img_card_bg = contentView.findViewById(R.id.img_card_bg);
        img_card_qr = contentView.findViewById(R.id.img_card_qr);
        // These two usage-note views are kept only as locals because nothing but their click
        // listener is needed.
        TextView tv_user_know = contentView.findViewById(R.id.tv_user_know);
        ImageView iv_user_know = contentView.findViewById(R.id.iv_user_know);
        tv_time_end = contentView.findViewById(R.id.tv_time_end);
        tv_expired_tag = contentView.findViewById(R.id.tv_expired_tag);
        tv_user_know.setOnClickListener(this);
        iv_user_know.setOnClickListener(this);
        img_card_qr.setOnClickListener(this);

        img_no_login_show = (ImageView) contentView.findViewById(R.id.img_no_login_show);
        img_no_login_show.setOnClickListener(this);
        tv_no_login_word = contentView.findViewById(R.id.tvNoLoginWord);
        view_cards_message = contentView.findViewById(R.id.view_cards_message);
        tv_more_cards = (TextView) contentView.findViewById(R.id.tv_more_cards);
        tv_more_cards.setOnClickListener(this);
        card_price = (TextView) contentView.findViewById(R.id.card_price);
        tv_user_now_price = (TextView) contentView.findViewById(R.id.tv_user_now_price);
        center_line = contentView.findViewById(R.id.center_line);
        bannerAds = (Banner) contentView.findViewById(R.id.banner_setting_ads);

        tv_ads_tickets_number = (TextView) contentView.findViewById(R.id.tv_ads_tickets_number);
        tv_quanyi_card = (TextView) contentView.findViewById(R.id.tv_quanyi_card);
        tv_sell_goods_number = (TextView) contentView.findViewById(R.id.tv_sell_goods_number);
        tv_ticket_card_number = (TextView) contentView.findViewById(R.id.tv_ticket_card_number);
        tv_card_type = (TextView) contentView.findViewById(R.id.tv_card_type);
        userCenters = new ArrayList<>();
        // The fragment's own request object. Every later request method that reads apiRequest
        // depends on this assignment.
        apiRequest = new APIRequest();
        userInfo = new DaDiUserModel();
        LinearLayout line_my_share = contentView.findViewById(R.id.line_my_share);
        line_my_share.setOnClickListener(this);
        LinearLayout line_help_center = contentView.findViewById(R.id.line_help_center);
        line_help_center.setOnClickListener(this);
        LinearLayout line_online_help = contentView.findViewById(R.id.line_online_help);
        line_online_help.setOnClickListener(this);
        ImageView ivSetting = contentView.findViewById(R.id.ivSetting);
        ivSetting.setOnClickListener(this);
        ImageView ivMessage = contentView.findViewById(R.id.ivMessage);
        ivMessage.setOnClickListener(this);
        stvSettingRedPoint = contentView.findViewById(R.id.stv_setting_red_point);
        stvMessageRedPoint = contentView.findViewById(R.id.stv_message_red_point);
        iv_avatar = contentView.findViewById(R.id.iv_avatar);
        iv_avatar.setOnClickListener(this);
        tv_user_name = contentView.findViewById(R.id.tv_user_name);
        tv_card_number = contentView.findViewById(R.id.tv_card_number);
        btn_operating = (TextView) contentView.findViewById(R.id.btn_operating);
        btn_operating.setOnClickListener(this);
        ImageView iv_my_order_bg = contentView.findViewById(R.id.iv_my_order_bg);
        iv_my_order_bg.setOnClickListener(this);
        ImageView iv_exchange_point_bg = contentView.findViewById(R.id.iv_exchange_point_bg);
        iv_exchange_point_bg.setOnClickListener(this);
        iv_my_order_bg.setOnClickListener(this);
        shopBannerAdsAdapter = new BannerAdsAdapter();
        // Registers the fragment as the banner's lifecycle observer. Autoplay is also started in
        // onResume and stopped in onDestroyView.
        bannerAds.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(shopBannerAdsAdapter)
                .setIndicator(new CircleIndicator(getActivity()));
        LinearLayout tv_yinmu = contentView.findViewById(R.id.tv_yinmu);
        LinearLayout line_quanyi = contentView.findViewById(R.id.line_quanyi);
        LinearLayout line_maiping = contentView.findViewById(R.id.line_maiping);
        LinearLayout line_yingpiao = contentView.findViewById(R.id.line_yingpiao);

        tv_yinmu.setOnClickListener(this);
        line_quanyi.setOnClickListener(this);
        line_maiping.setOnClickListener(this);
        line_yingpiao.setOnClickListener(this);

        tv_my_ex = contentView.findViewById(R.id.tv_my_ex);
        iv_my_ex_bg = contentView.findViewById(R.id.iv_my_ex_bg);
        iv_exchange_point = contentView.findViewById(R.id.iv_exchange_point);

        //banner点击事件
        shopBannerAdsAdapter.setOnBannerClick((banner, position) -> {
            if (banner.getJumpType() == 4) {   //只有为4的时候是跳转到首页商城
                CustomActivityManager.getInstance().goBackTo(NewMainActivity.class);
                ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class))
                        .toShopFragment();
            } else {
                BannerIntentJumpUtils.IntentJumpUtils(getActivity(), banner, false);
            }
        });
        // The no-card image is loaded only once here. Later code only toggles its visibility.
        GlideUtil.getInstance().loadBannerImageNew(img_no_login_show, "https://dadicinema.obs.cn-north-4.myhuaweicloud.com/Template/img/xcx/card-no-to.jpg");


        // These requests do not depend on login and run once per created view. Login-dependent
        // data is loaded from onResume through userIsLogin instead.
        getBanner();
        getAppVision();
        getPersonContent();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            newMessageFlag();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userIsLogin();//是否登录
        if (bannerAds != null) {
            bannerAds.start();
        }
    }




    /**
     * Any response whose upgrade type is not 3 shows the settings dot. A null payload or a failed
     * request hides it.
     */
    private void getAppVision() {
        APIRequest.getInstance().checkAppVersion(new UIHandler<DaDiAppVersionNew>() {
            @Override
            public void onError(APIResult<DaDiAppVersionNew> result) {
                stvSettingRedPoint.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(APIResult<DaDiAppVersionNew> result) throws Exception {
                DaDiAppVersionNew data = result.getData();
                if (data != null && data.getUpgradeType() != 3) {//如果不是最新版本则显示小红点
                    stvSettingRedPoint.setVisibility(View.VISIBLE);
                } else {
                    stvSettingRedPoint.setVisibility(View.INVISIBLE);
                }
            }
        }, new HashMap<>());
    }

    /**
     * 当前登录状态
     */
    private void userIsLogin() {
        // When logged in, the layout first shows the empty-card state and the exchange-point text,
        // then five requests fire whose callbacks fill their own views independently and in no
        // fixed order. When logged out, every counter becomes a dash and the name becomes the
        // not-logged-in text.
        isLogin = LoginManager.getInstance().isLogin();
        if (isLogin) {
            // The card area starts in its empty state even when logged in. Only setCardMessage
            // switches to the card block, and only when at least one card arrives.
            img_no_login_show.setVisibility(View.VISIBLE);
            tv_no_login_word.setVisibility(View.VISIBLE);
            view_cards_message.setVisibility(View.GONE);
            tv_my_ex.setVisibility(View.VISIBLE);
            iv_my_ex_bg.setVisibility(View.VISIBLE);
            // The exchange-point icon and the point text are mutually exclusive: the icon shows
            // only when logged out, the text only when logged in.
            iv_exchange_point.setVisibility(View.GONE);
            getUserInfo();
            initGetCoupNumber();
            getUserContents();
            getMyCardMessage();
            newMessageFlag();
        } else {
            img_no_login_show.setVisibility(View.VISIBLE);
            tv_no_login_word.setVisibility(View.VISIBLE);
            view_cards_message.setVisibility(View.GONE);
            // The more-cards link is hidden here only for logged-out users. When logged in, the
            // card callbacks decide its visibility.
            tv_more_cards.setVisibility(View.GONE);

            tv_my_ex.setVisibility(View.GONE);
            iv_my_ex_bg.setVisibility(View.GONE);
            iv_exchange_point.setVisibility(View.VISIBLE);

            tv_user_name.setText("未登录");
            tv_ticket_card_number.setText("-");
            tv_ads_tickets_number.setText("-");
            tv_quanyi_card.setText("-");
            tv_sell_goods_number.setText("-");
            tv_my_ex.setText("-");
            // The avatar is reloaded with a null URL in place of the user's picture.
            GlideUtil.getInstance().loadCommentAvatarNew(iv_avatar, null);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_operating: //续费
                if (ClickUtil.isFastClick()) return;
                if (LoginManager.getInstance().isLogin()) {
                    // Card type 1 sends handleType 3 and type 2 sends handleType 4. Any other type
                    // sends no handleType at all, but the card and a null back class are still
                    // passed to CardPayActivity inside the extra named bundle.
                    Bundle bdl = new Bundle();
                    if (cardModel != null) {
                        if (cardModel.getTypeId() == 1) {
                            bdl.putInt("handleType", 3);//充值类型
                        } else if (cardModel.getTypeId() == 2) {
                            bdl.putInt("handleType", 4);//年卡续费
                        }
                        bdl.putSerializable("DaDiCardModel", cardModel);
                        bdl.putSerializable("needBackClass", null);              //回退activity
                        Intent intent = new Intent(getActivity(), CardPayActivity.class);
                        intent.putExtra("bundle", bdl);
                        startActivity(intent);
                    }
                } else {
                    IntentUtil.gotoLoginActivity(getActivity(),true);
                }
                break;
            case R.id.img_card_qr://二维码
                if (ClickUtil.isFastClick()) return;
                if (LoginManager.getInstance().isLogin()) {
                    // Opens the QR page, keyed by cardNum, only once the current card has a
                    // number. setCardMessage also turns off tapping on the QR image for cards that
                    // are not in normal status.
                    if (cardModel != null && cardModel.getCardNo() != null) {
                        Intent intent2QR = new Intent(getActivity(), MyQrCardActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("cardNum", cardModel.getCardNo());
                        intent2QR.putExtra("bundle", bundle);
                        startActivity(intent2QR);
                    }
                } else {
                    IntentUtil.gotoLoginActivity(getActivity(),true);
                }
                break;
            case R.id.tv_user_know://使用须知
            case R.id.iv_user_know:
                // Shows the current card's remark as a rich-text page. It has neither a login
                // check nor a fast-click check.
                IntentUtil.gotoRichPage(getActivity(), "使用须知", cardModel.getRemark());
                break;
            case R.id.iv_avatar:
                if (ClickUtil.isFastClick()) return;
                if (LoginManager.getInstance().isLogin()) {
                    toActivity(MyAccountActivity.class);
                } else {
                    IntentUtil.gotoLoginActivity(getActivity(),true);
                }
                break;
            // Opens the card mall for anyone, with no login or fast-click check.
            case R.id.img_no_login_show: //去卡商城
                Intent intent = new Intent(getActivity(), CardMallActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_my_order_bg://我的订单
                if (ClickUtil.isFastClick()) return;
                if (LoginManager.getInstance().isLogin()) {
                    toActivity(MyOrderActivity.class);
                } else {
                    IntentUtil.gotoLoginActivity(getActivity(),true);
                }
                break;
            case R.id.ivMessage:
                if (ClickUtil.isFastClick()) return;
                if (LoginManager.getInstance().isLogin()) {
                    toActivity(MyMsgActivity.class);
                } else {
                    IntentUtil.gotoLoginActivity(getActivity(),true);
                }
                break;
            case R.id.ivSetting:
                if (ClickUtil.isFastClick()) return;
                toActivity(MySettingActivity.class);
                break;
            // The tap passes two guards: isFastClick here, then isMallFastClick and a second login
            // check inside toMallPoint.
            case R.id.iv_exchange_point_bg:
                if (ClickUtil.isFastClick()) return;
                if (LoginManager.getInstance().isLogin()) {
                    toMallPoint();//去兑换点商城页面
                } else {
                    IntentUtil.gotoLoginActivity(getActivity(),true);
                }
                break;
            case R.id.line_help_center://帮助中心
                // The help text is read back from preferences, where setPerSonData stores it after
                // the personal-content request answers.
                String helpContent = SharedPreferenceManager.getHelpContent();
                IntentUtil.gotoRichPage(getActivity(), "帮助中心", helpContent);
                break;
            case R.id.line_my_share://我的分享
                if (!LoginManager.getInstance().isLogin()) {
                    IntentUtil.gotoLoginActivity(getActivity(),true);
                    return;
                }
                if (TextUtils.isEmpty(shareUrl)) return;
                urlLocation = CookUtil.getInnerWebUrl(urlLocation);
                if (!TextUtils.isEmpty(userInfo.getZtUserCode())) { //有这个值才处理
                    urlLocation = urlLocation + "&userAttributeType=" + userInfo.getUserAttributeType() + "&ztUserCode=" + userInfo.getZtUserCode();
                }
                // The title depends on the user attribute type: 0 gives the share-record title,
                // and any other value gives the share-task title.
                String shareName = userInfo.getUserAttributeType() == 0 ? "分享记录" : "分享任务";
                // Opens shareUrl in the X5 web view with page type 8, passing the user attribute
                // type and user code alongside it.
                IntentUtil.gotoX5WebView(getActivity(), shareUrl, 8, false, shareName, userInfo.getUserAttributeType(), userInfo.getZtUserCode(),0);
                break;
            case R.id.line_online_help://在线客服
                // The page address is helpCenterPhone followed by the current cinema's unified
                // code and appType=android as extra query parameters. The bundle is built before
                // the login check, but it is used only when a service address has been loaded.
                Intent intentwebview = new Intent(getActivity(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                if (!LoginManager.getInstance().isLogin()) {
                    IntentUtil.gotoLoginActivity(getActivity(),true);
                    return;
                }
                if (!TextUtils.isEmpty(helpCenterPhone)) {
                    bundle.putString("companyurl", helpCenterPhone + "&selCinemaCode=" + APIRequest.getInstance().getCinemaModel().getUnifiedCode() + "&appType=android");
                    bundle.putString("title", "在线客服");
                    intentwebview.putExtra("bundle", bundle);
                    startActivity(intentwebview);
                }
                break;
            //以下几个功能跳转到券页面
            case R.id.tv_yinmu://银幕看电影
                toCoupPage(3);
                break;
            case R.id.line_quanyi://权益券
                toCoupPage(2);
                break;
            case R.id.line_maiping://卖品券
                toCoupPage(1);
                break;
            case R.id.line_yingpiao://影票券
                toCoupPage(0);
                break;
            case R.id.tv_more_cards://显示更多会员卡出页面
                if (ClickUtil.isFastClick()) return;
                if (LoginManager.getInstance().isLogin()) {
                    IntentUtil.gotoMyCardPage(getActivity(), null, false);
                } else {
                    IntentUtil.gotoLoginActivity(getActivity(),true);
                }
                break;
        }


    }

    //type 对应类型 0 影票券 1 卖品券 2 权益券 3银幕看电影
    private void toCoupPage(int type) {
        // Shared by the four coupon rows. It drops rapid repeat taps, then opens the coupon page
        // on the given tab, or the login screen when logged out.
        if (ClickUtil.isFastClick()) return;
        if (LoginManager.getInstance().isLogin()) {
            IntentUtil.gotoCouponPage(getActivity(), type);
        } else {
            IntentUtil.gotoLoginActivity(getActivity(),true);
        }
    }


    /**
     * Starts empty and is read and written only by the share branch of onClick.
     */
    private String urlLocation = "";//嵌套网页的路径

    /**
     * 获取全部个人资料
     */
    private void getUserInfo() {
        // On success, it copies the avatar, gender, nickname, mobile, birthday and user type into
        // LoginManager's entity and saves that entity through LocalKeeper. The exchange-point
        // request starts immediately after this one, without waiting for its reply.
        if (LoginManager.getInstance().isLogin()) {
            apiRequest.getUserInfo(new UIHandler<DaDiUserModel>() {
                @Override
                public void onSuccess(APIResult<DaDiUserModel> result) throws Exception {
                    userInfo = result.getData();
                    if (userInfo != null) {
                        DaDiUserModel entity = LoginManager.getInstance().getUserEntity();
                        entity.setAvatar(userInfo.getHeadImg());
                        entity.setMale(userInfo.isMale());
                        entity.setNickName(userInfo.getNickName());
                        entity.setMobile(userInfo.getMobile());
                        entity.setBirthday(userInfo.getBirthday());
                        entity.setUserType(userInfo.getUserType());
                        LocalKeeper.writeUserInfo(getActivity(), entity);
                    } else
                        userInfo = LoginManager.getInstance().getUserEntity();
                    String account = userInfo.getMobile();
                    // Masks the four characters after the first three when the number is longer
                    // than seven characters; for example, 12345678901 becomes 123****8901. Shorter
                    // strings are shown unchanged.
                    if (account.length() > 7) {
                        account = account.substring(0, 3) + "****" + account.substring(7);
                    }
                    // A non-empty nickname takes precedence over the masked mobile number.
                    if (TextUtils.isEmpty(userInfo.getNickName())) {
                        tv_user_name.setText(account);
                    } else {
                        tv_user_name.setText(userInfo.getNickName());
                    }
                    // AvatarUtil turns the stored head-image value into the URL that Glide loads.
                    String url = AvatarUtil.getAvatarUrl(userInfo.getHeadImg());
                    GlideUtil.getInstance().loadCommentAvatarNew(iv_avatar, url);
                }

                @Override
                public void onError(APIResult<DaDiUserModel> result) {

                }
            });
            getExpointChange();    //调用接口 获取兑换点
        }
    }


    /**
     * 获取个人中心入口内容
     */
    private void getUserContents() {
        // Scans every entry in the response. If several entries match, the last one wins for both
        // shareUrl and helpCenterPhone. The title test accepts any title containing the share
        // word, which also covers the exact title.
        apiRequest.getContents(new UIHandler<List<DaDiUserCenter>>() {
            @Override
            public void onError(APIResult<List<DaDiUserCenter>> result) {
            }

            @Override
            public void onSuccess(APIResult<List<DaDiUserCenter>> result) throws Exception {
                userCenters = result.getData();
                for (int i = 0; i < userCenters.size(); i++) {
                    DaDiUserCenter center = userCenters.get(i);
                    if (center.getContentType() == 4 && center.getTextType() == 3 && (center.getTitle().equals("我的分享") || center.getTitle().contains("分享"))) {
                        shareUrl = center.getContent();
                    }
                    if (center.getContentType() == 2) {//客服
                        helpCenterPhone = center.getContent();
                    }
                }
            }
        });
    }

    // 此方法是在主线程中执行的，接收其它线程post过来的信息
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(UserTypeChangeBus msg) {
        // 做UI更新
        userIsLogin();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        apiRequest = null;
        EventBus.getDefault().unregister(this);
        if (bannerAds != null) {
            bannerAds.stop();
        }
    }

    /**
     * 获取我的卡卷数量
     */
    private void initGetCoupNumber() {
        // Sends an empty parameter map. Only a successful reply reaches setCoupNumbData, and
        // errors keep the current counters.
        HashMap<String, String> mparmas = new HashMap<>();
        apiRequest.getcouponcounNum(new UIHandler<CouponcounNumberBean>() {
            @Override
            public void onSuccess(APIResult<CouponcounNumberBean> result) throws Exception {
                setCoupNumbData(result.getData());
            }

            @Override
            public void onError(APIResult<CouponcounNumberBean> result) {

            }
        }, mparmas);

    }

    /**
     * 设置数据
     */
    private void setCoupNumbData(CouponcounNumberBean data) {
        // Each count is formatted by StringUtils.SetCoupNumber. Ticket, goods, subsidy and
        // advertise counts go to tv_ticket_card_number, tv_sell_goods_number, tv_quanyi_card and
        // tv_ads_tickets_number.
        tv_ticket_card_number.setText(StringUtils.SetCoupNumber(data.getTicketCount()));
        tv_sell_goods_number.setText(StringUtils.SetCoupNumber(data.getGoodsCount()));
        tv_quanyi_card.setText(StringUtils.SetCoupNumber(data.getSubsidyCount()));
        tv_ads_tickets_number.setText(StringUtils.SetCoupNumber(data.getAdvertiseCount()));
    }


    /**
     * 获取我的卡列表信息
     */
    private void getMyCardMessage() {
        // The two card query values are sent as written. A failed request or a null card list
        // restores the empty-card layout. A present list, even an empty one, goes to
        // setCardMessage, which handles the empty case the same way.
        Map<String, String> parmars = new HashMap<>();
        parmars.put("cardQueryType", "1");
        parmars.put("cardNormalType", "3");

        apiRequest.getCardsAndTag(new UIHandler<DaDiCardPageBean>() {

            @Override
            public void onError(APIResult<DaDiCardPageBean> result) {
                img_no_login_show.setVisibility(View.VISIBLE);
                tv_no_login_word.setVisibility(View.VISIBLE);
                view_cards_message.setVisibility(View.GONE);
                tv_more_cards.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(APIResult<DaDiCardPageBean> result) throws Exception {
                // Cleared first so a refresh replaces the earlier cards instead of adding to them.
                cardAndTagsBeanList.clear();
                DaDiCardPageBean data = result.getData();
                List<DaDiCardModel> cardBySchemeResultVOS = data.getCardBySchemeResultVOS();
                if (cardBySchemeResultVOS != null) {
                    cardAndTagsBeanList.addAll(cardBySchemeResultVOS);
                    setCardMessage(cardAndTagsBeanList);
                } else {
                    img_no_login_show.setVisibility(View.VISIBLE);
                    tv_no_login_word.setVisibility(View.VISIBLE);
                    view_cards_message.setVisibility(View.GONE);
                    tv_more_cards.setVisibility(View.GONE);
                }
            }
        }, parmars);
    }


    /**
     * 判断是否有未读消息
     */
    private void newMessageFlag(){
        // Runs on each logged-in resume, on each user-type event and whenever the fragment is
        // shown again. A flag of 1 shows the message dot, and any other value or an error hides
        // it.
        HashMap<String, String> map=new HashMap<>();
        apiRequest.newMessageFlag(new UIHandler<MessageFlag>() {
            @Override
            public void onError(APIResult<MessageFlag> result) {
                stvMessageRedPoint.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(APIResult<MessageFlag> result) {
                if (result.getData().getNewMessageFlag()==1){
                    stvMessageRedPoint.setVisibility(View.VISIBLE);
                }else {
                    stvMessageRedPoint.setVisibility(View.INVISIBLE);

                }
            }
        },map);

    }

    /**
     * 设置个人中心的会员卡信息
     */
    private void setCardMessage(List<DaDiCardModel> cardAndTagsBeanList) {
        // Only the first card is displayed, and it becomes cardModel, which the renew, QR and
        // usage-note taps then use. Type 2 shows a renew button and expiry date without a price.
        // Type 3 shows the expiry date and amount without a button. Any other type shows the
        // recharge button and amount but no expiry date.
        if (cardAndTagsBeanList.size() > 0) {
            img_no_login_show.setVisibility(View.GONE);
            tv_no_login_word.setVisibility(View.GONE);
            view_cards_message.setVisibility(View.VISIBLE);
            tv_more_cards.setVisibility(View.VISIBLE);
            cardModel = cardAndTagsBeanList.get(0);
            GlideUtil.getInstance().loadBannerImageNew(img_card_bg, cardModel.getPicPath());
            if (cardModel.getTypeId() == 2) {
                btn_operating.setText("续费");
                // DateTools formats the expiry timestamp, and the expiry suffix is appended after
                // the date.
                tv_time_end.setText(DateTools.parserTimeLongToString4(cardModel.getExpiredTime()) + " 到期");
                if (!TextUtils.isEmpty(cardModel.getCardName())) {
                    tv_card_type.setText(cardModel.getCardName());
                }
                if (!TextUtils.isEmpty(cardModel.getCardNo())) {
                    tv_card_number.setText(cardModel.getCardNo());
                }
                btn_operating.setVisibility(View.VISIBLE);
                tv_time_end.setVisibility(View.VISIBLE);
                card_price.setVisibility(View.GONE);
                tv_user_now_price.setVisibility(View.GONE);
                center_line.setVisibility(View.GONE);
            } else if (cardModel.getTypeId() == 3) {  //权益卡
                tv_time_end.setText(DateTools.parserTimeLongToString4(cardModel.getExpiredTime()) + " 到期");
                if (!TextUtils.isEmpty(cardModel.getCardName())) {
                    tv_card_type.setText(cardModel.getCardName());
                }
                if (!TextUtils.isEmpty(cardModel.getCardNo())) {
                    tv_card_number.setText(cardModel.getCardNo());
                }
                // Builds the currency sign followed by the amount, with SpannedText's size 16
                // applied; for example, an amount whose string form is 50 shows as ¥50.
                tv_user_now_price.setText(new SpannedText(tv_user_now_price.getContext(), "¥").append(String.valueOf(cardModel.getAmount())).size(16).build());
                tv_time_end.setVisibility(View.VISIBLE);
                card_price.setVisibility(View.VISIBLE);
                tv_user_now_price.setVisibility(View.VISIBLE);
                center_line.setVisibility(View.VISIBLE);
                btn_operating.setVisibility(View.GONE);
            } else {//如果是储值卡则显示 充值按钮
                btn_operating.setText("充值");
                if (!TextUtils.isEmpty(cardModel.getCardNo())) {
                    tv_card_number.setText(cardModel.getCardNo());
                }
                if (!TextUtils.isEmpty(cardModel.getCardName())) {
                    tv_card_type.setText(cardModel.getCardName());
                }
                tv_user_now_price.setText(new SpannedText(tv_user_now_price.getContext(), "¥").append(String.valueOf(cardModel.getAmount())).size(16).build());
                tv_time_end.setVisibility(View.GONE);
                card_price.setVisibility(View.VISIBLE);
                tv_user_now_price.setVisibility(View.VISIBLE);
                center_line.setVisibility(View.VISIBLE);
                btn_operating.setVisibility(View.VISIBLE);
            }
            // Runs after the type branch, so a card not in normal status overrides it: its status
            // text replaces the expiry line, and the QR image stops responding to taps.
            if (cardModel.isNormal()) {
                tv_expired_tag.setVisibility(View.GONE);//如果为正常状态 显示到期时间，不显示卡状态
                img_card_qr.setClickable(true);
            } else {
                tv_expired_tag.setText(cardModel.getCardStatus());
                tv_expired_tag.setVisibility(View.VISIBLE);
                tv_time_end.setVisibility(View.GONE);
                img_card_qr.setClickable(false);
            }
        } else {
            img_no_login_show.setVisibility(View.VISIBLE);
            tv_no_login_word.setVisibility(View.VISIBLE);
            view_cards_message.setVisibility(View.GONE);
            tv_more_cards.setVisibility(View.GONE);
        }
    }


    /**
     * 获取内容运维的帮助中心内容
     */
    private void getPersonContent() {
        // Asks for the three named personal-center entries and passes the use-type id 999 exactly
        // as written. Only a non-null payload reaches setPerSonData.
        PersonContent personContent = new PersonContent();
        List<String> personalNameList = new ArrayList<>();
        personalNameList.add("我的分享");
        personalNameList.add("帮助中心");
        personalNameList.add("客服电话");

        List<Integer> operateUseTypeIdList = new ArrayList<>();
        operateUseTypeIdList.add(999);
        personContent.setPersonalNameList(personalNameList);
        personContent.setOperateUseTypeIdList(operateUseTypeIdList);
        apiRequest.getContextPerson(new UIHandler<PersonContentBean>() {
           @Override
            public void onSuccess(APIResult<PersonContentBean> result) throws Exception {
                if (result.getData()!=null){
                    setPerSonData(result.getData());
                }
            }
            @Override
            public void onError(APIResult<PersonContentBean> result) {

            }
       },personContent);
    }

    /**
     * 获取帮助中心内容
     */
    private void setPerSonData(PersonContentBean data) {
        // Every entry with content type 5 overwrites the saved help content, so when several
        // entries match the last one is kept. The help-center tap reads this value back later.
        if (data != null && data.getPersonalCenterList().size() > 0) {
            for (int i = 0; i < data.getPersonalCenterList().size(); i++) {
                if (data.getPersonalCenterList().get(i).getContentType() == 5) {
                    SharedPreferenceManager.saveHelpContent(data.getPersonalCenterList().get(i).getRtfContent());
                }
            }
        }
    }

    /**
     * The server returns the exchange-point figure as a string, and it is shown unchanged. A
     * failed request leaves the previous text in place.
     */
    private void getExpointChange() {
        HashMap<String, String> mparmas = new HashMap<>();
        apiRequest.getExchangPoint(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {

            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                tv_my_ex.setText(result.getData());
            }
        }, mparmas);

    }

    /**
     * 去兑换点商城
     */
    private void toMallPoint() {
        // Builds a fixed mall descriptor locally rather than fetching one, then opens the
        // exchange-point mall page with type 9. The page address carries the current cinema's
        // unified code and the android app type. The cookie parameter carries the descriptor's id
        // as text and the logged-in user's avatar. A logged-out user here goes to login with the
        // flag false, unlike the onClick branches.
        if (ClickUtil.isMallFastClick()) return;
        if (!LoginManager.getInstance().isLogin()) {
            IntentUtil.gotoLoginActivity(getActivity(),false);
            return;
        }
        AppMallMainVo appMallMainVo = new AppMallMainVo();//兑换点商城需要自定义
        appMallMainVo.setShowUrl("http://dadi-pre-public.oss-cn-beijing.aliyuncs.com/ad_subject/file/ad_subject_file_20200720171454_hz15l3.png");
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
        appMallMainVo.setAssetsShowName("兑换点");//资产名称
        String mallurl = UrlUtils.URL_EXCHANGE_SHOP + "?selCinemaCode=" + apiRequest.getCinemaModel().getUnifiedCode() + "&appType=android";
        MallCookieParam param = new MallCookieParam();
        param.setMallId(appMallMainVo.getId() + "");
        param.setAvatar(LoginManager.getInstance().getUserEntity().getAvatar());

        IntentUtil.gotoWebViewMall(getActivity(), mallurl, 9, param, appMallMainVo.getMallName());

    }
}
