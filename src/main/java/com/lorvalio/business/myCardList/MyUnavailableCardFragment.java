/*
 * Lists the user's unavailable cards and lets the user delete them. loadData fetches the card
 * page, gives the full list and the expired list to MyCardAdapter, and posts the page on EventBus.
 * onManageToggle puts the adapter into manager mode, where item clicks toggle selection instead of
 * opening the card detail screen. Deletion, either of the selected cards through the delete button
 * or of one card through its row icon, goes through a confirm dialog and then deleteCard, which
 * calls the API and reloads. Success and login events received over EventBus also trigger a
 * reload.
 */
package com.lorvalio.business.myCardList;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.my.activity.MemberCardDetailActivity;
import com.lorvalio.databinding.DialogCommonConfirmBinding;
import com.lorvalio.model.entity.eventbus.BindCardBus;
import com.lorvalio.model.entity.eventbus.CardRechargeBus;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.eventbus.RenewCardBus;
import com.lorvalio.model.entity.eventbus.StoreCardUpgrade;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.newversion.bean.DaDiCardPageBean;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的不可用卡片
 */
public class MyUnavailableCardFragment extends BaseFragment implements View.OnClickListener, MyCardAdapter.OnMyCardAdapterListener {
    private APIRequest apiRequest = null;
    private LoadErrorView mErrorView;
    private MyCardAdapter mAdapter;
    private TextView tv_delete;
    /**
     * Mirrors the adapter's manager state and is changed only in onManageToggle; onChooseChange
     * checks it before showing the delete button.
     */
    private boolean managerToggle = false;
    private Class needBackClass;
    /**
     * Assigned in onCreateView before initView runs, because initView finds every child view
     * through it.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_unavailable_card, container, false);
        initView();
        return view;
    }

    private void initView() {
        apiRequest = APIRequest.getInstance();
        Bundle bundle = getArguments();
        // With no arguments or no such key this stays null, and null is then passed to the adapter
        // and to the detail screen.
        needBackClass = bundle == null ? null : (Class) bundle.getSerializable("needBackClass");
        RecyclerView recyclerListView = view.findViewById(R.id.mListView);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // The fragment is the adapter's listener, so row clicks come back to onItemClick and
        // onItemChildClick, and selection changes come back to onChooseChange.
        mAdapter = new MyCardAdapter(this);
        mAdapter.setType(needBackClass);
        recyclerListView.setAdapter(mAdapter);
        mErrorView = view.findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
        tv_delete = view.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);
        // Pull-to-refresh passes its layout so that loadData ends the pull spinner instead of
        // showing the error view's loading state.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            loadData(refreshLayout1, false);
        });
    }


    @Override
    public void onFirstVisible() {
        loadData(null, false);
    }


    /**
     * Three loading indicators exist. A refreshLayout means the pull spinner, showCircle means the
     * dialog from showLoading, and neither means the error view's loading state. Each callback
     * ends the matching one. For example, deleteCard's success calls loadData(null, true), which
     * shows the dialog, and onSuccess later cancels it.
     */
    private void loadData(RefreshLayout refreshLayout, boolean showCircle) {
        // When offline, no request is sent; the error view shows the no-internet state and any
        // pull spinner is stopped.
        if (!isNetworkAvailable()) {
            mErrorView.showInternet();
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            return;
        }
        if (showCircle) {
            showLoading();
        } else if (refreshLayout == null) {
            mErrorView.showLoading();
        }
        Map<String, String> map = new HashMap<>();
        map.put("cardNormalType", "1");
        map.put("cardQueryType", "1");
        apiRequest.getUserCardList(new UIHandler<DaDiCardPageBean>() {
            @Override
            public void onError(APIResult<DaDiCardPageBean> result) {
                mErrorView.showError(TextUtils.isEmpty(result.getResponseMsg()) ? "服务器异常，请稍后重试" : result.getResponseMsg());
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                } else if (showCircle) {
                    cancelLoading();
                }
            }

            @Override
            public void onSuccess(APIResult<DaDiCardPageBean> result) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                } else if (showCircle) {
                    cancelLoading();
                } else {
                    mErrorView.cancelLoading();
                }
                List<DaDiCardModel> list = result.getData().getCardBySchemeResultVOS();
                List<DaDiCardModel> expireList = result.getData().getExpireCardNum();
                // An empty or null card list is replaced by a new empty list, so the adapter's
                // normal list is never null. The expired list is passed as received.
                if (list != null && list.size() > 0) {
                    mAdapter.notifyRefresh(list, expireList);
                } else {
                    mAdapter.notifyRefresh(new ArrayList<>(), expireList);
                }
                // The whole page bean is posted on the default bus for other subscribers; none of
                // this fragment's handlers take that type.
                EventBus.getDefault().post(result.getData());
            }
        }, map);

    }

    @Override
    public void onClick(View v) {
        // This is the retry button on the error view. Fast repeat clicks are ignored, and a
        // logged-out user is sent to login instead of reloading.
        if (v.getId() == R.id.tvRefresh) {
            if (ClickUtil.isFastClick()) return;
            if (LoginManager.getInstance().isLogin()) {
                loadData(null, false);
            } else {
                IntentUtil.gotoLoginActivity(getActivity(), false);
            }
        } else if (v.getId() == R.id.tv_delete) {
            // Outside manager mode the button does nothing; an empty selection is handled by the
            // dialog method with a toast.
            if (mAdapter != null && mAdapter.isManagerState()) {
                List<DaDiCardModel> selectList = mAdapter.getSelectedItems();
                showDeleteCardConfirmDialog(selectList);
            }
        }
    }

    private void deleteCard(List<DaDiCardModel> selectedItems) {
        DaDiUserModel userEntity = LoginManager.getInstance().getUserEntity();
        if (userEntity == null) {
            IntentUtil.gotoLoginActivity(getActivity(), false);
            return;
        }
        if (selectedItems == null || selectedItems.size() == 0) {
            return;
        }
        // Card numbers are joined with commas and the trailing comma is removed, so cards A and B
        // give "A,B".
        StringBuilder stringBuilder = new StringBuilder();
        for (DaDiCardModel item : selectedItems) {
            stringBuilder.append(item.getCardNo()).append(",");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
        }
        showLoading("删除中...");
        Map<String, String> map = new HashMap<>();
        map.put("userName", userEntity.getNickName());
        map.put("cardNo", stringBuilder.toString());
        apiRequest.deleteCards(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                cancelLoading();
                showToast(result.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<String> result) {
                cancelLoading();
                showToast(result.getResponseMsg());
                // The reload keeps manager mode, because notifyRefresh chooses the list by the
                // adapter's current mode.
                loadData(null, true);
            }
        }, map);

    }


    @Override
    public void onChooseChange(List<DaDiCardModel> selectedItems) {
        // The button is shown only when something is selected and manager mode is on.
        if (selectedItems != null && selectedItems.size() > 0 && managerToggle) {
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
    }

    @Override
    public void onItemChildClick(View childView, int position, DaDiCardModel item) {
        // This deletes the single row card directly, without the unavailable-type filter that
        // getSelectedItems applies.
        showDeleteCardConfirmDialog(Collections.singletonList(item));
    }

    @Override
    public void onItemClick(int position, DaDiCardModel item) {
        // Null items and the empty-card placeholder are ignored. Otherwise the click toggles
        // selection in manager mode, or opens the detail screen with the back class, the model and
        // type "1".
        if (item == null) {
            return;
        }
        if (item.isNoData()) {
            return;
        }
        if (mAdapter != null && mAdapter.isManagerState()) {
            mAdapter.toggleSelected(item);
        } else {
            Bundle b = new Bundle();
            b.putSerializable("needBackClass", needBackClass);
            b.putSerializable("DaDiCardModel", item);
            b.putSerializable("type", "1");
            toActivity(MemberCardDetailActivity.class, b);
        }
    }

    public boolean isManagerToggle() {
        return managerToggle;
    }

    /**
     * Returns the new mode; with no cards entering the mode is refused and the current mode returned
     * unchanged. Entering or leaving the mode hides the delete button because the adapter clears
     * all selections.
     */
    public boolean onManageToggle() {
        if (!managerToggle && mAdapter.isNotData()) {
            return managerToggle;
        }
        managerToggle = !managerToggle;
        tv_delete.setVisibility(View.GONE);
        if (mAdapter != null) {
            mAdapter.onManagerStateToggle(managerToggle);
        }
        return managerToggle;
    }


    /**
     * An empty list only shows a toast. The dialog cannot be dismissed from outside, so only its
     * two buttons close it, and confirm deletes the list captured here.
     */
    private void showDeleteCardConfirmDialog(List<DaDiCardModel> selectList) {
        if (selectList == null || selectList.size() == 0) {
            showToast("请选择要删除的卡！");
            return;
        }
        DialogCommonConfirmBinding viewBinding = DialogCommonConfirmBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(viewBinding.getRoot()) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                viewBinding.tvContent.setText("确定删除所选卡吗？");
                viewBinding.cancel.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                viewBinding.confirm.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    deleteCard(selectList);
                });
            }
        }).setCancelable(false)
                .setMaskColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.color_80000000))
                .show();
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so registration is guarded.
        // Unregistering happens only in onDestroy, which means events still trigger reloads while
        // the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    /**
     * Each handler runs on the main thread and reloads with the error view's loading state only
     * when its event reports success or login.
     */
    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(CardRechargeBus msg) {
        if (msg.isRechargeSuccess()) {
            loadData(null, false);
        }
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(RenewCardBus msg) {
        if (msg.isSuccess()) {
            loadData(null, false);
        }
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus msg) {
        if (msg.isLogin()) {
            loadData(null, false);
        }
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(BindCardBus msg) {
        if (msg.isSuccess()) {
            loadData(null, false);
        }
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(StoreCardUpgrade msg) {
        if (msg.isSuccess()) {
            loadData(null, false);
        }
    }
}
