/*
 * Shows the gift packs sold by the current cinema and opens the order page for a tapped pack. The
 * Intent's "bundle" extra picks the source: when "isBanner" is true the list is fetched from the
 * server for the cinema's unified code, otherwise the list passed in the bundle is used. Both
 * paths meet in handleCardHolderData, which filters by the logged-in user's type into mData, the
 * same list the adapter was built with. It then switches between the scroll view and the error
 * view. The error view's refresh click retries only the network path.
 */
package com.lorvalio.business.home.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.CardBagAdapter;
import com.lorvalio.business.home.interfc.IClickCardBag;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.my.DaDiCardHolderModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.HomeListView;
import com.lorvalio.view.LoadErrorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 卡包
 * */
public class CardBagActivity extends BaseActivity implements View.OnClickListener, IClickCardBag {
    private TextView tvCinemaName, tvCinemaAddress;
    private HomeListView mListView;
    /**
     * Read once from the APIRequest singleton in initView; when it is null the header keeps its
     * layout text and no request is sent.
     */
    private DadiCinemaModel cinema;
    private APIRequest apiRequest;
    private LoadErrorView error_view;
    private ScrollView scView;
    private List<DaDiCardHolderModel> mData;   //加载的卡种类
    private CardBagAdapter adapter;

    private boolean isBanner;   //判断从哪进入的  首页卡包运营位点击跳转卡包
    private List<DaDiCardHolderModel> mCardHolderData; //从首页卡运营位带过来的卡包数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_bag);
        UmengUtil.onEvent(this, "cardHOlderPage_D");
        initView();
        initData();
    }

    private void initView() {
        apiRequest = APIRequest.getInstance();
        cinema = apiRequest.getCinemaModel();
        // The starting Intent must carry a Bundle under "bundle", or this throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        isBanner = bundle.getBoolean("isBanner");
        if (!isBanner) {
            // This is an unchecked cast; the extra must be a serializable List of
            // DaDiCardHolderModel.
            mCardHolderData = (List<DaDiCardHolderModel>) bundle.getSerializable("mCardHolderData");
        }

        setTitle("礼包");
        setTitleLeftBtn("", this);
        tvCinemaName = findViewById(R.id.tvCinemaName);
        tvCinemaAddress = findViewById(R.id.tvCinemaAddress);
        if (cinema != null) {
            tvCinemaName.setText(cinema.getName());
            tvCinemaAddress.setText(cinema.getAddress());
        }
        mListView = findViewById(R.id.mListView);
        error_view = findViewById(R.id.error_view);
        error_view.setRefreshClick(this);
        scView = findViewById(R.id.scView);
        mData = new ArrayList<>();
        adapter = new CardBagAdapter(this, mData);
        // Registering this activity as callback routes item taps from the adapter to
        // clickSellItem.
        adapter.setCallback(this);
        mListView.setAdapter(adapter);
    }

    private void initData() {
        if (isBanner) {
            loadData();
        } else {
            handleCardHolderData(mCardHolderData);
        }
    }

    private void loadData() {
        // When offline, only the no-internet view is shown; the refresh click calls loadData again
        // to retry.
        if (!isNetworkAvailable()) {
            scView.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.showInternet();
        } else {
            getCardHolder();
        }
    }

    // 根据身份  显示卡类型
    private void handleCardHolderData(List<DaDiCardHolderModel> list) {
        // User type 1 keeps price types 0, 4 and 6, and every other user type keeps 1, 5 and 6, so
        // type 6 is shown to all users. For example, types 0, 1 and 6 leave the 0 and 6 items for
        // user type 1. Matches are appended to mData.
        if (LoginManager.getInstance().getUserEntity().getUserType() == 1) {
            for (DaDiCardHolderModel holderModel : list) {
                if (holderModel.getPriceType() == 0 || holderModel.getPriceType() == 4 || holderModel.getPriceType() == 6) {
                    mData.add(holderModel);
                }
            }
        } else {
            for (DaDiCardHolderModel holderModel : list) {
                if (holderModel.getPriceType() == 1 || holderModel.getPriceType() == 5 || holderModel.getPriceType() == 6) {
                    mData.add(holderModel);
                }
            }
        }
        // A non-empty list that filters down to nothing still reaches the no-data branch here,
        // with its own message.
        if (mData != null && mData.size() > 0) {
            scView.setVisibility(View.VISIBLE);
            error_view.setVisibility(View.GONE);
            adapter.notifyRefresh(mData);
        } else {
            scView.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.showNoData("暂无礼包卖品", 1);
        }
    }

    //获取礼包列表
    private void getCardHolder() {
        if (cinema == null) {
            scView.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.showNoData("当前影院暂无礼包商品", 1);
            return;
        }
        // Both callbacks call cancelLoading first, so the indicator is dismissed on success and on
        // error.
        showLoading("加载中...");
        Map<String, String> map = new HashMap<>();
        // The code is sent as text; without a cinema no request is sent and the no-data view
        // is shown.
        map.put("cinemaCode", "" + cinema.getUnifiedCode());
        apiRequest.getCardholder(new UIHandler<List<DaDiCardHolderModel>>() {
            @Override
            public void onError(APIResult<List<DaDiCardHolderModel>> result) {
                cancelLoading();
                scView.setVisibility(View.GONE);
                error_view.setVisibility(View.VISIBLE);
                // The server's response message is shown as the error text.
                error_view.showError(result.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<List<DaDiCardHolderModel>> result) throws Exception {
                cancelLoading();
                List<DaDiCardHolderModel> list = result.getData();
                // A null or empty result shows the same message as a missing cinema.
                if (list != null && list.size() > 0) {
                    handleCardHolderData(list);
                } else {
                    scView.setVisibility(View.GONE);
                    error_view.setVisibility(View.VISIBLE);
                    error_view.showNoData("当前影院暂无礼包商品", 1);
                }

            }
        }, map);

    }


    @Override
    public void onClick(View v) {
        // This listener serves both the title's left button and the error view's refresh click.
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.tvRefresh:
                // isFastClick drops rapid repeat taps so that one refresh does not send several
                // requests.
                if (!ClickUtil.isFastClick()) {
                    loadData();
                }
                break;
            default:
                break;
        }
    }

    // 点击商品跳转礼包订单页面
    @Override
    public void clickSellItem(DaDiCardHolderModel item) {
        if (item == null) {
            return;
        }
        // Only items whose enable value is non-zero open the order page, which is given the item's
        // code; tapping an item with enable 0 does nothing.
        if (item.getEnable() != 0) {
            IntentUtil.gotocardholdOrder(this, item.getCode());
        }
    }
}
