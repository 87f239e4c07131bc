/*
 * Shows each CardMarketing entry as one page built from a CardPromotionalView. The adapter keeps
 * the index of the selected page. The selected page shows its content, and every other bound page
 * shows a placeholder background instead. setCurrentPageIndex updates that index and then
 * re-notifies the old and new positions with a payload. That routes them through the payload bind,
 * which swaps visibility without rebuilding the page.
 */
package com.lorvalio.newversion.cardPromotional

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.model.entity.my.DaDiCardListProDuctModel.CardMarketing

class CardPromotionalVPAdapter : BaseQuickAdapter<CardMarketing, CardPromotionalVPAdapter.VH>() {
    private var mPageIndex = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Turning off the item animator stops notifyItemChanged from playing a change animation
        // whenever the selected page moves.
        recyclerView.setHasFixedSize(false)
        recyclerView.setItemAnimator(null)
    }

    /**
     * This payload bind only switches between resumed and paused. It does not call setData, so the
     * page's text, image and list stay as they are. The payload's value is never read.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: CardMarketing?, payloads: List<Any>) {
        val itemView: View = holder.itemView
        if (itemView is CardPromotionalView) {
            if (mPageIndex == position) {
                itemView.onVisibleResume()
            } else {
                itemView.onVisiblePause()
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CardMarketing?) {
        val holderView: View = holder.itemView
        if (holderView is CardPromotionalView) {
            holderView.setData(position, item)
            if (mPageIndex == position) {
                holderView.onVisibleResume()
            } else {
                holderView.onVisiblePause()
            }
        }
    }

    /**
     * Example: moving from page 0 to page 2 notifies item 0, which pauses, and then item 2, which
     * resumes. If the index is unchanged, only that one item is refreshed. Posting delays the
     * notifications until after the current layout or scroll work.
     */
    fun setCurrentPageIndex(pageIndex: Int) {
        val oldPageIndex = mPageIndex
        mPageIndex = pageIndex
        recyclerView.post {
            if (oldPageIndex == pageIndex) {
                notifyItemChanged(pageIndex, pageIndex)
            } else {
                notifyItemChanged(oldPageIndex, pageIndex)
                notifyItemChanged(pageIndex, pageIndex)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Each holder creates its own CardPromotionalView in code. No layout is inflated for the
     * holder itself.
     */
    class VH(parent: ViewGroup) : RecyclerView.ViewHolder(CardPromotionalView(parent.context))
}
