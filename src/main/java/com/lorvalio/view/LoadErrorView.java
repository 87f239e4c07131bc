/*
 * Switches one inflated panel between two inner groups: rlLoading for progress, and rlErrorContent
 * for the picture, the message and an optional button. Every show method makes the view itself
 * visible, and cancelLoading hides it entirely. The error, no-network and empty variants all go
 * through showContent and differ only in picture, text and whether the button appears.
 */
package com.lorvalio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvalio.R;
import com.lorvalio.databinding.ItemErrorViewBinding;

/**
 * Loading / error / empty / no-network panel placed over a screen's content (layout item_error_view).
 * The refresh button (R.id.tvRefresh) calls the listener given to setRefreshClick.
 */
public class LoadErrorView extends FrameLayout {
    private final ItemErrorViewBinding binding;
    /**
     * Set by showLoading; cleared by cancelLoading and by every content state.
     */
    private boolean isShowLoading;

    public LoadErrorView(Context context) {
        this(context, null);
    }

    public LoadErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated views become children of this FrameLayout.
        binding = ItemErrorViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setRefreshClick(View.OnClickListener listener) {
        binding.tvRefresh.setOnClickListener(listener);
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }

    public void showLoading() {
        showLoading(null);
    }

    /** Shows the progress panel with msg (the layout's text when null). */
    public void showLoading(String msg) {
        isShowLoading = true;
        // A null msg keeps whatever the label already shows, which can be an earlier caller's
        // message rather than the layout's text.
        if (msg != null) binding.tvLoading.setText(msg);
        binding.rlErrorContent.setVisibility(GONE);
        binding.rlLoading.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    /** Hides the whole panel, showing the content below it. */
    public void cancelLoading() {
        isShowLoading = false;
        binding.rlLoading.setVisibility(GONE);
        binding.rlErrorContent.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void showInternet() {
        showContent(R.mipmap.icon_no_internet, "抱歉，暂无网络", "刷新一下");
    }

    public void showError(String msg) {
        showContent(R.mipmap.icon_no_page_error, msg, "刷新");
    }

    public void showNoData() {
        showNoData("暂无数据");
    }

    public void showNoData(String msg) {
        showNoData(msg, 1);
    }

    /**
     * Empty state without a refresh button. type says what is empty (1 data, 2 coupons,
     * 4 price or card information, 5 films); every kind shows the no-data picture.
     */
    public void showNoData(String msg, int type) {
        // type is not read here, and the null refreshText hides the button.
        showContent(R.mipmap.feed_nodata, msg, null);
    }

    /** Empty state of the given type with a button reading btnText (e.g. "点击查看…场次"); none when btnText is empty. */
    public void showNoData(String msg, String btnText, int type) {
        // A null or empty btnText becomes null, so showContent hides the button instead of showing
        // a blank one; type is not read.
        showContent(R.mipmap.feed_nodata, msg, btnText != null && !btnText.isEmpty() ? btnText : null);
    }

    /**
     * Shared by all non-loading states; it also ends any loading state, so isShowLoading turns
     * false.
     */
    private void showContent(int picRes, String msg, String refreshText) {
        isShowLoading = false;
        binding.rlLoading.setVisibility(GONE);
        binding.rlErrorContent.setVisibility(VISIBLE);
        binding.ivPic.setImageResource(picRes);
        binding.tvErrorMsg.setText(msg);
        // Visibility is set on every call because an earlier state may have shown the button; the
        // text is changed only when the button is shown.
        binding.tvRefresh.setVisibility(refreshText == null ? GONE : VISIBLE);
        if (refreshText != null) binding.tvRefresh.setText(refreshText);
        setVisibility(VISIBLE);
    }
}
