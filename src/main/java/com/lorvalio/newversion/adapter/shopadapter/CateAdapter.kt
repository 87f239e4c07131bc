/*
 * Lists CateData categories as rows with a name and an icon, and styles the selected row bold on a
 * selected background while the other rows stay plain. chooseItem stores the selection in the data
 * items and rebinds only the rows whose flag changed. scrollToId smooth-scrolls to the first row
 * with a matching group, so the adapter must be attached to a RecyclerView before it is called.
 */
package com.lorvalio.newversion.adapter.shopadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.R
import com.lorvalio.databinding.ItemCateBinding

class CateAdapter : BaseQuickAdapter<CateData, CateAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CateData?) {
        // For a null item nothing is set, so the recycled row keeps whatever it showed before.
        if (item != null) {
            holder.viewBinding.cateText.text = item.groupName

            val paint = holder.viewBinding.cateText.paint
            holder.viewBinding.tvGoodCatePic.setImageResource(item.iconId)
            // Both branches set the text weight, the icon state and the background, because
            // holders are reused and a previous row's styling would otherwise remain.
            if (item.isSelect) {
                //加粗
                paint.isFakeBoldText = true

                holder.viewBinding.tvGoodCatePic.isSelected = true
                holder.itemView.setBackgroundResource(R.drawable.bg_menu_selected)
            } else {
                //取消加粗
                paint.isFakeBoldText = false

                holder.viewBinding.tvGoodCatePic.isSelected = false
                holder.itemView.setBackgroundResource(R.color.color_f6f8f2)
            }
        }

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Without an item animator, notifyItemChanged rebinds rows in place with no change
        // animation.
        recyclerView.itemAnimator = null
    }

    /**
     * 选中 groupId 对应的项，取消其他项的选中状态
     */
    fun chooseItem(groupId: String?) {
        // For example, if A is selected and chooseItem is called with B's id, A is cleared and B
        // is set, which gives two notifications. If no id matches, every row is deselected.
        for (idx in 0 until items.size) {
            val data = items[idx] as CateData
            if (data.groupId == groupId) {
                if (!data.isSelect) {
                    data.isSelect = true
                    //更新 RecyclerView 中指定位置的条目
                    notifyItemChanged(idx)
                }
            } else {
                if (data.isSelect) {
                    data.isSelect = false
                    notifyItemChanged(idx)
                }
            }
        }
    }

    /**
     * 滚动到指定 groupId 所在的位置
     */
    fun scrollToId(groupId: String?) {
        for (idx in 0 until items.size) {
            val data = items[idx] as CateData
            if (data.groupId == groupId) {
                // Only the first matching row is scrolled to.
                recyclerView.smoothScrollToPosition(idx)
                break
            }
        }
    }

    class VH(
        parent: ViewGroup, val viewBinding: ItemCateBinding = ItemCateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
