/*
 * Shows one film's screenings for one day and opens seat selection for the tapped one. The film,
 * the current day, the next day and this page's position come from the fragment arguments. The
 * first time the page becomes visible, the day's list is requested. Rows whose end-of-sale time is
 * at or before the server time are dropped, and the rest go to SessionAdapter. The error view
 * doubles as the empty state: isNotData records when it shows the no-screening message, and its
 * refresh button then either reloads or asks SessionActivity to move on from this position.
 */
package com.lorvalio.business.filmSession;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.util.ItemClickUtilsKt;
import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.home.acitivity.SelectSeatActivity;
import com.lorvalio.model.entity.home.session.DaDiSessionDateModel;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmListModel;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmListPageModel;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.SensorUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private Context mContext;
    private APIRequest apiRequest = null;
    private LoadErrorView mErrorView;
    private SessionAdapter listAdapter;
    /**
     * Read once in onCreateView from the shared APIRequest's current cinema and sent with the
     * session request.
     */
    private String cinemaCode;

    private DaDiSessionFilmModel sessionFilmModel;//影片信息
    private DaDiSessionDateModel currSessionItem;//当前日期
    private DaDiSessionDateModel nextSessionItem;//下一日期
    private int position;

    /**
     * True while the empty-day message is shown; refresh reads it to choose between moving to the
     * next day and reloading. onSuccess clears it before filtering, so an empty result can set it
     * again.
     */
    private boolean isNotData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_session, null);
        mContext = getActivity();
        apiRequest = APIRequest.getInstance();
        cinemaCode = apiRequest.getCinemaModel().getUnifiedCode();
        // Arguments are read here so the models are in place before onFirstVisible builds the
        // request from them.
        initIntent();
        initView();
        return view;
    }

    /**
     * Missing arguments leave the models null and position 0; onFirstVisible then shows the
     * empty-day state instead of requesting.
     */
    private void initIntent() {
        Bundle mBundle = getArguments();
        if (null != mBundle) {
            sessionFilmModel = (DaDiSessionFilmModel) mBundle.getSerializable("sessionFilmModel");
            currSessionItem = (DaDiSessionDateModel) mBundle.getSerializable("currSessionItem");
            nextSessionItem = (DaDiSessionDateModel) mBundle.getSerializable("nextSessionItem");
            position = mBundle.getInt("position");
        }
    }

    private void initView() {
        RecyclerView rvSession = view.findViewById(R.id.rv_session);
        mErrorView = (LoadErrorView) view.findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
        mErrorView.setBackgroundResource(R.color.transparent);

        rvSession.setAdapter(listAdapter = new SessionAdapter());

        // Taps less than 500 ms apart are dropped before clickBuyTicket, which adds its own
        // fast-click check.
        ItemClickUtilsKt.setOnDebouncedItemClick(listAdapter, 500L, (adapter, view, position) -> {
            clickBuyTicket(adapter.getItem(position));
        });
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Loading waits for first visibility rather than onCreateView; without a film, a day or a
        // non-empty day string no request is made.
        if (null == sessionFilmModel || null == currSessionItem || TextUtils.isEmpty(currSessionItem.getDayStr())) {
            showNotSession();
        } else {
            loadData(sessionFilmModel.getId(), currSessionItem.getDayStr());
        }
    }

    private void loadData(long filmId, String sessionDay) {
        // Offline shows the network message and sends nothing; the list keeps whatever it last
        // held.
        if (!isNetworkAvailable()) {
            mErrorView.showInternet();
            return;
        }

        mErrorView.showLoading();

        Map<String, String> param = new HashMap<>();
        param.put("id", String.valueOf(filmId));
        param.put("sessionDay", sessionDay);

        apiRequest.getFilmOneDaySessionList(cinemaCode, new UIHandler<DaDiSessionFilmListPageModel>() {
            @Override
            public void onError(APIResult<DaDiSessionFilmListPageModel> pResult) {
                // Clearing the list keeps stale rows from showing under the error; isNotData is
                // false, so refresh retries the request.
                listAdapter.submitList(new ArrayList<>());
                mErrorView.showError(pResult.getResponseMsg());
                isNotData = false;
            }

            @Override
            public void onSuccess(APIResult<DaDiSessionFilmListPageModel> pResult) {
                mErrorView.cancelLoading();
                isNotData = false;

                List<DaDiSessionFilmListModel> filterSessionList = new ArrayList<>();
                DaDiSessionFilmListPageModel pageModel = pResult.getData();
                List<DaDiSessionFilmListModel> sessionList = pageModel.getPlist();
                if (sessionList != null && sessionList.size() > 0) {
                    for (DaDiSessionFilmListModel sessionItem : sessionList) {
                        // Server time is read per item. A row stays when its end-of-sale time
                        // converts to null or is still later than that time; an end time equal to
                        // the server time is dropped because the check is less-or-equal.
                        long mCurrTime = HeartUtil.getServiceCurrTime();
                        Date mEndSellDateTime = DateTools.toDate(sessionItem.getEndSellTime());
                        boolean isShow = true;
                        if (mEndSellDateTime != null && mEndSellDateTime.getTime() <= mCurrTime) {
                            isShow = false;
                        }
                        if (isShow) {
                            filterSessionList.add(sessionItem);
                        }
                    }
                }

                // The empty state is shown first, and the empty list is still submitted so earlier
                // rows are cleared.
                if (filterSessionList.size() == 0) {
                    showNotSession();
                }
                listAdapter.submitList(filterSessionList);
            }
        }, param);
    }

    private void showNotSession() {
        isNotData = true;
        String mNextDayStr = null;
        int mNextDayStatus = 6;
        if (nextSessionItem != null) {
            // Without a next day the second text passed stays null.
            mNextDayStr = "点击查看" + nextSessionItem.getShowDate() + "场次";
        }
        mErrorView.showNoData("今天无排期", mNextDayStr, mNextDayStatus);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRefresh:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // While the empty state is up, the button acts as a link to the next day, handing
                // this page's position to the hosting SessionActivity; under any other host
                // nothing happens.
                if (isNotData) {
                    FragmentActivity mActivity = getActivity();
                    if (mActivity instanceof SessionActivity) {
                        ((SessionActivity) mActivity).toNextSession(position);
                    }
                    return;
                }

                // Otherwise it repeats the onFirstVisible check and retries the load.
                if (null == sessionFilmModel || null == currSessionItem || TextUtils.isEmpty(currSessionItem.getDayStr())) {
                    showNotSession();
                } else {
                    loadData(sessionFilmModel.getId(), currSessionItem.getDayStr());
                }
                break;
        }
    }

    /**
     * 立即购票
     */
    private void clickBuyTicket(DaDiSessionFilmListModel sessionItem) {
        // Besides the model guards, a second tap within the fast-click window is ignored.
        if (null == sessionFilmModel || null == currSessionItem || ClickUtil.isFastClick()) {
            return;
        }

        // Logged-out users get a toast and the login screen, and nothing else happens for this
        // tap.
        if (!LoginManager.getInstance().isLogin()) {
            ToastUtil.showToast("请登录");
            IntentUtil.gotoLoginActivity(mContext, false);
            return;
        }

        // The end-of-sale check is repeated against fresh server time, since the list may have
        // loaded well before the tap. A null end time or a strictly later one allows purchase,
        // matching the filter in loadData.
        Date mEndSellDateTime = DateTools.toDate(sessionItem.getEndSellTime());
        long mCurrTime = HeartUtil.getServiceCurrTime();
        boolean isShow = false;
        if (null == mEndSellDateTime) {
            isShow = true;
        } else if (mEndSellDateTime.getTime() > mCurrTime) {
            isShow = true;
        }
        if (isShow) {
            SensorUtil.trackSessionPage(sessionFilmModel, sessionItem);
            // Seat selection receives the day, the screening and the film under these three keys.
            Bundle bundle = new Bundle();
            bundle.putSerializable("currPQItem", currSessionItem);//当前的日期item
            bundle.putSerializable("DaDiSessionFilmListModel", sessionItem);
            bundle.putSerializable("filmItem", sessionFilmModel);
            this.toActivity(SelectSeatActivity.class, bundle);
        } else {
            ToastUtil.showToast("该场次已停止售票");
        }
    }

}
