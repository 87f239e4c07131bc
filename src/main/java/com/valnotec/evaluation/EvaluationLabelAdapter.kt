/*
 * Shows evaluation labels as tags that the user can toggle on and off. Each bound row copies the
 * label name and selected flag onto its tag view. A click flips the model's selected flag and
 * rebinds that row. getSelectedItems then reads the flags back.
 */
package com.valnotec.evaluation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.databinding.ItemEvaluationLabelBinding
import com.valnotec.evaluation.data.EvaluationLabelContentModel

class EvaluationLabelAdapter :
    BaseQuickAdapter<EvaluationLabelContentModel, EvaluationLabelAdapter.VH>() {
    class VH(parent: ViewGroup, val viewBinding: ItemEvaluationLabelBinding = ItemEvaluationLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: EvaluationLabelContentModel?
    ) {
        /**
         * Any exception thrown while binding is swallowed, so a failing bind leaves the row
         * showing its previous content.
         */
        runCatching {
            holder.viewBinding.run {
                // A null item is skipped, so a recycled view keeps the text and selection of the
                // row it last showed.
                if (item != null) {
                    this.stvTag.text = item.labelName
                    this.stvTag.isSelected = item.selected
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent = parent)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The click listener is registered each time the adapter is attached to a RecyclerView.
        this.setOnItemClickListener { _, _, position ->
            // 处理列表item点击事件，改变选中的颜色
            val item = getItem(position)
            if (item != null) {
                // Selection lives on the model rather than the view, so notifyItemChanged is
                // needed to rerun onBindViewHolder and show the new state.
                item.selected = !item.selected
                notifyItemChanged(position)
            }
        }
    }

    fun getSelectedItems(): List<EvaluationLabelContentModel> {
        // Returns the selected labels in list order, or an empty list when none are selected.
        return this.items.filter { it.selected }
    }
}
