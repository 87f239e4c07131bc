/*
 * RecyclerView adapter over picked image Uris. It appends one extra upload cell until six are
 * picked, binding real items through Glide and the extra cell as an upload button. Every change
 * goes through a new list passed to submitList.
 */
package com.valnotec.evaluation.image

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.R
import com.lorvalio.databinding.ItemEvaluationImageBinding

/**
 * Images picked for an evaluation, followed by an upload cell while fewer than [MAX_COUNT] are
 * picked. The upload cell has no item, so getItem returns null for it.
 */
class EvaluationImageAdapter : BaseQuickAdapter<Uri, EvaluationImageAdapter.VH>() {

    /**
     * Each holder inflates its own item binding without attaching it to the parent.
     */
    class VH(parent: ViewGroup, val viewBinding: ItemEvaluationImageBinding = ItemEvaluationImageBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(viewBinding.root)

    /** A copy of the picked images; hand it back through submitList after changing it. */
    val data: MutableList<Uri>
        get() = ArrayList(items)

    /** Number of picked images, without the upload cell. */
    val itemDataCount: Int
        get() = items.size

    /**
     * Three images give four cells, the last being the upload cell; six images give exactly six
     * cells and no upload cell.
     */
    override fun getItemCount(items: List<Uri>): Int =
        if (items.size < MAX_COUNT) items.size + 1 else items.size

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: Uri?) {
        holder.viewBinding.run {
            if (item == null) {
                ivUpload.visibility = View.VISIBLE
                img.visibility = View.GONE
                imgDelete.visibility = View.GONE
            } else {
                ivUpload.visibility = View.GONE
                img.visibility = View.VISIBLE
                imgDelete.visibility = View.VISIBLE
                Glide.with(img).load(item).centerCrop().into(img)
            }
            // The word labels are found by id and simply mirror the visibility of the delete and
            // upload icons.
            root.findViewById<View>(R.id.tvDeleteWord).visibility = imgDelete.visibility
            root.findViewById<View>(R.id.tvUploadWord).visibility = ivUpload.visibility
        }
    }

    /** Removal rebinds the whole list, because the upload cell may come back. */
    override fun removeAt(position: Int) {
        // Positions outside the items, such as the upload cell, are ignored. Removing one of six
        // images leaves five plus the upload cell, so the count stays six while the last cell
        // changes kind.
        if (position !in items.indices) return
        submitList(ArrayList(items).apply { removeAt(position) })
    }

    companion object {
        const val MAX_COUNT = 6
    }
}
