/*
 * Shows a paged list of evaluations, with a header of averages and three tabs, and lets the user
 * like or report an entry. The list is one ConcatAdapter built from a header adapter at index 0
 * and an EvaluatedAdapter at index 1, and every callback finds those two by index. The fields
 * pageNo and listType carry the paging state between the refresh listener, the header tabs and
 * getAppraiseList. onFirstVisible must run before the report dialog has types to offer, since it
 * loads the averages, the report types and the first page.
 */
package com.belreza.evaluated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ConcatAdapter

import com.chad.library.adapter.base.QuickAdapterHelper
import com.lorvalio.R
import com.lorvalio.databinding.DialogReportTypeBinding
import com.lorvalio.databinding.FragmentAllEvaluatedBinding
import com.lorvalio.utils.httputil.APIRequest
import com.lorvalio.utils.httputil.APIResult
import com.lorvalio.utils.httputil.UIHandler
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.valnotec.base.ExBaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import timber.log.Timber

class AllEvaluatedFragment : ExBaseFragment<FragmentAllEvaluatedBinding>() {

    /**
     * Current page, starting at 1; reset to 1 by pull to refresh and by every tab switch.
     */
    private var pageNo = 1
    /**
     * Selected header tab, 0, 1 or 2, sent as the listType request value and read again for the
     * empty image.
     */
    private var listType = 0
    private var apiRequest: APIRequest? = null
    /**
     * Report reasons from the server; stays null until getCommentsReportTypes succeeds, and the
     * dialog then gets a null list.
     */
    private var reportTypes: List<String>? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentAllEvaluatedBinding get() {
        // The view is inflated with attachToParent false, so the fragment base attaches it.
        return { inflater: LayoutInflater, container: ViewGroup?, _ ->
            FragmentAllEvaluatedBinding.inflate(inflater, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiRequest = APIRequest.getInstance()
        binding?.run {
            // Any exception while wiring the views is printed, and the list is then left without
            // adapters.
            kotlin.runCatching {
                smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        pageNo = 1
                        getAppraiseList(pageNo, 10, listType, refreshLayout)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // pageNo is raised before the request and lowered again on error, so a
                        // failed load more retries that page on the next try.
                        pageNo++
                        getAppraiseList(pageNo, 10, listType, refreshLayout)
                    }
                })
                // apply registers the item listeners on the EvaluatedAdapter, and run then wraps
                // it with the header and returns the resulting ConcatAdapter.
                rvContent.adapter = EvaluatedAdapter().apply {
                    activity?.let { setEmptyViewLayout(it, R.layout.view_all_evaluated_empty) }
                    // Reporting is offered only when accusationNum is zero or less, so an entry
                    // that already carries a report opens no dialog.
                    addOnItemChildClickListener(R.id.iv_report) { adapter, view, position ->
                        if (adapter is EvaluatedAdapter) {
                            adapter.getItem(position)?.let { detailModel ->
                                if (detailModel.accusationNum <= 0) {
                                    showAppraiseReportList(reportTypes, position, detailModel.id)
                                }
                            }
                        }
                    }
                    addOnItemChildClickListener(R.id.iv_like) { adapter, view, position ->
                        if (adapter is EvaluatedAdapter) {
                            adapter.getItem(position)?.let { detailModel ->
                                val likeType = if (0 == detailModel.likeFlag) "1" else "0"
                                appraiseLike(detailModel.id, likeType)
                                // The row is updated right away, without waiting for the server
                                // response.
                                adapter.appraiseLike(position, likeType)
                            }
                        }
                    }
                }.run {
                    QuickAdapterHelper.Builder(this)
                        .build()
                        .addBeforeAdapter(EvaluatedHeaderAdapter { view, position ->
                            view.postDelayed({
                                when (position) {
                                    0 -> {
                                        listType = 0
                                        pageNo = 1
                                        getAppraiseList(pageNo, 10, listType, null)
                                    }

                                    1 -> {
                                        listType = 1
                                        pageNo = 1
                                        getAppraiseList(pageNo, 10, listType, null)
                                    }

                                    2 -> {
                                        listType = 2
                                        pageNo = 1
                                        getAppraiseList(pageNo, 10, listType, null)
                                    }
                                }
                            }, 300)
                        })
                        .adapter
                }
            }.onFailure { it.printStackTrace() }
        }
    }

    override fun onFirstVisible() {
        getAppraiseAllAvg()
        getCommentsReportTypes()
        // The first page uses the pageNo and listType as they stand, which on first show are 1 and
        // 0.
        getAppraiseList(pageNo, 10, listType, null)
    }

    private fun getAppraiseAllAvg() {
        val params: MutableMap<String, String> = mutableMapOf()
        // The header is filled only on success; an error shows just a toast.
        apiRequest?.appraiseAllAvg(object : UIHandler<EvaluatedAvgModel> {
            override fun onError(rs: APIResult<EvaluatedAvgModel?>?) {
                showToast(rs?.msg)
            }

            override fun onSuccess(rs: APIResult<EvaluatedAvgModel?>?) {
                rs?.data?.let { avgModel ->
                    binding?.rvContent?.adapter?.let { adapter ->
                        if (adapter is ConcatAdapter) {
                            val concat = adapter as ConcatAdapter
                            concat.adapters.getOrNull(0)?.takeIf { it is EvaluatedHeaderAdapter }?.let {
                                val header: EvaluatedHeaderAdapter = it as EvaluatedHeaderAdapter
                                // The header adapter is given a one item list holding the
                                // averages.
                                header.submitList(listOf(avgModel))
                            }
                        }
                    }
                }
            }
        }, params)
    }

    private fun setHasEvaluatedData(hasEvaluatedData: Boolean) {
        binding?.rvContent?.adapter?.let { adapter ->
            if (adapter is ConcatAdapter) {
                val concat = adapter as ConcatAdapter
                concat.adapters.getOrNull(0)?.takeIf { it is EvaluatedHeaderAdapter }?.let {
                    val header: EvaluatedHeaderAdapter = it as EvaluatedHeaderAdapter

                    // Passes the flag to the header adapter; getAppraiseList calls this only with
                    // true, when the list has rows.
                    header.setHasEvaluatedData(hasEvaluatedData)
                }
            }
        }
    }

    /**
     * Loads one page and puts it into the list. A null refreshView means a first load or a tab
     * switch, which uses the loading dialog. A non-null refreshView means a pull gesture, which is
     * closed through that layout instead.
     */
    private fun getAppraiseList(pageNo: Int, pageSize: Int, listType: Int, refreshView: RefreshLayout?) {
        if (null == refreshView) {
            // Clears any earlier no-more-data state, so load more works again after a tab switch.
            binding?.smartRefreshLayout?.setNoMoreData(false)
            showLoading()
        }

        val params: MutableMap<String, String> = mutableMapOf()
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = pageSize.toString()
        params["listType"] = listType.toString()
        apiRequest?.appraiseList(object : UIHandler<EvaluatedPageModel> {
            override fun onError(rs: APIResult<EvaluatedPageModel?>?) {
                showToast(rs?.msg)
                if (null == refreshView) {
                    cancelLoading()
                } else {
                    if (pageNo == 1) {
                        refreshView.finishRefresh()
                    } else {
                        // Undoes the increment done in onLoadMore, using the page that was asked
                        // for: a failed page 3 sets the field back to 2.
                        this@AllEvaluatedFragment.pageNo = pageNo - 1
                        refreshView.finishLoadMore()
                    }
                }
            }

            override fun onSuccess(rs: APIResult<EvaluatedPageModel?>?) {
                // this is the page's result list, which may be null; the finish and no-more-data
                // steps below still run in that case.
                rs?.data?.result.run {
                    binding?.rvContent?.adapter?.let { adapter ->
                        if (adapter is ConcatAdapter) {
                            val concat = adapter as ConcatAdapter
                            concat.adapters.getOrNull(1)?.takeIf { it is EvaluatedAdapter }?.let {
                                val evaluatedAdapter: EvaluatedAdapter = it as EvaluatedAdapter

                                if (null != this) {
                                    // Later pages are appended, and page 1 replaces the whole
                                    // list.
                                    if (pageNo > 1) {
                                        evaluatedAdapter.addAll(this)
                                    } else {
                                        evaluatedAdapter.submitList(this)
                                    }
                                }
                                // itemCount is checked after the update, so an empty later page on
                                // a non-empty list still counts as having data.
                                if (evaluatedAdapter.itemCount > 0) {
                                    setHasEvaluatedData(true)
                                } else {
                                    evaluatedAdapter.isEmptyViewEnable = true
                                    // The empty image depends on the tab: listType 2 uses its own
                                    // picture and types 0 and 1 share the other.
                                    evaluatedAdapter.emptyView?.let { emptyView ->
                                        emptyView.findViewById<ImageView?>(R.id.iv_not_data)?.let { itNotData ->
                                            itNotData.setImageResource(
                                                if (2 == listType) R.drawable.ic_not_img_evaluated_data else R.drawable.ic_not_evaluated_data
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (null == refreshView) {
                        cancelLoading()
                    } else {
                        if (pageNo == 1) {
                            refreshView.finishRefresh()
                        } else {
                            refreshView.finishLoadMore()
                        }
                    }
                    // A short page ends paging: 7 rows for a size of 10 means no more data, and a
                    // null list counts as 0. On a first load refreshView is null, so nothing is
                    // marked.
                    if ((this?.size ?: 0) < pageSize) {
                        refreshView?.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }, params)
    }

    /**
     * Sends the like or unlike; on success it only logs the response message under the
     * appraiseLike tag.
     */
    private fun appraiseLike(id: String, likeType: String) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["id"] = id
        params["likeType"] = likeType
        apiRequest?.appraiseLike(object : UIHandler<String> {
            override fun onError(rs: APIResult<String?>?) {
                showToast(rs?.msg)
            }

            override fun onSuccess(rs: APIResult<String?>?) {
                rs?.responseMsg?.let { Timber.tag("appraiseLike").d(it) }
            }
        }, params)
    }

    /**
     * Sends the report and, on success, passes the position saved when the report icon was tapped
     * to the adapter's appraiseReport.
     */
    private fun appraiseReport(position: Int, id: String, reportType: String) {
        showLoading()
        val params: MutableMap<String, String> = mutableMapOf()
        params["id"] = id
        params["reportType"] = reportType
        apiRequest?.appraiseReport(object : UIHandler<String> {
            override fun onError(rs: APIResult<String?>?) {
                showToast(rs?.msg)
                // The loading dialog opened by this method is closed on both outcomes.
                cancelLoading()
            }

            override fun onSuccess(rs: APIResult<String?>?) {
                cancelLoading()
                binding?.rvContent?.adapter?.let { adapter ->
                    if (adapter is ConcatAdapter) {
                        val concat = adapter as ConcatAdapter
                        concat.adapters.getOrNull(1)?.takeIf { it is EvaluatedAdapter }?.let {
                            val evaluatedAdapter: EvaluatedAdapter = it as EvaluatedAdapter
                            evaluatedAdapter.appraiseReport(position)
                        }
                    }
                }
            }
        }, params)
    }

    private fun getCommentsReportTypes() {
        val params: MutableMap<String, String> = mutableMapOf()
        apiRequest?.getCommentsReportTypes(object : UIHandler<List<String>> {
            override fun onError(rs: APIResult<List<String>>?) {
                showToast(rs?.msg)
            }

            override fun onSuccess(rs: APIResult<List<String>>?) {
                // A failed request leaves the earlier value, null on first show.
                reportTypes = rs?.data
            }
        }, params)
    }

    private fun showAppraiseReportList(reportTypeList: List<String>?, position: Int, id: String) {
        // The dialog view is inflated with no parent and handed to the BottomDialog as its custom
        // view.
        val viewBinding = DialogReportTypeBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        BottomDialog.build().setCustomView(object : OnBindView<BottomDialog>(viewBinding.root) {
            override fun onBind(dialog: BottomDialog?, v: View) {
                viewBinding.run {
                    kotlin.runCatching {
                        // Holds the checked reason for this dialog only; it starts null, so submit
                        // would send an empty string.
                        var reportType: String? = null
                        rvList.adapter = ChooseListAdapter(object : ChooseListAdapter.OnItemCheckedChangeListener {
                            override fun onItemCheckedChange(item: String?) {
                                reportType = item
                                // Submit is enabled only while a non-blank reason is checked.
                                tvSubmit.isEnabled = !item.isNullOrBlank()
                            }
                        }).apply {
                            submitList(reportTypeList)
                        }
                        tvSubmit.setOnClickListener {
                            // The dialog is closed before the request so the loading indicator is
                            // not hidden behind it. The checked type goes with the item id.
                            dialog?.dismiss()
                            appraiseReport(position, id, reportType.orEmpty())
                        }
                    }.onFailure { it.printStackTrace() }
                }
            }
        }).show()
    }
}
