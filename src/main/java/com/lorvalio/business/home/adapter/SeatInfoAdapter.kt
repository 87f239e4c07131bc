/*
 * Binds seat detail rows into a list. Each row shows the seat's physical row and column and, when
 * area info is present, the area price. For areas whose price type is 1, it also shows a red
 * discount label built with SpannedText. submitList copies the incoming list, turning null into an
 * empty list, and stores an area map alongside it.
 */
package com.lorvalio.business.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.R
import com.lorvalio.databinding.ItemSeatInfoBinding
import com.lorvalio.model.entity.home.seat.DaDiSeatDetailModel
import com.lorvalio.widget.SpannedText
import com.valnotec.utils.stripTrailingZerosScale2

/**
 * Description: 座位adapter
 */
class SeatInfoAdapter : BaseQuickAdapter<DaDiSeatDetailModel,SeatInfoAdapter.VH>() {

    /**
     * Set by submitList together with each new list.
     */
    private var mAreaMap: Map<String,Int>? = null

    class VH(parent: ViewGroup,val viewBinding: ItemSeatInfoBinding =
        ItemSeatInfoBinding.inflate(LayoutInflater.from(parent.context), parent,false))
        : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: DaDiSeatDetailModel?) {
       item?.run {
           holder.viewBinding.tvSeat.text = "${phyRowId}排${phyColId}座"
           // Rows are recycled, so the price text and discount label are reset first. A seat
           // without area info then shows neither.
           holder.viewBinding.tvOriginalPrice.text = ""
           holder.viewBinding.tvPreferential.visibility = View.GONE
           areaInfo?.run {
               val context = holder.viewBinding.root.context
               val value = priceType
               // Only price type 1 shows the discount amount; any other value hides the label.
               if(value == 1){
                   holder.viewBinding.tvPreferential.text = SpannedText(context, "优惠")
                       .append("¥${memberDiscount.stripTrailingZerosScale2()}")
                       .size(11f).colorId(R.color.color_ffe60f10).build()
                   holder.viewBinding.tvPreferential.visibility = View.VISIBLE
               }else{
                   holder.viewBinding.tvPreferential.visibility = View.GONE
               }
               holder.viewBinding.tvOriginalPrice.text = "¥${areaPrice.stripTrailingZerosScale2()}"
           }
       }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    /**
     * A null list clears the adapter. The items are copied into a new list, so later adds or
     * removes on the caller's list do not change the adapter's data.
     */
    fun submitList(list: List<DaDiSeatDetailModel>?, areaMap: Map<String,Int>?){
        mAreaMap = areaMap
        val data = mutableListOf<DaDiSeatDetailModel>()
        list?.run {
            data.addAll(this)
        }
        super.submitList(data)
    }
}
