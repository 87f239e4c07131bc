/*
 * Switches an order screen between a loading panel, a message panel for errors, no network or
 * empty data, and neither panel, all within one inflated layout. The constructors inflate the
 * layout and look up the child views. Each show or cancel method then sets the two panels'
 * visibility and records in isShowLoading whether loading is shown. Text, image and refresh-button
 * state set by one method stays until another method overwrites it.
 */
package com.lorvalio.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;

/**
 * 订单界面进度条
 */

public class OrderLoadingView extends LinearLayout {

    private View view;//inflate布局
    private RelativeLayout rlOrderLoading;//进度条 总布局
    private RelativeLayout rlOrderContent;//无网络显示 总布局
    private ImageView ivOrderLoadingPic;//无网络显示图片
    private TextView tvOrderErrorMsg;//msg
    private TextView tvRefreshOrderLoading;//刷新
    private TextView tvOrderErrorLoadMsg;//msg

    private boolean isShowLoading;

    public OrderLoadingView(Context context) {
        super(context);
        init(context);
    }

    public OrderLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OrderLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        //载入布局文件
        view = LayoutInflater.from(context).inflate(R.layout.item_order_loading_view, this);
        // Inflating with this as root attaches the layout and returns this view, so these lookups
        // search this container.
        rlOrderLoading = view.findViewById(R.id.rlOrderLoading);
        rlOrderContent = view.findViewById(R.id.rlOrderContent);
        ivOrderLoadingPic = view.findViewById(R.id.ivOrderLoadingPic);
        tvOrderErrorMsg = view.findViewById(R.id.tvOrderErrorMsg);
        tvRefreshOrderLoading = view.findViewById(R.id.tvRefreshOrderLoading);
        tvOrderErrorLoadMsg = view.findViewById(R.id.tvOrderErrorLoadMsg);

        /**
         * 添加刷新字体颜色
         */
        ColorStateList colorStateList = getResources().getColorStateList(R.color.color_red_white);
        // The color state list lets the refresh text change color with its state instead of
        // staying one fixed color.
        tvRefreshOrderLoading.setTextColor(colorStateList);

    }

    /**
     * 监听
     * @param listener
     */
    public void setRefreshClick(View.OnClickListener listener){
        // The listener goes on the refresh text only, which showInternet and showError make
        // visible.
        tvRefreshOrderLoading.setOnClickListener(listener);
    }

    /**
     * 是否显示loading
     * @return
     */
    public boolean isShowLoading() {
        // True only after a showLoading call that no other show or cancel method has yet followed.
        return isShowLoading;
    }

    /**
     * 显示loading
     */
    public void showLoading() {
        //标记
        isShowLoading = true;

        rlOrderContent.setVisibility(GONE);//无网络图片隐藏
        rlOrderLoading.setVisibility(VISIBLE);//加载动画显示
    }

    /**
     * 显示loading
     */
    public void showLoading(String msg) {
        //标记
        isShowLoading = true;

        //加载填充文字
        tvOrderErrorLoadMsg.setText(msg);
        rlOrderContent.setVisibility(GONE);//无网络图片隐藏
        rlOrderLoading.setVisibility(VISIBLE);//加载动画显示
    }

    /**
     * cancelLoading and showContent do the same thing: both panels are hidden and the flag is
     * cleared.
     */
    public void cancelLoading() {
        isShowLoading = false;
        rlOrderContent.setVisibility(GONE);
        rlOrderLoading.setVisibility(GONE);
    }

    /**
     * 显示内容
     */
    public void showContent() {
        isShowLoading = false;
        rlOrderContent.setVisibility(GONE);//无网络图片隐藏
        rlOrderLoading.setVisibility(GONE);//加载动画隐藏
    }

    /**
     * 显示 没有网络时的 界面
     */
    public void showInternet() {
        isShowLoading = false;
        rlOrderContent.setVisibility(VISIBLE);//无网络图片显示
        rlOrderLoading.setVisibility(GONE);//加载动画隐藏

        tvRefreshOrderLoading.setVisibility(VISIBLE);
        // Only this method sets the picture, so showError and showNoData display whatever image
        // was set last here or by the layout.
        ivOrderLoadingPic.setImageResource(R.mipmap.icon_no_internet);
        tvOrderErrorMsg.setText("抱歉，暂无网络");
        tvRefreshOrderLoading.setText("刷新一下");

    }

    /**
     * 显示 error时 的 界面
     *
     * @param ErrorMsg 错误描述信息
     */
    public void showError(String ErrorMsg) {
        isShowLoading = false;
        rlOrderLoading.setVisibility(GONE);//加载动画隐藏
        rlOrderContent.setVisibility(VISIBLE);//无网络图片显示

        tvRefreshOrderLoading.setVisibility(VISIBLE);
        tvOrderErrorMsg.setText(ErrorMsg);
        tvRefreshOrderLoading.setText("刷新");
    }

    /**
     * 显示 空数据时 的 界面
     *
     * @param msg 描述信息
     */
    public void showNoData(String msg) {
        isShowLoading = false;
        rlOrderLoading.setVisibility(GONE);//加载动画隐藏
        rlOrderContent.setVisibility(VISIBLE);//无网络图片显示

        // The refresh text's visibility is left as it was, so after showInternet or showError the
        // refresh button still shows.
        tvOrderErrorMsg.setText(msg);
    }

}
