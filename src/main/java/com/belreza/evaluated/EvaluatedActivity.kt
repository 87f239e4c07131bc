/*
 * Shows one evaluated appraisal in a list and lets the user like it or report it. onCreate builds
 * the list adapter first, then requests the appraisal detail (by the appraiseId extra) and the
 * report types. Their responses go into the adapter or into reportTypes. Tapping report opens a
 * bottom dialog of types, and its submit button sends the report; on success the adapter marks
 * that row.
 */
package com.belreza.evaluated

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lorvalio.R
import com.lorvalio.databinding.ActivityEvaluatedBinding
import com.lorvalio.databinding.DialogReportTypeBinding
import com.lorvalio.utils.httputil.APIRequest
import com.lorvalio.utils.httputil.APIResult
import com.lorvalio.utils.httputil.UIHandler
import com.hoc081098.viewbindingdelegate.impl.ActivityViewBindingDelegate
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.valnotec.base.ExBaseActivity
import timber.log.Timber

/**
 *已评价
 */
class EvaluatedActivity : ExBaseActivity(R.layout.activity_evaluated) {

    private val binding: ActivityEvaluatedBinding by ActivityViewBindingDelegate.from()
    private var apiRequest: APIRequest? = null
    /**
     * This is filled only when the report-types request succeeds; until then the report dialog
     * gets null.
     */
    private var reportTypes: List<String>? = null

    companion object {
        /**
         * The bundle should carry the appraisal id as a string under the key appraiseId, which
         * initData reads.
         */
        fun makeIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, EvaluatedActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first so the adapter exists when the detail response looks it up.
        initView()
        initData()
    }

    private fun initView() {
        binding.run {
            // Any exception while wiring the views is swallowed here, which can leave the list
            // without an adapter.
            runCatching {
                title.tvTitle.text = "已评价"
                title.ivBack.setOnClickListener { finish() }
                rvContent.run {
                    val evaluatedAdapter = EvaluatedAdapter()
                    evaluatedAdapter.addOnItemChildClickListener(R.id.iv_report) { adapter, view, position ->
                        if (adapter is EvaluatedAdapter) {
                            val item = (adapter.getItem(position) as? EvaluatedModel) ?: return@addOnItemChildClickListener
                            // Reporting is offered only for items that have no accusations yet.
                            if (item.accusationNum <= 0) {
                                showAppraiseReportList(reportTypes, position, item.id)
                            }
                        }
                    }
                    evaluatedAdapter.addOnItemChildClickListener(R.id.iv_like) { adapter, view, position ->
                        if (adapter is EvaluatedAdapter) {
                            val item = (adapter.getItem(position) as? EvaluatedModel) ?: return@addOnItemChildClickListener
                            // Flips the like state: a likeFlag of 0 sends and applies "1", and any
                            // other value sends "0".
                            val likeType = if (item.likeFlag == 0) "1" else "0"
                            appraiseLike(item.id, likeType)
                            // The row is updated at once, without waiting for the request's reply.
                            adapter.appraiseLike(position, likeType)
                        }
                    }
                    this.adapter = evaluatedAdapter
                }
            }
        }
    }

    private fun initData() {
        // All requests go through this instance; the ?. calls elsewhere send nothing while it is
        // null.
        apiRequest = APIRequest.getInstance()
        intent.extras?.getString("appraiseId")?.let { getAppraiseDetail(it) }
        getCommentsReportTypes()
    }

    private fun getAppraiseDetail(id: String) {
        showLoading()
        val dataMap = LinkedHashMap<String, String>()
        dataMap["id"] = id
        apiRequest?.getAppraiseDetail(object :
            UIHandler<EvaluatedModel> {
            override fun onError(rs: APIResult<EvaluatedModel>?) {
                showToast(rs?.msg)
                // cancelLoading runs on both error and success, so the loading indicator closes
                // whatever the outcome.
                cancelLoading()
            }

            override fun onSuccess(rs: APIResult<EvaluatedModel>?) {
                cancelLoading()
                binding.rvContent.adapter?.let {
                    if (it is EvaluatedAdapter && rs != null)
                        // The detail is shown as a one-item list.
                        it.submitList(mutableListOf(rs.data))
                }
            }
        }, dataMap)
    }

    /**
     * 获取举报原因
     */
    private fun getCommentsReportTypes() {
        val dataMap = LinkedHashMap<String, String>()
        // No parameters are sent; the map stays empty.
        apiRequest?.getCommentsReportTypes(object :
            UIHandler<List<String>> {
            override fun onError(rs: APIResult<List<String>>?) {
                showToast(rs?.msg)
            }

            override fun onSuccess(rs: APIResult<List<String>>?) {
                reportTypes = rs?.data
            }
        }, dataMap)
    }

    /**
     * 点赞接口
     */
    private fun appraiseLike(id: String, likeType: String) {
        val dataMap = LinkedHashMap<String, String>()
        dataMap["id"] = id
        dataMap["likeType"] = likeType
        apiRequest?.appraiseLike(object :
            UIHandler<String> {
            override fun onError(rs: APIResult<String>?) {
                showToast(rs?.msg)
            }

            override fun onSuccess(rs: APIResult<String>?) {
                // Success only logs the server message, because the row was already changed by the
                // click handler.
                rs?.responseMsg?.let { Timber.tag("appraiseLike").d(it) }
            }
        }, dataMap)
    }

    /**
     * 举报接口
     */
    fun appraiseReport(position: Int, id: String, reportType: String) {
        showLoading()
        val dataMap = LinkedHashMap<String, String>()
        dataMap["id"] = id
        dataMap["reportType"] = reportType
        apiRequest?.appraiseReport(object :
            UIHandler<String> {
            override fun onError(rs: APIResult<String>?) {
                showToast(rs?.msg)
                cancelLoading()
            }

            override fun onSuccess(rs: APIResult<String>?) {
                cancelLoading()
                // The row at position is updated only after the server accepts the report, so a
                // failed report leaves it unchanged.
                binding.rvContent.adapter?.let {
                    if (it is EvaluatedAdapter)
                        it.appraiseReport(position)
                }
            }
        }, dataMap)
    }

    private fun showAppraiseReportList(list: List<String>?, position: Int, id: String) {
        val dialogBinding = DialogReportTypeBinding.inflate(LayoutInflater.from(this))
        val bottomDialog = BottomDialog.build()
        bottomDialog.setCustomView(object : OnBindView<BottomDialog?>(dialogBinding.root) {
            override fun onBind(dialog: BottomDialog?, v: View) {
                runCatching {
                    // Holds the type last checked in the dialog; the listener below keeps it and
                    // the submit button's enabled state in step.
                    var reportType: String? = null
                    val chooseListAdapter =
                        ChooseListAdapter(object : ChooseListAdapter.OnItemCheckedChangeListener {
                            override fun onItemCheckedChange(item: String?) {
                                reportType = item
                                // Submit is enabled only while a non-blank type is checked.
                                dialogBinding.tvSubmit.isEnabled = !item.isNullOrBlank()
                            }
                        })
                    dialogBinding.rvList.adapter = chooseListAdapter
                    // Fills the dialog with reportTypes as they stood when the report icon was
                    // tapped.
                    chooseListAdapter.submitList(list)
                    dialogBinding.tvSubmit.setOnClickListener {
                        // The dialog closes before the request starts; appraiseReport shows its
                        // own loading indicator.
                        dialog?.dismiss()
                        // The checked type goes with the item id.
                        appraiseReport(position, id, reportType.orEmpty())
                    }
                }
            }
        }).show()
    }
}
