/*
 * Shows a paged list of activities inside a pull-to-refresh layout, building its views only once
 * the fragment is both created and visible. Pull-down and load-more both go through loadData,
 * which checks the network and then requests one page. The asynchronous response handler reads the
 * shared fields isRefresh and pageIndex, set beforehand by the gesture listeners or refresh, to
 * decide whether to replace or append rows and which indicator to stop. Tapping a row compares
 * server time with the activity's start and end times before opening it. A posted cinema model
 * resets the list and reloads it from page 1.
 */
package com.lorvalio.business.huodong.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvalio.R;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.home.acitivity.TransBizActivity;
import com.lorvalio.business.huodong.adapter.ActionAdapter;
import com.lorvalio.model.entity.action.ActionModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.utils.ADJumpUtil;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 活动列表Fragment
 */
public class ActionFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Root view inflated in onCreateView; initView looks up every child from it, so it must be set
     * before onFirstVisible can build anything.
     */
    private View view;
    private LayoutInflater inflater;
    /**
     * Backing list shared with ActionAdapter; it stays null until initView runs, which is why
     * refresh checks it before clearing.
     */
    private List<ActionModel> mData;
    private ActionAdapter actionAdapter;
    RefreshLayout refreshLayout;
    private ListView mListView;
    private LoadErrorView mErrorView;
    private APIRequest apiRequest;
    /**
     * True when the pending request should replace the list and stop the refresh header, false
     * when it appends a page and stops the load-more footer; the response handler reads it only
     * after the request returns.
     */
    private boolean isRefresh;
    /**
     * Next page to request, starting at 1; it advances only when a page comes back with items.
     */
    private int pageIndex;
    private DadiCinemaModel cinema;
    private String cinemaCode;
    /**
     * Set once the view exists; onFirstVisible needs it together with visibility before it
     * initializes.
     */
    private boolean isPrepared;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_action, container, false);
        this.inflater = inflater;
        isPrepared = true;
        return view;
    }

    /**
     * Ensures initView runs once per created view even if onFirstVisible fires again; the views
     * and adapter are built only there.
     */
    private boolean fristLoad = true;
    @Override
    public void onFirstVisible() {
        //视图创建完成且首次可见时才初始化
        if (isPrepared && isVisible() && fristLoad == true) {
            fristLoad = false;
            initView();
        }
    }

    @Override
    protected void lazyLoad() {
        // onFirstVisible runs once per instance, so a recreated view is set up when it shows.
        onFirstVisible();
    }
    /**
     * 初始化页面数据
     */
    private void initView() {
        apiRequest = APIRequest.getInstance();
        cinema = apiRequest.getCinemaModel();
        cinemaCode = "" + cinema.getUnifiedCode();
        apiRequest = APIRequest.getInstance();
        mListView = (ListView) view.findViewById(R.id.mListView);
        mErrorView = (LoadErrorView) view.findViewById(R.id.error_view);
        mErrorView.setRefreshClick(this);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Pull-down resets to page 1 in replace mode, while load-more keeps pageIndex so the next
        // page is requested and appended.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageIndex = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                loadData();
            }
        });
        // The list and adapter are created before the first refresh so the first response has
        // somewhere to put its rows.
        mData = new ArrayList<>();
        actionAdapter = new ActionAdapter(getActivity(), mData);
        mListView.setAdapter(actionAdapter);
        mListView.setOnItemClickListener(this);
        // Starts the first load through the same path as a pull-down.
        refresh();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registering only when not already registered avoids the exception EventBus throws on a
        // second registration when onStart runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        apiRequest = null;
        // Resetting fristLoad lets the next created view run initView again, since every view
        // reference held here belongs to the destroyed view.
        fristLoad = true;
        EventBus.getDefault().unregister(this);
    }
    /**
     * Delivered on the main thread; it stores the new code and reloads from page 1. Any exception,
     * including one from a null model, is caught and only printed.
     */
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(DadiCinemaModel cinemaModel) {
        try {
            cinemaCode = cinemaModel.getUnifiedCode();
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Empties the list at once so stale rows disappear, then sets page 1 in replace mode;
     * autoRefresh shows the header and fires the refresh listener, which calls loadData. Before
     * initView, mData and refreshLayout are null and only the two fields change.
     */
    public void refresh() {
        if (mData != null) {
            mData.clear();
            actionAdapter.notifyRefresh(mData);
        }
        pageIndex = 1;
        isRefresh = true;
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
    @Override
    public void onClick(View v) {
        // Both cases ignore taps that ClickUtil.isFastClick reports as too fast; the first passes
        // cinemaCode under the key cinemaCode, the second reloads from page 1.
        switch (v.getId()) {
            case R.id.ivTransBiz:
                if (!ClickUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cinemaCode", cinemaCode);
                    toActivity(TransBizActivity.class, bundle);
                }
                break;
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    refresh();
                }
                break;
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActionModel actionModel = (ActionModel) parent.getItemAtPosition(position);
        if (actionModel == null) {
            return;
        }
        // Analytics receive the title, or an empty string when it is empty, before any time check,
        // so every tap is counted whatever the activity's state.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("activityname", TextUtils.isEmpty(actionModel.getTitle()) ? "" : actionModel.getTitle());
        UmengUtil.onEvent(getActivity(), "advertise_D", hashMap);
        UmengUtil.onEvent(getActivity(), "lookListActivity_D");
        // Server time is checked against both bounds: before start shows the not-started dialog,
        // before end opens the activity, otherwise the ended dialog. With start 100 and end 200,
        // now 150 opens it, and now 200 counts as ended because 200 - 200 is not below zero.
        if (HeartUtil.getServiceCurrTime() - actionModel.getStartTime() < 0) {
            DialogUtil.showOneBtn(getActivity(), "温馨提示", "活动尚未开始", "确定", "ActionFragment");
        } else if (HeartUtil.getServiceCurrTime() - actionModel.getEndTime() < 0) {
            ADJumpUtil.jumpActionList(getActivity(), actionModel);
        } else {
            DialogUtil.showOneBtn(getActivity(), "温馨提示", "活动已经结束", "确定", "ActionFragment");
        }
    }
    /**
     * When offline, only the refresh header is finished and the internet error replaces the list;
     * no request is sent.
     */
    private void loadData() {
        if (!isNetworkAvailable()) {
            refreshLayout.finishRefresh();
            mErrorView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mErrorView.showInternet();
        } else {
            getActionData();
        }
    }
    private void getActionData() {
        Map<String, String> params = new HashMap<>();
        // The page number goes under p and the literal 5 under l, both as strings.
        params.put("p", pageIndex + "");
        params.put("l", "5");
        UIHandler<List<ActionModel>> handler = new UIHandler<List<ActionModel>>() {
            @Override
            public void onError(APIResult<List<ActionModel>> result) {
                // Stops whichever indicator matches the mode that started this request.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                mErrorView.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
                // Shows the server's message, or a default text when that message is empty.
                mErrorView.showError(TextUtils.isEmpty(result.getResponseMsg()) ? "服务器异常，请稍后重试..." : result.getResponseMsg());
            }
            @Override
            public void onSuccess(APIResult<List<ActionModel>> result) throws Exception {
                List<ActionModel> list = result.getData();
                // A load-more that returns null or no items leaves mData and pageIndex untouched
                // and only shows a toast.
                if (!isRefresh && (list == null || (list != null && list.size() == 0))) {
                    ToastUtil.showToast("没有更多数据了...");
                } else {
                    // Replace mode drops earlier rows before this page is added; a pull-down
                    // leaves the old rows in place until this point.
                    if (isRefresh) {
                        mData.clear();
                        actionAdapter.notifyRefresh(mData);
                    }
                    // Trace: a refresh returning 5 items gives 5 rows and pageIndex 2; a following
                    // load-more returning 3 gives 8 rows and pageIndex 3.
                    if (list != null && list.size() > 0) {
                        pageIndex++;
                        mData.addAll(list);
                    }
                    if (mData.size() > 0) {
                        mErrorView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        actionAdapter.notifyRefresh(mData);
                    } else {
                        // Only replace mode with no items reaches this branch, because an empty
                        // load-more was handled above and a non-empty page always leaves rows.
                        mErrorView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        mErrorView.showNoData("暂无活动", 1);
                    }
                }
                // The indicator is stopped on every success path, including the toast case.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        };
        apiRequest.getActionData(handler, params);
    }
}
