/*
 * Shows a paged, two-column feed of Feed items with pull-to-refresh and load-more, and routes taps
 * on an item or its like controls. refresh and loadMore only set pageNo and hand off to loadData,
 * which builds the request from the current cinema model. Its callbacks either replace or append
 * the adapter's list and close the refresh layout's matching refresh or load-more state. The first
 * load waits until onFirstVisible, so no request is made while the fragment stays hidden. Like
 * taps call the vote API, and the adapter's item changes only after the server succeeds.
 */
package com.belreza.evaluated

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.util.addOnDebouncedChildClick
import com.chad.library.adapter.base.util.setOnDebouncedItemClick
import com.lorvalio.R
import com.lorvalio.app.CustomActivityManager
import com.lorvalio.app.LoginManager
import com.lorvalio.databinding.FragmentFeedBinding
import com.lorvalio.model.entity.home.feed.Feed
import com.lorvalio.model.entity.home.feed.FeedRecieve
import com.lorvalio.model.entity.param.FeedListParam
import com.lorvalio.newversion.adapter.FeedAdapter
import com.lorvalio.utils.ClickUtil
import com.lorvalio.utils.IntentUtil
import com.lorvalio.utils.ToastUtil
import com.lorvalio.utils.httputil.APIRequest
import com.lorvalio.utils.httputil.APIResult
import com.lorvalio.utils.httputil.UIHandler
import com.valnotec.base.ExBaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FeedFragment : ExBaseFragment<FragmentFeedBinding>() {
    private var apiRequest: APIRequest? = null
    private var feedAdapter: FeedAdapter? = null
    /**
     * 1-based index of the last page requested; refresh sets it to 1, loadMore raises it, and a
     * failed load-more lowers it again.
     */
    private var pageNo = 1
    /**
     * Page size sent with every request.
     */
    private val pageNum = 10
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Bundle?,
    ) -> FragmentFeedBinding get() {
        // attachToRoot is false, so the inflated view is not added to the parent here.
        return { inflater: LayoutInflater, parent: ViewGroup?, save: Bundle? ->
            FragmentFeedBinding.inflate(
                inflater,
                parent,
                false,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiRequest = APIRequest.getInstance()
        // Any exception thrown while wiring the list is caught and dropped, and the setup steps
        // after it are skipped.
        runCatching {
            binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) = refresh(refreshLayout)
                override fun onLoadMore(refreshLayout: RefreshLayout) = loadMore(refreshLayout)
            })
            feedAdapter = FeedAdapter()
            // Two vertical columns, where items of different heights can sit side by side.
            val layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            binding.rcvNews.layoutManager = layoutManager
            binding.rcvNews.adapter = feedAdapter
            feedAdapter?.let {
                // Item taps are debounced at 500 ms, and entries that are not a Feed are ignored.
                it.setOnDebouncedItemClick(500) { adapter, _, position ->
                    val item = adapter.getItem(position) as? Feed ?: return@setOnDebouncedItemClick
                    this@FeedFragment.setNewsItemClick(item)
                }
            }
            // The like icon and the like count both lead to the same toggle; the second listener
            // is chained on the result of the first registration.
            feedAdapter?.let {
                it.addOnDebouncedChildClick(R.id.img_news_like, 500) { adapter, view, position ->
                    val item =
                        adapter.getItem(position) as? Feed ?: return@addOnDebouncedChildClick
                    this@FeedFragment.setNewsLikeOrDisLike(item, position)
                }
            }?.addOnDebouncedChildClick(R.id.tv_like_number, 500) { adapter, view, position ->
                val item =
                    adapter.getItem(position) as? Feed ?: return@addOnDebouncedChildClick
                this@FeedFragment.setNewsLikeOrDisLike(item, position)
            }
        }
    }

    override fun onFirstVisible() {
        // Loads the first page when the fragment is first shown, not when its view is created.
        refresh(binding.smartRefreshLayout)
    }
    /**
     * 喜欢/取消喜欢
     */
    private fun setNewsLikeOrDisLike(feed: Feed, position: Int) {
        // Sends the opposite of the current state: haveLike 0 asks for wantVote "1", and any other
        // value, for example 1, asks for "0".
        val paramMap: MutableMap<String, String> = HashMap<String, String>()
        if (feed.haveLike == 0) {
            paramMap["wantVote"] = "1"
        } else {
            paramMap["wantVote"] = "0"
        }
        paramMap["informationId"] = feed.id.toString() + ""
        apiRequest?.getNewsLike(object : UIHandler<String> {
            override fun onError(rs: APIResult<String?>?) {
                // For error code "1060000" the app goes back to home and opens the login screen;
                // for any other code it only shows the message.
                if (TextUtils.equals(rs?.getCode(), "1060000")) {
                    ToastUtil.showToast(rs?.getResponseMsg())
                    CustomActivityManager.getInstance().goBackToHome()
                    IntentUtil.gotoLoginActivity(getContext(), false)
                } else {
                    ToastUtil.showToast(rs?.getMsg())
                }
            }

            override fun onSuccess(rs: APIResult<String?>?) {
                // The item is changed only after the server succeeds, at the position captured
                // when it was tapped.
                feedAdapter?.onLike(position)
            }
        }, paramMap)
    }
    /**
     * Builds the page request from pageNo and the cinema model, with fixed class and position ids.
     */
    private fun loadData(refreshLayout: RefreshLayout?) {
        val param = FeedListParam()
        param.pageIndex = pageNo
        param.pageSize = pageNum
        param.cityCode = apiRequest?.getCinemaModel()?.cityId.toString()
        param.cinema = apiRequest?.getCinemaModel()?.unifiedCode
        param.feedFrontendClassId = "1"
        param.displayPositionId = "11"
        param.cinemaUid = apiRequest?.getCinemaModel()?.id.toString()
        apiRequest?.getFeed(object : UIHandler<FeedRecieve?> {
            override fun onError(rs: APIResult<FeedRecieve?>?) {
                // On a failed first page the list is cleared and the empty view shown; on a failed
                // later page pageNo drops back, so the next pull asks for that page again.
                if (pageNo <= 1) {
                    feedAdapter?.submitList(ArrayList<Feed>())
                    binding.noData.visibility = View.VISIBLE
                    refreshLayout?.finishRefresh()
                } else {
                    pageNo -= 1
                    refreshLayout?.finishLoadMore()
                }
                showToast(rs?.getResponseMsg())
            }

            override fun onSuccess(rs: APIResult<FeedRecieve?>?) {
                val records = rs?.getData()?.records
                // An empty reply on page 1 shows the empty state; on a later page it keeps the
                // current items and stops further load-more.
                if (records.isNullOrEmpty()) {
                    if (pageNo <= 1) {
                        feedAdapter?.submitList(ArrayList<Feed>())
                        binding.noData.visibility = View.VISIBLE
                        refreshLayout?.finishRefreshWithNoMoreData()
                    } else {
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // Page 1 replaces the whole list and later pages append, so a refresh drops
                    // every item loaded before it.
                    if (pageNo <= 1) {
                        feedAdapter?.submitList(records)
                        refreshLayout?.finishRefresh()
                    } else {
                        feedAdapter?.addAll(records)
                        refreshLayout?.finishLoadMore()
                    }
                    binding.noData.visibility = View.GONE
                }
            }
        }, param)
    }

    private fun refresh(refreshLayout: RefreshLayout?) {
        // Clearing the no-more-data flag lets load-more work again after an earlier empty page.
        pageNo = 1
        refreshLayout?.resetNoMoreData()
        loadData(refreshLayout)
    }

    private fun loadMore(refreshLayout: RefreshLayout?) {
        // The page number is advanced before the request and is stepped back in loadData if it
        // fails, so the next pull asks for the same page again.
        pageNo += 1
        loadData(refreshLayout)
    }

    private fun setNewsItemClick(feedItem: Feed) {
        val feedTypeId = feedItem.feedTypeId

        // A second guard on top of the 500 ms adapter debounce, so a rapid tap may still be
        // dropped here.
        if (ClickUtil.isFastClick()) return

        // Ids 1 to 3 open their page without a login check, ids 4 to 6 send a logged-out user to
        // login, and any other id does nothing.
        when (feedItem.feedClassificationId) {
            1 -> IntentUtil.gotoWebView(
                context,
                feedTypeId.toString(),
                feedItem,
                6,
                false
            )

            2 -> IntentUtil.gotoRuleDetail(
                context,
                feedItem.relatedCode,
                false
            )

            3 -> IntentUtil.gotoCardMallPage(
                context,
                null,
                false
            )

            4 -> if (LoginManager.getInstance().isLogin) {
                IntentUtil.gotoTransBizDetail(context, feedItem.relatedCode)
            } else {
                IntentUtil.gotoLoginActivity(context, true)
            }

            5 -> if (LoginManager.getInstance().isLogin) {
                IntentUtil.gotocardholdOrder(
                    context, feedItem.relatedCode
                )
            } else {
                IntentUtil.gotoLoginActivity(context, true)
            }

            6 -> if (LoginManager.getInstance().isLogin) {
                val relatedData = feedItem.relatedData
                // saleNum is set on the item's own relatedData object, but only goodsCode is
                // passed to the detail page.
                relatedData.saleNum = 1
                IntentUtil.gotoSellDetailPage(
                    context, relatedData.goodsCode
                )
            } else {
                IntentUtil.gotoLoginActivity(context, true)
            }
        }
    }

}
