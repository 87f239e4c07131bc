/*
 * Shows the user's messages as a paged list fetched 10 at a time. Pulling down reloads from page 1
 * and replaces the list; pulling up requests the next page and appends it. The page counter
 * advances only when a page returns items. An error view takes the list's place when offline, on a
 * server error or when the first page is empty. Login and refresh events received over EventBus
 * restart loading from page 1. Tapping a message hands it to ADJumpUtil, and its evaluation icon
 * opens either the evaluation form or the finished evaluation.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.my.adapter.MyMsgAdapter;
import com.lorvalio.manager.IntentManager;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.eventbus.RefreshData;
import com.lorvalio.model.entity.my.DaDiMsgModel;
import com.lorvalio.model.entity.my.DaDiMsgModelRecieve;
import com.lorvalio.utils.ADJumpUtil;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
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

/**
 * @description:我的消息页面
 */

public class MyMsgActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        View.OnClickListener, MyMsgAdapter.OnItemChildClickListener {

    private APIRequest apiRequest = null;
    private MyMsgAdapter adapter;
    private List<DaDiMsgModel> mData;
    private PullToRefreshListView mListView;
    /**
     * Next page to request, starting at 1; incremented after each page that returns items.
     */
    private int pageIndex;
    /**
     * True when the pending load should replace the list rather than append to it.
     */
    private boolean isRefresh;
    private LoadErrorView mErrorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMsgContentView(R.layout.activity_my_msg);

        UmengUtil.onEvent(MyMsgActivity.this, "messageCenter_D");

        initView();
    }

    private void initView() {
        setTitle("消息中心");
        setTitleLeftBtn("", this);
        apiRequest = APIRequest.getInstance();
        
        mErrorView = (LoadErrorView) findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
        mListView = (PullToRefreshListView) findViewById(R.id.mListView);
        mData = new ArrayList<>();
        adapter = new MyMsgAdapter(this, mData, this);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);
        // BOTH enables pull-down refresh and pull-up loading of further pages.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                isRefresh = true;
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageIndex is left as the last non-empty page advanced it, so pulling up fetches
                // the following page.
                isRefresh = false;
                loadData();
            }
        });

        // 刷新列表数据
        refresh();
    }

    private void loadData() {
        // 判断网络情况
        if (!isNetworkAvailable()) {
            mErrorView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mErrorView.showInternet();
            return;
        }
        mErrorView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);

        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageIndex));
        map.put("pageSize", "10");
        map.put("newFlag","1");

        apiRequest.getMyMsgList(new UIHandler<DaDiMsgModelRecieve>() {


            @Override
            public void onSuccess(APIResult<DaDiMsgModelRecieve> result) {
                List<DaDiMsgModel> beans = result.getData().getList();

                // Cases: a refresh or any non-empty page updates the list; an empty page while
                // appending only shows a toast. For example, a refresh returning 10 items clears
                // the list, adds them and moves pageIndex from 1 to 2. A pull-up returning 3 items
                // appends them and moves it to 3. A later empty pull-up keeps pageIndex at 3, so
                // the next pull-up asks for page 3 again.
                if (isRefresh || (beans != null && beans.size() != 0)) {
                    if (beans != null && beans.size() > 0) {
                        pageIndex++;
                        if (isRefresh) {
                            mData.clear();
                        }
                        mErrorView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        mData.addAll(beans);
                    } else {
                        // An empty refresh on page 1 shows the server's message in the no-data
                        // view instead of an empty list.
                        if (pageIndex == 1) {
                            mListView.setVisibility(View.GONE);
                            mErrorView.setVisibility(View.VISIBLE);
                            mErrorView.showNoData(result.getResponseMsg(), 1);
                        }
                    }
                    adapter.notifyRefresh(mData);
                } else {
                    ToastUtil.showToast("没有更多数据了...");
                }
                // Called on every success path to stop the pull header or footer animation.
                mListView.onRefreshComplete();
            }


            @Override
            public void onError(APIResult<DaDiMsgModelRecieve> result) {
                // Any server error hides the whole list, even when earlier pages were already
                // loaded, and shows the server message or a default text.
                mListView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
                mErrorView.showError(TextUtils.isEmpty(result.getResponseMsg()) ? "服务器异常，请稍后重试" : result.getResponseMsg());
                mListView.onRefreshComplete();
            }


        }, map);
    }

    /**
     * Called at start-up, from the retry button when logged in, and from the login and refresh
     * event handlers.
     */
    public void refresh() {
        if (mData != null){
            mData.clear();
        }
        pageIndex = 1;
        isRefresh = true;
        // Any refresh still in progress is ended first so setRefreshing(true) can start a new one,
        // which only shows the header: the load follows.
        mListView.onRefreshComplete();
        mListView.setRefreshing(true);// 刷新列表
        loadData(); // the served PullToRefresh 2.1.1 calls no listener from setRefreshing
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Asking the parent for the item lets the ListView account for any header views, instead
        // of indexing mData with a raw position.
        DaDiMsgModel model = (DaDiMsgModel) parent.getItemAtPosition(position);
        if (model == null) {
            return;
        }
        // 页面跳转
        ADJumpUtil.handleMsgClick(this, model);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    // A logged-out user is sent to login instead of reloading. The LoginStatusBus
                    // handler below reloads once a login is reported.
                    if (LoginManager.getInstance().isLogin()) {
                        //重新加载数据
                        refresh();
                    } else {
                        IntentUtil.gotoLoginActivity(this, false);
                    }
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(View view, int position, final DaDiMsgModel model) {
        switch (view.getId()) {
            case R.id.ivEvaluation:
                if (!ClickUtil.isFastClick()){
                    // Any status other than 1 opens the evaluation form for the message's order.
                    // An evaluated message whose open flag is not 1 does nothing when tapped.
                    if (model.getAppraiseStatus() == 1){// 已经评价
                        if (model.getAppraiseOpenFlag() == 1){// 已开放
                            IntentManager.INSTANCE.toEvaluatedActivity(this,model.getAppraiseId());
                        }
                    } else {// 未评价
                        IntentManager.INSTANCE.toEvaluationActivity(this,model.getOrderMasterId(),model.getOrderMaterNo());
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onStart runs on each return to the screen, and EventBus throws on a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(MyMsgActivity.this)) {
            EventBus.getDefault().register(MyMsgActivity.this);
        }
    }

    @Override
    public void onDestroy() {
        try {
            EventBus.getDefault().unregister(MyMsgActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * eventbus priority 数值越大优先级越高
     */
    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus loginStatusBus) {
        // Only a logged-in status reloads; a logout event leaves the list as it is.
        if(loginStatusBus.isLogin()){
            //重新加载数据
            refresh();
        }
    }

    /**
     * eventbus priority 数值越大优先级越高
     */
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(RefreshData refreshData) {
        // Has lower priority than the login handler, so when both events are posted, this one runs
        // after it; only a true flag triggers a reload.
        if (refreshData.isRefreshData()){
            //重新加载数据
            refresh();
        }
    }
}
