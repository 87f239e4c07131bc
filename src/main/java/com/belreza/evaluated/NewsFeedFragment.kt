/*
 * Shows a two-column, paged feed of news items and loads its pages from APIRequest.getFeed.
 * onFirstVisible calls onRefresh, which clears the list, goes back to page 1, marks the load as a
 * refresh and calls loadData. Each non-empty page is appended and advances pageIndex, and the
 * scroll listener keeps requesting pages while pageIndex is within totalPages. feedList is the
 * same list the adapter was built on, and a single Feed flagged nodata stands in for an offline or
 * failed first page. The footer shows the state string, which is set through setState. Item taps
 * open a screen chosen by feedClassificationId, and like taps call getNewsLike.
 */
package com.belreza.evaluated

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorvalio.R
import com.lorvalio.app.CustomActivityManager
import com.lorvalio.app.LoginManager
import com.lorvalio.business.home.fragment.EndlessRecyclerOnScrollListener
import com.lorvalio.databinding.FragmentFeedBinding
import com.lorvalio.model.entity.home.feed.Feed
import com.lorvalio.model.entity.home.feed.FeedRecieve
import com.lorvalio.model.entity.param.FeedListParam
import com.lorvalio.newversion.adapter.MainNewsAdapter
import com.lorvalio.newversion.bean.GoodsBean
import com.lorvalio.utils.ClickUtil
import com.lorvalio.utils.IntentUtil
import com.lorvalio.utils.NetUtil
import com.lorvalio.utils.ToastUtil
import com.lorvalio.utils.httputil.APIRequest
import com.lorvalio.utils.httputil.APIResult
import com.lorvalio.utils.httputil.UIHandler
import com.valnotec.base.ExBaseFragment

class NewsFeedFragment : ExBaseFragment<FragmentFeedBinding>() {


    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentFeedBinding
        get() = { layoutInflater, group, _ -> FragmentFeedBinding.inflate(layoutInflater, group, false) }
    /**
     * Stays null until onViewCreated, and loadData does nothing while it is null.
     */
    private var apiRequest: APIRequest? = null
    /**
     * True only for a load started by onRefresh. It decides whether results replace the list and
     * whether a failure shows a placeholder item or only a footer error.
     */
    private var isRefresh = false
    /**
     * Taken from the last successful response. At 0, before any response, the scroll listener
     * never requests another page because pageIndex 1 is greater than 0.
     */
    private var totalPages = 0
    private var mainNewsAdapter: MainNewsAdapter? = null
    /**
     * Holds the next page to request, starting at 1. It advances only when a page arrives with
     * records.
     */
    private var pageIndex = 1
    private val pageNum = 10
    /**
     * The adapter holds this same list, so every change here must be followed by notifyDataChange.
     */
    private val feedList: MutableList<Feed> = mutableListOf()

    private val onScrollListener: EndlessRecyclerOnScrollListener =
        object : EndlessRecyclerOnScrollListener() {
            override fun onLoadNextPage(view: View) {
                super.onLoadNextPage(view)
                // Ignores scroll triggers while a request is in flight, so the same page is not
                // requested twice.
                if (state == "Loading") {
                    return
                }
                // For example, with totalPages 3, pageIndex reaches 4 after the third page and
                // this falls through to the end handling.
                if (pageIndex <= totalPages) {
                    isRefresh = false
                    loadData()
                } else {
                    // The footer shows "TheEnd" only under real items. Under a nodata placeholder
                    // it stays "Normal".
                    if (feedList.size > 0 && !feedList[0].nodata) {
                        setState("TheEnd")
                    } else if (feedList.size > 0 && feedList[0].nodata) {
                        setState("Normal")
                    }
                }
            }
        }

    /**
     * Holds the footer state; the values used are "Normal", "Loading", "TheEnd" and
     * "NetWorkError". It is read by the scroll listener and by changeState.
     */
    private var state: String = "Normal"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiRequest = APIRequest.getInstance()

        // runCatching discards any exception thrown during this setup.
        binding.runCatching {
            rcvNews.addOnScrollListener(onScrollListener)
            setState("Normal")
            mainNewsAdapter = MainNewsAdapter(context, feedList)
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rcvNews.layoutManager = layoutManager
            rcvNews.adapter = mainNewsAdapter
            // Click positions index directly into feedList, since the adapter was built on that
            // list.
            mainNewsAdapter?.setOnRecycleViewItemClickListener(object :
                MainNewsAdapter.onRecycleViewItemClickListener {
                override fun onItemClick(position: Int) {
                    setNewsItemClick(feedList[position])
                }

                override fun onItemLikeClick(beans: Feed, postion: Int) {
                    setNewsLikeOrDisLike(beans, postion)
                }
            })
        }
    }

    override fun onFirstVisible() {
        onRefresh()
    }

    private fun setNewsLikeOrDisLike(feed: Feed, position: Int) {
        val map: MutableMap<String, String> = HashMap()
        // Toggles the vote: haveLike 0 requests a like ("1"), and any other value requests its
        // removal ("0").
        if (feed.haveLike == 0) {
            map["wantVote"] = "1"
        } else {
            map["wantVote"] = "0"
        }
        map["informationId"] = feed.id.toString() + ""
        apiRequest?.getNewsLike(object : UIHandler<String?> {
            override fun onSuccess(rs: APIResult<String?>?) {
                mainNewsAdapter?.onLike(position)
            }

            override fun onError(rs: APIResult<String?>?) {
                // This code sends the user back home and opens login. Any other error only shows
                // its msg as a toast.
                if (TextUtils.equals(rs?.code, "1060000")) {
                    ToastUtil.showToast(rs?.responseMsg)
                    CustomActivityManager.getInstance().goBackToHome()
                    IntentUtil.gotoLoginActivity(context, false)
                } else {
                    ToastUtil.showToast(rs?.msg)
                }
            }
        }, map)
    }

    private fun loadData() {
        if (apiRequest == null) {
            return
        }
        // When offline, a refresh replaces the list with a no-internet placeholder, while paging
        // only sets the footer to a network error.
        if (!isNetworkAvailable) {
            if (isRefresh) {
                feedList.clear()
                val feed = Feed()
                feed.nodata = true
                feed.resource = R.mipmap.icon_no_internet
                feed.msg = "抱歉，暂无网络"
                feedList.add(feed)
                mainNewsAdapter?.notifyDataChange(feedList, -1)
                setState("Normal")
            } else {
                setState("NetWorkError")
            }
            return
        }
        // The state is changed before the request, so the scroll listener's "Loading" check blocks
        // repeat triggers at once.
        if (state != "Loading") setState("Loading")
        val param = FeedListParam()
        param.pageIndex = pageIndex
        param.pageSize = pageNum
        param.cityCode = apiRequest?.cinemaModel?.cityId.toString()
        param.cinema = apiRequest?.cinemaModel?.unifiedCode
        param.feedFrontendClassId = "1"
        param.displayPositionId = "11"
        param.cinemaUid = apiRequest?.cinemaModel?.id.toString()
        apiRequest?.getFeed(object : UIHandler<FeedRecieve?> {
            override fun onSuccess(rs: APIResult<FeedRecieve?>?) {
                val data = rs?.data
                val list = data?.records
                // Updated even when the page is empty, so the scroll listener's bound follows the
                // latest response.
                totalPages = data?.pages ?: 0
                if (list != null && list.isNotEmpty()) {
                    pageIndex++
                    if (isRefresh) feedList.clear()
                    feedList.addAll(list)
                    mainNewsAdapter?.notifyDataChange(feedList, -1)
                    // For example, a refresh with totalPages 1 shows "TheEnd" at once, because no
                    // second page exists.
                    if (isRefresh && totalPages <= 1) {
                        setState("TheEnd")
                    } else {
                        setState("Normal")
                    }
                    binding.noData.visibility = View.GONE
                } else {
                    // An empty page leaves the list as it was, and the noData view is shown only
                    // for a refresh.
                    mainNewsAdapter?.notifyDataChange(feedList, -1)
                    setState("Normal")
                    if (isRefresh) {
                        binding.noData.visibility = View.VISIBLE
                    }
                }
            }

            override fun onError(rs: APIResult<FeedRecieve?>?) {
                // A failed refresh shows a single error placeholder carrying the server message. A
                // failed page load keeps the list and flags the footer.
                if (isRefresh) {
                    feedList.clear()
                    val feed = Feed()
                    feed.resource = R.mipmap.icon_no_page_error
                    feed.nodata = true
                    feed.msg = rs?.responseMsg
                    feedList.add(feed)
                    mainNewsAdapter?.notifyDataChange(feedList, -1)
                    setState("Normal")
                } else {
                    setState("NetWorkError")
                }
            }
        }, param)
    }

    /**
     * The field is set immediately, but the footer is updated through the activity's UI thread. If
     * the fragment has no activity, only the field changes.
     */
    private fun setState(mState: String) {
        state = mState
        activity?.runOnUiThread { changeState() }
    }


    /**
     * Clears and redraws before loading, so the stale list is not shown while the first page is
     * requested.
     */
    fun onRefresh() {
        feedList.clear()
        mainNewsAdapter?.notifyDataChange(feedList, -1)
        pageIndex = 1
        isRefresh = true
        loadData()
    }

    private fun changeState() {
        mainNewsAdapter?.mFooterHolder?.setData(state)
    }

    private fun setNewsItemClick(feedItem: Feed) {
        val feedTypeId = feedItem.feedTypeId
        // Repeated taps within ClickUtil's window are dropped before any navigation.
        if (ClickUtil.isFastClick()) {
            return
        }
        // Classifications 4 to 6 require login and open the login screen otherwise. Unknown values
        // do nothing.
        when (feedItem.feedClassificationId) {
            1 ->                 //跳转webview
                IntentUtil.gotoWebView(context, "" + feedTypeId, feedItem, 6, false)

            2 ->
                IntentUtil.gotoRuleDetail(context, feedItem.relatedCode, false)

            3 ->
                IntentUtil.gotoCardMallPage(context, null, false)

            4 ->                 //跳转我要交易-详情
                if (LoginManager.getInstance().isLogin) {
                    IntentUtil.gotoTransBizDetail(context, feedItem.relatedCode)
                } else {
                    IntentUtil.gotoLoginActivity(context, true)
                }

            5 ->                 //跳转会员卡订单
                if (LoginManager.getInstance().isLogin) {
                    IntentUtil.gotocardholdOrder(context, feedItem.relatedCode)
                } else {
                    IntentUtil.gotoLoginActivity(context, true)
                }

            6 ->                 //跳转售卖详情
                if (LoginManager.getInstance().isLogin) {
                    val bean: GoodsBean = feedItem.relatedData
                    bean.saleNum = 1
                    IntentUtil.gotoSellDetailPage(context, bean.goodsCode)
                } else {
                    IntentUtil.gotoLoginActivity(context, true)
                }

            else -> {
            }
        }
    }

    /**
     * Read on every loadData call, so connectivity is checked fresh for each request.
     */
    private val isNetworkAvailable: Boolean
        get() = NetUtil.isAvailable(context)
}
