/*
 * Lists the user's orders and routes each row to the detail page that matches its order type.
 * loadData is the single fetch path: it runs on create, on pull-to-refresh, on the error view's
 * refresh, on restart and on a login event. Each run refills mData, which the adapter shares, and
 * switches between the list and the error view. Back navigation goes through goBack, so both the
 * title button and the system back key follow needBackClass; the EventBus registration made in
 * onCreate is removed in onDestroy.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvalio.R;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.my.adapter.MyOrderAdapter;
import com.lorvalio.databinding.ActivityMyOrderBinding;
import com.lorvalio.manager.IntentManager;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.my.DaDiOrderListModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.HttpParam;
import com.lorvalio.utils.httputil.UIHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: every order of the user (tickets, goods, cards, gift packs, matches); a row opens the
 * detail page of its order type. Extras (in "bundle", optional): needBackClass (where back
 * unwinds to, e.g. after a payment), handleType.
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, MyOrderAdapter.OnItemChildClickListener {

    private ActivityMyOrderBinding binding;
    private APIRequest apiRequest;
    private MyOrderAdapter adapter;
    /**
     * Shared with MyOrderAdapter from construction. It is cleared and refilled in place and never
     * reassigned, so the adapter and this activity always see the same list.
     */
    private final List<DaDiOrderListModel> mData = new ArrayList<>();
    private Class needBackClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("我的订单");
        setTitleLeftBtn("", this);
        apiRequest = APIRequest.getInstance();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Read as a Serializable because a Class object is Serializable; null makes back simply
        // finish this page.
        needBackClass = bundle == null ? null : (Class) bundle.getSerializable("needBackClass");
        binding.mErrorView.setRefreshClick(this);
        adapter = new MyOrderAdapter(this, mData, this);
        binding.mListView.setAdapter(adapter);
        binding.mListView.setOnItemClickListener(this);
        // Only pull-down refresh is enabled and there is no paging; every load replaces the whole
        // list.
        binding.mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.mListView.setOnRefreshListener((PullToRefreshBase.OnRefreshListener<ListView>) refreshView -> loadData());
        // The full-page loading state appears only on first entry. Later loads from restart or a
        // login event show no indicator, and pull refresh shows its own header.
        binding.mErrorView.showLoading();
        loadData();
        // Guards against a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // An order may have been paid, cancelled or refunded on its detail page.
        loadData();
    }

    private void loadData() {
        // Offline, the refresh header is closed at once because no network callback will arrive to
        // close it.
        if (!isNetworkAvailable()) {
            binding.mListView.setVisibility(View.GONE);
            binding.mErrorView.setVisibility(View.VISIBLE);
            binding.mErrorView.showInternet();
            binding.mListView.onRefreshComplete();
            return;
        }
        // An empty HttpParam is sent, so no page or filter values go with the request.
        apiRequest.getMyOrderList(new UIHandler<List<DaDiOrderListModel>>() {
            @Override
            public void onSuccess(APIResult<List<DaDiOrderListModel>> result) {
                binding.mListView.onRefreshComplete();
                // Cleared before the null check, so a null payload becomes the empty state instead
                // of leaving stale orders on screen.
                mData.clear();
                if (result.getData() != null) mData.addAll(result.getData());
                if (mData.isEmpty()) {
                    binding.mListView.setVisibility(View.GONE);
                    binding.mErrorView.setVisibility(View.VISIBLE);
                    binding.mErrorView.showNoData("您还没有订单", 1);
                } else {
                    binding.mErrorView.cancelLoading();
                    binding.mErrorView.setVisibility(View.GONE);
                    binding.mListView.setVisibility(View.VISIBLE);
                }
                // notifyRefresh receives the same list instance the adapter already holds.
                adapter.notifyRefresh(mData);
            }

            @Override
            public void onError(APIResult<List<DaDiOrderListModel>> result) {
                binding.mListView.onRefreshComplete();
                binding.mListView.setVisibility(View.GONE);
                binding.mErrorView.setVisibility(View.VISIBLE);
                binding.mErrorView.showError(TextUtils.isEmpty(result.getResponseMsg()) ? "服务器异常，请稍后重试" : result.getResponseMsg());
            }
        }, new HttpParam());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ClickUtil.isFastClick()) return;
        // Read through the ListView so that any header rows are counted in position, which
        // indexing mData directly would not do; a null item is ignored.
        DaDiOrderListModel item = (DaDiOrderListModel) parent.getItemAtPosition(position);
        if (item == null) return;
        // Example: type 5 opens the card order page, 8 opens the card-bag page, and 9 opens the
        // tickets page when isMatch() and the card-bag page otherwise. Any unlisted type, such as
        // 1, falls to the generic page, which also receives the type id.
        switch (item.getOrderTypeId()) {
            case 4:
            case 5:
            case 6:
            case 10:
            case 17:// 开卡、充值、续费、卡服务费
                // Only this branch passes the order's data source along.
                IntentUtil.gotoCardOrderDeitalPage(this, null, item.getOrderNo(), item.getCinemaCode(), 0, item.getDataSource());
                break;
            case 8:// 卡包
                IntentUtil.gotoCardBagOrderDeitalPage(this, null, item.getOrderNo(), item.getCinemaCode(), 0);
                break;
            case 9:// 比赛 / 卡包
                if (item.isMatch()) {
                    IntentUtil.gotoTicketsOrderDeitalPage(this, null, item.getOrderNo(), item.getCinemaCode(), 0);
                } else {
                    IntentUtil.gotoCardBagOrderDeitalPage(this, null, item.getOrderNo(), item.getCinemaCode(), 0);
                }
                break;
            default:// 影票、卖品、广告及其组合
                IntentUtil.gotoOrderDeitalPage(this, null, item.getOrderNo(), item.getCinemaCode(), item.getOrderTypeId(), 0);
                break;
        }
    }

    @Override
    public void onItemChildClick(View v, int position, DaDiOrderListModel item) {
        // The adapter reports clicks on any child view; only the evaluation icon is handled, and
        // the fast-click check applies only to it.
        if (v.getId() != R.id.ivEvaluation || ClickUtil.isFastClick()) return;
        // If the order is already evaluated, the existing evaluation opens only when its open flag
        // is 1; otherwise the tap does nothing. An unevaluated order opens the evaluation form
        // with its id and order number.
        if (item.getAppraiseStatus() == 1) {// 已评价
            if (item.getAppraiseOpenFlag() == 1) IntentManager.INSTANCE.toEvaluatedActivity(this, item.getAppraiseId());
        } else {
            IntentManager.INSTANCE.toEvaluationActivity(this, item.getId(), item.getOrderNo());
        }
    }

    @Override
    public void onClick(View v) {
        // Back is not passed through the fast-click filter, so it always responds.
        switch (v.getId()) {
            case R.id.btnBack:
                goBack();
                break;
            case R.id.tvRefresh:
                if (ClickUtil.isFastClick()) return;
                // A logged-out user is sent to login instead; the list then reloads through the
                // login event.
                if (LoginManager.getInstance().isLogin()) {
                    binding.mErrorView.showLoading();
                    loadData();
                } else {
                    IntentUtil.gotoLoginActivity(this, false);
                }
                break;
        }
    }

    private void goBack() {
        if (needBackClass != null) {
            CustomActivityManager.getInstance().goBackToForce(needBackClass, null, 0);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
        // Runs after goBack so any loading still shown by BaseActivity is dismissed as the page
        // leaves.
        cancelLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus loginStatusBus) {
        // Only a logged-in event reloads; a logout event leaves the current list untouched.
        if (loginStatusBus.isLogin()) loadData();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no login event reaches a destroyed page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
