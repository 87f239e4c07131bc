/*
 * Shows a summary header with an average score, five progress bars and a tab layout. A tab
 * selection is forwarded to the constructor callback as the tab view and the first selected index,
 * or null. When the average is not positive, the score section is hidden and the tab layout's
 * visibility depends on mHasEvaluatedData. setHasEvaluatedData changes that flag and then rebinds
 * row 0. Binding runs inside runCatching, so a bad levelList entry silently stops the updates that
 * follow it.
 */
package com.belreza.evaluated

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.databinding.ViewScoreHeaderBinding

class EvaluatedHeaderAdapter(val onSelectIndexChange : (View, Int?) -> Unit) : BaseQuickAdapter<EvaluatedAvgModel, EvaluatedHeaderAdapter.VH>() {
    class VH(viewGroup: ViewGroup, val viewBinding: ViewScoreHeaderBinding = ViewScoreHeaderBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false)) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Only read in onBindViewHolder, so a new value takes effect only after the rebind that
     * setHasEvaluatedData triggers.
     */
    private var mHasEvaluatedData = false

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: EvaluatedAvgModel?) {
        if (item == null) return
        val viewBinding = holder.viewBinding
        runCatching {
            viewBinding.evaluation.isEnabled = false
            // 选中标签时回调
            viewBinding.tabLayout.configTabLayoutConfig {
                // Deselection events are ignored, and only the first selected index is passed on,
                // or null when the list is empty.
                onSelectIndexChange = { _, selectIndexList, _, select ->
                    if (select) this@EvaluatedHeaderAdapter.onSelectIndexChange(tabLayout, selectIndexList.getOrNull(0))
                }
            }
            // With a positive average, groupLevelChart is made INVISIBLE rather than GONE, so it
            // still takes up layout space.
            if (item.avgLevel > 0) {
                // 评分
                viewBinding.groupLevel.visibility = View.VISIBLE
                viewBinding.groupLevelChart.visibility = View.INVISIBLE
                viewBinding.tabLayout.visibility = View.VISIBLE
                viewBinding.tvLevel.text = item.avgLevel.toString()
                viewBinding.evaluation.score = item.avgLevel
                // levelList is read in reverse, with index 4 filling progressBar1 and index 0
                // filling progressBar5. Each entry is parsed as a float and scaled by 100 with
                // truncation, so "0.357" gives 35. A missing index leaves that bar unchanged,
                // while an unparsable string throws and skips the bars after it.
                item.levelList.getOrNull(4)?.let {
                    viewBinding.progressBar1.progress = (it.toFloat() * 100).toInt()
                }
                item.levelList.getOrNull(3)?.let {
                    viewBinding.progressBar2.progress = (it.toFloat() * 100).toInt()
                }
                item.levelList.getOrNull(2)?.let {
                    viewBinding.progressBar3.progress = (it.toFloat() * 100).toInt()
                }
                item.levelList.getOrNull(1)?.let {
                    viewBinding.progressBar4.progress = (it.toFloat() * 100).toInt()
                }
                item.levelList.getOrNull(0)?.let {
                    viewBinding.progressBar5.progress = (it.toFloat() * 100).toInt()
                }
            } else {
                // 评分
                if (mHasEvaluatedData) {
                    viewBinding.groupLevel.visibility = View.GONE
                    viewBinding.groupLevelChart.visibility = View.GONE
                    viewBinding.tabLayout.visibility = View.VISIBLE
                } else {
                    viewBinding.groupLevel.visibility = View.GONE
                    viewBinding.groupLevelChart.visibility = View.GONE
                    viewBinding.tabLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // With no item animator, the notifyItemChanged(0) from setHasEvaluatedData rebinds without
        // a change animation.
        recyclerView.itemAnimator = null
    }

    fun setHasEvaluatedData(hasEvaluatedData: Boolean) {
        // A repeated value is ignored, and the rebind is skipped when there are no items, because
        // row 0 must exist before notifyItemChanged(0) is called.
        if (mHasEvaluatedData != hasEvaluatedData) {
            mHasEvaluatedData = hasEvaluatedData
            if (itemCount > 0) {
                notifyItemChanged(0)
            }
        }
    }
}
