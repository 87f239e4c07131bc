/*
 * Shows one paged list of DaDiViewRecordModel records in a pull-to-refresh list, and the type
 * argument picks the want-see or has-seen request. Pulling down or calling refresh resets to page
 * 1 and replaces the data, while pulling up requests the next page and appends it. Both requests
 * end in successHandle or errorHandle. These share mData, pageIndex and isRefresh with the
 * loaders, switch between the list and the empty or error view, and report the total to the
 * hosting MyViewingRecordActivity. Login and binding events from EventBus, and the error view's
 * refresh button, reload from page 1.
 */
package com.lorvalio.business.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.my.activity.MyViewingRecordActivity;
import com.lorvalio.business.my.adapter.MyViewRecordAdapter;
import com.lorvalio.model.entity.eventbus.BindVerchurBus;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.my.DaDiViewRecordModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyViewingRecordFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    /**
     * Read from the arguments: 0 selects the want-see list and 1 the has-seen list. Any other
     * value makes loadData send no request.
     */
    private int type;

    private PullToRefreshListView mListView;
    private MyViewRecordAdapter adapter;
    private List<DaDiViewRecordModel> mData;
    private LoadErrorView mErrorView;

    private List<DaDiViewRecordModel> mViewRecordList;
    /**
     * The next page to request, starting at 1. It advances only after a non-empty page, so a
     * failed or empty load asks for the same page again.
     */
    private int pageIndex;
    /**
     * True for page-1 loads that replace the list and false for load-more. It is read when the
     * response arrives, not when the request is sent.
     */
    private boolean isRefresh;
    private APIRequest apiRequest =null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_view_record, container, false);
        initView();
        return view;
    }

    private void initView() {
        type = getArguments() != null ? getArguments().getInt("type") : 0;
        apiRequest = APIRequest.getInstance();
        mListView = (PullToRefreshListView) view.findViewById(R.id.mListView);
        mErrorView = (LoadErrorView) view.findViewById(R.id.error_view);
        mErrorView.setRefreshClick(this);
        mData = new ArrayList<>();
        adapter = new MyViewRecordAdapter(getActivity(), mData);
        // The adapter's type is offset by one from this fragment's type: 0 maps to 1 and 1 maps to
        // 2.
        if (type == 0) {
            adapter.setType(1);
        } else if (type == 1) {
            adapter.setType(2);
        }
        mListView.setAdapter(adapter);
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
                // pageIndex is left as it is, because successHandle already moved it past the last
                // loaded page.
                isRefresh = false;
                loadData();
            }
        });
        // Starts the refresh indicator and performs the first load.
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times for one view, so this check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onStart, so events stop reaching a fragment that has no
        // view.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus msg) {
        // Only a login reloads the list; a logout does nothing here.
        if (msg.isLogin()) {
            refresh();
        }
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(BindVerchurBus msg) {
        if (msg.isSuccess()) {
            refresh();
        }
    }

    private void loadData() {
        if (!isNetworkAvailable()) {
            mErrorView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mErrorView.showInternet();
            return;
        } else {
            mErrorView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }
        Map<String, String> params = new HashMap<>();
        // The page size is fixed at 10. For example, after two full pages p is 3 and the list
        // holds 20 records.
        params.put("p", "" + pageIndex);
        params.put("l", "" + 10);

        if (type == 0) {
            apiRequest.getWantSeeList(new UIHandler<List<DaDiViewRecordModel>>() {
                @Override
                public void onError(APIResult<List<DaDiViewRecordModel>> result) {
                    errorHandle(result);
                }

                @Override
                public void onSuccess(APIResult<List<DaDiViewRecordModel>> result) throws Exception {
                    successHandle(result);
                }
            }, params);
        } else if (type == 1) {
            apiRequest.getHasSeeList(new UIHandler<List<DaDiViewRecordModel>>() {
                @Override
                public void onError(APIResult<List<DaDiViewRecordModel>> result) {
                    errorHandle(result);
                }

                @Override
                public void onSuccess(APIResult<List<DaDiViewRecordModel>> result) throws Exception {

                    successHandle(result);

                }
            }, params);
        }

    }

    private void successHandle(APIResult<List<DaDiViewRecordModel>> result) {

        mViewRecordList = result.getData();
        // The total goes to the host only while the fragment is visible. The cast requires the
        // host to be MyViewingRecordActivity.
        if (isVisible()) {
            ((MyViewingRecordActivity) getActivity()).setTotalNum(result.getTotal());
        }
        // An empty or null page during load-more leaves the list untouched and only shows a toast
        // and stops the indicator.
        if (!isRefresh && (mViewRecordList == null || (mViewRecordList != null && mViewRecordList.size() == 0))) {
            ToastUtil.showToast("没有更多数据了...");
            mListView.onRefreshComplete();
            return;
        }

        // Example: a refresh that returns 10 records sets pageIndex to 2 and replaces mData. A
        // pull-up then sends p=2, gets 4 records, sets pageIndex to 3 and grows mData to 14.
        if (mViewRecordList != null && mViewRecordList.size() > 0) {
            pageIndex++;
            if (isRefresh) {
                mData.clear();
            }
            mErrorView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mData.addAll(mViewRecordList);

        } else {
            // The empty view appears only when page 1 comes back empty, with its message chosen by
            // type.
            if (pageIndex == 1) {
                mListView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
                if(type==0){
                    mErrorView.showNoData("您暂无想看影片",2);
                } else if(type==1){
                    mErrorView.showNoData("您暂无已看影片",2);
                }
            }
        }

        adapter.notifyRefresh(mData);
        mListView.onRefreshComplete();

    }

    private void errorHandle(APIResult<List<DaDiViewRecordModel>> result) {
        if (isVisible()) {
            ((MyViewingRecordActivity) getActivity()).setTotalNum(result.getTotal());
        }

        // During load-more with data already shown, the list stays visible and the message is
        // shown as a toast. On a page-1 load, the list is swapped for the error view. The error
        // text is set on the error view in both cases, but it is visible only in the second.
        if (!isRefresh && mData != null) {
            ToastUtil.showToast(result.getResponseMsg());
        } else {
            mListView.setVisibility(View.GONE);
            mErrorView.setVisibility(View.VISIBLE);
        }
        mErrorView.showError(result.getResponseMsg());
        mListView.onRefreshComplete();
    }

    /**
     * Resets to page 1, starts the pull-down indicator and loads page 1.
     */
    public void refresh() {

        // mData is null only before initView runs. Clearing it here empties the list at once,
        // before page 1 arrives.
        if (mData != null) {
            mData.clear();
        }
        isRefresh = true;
        pageIndex = 1;
        // Stops any indicator still running, such as one from load-more, before the pull-down
        // indicator starts.
        mListView.onRefreshComplete();
        mListView.setRefreshing(true);
        loadData(); // the served PullToRefresh 2.1.1 calls no listener from setRefreshing
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRefresh://刷新
                // Fast repeated taps are ignored. A logged-out user is sent to login instead, and
                // the list then reloads through the login event.
                if (!ClickUtil.isFastClick()) {
                    if (LoginManager.getInstance().isLogin()) {
                        refresh();
                    } else {
                        IntentUtil.gotoLoginActivity(getActivity(), false);
                    }
                }
                break;
        }
    }


}
