/*
 * Lists seat areas with a coloured seat icon and the area price. submitList stores a map from area
 * id to a number alongside a copy of the list. During binding, each area's id is looked up in that
 * map, and the number picks one of six seat icons, or a white icon otherwise.
 */
package com.lorvalio.business.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.R
import com.lorvalio.databinding.ItemSubfieldBinding
import com.lorvalio.model.entity.home.seat.AreaInfo
import com.valnotec.utils.stripTrailingZerosScale2

/**
 * Description: 座位分区adapter
 */
class SubfieldAdapter : BaseQuickAdapter<AreaInfo,SubfieldAdapter.VH>() {

    /**
     * Null until submitList runs, and while it is null every area gets the white icon.
     */
    private var mAreaMap: Map<String,Int>? = null

    class VH(parent: ViewGroup,val viewBinding: ItemSubfieldBinding =
        ItemSubfieldBinding.inflate(LayoutInflater.from(parent.context), parent,false))
        : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: AreaInfo?) {
        item?.run {
            // An area id missing from the map yields null, which getSeatColorPic turns into the
            // white icon.
            holder.viewBinding.ivShowPic.setImageResource(getSeatColorPic(mAreaMap?.get(areaId)))
            holder.viewBinding.tvShowPrice.text = "￥${areaPrice.stripTrailingZerosScale2()}"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    /**
     * The map is stored before the list is submitted, so rows bound from the new list look up the
     * new map.
     */
    fun submitList(list: List<AreaInfo>?, areaMap: Map<String,Int>?){
        mAreaMap = areaMap
        val data = mutableListOf<AreaInfo>()
        list?.run {
            data.addAll(this)
        }
        super.submitList(data)
    }

    /**
     * Values 1 to 6 pick their matching icon; null, 0, 7 or any other value give the white one.
     */
    private fun getSeatColorPic(position: Int?) = when(position){
        1 -> R.mipmap.selection_ico_seat_1_b
        2 -> R.mipmap.selection_ico_seat_2_b
        3 -> R.mipmap.selection_ico_seat_3_b
        4 -> R.mipmap.selection_ico_seat_4_b
        5 -> R.mipmap.selection_ico_seat_5_b
        6 -> R.mipmap.selection_ico_seat_6_b
        else -> R.mipmap.selection_ico_seat_white_b
    }
}
