/*
 * Shows one image per URL string, loading each into its row's img view through GlideUtil inside
 * runCatching, so an exception from the load call does not crash binding.
 */
package com.belreza.evaluated

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.databinding.ItemEvaluatedImageBinding
import com.lorvalio.utils.GlideUtil

class EvaluatedImageAdapter : BaseQuickAdapter<String, EvaluatedImageAdapter.VH>() {
    class VH(viewGroup: ViewGroup, val viewBinding: ItemEvaluatedImageBinding = ItemEvaluatedImageBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false)) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        runCatching {
            val viewBinding = holder.viewBinding
            GlideUtil.getInstance().loadImageNew(viewBinding.img, item)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This tells RecyclerView that item changes do not change its own size, so it can skip
        // re-measuring itself when the image list is updated.
        recyclerView.setHasFixedSize(true)
    }
}
