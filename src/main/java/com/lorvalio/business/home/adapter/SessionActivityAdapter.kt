/*
 * Shows activity labels in a list, one row per entry, with the label text and its description
 * copied straight from that entry. The adapter keeps no state of its own, and each holder inflates
 * its binding from the parent's context.
 */
package com.lorvalio.business.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.databinding.ItemSessionActivityBinding
import com.lorvalio.newversion.bean.AcLaberList.acLabelList

class SessionActivityAdapter : BaseQuickAdapter<acLabelList, SessionActivityAdapter.VH>() {

    class VH(parent: ViewGroup, val viewBinding: ItemSessionActivityBinding =
        ItemSessionActivityBinding.inflate(LayoutInflater.from(parent.context), parent,false))
        : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: acLabelList?) {
        /**
         * A null item skips binding, so the recycled row keeps whatever text it showed before.
         */
        item?.run {
            holder.viewBinding.tvLabel.text = this.acLaber
            holder.viewBinding.tvDesc.text = this.acLaberDesc
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

}
