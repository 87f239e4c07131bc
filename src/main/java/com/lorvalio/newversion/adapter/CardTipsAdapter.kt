/*
 * Shows each styled text item of the list in the tvLabel view of a LayoutCardRcvTipsBinding row,
 * and each view holder inflates its own row binding from the parent it is created for.
 */
package com.lorvalio.newversion.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.databinding.LayoutCardRcvTipsBinding

class CardTipsAdapter : BaseQuickAdapter<SpannableStringBuilder, CardTipsAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: SpannableStringBuilder?) {
        // The spannable is assigned as is, so any spans set on it show in the label.
        holder.viewBinding.tvLabel.text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToParent false, because RecyclerView adds the root view
     * itself.
     */
    class VH(
        parent: ViewGroup, val viewBinding: LayoutCardRcvTipsBinding = LayoutCardRcvTipsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(viewBinding.root) {


    }
}
