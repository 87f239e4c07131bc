/*
 * Runs the screen that opens a membership card: it loads one card product, lets the user choose an
 * opening amount, enter a birthday and set a six-digit card payment password, then creates the
 * opening order and moves on to card payment. Two product queries for the same cardLevelCode start
 * from initView. One fills the rich-text header. The other fills proDuctModel, which drives which
 * sections are visible, the amount list, the terms and the custom-amount keypad popup. The chosen
 * amount (orderPrice), the birthday (birth) and the two password entries live in fields until
 * createOrder reads them and posts either the stored-card flow or the equity-card flow.
 */
package com.lorvalio.business.my.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.util.ItemClickUtilsKt;
import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.interfc.IClickOrderDetailInfo;
import com.lorvalio.business.my.adapter.KeyBoardAdapter;
import com.lorvalio.business.my.adapter.RechargeCardPayAdapter;
import com.lorvalio.business.my.interfacemy.IClickRechargeType;
import com.lorvalio.model.entity.home.order.DaDiRechargeNumModel;
import com.lorvalio.model.entity.my.DaDiCardListProDuctModel;
import com.lorvalio.model.entity.param.confirmorder.DaDiConfirmOrderBack;
import com.lorvalio.newversion.cardPromotional.CardPromotionalVPAdapter;
import com.lorvalio.newversion.cardPromotional.CardTransformer;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.ConstellationUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.MD5;
import com.lorvalio.utils.RichUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.carameface.DisplayUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.CardItemView;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.MPopWindow;
import com.lorvalio.view.NoScrollGridView;
import com.lorvalio.view.ScrollPageTitleBarView;
import com.lorvalio.view.datepicker.DatePicker;
import com.lorvalio.view.layout.PayDetailViewSimple;
import com.lorvalio.view.storepwdinput.VerifyCodeView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.valnotec.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 *  会员卡开卡订单
 */
public class CardOrderActivity extends BaseActivity implements View.OnClickListener, IClickOrderDetailInfo, IClickRechargeType {
    private NestedScrollView svCardDetail;
    private TextView tvDetail;
    private TextView tvConfirm;
    private VerifyCodeView vcView;
    private VerifyCodeView vcViewConfirm;
    /**
     * Shared popup host for both the custom-amount keypad sheet and the payment-detail sheet, so
     * cancelling it closes whichever one is open.
     */
    private MPopWindow mPop;
    private ScrollPageTitleBarView svTitleBar;
    private LoadErrorView loadView;
    private CardItemView cardItemView;
    private TextView tvConstellation;
    private DinProTextView tvNeedPay;
    private TextView etBirth, tvBirthDayTip;
    private TextView tvPriceInput;
    private DatePicker wdp;
    /**
     * Birthday string from DateTools.getFormatDate, set from the stored profile or the date
     * picker; createOrder requires it only when the product needs a birthday.
     */
    private String birth;
    /**
     * Twelve keypad labels built by handleKeyList and read by clickKeyBoard.
     */
    private List<String> keyList;
    private View viewPrice;
    /**
     * Bounds for a custom amount, inclusive on both ends in judgeCanUse; setPrice falls back to
     * 200 and 1000 when the product reports 0.0.
     */
    private double openCardPriceMin;
    private double openCardPriceMax;
    private LinearLayout llBirth, llConstellation;
    private LinearLayout llStorePwd, llStorePwdConfirm, llStorePrice;
    private ImageView ivConstellation;
    private APIRequest apiRequest;
    private RechargeCardPayAdapter gvadapter;
    private PayDetailViewSimple payDetailViewSimple;//支付明细
    private boolean isShowDetail;//是否正在弹出明细
    private String cardLevelCode;
    /**
     * Scroll distance in pixels (50dp) over which the title bar fades from transparent to opaque.
     */
    private float titleHeight;
    private DaDiCardListProDuctModel proTopHeadModel;//顶部富文本
    private DaDiCardListProDuctModel proDuctModel;//产品价格信息
    private DaDiCardListProDuctModel proDuctModelLocalPrice;//产品定制价格信息
    /**
     * Toast text shown when a typed custom amount goes above openCardPriceMax.
     */
    private String maxTips;
    /**
     * Placeholder for the custom-amount field, min and max joined by "-", for example built from
     * 200 and 1000 with the default bounds.
     */
    private String hintDes;
    /**
     * Latest contents of the first and confirm password boxes, refreshed on every partial or
     * complete input, so createOrder's length checks see what is currently typed.
     */
    private String vertifyStrConfirm, vertifyStr;
    /**
     * Amount to pay for the selected item, set only by changeNeedPay; it is sent as basicAmount
     * and copied into the order passed to payment.
     */
    private String orderPrice;
    /**
     * Class read from the intent bundle and passed unchanged to the card payment page.
     */
    private Class needBackClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView, because initView looks up every view by id.
        super.onCreate(savedInstanceState);
        setChangeUiColorContentView(R.layout.activity_card_order);
        initView();
        // Hides the constellation row up front; getProduceModel's callback may show it again and
        // handleShow then hides it for both card types.
        judgeShowConstellation();//是否显示生日星座
        // Runs after initView so etBirth, tvConstellation and ivConstellation already exist when a
        // stored birthday is shown.
        initConstellation();
    }

    /***
     *  隐藏星座信息
     */
    private void judgeShowConstellation() {
        // Only hides the row; it does not consult the product or the user profile.
        llConstellation.setVisibility(View.GONE);
    }


    private void initView() {
        apiRequest = APIRequest.getInstance();
        // Converted once here so the scroll listener compares pixel offsets against pixels.
        titleHeight = DensityUtil.dipToPx(this, 50);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The bundle is optional: without it the return class is null and the product id is an
        // empty string, and both queries below still run with that id.
        needBackClass = bundle != null ? (Class) bundle.getSerializable("needBackClass") : null;
        cardLevelCode = bundle != null ? bundle.getString("cardLevelCode") : "";
        proDuctModelLocalPrice = new DaDiCardListProDuctModel();
        TextView tvBuyCard = findViewById(R.id.tv_buy_card);
        payDetailViewSimple = new PayDetailViewSimple(this);
        tvBuyCard.setOnClickListener(this);
        svCardDetail = findViewById(R.id.svCardDetail);
        loadView = findViewById(R.id.loadView);
        loadView.setRefreshClick(this);
        // Maps the scroll offset to a title alpha from 0 to 255. With titleHeight at 150px, a
        // scroll of 75 gives 75 / 150 * 255 = 127.5; it is float division because titleHeight is a
        // float. Any scroll also hides the keyboard.
        svCardDetail.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY <= 0) {
                controllerTitleBg(0);
            } else if (scrollY <= titleHeight) {
                controllerTitleBg(scrollY / titleHeight * 255);
            } else {
                controllerTitleBg(255);
            }
            closeImm();
        });
        svTitleBar = findViewById(R.id.svTitleBar);
        tvBirthDayTip = findViewById(R.id.tvBirthDayTip);
        llBirth = findViewById(R.id.llBirth);
        llConstellation = findViewById(R.id.llConstellation);
        ivConstellation = findViewById(R.id.ivConstellation);
        tvConstellation = findViewById(R.id.tvConstellation);
        TextView tvNextStep = findViewById(R.id.tvBuy);
        etBirth = findViewById(R.id.etBirth);
        tvNeedPay = findViewById(R.id.tvNeedPay);
        tvDetail = findViewById(R.id.tvDetail);
        cardItemView = findViewById(R.id.cardItemView);
        llStorePwd = findViewById(R.id.llStorePwd);
        vcView = findViewById(R.id.vcView);
        vcView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void editFocusChange(boolean hasFocus) {

            }

            @Override
            public void invalidContent() {
                // A partial or cleared entry still updates the field, so a later createOrder sees
                // the shortened value and rejects it.
                vertifyStr = vcView.getEditContent();
            }

            @Override
            public void inputComplete() {
                vertifyStr = vcView.getEditContent();
                // On completing the first box only the weak-pattern rule runs (isConfirm false);
                // matching against the confirm box is left to the confirm box and createOrder.
                pwdReg(false, vertifyStr, vertifyStrConfirm);
            }
        });
        llStorePwdConfirm = findViewById(R.id.llStorePwdConfirm);
        vcViewConfirm = findViewById(R.id.vcViewConfirm);
        vcViewConfirm.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void editFocusChange(boolean hasFocus) {

            }

            @Override
            public void invalidContent() {
                vertifyStrConfirm = vcViewConfirm.getEditContent();
            }

            @Override
            public void inputComplete() {
                vertifyStrConfirm = vcViewConfirm.getEditContent();
                // Completing the confirm box runs the length and equality checks against the first
                // box's latest value.
                pwdReg(true, vertifyStr, vertifyStrConfirm);
            }
        });
        llStorePrice = findViewById(R.id.llStorePrice);
        RecyclerView rvRechargeCard = findViewById(R.id.rvRechargeCard);
        rvRechargeCard.setAdapter(gvadapter = new RechargeCardPayAdapter());
        mPop = new MPopWindow();

        tvNextStep.setOnClickListener(this);
        etBirth.setOnClickListener(this);
        tvDetail.setOnClickListener(this);

        // A logged-out user is sent to login, but the rest of setup and both product requests
        // still run.
        if (!LoginManager.getInstance().isLogin()) {
            IntentUtil.gotoLoginActivity(this, true);
        }

        // Item taps are debounced to 500 ms. The custom item opens the keypad popup with a cleared
        // field and leaves the selection unchanged until tvConfirm. Preset items are selected and
        // priced at once. viewPrice and tvPriceInput exist here because setPrice submits the list
        // and initOtherDialog builds the popup in the same success callback.
        ItemClickUtilsKt.setOnDebouncedItemClick(gvadapter, 500, (adapter, view, position) -> {
            DaDiRechargeNumModel itemData = gvadapter.getItem(position);
            if (itemData == null) return;
            closeImm();
            if (itemData.isCustom()) {
                //自定义
                tvPriceInput.setText("");
                tvPriceInput.setHint(hintDes);
                mPop.cancel();
                mPop.showPricePopFromBottom(this, viewPrice, R.id.vb, R.id.ll);
                // The field was just emptied, so this puts the confirm button back into its
                // disabled state.
                judgeCanUse();
            } else {
                gvadapter.chooseChange(itemData);
                changeNeedPay(itemData);
            }
        });
        queryCardProducts(cardLevelCode);//会员卡产品顶部信息
        getProduceModel(cardLevelCode);//具体会员卡信息
        // Starts the title bar fully transparent to match a scroll offset of zero.
        controllerTitleBg(0);
    }

    private void initConstellation() {
        // The picker is built once and kept, so calling this again only rebinds its callback and
        // defaults.
        if (wdp == null) {
            wdp = new DatePicker(this, getWindow().getDecorView());
        }
        // Picking a date stores the formatted birthday, shows it and refreshes the constellation
        // text and image.
        wdp.setData((dateDesc, timestamp, date) -> {
            Calendar calendar = (Calendar) date;
            birth = DateTools.getFormatDate(calendar.getTime());
            etBirth.setText(birth);
            handleUserConstellation(calendar);
        });
        // A nonzero profile birthday (epoch millis) presets the picker and field; onClick for
        // etBirth then refuses to reopen the picker, so that birthday cannot be edited here.
        if (LoginManager.getInstance().getUserEntity().getBirthday() != 0L) {
            wdp.setDefaultDate(LoginManager.getInstance().getUserEntity().getBirthday());
            birth = DateTools.getFormatDate(LoginManager.getInstance().getUserEntity().getBirthday());
            etBirth.setText(birth);
            Date currentDate = new Date(LoginManager.getInstance().getUserEntity().getBirthday());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            handleUserConstellation(calendar);
        } else {
            llConstellation.setVisibility(View.GONE);
        }
    }

    private void setRichContent() {
        // Does nothing until queryCardProducts has returned, or when the product has no
        // goods-detail text.
        if (proTopHeadModel != null) {
            String cardAgreement = proTopHeadModel.getCardGoodsDetail();
            //加载富文本
            if (!TextUtils.isEmpty(cardAgreement)) {
                // A new WebView replaces whatever webViewLayout held, so a repeated call never
                // stacks two copies.
                WebView webView = new WebView(this);
                RichUtil.initWebView(webView);
                LinearLayout webViewLayout = findViewById(R.id.webViewLayout);
                webViewLayout.removeAllViews();
                webView.loadDataWithBaseURL(null, RichUtil.getHtmlData(cardAgreement, false), "text/html", "utf-8", null);
                webViewLayout.addView(webView);
            }
        }
    }

    private void queryCardProducts(String cardLevelCode) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("cardProductId", cardLevelCode);
        // Uses the same product query as getProduceModel. Only the goods-detail rich text is taken
        // from it, and errors are ignored, so a failure just leaves the header empty.
        apiRequest.queryCardProductInfo(0, new UIHandler<DaDiCardListProDuctModel>() {
            @Override
            public void onError(APIResult<DaDiCardListProDuctModel> result) {

            }

            @Override
            public void onSuccess(APIResult<DaDiCardListProDuctModel> result) throws Exception {
                proTopHeadModel = result.getData();
                setRichContent();
            }
        }, paramsMap);
    }

    /**
     * Hides the soft keyboard for either password box; each is checked separately because either
     * box or its inner edit text might not be available.
     */
    private void closeImm() {
        if (vcView != null && vcView.getEditText() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(vcView.getEditText().getWindowToken(), 0);   //强制隐藏键盘
        }

        if (vcViewConfirm != null && vcViewConfirm.getEditText() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(vcViewConfirm.getEditText().getWindowToken(), 0);   //强制隐藏键盘
        }
    }


    /**
     * 会员卡支付密码规则校验
     */
    private boolean pwdReg(boolean isConfirm, String vertifyStr, String vertifyStrConfirm) {
        if (isConfirm) {
            if (TextUtils.isEmpty(vertifyStr) || vertifyStr.length() != 6) {
                ToastUtil.showToast("请输入完整的会员卡支付密码");
                vcViewConfirm.getEditText().setText("");
                return false;
            }
            if (TextUtils.isEmpty(vertifyStrConfirm) || vertifyStrConfirm.length() != 6) {
                ToastUtil.showToast("请再次输入完整的会员卡支付密码");
                return false;
            }
            if (!TextUtils.equals(vertifyStr, vertifyStrConfirm)) {
                ToastUtil.showToast("两次输入密码不一致");
                vcView.getEditText().setText("");
                vcViewConfirm.getEditText().setText("");
                return false;
            }
        } else {
            if (proDuctModel.getWeakPassword() != 1) {
                // Finds any digit repeated three times in a row, for example the 222 in 112223.
                String pattern = "(\\d)\\1{2}";
                Pattern r = Pattern.compile(pattern);
                Matcher m = r.matcher(vertifyStr);

                // Five ascending or five descending one-step lookaheads plus a final digit match a
                // run of six consecutive digits, such as 123456 or 654321; for a six-digit
                // password that is the whole entry. 135790 passes both patterns.
                String pattern1 = "(?:(?:0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){5}|(?:9(?=8)|8(?=7)|7(?=6)|6(?=5)|5(?=4)|4(?=3)|3(?=2)|2(?=1)|1(?=0)){5})\\d";
                Pattern r1 = Pattern.compile(pattern1);
                Matcher m1 = r1.matcher(vertifyStr);
                // A weak password clears both boxes, so the user re-enters the first and then the
                // confirmation.
                if (m.find() || m1.find()) {
                    ToastUtil.showToast("支付密码过于简单，请重新输入密码");
                    vcView.getEditText().setText("");
                    vcViewConfirm.getEditText().setText("");
                    return false;
                }
            }
        }
        return true;
    }

    private void handleShow() {
        if (proDuctModel != null) {
            // Stored cards show the amount grid, equity cards show the card item view instead; any
            // other type code leaves the layout as it is. Both known types keep the constellation
            // row hidden and only change the birthday tip text.
            if (TextUtils.equals("stored_card", proDuctModel.getCardTypeCode())) {
                llStorePrice.setVisibility(View.VISIBLE);
                cardItemView.setVisibility(View.GONE);
                llConstellation.setVisibility(View.GONE);
                tvBirthDayTip.setText("为更好的为您服务，请填写生日信息，填写后不可更改");
            } else if (TextUtils.equals("equity_card", proDuctModel.getCardTypeCode())) {
                llStorePrice.setVisibility(View.GONE);
                cardItemView.setVisibility(View.VISIBLE);
                llConstellation.setVisibility(View.GONE);
                tvBirthDayTip.setText("为保障您的生日权益，须填写生日信息，生日信息不可更改");
            }
        }
    }

    private void changeNeedPay(DaDiRechargeNumModel itemData) {
        // This is the only place orderPrice is set; both preset taps and custom confirms go
        // through it.
        orderPrice = itemData.getPaymentPrice();
        String needPay = "¥" + NumberUtils.stripTrailingZerosScale2(orderPrice);
        SpannableString spannableString = new SpannableString(needPay);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
        // Enlarges everything after the currency sign by 1.5x, so the digits stand out while the
        // sign keeps the base size.
        spannableString.setSpan(sizeSpan, needPay.indexOf("¥") + 1, needPay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNeedPay.setText(spannableString);
        // Items flagged with a tag also open the marketing dialog for their range list each time
        // they are priced, including the first item that setPrice selects automatically.
        if (itemData.hasTag()) {
            showTipsDialog(itemData.getRangeCardMarketingList());
        }
    }

    /**
     * Builds the custom-amount popup once per product load; tvPriceInput, tvConfirm and viewPrice
     * are only set after this runs.
     */
    private void initOtherDialog() {
        viewPrice = View.inflate(this, R.layout.popup_price_input, null);
        TextView tvClose = viewPrice.findViewById(R.id.tvClose);
        TextView tvTitle = viewPrice.findViewById(R.id.tvTitle);
        tvTitle.setText("输入其他金额");
        tvPriceInput = viewPrice.findViewById(R.id.tvPriceInput);
        tvConfirm = viewPrice.findViewById(R.id.tvConfirm);
        tvConfirm.setTextColor(getResources().getColor(R.color.white));
        tvConfirm.setBackgroundResource(R.drawable.bg_gray_no_select);
        // Confirm starts disabled; judgeCanUse is the only place that enables it.
        tvConfirm.setClickable(false);
        tvConfirm.setEnabled(false);
        NoScrollGridView gvKeyBoard = viewPrice.findViewById(R.id.gvKeyBoard);
        handleKeyList();
        KeyBoardAdapter adapter = new KeyBoardAdapter(this, keyList);
        // Key taps come back through clickKeyBoard on this activity.
        adapter.setCallback(this);
        gvKeyBoard.setAdapter(adapter);
        tvClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    /**
     * Keys in grid order: 1 to 9, then a "null" blank cell, "0", and "icon", which clickKeyBoard
     * treats as backspace.
     */
    private void handleKeyList() {
        keyList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            if (i == 10) {
                keyList.add("null");
            } else if (i == 11) {
                keyList.add("0");
            } else if (i == 12) {
                keyList.add("icon");
            } else {
                keyList.add(i + "");
            }
        }
    }

    private void controllerTitleBg(float alpha) {
        // Any alpha above zero switches the system UI colours for an opaque title bar; zero
        // restores the transparent look.
        DensityUtil.changeSystemUIColor(this, alpha > 0);
        svTitleBar.controllerTitleBg(alpha);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_buy_card:
                // Opens the card protocol rich page; proDuctModel is only set after
                // getProduceModel succeeds.
                IntentUtil.gotoRichPage(this, "购卡协议", proDuctModel.getCardProtocols());
                break;
            case R.id.etBirth:
                if (ClickUtil.isFastClick()) return;
                closeImm();
                // A birthday already on the profile blocks the picker, which keeps it unchangeable
                // as the tip text says.
                if (LoginManager.getInstance().getUserEntity().getBirthday() > 0) {
                    return;
                } else {
                    birth();
                }
                break;
            case R.id.tvBuy:
                if (ClickUtil.isFastClick()) return;
                createOrder();
                break;
            case R.id.tvClose:
                if (ClickUtil.isFastClick()) return;
                mPop.cancel();
                break;
            case R.id.tvConfirm:
                if (ClickUtil.isFastClick()) return;
                // Applies the typed amount to the adapter's custom item. This is only reachable
                // when judgeCanUse has enabled the button, so the amount lies within the min and
                // max bounds.
                DaDiRechargeNumModel customData = gvadapter.getCustomItem();
                if (customData == null) return;
                String chooseCustomPrice = tvPriceInput.getText().toString();
                String renewPrice = customData.getRenewPriceForOne();//自定义时，renewPrice单价
                customData.setPaymentPrice(chooseCustomPrice);
                // When the item has a goods code and a unit price, the renew price is
                // NumberUtils.times of the typed amount and that unit price; otherwise it equals
                // the typed amount.
                if (!TextUtils.isEmpty(customData.getCardGoodsCode()) && !TextUtils.isEmpty(renewPrice)) {
                    //有开卡商品编码时按单价换算面额
                    customData.setRenewPrice(NumberUtils.times(chooseCustomPrice, renewPrice));
                } else {
                    customData.setRenewPrice(chooseCustomPrice);
                }
                // Selection and price update happen only after the popup is cancelled, so
                // cancelling with tvClose keeps the earlier choice and price.
                gvadapter.chooseChange(customData);
                mPop.cancel();
                changeNeedPay(customData);
                break;
            case R.id.tvDetail:
                if (ClickUtil.isFastClick()) return;
                Drawable drawable;
                // Toggles the payment-detail sheet and flips the arrow icon. The popup calls
                // clickBtn back to reset isShowDetail when it is dismissed from inside.
                if (isShowDetail) {
                    drawable = ContextCompat.getDrawable(this, R.mipmap.ic_detail_price);
                    isShowDetail = false;
                    mPop.cancel();
                } else {
                    showDetail();
                    drawable = ContextCompat.getDrawable(this, R.mipmap.ic_detail_price_down);
                    isShowDetail = true;
                    mPop.setCallBack(this);
                    mPop.showPopupWindowAnimationFromViewOrder(this, payDetailViewSimple, R.id.vb, R.id.ll,
                            findViewById(R.id.rlBottom), findViewById(R.id.svCardDetail));
                }
                tvDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
                break;
            // The load-error view's retry button reloads only the main product, not the rich-text
            // header.
            case R.id.tvRefresh:
                if (ClickUtil.isFastClick()) return;
                getProduceModel(cardLevelCode);
                break;
        }
    }


    //开卡
    private void createOrder() {
        // Validates in a fixed order (network, birthday, password lengths, password rules) and
        // stops at the first failing step with a toast. Any exception thrown while building the
        // request is printed, and no order is sent.
        try {
            if (!isNetworkAvailable()) {
                ToastUtil.showToast("无网络链接，请检查网络连接后重试...");
                return;
            }
            Map<String, String> paramsMap = new HashMap<>();
            // The birthday is sent only for products that require it; otherwise it is left out
            // even if one was picked.
            if (proDuctModel.isNeedBirthday()) {
                if (TextUtils.isEmpty(birth)) {
                    ToastUtil.showToast("请输入您的生日");
                    return;
                }
                paramsMap.put("birthday", birth);
            }
            // The length checks repeat here because pwdReg only runs from the input listeners on a
            // complete entry, and the user may have deleted characters since.
            if (proDuctModel.isNeedPayPwd()) {
                if (TextUtils.isEmpty(vertifyStr)) {
                    ToastUtil.showToast("请输入完整的会员卡支付密码");
                    return;
                } else if (vertifyStr != null && vertifyStr.length() < 6) {
                    ToastUtil.showToast("请输入完整的会员卡支付密码");
                    return;
                } else if (TextUtils.isEmpty(vertifyStrConfirm)) {
                    ToastUtil.showToast("请再次输入完整的会员卡支付密码");
                    return;
                }else if (vertifyStrConfirm != null && vertifyStrConfirm.length() < 6) {
                    ToastUtil.showToast("请再次输入完整的会员卡支付密码");
                    return;
                }
                if (!pwdReg(true, vertifyStr, vertifyStrConfirm)) return;
                // Only the MD5 hash of the first entry is sent; the confirmation has to match it
                // via pwdReg.
                paramsMap.put("consumePassword", MD5.md5(vertifyStr));
            }
            paramsMap.put("cardProductId", String.valueOf(proDuctModel.getId()));
            // basicAmount comes from orderPrice, meaning the last item priced through
            // changeNeedPay.
            paramsMap.put("basicAmount", NumberUtils.stripTrailingZerosScale2(orderPrice));
            if (TextUtils.equals("stored_card", proDuctModel.getCardTypeCode())) {
                DaDiRechargeNumModel itemData = gvadapter.getChooseItem();
                if (itemData == null) {
                    ToastUtil.showToast("未选择开卡商品");
                    return;
                }
                // A custom item sends its amount as goodsCount, for example 300 for a typed 300; a
                // preset item always sends 1.
                paramsMap.put("goodsCount", itemData.isCustom() ? NumberUtils.stripTrailingZerosScale2(orderPrice) : "1");
                paramsMap.put("cardGoodsCode", itemData.getCardGoodsCode());
                paramsMap.put("cardProductRenewId", String.valueOf(itemData.getId()));
                showLoading();
                apiRequest.openStoredFlow(new UIHandler<DaDiConfirmOrderBack>() {
                    @Override
                    public void onError(APIResult<DaDiConfirmOrderBack> result) {
                        cancelLoading();
                        handleError(result);
                    }

                    @Override
                    public void onSuccess(APIResult<DaDiConfirmOrderBack> result) throws Exception {
                        cancelLoading();
                        handleSuccess(result, true);
                    }
                }, paramsMap);
            } else if (TextUtils.equals("equity_card", proDuctModel.getCardTypeCode())) {
                // Equity cards take the renew id and goods code from the product's first-charge
                // list rather than from the adapter selection.
                for (int i = 0; i < proDuctModelLocalPrice.getFirstChargeVOList().size(); i++) {
                    DaDiCardListProDuctModel.FirstChargeVOList vo = proDuctModelLocalPrice.getFirstChargeVOList().get(0);
                    paramsMap.put("cardProductRenewId", vo.getId());
                    paramsMap.put("cardGoodsCode", vo.getGoodsCode());
                }
                showLoading();
                // Both flows hide the loading indicator before routing to the shared error or
                // success handler; the boolean tells handleSuccess which payment type to open.
                apiRequest.openEuqityFlow(new UIHandler<DaDiConfirmOrderBack>() {
                    @Override
                    public void onError(APIResult<DaDiConfirmOrderBack> result) {
                        cancelLoading();
                        handleError(result);
                    }

                    @Override
                    public void onSuccess(APIResult<DaDiConfirmOrderBack> result) throws Exception {
                        cancelLoading();
                        handleSuccess(result, false);
                    }
                }, paramsMap);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void handleError(APIResult<DaDiConfirmOrderBack> result) {
        String responseMsg = result.getResponseMsg();
        // Shows the server's message when present, or a generic server-error toast otherwise.
        ToastUtil.showToast(TextUtils.isEmpty(responseMsg) ? "服务器异常，请稍后重试" : responseMsg);
    }

    private void handleSuccess(APIResult<DaDiConfirmOrderBack> result, boolean isStored) {
        DaDiConfirmOrderBack data = result.getData();
        // Enriches the returned order with the local amount, a description made of the card name
        // plus a suffix, and the current cinema id, then opens card payment with type 1 for stored
        // cards or 2 for equity cards.
        if (data != null) {
            data.setAmount(orderPrice);
            data.setGoodBody(proDuctModel.getCardName() + "开卡");
            data.setCinemaId(String.valueOf(apiRequest.getCinemaModel().getId()));
            IntentUtil.gotoCardPay(this, needBackClass, isStored ? 1 : 2, data, null);
        } else {
            ToastUtil.showToast("创建订单失败");
        }
    }

    private void showDetail() {
        // Equity cards show the first first-charge entry's amount; every other type shows the
        // selected orderPrice. The first argument is passed as null and the second as "0".
        String detailPrice = TextUtils.equals(proDuctModelLocalPrice.getCardTypeCode(), "equity_card") ?
                proDuctModelLocalPrice.getFirstChargeVOList().get(0).getAmount() : orderPrice;
        payDetailViewSimple.bindData(null, "0", detailPrice);
    }

    private void birth() {
        // wdp is created in initConstellation during onCreate, so the picker is normally present
        // by the time the field is tapped.
        if (wdp != null) {
            wdp.show();
        }
    }

    /**
     * 处理星座
     */
    private void handleUserConstellation(Calendar aboutCalendar) {
        // Shows the constellation text (empty when none is found) and a placeholder image, then
        // fetches the real image by its type code; a missing code keeps the placeholder.
        String constellation = ConstellationUtil.getConstellation(aboutCalendar);//设置星座
        String constellationParams = ConstellationUtil.getConstellationType(aboutCalendar);
        tvConstellation.setText(TextUtils.isEmpty(constellation) ? "" : "我的星座: " + constellation);
        ivConstellation.setImageResource(R.mipmap.default_square);
        if (!TextUtils.isEmpty(constellationParams)) {
            getConstellationPic(constellationParams);
        }
    }

    /***
     * 星座图片
     */
    private void getConstellationPic(String constellationParams) {
        // Without a network the placeholder set by handleUserConstellation stays, and a toast is
        // shown.
        if (!isNetworkAvailable()) {
            ToastUtil.showToast("无网络链接，请检查网络连接后重试...");
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("code", constellationParams);
        apiRequest.getCommonFile(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                ivConstellation.setImageResource(R.mipmap.default_square);
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                // An empty URL or any error falls back to the placeholder image.
                if (!TextUtils.isEmpty(result.getData())) {
                    GlideUtil.getInstance().loadConstellationImage(CardOrderActivity.this, ivConstellation, TextUtils.isEmpty(result.getData()) ? "" : result.getData());
                } else {
                    ivConstellation.setImageResource(R.mipmap.default_square);
                }
            }
        }, paramsMap);
    }


    /**
     * Callback from the detail popup: the sheet is closing from inside, so the toggle state in
     * onClick must be reset.
     */
    @Override
    public void clickBtn() {
        isShowDetail = false;
        mPop.cancel();
    }


    private void initRich() {
        WebView webView = new WebView(this);
        RichUtil.initWebView(webView);
        LinearLayout webViewLayout = findViewById(R.id.llContainer);
        webViewLayout.removeAllViews();
        // Shows the product's card notes in llContainer, replacing any earlier WebView.
        webView.loadDataWithBaseURL(null, RichUtil.getHtmlData(proDuctModel.getCardNotes(), false), "text/html", "utf-8", null);
        webViewLayout.addView(webView);
    }

    private void getProduceModel(String cardProductId) {
        // Shows the load view's spinner; on error it shows the server message with a retry button,
        // and tvRefresh routes back here.
        loadView.showLoading();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("cardProductId", cardProductId);
        apiRequest.queryCardProductInfo(0, new UIHandler<DaDiCardListProDuctModel>() {
            @Override
            public void onError(APIResult<DaDiCardListProDuctModel> result) {
                loadView.showError(result.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<DaDiCardListProDuctModel> result) throws Exception {
                loadView.cancelLoading();
                // Both fields point at the same result object, so whatever setPrice reads from
                // proDuctModelLocalPrice is the same data createOrder reads from proDuctModel.
                proDuctModelLocalPrice = result.getData();
                proDuctModel = result.getData();
                // Must run before initOtherDialog and handleShow, because it sets the bounds and
                // hint the keypad uses and performs the first auto-selection that fills
                // orderPrice.
                setPrice(proDuctModelLocalPrice);
                initRich();//条款信息
                initOtherDialog();//输入自定义金额
                // The password rows appear only for products that need a payment password,
                // matching the check in createOrder.
                if (proDuctModel.isNeedPayPwd()) {
                    llStorePwd.setVisibility(VISIBLE);
                    llStorePwdConfirm.setVisibility(VISIBLE);
                } else {
                    llStorePwd.setVisibility(GONE);
                    llStorePwdConfirm.setVisibility(GONE);
                }
                if (proDuctModel.isNeedBirthday()) {
                    llBirth.setVisibility(VISIBLE);
                    llConstellation.setVisibility(VISIBLE);
                } else {
                    llBirth.setVisibility(GONE);
                    llConstellation.setVisibility(GONE);
                }
                // Runs last so its per-type visibility overrides the birthday-based constellation
                // setting above.
                handleShow();//会员卡、动态显示
            }
        }, paramsMap);
    }

    private void setPrice(DaDiCardListProDuctModel proDuctModel) {
        //初始化最小最大金额、信息
        openCardPriceMin = proDuctModel.getFirstChargeMin() == 0.0 ? 200.00 : proDuctModel.getFirstChargeMin();
        openCardPriceMax = proDuctModel.getFirstChargeMax() == 0.0 ? 1000.00 : proDuctModel.getFirstChargeMax();

        hintDes = NumberUtils.stripTrailingZerosScale2(openCardPriceMin) + "-" + NumberUtils.stripTrailingZerosScale2(openCardPriceMax);

        maxTips = "最多可充值" + NumberUtils.stripTrailingZerosScale2(openCardPriceMax) + "元";
        List<DaDiRechargeNumModel> list = new ArrayList<>();
        // Maps each first-charge entry to an adapter row. Custom rows start at "0" and use the
        // product-level marketing list, while preset rows use their own amount, face value and
        // list. The first row is marked chosen and priced at once, so orderPrice is set before any
        // tap.
        if (proDuctModel.getFirstChargeVOList() != null && proDuctModel.getFirstChargeVOList().size() > 0) {
            for (int i = 0; i < proDuctModel.getFirstChargeVOList().size(); i++) {
                DaDiCardListProDuctModel.FirstChargeVOList firstChargeBean = proDuctModel.getFirstChargeVOList().get(i);
                DaDiRechargeNumModel numModel = new DaDiRechargeNumModel();
                if (firstChargeBean.isCustom()) {
                    numModel.setPaymentPrice("0");
                    numModel.setRenewPrice("0");
                    numModel.setCardMarketingOpenList(proDuctModel.getCardMarketingOpenList());
                } else {
                    numModel.setPaymentPrice(firstChargeBean.getAmount());
                    numModel.setRenewPrice(firstChargeBean.getFaceValue());
                    numModel.setCardMarketingOpenList(firstChargeBean.getCardMarketingOpenList());
                }
                numModel.setCustom(firstChargeBean.isCustom());//是否允许自定义
                numModel.setHasTag(firstChargeBean.getHasTag());
                numModel.setCardGoodsCode(firstChargeBean.getGoodsCode());
                list.add(numModel);
            }
            if (list.size() > 0) {
                DaDiRechargeNumModel numModel = list.get(0);
                numModel.setChoose(true);
                changeNeedPay(numModel);
            }
        }
        // Equity cards render the product on cardItemView and never fill the amount grid; the row
        // list is only submitted for stored cards.
        if (TextUtils.equals("equity_card", proDuctModel.getCardTypeCode())) {
            cardItemView.setFirstChargeData(proDuctModel);
        } else if (TextUtils.equals("stored_card", proDuctModel.getCardTypeCode())) {
            gvadapter.submitList(list);
        }
    }

    //开卡营销弹窗
    private void showTipsDialog(List<DaDiCardListProDuctModel.CardMarketing> list) {
        // Opens a promotional dialog that pages through the marketing entries, with one indicator
        // dot per page that follows the selected page.
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_card_promotional) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        ViewPager2 vp_content = v.findViewById(R.id.vp_content);
                        LinearLayout llRange = v.findViewById(R.id.ll_range);
                        ImageView iv_close = v.findViewById(R.id.iv_close);
                        iv_close.setOnClickListener(vclose -> {
                            dialog.dismiss();
                        });
                        CardTransformer cardTransformer = new CardTransformer();
                        CardPromotionalVPAdapter vpAdapter = new CardPromotionalVPAdapter();
                        // Keeps up to three pages on each side alive so the page transformer can
                        // draw neighbouring cards.
                        vp_content.setOffscreenPageLimit(3);
                        vp_content.setAdapter(vpAdapter);
                        vp_content.setPageTransformer(cardTransformer);
                        vp_content.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public void onPageSelected(int position) {
                                vpAdapter.setCurrentPageIndex(position);
                                selectedPoint(llRange, position);
                            }
                        });
                        vpAdapter.submitList(list);
                        // Dots are rebuilt from the adapter's item count after submitList, one per
                        // marketing entry with 3dp margins on each side.
                        llRange.removeAllViews();
                        for (int index = 0; index < vpAdapter.getItemCount(); index++) {
                            ImageView child = new ImageView(v.getContext());
                            child.setImageResource(R.drawable.bg_point_normal);
                            LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            margin.setMarginStart(DisplayUtil.dip2px(v.getContext(), 3));
                            margin.setMarginEnd(DisplayUtil.dip2px(v.getContext(), 3));
                            llRange.addView(child, margin);
                        }
                        // Highlights the initial page, since onPageSelected may not fire before
                        // the first layout.
                        selectedPoint(llRange, vp_content.getCurrentItem());
                    }

                    private void selectedPoint(LinearLayout layout, int position) {
                        // Every child of the layout is assumed to be an ImageView dot built above.
                        for (int index = 0; index < layout.getChildCount(); index++) {
                            ImageView child = (ImageView) layout.getChildAt(index);
                            child.setImageResource(index == position ? R.drawable.bg_point_checked : R.drawable.bg_point_normal);
                        }
                    }
                })
                .setMaskColor(getResources().getColor(R.color.color_80000000))
                .show();
    }

    @Override
    public void clickKeyBoard(String data) {
        // The blank "null" cell is ignored. "icon" deletes the last character, and clearing the
        // final character restores the range hint. Digits are appended only while the text has at
        // most nine characters, so input stops at ten. For example, "30" followed by backspace
        // gives "3".
        if (!TextUtils.equals("null", data)) {
            if (TextUtils.equals("icon", data)) {
                if (tvPriceInput.getText().toString().length() > 1) {
                    tvPriceInput.setHint("");
                    String tmp = tvPriceInput.getText().toString();
                    tvPriceInput.setText(tmp.substring(0, tmp.length() - 1));
                    judgeCanUse();
                } else {
                    tvPriceInput.setText("");
                    tvPriceInput.setHint(hintDes);
                }
            } else {
                // After each accepted key the amount is revalidated, and that can enable or
                // disable confirm.
                if (tvPriceInput.getText().toString().length() <= 9) {
                    tvPriceInput.setHint("");
                    String tmp = tvPriceInput.getText().toString();
                    tvPriceInput.setText(tmp.concat(data));
                    judgeCanUse();
                }
            }
        }
    }

    private void judgeCanUse() {
        // Confirm is enabled only for a non-empty amount inside the inclusive bounds. With bounds
        // 200 and 1000, "150" stays disabled, "1500" stays disabled and shows maxTips, and "500"
        // enables it.
        String tmp = tvPriceInput.getText().toString();
        if (TextUtils.isEmpty(tmp)) {
            tvConfirm.setTextColor(getResources().getColor(R.color.white));
            tvConfirm.setBackgroundResource(R.drawable.bg_gray_no_select);
            tvConfirm.setClickable(false);
            tvConfirm.setEnabled(false);
        } else {
            double price = NumberUtils.passDouble(tmp);
            if (price < openCardPriceMin || price > openCardPriceMax) {
                tvConfirm.setTextColor(getResources().getColor(R.color.white));
                tvConfirm.setBackgroundResource(R.drawable.bg_gray_no_select);
                tvConfirm.setClickable(false);
                tvConfirm.setEnabled(false);
                //超过最大值明显提示
                if (price > openCardPriceMax) {
                    ToastUtil.showToast(maxTips);
                }
            } else {
                tvConfirm.setTextColor(getResources().getColor(R.color.white));
                tvConfirm.setBackgroundResource(R.drawable.bg_ffe5006e_ffec6c00_r10);
                tvConfirm.setClickable(true);
                tvConfirm.setEnabled(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling: it closes any open popup and finishes the screen,
        // then hides the loading indicator.
        pageClose();
        cancelLoading();
    }

    public void pageClose() {
        // The popup is dismissed before finish so it does not outlive the window.
        if (mPop != null && mPop.isShow()) {
            mPop.cancel();
        }
        finish();
    }
}
