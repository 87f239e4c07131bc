/*
 * Shows one paged coupon-history list, picked by the "type" argument, in a RecyclerView with
 * pull-to-refresh and load-more. pageIndex is shared by every load: onFirstVisible and
 * pull-refresh reset it to 1, load-more raises it first, and failures bring it back down. loadData
 * fetches the page from one of two endpoints chosen by type, then either replaces or extends
 * mData, which the adapter also holds, or shows an empty, network or error state. A null refresh
 * layout marks a first or full reload, drawn through the error view; a real layout means a
 * gesture, whose spinner is stopped and whose errors become toasts.
 */
package com.lorvalio.business.myCoupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.model.entity.my.DaDiRecieveCouponModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One coupon-history list, chosen by the "type" argument: 11 used coupons, 12 expired ones.
 * Pages of 10 from page 1, pull to refresh and load more.
 */
public class MyHistoryCouponFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    /**
     * Any value other than 12 is loaded and labelled as used coupons.
     */
    private int type;
    /**
     * Page numbers start at 1; it is raised before a load-more request and lowered again when that
     * request cannot run or fails.
     */
    private int pageIndex;
    /**
     * The same list is handed to the adapter, so it must be changed only on the main thread, as
     * the handlers below do.
     */
    private final List<DaDiCouponModel> mData = new ArrayList<>();
    private MyHistoryCouponAdapter adapter;
    private LoadErrorView mErrorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_coupon, container, false);
        // A missing argument bundle or key falls back to 11.
        type = getArguments() == null ? 11 : getArguments().getInt("type", 11);
        RecyclerView listView = view.findViewById(R.id.mListView);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        mErrorView = view.findViewById(R.id.error_view);
        mErrorView.setRefreshClick(this);
        view.findViewById(R.id.tvUseHistory).setVisibility(View.GONE);
        // The adapter is created over mData, and type is passed to it as well.
        listView.setAdapter(adapter = new MyHistoryCouponAdapter(getContext(), mData, type));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page 1 becomes 2 here before the request; a failure turns it back to 1.
                pageIndex++;
                loadData(refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-refresh always restarts at the first page, so a successful result replaces
                // the list.
                pageIndex = 1;
                loadData(refreshLayout);
            }
        });
        return view;
    }

    @Override
    public void onFirstVisible() {
        // Called on first show, after login and from the refresh button, always as a full reload
        // with no refresh layout.
        pageIndex = 1;
        loadData(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, so registering is guarded to avoid a second registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus loginStatusBus) {
        // Only a login triggers a reload; a logout leaves the list as it is.
        if (loginStatusBus.isLogin()) onFirstVisible();
    }

    /** A null refreshLayout is a full reload shown through mErrorView. */
    private void loadData(RefreshLayout refreshLayout) {
        // With no network the internet view is shown for any kind of load, the spinner stops, and
        // a load-more page is rolled back so the next try asks for the same page.
        if (!isNetworkAvailable()) {
            mErrorView.showInternet();
            finish(refreshLayout);
            if (pageIndex > 1) pageIndex--;
            return;
        }
        // Only a full reload shows the loading state; gestures already show their own spinner.
        if (refreshLayout == null) mErrorView.showLoading();
        Map<String, String> params = new HashMap<>();
        // "p" carries the page number and "l" the page size of 10.
        params.put("p", String.valueOf(pageIndex));
        params.put("l", "10");
        UIHandler<DaDiRecieveCouponModel> handler = new UIHandler<DaDiRecieveCouponModel>() {
            @Override
            public void onSuccess(APIResult<DaDiRecieveCouponModel> result) {
                // Stops the spinner before the result is handled, so it stops even on an empty
                // page.
                finish(refreshLayout);
                if (refreshLayout == null) mErrorView.cancelLoading();
                // A missing body and a missing record list both count as an empty page.
                List<DaDiCouponModel> data = result.getData() == null ? null : result.getData().getRecords();
                if (data != null && data.size() > 0) {
                    // Page 1 replaces the old rows; later pages are appended.
                    if (pageIndex <= 1) mData.clear();
                    mData.addAll(data);
                    // The whole accumulated list is passed, not just the new page.
                    adapter.notifyRefresh(mData);
                } else if (pageIndex <= 1) {
                    mData.clear();
                    adapter.notifyRefresh(mData);
                    mErrorView.showNoData(type == 12 ? "您暂无已过期优惠券" : "您暂无已使用优惠券", 2);
                } else if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(APIResult<DaDiRecieveCouponModel> result) {
                finish(refreshLayout);
                // Rolls back a failed load-more so it can be retried.
                if (pageIndex > 1) pageIndex--;
                // A gesture shows the server message as a toast; a full reload shows it in the
                // error view.
                if (refreshLayout != null) ToastUtil.showToast(result.getResponseMsg());
                else mErrorView.showError(result.getResponseMsg());
            }
        };
        // Type 12 asks the expired endpoint; anything else asks the used one.
        if (type == 12) APIRequest.getInstance().getOverDue(handler, params);
        else APIRequest.getInstance().getUsedVoucher(handler, params);
    }

    /**
     * Picks which spinner to stop from pageIndex: above 1 means a load-more was running, while 1
     * covers both the first page and pull-refresh.
     */
    private void finish(RefreshLayout refreshLayout) {
        if (refreshLayout == null) return;
        if (pageIndex > 1) refreshLayout.finishLoadMore();
        else refreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        // ClickUtil.isFastClick filters rapid repeat taps; a logged-out user goes to login instead
        // of reloading.
        if (v.getId() == R.id.tvRefresh && !ClickUtil.isFastClick()) {
            if (LoginManager.getInstance().isLogin()) onFirstVisible();
            else IntentUtil.gotoLoginActivity(getActivity(), false);
        }
    }
}
