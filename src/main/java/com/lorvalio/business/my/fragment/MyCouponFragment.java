/*
 * Shows one kind of coupon in a pull-to-refresh list that pages ten records at a time, choosing
 * the server call from the "type" argument. refresh() resets to page 1 and puts the list into its
 * refreshing state, while loadData runs only from the pull listeners. The loadData callbacks route
 * to successHandle or errorHandle, which update mData, the adapter, the error view and pageIndex.
 * isRefresh and pageIndex are shared between the listeners and these handlers. Login and
 * voucher-binding events from EventBus, and the retry click, all go through refresh().
 */
package com.lorvalio.business.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.my.activity.MyHistoryCouponActivity;
import com.lorvalio.business.my.adapter.MyCouponAdapter;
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
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCouponFragment extends BaseFragment implements View.OnClickListener {

    private PullToRefreshListView mListView;
    private MyCouponAdapter adapter;
    private List<DaDiCouponModel> mData;
    /**
     * Read from the "type" argument. Values 1 to 4, 11 and 12 each select a request in loadData
     * and a no-data message in successHandle, and any other value sends no request.
     */
    private int type;
    /**
     * True while loading a first page, which makes successHandle replace mData and errorHandle
     * show the full error view; false for load-more.
     */
    private boolean isRefresh;
    /**
     * Next page number to request; it starts at 1 and grows by one after each non-empty page.
     */
    private int pageIndex;
    private LoadErrorView mErrorView;
    private APIRequest apiRequest = null;

    private View view;

    @Override
    protected void lazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_coupon, container, false);
        initView();
        return view;
    }

    private void initView() {
        Bundle arguments = getArguments();
        // A missing arguments bundle gives type 0, for which loadData sends no request.
        type = arguments != null ? arguments.getInt("type") : 0;
        apiRequest = APIRequest.getInstance();
        RelativeLayout rlUseHistory = (RelativeLayout) view.findViewById(R.id.rlUseHistory);

        mListView = (PullToRefreshListView) view.findViewById(R.id.mListView);
        mErrorView = (LoadErrorView) view.findViewById(R.id.error_view);
        mErrorView.setRefreshClick(this);
        mData = new ArrayList<>();
        rlUseHistory.setVisibility(View.VISIBLE);
        // Types 11 and 12 load the used and overdue lists themselves (getUsedVoucher, getOverDue),
        // so the entry to the history screen is hidden there.
        if (type == 11 || type == 12) {
            rlUseHistory.setVisibility(View.GONE);
        }
        adapter = new MyCouponAdapter(getActivity(), mData, type);
        mListView.setAdapter(adapter);
        // BOTH enables pull-down to reload from page 1 and pull-up to fetch the next page.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefresh = true;
                pageIndex = 1;
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Load-more keeps the current pageIndex, which successHandle has already advanced
                // past the last page received.
                isRefresh = false;
                loadData();
            }
        });
        // Called after the adapter and listener are set, since refresh() notifies the adapter and
        // starts the list's refreshing state.
        refresh();
        rlUseHistory.setOnClickListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart can run again after onStop while the view still exists, and EventBus throws when
        // the same subscriber registers twice, so the check guards re-entry.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered together with the view because both handlers refresh views that are
        // released here.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because refresh() touches views; a logout event is ignored.
     */
    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus event) {
        if (event.isLogin()) {
            refresh();
        }
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(BindVerchurBus event) {
        if (event.isSuccess()) {
            refresh();
        }
    }

    private void loadData() {
        // Without a network the list is swapped for the error view's internet message and no
        // request is sent.
        if (!isNetworkAvailable()) {
            mErrorView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mErrorView.showInternet();
            return;
        }
        mErrorView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        // Page number and a page size of 10; after a refresh whose first page had records, the
        // first pull-up sends p=2.
        map.put("p", pageIndex + "");
        map.put("l", "10");
        if (type == 1) {
            apiRequest.getTicketEnable(new UIHandler<DaDiRecieveCouponModel>() {
                @Override
                public void onError(APIResult<DaDiRecieveCouponModel> noData) {
                    errorHandle(noData);
                }

                @Override
                public void onSuccess(APIResult<DaDiRecieveCouponModel> success) throws Exception {
                    successHandle(success);
                }
            }, map);
        } else if (type == 2) {
            apiRequest.getGoodsEnable(new UIHandler<DaDiRecieveCouponModel>() {
                @Override
                public void onError(APIResult<DaDiRecieveCouponModel> noData) {
                    errorHandle(noData);
                }

                @Override
                public void onSuccess(APIResult<DaDiRecieveCouponModel> success) throws Exception {
                    successHandle(success);
                }
            }, map);
        } else if (type == 3) {
            apiRequest.getDifferentTradesEnable(new UIHandler<DaDiRecieveCouponModel>() {
                @Override
                public void onError(APIResult<DaDiRecieveCouponModel> noData) {
                    errorHandle(noData);
                }

                @Override
                public void onSuccess(APIResult<DaDiRecieveCouponModel> success) throws Exception {
                    successHandle(success);
                }
            }, map);
        } else if (type == 4) {
            // Errors for type 4 are handled the same way as for the other types.
            apiRequest.getAdvertisementEnable(new UIHandler<DaDiRecieveCouponModel>() {
                @Override
                public void onError(APIResult<DaDiRecieveCouponModel> noData) {
                    errorHandle(noData);
                }

                @Override
                public void onSuccess(APIResult<DaDiRecieveCouponModel> success) throws Exception {
                    successHandle(success);
                }
            }, map);
        } else if (type == 11) {
            apiRequest.getUsedVoucher(new UIHandler<DaDiRecieveCouponModel>() {
                @Override
                public void onError(APIResult<DaDiRecieveCouponModel> noData) {
                    errorHandle(noData);
                }

                @Override
                public void onSuccess(APIResult<DaDiRecieveCouponModel> success) throws Exception {
                    successHandle(success);
                }
            }, map);
        } else if (type == 12) {
            apiRequest.getOverDue(new UIHandler<DaDiRecieveCouponModel>() {
                @Override
                public void onError(APIResult<DaDiRecieveCouponModel> noData) {
                    errorHandle(noData);
                }

                @Override
                public void onSuccess(APIResult<DaDiRecieveCouponModel> success) throws Exception {
                    successHandle(success);
                }
            }, map);
        }

    }

    /**
     * A load-more that returns nothing only shows a toast saying there is no more data. Otherwise
     * a non-empty page advances pageIndex and replaces mData on a refresh or appends to it on
     * load-more, and an empty first page swaps the list for a type-specific empty message.
     * Example: a refresh gets 10 records (pageIndex 1 to 2), a pull-up gets 4 (2 to 3, 14 rows),
     * and the next pull-up gets none and only toasts.
     */
    private void successHandle(APIResult<DaDiRecieveCouponModel> success) {
        List<DaDiCouponModel> records = success.getData().getRecords();
        if (!isRefresh && (records == null || records.size() == 0)) {
            ToastUtil.show("没有更多数据了...");
        } else {
            if (records != null && records.size() > 0) {
                pageIndex++;
                // A pull-down by the user does not clear mData beforehand, so the old rows are
                // dropped here, just before the new page is added.
                if (isRefresh) {
                    mData.clear();
                }
                mErrorView.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                mData.addAll(records);
            } else if (pageIndex == 1) {
                mListView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
                if (type == 1) {
                    mErrorView.showNoData("您暂无影票券", 2);
                } else if (type == 2) {
                    mErrorView.showNoData("您暂无卖品券", 2);
                } else if (type == 3) {
                    mErrorView.showNoData("您暂无优惠券", 2);
                } else if (type == 4) {
                    mErrorView.showNoData("您暂无广告券", 2);
                } else if (type == 11) {
                    mErrorView.showNoData("您暂无已使用优惠券", 2);
                } else if (type == 12) {
                    mErrorView.showNoData("您暂无已过期优惠券", 2);
                }
            }
            adapter.notifyRefresh(mData);
        }
        // Runs on every path so the pull indicator stops.
        mListView.onRefreshComplete();
    }

    /**
     * A failed first page replaces the list with the error view, while a failed load-more keeps
     * the rows and shows the server message as a toast. The error view gets the message either
     * way, and pageIndex is left unchanged, so a retry requests the same page.
     */
    private void errorHandle(APIResult<DaDiRecieveCouponModel> noData) {
        if (isRefresh || mData == null) {
            mListView.setVisibility(View.GONE);
            mErrorView.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.show(noData.getResponseMsg());
        }
        mErrorView.showError(noData.getResponseMsg());
        mListView.onRefreshComplete();
    }

    /**
     * Empties the rows at once so old data is not shown during the reload, then sets page 1.
     * onRefreshComplete ends any refresh in progress before setRefreshing(true) starts a new one
     * with its indicator showing.
     */
    public void refresh() {
        if (mData != null) {
            mData.clear();
            adapter.notifyRefresh(mData);
        }
        isRefresh = true;
        pageIndex = 1;
        mListView.onRefreshComplete();
        mListView.setRefreshing(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlUseHistory:
                // isFastClick filters out rapid repeat taps so the history screen is not opened
                // twice.
                if (!ClickUtil.isFastClick()) {
                    toActivity(MyHistoryCouponActivity.class);
                }
                break;
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    // A retry reloads only for a logged-in user; otherwise it opens the login
                    // screen instead.
                    if (LoginManager.getInstance().isLogin()) {
                        refresh();
                    } else {
                        IntentUtil.gotoLoginActivity(getActivity(), false);
                    }
                }
                break;
        }
        // Reports each click to the Sensors Data SDK, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
