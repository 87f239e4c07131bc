/*
 * Builds a title bar for scrolling pages whose look and back-button behaviour are chosen by an
 * integer sourceType read from XML attributes. The constructor reads that attribute first, then
 * inflates the layout, hides or retitles parts for that sourceType, and sets the title's side
 * padding. As the page scrolls, the host calls controllerTitleBg with one value that serves two
 * purposes. It is a threshold: at or below zero the icons and text are white, above zero they are
 * dark. It is also the 0–255 alpha of the background. A back-button click casts the hosting
 * Context to the activity tied to the current sourceType and calls that activity's close method.
 */
package com.lorvalio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvalio.R;
import com.lorvalio.business.filmSession.SessionActivity;
import com.lorvalio.business.home.acitivity.CinemaDetailActivity;
import com.lorvalio.business.home.acitivity.FilmDetailActivity;
import com.lorvalio.business.home.acitivity.OrderActivity;
import com.lorvalio.business.home.acitivity.OrderDetailActivity;
import com.lorvalio.business.home.acitivity.OrderPayActivity;
import com.lorvalio.business.home.acitivity.RuleDetailActivity;
import com.lorvalio.business.home.acitivity.SelectSeatActivity;
import com.lorvalio.business.home.acitivity.TransBizDetailActivity;
import com.lorvalio.business.my.activity.CardOrderActivity;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.IntentUtil;

public class ScrollPageTitleBarView  extends LinearLayout implements View.OnClickListener{
    private RelativeLayout rlTitleBar;
    private ImageView ivBackScrollTitle;
    private TextView tvTitle;
    private TextView tvCountDown;
    private TextView tvCinemaDetail;
    /**
     * Kept so onClick can cast it to the hosting activity, so the view must be inflated with that
     * activity as its Context or the cast throws ClassCastException.
     */
    private Context mContext;
    /**
     * Selects one of the configurations 1 to 10 used by init, controllerTitleBg and onClick, and
     * stays 1 when the XML sets no value. Any other value leaves the inflated layout unchanged and
     * makes back clicks do nothing.
     */
    private int sourceType =1;// 上级页面，来源

    public ScrollPageTitleBarView(Context context) {
        this(context,null);
    }

    public ScrollPageTitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ScrollPageTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before init, because init switches on sourceType; with the calls
        // reversed, the bar would always be built in configuration 1.
        getAttributes(context,attrs);
        init(context);
    }

    private void getAttributes(Context context, AttributeSet attrs) {
        // Index 0 in the getInt call below is the first attribute of the ScrollPageTitleBarView
        // styleable, and a missing attribute yields the default 1.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollPageTitleBarView);
        //获取sourceType的属性
        sourceType = typedArray.getInt(0, 1);
        // Returns the TypedArray to the framework, so it must not be read after this line.
        typedArray.recycle();
    }

    private void init(Context context) {
        this.mContext = context;
        // Passing this as root attaches the inflated layout to this LinearLayout, so rootView is
        // this view and each findViewById below searches its children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_scrollpage_titlebar, this);
        rlTitleBar = rootView.findViewById(R.id.rlTitleBar);
        View btnBack = rootView.findViewById(R.id.btnBack);
        ivBackScrollTitle = rootView.findViewById(R.id.ivBackScrollTitle);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        RelativeLayout rlRightBtn = rootView.findViewById(R.id.rlRightBtn);
        RelativeLayout rlOrderDetail = rootView.findViewById(R.id.rlOrderDetail);
        RelativeLayout rlOrderPay = rootView.findViewById(R.id.rlOrderPay);
        tvCountDown = rootView.findViewById(R.id.tvCountDown);
        RelativeLayout rlCinemaDetail = rootView.findViewById(R.id.rlCinemaDetail);
        tvCinemaDetail = rootView.findViewById(R.id.tvCinemaDetail);
        // The dark back arrow is the default; configurations 1, 3 and 7 replace it with the white
        // one.
        ivBackScrollTitle.setImageResource(R.mipmap.ic_go_back);
        // Every case hides rlRightBtn. Cases 1–6 and 8–10 make the bar white, while 7 starts
        // transparent. Values outside 1–10 match no case and keep the layout's own visibility,
        // text and background.
        switch (sourceType){
            case 1://电影详情
                ivBackScrollTitle.setImageResource(R.mipmap.ic_goback_white);
                rlRightBtn.setVisibility(View.GONE);
                rlTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 2://场次
                rlRightBtn.setVisibility(View.GONE);
                rlTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 3://影院详情
                ivBackScrollTitle.setImageResource(R.mipmap.ic_goback_white);
                rlRightBtn.setVisibility(View.GONE);
                rlCinemaDetail.setVisibility(View.GONE);
                rlTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 4://确认订单
                rlRightBtn.setVisibility(View.GONE);
                tvTitle.setText("确认订单");
                rlTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 5://确认支付
                rlRightBtn.setVisibility(View.GONE);
                rlOrderPay.setVisibility(View.GONE);
                tvTitle.setText("确认支付");
                rlTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 6://订单详情
                tvTitle.setText("订单详情");
                rlRightBtn.setVisibility(View.GONE);
                rlOrderDetail.setVisibility(View.GONE);
                rlTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 7://选座页面
                rlRightBtn.setVisibility(View.GONE);
                ivBackScrollTitle.setImageResource(R.mipmap.ic_goback_white);
                rlTitleBar.setBackgroundColor(getResources().getColor(R.color.transparent));//先显示透明色
                break;
            case 8://确认订单
                rlRightBtn.setVisibility(View.GONE);
                rlOrderPay.setVisibility(View.GONE);
                tvTitle.setText("确认订单");
                rlTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 9://流水详情
                tvTitle.setText("权益详情");
                rlRightBtn.setVisibility(View.GONE);
                rlOrderDetail.setVisibility(View.GONE);
                rlTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 10://规则详情
                rlRightBtn.setVisibility(View.GONE);
                rlOrderDetail.setVisibility(View.GONE);
                rlTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
                break;
        }


        // Only these two views get listeners; rlOrderDetail, rlOrderPay and rlCinemaDetail are
        // only hidden or left as laid out.
        btnBack.setOnClickListener(this);
        rlRightBtn.setOnClickListener(this);


        // The title is inset by 45dp on each side whose button is not visible. With btnBack
        // visible and rlRightBtn hidden, as in every case 1–10, the padding becomes 0 on the left
        // and 45dp converted to pixels on the right. The call below also sets top and bottom
        // padding to 0.
        int paddingLeft = btnBack.getVisibility() == VISIBLE ? 0 :  DensityUtil.dipToPx(mContext, 45);
        int paddingRight =   rlRightBtn.getVisibility() == VISIBLE ? 0 :  DensityUtil.dipToPx(mContext, 45);
        tvTitle.setPadding(paddingLeft,0,paddingRight,0);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Writes the given text into tvCountDown rather than into the title view.
     */
    public void setTime(String title) {
        tvCountDown.setText(title);
    }

    /**
     * alpha is treated as a 0–255 value, and the int cast at the end drops fractions, so 127.8
     * becomes 127. mutate() makes that alpha change apply to this bar's background only, not to
     * drawables sharing its state. Cases 4 and 5 have no branch here, so for them only the
     * background alpha changes.
     */
    public void controllerTitleBg(float alpha) {
        switch (sourceType){
            case 3://影院详情
                // 1.根据滚动程度，控制标题颜色
                if (alpha <= 0) {
                    // 标题—先取消滚动
                    ivBackScrollTitle.setImageResource(R.mipmap.ic_goback_white);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvCinemaDetail.setTextColor(mContext.getResources().getColor(R.color.white));
                    // 影院切换箭头
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.cinema_btn_change_white);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first; left at zero size, the arrow would not appear.
                    drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCinemaDetail.setCompoundDrawables(null, null, drawable, null);
                }
                else {
                    ivBackScrollTitle.setImageResource(R.mipmap.ic_go_back);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.bg_dark3));
                    tvCinemaDetail.setTextColor(mContext.getResources().getColor(R.color.bg_dark3));
                    // 影院切换箭头
                    Drawable drawable2 = ContextCompat.getDrawable(getContext(), R.mipmap.cinema_btn_change_black);
                    drawable2.setBounds(0,0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    tvCinemaDetail.setCompoundDrawables(null, null, drawable2, null);
                }
                break;
            case 6:
                // 1.根据滚动程度，控制标题颜色
                if (alpha <= 0) {
                    // 标题—先取消滚动
                    ivBackScrollTitle.setImageResource(R.mipmap.ic_goback_white);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                else {
                    ivBackScrollTitle.setImageResource(R.mipmap.ic_go_back);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.bg_dark3));
                }
                break;
            case 7://选座
            case 2://排期
            case 9://流水
            case 8:
            case 1://电影详情
            case 10:
                // 1.控制标题颜色
                if (alpha <= 0) {
                    // 标题—先取消滚动
                    ivBackScrollTitle.setImageResource(R.mipmap.ic_goback_white);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                else {
                    ivBackScrollTitle.setImageResource(R.mipmap.ic_go_back);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.bg_dark3));
                }
                break;
        }

        // 2.控制标题背景
        rlTitleBar.getBackground().mutate().setAlpha((int) alpha);
    }

    /**
     * Both branches drop the click when ClickUtil.isFastClick() returns true. For btnBack,
     * sourceType picks both the activity class for the cast and the close method that is called,
     * and a sourceType outside 1–10 does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnBack:
                if (ClickUtil.isFastClick()){
                    return;
                }
                switch (sourceType){
                    case 1://电影详情
                        ((FilmDetailActivity)mContext).finish();
                        break;
                    case 2://场次
                        ((SessionActivity)mContext).goBack();
                        break;
                    case 3://影院详情
                        ((CinemaDetailActivity)mContext).finish();
                        break;
                    case 4://确认订单
                        ((OrderActivity)mContext).closePage();
                        break;
                    case 5://确认支付
                        ((OrderPayActivity)mContext).goBack();
                        break;
                    case 6://订单详情
                        ((OrderDetailActivity)mContext).finishPage();
                        break;
                    case 7://选座页面
                        ((SelectSeatActivity)mContext).pageClose();
                        break;
                    case 8://确认订单
                        ((CardOrderActivity)mContext).pageClose();
                        break;
                    case 9://权益流水详情
                        ((TransBizDetailActivity)mContext).finish();
                        break;
                    case 10://规则详情
                        ((RuleDetailActivity)mContext).finish();
                        break;
                }
                break;
            case R.id.rlRightBtn:
                if (ClickUtil.isFastClick()){
                    return;
                }
                // Only configuration 3 reacts to rlRightBtn: it opens the cinema select page,
                // passing the string "CinemaDetailActivity" to IntentUtil. Every other
                // configuration ignores the click.
                switch (sourceType){
                    case 3://影院详情
                        IntentUtil.gotoCinemaSelectPage(mContext,"CinemaDetailActivity");
                        break;
                }
                break;
        }
    }
}
