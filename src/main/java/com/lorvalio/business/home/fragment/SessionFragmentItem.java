/*
 * Shows a cinema's showings for one film, one date tab at a time. setData needs the views from
 * onCreateView first. It draws up to four activity labels, makes the date tabs start with today
 * and picks the first tab to show. changePaiQIlistView filters that day's showings by server time
 * and passes them to PaiQiDetailAdapter, adding a placeholder row when none are left. A tab or
 * next-day tap reloads the list, and a debounced buy tap opens seat selection for a showing still
 * on sale.
 */
package com.lorvalio.business.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.home.acitivity.SelectSeatActivity;
import com.lorvalio.business.home.adapter.PaiQiDetailAdapter;
import com.lorvalio.business.home.interfc.IClickNoPaiQi;
import com.lorvalio.business.home.interfc.IClickTabItem;
import com.lorvalio.model.entity.home.DaDiActivityLabelModel;
import com.lorvalio.model.entity.home.session.DaDiSessionDateModel;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmListModel;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.SensorUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.view.DaDiSessionActivityItemView;
import com.lorvalio.view.SimulateListView;
import com.lorvalio.widget.SlidingTabLayoutNew;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 影院详情--排期列表
 */
public class SessionFragmentItem extends BaseFragment implements IClickTabItem, IClickNoPaiQi {

    private View view;
    private SlidingTabLayoutNew slView;
    private LinearLayout llActivity;
    private SimulateListView lv_paiqi;
    private PaiQiDetailAdapter listAdapter;
    private Context mContext;
    /**
     * Showings on screen for the selected day; cleared and refilled on every date switch.
     */
    private List<DaDiSessionFilmListModel> list_result = new ArrayList<>();
    /**
     * Film data from the last setData call, sent to tracking and to seat selection as "filmItem".
     */
    private DaDiSessionFilmModel mData;
    List<DaDiActivityLabelModel> displayRealList = new ArrayList<>();
    private LinearLayout llLittleSell;
    private long beforeTime = 1000 * 60; //1分钟
    private String tishi = "该场次已停止售票";
    /**
     * The date tab on screen. changePaiQIlistView sets it and seat selection receives it.
     */
    private DaDiSessionDateModel currPQItem;
    private List<DaDiSessionDateModel> showList;
    private List<DaDiSessionFilmListModel> mPqlist;
    /**
     * True until the first setData call finishes, so the skip-to-next-day rule runs only once.
     */
    private boolean isfirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.item_paiqi_film, null);
        mContext = getActivity();
        initView();
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    private void initView() {
        llLittleSell = (LinearLayout) view.findViewById(R.id.llLittleSell);
        slView = (SlidingTabLayoutNew) view.findViewById(R.id.slView);
        llActivity = (LinearLayout) view.findViewById(R.id.llActivity);
        lv_paiqi = (SimulateListView) view.findViewById(R.id.lv_paiqi);
        mPqlist = new ArrayList<>();
        listAdapter = new PaiQiDetailAdapter(mContext, mPqlist);
        listAdapter.setCallback(this);
        lv_paiqi.setAdapter(listAdapter);
        slView.setCallback(this);
    }


    /**
     * 跳到选座
     */
    private void gotoSelectSeat(DaDiSessionFilmListModel mData) {
        Log.i("gotoSelectSeat", "gotoSelectSeat: " + new Gson().toJson(list_result));
        //判断没有排期的情况
        if (mData.isNodate() || mData.isHasdone()) {
            return;
        }

        if (!LoginManager.getInstance().isLogin()) {
            ToastUtil.show("请登录");
            IntentUtil.gotoLoginActivity(mContext, false);
        } else {
            Date endT = DateTools.toDate(mData.getEndSellTime());
            long serviceTime = HeartUtil.getServiceCurrTime();
            // A showing with no end-sell time stays buyable. Otherwise its end must be after the
            // server's current time: with an end of 19:30 and a server time of 19:31, the
            // stop-selling toast appears.
            boolean isCanClick = endT == null ? true : endT.getTime() > serviceTime ? true : false;
            if (isCanClick) {
                //神策事件跟踪
                SensorUtil.trackSessionPage(this.mData, mData);
                Bundle bundle = new Bundle();
                bundle.putSerializable("currPQItem", currPQItem);
                bundle.putSerializable("DaDiSessionFilmListModel", mData);
                bundle.putSerializable("filmItem", this.mData);
                toActivity(SelectSeatActivity.class, bundle);
            } else {
                ToastUtil.show(tishi);
            }
        }


    }


    public void setData(final DaDiSessionFilmModel mData) {

        // Labels are rebuilt on every call, so the old ones are removed first.
        llActivity.removeAllViews();
        //显示所有的活动图标
        List<DaDiActivityLabelModel> displayList = mData.getDisplayList();
        displayRealList.clear();
        if (displayList != null && displayList.size() > 0) {
            for (DaDiActivityLabelModel displayList1 : displayList) {
                // Labels with display type 1 are left out, and of the rest only the first four are
                // drawn.
                if (displayList1.getDisType() != 1) {
                    displayRealList.add(displayList1);
                }
            }

            if (displayRealList != null && displayRealList.size() > 0) {
                for (int j = 0; j < displayRealList.size(); j++) {
                    if (j < 4) {
                        DaDiSessionActivityItemView view = new DaDiSessionActivityItemView(mContext);
                        view.setData(displayRealList.get(j));

                        llActivity.addView(view);
                    }
                }
            }
        }

        //数据集合
        this.mData = mData;

        showList = this.mData.getShowList();
        // The tabs must start with today. If the first entry's label lacks "今天", a today entry
        // with the current month and day is put in front, and an empty list gets one too. For
        // example, three dates starting tomorrow become four, with today at index 0.
        if (showList.size() > 0) {
            //第一天不是今天时,在最前面补上今天
            if (!mData.getShowList().get(0).getShowDate().contains("今天")) {
                DaDiSessionDateModel daDiSessionDateModel = new DaDiSessionDateModel();
                daDiSessionDateModel.setShowDate("今天" + DateTools.parserTimeLongToMD(DateTools.getFormatDate(new Date())));
                showList.add(0, daDiSessionDateModel);

            }
        } else {//界面加上今天的时间
            DaDiSessionDateModel daDiSessionDateModel = new DaDiSessionDateModel();
            daDiSessionDateModel.setShowDate("今天" + DateTools.parserTimeLongToMD(DateTools.getFormatDate(new Date())));
            showList.add(0, daDiSessionDateModel);
        }

        slView.setData(showList, 0);


        //首次进入且第一天无排期时,直接显示下一天
        if (showList.get(0).getPlist().size() == 0 && isfirst && showList.size() > 1) {
            slView.select(1);
            changePaiQIlistView(1);
        } else {
            slView.select(0);
            changePaiQIlistView(0);
        }

        isfirst = false;

    }

    @Override
    public void clickTabItem(int position) {
        changePaiQIlistView(position);
    }

    /**
     * 切换时间
     *
     * @param position
     */
    private void changePaiQIlistView(int position) {
        // The index must fall inside showList; it comes from a tab or from a placeholder's
        // next-day position.
        currPQItem = showList.get(position);

        Log.i("changePaiQIlistView", "changePaiQIlistView: " + new Gson().toJson(currPQItem));
        list_result.clear();

        if (currPQItem.getPlist().size() > 0) {
            // The activity labels show whenever the day has any showings, even if the filter below
            // removes all of them.
            llActivity.setVisibility(View.VISIBLE);

            for (int i = 0; i < currPQItem.getPlist().size(); i++) {
                // Same rule as in gotoSelectSeat: a showing with no end-sell time, or one ending
                // after server time, stays in the list.
                long onlineDate = HeartUtil.getServiceCurrTime();
                Date endDate = DateTools.toDate(currPQItem.getPlist().get(i).getEndSellTime());
                boolean isCanClick = endDate == null ? true : endDate.getTime() > onlineDate ? true : false;

                if (isCanClick) {//根据当前时间和最晚购票时间做比较 是否显示在界面上
                    list_result.add(currPQItem.getPlist().get(i));
                }
            }

            //过滤后的集合如果为空 加一条空的提示集合
            if (list_result.size() == 0) {
                DaDiSessionFilmListModel daDiSessionFilmListModel = new DaDiSessionFilmListModel();
                if (showList.size() > position + 1) {
                    daDiSessionFilmListModel.setNodate(true);
                    daDiSessionFilmListModel.setNextDate(mData.getShowList().get(position + 1).getDayStr());
                    daDiSessionFilmListModel.setPosition(position + 1);
                } else {
                    daDiSessionFilmListModel.setHasdone(true);
                }
                list_result.add(0, daDiSessionFilmListModel);
            }

        } else {//当天无排期
            llActivity.setVisibility(View.GONE);
            // list_result was just cleared, so this check always passes and a day without showings
            // gets the same placeholder.
            if (list_result.size() == 0) {
                DaDiSessionFilmListModel daDiSessionFilmListModel = new DaDiSessionFilmListModel();
                if (showList.size() > position + 1) {
                    daDiSessionFilmListModel.setNodate(true);
                    daDiSessionFilmListModel.setNextDate(showList.get(position + 1).getDayStr());
                    daDiSessionFilmListModel.setPosition(position + 1);
                } else {
                    daDiSessionFilmListModel.setHasdone(true);
                }
                list_result.add(0, daDiSessionFilmListModel);
            }
        }


        listAdapter.notifyRefresh(list_result);
    }


    @Override
    public void clickNoPQ(int position) {
        // Moves the tab strip and the list together, so the selected tab matches the list shown.
        slView.select(position);
        changePaiQIlistView(position);
    }

    @Override
    public void clickBuyTicket(DaDiSessionFilmListModel model) {
        // ClickUtil.isFastClick filters out rapid repeat taps so seat selection does not open
        // twice.
        if (!ClickUtil.isFastClick()) {
            gotoSelectSeat(model);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
