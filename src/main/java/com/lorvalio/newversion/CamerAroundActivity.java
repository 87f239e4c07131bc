/*
 * Shows a two-column grid of cinema-around entries loaded from the server and lets the user open
 * an entry's detail. onCreate sets the layout, the back button and the context. It then builds the
 * list, adapter and grid in initView before initData starts the request, whose success callback
 * adds the results to the list the adapter was built with. Tapping an entry navigates only when
 * its activity flag is set, and the back button closes the screen.
 */
package com.lorvalio.newversion;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.newversion.adapter.CameraAroundAdapter;
import com.lorvalio.newversion.bean.CinemaInfoBean;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.MyDecoration;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CamerAroundActivity extends BaseActivity implements View.OnClickListener {
    CameraAroundAdapter adapter;
    List<CinemaInfoBean> mList;
    private RecyclerView recyclerView;
    private Context mContext;
    APIRequest apiRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around);
        setTitleLeftBtn("", this);
        // Set before initView because the item click listener uses mContext to navigate.
        mContext = this;
        initView();
        // Runs after initView so that mList and adapter exist before the request's callback adds
        // to them.
        initData();
    }

    private void initView() {
        setTitle("影院周边");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_camera_around);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        // This list is passed to the adapter on the next line and is filled later by initData's
        // success callback.
        mList = new ArrayList<>();
        adapter = new CameraAroundAdapter(mList, this);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new MyDecoration(16, 16, 16, 16));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CameraAroundAdapter.onItemClickListener() {
            @Override
            public void onItemClick(CinemaInfoBean data) {
                // Entries without the activity flag do nothing on tap; for flagged ones the code
                // is turned into a string by concatenating it with an empty string before
                // navigating.
                if (data.getActivityFlag()) {
                    IntentUtil.gotoTransBizDetail(mContext, data.getActivityCode() + "");
                }

            }
        });
    }

    private void initData() {
        apiRequest = new APIRequest();
        Map<String, String> data = new HashMap<>();
        data.put("vajraPositionType", "1");

        apiRequest.vajraGetDetail(new UIHandler<List<CinemaInfoBean>>() {
            @Override
            public void onSuccess(APIResult<List<CinemaInfoBean>> listAPIResult) throws Exception {
                Log.i("getdata", "onSuccess: " + new Gson().toJson(listAPIResult.getData()));
                // Appends rather than replaces, so results add to whatever mList already holds;
                // setting the adapter again makes the RecyclerView rebind and show the enlarged
                // list.
                mList.addAll(listAPIResult.getData());
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(APIResult<List<CinemaInfoBean>> listAPIResult) {

            }
        }, data);
    }

    @Override
    public void onClick(View view) {
        // Only the back button finishes the screen, but the analytics tracking call below runs for
        // every click passed in.
        if (view.getId() == R.id.btnBack) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
