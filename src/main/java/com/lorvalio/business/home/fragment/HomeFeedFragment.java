/*
 * Shows a paged feed in a two-column staggered grid and drives the load-more footer through
 * FooterState values. onCreateView inflates the layout and marks the fragment prepared. On first
 * visibility, initView builds the grid and adapter, and onRefresh then requests page 1. loadData
 * builds the request and appends each page of results to mData, the list the adapter shows. A
 * scroll-end listener requests the next page while pageIndex is at most TOTAL_PAGES. When a
 * refresh finds no network, fails or returns nothing, the list holds a single Feed flagged nodata
 * as a placeholder. Row clicks are tracked and routed by classification id, and like clicks send a
 * toggle request.
 */
package com.lorvalio.business.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.home.adapter.HomeFeedAdapter;
import com.lorvalio.model.entity.home.feed.Feed;
import com.lorvalio.model.entity.home.feed.FeedRecieve;
import com.lorvalio.model.entity.param.FeedListParam;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.Logger;
import com.lorvalio.utils.RecyclerViewDivider;
import com.lorvalio.utils.SensorUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页底部 推荐 资讯 活动 权益
 */
public class HomeFeedFragment extends BaseFragment implements HomeFeedAdapter.OnitemClick, HomeFeedAdapter.onLikeClick {
    private APIRequest apiRequest;
    private View view;
    private RecyclerView mRecycleView;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * The grid's items; after a refresh that fails or is empty it holds one placeholder Feed
     * flagged nodata.
     */
    private List<Feed> mData;
    private HomeFeedAdapter homeFeedAdapter;
    /**
     * The next page to request; it is advanced only after a page returns records or an empty page
     * is skipped.
     */
    private int pageIndex = 1;//页码
    private int pageNum = 10;//每页条数
    private boolean fristLoad = true;//是否首次加载数据

    /**
     * type=0 推荐   type=1 资讯  type = 2 权益    type = 3 活动
     */
    private int type;

    private boolean isPrepared;

    /**
     * Scratch buffer for the latest page's records; it is cleared on every success before being
     * copied into mData.
     */
    List<Feed> feedList;
    /**
     * Page count from the last successful response; while it is 0, the scroll listener requests no
     * more pages.
     */
    private int TOTAL_PAGES = 0;
    /**
     * True for a page-1 load from onRefresh; it decides whether a failure replaces the list with a
     * placeholder or only changes the footer.
     */
    private boolean isRefresh;


    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The view must exist and setup must not have run yet; fristLoad is cleared so initView
        // runs once.
        if (isPrepared && fristLoad) {
            fristLoad = false;
            initView();
            onRefresh();
        }
    }


    //底部加载布局状态控制
    protected String mState = FooterState.Normal;

    /**
     * 刷新页面底部状态
     *
     * @param state 底部状态
     */
    protected void setState(final String state) {
        // mState changes at once on the calling thread, while the footer redraw is posted to the
        // UI thread; a detached fragment only records the state.
        mState = state;
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                changeState();
            }
        });
    }

    private void changeState() {
        // Until the adapter exposes a footer holder, the state is kept only in mState.
        if (homeFeedAdapter != null && homeFeedAdapter.mFooterHolder != null) {
            homeFeedAdapter.mFooterHolder.setData(mState);
        }
    }

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            Logger.zg("mState=" + mState + "\npageIndex=" + pageIndex + "\nTOTAL_PAGES=" + TOTAL_PAGES);
            // A load already in progress holds the footer in Loading, so repeated scroll-end
            // events are ignored.
            if (mState == FooterState.Loading) {
                return;
            }
            // With TOTAL_PAGES 3, pages 1 to 3 load; after page 3 succeeds pageIndex is 4, and the
            // next scroll end only sets the footer.
            if (pageIndex <= TOTAL_PAGES) {
                isRefresh = false;
                loadData();
            } else {
                // Under a nodata placeholder the footer stays Normal instead of showing the end
                // marker.
                if ((mData != null && mData.size() > 0 && !(mData.get(0).getNodata()))) {
                    setState(FooterState.TheEnd);
                } else if (mData != null && mData.size() > 0 && mData.get(0).getNodata()) {
                    setState(FooterState.Normal);
                }

            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home_feed, container, false);
        isPrepared = true;
        return view;
    }

    private void initView() {
        Bundle bundle = getArguments();
        // type falls back to 0 without arguments; it only affects click tracking and routing, not
        // the request.
        type = bundle != null ? bundle.getInt("type") : 0;
        apiRequest = APIRequest.getInstance();
        mRecycleView = view.findViewById(R.id.mRecycleViewHomeFeed);
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(mLayoutManager);
        mRecycleView.setFocusable(false);
        // Scrolling to the end calls onLoadNextPage above.
        mRecycleView.addOnScrollListener(mOnScrollListener);
        mData = new ArrayList<>();
        feedList = new ArrayList<>();
        //Item四边添加边距
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", 4);
        map.put("right_decoration", 4);
        map.put("top_decoration", 4);
        map.put("bottom_decoration", 4);
        mRecycleView.addItemDecoration(new RecyclerViewDivider(map));
        // The adapter is built from mData, and every later change is pushed through
        // notifyDataChange.
        homeFeedAdapter = new HomeFeedAdapter(mData, getContext());
        homeFeedAdapter.setOnitemClickLintener(this);
        homeFeedAdapter.setonLikeClickListener(this);
        mRecycleView.setAdapter(homeFeedAdapter);


        setState(FooterState.Normal);

    }

    public void onRefresh() {
        if (mData != null) {
            // The grid is emptied at once, so old items do not stay visible while page 1 loads.
            mData.clear();
            homeFeedAdapter.notifyDataChange(mData, -1);
        }
        pageIndex = 1;
        isRefresh = true;
        loadData();
    }

    private void loadData() {
        // apiRequest is set only in initView, so calls before first visibility do nothing.
        if (apiRequest == null) {
            return;
        }
        // Offline: a refresh shows the no-network placeholder, while a next-page load only sets
        // the NetWorkError footer.
        if (!isNetworkAvailable()) {
            if (isRefresh) {
                mData.clear();
                Feed data = new Feed();
                data.setNodata(true);
                data.setResource(R.mipmap.icon_no_internet);
                data.setMsg("抱歉，暂无网络");
                mData.add(data);
                homeFeedAdapter.notifyDataChange(mData, -1);
                setState(FooterState.Normal);
            } else {
                setState(FooterState.NetWorkError);
            }

            return;
        } else if (!(TextUtils.equals(mState, FooterState.Loading))) {
            setState(FooterState.Loading);
        }
        FeedListParam param = new FeedListParam();
        // This empty class id is overwritten with "1" below, so every request asks for the same
        // class whatever type is.
        param.setFeedFrontendClassId("");//推荐
        param.setPageIndex(pageIndex);
        param.setPageSize(pageNum);
        param.setCityCode(apiRequest.getCinemaModel().getCityId() + "");
        //统一编码
        param.setCinema(apiRequest.getCinemaModel().getUnifiedCode());

        //首次加载都是推荐页面
        param.setFeedFrontendClassId("1");
        //影城id
        param.setCinemaUid(apiRequest.getCinemaModel().getId() + "");
        apiRequest.getFeed(new UIHandler<FeedRecieve>() {

            @Override
            public void onError(APIResult<FeedRecieve> result) {
                if (isRefresh) {
                    mData.clear();
                    Feed data = new Feed();
                    data.setResource(R.mipmap.icon_no_page_error);
                    data.setNodata(true);
                    // The placeholder shows the server's response message.
                    data.setMsg(result.getResponseMsg());
                    mData.add(data);
                    homeFeedAdapter.notifyDataChange(mData, -1);
                    setState(FooterState.Normal);
                } else {

                    setState(FooterState.NetWorkError);
                }

            }

            @Override
            public void onSuccess(APIResult<FeedRecieve> result) throws Exception {
                FeedRecieve data = result.getData();
                List<Feed> records = null;
                if(data != null){
                    records = data.getRecords();
                }

                feedList.clear();
                Log.i("getReceiver", "onSuccess: " + new Gson().toJson(data));
                // A response without data sets the page count to 0.
                TOTAL_PAGES = data != null ? data.getPages() : 0;
                if (records != null && records.size() > 0) {
                    feedList.addAll(records);
                }
                if (feedList != null && feedList.size() > 0) {
                    // For example, after page 2 of 3 succeeds pageIndex becomes 3, which still
                    // passes the scroll listener's check.
                    pageIndex++;//下次比较页面小于等于才继续下一次加载
                    if (isRefresh) {
                        mData.clear();
                    }

                    mData.addAll(feedList);
                    homeFeedAdapter.notifyDataChange(mData, -1);
                    // When a refresh covers at most one page, TheEnd is shown right away instead
                    // of waiting for a scroll event.
                    if (isRefresh && TOTAL_PAGES <= 1) {
                        setState(FooterState.TheEnd);
                    } else {
                        setState(FooterState.Normal);
                    }
                } else {

                    // An empty page before the last is skipped, and the next page is fetched as a
                    // non-refresh load: with pageIndex 1 and TOTAL_PAGES 3, page 2 is requested.
                    if (pageIndex < TOTAL_PAGES) {
                        pageIndex++;//下次比较页面小于等于才继续下一次加载
                        isRefresh = false;
                        loadData();
                    } else {
                        // With no pages left, a refresh shows the no-content placeholder, while a
                        // next-page load marks the end.
                        if (isRefresh) {
                            mData.clear();
                            Feed feed = new Feed();
                            feed.setNodata(true);
                            feed.setResource(R.mipmap.feed_nodata);
                            feed.setMsg("暂无内容显示");
                            mData.add(feed);
                            homeFeedAdapter.notifyDataChange(mData, -1);
                            setState(FooterState.Normal);
                        } else {
                            setState(FooterState.TheEnd);
                        }

                    }
                }
            }
        }, param);
    }

    //使滚动至顶
    public void scrollToTop() {
        if (mRecycleView != null)
            mRecycleView.scrollToPosition(0);
    }

    //条目点击  跳转到详情
    @Override
    public void onItemClick(Feed data) {
        String event = "";
        // Clicks in quick succession are dropped.
        if (ClickUtil.isFastClick()) { //防止快速点击
            return;
        }
        if (data == null) {
            return;
        }
        // Activity clicks get an extra tracking event on top of the feed-list event below.
        if (type == 3) {
            SensorUtil.trackClickActivity(data);
        }
        // The tracking label follows the tab type; an unknown type leaves it empty.
        if (type == 0) {
            event = "推荐";
        } else if (type == 1) {
            event = "资讯";
        } else if (type == 2) {
            event = "权益";
        } else if (type == 3) {
            event = "活动";
        }
        SensorUtil.trackClickFeedList(data, event);
        // Classification id picks the destination. Cases 4 to 6 open the login page when logged
        // out, and unknown ids do nothing.
        switch (data.getFeedClassificationId()) {
            case 1://网页
                IntentUtil.gotoWebView(getActivity(), type + "", data, 6, false);
                break;

            case 2://权益
                SensorUtil.trackClickFeedActivityCard(data, event);
                IntentUtil.gotoRuleDetail(getActivity(), data.getRelatedCode(), false);
                break;
            case 3://权益商城
                IntentUtil.gotoCardMallPage(getActivity(),null,false);
                break;
            case 4:// 待领取的转赠
                if (LoginManager.getInstance().isLogin()) {
                    IntentUtil.gotoTransBizDetail(getActivity(), data.getRelatedCode());
                } else
                    IntentUtil.gotoLoginActivity(getActivity(),true);
                break;
            case 5://会员卡
                if (LoginManager.getInstance().isLogin())
                    IntentUtil.gotocardholdOrder(getActivity(), data.getRelatedCode());
                else
                    IntentUtil.gotoLoginActivity(getActivity(),true);
                break;

            case 6:
                if (LoginManager.getInstance().isLogin()) {
                    GoodsBean relatedData = data.getRelatedData();
                    // This changes the GoodsBean held by the Feed; only its goods code is passed
                    // to the detail page.
                    relatedData.setSaleNum(1);
                    IntentUtil.gotoSellDetailPage(getActivity(),relatedData.getGoodsCode());
                }else {
                    IntentUtil.gotoLoginActivity(getActivity(), true);
                }
                break;

            default:

        }

    }

    //资讯点赞点击
    @Override
    public void onLikeClick(Feed data, int position) {
        setNewsLikeOrDisLike(data, position);

    }

    private void setNewsLikeOrDisLike(Feed data, int position) {

        HashMap<String, String> map = new HashMap<>();
        // haveLike 0 sends wantVote "1" to like; any other value sends "0" to unlike.
        if (data.getHaveLike() == 0) {
            map.put("wantVote", "1");//点赞
        } else {
            map.put("wantVote", "0");//取消点赞
        }
        map.put("informationId", data.getId() + "");
        apiRequest.getNewsLike(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                // A failed request shows the server message as a toast.
                ToastUtil.showToast(result.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                Log.i("likeordislike", "onSuccess: " + new Gson().toJson(result));

            }
        }, map);
        // The row is redrawn as soon as the request is sent, without waiting for the response;
        // this method does not itself change the Feed's like state.
        homeFeedAdapter.notifyItemChanged(position);
    }

}
