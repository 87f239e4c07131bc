/*
 * Shows details of the cinema currently selected in APIRequest. Once the network check passes, it
 * loads the detail by that cinema's unified code. On success it fills in the name, address, phone
 * and feature list; otherwise it switches the error view to an offline, no-data or error state.
 * The address row opens MapActivity with the loaded detail, and the phone row opens the dialer
 * with the shown number, each only when the data it needs is present.
 */
package com.lorvalio.business.home.acitivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.FeatureAdapter;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.SimulateListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 影院信息
 */
public class CinemaDetailActivity extends BaseActivity implements View.OnClickListener {

    private LoadErrorView mErrorView;
    private LinearLayout llCinemaInfo;
    private LinearLayout llLocate;
    private LinearLayout llPhone;
    private SimulateListView slvCinemaInfo;

    private APIRequest apiRequest = null;
    private String cinemaCode;
    private TextView tvCinemaName;
    private TextView tvAdress;
    private TextView tvPhone;
    /**
     * Selected cinema from APIRequest, used only to obtain cinemaCode.
     */
    private DadiCinemaModel cinema;
    /**
     * Loaded cinema detail, read by the map action; it stays null until a request succeeds with
     * data.
     */
    private DadiCinemaModel mData;
    /**
     * Starts empty and is replaced by the server's feature list only when that list is non-empty.
     */
    private List<DadiCinemaModel.Feature> features;
    private FeatureAdapter featureAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cinema_detail);
        // Records the cinemaDetail_D event on every creation.
        UmengUtil.onEvent(this, "cinemaDetail_D");
        initView();
        loadData();
    }

    /**
     * Drops this activity's reference to the APIRequest instance before the base teardown.
     */
    public void onDestroy() {
        apiRequest = null;
        super.onDestroy();
    }

    private void initView() {
        apiRequest = APIRequest.getInstance();
        // The selected cinema is read without a null check, so one must be selected before this
        // screen opens.
        cinema = apiRequest.getCinemaModel();
        cinemaCode = cinema.getUnifiedCode();

        setTitle("影城详情");
        setTitleLeftBtn("", this);

        mErrorView = (LoadErrorView) findViewById(R.id.mErrorView);
        mErrorView.showLoading();

        tvCinemaName = (TextView) findViewById(R.id.tvCinemaName);
        tvAdress = (TextView) findViewById(R.id.tvAdress);
        tvPhone = (TextView) findViewById(R.id.tvPhone);

        llLocate = (LinearLayout) findViewById(R.id.llLocate);
        llPhone = (LinearLayout) findViewById(R.id.llPhone);
        slvCinemaInfo = (SimulateListView) findViewById(R.id.slvCinemaInfo);
        features = new ArrayList<>();
        featureAdapter = new FeatureAdapter(CinemaDetailActivity.this, features);
        slvCinemaInfo.setAdapter(featureAdapter);
        llCinemaInfo = (LinearLayout) findViewById(R.id.llCinemaInfo);

        // The refresh click arrives in onClick as tvRefresh and reruns loadData.
        mErrorView.setRefreshClick(CinemaDetailActivity.this);

        llLocate.setOnClickListener(CinemaDetailActivity.this);
        llPhone.setOnClickListener(CinemaDetailActivity.this);
    }

    private void loadData() {
        // When offline, the info section is hidden and the network state is shown without sending
        // a request.
        if (!isNetworkAvailable()) {
            llCinemaInfo.setVisibility(View.GONE);
            mErrorView.showInternet();// 请检查网络是否链接正常
            return;
        } else {
            if (!mErrorView.isShowLoading()) {
                mErrorView.showLoading();
            }
        }
        getCinemaDetail();
    }

    private void getCinemaDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("cinemaCode", cinemaCode);
        // The request carries only cinemaCode.
        apiRequest.getCinemaDetailData(new UIHandler<DadiCinemaModel>() {

            @Override
            public void onSuccess(APIResult<DadiCinemaModel> result) throws Exception {
                mData = result.getData();
                if (mData != null) {
                    mErrorView.cancelLoading();
                    llCinemaInfo.setVisibility(View.VISIBLE);
                    tvCinemaName.setText(TextUtils.isEmpty(mData.getName()) ? "" : mData.getName());
                    tvAdress.setText(TextUtils.isEmpty(mData.getAddress()) ? "" : mData.getAddress());
                    tvPhone.setText(TextUtils.isEmpty(mData.getTel()) ? "" : mData.getTel());
                    // A null or empty feature list leaves the adapter with its earlier contents.
                    if (mData.getFeature() != null && mData.getFeature().size()>0) {
                        features = mData.getFeature();
                        featureAdapter.notifyRefresh(features);
                    }
                } else {
                    llCinemaInfo.setVisibility(View.GONE);
                    // With no data, the server's response message is shown as the empty-state
                    // text.
                    mErrorView.showNoData(result.getResponseMsg(), 1);
                }
            }

            @Override
            public void onError(APIResult<DadiCinemaModel> result) {
                llCinemaInfo.setVisibility(View.GONE);
                mErrorView.showError(result.getResponseMsg());

            }

        }, params);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                if (!ClickUtil.isFastClick()) {
                    finish();
                }

                break;
            case R.id.llLocate:
                if (!ClickUtil.isFastClick()) {
                    UmengUtil.onEvent(this, "lookMap_D");
                    // The map opens only when the detail has loaded and has a latitude; the detail
                    // goes into the bundle as a Serializable under "cinimaData", along with the
                    // source page name.
                    if (mData != null && !TextUtils.isEmpty(mData.getLatitude())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cinimaData", mData);
                        bundle.putString("fromPage", "CinemaDetailActivity");
                        toActivity(MapActivity.class, bundle);
                    } else {
                        ToastUtil.showToast("暂无影院经纬度信息");
                    }
                }
                break;
            case R.id.llPhone:
                if (!ClickUtil.isFastClick()) {
                    try {
                        // The number comes from the displayed text, which is empty when the detail
                        // had no phone. ACTION_DIAL opens the dialer prefilled with it rather than
                        // placing the call, and exceptions such as a missing dialer app are
                        // printed and swallowed.
                        if (!TextUtils.isEmpty(tvPhone.getText().toString())) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + tvPhone.getText().toString());
                            intent.setData(data);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast("暂无影院电话信息");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    loadData();
                }
                break;
            default:
                break;
        }
    }
}
