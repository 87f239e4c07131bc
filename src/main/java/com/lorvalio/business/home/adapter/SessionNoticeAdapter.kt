/*
 * Lists a session's notice strings, one plain text row per string, with no state beyond the item
 * list.
 */
package com.lorvalio.business.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.databinding.ItemSessionNoticeBinding

/**
 * Description: 场次-须知
 */
class SessionNoticeAdapter: BaseQuickAdapter<String, SessionNoticeAdapter.VH>() {

    class VH(parent: ViewGroup, val viewBinding: ItemSessionNoticeBinding =
        ItemSessionNoticeBinding.inflate(LayoutInflater.from(parent.context), parent,false)
    ): RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        /**
         * A null item is passed through, and TextView shows null as empty text.
         */
        holder.viewBinding.tvDesc.text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)
}
