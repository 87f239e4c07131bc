/*
 * Shows the user's available cards in a RecyclerView. The list is loaded through
 * APIRequest.getUserCardList on first visibility, on pull-to-refresh, on the retry button, and
 * whenever an EventBus event reports a successful recharge, renewal, login, bind or upgrade.
 * loadData treats a passed RefreshLayout as a pull refresh and null as a full-screen load, using
 * LoadErrorView for the loading, offline and error states. Each successful page goes to the
 * adapter and is re-posted on EventBus, where MyCardActivity reads the tab counts from it.
 * EventBus registration happens in onStart and is removed only in onDestroy.
 */
package com.lorvalio.business.myCardList;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.my.activity.BindCardActivity;
import com.lorvalio.business.my.activity.MemberCardDetailActivity;
import com.lorvalio.model.entity.eventbus.BindCardBus;
import com.lorvalio.model.entity.eventbus.CardRechargeBus;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.eventbus.RenewCardBus;
import com.lorvalio.model.entity.eventbus.StoreCardUpgrade;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.newversion.bean.DaDiCardPageBean;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Description: 我的会员卡[可用]界面 </p>
 */
public class MyAvailableCardFragment extends BaseFragment implements View.OnClickListener, MyCardAdapter.OnMyCardAdapterListener {

    /**
     * Inflated root; initView looks up every child from it, so it must be assigned before initView
     * runs.
     */
    private View view;
    private MyCardAdapter adapter;
    private LoadErrorView mErrorView;
    private APIRequest apiRequest = null;
    /**
     * Taken from the "needBackClass" argument, or null when there are no arguments. It is given to
     * the adapter's setType and forwarded to the detail screen on item tap.
     */
    @Nullable
    private Class needBackClass;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_available_card, container, false);
        initView();
        return view;
    }

    private void initView() {
        apiRequest = APIRequest.getInstance();

        Bundle bundle = getArguments();
        // MyCardActivity puts its own needBackClass here, which may itself be null.
        needBackClass = bundle != null ? (Class) bundle.getSerializable("needBackClass") : null;

        RecyclerView mRecyclerView = view.findViewById(R.id.mListView);
        SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        adapter = new MyCardAdapter(this);
        adapter.setType(needBackClass);
        TextView tv_go_membership_card_mall = view.findViewById(R.id.tv_go_membership_card_mall);
        TextView tv_go_bind_card = view.findViewById(R.id.tv_go_bind_card);
        tv_go_membership_card_mall.setOnClickListener(this);
        tv_go_bind_card.setOnClickListener(this);
        mRecyclerView.setAdapter(adapter);
        mErrorView = view.findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
        // The method reference passes the RefreshLayout, so loadData knows this is a pull refresh
        // and skips the full-screen loader.
        smartRefreshLayout.setOnRefreshListener(this::loadData);
    }

    @Override
    public void onFirstVisible() {
        // Null marks a full-screen load, so the error view shows its loading state.
        loadData(null);
    }

    /**
     * Every branch finishes a non-null refreshLayout, so the pull indicator never stays spinning,
     * whether the load fails offline, fails on the server or succeeds.
     */
    private void loadData(RefreshLayout refreshLayout) {
        if (!isNetworkAvailable()) {
            mErrorView.showInternet();
            if (refreshLayout != null)
                refreshLayout.finishRefresh();
        } else {
            // Only full-screen loads show the loader, because a pull refresh already shows its own
            // indicator.
            if (refreshLayout == null)
                mErrorView.showLoading();
            // The same fixed query values are sent on every load, whatever triggered it.
            Map<String, String> param = new HashMap<>();
            param.put("cardNormalType", "2");
            param.put("cardQueryType", "1");
            apiRequest.getUserCardList(new UIHandler<DaDiCardPageBean>() {
                @Override
                public void onError(APIResult<DaDiCardPageBean> result) {
                    // Falls back to a generic server-error message when the response carries no
                    // message.
                    mErrorView.showError(TextUtils.isEmpty(result.getResponseMsg()) ? "服务器异常，请稍后重试" : result.getResponseMsg());
                    if (refreshLayout != null)
                        refreshLayout.finishRefresh();
                }

                @Override
                public void onSuccess(APIResult<DaDiCardPageBean> result) {
                    // This mirrors the start of the load: it ends whichever indicator was shown,
                    // the pull indicator or the error view's loader.
                    if (refreshLayout != null)
                        refreshLayout.finishRefresh();
                    else
                        mErrorView.cancelLoading();
                    List<DaDiCardModel> cardList = result.getData().getCardBySchemeResultVOS();
                    if (cardList != null && cardList.size() > 0) {
                        adapter.notifyRefresh(cardList, null);
                    } else {
                        // A null or empty result still reaches the adapter as a one-element list.
                        // The list then shows a single placeholder row instead of keeping stale
                        // cards, and onItemClick ignores that row through isNoData.
                        if (cardList == null) cardList = new ArrayList<>();
                        cardList.add(new DaDiCardModel(true));
                        adapter.notifyRefresh(cardList, null);//填充空布局界面
                    }
                    // The whole page bean is posted after every success, refreshes included.
                    // MyCardActivity's subscriber uses it to set both tab counts and the
                    // manage-button visibility.
                    EventBus.getDefault().post(result.getData());
                }
            }, param);
        }
    }

    @Override
    public void onClick(View view) {
        // tvRefresh reloads only for a logged-in user; otherwise it opens login, and the
        // LoginStatusBus subscriber below reloads once a logged-in status arrives.
        switch (view.getId()) {
            case R.id.tvRefresh: {
                if (!ClickUtil.isFastClick()) {
                    if (LoginManager.getInstance().isLogin()) {
                        loadData(null);
                    } else
                        IntentUtil.gotoLoginActivity(getActivity(),false);
                }
            }
            break;
            case R.id.tv_go_bind_card:
                // The ClickUtil.isFastClick guard drops rapid repeated taps, so the target screen
                // isn't opened twice.
                if (!ClickUtil.isFastClick())
                    toActivity(BindCardActivity.class);
                break;
            case R.id.tv_go_membership_card_mall:
                if (!ClickUtil.isFastClick()) {
                    IntentUtil.gotoCardMallPage(getActivity(), null, false);
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position, DaDiCardModel data) {
        if (data == null) return;
        if (data.isNoData()) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("needBackClass", needBackClass);
        bundle.putSerializable("DaDiCardModel", data);
        bundle.putSerializable("type", "2");
        toActivity(MemberCardDetailActivity.class, bundle);
    }

    /**
     * This is a no-op: taps on views inside a row have no action in this list.
     */
    @Override
    public void onItemChildClick(View view, int position, DaDiCardModel data) {

    }

    /**
     * This is a no-op: choice changes have no effect on this list.
     */
    @Override
    public void onChooseChange(List<DaDiCardModel> chooseList) {

    }

    /**
     * Delegates to BaseFragment's toast.
     */
    @Override
    public void showToast(String text) {
        super.showToast(text);
    }

    /**
     * onStart can run several times in the fragment's life, and EventBus throws if the same
     * subscriber registers twice, hence the isRegistered check.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering only here keeps events arriving while the fragment is stopped. The
        // try/catch keeps a failed unregister from blocking super.onDestroy.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * All five subscribers run on the main thread and do the same thing. Each one starts a
     * full-screen reload only when its event reports success or login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 2)
    public void onReceiveMsg(CardRechargeBus msg) {
        if (msg.isRechargeSuccess()) {
            loadData(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 2)
    public void onReceiveMsg(RenewCardBus msg) {
        if (msg.isSuccess()) {
            loadData(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 2)
    public void onReceiveMsg(LoginStatusBus msg) {
        if (msg.isLogin()) {
            loadData(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 2)
    public void onReceiveMsg(BindCardBus msg) {
        if (msg.isSuccess()) {
            loadData(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 2)
    public void onReceiveMsg(StoreCardUpgrade msg) {
        if (msg.isSuccess()) {
            loadData(null);
        }
    }

}
