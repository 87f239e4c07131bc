/*
 * Shows a list of strings, each with a checkbox, and keeps one checked string in checkedItem. A
 * row click clears the old check, stores the clicked string and passes it to the optional
 * listener. Binding then ticks every row whose text equals the stored string.
 */
package com.belreza.evaluated

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.databinding.ItemChooseListBinding

/**
 * 举报类型
 */
class ChooseListAdapter(private val listener: OnItemCheckedChangeListener? = null) :
    BaseQuickAdapter<String, ChooseListAdapter.VH>() {
    /**
     * The string is compared by value, so duplicate strings would all show as checked. indexOf in
     * the click handler finds only the first of them.
     */
    private var checkedItem: String? = null
    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.viewBinding.run {
            runCatching {
                item?.let { itemString ->
                    tvItem.text = itemString
                    cbState.isChecked = checkedItem == itemString
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Clicking the row that is already checked keeps it checked. For the item at index 2, old
        // index 2 is cleared and redrawn, then set again, and the listener gets the same string.
        setOnItemClickListener { adapter, view, position ->
            val oldCheckedIndex = items.indexOf(checkedItem)
            if (oldCheckedIndex >= 0) {
                checkedItem = null
                notifyItemChanged(oldCheckedIndex)
            }
            getItem(position)?.let {
                checkedItem = it
                notifyItemChanged(position)
            }
            listener?.onItemCheckedChange(checkedItem)
        }
    }

    interface OnItemCheckedChangeListener {
        fun onItemCheckedChange(item: String?)
    }

    class VH(
        parent: ViewGroup,
        val viewBinding: ItemChooseListBinding = ItemChooseListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(viewBinding.root)


}
