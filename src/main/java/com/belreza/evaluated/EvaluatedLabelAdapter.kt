/*
 * Shows each string of a list as a small selected tag, with one VH per row whose binding receives
 * the string on bind.
 */
package com.belreza.evaluated

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.databinding.ItemEvaluationLabelSmallBinding

class EvaluatedLabelAdapter : BaseQuickAdapter<String, EvaluatedLabelAdapter.VH>() {

    /**
     * Inflates the row binding unattached, since RecyclerView adds rows to the parent itself.
     */
    class VH(
            parent: ViewGroup,
            val viewBinding: ItemEvaluationLabelSmallBinding = ItemEvaluationLabelSmallBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            )
    ) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        val viewBinding = holder.viewBinding

        // Any exception while binding is swallowed, and a null item leaves the recycled holder's
        // earlier text and selection unchanged.
        runCatching {
            if (item != null) {
                viewBinding.stvTag.text = item
                viewBinding.stvTag.isSelected = true
            }
        }
    }

}
