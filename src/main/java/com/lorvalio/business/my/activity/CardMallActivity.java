/*
 * Loads the list of card products from the server and shows it in a RecyclerView, with a
 * LoadErrorView standing in for the list while it loads, when there is no network, on a server
 * error and when the list is empty. onCreate wires the views and then calls loadData once. Taps on
 * an item are debounced and send a logged-in user on with the item's id, and anyone else to the
 * login screen. The activity listens on EventBus from onStart until onDestroy, and a login event
 * that reports a logged-in user reloads the list.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.util.ItemClickUtilsKt;
import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.my.adapter.CardMallAdapter;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.my.DaDiCardListProDuctModel;
import com.lorvalio.utils.BannerIntentJumpUtils;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardMallActivity extends BaseActivity implements View.OnClickListener {
    private APIRequest apiRequest = null;

    private LoadErrorView mErrorView;
    private RecyclerView mRecyclerView;
    private CardMallAdapter adapter;
    private Class needBackClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_mall);
        init();
        loadData();
    }

    private void init() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            needBackClass = (Class) bundle.getSerializable("needBackClass");
        }
        apiRequest = APIRequest.getInstance();
        setTitle("会员卡商城");
        setTitleLeftBtn("", this);
        mRecyclerView = findViewById(R.id.mListView);
        mErrorView = findViewById(R.id.mErrorView);
        findViewById(R.id.tv_go_bind_card).setOnClickListener(this);
        // The list starts hidden behind the loading state until one of loadData's callbacks
        // chooses between list and error view; the error view's refresh tap is routed to onClick.
        mErrorView.showLoading();
        mErrorView.setRefreshClick(this);
        mRecyclerView.setVisibility(View.GONE);

        adapter = new CardMallAdapter();
        mRecyclerView.setAdapter(adapter);
        // Taps closer together than 500 ms are dropped; the null check covers a position that no
        // longer maps to an item.
        ItemClickUtilsKt.setOnDebouncedItemClick(adapter, 500, (quickAdapter, view, position) -> {
            DaDiCardListProDuctModel item = quickAdapter.getItem(position);
            if (null == item) {
                return;

            }
            if (LoginManager.getInstance().isLogin()) {
                // Concatenating with "" turns the id into the String form the jump helper takes.
                String id = item.getId() + "";
                BannerIntentJumpUtils.getCardsByTag(id, this);
            } else {
                IntentUtil.gotoLoginActivity(this, false);
            }
        });
    }

    private void loadData() {
        // With no network no request is sent; the offline state is shown and the list stays
        // hidden.
        if (!isNetworkAvailable()) {
            mRecyclerView.setVisibility(View.GONE);
            mErrorView.showInternet();
            return;
        }
        apiRequest.queryCardProducts(new UIHandler<List<DaDiCardListProDuctModel>>() {
            @Override
            public void onError(APIResult<List<DaDiCardListProDuctModel>> responseData) {
                mRecyclerView.setVisibility(View.GONE);
                // A server message that is null or empty is replaced by a fixed fallback text.
                mErrorView.showError(TextUtils.isEmpty(responseData.getResponseMsg()) ? "服务器异常，请稍后重试" : responseData.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<List<DaDiCardListProDuctModel>> responseData) throws Exception {
                List<DaDiCardListProDuctModel> list = responseData.getData();
                // A null list and an empty list both lead to the no-data state.
                if (list != null && list.size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mErrorView.cancelLoading();
                    adapter.submitList(list);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    mErrorView.showNoData("暂无数据", 1);
                }
            }
        }, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                // Each button is guarded by ClickUtil.isFastClick, so rapid repeat taps act once.
                if (!ClickUtil.isFastClick()) {
                    finish();
                }
                break;
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    // Retry reloads only for a logged-in user; otherwise it opens login, and the
                    // login event later triggers the reload through onReceiveMsg.
                    if (LoginManager.getInstance().isLogin()) {
                        loadData();
                    }else{
                        IntentUtil.gotoLoginActivity(this,false);
                    }
                }
                break;
            case R.id.tv_go_bind_card:
                if (!ClickUtil.isFastClick()) {
                    toActivity(BindCardActivity.class);
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity comes back to the foreground, and EventBus throws if
        // the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        // The catch keeps a failing unregister from skipping super.onDestroy.
        try {
            EventBus.getDefault().unregister(this); //解绑事件
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because loadData touches views; priority 2 sets its order among
     * other subscribers of the same event.
     */
    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus loginStatusBus) {
        if (loginStatusBus.isLogin()){
            loadData();
        }
    }
}
