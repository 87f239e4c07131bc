/*
 * Lists the per-category scores of a review, one VH row per AppraiseDetailCategoryTypeVO, each
 * shown as a single line of text.
 */
package com.belreza.evaluated

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.databinding.ItemEvaluatedLevelBinding

class EvaluatedLevelAdapter : BaseQuickAdapter<EvaluatedModel.AppraiseDetailCategoryTypeVO, EvaluatedLevelAdapter.VH>() {

    /**
     * Inflates the row binding unattached, since RecyclerView adds rows to the parent itself.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: ItemEvaluatedLevelBinding = ItemEvaluatedLevelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: EvaluatedModel.AppraiseDetailCategoryTypeVO?
    ) {
        val viewBinding = holder.viewBinding

        runCatching {
            if (item != null) {
                // Name, star count and the star character join without spaces, so name "Sound"
                // with level 4 shows "Sound4星"; a null item is skipped and exceptions are
                // swallowed.
                viewBinding.tvLevel.text = item.name + item.level + "星"
            }
        }
    }

}
