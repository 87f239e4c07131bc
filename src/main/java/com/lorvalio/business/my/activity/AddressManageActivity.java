/*
 * Lists the user's delivery addresses from APIRequest.getDeliveryList in a ListView whose footer
 * button adds a new address, up to five entries. The screen is opened with a "bundle" extra
 * carrying a previously chosen address, a buySell flag and a DispatchingHomeVo. In buySell mode
 * the previous address is marked as default, and tapping a row or going back posts the chosen
 * AddressMode on EventBus before finishing. The list reloads on refresh, when a login event
 * arrives, and when a child screen returns result code 10. EventBus registration happens in
 * onStart and is undone in onDestroy.
 */
package com.lorvalio.business.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.my.adapter.AddressManageAdapter;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.my.AddressMode;
import com.lorvalio.model.entity.sell.DispatchingHomeVo;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 地址管理
 *
 *
 */

public class AddressManageActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private APIRequest apiRequest = null;
    private ListView mListView;
    private AddressManageAdapter adapter;
    private LoadErrorView mErrorView;
    /**
     * Backing list handed to the adapter; onSuccess may swap in the server's list object, so the
     * adapter is always refreshed through notifyRefresh with the current reference.
     */
    private List<AddressMode> addressModes;
    private View footer;
    private RelativeLayout rlAddressManageFootor;
    private TextView tvAddAddressBtn;

    /**
     * True when the screen is used to pick an address; only then are rows selectable and the
     * default flag rewritten.
     */
    private boolean buySell;
    private DispatchingHomeVo dispatchingHomeVo;

    /**
     * Address chosen before this screen opened; it is matched by id to decide which loaded entry
     * is marked default.
     */
    private AddressMode addressModePre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manage);

        init();
        loadData();
    }

    private void init() {
        apiRequest = APIRequest.getInstance();

        setTitle("地址设置");
        setTitleLeftBtn("", this);

        // The launching intent must carry a "bundle" extra; if it does not, bundle is null and the
        // next line throws a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        addressModePre = (AddressMode) bundle.getSerializable("addressMode");
        buySell = bundle.getBoolean("buySell");
        dispatchingHomeVo = (DispatchingHomeVo) bundle.getSerializable("dispatchingHomeVo");

        mListView = findViewById(R.id.mListView);
        mErrorView = findViewById(R.id.mErrorView);

        // The list stays hidden behind the loading view until loadData's callback shows either the
        // list or an error.
        mErrorView.showLoading();
        mErrorView.setRefreshClick(this);
        mListView.setVisibility(View.GONE);

        addressModes = new ArrayList<>();
        adapter = new AddressManageAdapter(this, addressModes);
        adapter.setDispatchingHomeVo(dispatchingHomeVo);
        adapter.setBuySell(buySell);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);

        footer = LayoutInflater.from(this).inflate(R.layout.layout_address_manage_footor, null);
        rlAddressManageFootor = footer.findViewById(R.id.rlAddressManageFootor);
        tvAddAddressBtn = footer.findViewById(R.id.tvAddAddressBtn);
        tvAddAddressBtn.setOnClickListener(this);
        // At this point the list is still empty, so the add button starts enabled; the five-entry
        // cap is applied again after loading.
        tvAddAddressBtn.setClickable(addressModes.size() == 5 ? false : true);
        tvAddAddressBtn.setEnabled(addressModes.size() == 5 ? false : true);
        tvAddAddressBtn.setTextColor(getResources().getColor(addressModes.size() == 5 ? R.color.white_50 : R.color.white));
        mListView.addFooterView(footer);
    }

    private void loadData() {
        if (!isNetworkAvailable()) {
            mListView.setVisibility(View.GONE);
            mErrorView.showInternet();
        }
        else {
            apiRequest.getDeliveryList(new UIHandler<List<AddressMode>>(){

                @Override
                public void onError(APIResult<List<AddressMode>> result) {
                    mListView.setVisibility(View.GONE);
                    rlAddressManageFootor.setVisibility(View.GONE);
                    // Falls back to a generic server-error message when the response carries none.
                    mErrorView.showError(TextUtils.isEmpty(result.getResponseMsg()) ? "服务器异常，请稍后重试" : result.getResponseMsg());
                }

                @Override
                public void onSuccess(APIResult<List<AddressMode>> result) throws Exception {

                    List<AddressMode> addressModeList = result.getData();
                    addressModes.clear();
                    mListView.setVisibility(View.VISIBLE);
                    rlAddressManageFootor.setVisibility(View.VISIBLE);
                    // A null or empty result is replaced by a single placeholder flagged noData,
                    // so the adapter can draw an empty state; onItemClick ignores it. The add
                    // button state is not re-evaluated in this branch.
                    if (addressModeList == null || addressModeList.size() <= 0) {
                        AddressMode addressMode = new AddressMode();
                        addressMode.setNoData(true);
                        addressModes.add(addressMode);
                    }
                    else {
                        // The reference is replaced, so the clear() above only emptied the old
                        // list object.
                        addressModes = addressModeList;
                        // Every entry's default flag is reset, and only entries whose id matches
                        // the previous address are set. Example: ids 7, 12 and 30 with a previous
                        // id of 12 leave only 12 marked.
                        if (buySell && addressModePre != null) {
                            for (AddressMode addressMode: addressModes) {
                                addressMode.setDefault(false);
                                // Prefixing with "" compares the ids as strings whatever type
                                // getId returns; a null id becomes the text "null".
                                if (TextUtils.equals("" + addressMode.getId(), "" + addressModePre.getId())) {
                                    addressMode.setDefault(true);
                                }
                            }
                        }

                        // Five entries is the cap: at exactly 5 the button is dimmed and disabled.
                        // onClick also rechecks the size before opening the add page.
                        tvAddAddressBtn.setTextColor(getResources().getColor(addressModes.size() == 5 ? R.color.white_50 : R.color.white));
                        tvAddAddressBtn.setClickable(addressModes.size() == 5 ? false : true);
                        tvAddAddressBtn.setEnabled(addressModes.size() == 5 ? false : true);
                    }
                    mErrorView.cancelLoading();
                    adapter.notifyRefresh(addressModes);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through goBack, so the chosen address is posted just as with the title-bar
        // back button.
        goBack();
        cancelLoading();
    }

    private void goBack() {
        // getChooseAddress returns the first entry marked default, or null when none is marked, in
        // which case nothing is posted.
        AddressMode addressMode = getChooseAddress();
        if (buySell && addressMode != null) {
            long serviceArea = dispatchingHomeVo.getServiceArea().multiply(new BigDecimal(1000)).longValue();
            // Listeners receive the chosen address through EventBus; outside buySell mode nothing
            // is posted.
            EventBus.getDefault().post(addressMode);
        }
        finish();
    }

    private AddressMode getChooseAddress() {
        for (AddressMode addressMode: addressModes) {
            if (addressMode.getDefault()) {
                return addressMode;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                if (!ClickUtil.isFastClick()) {
                    goBack();
                }
                break;
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    // Refreshing requires login. Otherwise the login screen opens, and a later
                    // login event reloads the list through onReceiveMsg.
                    if (LoginManager.getInstance().isLogin()) {
                        loadData();
                    } else {
                        IntentUtil.gotoLoginActivity(this, false);
                    }
                }
                break;
            case R.id.tvAddAddressBtn:
                if (!ClickUtil.isFastClick() && addressModes.size() < 5) {
                    IntentUtil.gotoAddressAddPage(this, buySell, null, dispatchingHomeVo);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows can only be chosen in buySell mode. The footer was added with no data object, so
        // tapping it yields null below and is ignored.
        if (!buySell) {
            return;
        }

        AddressMode addressMode = (AddressMode) parent.getItemAtPosition(position);
        if (addressMode == null) {
            return;
        }
        // The empty-state placeholder is not a real address and cannot be chosen.
        if (addressMode.isNoData()) {
            return;
        }

        long serviceArea = dispatchingHomeVo.getServiceArea().multiply(new BigDecimal(1000)).longValue();

        // Unlike goBack, choosing a row requires login; when logged out, the login screen opens
        // and this screen stays open.
        if (LoginManager.getInstance().isLogin()) {
            EventBus.getDefault().post(addressMode);
            finish();
        } else {
            IntentUtil.gotoLoginActivity(this, false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus throws if a subscriber
        // registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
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
     * MAIN delivers the event on the UI thread, which loadData needs because it touches views;
     * priority 2 puts this subscriber ahead of lower-priority ones on the same posting thread.
     */
    @Subscribe(
            priority = 2,
            sticky = false,
            threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus loginStatusBus) {
        if (loginStatusBus.isLogin()) {
            loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result with code 10, whatever the requestCode, triggers a reload.
        if (resultCode == 10) {
            loadData();
        }
    }
}
