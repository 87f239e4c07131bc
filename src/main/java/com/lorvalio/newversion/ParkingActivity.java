/*
 * Shows a parking tips screen. On open and on each refresh it requests the detail entries for
 * position type 2, then shows the first entry's image through Glide and its text. LoadErrorView
 * shows loading, no data or the server's error message in between.
 */
package com.lorvalio.newversion;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.newversion.bean.CinemaInfoBean;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkingActivity extends BaseActivity implements View.OnClickListener {
    private LoadErrorView mErrorView;
    private ImageView imageView;
    private TextView tv_park_tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_car);
        initView();
        initData();
    }

    /**
     * The activity is the listener for both the title's back button and the error view's refresh,
     * so onClick tells them apart by view id.
     */
    private void initView(){
        setTitle("停车贴士");
        setTitleLeftBtn("", this);
        imageView = findViewById(R.id.img_park);
        tv_park_tips = findViewById(R.id.tv_park_tips);
        mErrorView=findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
    }

    private void initData(){
        mErrorView.showLoading();
        // Each load creates its own APIRequest and shows the loading state first, so a refresh
        // after an error restarts the whole cycle.
        APIRequest apiRequest=new APIRequest();
        Map<String, String> params=new HashMap<>();
        params.put("vajraPositionType", "2");
        apiRequest.vajraGetDetail(new UIHandler<List<CinemaInfoBean>>() {
            @Override
            public void onError(APIResult<List<CinemaInfoBean>> result) {
                mErrorView.showNoData(result.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<List<CinemaInfoBean>> result) throws Exception {
                // Only the first entry of the reply is used; a null or empty list shows the
                // no-data view instead.
                if (null!=result.getData()&&result.getData().size()!=0){
                    mErrorView.cancelLoading();
                    CinemaInfoBean cinemaInfoBean=result.getData().get(0);
                    setInitView(cinemaInfoBean);
                }else {
                    mErrorView.showNoData();
                }
            }
        },params);
    }

    private void setInitView(CinemaInfoBean cinemaInfoBean){
        // Glide ties the load to this activity's lifecycle, so a load still running when the
        // activity is destroyed does not write into the view.
        Glide.with(this).load(cinemaInfoBean.getFileUri()).into(imageView);
        tv_park_tips.setText(cinemaInfoBean.getTextDesc());
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnBack:
                finish();
                break;
            case R.id.tvRefresh:
                // A refresh is skipped when ClickUtil reports a fast click, which keeps quick
                // repeated taps from starting overlapping loads.
                if (!ClickUtil.isFastClick()){
                    initData();
                }
                break;
        }
    }
}
