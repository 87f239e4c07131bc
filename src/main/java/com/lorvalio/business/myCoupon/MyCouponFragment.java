/*
 * Shows a paged list of one kind of coupon, picked by the "type" argument, and reloads it on first
 * display, pull-to-refresh, load-more, login or binding events, and the error view's retry.
 * loadData picks one of six endpoints by type and asks for the page in pageIndex, 10 items at a
 * time. successHandle and errorHandle close the spinner that started the request, then fill mData
 * or roll the page back. A null refreshLayout marks a load with no spinner, which uses the
 * full-screen loading and error view instead. pageIndex is the state all paths share: refresh and
 * first load set it to 1, load-more adds one, and a failed load-more takes it back.
 */
package com.lorvalio.business.myCoupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.model.entity.eventbus.BindVerchurBus;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCouponFragment extends BaseFragment implements View.OnClickListener {
    private View view;

    /**
     * Read once from the arguments, and 0 when there are none. It picks the endpoint in loadData,
     * the empty text in successHandle, and whether the history link shows.
     */
    private int type;//优惠券类型  1  2  3  4  11  12

    /**
     * A 1-based page number sent as "p". A value of 1 means a success replaces the list, and
     * anything higher means it appends.
     */
    private int pageIndex;

    private MyCouponAdapter adapter;

    /**
     * The list the adapter is built on. It is only cleared by a page-1 success that brings
     * records, so earlier rows stay until then.
     */
    private List<DaDiCouponModel> mData;

    private APIRequest apiRequest = null;

    private LoadErrorView mErrorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_coupon, container, false);
        // initView reads from view, so view must be inflated first.
        initView();
        return view;
    }

    private void initView() {
        Bundle arguments = getArguments();
        type = arguments == null ? 0 : arguments.getInt("type");

        mData = new ArrayList<>();
        apiRequest = APIRequest.getInstance();

        RecyclerView listView = view.findViewById(R.id.mListView);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        mErrorView = view.findViewById(R.id.error_view);
        mErrorView.setRefreshClick(this);
        TextView tvUseHistory=view.findViewById(R.id.tvUseHistory);
        // Types 11 and 12 are the two lists that MyHistoryCouponActivity itself shows, so the link
        // to that screen is hidden there.
        if (type ==11||type==12) {
            tvUseHistory.setVisibility(View.GONE);
        }else {
            tvUseHistory.setVisibility(View.VISIBLE);
        }
        // The adapter gets the same mData list, and later changes are pushed to it through
        // notifyRefresh.
        listView.setAdapter(adapter = new MyCouponAdapter(getContext(), mData,type));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is made. A failed load-more rolls it
                // back, so the next load-more asks for the same page again.
                pageIndex = pageIndex + 1;
                loadData(refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes a successful refresh replace the list instead of
                // appending to it.
                pageIndex = 1;
                loadData(refreshLayout);
            }
        });
            tvUseHistory.setOnClickListener(this);
    }

    @Override
    public void onFirstVisible() {
        // Passing null makes loadData show the full-screen loader and report errors in the error
        // view, not as toasts. The event handlers and the retry click reuse this path.
        pageIndex = 1;
        loadData(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times for one view, and EventBus throws if the same subscriber is
        // registered twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus loginStatusBus) {
        // After a login, the list is reloaded from page 1.
        if (loginStatusBus.isLogin()) onFirstVisible();
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(BindVerchurBus bindVerchurBus) {
        if (bindVerchurBus.isSuccess()) onFirstVisible();
    }

    private void loadData(RefreshLayout refreshLayout) {
        // Offline, this follows the same rollback rule as errorHandle. For example, a load-more
        // from page 3 sets pageIndex to 4, finds no network, and sets it back to 3.
        if (!isNetworkAvailable()) {
            mErrorView.showInternet();
            if (refreshLayout != null) {
                if (pageIndex > 1) {
                    refreshLayout.finishLoadMore();
                    pageIndex = pageIndex - 1;
                } else {
                    refreshLayout.finishRefresh();
                }
            }
            return;
        }
        // Only a spinner-less load shows the full-screen loader, because refresh and load-more
        // already show their own indicators.
        if (refreshLayout == null) mErrorView.showLoading();
        Map<String, String> params = new HashMap<>();
        // The page number and a fixed page size of 10 go to whichever endpoint type selects.
        params.put("p", String.valueOf(pageIndex));
        params.put("l", "10");

        //  影票  卖品  优惠活动  广告  已使用优惠券 过期优惠券
        if (type == 1) {
            // All six branches hand the same two callbacks to their endpoint, so success and
            // failure handling do not depend on the type.
            apiRequest.getTicketEnable(new UIHandler<DaDiRecieveCouponModel>() {
                @Override
                public void onError(APIResult<DaDiRecieveCouponModel> result) {
                    errorHandle(refreshLayout, result);
                }

                @Override
                public void onSuccess(APIResult<DaDiRecieveCouponModel> result) throws Exception {
                    successHandle(refreshLayout, result);
                }
            }, params);
        } else if (type == 2) {
            apiRequest.getGoodsEnable(new UIHandler<DaDiRecieveCouponModel>() {
                @Override
                public void onError(APIResult<DaDiRecieveCouponModel> result) {
                    errorHandle(refreshLayout, result);
                }

                @Override
                public void onSuccess(APIResult<DaDiRecieveCouponModel> result) throws Exception {
                    successHandle(refreshLayout, result);

                }
            }, params);
        } else if (type == 3) {
            apiRequest.getDifferentTradesEnable(new UIHandler<DaDiRecieveCouponModel>() {
                @Override
                public void onError(APIResult<DaDiRecieveCouponModel> result) {
                    errorHandle(refreshLayout, result);
                }

                @Override
                public void onSuccess(APIResult<DaDiRecieveCouponModel> result) throws Exception {
                    successHandle(refreshLayout, result);

                }
            }, params);
        } else if (type == 4) {
            apiRequest.getAdvertisementEnable(new UIHandler<DaDiRecieveCouponModel>() {
                @Override
                public void onError(APIResult<DaDiRecieveCouponModel> result) {
                    errorHandle(refreshLayout, result);
                }

                @Override
                public void onSuccess(APIResult<DaDiRecieveCouponModel> result) throws Exception {
                    successHandle(refreshLayout, result);

                }
            }, params);
        } else if (type == 11) {
            apiRequest.getUsedVoucher(new UIHandler<DaDiRecieveCouponModel>() {
                @Override
                public void onError(APIResult<DaDiRecieveCouponModel> result) {
                    errorHandle(refreshLayout, result);
                }

                @Override
                public void onSuccess(APIResult<DaDiRecieveCouponModel> result) throws Exception {
                    successHandle(refreshLayout, result);

                }
            }, params);
        } else if (type==12) {
            apiRequest.getOverDue(new UIHandler<DaDiRecieveCouponModel>() {
                @Override
                public void onError(APIResult<DaDiRecieveCouponModel> result) {
                    errorHandle(refreshLayout, result);
                }

                @Override
                public void onSuccess(APIResult<DaDiRecieveCouponModel> result) throws Exception {
                    successHandle(refreshLayout, result);

                }
            }, params);
        }
    }

    private void successHandle(RefreshLayout refreshLayout, APIResult<DaDiRecieveCouponModel> result) {
        List<DaDiCouponModel> data = result.getData().getRecords();
        // pageIndex tells which spinner started the request: above 1 it was load-more, otherwise
        // refresh.
        if (refreshLayout != null) {
            if (pageIndex > 1) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
        } else mErrorView.cancelLoading();
        // A page with records replaces the list on page 1 and appends otherwise. For example, a
        // refresh giving 10 records leaves 10 rows, and a load-more of page 2 giving 4 leaves 14.
        if (data != null && data.size() > 0) {
            if (pageIndex <= 1) mData.clear();
            mData.addAll(data);
            adapter.notifyRefresh(mData);
        } else {
            // An empty first page shows a message chosen by type. An empty later page tells the
            // layout there is no more data, which stops further load-more, and pageIndex stays on
            // the empty page until the next refresh.
            if (pageIndex <= 1) {
                if (type == 1) {
                    mErrorView.showNoData("您暂无影票券", 2);
                } else if (type == 2) {
                    mErrorView.showNoData("您暂无卖品券", 2);
                } else if (type == 3) {
                    mErrorView.showNoData("您暂无优惠券", 2);
                } else if (type == 4) {
                    mErrorView.showNoData("您暂无银幕券", 2);
                }else if (type==11){
                    mErrorView.showNoData("您暂无已使用优惠券", 2);
                }
                else if (type==12){
                    mErrorView.showNoData("您暂无已过期优惠券", 2);
                }
                else {
                    mErrorView.showNoData("您暂无优惠券", 2);
                }
            } else {
                if (refreshLayout != null) refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * A failed refresh or load-more keeps the list on screen and shows the server message as a
     * toast. A spinner-less load shows the message in the error view. A failed load-more goes back
     * one page, for example from 4 to 3, so the next attempt asks for page 4 again.
     */
    private void errorHandle(RefreshLayout refreshLayout, APIResult<DaDiRecieveCouponModel> result) {
        if (refreshLayout != null) {
            if (pageIndex > 1) {
                refreshLayout.finishLoadMore();
                pageIndex = pageIndex - 1;
            } else {
                refreshLayout.finishRefresh();
            }
            ToastUtil.showToast(result.getResponseMsg());
        } else mErrorView.showError(result.getResponseMsg());
    }

    @Override
    public void onClick(View v) {
        // tvRefresh clicks reach this listener through the error view's setRefreshClick. Both
        // cases return early when ClickUtil.isFastClick reports true.
        switch (v.getId()) {
            case R.id.tvRefresh:
                if (ClickUtil.isFastClick()) return;
                // A logged-in user reloads from page 1. Otherwise the login screen opens and the
                // list is left as it is.
                if (LoginManager.getInstance().isLogin()) onFirstVisible();
                else IntentUtil.gotoLoginActivity(getActivity(), false);
                break;
            case R.id.tvUseHistory:
                if (ClickUtil.isFastClick()) return;
                toActivity(MyHistoryCouponActivity.class);
                break;
        }
    }
}
