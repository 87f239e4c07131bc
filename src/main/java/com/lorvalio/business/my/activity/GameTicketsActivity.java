/*
 * Shows the detail screen for one match ticket order and lets the user request a refund or save
 * the group's QR image to the photo album. onCreate reads the order number and cinema code, builds
 * the views and fetches the order. When the fetch succeeds, loadData fills the texts, the item
 * list and the barcode area, and sets the refund flag. A run of status checks then decides which
 * panel is visible, and each later check can override an earlier one. Tapping the refund row opens
 * a dialog while the flag is set, and returnorder sends the refund request. Tapping the QR image
 * offers to save it after a storage permission check.
 */
package com.lorvalio.business.my.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.PermissionsActivity;
import com.lorvalio.business.my.adapter.GameTicketsAdapter;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.eventbus.WaitPayCallBackBus;
import com.lorvalio.model.entity.my.GameTicketsModel;
import com.lorvalio.model.entity.param.orderdetail.ReturnOrderParam;
import com.lorvalio.utils.BitmapUtil;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.PermissionsChecker;
import com.lorvalio.utils.RichUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.DinProTextView;
import com.google.gson.Gson;
import com.valnotec.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The views, the cached order model and canRefundFlag are shared between loadData and the click
 * handlers, so their values always come from the last successful fetch.
 */
public class GameTicketsActivity extends BaseActivity implements View.OnClickListener,View.OnLongClickListener{
    Context mContext;
    private String orderNo;
    private APIRequest apiRequest =null;
    private TextView tvOrderNum,tvOrder_sell_pay,tvorder_for_free_pay,tvOrderCreatTime,tvorderstatusnote, tv_sell_pay,tv_cinema_names;
    private TextView tvorder_status;
    private TextView tv_goods_name;
    private TextView tv_goos_numbs;
    private TextView tv_goos_total;
    private TextView tv_order_status;
    private TextView tv_tickets_name;
    private TextView tvSellTag;
    private TextView tvFilmTime;
    private ListView listView;
    private LinearLayout lineAdOrderDetail;
    private GameTicketsAdapter adapter;
    private ImageView ivLargeBar;
    private LinearLayout line_status_not_open,line_show_qrcode;
    private DadiCinemaModel cinema;
    private LinearLayout rlRefund;
    private TextView tvRefundFlag;
    private DinProTextView tvOrderPrice;
    private TextView tvRefund;
    private ImageView ivSellOrderStatus;
    private TextView tv_qxcode;
    private Bitmap largeBarBitmap;
    private  ImageView img_scan_code;
    private  ImageView img_tickets_pic;
    private String cinemaCode;
    private int handleType;
    private String cinemaUid;
    private List<GameTicketsModel.MerArrayDTO> merArrayDTOList;


    /**
     * Request code passed to PermissionsActivity.startActivityForResult when storage permissions
     * are missing.
     */
    private static final int REQUEST_PERMISSION = 169;
    /**
     * Set only in the success callback of getOrderStatus, and the QR click listener is attached
     * only after this point, so that click always finds a model.
     */
    GameTicketsModel gameTicketsModel = null;
    private String cinemaCode_refund;
    /**
     * Mirrors model.isCanRefundFlag from the last loadData and gates the refund dialog in onClick.
     */
    private boolean canRefundFlag = false;

    /**
     * Static, but replaced with a new instance on every onCreate; only the save-to-album button
     * reads it.
     */
    public static PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Both storage permissions are checked together before a bitmap is written to the album.
     */
    private static String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_tickets_detail);
        // Callers must put a Bundle under the key "bundle"; without it extras is null and the next
        // line throws.
        Bundle extras = getIntent().getBundleExtra("bundle");
        orderNo = extras.getString("orderNo");
        mContext = this;
        handleType=extras.getInt("handleType");
        cinemaCode = extras.getString("cinemaCode");
        Log.i("onCreate cinema0", "onCreate: "+new Gson().toJson(cinemaCode));

        apiRequest =  APIRequest.getInstance();
        cinema =  apiRequest.getCinemaModel();
        // A null or empty cinema code from the intent falls back to the unified code of the cinema
        // held by APIRequest.
        cinemaCode = TextUtils.isEmpty(cinemaCode)?cinema.getUnifiedCode():cinemaCode;
        setTitle("订单详情");
        setTitleLeftBtn("",this);
        initView();
        // Must run after initView, because loadData writes into the views and into the list that
        // the adapter holds.
        getOrderStatus();

        mPermissionsChecker = new PermissionsChecker(this);
    }

    private void initView(){
        tv_tickets_name=(TextView)findViewById(R.id.tv_tickets_name);
        tvSellTag=(TextView)findViewById(R.id.tvSellTag);
        tvFilmTime=(TextView)findViewById(R.id.tvFilmTime);
        tv_goods_name=(TextView)findViewById(R.id.tv_goods_name);
        tv_goos_numbs=(TextView)findViewById(R.id.tv_goos_numbs);
        tv_goos_total=(TextView)findViewById(R.id.tv_goos_total);
        tv_order_status=(TextView)findViewById(R.id.tv_order_status);
        tvorderstatusnote = findViewById(R.id.tvorderstatusnote);
        img_scan_code=(ImageView)findViewById(R.id.img_scan_code);
        img_tickets_pic=(ImageView)findViewById(R.id.img_tickets_pic);
        tvOrderNum = findViewById(R.id.tvOrderNum);
        tvorder_status = findViewById(R.id.tvorder_status);
        tvOrderCreatTime = findViewById(R.id.tvOrderCreatTime);
        tvOrder_sell_pay = findViewById(R.id.tvOrder_sell_pay);
        tvorder_for_free_pay = findViewById(R.id.tvorder_for_free_pay);
        tv_sell_pay = findViewById(R.id.tv_sell_pay);
        lineAdOrderDetail = findViewById(R.id.lineAdOrderDetail);
        listView=(ListView)findViewById(R.id.mListView);
        // The adapter is given this same list instance, and loadData appends the fetched items to
        // it.
        merArrayDTOList=new ArrayList<>();
        adapter=  new GameTicketsAdapter(merArrayDTOList,mContext);
        listView.setAdapter(adapter);
        ivLargeBar=(ImageView)findViewById(R.id.ivLargeBar);
        line_status_not_open=(LinearLayout)findViewById(R.id.line_status_not_open);
        line_show_qrcode=(LinearLayout)findViewById(R.id.line_show_qrcode);
        tv_qxcode=(TextView)findViewById(R.id.tv_qxcode);
        ivSellOrderStatus = findViewById(R.id.ivSellOrderStatus);
        tv_cinema_names=(TextView)findViewById(R.id.tv_cinema_names);

        rlRefund = findViewById(R.id.line_refused);
        rlRefund.setOnClickListener(this);
        // Hidden until loadData finds the order refundable.
        rlRefund.setVisibility(View.GONE);
        //退款标识
        tvRefundFlag = findViewById(R.id.tvRefundFlag);
        tvRefundFlag.setVisibility(View.GONE);
        //价格
        tvOrderPrice = findViewById(R.id.tvOrderPrice);
        tvRefund = findViewById(R.id.tvRefund);
        tvRefund.setText("退款申请");
    }

    /**
     * Sends the cinema code and order number; on success it caches the model and renders it, while
     * onError does nothing, so the screen keeps its layout defaults.
     */
    private void getOrderStatus() {
        Map<String,String> mapParams = new HashMap<>();
        mapParams.put("cinema",cinemaCode);
        mapParams.put("orderNo", orderNo);//订单编号
        apiRequest.matchGameDetails(new UIHandler<GameTicketsModel>(){
            @Override
            public void onSuccess(APIResult<GameTicketsModel> result) throws Exception {
                Log.i("tagssss", "onSuccess: "+new Gson().toJson(result));
                gameTicketsModel =result.getData();

                loadData(result.getData());
            }
            @Override
            public void onError(APIResult<GameTicketsModel> result) {
            }
        },mapParams);
    }
    private void loadData(GameTicketsModel model) {
        // getMerArray must not be null; an empty array leaves the list's visibility as set in the
        // layout and adds nothing.
        if(model.getMerArray().size()>0){
            listView.setVisibility(View.VISIBLE);
            merArrayDTOList.addAll(model.getMerArray());
        }
        Log.i("itemsssss", "loadData: " + new Gson().toJson(model));

        tv_tickets_name.setText(model.getMatchName());
        tvSellTag.setText(model.getSessionName());
        GlideUtil.getInstance().loadADImage(mContext, img_scan_code, model.getCommunityQrCode());
        GlideUtil.getInstance().loadADImage(mContext, img_tickets_pic, model.getMainPoster());

        tvOrderNum.setText(model.getOrderNo());
        tvorder_status.setText(model.getOrderStatusName());
        tvOrderCreatTime.setText(model.getCreateTime());
        tvOrder_sell_pay.setText("¥" + model.getPayAmount());
        // The coupon amount is formatted by NumberUtils and shown as a deduction with a leading
        // minus sign.
        tvorder_for_free_pay.setText("- ¥" + NumberUtils.stripTrailingZerosScale2Min0(model.getBillCouponAmount()));
        tv_sell_pay.setText("¥" + model.getOriginalAmount());
        tv_cinema_names.setText(model.getCinemaName());

        //放映时间
        String starTime = DateTools.parserTimeLongToHM(model.getSessionShowTime()) + "-" + DateTools.parserTimeLongToHM(model.getSessionEndTime());
        String preTime = DateTools.getTimePrefix2(model.getSessionShowTime());
        String newFilmTime = DateTools.parserTimeLongToYear_Month_Day(DateTools.toDate(model.getSessionShowTime()).getTime());
        tvFilmTime.setText(starTime + " " + preTime + " " + newFilmTime + " ");
        // The rule text replaces the contents of lineAdOrderDetail only when it is non-empty.
        initRichText(model.getRule(),lineAdOrderDetail);
        String str1 = "(共" + model.getTotalWatchingNum() + "名观赛名额)";
        // The item count is colored with a font tag; for example, with 3 items the line ends in
        // "共3件" with the 3 in that color.
        String str2 = "共<font color='#ff5066'>"+ model.getMerArray().size()+"</font>件";
        tv_goos_total.setText(Html.fromHtml(str1+str2));
        if (model.isCanRefundFlag()) {
            //如果IsCanRefund true 显示
            rlRefund.setVisibility(View.VISIBLE);
            String orderPrice = "¥" + model.getOriginalAmount();
            Spannable mSpannable = new SpannableString(orderPrice);
            // The span starts just after the yen sign, so only the digits are enlarged by 1.333;
            // for "¥58" it covers "58".
            mSpannable.setSpan(new RelativeSizeSpan(1.333f), orderPrice.indexOf("¥") + 1, orderPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvOrderPrice.setText(mSpannable);
            canRefundFlag = true;
        } else {
            rlRefund.setVisibility(View.GONE);
            canRefundFlag = false;
        }
        // The listener is attached only when a QR URL exists, so an empty URL leaves the image not
        // clickable.
        if(!TextUtils.isEmpty(model.getCommunityQrCode())){
            img_scan_code.setOnClickListener(this);
        }
        adapter.notifyRefresh(model.getMerArray());

        // Visibility is decided in order: open or not open, then status 6, status 8, open failure,
        // then order type 9. For example, an open order of type 9 first shows the barcode here,
        // then has it hidden again by the last block and reads "开团成功".
        if (model.getOpen()) {
            line_show_qrcode.setVisibility(View.VISIBLE);
            line_status_not_open.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(model.getPrintNo())){
                try {
                    // The barcode is drawn from printNo; on an exception it is only logged, and
                    // ivLargeBar keeps whatever image it had.
                    largeBarBitmap = BitmapUtil.createLargeBarCodePage(mContext, model.getPrintNo());
                    ivLargeBar.setImageBitmap(largeBarBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            tv_qxcode.setText(model.getPrintNo());
            tv_qxcode.setTextColor(mContext.getResources().getColor(R.color.black_30));
        } else {
            line_show_qrcode.setVisibility(View.GONE);
            line_status_not_open.setVisibility(View.VISIBLE);
        }
        // Status 6 uses INVISIBLE, so the barcode panel keeps its space while the not-open panel
        // is removed.
        if (model.getOrderStatus() == 6) {
            line_show_qrcode.setVisibility(View.INVISIBLE);
            line_status_not_open.setVisibility(View.GONE);
        }
        // Status 8 on an open order redraws the barcode in gray, dims the code text and shows the
        // refund status icon; on an unopened order it shows the failure texts.
        if (model.getOrderStatus()== 8) {
            if (model.getOpen()) {
                line_show_qrcode.setVisibility(View.VISIBLE);
                line_status_not_open.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(model.getPrintNo())){
                    try {
                        largeBarBitmap = BitmapUtil.createGrayBarCode(mContext, model.getPrintNo());
                        ivLargeBar.setImageBitmap(largeBarBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                tv_qxcode.setText(model.getPrintNo());
                tv_qxcode.setTextColor(mContext.getResources().getColor(R.color.color_9b));
                Drawable drawable= ContextCompat.getDrawable(this, R.mipmap.ic_order_detail_refund);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ivSellOrderStatus.setVisibility(View.VISIBLE);
                ivSellOrderStatus.setImageDrawable(drawable);
            } else {
                line_show_qrcode.setVisibility(View.GONE);
                line_status_not_open.setVisibility(View.VISIBLE);
                tv_order_status.setText("开团失败");
                tvorderstatusnote.setText("未能开团成功，款项将原路退回");
            }
        }

        // An open failure overrides every earlier branch, even when getOpen is true.
        if (model.isOpenFail()) {
            line_show_qrcode.setVisibility(View.GONE);
            line_status_not_open.setVisibility(View.VISIBLE);
            tv_order_status.setText("开团失败");
            tvorderstatusnote.setText("未能开团成功，款项将原路退回");
        }

       //待成团状态
        if(model.getOrderType()==9){
            line_show_qrcode.setVisibility(View.GONE);
            line_status_not_open.setVisibility(View.VISIBLE);
            if(model.getOpen()){
                tv_order_status.setText("开团成功");
                tvorderstatusnote.setText("券码已发放至您的优惠券账户");
            }else {
                tv_order_status.setText("报名成功,等待开团");
                tvorderstatusnote.setText("成团后会有短信提醒，请注意查收");
            }
            if(model.isOpenFail() || model.getOrderStatus()== 8){
                tv_order_status.setText("开团失败");
                tvorderstatusnote.setText("未能开团成功，款项将原路退回");

            }

        }

    }
    /**
     * A new WebView is created on each call; with empty content it is never attached and the
     * container keeps its current children.
     */
    private void  initRichText(String content, LinearLayout line_rich_text) {
        WebView webView = new WebView(mContext);
        RichUtil.initWebView(webView);
        if (!TextUtils.isEmpty(content)) {
            line_rich_text.removeAllViews();
            // Loads the HTML from RichUtil with a null base URL; the empty-string prefix turns the
            // result into a String before it is passed on.
            webView.loadDataWithBaseURL(null, "" + RichUtil.getHtmlData(content, false), "text/html", "utf-8", null);
            line_rich_text.addView(webView);
        }

    }
    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.btnBack:
               // ClickUtil.isFastClick drops rapid repeated taps, so a double tap cannot close the
               // screen or open the dialog twice.
               if (!ClickUtil.isFastClick()) {
                   finish();
               }
               break;
           //退款申请
           case R.id.line_refused:
               if (!ClickUtil.isFastClick()) {
                   if (canRefundFlag) {
                       DialogUtil.showRefundDialog(2, this);
                   }
               }
               break;
           case R.id.img_scan_code:
               // String concatenation turns a null QR URL into the text "null" before it reaches
               // the dialog.
               showTwoBtnDialog(this,""+gameTicketsModel.getCommunityQrCode());
               break;
       }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves long presses unconsumed, so the default handling still runs.
        return false;
    }
    /**
     * Starts a fresh detail request and then closes the screen immediately.
     */
    public void  finishPage() {
        getOrderStatus();
        finish();
    }
    /**
     * Checks the network first, so no loading indicator or request starts when offline. The refund
     * parameters come from the cached model.
     */
    public void returnorder() {
        if (!isNetworkAvailable()) {
            ToastUtil.showToast("无网络，请检查网络连接后重试");
            return;
        }
        showLoading("正在退单，请稍后...");
        ReturnOrderParam param = new ReturnOrderParam();
        param.setCinemaCode( gameTicketsModel.getCinemaCode());
        param.setOrderNo( gameTicketsModel.getOrderNo());
        // Passes the literal handle type 1, not the handleType field read in onCreate.
        returnOrder(1,param, gameTicketsModel.getCinemaCode());

    }
    /**
     * Both callbacks first cancel the loading indicator. An error shows the server message.
     * Success posts WaitPayCallBackBus(true) on the default EventBus so subscribers can react,
     * then shows the confirmation dialog tagged with this activity's name.
     */
    private void returnOrder(int handleType, final ReturnOrderParam returnOrderParam, String cinemaCode_re) {
        apiRequest.returnOrder(handleType, cinemaCode_re, new  UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                cancelLoading();
                ToastUtil.showToast(result.getResponseMsg());
            }
            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                cancelLoading();
                EventBus.getDefault().post(new WaitPayCallBackBus(true));
                //弹框视图
                DialogUtil.showOneBtn(GameTicketsActivity.this, "温馨提示", "申请退款成功，订单金额将在0-7个工作日内退回至付款账户", "确定", "GameTicketsActivity");
            }
        }, returnOrderParam);
    }
    /**
     * Builds a two-button dialog whose left button saves the image at couponInfo to the album and
     * whose right button only dismisses. couponInfo is used as the Glide load source.
     */
    public  void showTwoBtnDialog(final Activity context, String couponInfo) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_two_btn);
        final  String  sellId=couponInfo;
        TextView titleV = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_title);
        TextView contentV = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);
        TextView leftV = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_left);
        TextView rightV = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_right);
        // Both buttons use the app's theme color rather than the layout's color.
        leftV.setTextColor(context.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        rightV.setTextColor(context.getResources().getColor(AppConfig.getInstance().getTheme_color()));

        titleV.setText("提示");
        contentV.setText("是否保存二维码到我的相册");

        leftV.setText("好的");
        rightV.setText("取消");

        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        LinearLayout left = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_left);
        left.setOnClickListener(v -> {
            // Below Android M the whole save block is skipped, so the tap only dismisses the
            // dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    // When either permission is missing, only the permission screen is launched
                    // and nothing is saved; the user must tap again after granting.
                    PermissionsActivity.startActivityForResult(this, REQUEST_PERMISSION, "是否允许" + AppConfig.getInstance().getAppName() + "访问手机文件？", PERMISSIONS);
                } else {
                    // Glide decodes the URL into a Bitmap, and the loading indicator stays up
                    // until onResourceReady or onLoadFailed.
                    Glide.with(context)
                            .asBitmap()
                            .load(sellId)
                            .into(new CustomTarget<Bitmap>() {

                                @Override
                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                    showLoading("生成中...");
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    cancelLoading();
                                    // saveToAlbum returns null on failure, which leads to the
                                    // failure toast instead of the success dialog.
                                    Uri uri = AppConfig.saveToAlbum(context, resource);
                                    if (uri == null) {
                                        showToast("保存失败");
                                    } else {
                                        DialogUtil.showOneBtn(context, "温馨提示", "已保存至本地，请到相册查看", "知道了", "");
                                        // Broadcasts the saved Uri to the media scanner so the
                                        // image appears in the gallery.
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        intent.setData(uri);
                                        sendBroadcast(intent);
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // The loading indicator shown in onLoadStarted is
                                    // cancelled on this path as well.
                                    cancelLoading();
                                    ToastUtil.showToast("图片生成失败");
                                }

                                // Nothing to release here, because the bitmap is handed to
                                // saveToAlbum as soon as it is ready.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });

                }
            }
            // Runs right after the load or permission request starts; the Glide callbacks still
            // complete after the dialog is gone.
            dialog.dismiss();
        });
        LinearLayout right = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_right);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
