/*
 * Screen listing card-holder offers for the selected cinema, with pull-to-refresh, a title bar
 * that fades in on scroll, and taps that open a card detail screen. onCreate reads the cinema from
 * APIRequest, builds the views, then loads the list, and each load refills the list the adapter
 * holds. A cinema change arrives as a DadiCinemaModel event on the main thread, which rebuilds the
 * views and reloads. The screen subscribes in onStart and unsubscribes in onDestroy.
 */
package com.lorvalio.newversion.adapter.shopadapter.hotsell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.acitivity.CardBagDetailActivity;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.my.DaDiCardHolderModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TehuiGiftsListActivity extends BaseActivity implements View.OnClickListener {
    APIRequest apiRequest;
    DadiCinemaModel cinemaModel;
    Context mContent;
    private TextView tv_cinmer_name;
    private View title_background;
    RecyclerView recyclerView;
    TehuiGiftsListAdapter adapter;
    /**
     * The same instance the current adapter was built with, so loads refill it in place.
     */
    private List<DaDiCardHolderModel> mlist;
    DadiCinemaModel cinema;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tehui_gifts_list);
        // APIRequest must exist before initView, which reads the cinema name from it. initView
        // must run before getCardHolder, whose callbacks use the refresh layout, list and adapter.
        apiRequest = new APIRequest();
        cinemaModel = apiRequest.getCinemaModel();
        initView();
        getCardHolder();
    }

    private void initView() {
        mContent = this;
        title_background = findViewById(R.id.title_background);
        findViewById(R.id.iv_back_pressed).setOnClickListener(this);
        findViewById(R.id.img_choose).setOnClickListener(this);
        tv_cinmer_name = findViewById(R.id.tv_cinmer_name);
        tv_cinmer_name.setText(cinemaModel.getName());
        tv_cinmer_name.setOnClickListener(this);
        recyclerView = findViewById(R.id.rcv_gifts);
        NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCardHolder();
            }
        });
        mlist = new ArrayList<>();
        adapter = new TehuiGiftsListAdapter(mlist, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        cinema = apiRequest.getCinemaModel();
        // Opens the detail screen and stores the tapped card holder's code under cardholderCode,
        // inside a Bundle passed as the bundle extra.
        adapter.setOnItemClickListener((model, position) -> {
            Intent intent = new Intent(mContent, CardBagDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cardholderCode", model.getCode());
            intent.putExtra("bundle", bundle);
            mContent.startActivity(intent);
        });

        int dip100 = DensityUtil.dipToPx(this, 100);
        // The fade only works from API 23, where View.OnScrollChangeListener exists. On older
        // versions scrolling never changes the title background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(
                    (View.OnScrollChangeListener) (nestedScrollView1, i, scrollY, i2, i3) -> {
                        if (scrollY <= 0) {   //设置标题的背景颜色
                            controllerTitleBg(0);
                        } else if (scrollY <= dip100) { //滑动距离小于100dp时，背景透明度渐变
                            // Alpha rises linearly over the first 100dp. With 100dp equal to 300
                            // px, a scroll of 150 px gives a scale of 0.5 and an alpha of 127.
                            float scale = (float) scrollY / dip100;
                            controllerTitleBg((int) (scale * 255));
                        } else {   //超过100dp后背景完全不透明
                            controllerTitleBg(255);
                        }
                    });
        }
    }

    private void controllerTitleBg(int alpha) {
        DensityUtil.changeSystemUIColor(this, alpha > 0);
        // A white ColorDrawable is created on first use when the view has no background. Later
        // calls only change the alpha of the background the view already has.
        if (title_background.getBackground() == null) {
            ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(this, R.color.color_ffffffff));
            colorDrawable.setAlpha(alpha);
            title_background.setBackground(colorDrawable);
        } else {
            title_background.getBackground().setAlpha(alpha);
        }
    }

    private void getCardHolder() {
        Map<String, String> map = new HashMap<>();
        // The cinema code is read from APIRequest on every call, not from the cinemaModel field.
        map.put("cinemaCode", apiRequest.getCinemaModel().getUnifiedCode());
        apiRequest.getCardholder(new UIHandler<List<DaDiCardHolderModel>>() {
            @Override
            public void onError(APIResult<List<DaDiCardHolderModel>> result) {
                // Both outcomes end the pull-to-refresh spinner; on error the old list stays on
                // screen.
                refreshLayout.finishRefresh();
            }
            @Override
            public void onSuccess(APIResult<List<DaDiCardHolderModel>> result) throws Exception {
                refreshLayout.finishRefresh();
                List<DaDiCardHolderModel> data = result.getData();
                // Clears and refills the adapter's own list with the whole response, then redraws.
                mlist.clear();
                mlist.addAll(data);
                adapter.notifyDataSetChanged();
            }
        }, map);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_pressed:
                finish();
                break;
            case R.id.tv_cinmer_name:
            case R.id.img_choose:
                // Both the cinema name and the choose icon open cinema selection, except when
                // ClickUtil.isFastClick returns true.
                if (!ClickUtil.isFastClick()) {
                    IntentUtil.gotoCinemaSelectPage(this, "NewHomeFragment");
                }
                break;
        }
    }

    //接收影院切换事件
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(DadiCinemaModel model) {
        // Clears the list, rebuilds the views and adapter, reloads for the cinema APIRequest now
        // holds, then shows the event's cinema name. Any exception is printed and the event is
        // otherwise dropped.
        try {
            mlist.clear();
            initView();
            getCardHolder();
            tv_cinmer_name.setText(model.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so registration is checked first to
        // avoid registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
