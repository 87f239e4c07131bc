/*
 * Shows a read-only list of the coupons the user cannot use, passed in as a serializable list
 * under "mUnUseCoupoDatan" inside the intent's "bundle" extra. When the bundle or list is missing
 * or empty, a no-data message takes the list's place. Otherwise MyCouponStyleAdapter renders the
 * list with an empty map and pull-to-refresh disabled. Back navigation, whether the system button
 * or the title button, simply finishes the screen.
 */
package com.lorvalio.business.home.acitivity;

import android.os.Bundle;
import android.view.View;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.MyCouponStyleAdapter;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.view.LoadErrorView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class UnuseCouponActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unuse_coupon);
        init();
    }

    private void init() {

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Stays null when the bundle is absent, and that falls into the no-data branch below.
        List mUnUseCoupoDatan = null;
        if (bundle != null) {
            mUnUseCoupoDatan = (List) bundle.getSerializable("mUnUseCoupoDatan");
        }

        setTitle("查看不可用的券");

        setTitleLeftBtn("", this);
        PullToRefreshListView mListView = (PullToRefreshListView) findViewById(R.id.mListView);
        LoadErrorView mErrorView = (LoadErrorView) findViewById(R.id.mErrorView);
        // The refresh click has nothing to reload here. onClick only reacts to btnBack, the title's 返回.
        mErrorView.setRefreshClick(this);

        if (mUnUseCoupoDatan == null || mUnUseCoupoDatan.size() <= 0) {
            mListView.setVisibility(View.GONE);
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.showNoData("暂无不可用优惠券", 2);
        } else {
            mErrorView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // The adapter receives an empty map alongside the list.
            MyCouponStyleAdapter adapter = new MyCouponStyleAdapter(UnuseCouponActivity.this, mUnUseCoupoDatan, new HashMap<>());
            mListView.setAdapter(adapter);
            mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        finish();
    }

    /**
     * The title's back button closes the screen unless tapped again too soon. Every click is
     * reported to Sensors Data.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            if (!ClickUtil.isFastClick()) {
                goBack();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
