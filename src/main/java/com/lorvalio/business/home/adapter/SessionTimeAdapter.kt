/*
 * Lists sessions with their start time, format and price, and highlights one chosen session. The
 * choice is kept in mCurrentModel and matched by sessionId during binding. chooseItem swaps the
 * choice and refreshes only the rows of the old and new choice rather than the whole list.
 */
package com.lorvalio.business.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.R
import com.lorvalio.databinding.ItemSessionTimeBinding
import com.lorvalio.model.entity.home.session.DaDiSessionFilmListModel
import com.lorvalio.utils.DateTools
import com.valnotec.utils.stripTrailingZerosScale2

/**
 * Description:场次adapter
 */
class SessionTimeAdapter : BaseQuickAdapter<DaDiSessionFilmListModel,SessionTimeAdapter.VH>() {

    /**
     * Null means no session is highlighted.
     */
    private var mCurrentModel: DaDiSessionFilmListModel? = null

    class VH(parent: ViewGroup, val viewBinding: ItemSessionTimeBinding =
        ItemSessionTimeBinding.inflate(LayoutInflater.from(parent.context), parent,false))
        : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: DaDiSessionFilmListModel?) {
        item?.run {
            holder.viewBinding.tvTime.text =  DateTools.parserTimeLongToHM(DateTools.toDate(this.startTime))
            holder.viewBinding.tvType.text = this.dimensional
            holder.viewBinding.tvPrice.text = "¥${this.price.stripTrailingZerosScale2()}"
            // Matching by sessionId rather than object identity keeps the highlight on a session
            // even if its model object is a different instance.
            holder.viewBinding.root.setBackgroundResource(if(mCurrentModel != null && mCurrentModel!!.sessionId == this.sessionId) R.drawable.bg_card_item_checked2 else R.drawable.bg_card_item_normal2)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    fun chooseItem(model: DaDiSessionFilmListModel?){
        val list = items
        var oldModelPosition = -1
        var newModelPosition = -1

        // One pass finds both rows. A row matching the current choice is recorded only as the old
        // position. So re-choosing the same session, say id 7 at index 2, gives old 2 and new -1,
        // and only index 2 is refreshed.
        list.forEachIndexed { index, daDiSessionFilmListModel ->
            if(mCurrentModel != null && mCurrentModel!!.sessionId == daDiSessionFilmListModel.sessionId) {
                oldModelPosition = index
            }else{
                if(model != null && model.sessionId == daDiSessionFilmListModel.sessionId){
                    newModelPosition = index
                }
            }
        }
        // This is assigned before notifying, so the rebinds below already see the new choice.
        // Passing null just clears the highlight.
        mCurrentModel = model
        if(oldModelPosition >= 0){
            notifyItemChanged(oldModelPosition)
        }

        if(newModelPosition >= 0){
            notifyItemChanged(newModelPosition)
        }
    }
}
