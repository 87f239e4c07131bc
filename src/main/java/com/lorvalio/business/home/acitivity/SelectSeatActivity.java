/*
 * Shows the seat map for one cinema session, lets the user pick up to six seats, checks that the
 * pick leaves no stranded single empty seat, and turns the pick into an order. onCreate reads the
 * date, session and film from the intent bundle and then fires independent requests for the seat
 * map, unpaid orders, activity labels and the day's other sessions. The seat-map success path
 * builds a row-by-column grid (handleData), the price legend (showSeatLegend), binds SeatTable
 * (initSeat) and enables best-seat buttons, and SeatTable calls back into checkSeat/uncheckSeat to
 * keep chooseSeatList in step. On confirm, verifySelectedSeatsWithSeatsDic must return success
 * before lockChooseSeat creates the order and opens OrderActivity with the returned order number.
 */
package com.lorvalio.business.home.acitivity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.util.ItemClickUtilsKt;
import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.SeatInfoAdapter;
import com.lorvalio.business.home.adapter.SessionActivityAdapter;
import com.lorvalio.business.home.adapter.SessionNoticeAdapter;
import com.lorvalio.business.home.adapter.SessionTimeAdapter;
import com.lorvalio.business.home.adapter.SubfieldAdapter;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.home.order.HasNotPayOrderModel;
import com.lorvalio.model.entity.home.seat.AreaInfo;
import com.lorvalio.model.entity.home.seat.DaDiBestSeatModel;
import com.lorvalio.model.entity.home.seat.DaDiNoticeModel;
import com.lorvalio.model.entity.home.seat.DaDiSeatDetailModel;
import com.lorvalio.model.entity.home.seat.DaDiSeatModel;
import com.lorvalio.model.entity.home.seat.SeatModle;
import com.lorvalio.model.entity.home.session.DaDiSessionDateModel;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmListModel;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmModel;
import com.lorvalio.model.entity.param.NoticeParam;
import com.lorvalio.model.entity.param.OrderCancelParam;
import com.lorvalio.model.entity.param.lockseat.LockSeatParams;
import com.lorvalio.model.entity.param.lockseat.SeatGoodsListParams;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.newversion.bean.AcLaberList;
import com.lorvalio.utils.CimerMediaUtils;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.SensorUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.carameface.DisplayUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.DinProTextView2;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.RoundToastNewDialog;
import com.lorvalio.view.ScrollPageTitleBarView;
import com.lorvalio.view.SeatTable;
import com.lorvalio.widget.SpannedText;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.valnotec.utils.KotlinUtils;
import com.valnotec.utils.NumberUtils;
import com.valnotec.weight.ext.FlipperView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选座
 */

public class SelectSeatActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Session currently on screen; replaced when an item in the session-time list is tapped, and
     * read by loadData, loadMessage, initSeat and lockChooseSeat for its session id, hall and time
     * fields.
     */
    private DaDiSessionFilmListModel mListItem;

    private RecyclerView rvSessionTime;

    /**
     * Static so the static cancelNotPayOrder can reach it; set in initView from the cinema model's
     * unified code and sent as the cinema key in every request here.
     */
    private static String cinemaCode;

    private String mOrderNo;//订单号

    /**
     * Grid size taken from the seat data's largest logical column and row ids; handleData loops
     * rows 1..rowMax and columns 1..columMax, and SeatTable receives the same bounds.
     */
    private int columMax, rowMax;

    private RoundToastNewDialog roundToastNewDialog;

    private LoadErrorView mErrorView;//错误界面

    private SeatTable seatTableView;
    private DaDiSessionDateModel mDateItem;
    private DaDiSessionFilmModel mFilmItem;
    private ImageView ivIsolate;
    private TextView tvIsolate;

    private TextView tvFilmName;//电影名称
    private DinProTextView2 tvDimen;//制式
    private DinProTextView2 tv_date_time_type;//时间场次
    private DinProTextView2 tvFilmType; //语言
    private TextView tvConfirm;//确认选座
    private LinearLayout llSeatInfo;

    private RecyclerView rvChooseSeat;

    private SeatInfoAdapter seatInfoAdapter;
    private RecyclerView hrcSubfield;

    TextView tvChangeSession;
    RecyclerView recyclerViewSessionTime, recyclerViewActLabel;
    android.widget.RelativeLayout relativeLayoutActivity;

    /*最佳推荐*/
    private LinearLayout llBest;
    private View tvBest;
    /**
     * Six best-seat buttons; index i is tied to bestOne..bestSix both in handleBestData and in
     * onClick.
     */
    private final TextView[] tvBests = new TextView[6];
    private boolean isolate;
    private DaDiSeatModel mData;
    private boolean isHasNotPayOrder;

    private SessionTimeAdapter mSessionTimeAdapter;

    private Dialog dialog;

    private View llActivity;
    private View llNotice;
    private FlipperView<AcLaberList.acLabelList> flipperActivity;
    private FlipperView<String> flipperNotice;

    private final List<AcLaberList.acLabelList> activityList = new ArrayList<>();
    private final List<String> noticeList = new ArrayList<>();

    /**
     * Set true once any seat keeps a non-empty group id after seats of type "N" have had theirs
     * cleared.
     */
    private boolean loveSession;//情侣座
    /**
     * From isExistsAreasPrice; gates the price legend, is passed to SeatTable and is sent as
     * existsAreasPrice when locking seats.
     */
    private boolean subfield;//分区域
    /**
     * Area id to legend position: areas returned for id "0" get 0, the rest get 1, 2, 3… in
     * descending price order; shared by the legend, SeatTable and the chosen-seat list so all
     * three color an area the same way.
     */
    private final Map<String, Integer> mapIndex = new HashMap<>();

    private static APIRequest apiRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry a bundle under "bundle" with these three keys; initView reads
        // mFilmItem, so these assignments must come before it.
        setChangeUiColorContentView(R.layout.activity_select_seat);

        UmengUtil.onEvent(this, "lookSeat_D");

        //初始化Data
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mDateItem = (DaDiSessionDateModel) bundle.getSerializable("currPQItem");
        mListItem = (DaDiSessionFilmListModel) bundle.getSerializable("DaDiSessionFilmListModel");
        mFilmItem = (DaDiSessionFilmModel) bundle.getSerializable("filmItem");
        // initView has to run before any request because it sets apiRequest, cinemaCode and the
        // views that every callback writes to.
        initView();
        loadData();
        updateSessionInfo();
        loadHasNotPayOrder();
        loadActivityMessage();
        // Fills the session switcher for the same day and film; the switcher stays hidden unless
        // that day has more than one session.
        getDaySession(mDateItem.getDayStr(), String.valueOf(mFilmItem.getId()));

    }

    private void initView() {
        DensityUtil.changeSystemUIColor(this, false);

        // apiRequest is static and shared; the cinema model it holds supplies both the code used
        // in requests and the title bar text.
        apiRequest = APIRequest.getInstance();

        DadiCinemaModel cinema = apiRequest.getCinemaModel();
        cinemaCode = cinema.getUnifiedCode();
        String cinemaName = cinema.getName();

        tvChangeSession = findViewById(R.id.tv_change_session);
        rvSessionTime = findViewById(R.id.rv_session_time);

        mErrorView = findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
        // Loading stays on until the seat-map request answers, which then cancels it or swaps it
        // for an error view.
        mErrorView.showLoading();

        ivIsolate = findViewById(R.id.iv_isolate);
        tvIsolate = findViewById(R.id.tv_isolate);
        // The isolate legend stays hidden until loadData finds at least one seat whose isIsolate
        // is true.
        ivIsolate.setVisibility(View.GONE);
        tvIsolate.setVisibility(View.GONE);

        tvFilmName = findViewById(R.id.tvFilmName);
        tvFilmName.setText(TextUtils.isEmpty(mFilmItem.getName()) ? "" : mFilmItem.getName());
        tvDimen = findViewById(R.id.tvDimen);
        tvFilmType = findViewById(R.id.tvFilmType);
        tv_date_time_type = findViewById(R.id.tv_date_time_type);
        tvConfirm = findViewById(R.id.tvConfirm);
        ScrollPageTitleBarView svTitleBar = findViewById(R.id.svTitleBar);
        svTitleBar.setTitle(cinemaName);
        svTitleBar.controllerTitleBg(0);

        seatTableView = findViewById(R.id.seatTableView);
        hrcSubfield = findViewById(R.id.hrcSubfield);
        llBest = findViewById(R.id.ll_best);
        tvBest = findViewById(R.id.tv_best);
        TextView tvOne = findViewById(R.id.tvOne);
        TextView tvTwo = findViewById(R.id.tvTwo);
        TextView tvThree = findViewById(R.id.tvThree);
        TextView tvFour = findViewById(R.id.tvFour);
        TextView tvFive = findViewById(R.id.tvFive);
        TextView tvSix = findViewById(R.id.tvSix);
        tvBests[0] = tvOne;
        tvBests[1] = tvTwo;
        tvBests[2] = tvThree;
        tvBests[3] = tvFour;
        tvBests[4] = tvFive;
        tvBests[5] = tvSix;
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        tvThree.setOnClickListener(this);
        tvFour.setOnClickListener(this);
        tvFive.setOnClickListener(this);
        tvSix.setOnClickListener(this);

        llActivity = findViewById(R.id.ll_activity);
        llNotice = findViewById(R.id.ll_notice);

        llActivity.setOnClickListener(this);
        llNotice.setOnClickListener(this);

        flipperActivity = findViewById(R.id.fv_activity);
        flipperNotice = findViewById(R.id.fv_notice);

        ImageView ivSeatChoosePreview = findViewById(R.id.ivSeatChoosePreview);
        ImageView ivSeatSoldPreview = findViewById(R.id.ivSeatSoldPreview);
        // Seat preview icons come from the UI model's URLs when present, with the bundled green
        // and orange drawables as fallback.
        if (apiRequest.getUiModel() != null) {
            if (!TextUtils.isEmpty(apiRequest.getUiModel().getcSeatUpUrl())) {
                GlideUtil.getInstance().loadImageWithDefaultNew(ivSeatChoosePreview, apiRequest.getUiModel().getcSeatUpUrl(), R.mipmap.selection_ico_seat_green_b);
            }
            if (!TextUtils.isEmpty(apiRequest.getUiModel().getsSeatUpUrl())) {
                GlideUtil.getInstance().loadImageWithDefaultNew(ivSeatSoldPreview, apiRequest.getUiModel().getsSeatUpUrl(), R.mipmap.selection_ico_seat_orange_b);
            }
        }

        llSeatInfo = findViewById(R.id.ll_seat_info);

        // Both lists are created here, before any request is sent, because the seat-map callback
        // and changeStatus write into them.
        chooseSeatList = new ArrayList<>();
        loveSeats = new ArrayList<>();

        tvConfirm.setOnClickListener(this);
        // Confirm stays disabled until changeStatus sees at least one chosen seat.
        tvConfirm.setEnabled(false);

        llSeatInfo.setVisibility(View.GONE);

        tvChangeSession.setOnClickListener(this);
        rvChooseSeat = findViewById(R.id.rv_choose_seat);

        seatInfoAdapter = new SeatInfoAdapter();
        rvChooseSeat.setAdapter(seatInfoAdapter);
        // Closing a chip in the chosen-seat list only tells SeatTable to drop the seat; this
        // handler does not touch chooseSeatList itself. Taps within 500 ms of each other are
        // debounced.
        ItemClickUtilsKt.addOnDebouncedChildClick(seatInfoAdapter, R.id.ivClose, 500, (baseQuickAdapter, view, position1) -> {
            DaDiSeatDetailModel tableSeat = baseQuickAdapter.getItem(position1);
            if (tableSeat == null) {
                return;
            }
            seatTableView.removeSeat(tableSeat);
        });

        mSessionTimeAdapter = new SessionTimeAdapter();
        rvSessionTime.setAdapter(mSessionTimeAdapter);
        // Switching session: the old selection is cleared before the new session's seat map loads,
        // and callOnClick on the change-session button toggles the session list (visible at that
        // moment) back to hidden.
        ItemClickUtilsKt.setOnDebouncedItemClick(mSessionTimeAdapter, 500, (baseQuickAdapter, view, position) -> {
            mListItem = baseQuickAdapter.getItem(position);
            clearChooseSeat();
            updateSessionInfo();
            mSessionTimeAdapter.chooseItem(mListItem);
            tvChangeSession.callOnClick();
            loadData();
        });

    }

    /**
     * Builds the header line as "showDate  HH:mm-HH:mm" from the session's start and end times;
     * language and format chips are hidden when their text is empty. Does nothing when no session
     * is set.
     */
    private void updateSessionInfo() {
        if (mListItem == null) {
            return;
        }
        tv_date_time_type.setText(mDateItem.getShowDate() + "  " + DateTools.parserTimeLongToHM(DateTools.toDate(mListItem.getStartTime()))
                + "-" + DateTools.parserTimeLongToHM(DateTools.toDate(mListItem.getEndTime())));

        if (TextUtils.isEmpty(mListItem.getLanguage())) {

            tvFilmType.setVisibility(View.GONE);
        } else {
            tvFilmType.setVisibility(View.VISIBLE);
            tvFilmType.setText(mListItem.getLanguage());
        }

        if (TextUtils.isEmpty(mListItem.getDimensional())) {
            tvDimen.setVisibility(View.GONE);
        } else {

            tvDimen.setVisibility(View.VISIBLE);
            tvDimen.setText(mListItem.getDimensional());
        }
    }

    /**
     * Asks whether the user has an unpaid order. The endpoint depends on
     * CimerMediaUtils.isDadiCimerMedia(cinemaCode): one variant takes an OrderCancelParam, the
     * other a plain map. A true hasNotPay flag opens the two-button dialog offering to cancel the
     * order or view it.
     */
    private void loadHasNotPayOrder() {
        if (!isNetworkAvailable()) {
            llSeatInfo.setVisibility(View.GONE);
            mErrorView.showInternet();
        } else {
            if (!mErrorView.isShowLoading()) {
                mErrorView.showLoading();
            }

            Map<String, String> params = new HashMap<>();
            params.put("cinemaCode", cinemaCode);
            if (CimerMediaUtils.isDadiCimerMedia(cinemaCode)) {
                OrderCancelParam orderCancelParam = new OrderCancelParam();
                orderCancelParam.setCinemaCode(cinemaCode);
                APIRequest.getInstance().getHasNotPayOrder4Dadi(new UIHandler<HasNotPayOrderModel>() {
                    @Override
                    public void onError(APIResult<HasNotPayOrderModel> aPIResult) {
                        Log.i("hasnotpayorder", "error: " + new Gson().toJson(aPIResult));
                    }

                    @Override
                    public void onSuccess(APIResult<HasNotPayOrderModel> aPIResult) throws Exception {
                        isHasNotPayOrder = aPIResult.getData().isHasNotPay();
                        if (isHasNotPayOrder) {
                            showTwoBtnDialogs(SelectSeatActivity.this, "提示", "您有一笔未完成的订单，是否继续上一笔订单", "取消订单", "立即查看", NewMainActivity.class);
                        }
                    }
                }, orderCancelParam);
            } else {
                APIRequest.getInstance().getHasNotPayOrder(new UIHandler<HasNotPayOrderModel>() {
                    @Override
                    public void onError(APIResult<HasNotPayOrderModel> aPIResult) {
                    }

                    @Override
                    public void onSuccess(APIResult<HasNotPayOrderModel> aPIResult) throws Exception {
                        isHasNotPayOrder = aPIResult.getData().isHasNotPay();
                        if (isHasNotPayOrder) {
                            showTwoBtnDialogs(SelectSeatActivity.this, "提示", "您有一笔未完成的订单，是否继续上一笔订单", "取消订单", "立即查看", NewMainActivity.class);
                        }
                    }
                }, params);
            }
        }
    }

    /**
     * Static dialog builder so it works from any activity: the left button dismisses and calls
     * cancelNotPayOrder, the right one dismisses and opens the order list in clazz with -1 as the
     * extra argument. Both button labels use the app theme color.
     */
    public static void showTwoBtnDialogs(Activity activity, String title, String content, String left, String right, Class clazz) {
        Dialog dialog = new Dialog(activity, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_two_btn);
        TextView tv_title = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_title);
        TextView tv_content = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);
        TextView tv_left = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_left);
        TextView tv_right = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_right);
        tv_left.setTextColor(activity.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        tv_right.setTextColor(activity.getResources().getColor(AppConfig.getInstance().getTheme_color()));

        tv_title.setText(title);
        tv_content.setText(content);
        tv_left.setText(left);
        tv_right.setText(right);
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        LinearLayout ll_left = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_left);
        ll_left.setOnClickListener(v -> {
            dialog.dismiss();
            cancelNotPayOrder();
        });
        LinearLayout ll_right = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_right);
        ll_right.setOnClickListener(v -> {
            dialog.dismiss();
            IntentUtil.gotoOrderList(activity,clazz,-1);
        });
        dialog.show();
    }

    /**
     * Cancels the unpaid order for the cinema in the static cinemaCode; success shows a toast and
     * errors are ignored.
     */
    private static void cancelNotPayOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("cinemaCode", cinemaCode);
        APIRequest.getInstance().getCancelNotPayOrder(new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> aPIResult) throws Exception {
                ToastUtil.showToast("取消成功");
            }

            @Override
            public void onError(APIResult<String> aPIResult) {
            }
        }, params);
    }

    /**
     * Loads hall notices for the current film and hall type; the request sends the params map
     * built below.
     */
    private void loadMessage() {
        NoticeParam noticeParam = new NoticeParam();
        noticeParam.setFilmCode(mFilmItem.getId() + "");
        noticeParam.setScreenCode(mListItem.getHallId());

        Map params = new HashMap<>();
        params.put("unifiedCode", cinemaCode);
        params.put("hallTypeId", mListItem.getHallTypeId());
        params.put("filmId", mFilmItem.getId() + "");

        apiRequest.getNoticeList(new UIHandler<DaDiNoticeModel>() {
            @Override
            public void onError(APIResult<DaDiNoticeModel> aPIResult) {
                Log.v("", aPIResult.getCode());
            }

            @Override
            public void onSuccess(APIResult<DaDiNoticeModel> result) throws Exception {
                // Cleared first so a reload for a new session does not keep the previous session's
                // notices.
                noticeList.clear();
                List<DaDiNoticeModel> noticeModels = (List<DaDiNoticeModel>) result.getData();
                if (noticeModels != null && noticeModels.size() > 0) {
                    for (DaDiNoticeModel noticeModel : noticeModels) {
                        // Type 1 notices are always kept, type 2 only when the session's
                        // getFilmStarted is true, and every other type is dropped.
                        switch (noticeModel.getType()) {
                            case 1:
                                noticeList.add(noticeModel.getContent());
                                break;
                            case 2:
                                if (mListItem.getFilmStarted()) {
                                    noticeList.add(noticeModel.getContent());
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }

                // The notice strip rotates one-line notices and is hidden when none are left.
                if (noticeList.size() > 0) {
                    llNotice.setVisibility(View.VISIBLE);

                    flipperNotice.startWithList(noticeList, () -> R.layout.item_session_notice, (view, s) -> {
                        TextView tvDesc = view.findViewById(R.id.tv_desc);
                        tvDesc.setLines(1);
                        tvDesc.setText(s);
                        return null;
                    });
                } else {
                    llNotice.setVisibility(View.GONE);
                }
            }

        }, params);
    }

    /**
     * Loads activity labels for the session set at start-up; the session id is sent as an empty
     * string when there is none, and the cinema code goes under both "cinema" and "cinemaCode".
     */
    private void loadActivityMessage() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionId", mListItem == null ? "" : String.valueOf(mListItem.getSessionId()));
        params.put("cinema", cinemaCode);
        params.put("cinemaCode", cinemaCode);

        apiRequest.getSessionShowActivityList(new UIHandler<AcLaberList>() {

            @Override
            public void onSuccess(APIResult<AcLaberList> result) throws Exception {
                // Cleared before adding so the strip only ever shows the latest answer; a null
                // data object leaves it empty and hides the strip.
                activityList.clear();
                if (result.getData() != null) {
                    AcLaberList acLabelList = result.getData();
                    activityList.addAll(acLabelList.getAcLaberList());
                }
                if (activityList.size() > 0) {
                    llActivity.setVisibility(View.VISIBLE);
                    flipperActivity.startWithList(activityList, () -> R.layout.item_session_activity, (view, labelList) -> {
                        TextView tvLabel = view.findViewById(R.id.tv_label);
                        TextView tvDesc = view.findViewById(R.id.tv_desc);
                        tvLabel.setText(labelList.getAcLaber());
                        tvDesc.setText(labelList.getAcLaberDesc());
                        return null;
                    });
                } else {
                    llActivity.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(APIResult<AcLaberList> result) {
            }
        }, params);
    }

    /*初始化数据*/
    private void loadData() {

        //网络请求，获取座位图信息
        if (!isNetworkAvailable()) {
            // Without a network the seat panel is hidden and the error view shows the no-internet
            // state; nothing is requested.
            llSeatInfo.setVisibility(View.GONE);
            mErrorView.showInternet();
        } else {
            if (!mErrorView.isShowLoading()) {
                mErrorView.showLoading();
            }
            Map<String, String> params = new HashMap<>();
            // An empty session id is sent when no session is set.
            String sessionId = mListItem == null ? "" : String.valueOf(mListItem.getSessionId());

            params.put("cinemaCode", cinemaCode);
            params.put("sessionId", sessionId);

            apiRequest.getSeatData(new UIHandler<DaDiSeatModel>() {

                @Override
                public void onError(APIResult<DaDiSeatModel> result) {
                    Log.i("zwxx", "onError: " + new Gson().toJson(result));
                    llSeatInfo.setVisibility(View.GONE);
                    mErrorView.showError(TextUtils.isEmpty(result.getResponseMsg()) ? "暂未获取到座位图信息" : result.getResponseMsg());
                }

                @Override
                public void onSuccess(APIResult<DaDiSeatModel> result) throws Exception {
                    // A null data object is treated as "no data"; the error view then shows the
                    // server message.
                    mData = result.getData();
                    if (mData != null) {
                        mErrorView.cancelLoading();
                        subfield = mData.isExistsAreasPrice();
                        seatList = mData.getSeats();
                        columMax = mData.getMaxLogicColId();
                        rowMax = mData.getMaxLogicRowId();
                        // Seats of type "N" lose their group id, so only seats of other types can
                        // be paired as couple seats in the loop below.
                        for (DaDiSeatDetailModel seat : mData.getSeats()) {
                            seat.setGroupId(TextUtils.equals(seat.getSeatType(), "N") ? "" : seat.getGroupId());
                        }
                        for (DaDiSeatDetailModel seat : mData.getSeats()) {
                            if (!TextUtils.isEmpty(seat.getGroupId())) {
                                loveSession = true;
                                loveSeats.add(seat);
                            }
                            if (seat.isIsolate()) {
                                isolate = true;
                            }
                        }
                        if (isolate) {
                            ivIsolate.setVisibility(View.VISIBLE);
                            tvIsolate.setVisibility(View.VISIBLE);
                        }
                        // Pairs couple seats by comparing every grouped seat with every other one:
                        // a seat gets the last seat found with the same group id and a different
                        // logical column. Example: group seats in columns 5 and 6 end up pointing
                        // at each other.
                        for (DaDiSeatDetailModel seat1 : loveSeats) {
                            for (DaDiSeatDetailModel seat2 : loveSeats) {
                                if (TextUtils.equals(seat1.getGroupId(), seat2.getGroupId()) && !TextUtils.equals(seat1.getLogicColId(), seat2.getLogicColId())) {
                                    seat1.setLoveSeat(seat2);
                                }
                            }
                        }
                        // Order matters: handleData builds seatArray and showSeatLegend builds
                        // mapIndex, and initSeat passes both to SeatTable; handleBestData and
                        // loadMessage read mData and mListItem after the map is in place.
                        handleData();
                        showSeatLegend(mData.getAreas());
                        initSeat();
                        handleBestData();
                        loadMessage();
                        // Shows a short banner naming the chosen date so the user sees which
                        // session they are on.
                        showSessionTipsDialog(mDateItem.getShowDate());
                    } else {
                        llSeatInfo.setVisibility(View.GONE);
                        mErrorView.showNoData(result.getResponseMsg(), 1);
                    }
                }
            }, params);
        }
    }

    /**
     * Only runs for area-priced halls. freeAreas is whatever KotlinUtils.remove returns for areas
     * with id "0"; those map to 0, then areas is sorted by price, highest first, and gets 1, 2,
     * 3…, a later put overwriting an earlier one for the same id. Example: priced areas at 60 and
     * 45 map to 1 and 2. The legend lists freeAreas followed by the sorted areas.
     */
    private void showSeatLegend(List<AreaInfo> areas) {
        if (!subfield) {
            return;
        }
        mapIndex.clear();
        List<AreaInfo> freeAreas = KotlinUtils.remove(areas, scrollAreaInfo -> "0".equals(scrollAreaInfo.getAreaId()));
        CollectionsKt.sortByDescending(areas, scrollAreaInfo -> scrollAreaInfo.getAreaPrice());

        for (AreaInfo areaInfo : freeAreas) {
            mapIndex.put(areaInfo.getAreaId(), 0);
        }
        for (int i = 0; i < areas.size(); i++) {
            mapIndex.put(areas.get(i).getAreaId(), i + 1);
        }

        freeAreas.addAll(areas);
        SubfieldAdapter subfieldAdapter = new SubfieldAdapter();
        hrcSubfield.setAdapter(subfieldAdapter);
        subfieldAdapter.submitList(freeAreas, mapIndex);
    }

    /**
     * Disables and dims all six best-seat buttons, then re-enables only those whose best list is
     * non-null; with no bestSeat object all six stay disabled.
     */
    private void handleBestData() {
        for (int i = 0; i < tvBests.length; i++) {
            tvBests[i].setEnabled(false);
            tvBests[i].setAlpha(0.5f);
        }
        final DaDiBestSeatModel bestSeatModel = mData.getBestSeat();
        if (bestSeatModel != null) {
            if (bestSeatModel.getBestOne() != null) {
                setBtnStatus(0);
            }

            if (bestSeatModel.getBestTwo() != null) {
                setBtnStatus(1);
            }
            if (bestSeatModel.getBestThree() != null) {
                setBtnStatus(2);
            }
            if (bestSeatModel.getBestFour() != null) {
                setBtnStatus(3);
            }
            if (bestSeatModel.getBestFive() != null) {
                setBtnStatus(4);
            }
            if (bestSeatModel.getBestSix() != null) {
                setBtnStatus(5);
            }
        }
    }

    private void setBtnStatus(int i) {
        tvBests[i].setEnabled(true);
        tvBests[i].setAlpha(1);
    }

    /**
     * Best seats come as separate objects, so each one is looked up in the grid by its 1-based
     * logical ids and the grid instance is handed to SeatTable. Example: row "3", column "7" maps
     * to seatArray.get(2).getSeats().get(6). Ids must be numeric and inside the grid or parsing
     * and indexing throw. bestCheck runs once after all seats have been added.
     */
    private void clickBest(List<DaDiSeatDetailModel> bests) {
        for (DaDiSeatDetailModel it : bests) {
            it.setGroupId(TextUtils.equals("N", it.getSeatType()) ? "" : it.getGroupId());
        }
        for (DaDiSeatDetailModel it : bests) {
            SeatModle seatModle = seatArray.get(Integer.parseInt(it.getLogicRowId()) - 1);
            DaDiSeatDetailModel seat = seatModle.getSeats().get(Integer.parseInt(it.getLogicColId()) - 1);
            seatTableView.addChooseSeat(seat);
        }
        seatTableView.bestCheck();

    }

    /**
     * The seat list from the server response; getSeat searches it for each grid cell.
     */
    private List<DaDiSeatDetailModel> seatList;//原始座位数据
    /**
     * One entry per logical row 1..rowMax, each holding columMax cells, with real seats and "E"
     * fillers in column order.
     */
    private List<SeatModle> seatArray;
    /**
     * Grid seats whose status was "N" when the grid was built; the very same objects sit in
     * seatArray, so status changes show up in both.
     */
    private List<DaDiSeatDetailModel> availableSeats = null;

    /**
     * Rebuilt at every confirm from availableSeats, keyed by seatIndex, so seats missing from
     * availableSeats are never found in it.
     */
    private Map<Integer, DaDiSeatDetailModel> allAvailableSeats;//合法座位字典
    /**
     * Physical row label for each grid row, in grid order, used as SeatTable's line numbers.
     */
    private ArrayList<String> indexList;

    /**
     * Builds the grid row by row. seatIndex counts cells in row-major order, so index =
     * (row-1)*columMax + (col-1); with columMax 10, row 2 column 3 gets 12. Horizontal neighbors
     * therefore differ by 1, which verifySelectedSeatsWithSeatsDic relies on.
     */
    private void handleData() {
        allAvailableSeats = new HashMap<>(); //合法座位字典
        availableSeats = new ArrayList<>();       //合法座位
        seatArray = new ArrayList<>();           //屏幕座位数组
        indexList = new ArrayList<>();

        int seatIndex = 0; //座位index
        for (int i = 1; i <= rowMax; i++) {//行号
            SeatModle seatModle = new SeatModle();
            List<DaDiSeatDetailModel> arr = new ArrayList<>();
            for (int j = 1; j <= columMax; j++) {//列号
                // Every cell goes through getSeat, a linear scan of seatList, so gaps in the
                // layout become "E" filler seats and each row has exactly columMax cells.
                DaDiSeatDetailModel seat = getSeat(i + "", j + "");
                seat.setSeatIndex(seatIndex);
                seatIndex++;

                if (TextUtils.equals("N", seat.getStatus())) {
                    availableSeats.add(seat);//合法座位
                }
                arr.add(seat);
                // The row takes its logical id from the loop counter and its physical row id from
                // the first cell that has one, so a filler cell with no physical id leaves it for
                // a later cell.
                if (TextUtils.isEmpty(seatModle.getLogicRowId())) {
                    seatModle.setLogicRowId(i + "");
                }
                if (TextUtils.isEmpty(seatModle.getPhyRowId())) {
                    seatModle.setPhyRowId(seat.getPhyRowId());
                }

            }
            seatModle.setSeats(arr);
            seatArray.add(seatModle);

            indexList.add(seatModle.getPhyRowId());
        }

    }

    /**
     * 通过 列 行 返回座位
     *
     * @param rowId 行
     * @param colId 列
     * @return 座位
     */
    public DaDiSeatDetailModel getSeat(String rowId, String colId) {
        // Ids are matched as exact strings against the loop counters, so a logical id such as "01"
        // would not match "1" and that cell becomes a filler.
        for (DaDiSeatDetailModel seat : seatList) {
            if (TextUtils.equals(colId, seat.getLogicColId()) && TextUtils.equals(rowId, seat.getLogicRowId())) {
                return seat;
            }
        }
        //返回空座
        DaDiSeatDetailModel seat = new DaDiSeatDetailModel();
        // "E" is the status isValidSeat treats as no seat, so filler cells are not selectable.
        seat.setStatus("E");
        return seat;
    }

    private void initSeat() {
        // The six-seat limit matches the six best-seat buttons. The checker below gets 0-based row
        // and column indexes into seatArray: "E" is not a valid seat, "L" counts as sold, and
        // check/uncheck go to checkSeat and uncheckSeat.
        seatTableView.setScreenName(TextUtils.isEmpty(mListItem.getHallName()) ? "" : mListItem.getHallName());
        seatTableView.setTipsContent(mListItem.getHallDesc());
        seatTableView.setMaxSelected(6);
        seatTableView.setSeatChecker(new SeatTable.SeatChecker() {

            @Override
            public boolean isValidSeat(int row, int column) {
                //返回是否可选座位
                return !TextUtils.equals(seatArray.get(row).getSeats().get(column).getStatus(), "E");
            }

            @Override
            public boolean isSold(int row, int column) {
                //返回是否已出售座位
                return TextUtils.equals(seatArray.get(row).getSeats().get(column).getStatus(), "L");
            }

            @Override
            public void checked(int row, int column) {
                checkSeat(row, column);
            }

            @Override
            public void unCheck(int row, int column) {
                uncheckSeat(row, column);
            }

        });
        // mapIndex is passed so the table can color seats by their price area's legend position.
        seatTableView.setData(rowMax, columMax, seatArray, subfield, mapIndex);
        seatTableView.setLineNumbers(indexList);

        // The seat panel is made visible only after the table has its data.
        llSeatInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the cell "N" and, if it is among availableSeats, drops it from chooseSeatList and
     * refreshes the bottom bar. Indexes are 0-based, logical ids 1-based: row 0, column 4 matches
     * logic row "1", column "5".
     */
    private void uncheckSeat(int row, int column) {
        seatArray.get(row).getSeats().get(column).setStatus("N");
        for (DaDiSeatDetailModel it : availableSeats) {
            if (TextUtils.equals(column + 1 + "", it.getLogicColId()) && TextUtils.equals(row + 1 + "", it.getLogicRowId())) {
                chooseSeatList.remove(it);//选中的座位
                it.setStatus("N");
                changeStatus();
                break;
            }
        }

    }

    /**
     * Mirror of uncheckSeat: marks the cell "C" and adds it to chooseSeatList. Only seats that
     * were "N" when the grid was built can enter the list, and changeStatus runs only when a match
     * is found.
     */
    private void checkSeat(int row, int column) {
        seatArray.get(row).getSeats().get(column).setStatus("C");
        for (DaDiSeatDetailModel it : availableSeats) {
            if (TextUtils.equals(column + 1 + "", it.getLogicColId()) && TextUtils.equals(row + 1 + "", it.getLogicRowId())) {
                chooseSeatList.add(it);//所有选择的座位
                it.setStatus("C");
                changeStatus();
                break;
            }
        }
    }

    private List<DaDiSeatDetailModel> chooseSeatList;//已选择的座位
    private List<DaDiSeatDetailModel> loveSeats;//情侣座位

    /**
     * With nothing chosen, confirm is disabled and the best-seat row is shown; otherwise confirm
     * is enabled, the chosen-seat list replaces the best-seat row, and the session list is hidden.
     */
    private void changeStatus() {
        if (chooseSeatList.isEmpty()) {
            tvConfirm.setTextColor(getResources().getColor(R.color.unlogin_btn_txt_color));
            tvConfirm.setEnabled(false);
            tvConfirm.setText("请先选座");
            tvBest.setVisibility(View.VISIBLE);
            llBest.setVisibility(View.VISIBLE);
            rvChooseSeat.setVisibility(View.GONE);
        } else {
            tvConfirm.setTextColor(getResources().getColor(R.color.white));
            tvConfirm.setEnabled(true);
            tvConfirm.setText("确认选座");
            tvBest.setVisibility(View.GONE);
            llBest.setVisibility(View.GONE);
            rvChooseSeat.setVisibility(View.VISIBLE);
            seatInfoAdapter.submitList(chooseSeatList, mapIndex);
            rvSessionTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // tvRefresh comes from the error view's retry button: fast repeat taps are ignored, and a
        // logged-out user is sent to login instead of reloading.
        switch (v.getId()) {
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    if (LoginManager.getInstance().isLogin()) {
                        loadData();
                    } else {
                        IntentUtil.gotoLoginActivity(this, false);
                    }
                }
                break;

            case R.id.ll_activity: {
                showSessionActivityDialog(activityList);
                break;
            }
            case R.id.ll_notice: {
                showSessionNoticeDialog(noticeList);
                break;
            }
            case R.id.tvConfirm: {
                // Only a success result locks seats; each failure state maps to a toast saying
                // where the empty gap is.
                switch (verifySelectedSeatsWithSeatsDic()) {
                    case DaDiSelectedSuccess:
                        lockChooseSeat();
                        break;
                    case DaDiSelectedFailCenterNull:
                        ToastUtil.showToast("中间有空座");
                        break;
                    case DaDiSelectedFailLeftNull:
                        ToastUtil.showToast("左边有空座");
                        break;
                    case DaDiSelectedFailTypeRightNull:
                        ToastUtil.showToast("右边有空座");
                        break;
                    default:
                        break;
                }
                break;
            }
            case R.id.tvOne:
                // These buttons are only enabled when the matching best list is non-null, which
                // keeps these calls off null lists.
                clickBest(mData.getBestSeat().getBestOne());
                break;
            case R.id.tvTwo:
                clickBest(mData.getBestSeat().getBestTwo());
                break;
            case R.id.tvThree:
                clickBest(mData.getBestSeat().getBestThree());
                break;
            case R.id.tvFour:
                clickBest(mData.getBestSeat().getBestFour());
                break;
            case R.id.tvFive:
                clickBest(mData.getBestSeat().getBestFive());
                break;
            case R.id.tvSix:
                clickBest(mData.getBestSeat().getBestSix());
                break;

            // Toggles between the session list and the lower panel; when the session list closes,
            // the panel shows the chosen seats if any, otherwise the best-seat row.
            case R.id.tv_change_session:
                if (rvSessionTime.getVisibility() == View.VISIBLE) {
                    rvSessionTime.setVisibility(View.GONE);
                    if (chooseSeatList.isEmpty()) {
                        rvChooseSeat.setVisibility(View.GONE);
                        tvBest.setVisibility(View.VISIBLE);
                        llBest.setVisibility(View.VISIBLE);
                    } else {
                        rvChooseSeat.setVisibility(View.VISIBLE);
                        tvBest.setVisibility(View.GONE);
                        llBest.setVisibility(View.GONE);
                    }
                } else {
                    rvSessionTime.setVisibility(View.VISIBLE);
                    rvChooseSeat.setVisibility(View.GONE);
                    tvBest.setVisibility(View.GONE);
                    llBest.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    public void pageClose() {
        this.finish();
    }

    /**
     * Keeps the dialog in roundToastNewDialog so the lock-seat callbacks can dismiss it; any
     * failure while showing is printed and ignored.
     */
    private void showLoadingDialog() {
        try {
            roundToastNewDialog = RoundToastNewDialog.getInstance(this, "加载中...", false, null);
            if (!roundToastNewDialog.isShowing()) {
                roundToastNewDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one goods entry per chosen seat with its area's ticket prices. If any seat lacks area
     * or price info, or no session is set, the whole request is abandoned with a toast, so orders
     * are never created for a partial selection.
     */
    private void lockChooseSeat() {
        if (!isNetworkAvailable()) {
            ToastUtil.showToast("无网络，请检查您的网络连接后重试");
            return;
        }
        showLoadingDialog();

        LockSeatParams params = new LockSeatParams();
        params.setCinemaCode(cinemaCode);
        params.setPhoneNo(LoginManager.getInstance().getUserEntity().getMobile());
        params.setExistsAreasPrice(subfield);
        List<SeatGoodsListParams> seatGoodsList = new ArrayList<>();
        for (DaDiSeatDetailModel seatModel : chooseSeatList) {
            AreaInfo areaInfo = seatModel.getAreaInfo();
            if (mListItem != null && areaInfo != null && areaInfo.getTicketPriceInfo() != null) {
                SeatGoodsListParams seatGoods = new SeatGoodsListParams();
                // The session id goes in as the plan code and the area id as the level code.
                seatGoods.setPlanCode(String.valueOf(mListItem.getSessionId()));
                seatGoods.setSeatCode(seatModel.getSeatCode());
                seatGoods.setRegionUid(areaInfo.getRegionTypeUid());
                seatGoods.setLevelCode(areaInfo.getAreaId());
                seatGoods.setStandPrice(NumberUtils.stripTrailingZerosScale2(Double.valueOf(areaInfo.getTicketPriceInfo().getStandPrice())));
                seatGoods.setPlatServiceFee(NumberUtils.stripTrailingZerosScale2(Double.valueOf(areaInfo.getTicketPriceInfo().getPlatServiceFee())));
                seatGoods.setServicePrice(NumberUtils.stripTrailingZerosScale2(Double.valueOf(areaInfo.getTicketPriceInfo().getServicePrice())));
                seatGoods.setAddPrice(NumberUtils.stripTrailingZerosScale2(Double.valueOf(areaInfo.getTicketPriceInfo().getAddPrice())));
                seatGoodsList.add(seatGoods);
            } else {
                cancelLoading();
                ToastUtil.showToast("未获取到价格信息");
                return;
            }

        }
        params.setSeatGoodsAddList(seatGoodsList);

        APIRequest.getInstance().creatOrder(new UIHandler<String>() {

            @Override
            public void onError(APIResult<String> result) {
                if (roundToastNewDialog.isShowing()) {
                    roundToastNewDialog.dismiss();
                }
                // Code "1060000" sends the user to login; any other error shows the server
                // message.
                if (TextUtils.equals(result.getCode(), "1060000")) {
                    IntentUtil.gotoLoginActivity(SelectSeatActivity.this, false);
                } else {
                    ToastUtil.showToast(result.getResponseMsg());
                }
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                if (roundToastNewDialog.isShowing()) {
                    roundToastNewDialog.dismiss();
                }
                // On success the choice is tracked, the returned order number is kept in mOrderNo
                // and the order page opens.
                UmengUtil.onEvent(SelectSeatActivity.this, "selectSeat_D");
                SensorUtil.trackChooseSeat(chooseSeatList);
                mOrderNo = result.getData();
                goToOrderPage();
            }
        }, params);
    }

    /**
     * The order page gets the order number plus type 1.
     */
    private void goToOrderPage() {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", mOrderNo);
        bundle.putInt("type", 1);
        toActivity(OrderActivity.class, bundle);
    }

    /**
     * Result of the gap check; onClick shows a toast for each of the three failure states.
     */
    public enum DaDiSelectedState {
        DaDiSelectedSuccess, //合法
        DaDiSelectedFailLeftNull, //左边有缝隙
        DaDiSelectedFailCenterNull, //中间有缝隙
        DaDiSelectedFailTypeRightNull //右边有缝隙
    }

    /**
     * Walks every still-unselected seat in availableSeats and asks whether it would be left as a
     * single empty seat. A seat is fine when its seatIndex neighbor on either side is in the map,
     * in the same physical row, still "N", and exactly one logical column away. A seat with no
     * such neighbor goes to the run-length rules below, and if none of them accepts it, the final
     * scan names where the gap is. The first stranded seat decides the result; if none is found
     * the result is success.
     */
    private DaDiSelectedState verifySelectedSeatsWithSeatsDic() {

        allAvailableSeats.clear();          //合法座位字典
        if (availableSeats.size() > 0) {
            for (DaDiSeatDetailModel itSeatDetailModel1 : availableSeats) {
                allAvailableSeats.put(itSeatDetailModel1.getSeatIndex(), itSeatDetailModel1);
            }

            for (DaDiSeatDetailModel itSeatDetailModel : availableSeats) {
                if (TextUtils.equals(itSeatDetailModel.getStatus(), "N")) {//该座位未售出
                    int LIndex;  //索引
                    DaDiSeatDetailModel leftItem;
                    boolean leftSeatIsSelect; //左边是否可选
                    {
                        int newItSeatIndex = itSeatDetailModel.getSeatIndex();
                        LIndex = newItSeatIndex - 1; //索引
                        // Index minus one is the left cell of the same grid row unless the seat is
                        // in column 1, where it is the last cell of the previous row; the physical
                        // row check rules that case out.
                        leftItem = allAvailableSeats.get(LIndex);  //查询 左边元素
                        leftSeatIsSelect = leftItem != null && TextUtils.equals(leftItem.getPhyRowId(), itSeatDetailModel.getPhyRowId()) && TextUtils.equals("N", leftItem.getStatus());
                    }
                    boolean rightSeatIsSelect;//右边是否可选
                    DaDiSeatDetailModel rightItem;  //右边元素
                    {
                        int newItSeatIndex = itSeatDetailModel.getSeatIndex();
                        int rightIndex = newItSeatIndex + 1; //索引
                        rightItem = allAvailableSeats.get(rightIndex);
                        rightSeatIsSelect = rightItem != null && TextUtils.equals(rightItem.getPhyRowId(), itSeatDetailModel.getPhyRowId()) && TextUtils.equals("N", rightItem.getStatus());
                    }
                    // Logical columns are shifted to 0-based; only their difference is used, so
                    // the shift does not change the result.
                    Integer leftLogical = leftItem == null ? null : Integer.parseInt(leftItem.getLogicColId()) - 1;//左边 逻辑距离 0开始
                    Integer currentLogical = Integer.parseInt(itSeatDetailModel.getLogicColId()) - 1;   //座位的逻辑距离  0开始
                    Integer rightLogical = rightItem == null ? null : Integer.parseInt(rightItem.getLogicColId()) - 1;

                    if (leftSeatIsSelect) {
                        leftSeatIsSelect = Math.abs(currentLogical - leftLogical) == 1;
                    }

                    if (rightSeatIsSelect) {
                        rightSeatIsSelect = Math.abs(currentLogical - rightLogical) == 1;
                    }

                    if (!leftSeatIsSelect && !rightSeatIsSelect) { //左右均无相邻空座
                        // The seat's contiguous run in the same physical row, ordered left to
                        // right, including the seat itself.
                        List<DaDiSeatDetailModel> nearBySeats = getNearBySeatInSameRowForSeat(allAvailableSeats, itSeatDetailModel);
                        int size = nearBySeats.size();

                        // Runs of one or two seats are always accepted.
                        if (size == 1 || size == 2) {
                            continue;
                        }
                        // In a run of three, an empty seat at either end is accepted when the seat
                        // at the other end is "L" or "C".
                        if (size == 3) {
                            int index = nearBySeats.indexOf(itSeatDetailModel);
                            if ((index == 0 && (TextUtils.equals(nearBySeats.get(2).getStatus(), "L") || TextUtils.equals(nearBySeats.get(2).getStatus(), "C")))
                                    || (index == 2 && (TextUtils.equals(nearBySeats.get(0).getStatus(), "L") || TextUtils.equals(nearBySeats.get(0).getStatus(), "C")))) {
                                continue;
                            }
                        }
                        // Same rule for four seats, with ends at positions 0 and 3.
                        if (size == 4) {
                            int index = nearBySeats.indexOf(itSeatDetailModel);
                            if ((index == 0 && (TextUtils.equals(nearBySeats.get(3).getStatus(), "L") || TextUtils.equals(nearBySeats.get(3).getStatus(), "C")))
                                    || (index == 3 && (TextUtils.equals(nearBySeats.get(0).getStatus(), "L") || TextUtils.equals(nearBySeats.get(0).getStatus(), "C")))) {
                                continue;
                            }
                        }
                        // For five seats with the seat at one end and the far end taken, the check
                        // fails as a center gap when any of the middle positions is still "N"
                        // (positions 2 and 3 from the left end, 1 and 2 from the right end);
                        // otherwise it is accepted.
                        if (size == 5) {
                            int index = nearBySeats.indexOf(itSeatDetailModel);
                            if ((index == 0 && (TextUtils.equals(nearBySeats.get(4).getStatus(), "L") || TextUtils.equals(nearBySeats.get(4).getStatus(), "C")))) {
                                if (TextUtils.equals(nearBySeats.get(2).getStatus(), "N") || TextUtils.equals(nearBySeats.get(3).getStatus(), "N")) {
                                    return DaDiSelectedState.DaDiSelectedFailCenterNull;
                                }
                                continue;
                            }
                            if ((index == 4 && (TextUtils.equals(nearBySeats.get(0).getStatus(), "L") || TextUtils.equals(nearBySeats.get(0).getStatus(), "C")))) {
                                if (TextUtils.equals(nearBySeats.get(1).getStatus(), "N") || TextUtils.equals(nearBySeats.get(2).getStatus(), "N")) {
                                    return DaDiSelectedState.DaDiSelectedFailCenterNull;
                                }
                                continue;
                            }
                        }
                        // Six seats extend the same rule to three middle positions: 2–4 from the
                        // left end, 1–3 from the right end.
                        if (size == 6) {
                            int index = nearBySeats.indexOf(itSeatDetailModel);
                            if (index == 0 && (TextUtils.equals(nearBySeats.get(5).getStatus(), "L") || TextUtils.equals(nearBySeats.get(5).getStatus(), "C"))) {
                                if (TextUtils.equals(nearBySeats.get(2).getStatus(), "N") || TextUtils.equals(nearBySeats.get(3).getStatus(), "N") || TextUtils.equals(nearBySeats.get(4).getStatus(), "N")) {
                                    return DaDiSelectedState.DaDiSelectedFailCenterNull;
                                }
                                continue;
                            }
                            if (index == 5 && (TextUtils.equals(nearBySeats.get(0).getStatus(), "L") || TextUtils.equals(nearBySeats.get(0).getStatus(), "C"))) {
                                if (TextUtils.equals(nearBySeats.get(1).getStatus(), "N") || TextUtils.equals(nearBySeats.get(2).getStatus(), "N") || TextUtils.equals(nearBySeats.get(3).getStatus(), "N")) {
                                    return DaDiSelectedState.DaDiSelectedFailCenterNull;
                                }
                                continue;
                            }
                        }
                        // Seven seats check four middle positions: 2–5 from the left end, 1–4 from
                        // the right end.
                        if (size == 7) {
                            int index = nearBySeats.indexOf(itSeatDetailModel);
                            if (index == 0 && (TextUtils.equals(nearBySeats.get(6).getStatus(), "L") || TextUtils.equals(nearBySeats.get(6).getStatus(), "C"))) {
                                if (TextUtils.equals(nearBySeats.get(2).getStatus(), "N") || TextUtils.equals(nearBySeats.get(3).getStatus(), "N")
                                        || TextUtils.equals(nearBySeats.get(4).getStatus(), "N") || TextUtils.equals(nearBySeats.get(5).getStatus(), "N")) {
                                    return DaDiSelectedState.DaDiSelectedFailCenterNull;
                                }
                                continue;
                            }
                            if (index == 6 && (TextUtils.equals(nearBySeats.get(0).getStatus(), "L") || TextUtils.equals(nearBySeats.get(0).getStatus(), "C"))) {
                                if (TextUtils.equals(nearBySeats.get(1).getStatus(), "N") || TextUtils.equals(nearBySeats.get(2).getStatus(), "N") || TextUtils.equals(nearBySeats.get(3).getStatus(), "N")
                                        || TextUtils.equals(nearBySeats.get(4).getStatus(), "N")) {
                                    return DaDiSelectedState.DaDiSelectedFailCenterNull;
                                }
                                continue;
                            }
                        }
                        // 其余情况按左右相邻座位判断缝隙位置
                        for (int i = 0; i < seatArray.size(); i++) {
                            SeatModle seatModle = seatArray.get(i);
                            for (DaDiSeatDetailModel it : seatModle.getSeats()) {
                                if ((leftItem != null && TextUtils.equals(leftItem.getSeatCode(), it.getSeatCode()))
                                        || (rightItem != null && TextUtils.equals(rightItem.getSeatCode(), it.getSeatCode()))) {
                                    if (leftItem != null && !TextUtils.isEmpty(leftItem.getSeatCode()) && TextUtils.equals(leftItem.getLogicRowId(), itSeatDetailModel.getLogicRowId())) {
                                        if (rightItem != null && !TextUtils.isEmpty(rightItem.getSeatCode()) && TextUtils.equals(rightItem.getLogicRowId(), itSeatDetailModel.getLogicRowId())) {
                                            return DaDiSelectedState.DaDiSelectedFailCenterNull;
                                        } else {
                                            return DaDiSelectedState.DaDiSelectedFailTypeRightNull;
                                        }
                                    } else {
                                        return DaDiSelectedState.DaDiSelectedFailLeftNull;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return DaDiSelectedState.DaDiSelectedSuccess;
    }

    /**
     * Grows the run outward from the given seat, prepending leftward and appending rightward by
     * seatIndex, and stops at the first index missing from the map or failing isSeat. Because the
     * map holds only availableSeats, sold and filler cells end the run.
     */
    private List<DaDiSeatDetailModel> getNearBySeatInSameRowForSeat(Map<Integer, DaDiSeatDetailModel> seats, DaDiSeatDetailModel seat) {
        List<DaDiSeatDetailModel> nearBySeats = new ArrayList<>();
        nearBySeats.add(seat);
        DaDiSeatDetailModel leftItem;
        DaDiSeatDetailModel rightItem;

        {
            int LIndex = seat.getSeatIndex() - 1;
            leftItem = seats.get(LIndex);

            while (true) {
                if (!isSeat(leftItem, seat)) break;
                nearBySeats.add(0, leftItem);
                LIndex--;
                leftItem = seats.get(LIndex);
            }
        }

        {
            int rightIndex = seat.getSeatIndex() + 1;
            rightItem = seats.get(rightIndex);

            while (true) {
                if (!isSeat(rightItem, seat)) break;
                nearBySeats.add(rightItem);
                rightIndex++;
                rightItem = seats.get(rightIndex);
            }
        }
        return nearBySeats;
    }

    /**
     * Counts a candidate as part of the run when it is in the starting seat's physical row and its
     * logical and physical column distances from the starting seat are equal. Example: start
     * logical 5, physical 10; logical 4, physical 9 passes; logical 3, physical 7 gives 2 vs 3 and
     * stops the walk. A null item returns false before any unboxing; non-numeric ids throw inside
     * the try and also give false.
     */
    private boolean isSeat(DaDiSeatDetailModel theItem, DaDiSeatDetailModel theOtherItem) {
        try {
            Integer integer1 = theItem == null ? null : Integer.parseInt(theItem.getLogicColId());
            Integer integer2 = theOtherItem == null ? null : Integer.parseInt(theOtherItem.getLogicColId());
            Integer integer3 = theItem == null ? null : Integer.parseInt(theItem.getPhyColId());
            Integer integer4 = theOtherItem == null ? null : Integer.parseInt(theOtherItem.getPhyColId());

            return theItem != null && theOtherItem != null
                    && TextUtils.equals(theItem.getPhyRowId(), theOtherItem.getPhyRowId())
                    && Math.abs(integer1 - integer2) == Math.abs(integer3 - integer4);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * With seats chosen, asks before leaving: the left button ("确定") dismisses and calls
     * cancelOrder, the right one only dismisses, and the dialog cannot be cancelled by back or an
     * outside tap. With nothing chosen it just finishes.
     */
    public void showDialog() {
        if (chooseSeatList.size() > 0) {
            dialog = new Dialog(this, R.style.MyDialog);
            dialog.setContentView(R.layout.dialog_two_btn);
            TextView tv_title = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_title);
            TextView tv_content = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);
            TextView tv_left = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_left);
            TextView tv_right = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_right);
            tv_left.setTextColor(getResources().getColor(AppConfig.getInstance().getTheme_color()));
            tv_right.setTextColor(getResources().getColor(AppConfig.getInstance().getTheme_color()));

            tv_title.setText(getResources().getString(R.string.alert_title));
            tv_content.setText("返回后，您当前选中的座位将不再保留");
            tv_left.setText("确定");
            tv_right.setText("取消");
            dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
            dialog.setCancelable(false);
            LinearLayout ll_left = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_left);
            ll_left.setOnClickListener(v -> {
                dialog.dismiss();
                cancelOrder();
            });
            LinearLayout ll_right = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_right);
            ll_right.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } else {
            finish();
        }

    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        // Cancels the order in mOrderNo, so it is only meaningful after lockChooseSeat has stored
        // one. Success finishes the page; the "1060000" error sends the user to login, and any
        // other error finishes the page too.
        showLoading("订单取消中...");
        OrderCancelParam orderCancelParam = new OrderCancelParam();
        orderCancelParam.setBillCode(mOrderNo);
        orderCancelParam.setCinemaCode(APIRequest.getInstance().getCinemaModel().getUnifiedCode());
        APIRequest.getInstance().cancelOrder(APIRequest.getInstance().getCinemaModel().getUnifiedCode(), new UIHandler<String>() {

            @Override
            public void onError(APIResult<String> result) {
                SelectSeatActivity.this.cancelLoading();
                if (TextUtils.equals(result.getCode(), "1060000")) {
                    ToastUtil.showToast(result.getResponseMsg());
                    IntentUtil.gotoLoginActivity(SelectSeatActivity.this, false);
                } else {
                    SelectSeatActivity.this.finish();
                }
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                SelectSeatActivity.this.cancelLoading();
                SelectSeatActivity.this.finish();
            }
        }, orderCancelParam);
    }

    public void goToOpenCard() {
        IntentUtil.gotoCardMallPage(this, SelectSeatActivity.class, false);
    }

    @Override
    public void onStart() {
        // The check avoids registering twice, since onStart runs again every time the activity
        // returns to the foreground and EventBus throws on a second registration.
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        // Unregistering is wrapped so a failure here does not stop super.onDestroy from running.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus event) {
        // A login reported on the main thread reloads the seat map; logout events are ignored.
        if (event.isLogin()) {
            loadData();
        }
    }

    private void getDaySession(String date, String filmId) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionDate", date);
        params.put("filmPreId", filmId);

        apiRequest.getGETSESSIONOFDATE(new UIHandler<DaDiSessionDateModel>() {
            @Override
            public void onError(APIResult<DaDiSessionDateModel> aPIResult) {
            }

            @Override
            public void onSuccess(APIResult<DaDiSessionDateModel> result) throws Exception {
                // The switcher appears only when the day has more than one session, and chooseItem
                // highlights the one on screen.
                if (result.getData() != null && result.getData().getShow() != null &&
                        (result.getData().getShow().getPlist() != null && result.getData().getShow().getPlist().size() > 1)) {
                    tvChangeSession.setVisibility(View.VISIBLE);
                    mSessionTimeAdapter.submitList(result.getData().getShow().getPlist());
                    mSessionTimeAdapter.chooseItem(mListItem);
                } else {
                    tvChangeSession.setVisibility(View.GONE);
                }
            }
        }, params);
    }

    private void clearChooseSeat() {
        // seatList is the list object taken from mData.getSeats(), so clearing it also empties
        // that list; the chosen list, the table's selection and the chips are cleared together so
        // none of them shows seats from the old session.
        seatList.clear();
        chooseSeatList.clear();
        seatTableView.clearSelectedSeat();
        seatInfoAdapter.submitList(chooseSeatList, mapIndex);
    }

    private void showSessionTipsDialog(String time) {
        // Banner at the top with 140 dp of top padding, with the date in red between fixed text.
        CustomDialog dialog = CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_session_tips) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvTime = v.findViewById(R.id.tv_session_tips);
                        tvTime.setText(new SpannedText(v.getContext(), "您选择的是")
                                .append(time)
                                .colorId(R.color.color_ffe60f10)
                                .append("场次")
                                .build());
                    }
                })
                .setAlign(CustomDialog.ALIGN.TOP_CENTER)
                .setRootPadding(0, DisplayUtil.dip2px(this, 140), 0, 0)
                .show();

        // Posted on the decor view so the banner closes by itself after 3000 ms.
        getWindow().getDecorView().postDelayed(dialog::dismiss, 3000);
    }

    private void showSessionActivityDialog(List<AcLaberList.acLabelList> data) {
        // Shows every activity label in a full list over a dimmed mask; the close button dismisses
        // it.
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_session_activity) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        RecyclerView rvContent = v.findViewById(R.id.rv_content);
                        TextView ivClose = v.findViewById(R.id.iv_close);

                        SessionActivityAdapter adapter = new SessionActivityAdapter();
                        rvContent.setAdapter(adapter);
                        adapter.submitList(data);

                        ivClose.setOnClickListener(v1 -> dialog.dismiss());
                    }
                })
                .setMaskColor(getResources().getColor(R.color.color_80000000))
                .show();
    }

    private void showSessionNoticeDialog(List<String> data) {
        // Shows the same notices the strip rotates through, in a full list with a close button.
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_session_notice) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        RecyclerView rvContent = v.findViewById(R.id.rv_content);
                        TextView ivClose = v.findViewById(R.id.iv_close);

                        SessionNoticeAdapter adapter = new SessionNoticeAdapter();
                        rvContent.setAdapter(adapter);
                        adapter.submitList(data);

                        ivClose.setOnClickListener(v1 -> dialog.dismiss());
                    }
                })
                .setMaskColor(getResources().getColor(R.color.color_80000000))
                .show();
    }
}
