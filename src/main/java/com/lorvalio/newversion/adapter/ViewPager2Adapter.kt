package com.lorvalio.newversion.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 适配器
 */
class ViewPager2Adapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    /**
     * The adapter returns these same instances from createFragment, so each fragment must be a
     * new, unattached instance.
     */
    private var mList = mutableListOf<Fragment>()

    /** The id of the first page; each new list takes ids past the previous one's. */
    private var firstId = 0L

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun createFragment(position: Int): Fragment {
        return mList[position]
    }

    override fun getItemId(position: Int): Long {
        return firstId + position
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemId - firstId in 0 until mList.size
    }

    fun setFragments(list: List<Fragment>) {
        firstId += mList.size
        mList.clear()
        mList.addAll(list)
        // A full refresh is used; a new list gets new ids, so replaced pages at the same position
        // are recreated.
        notifyDataSetChanged()
    }

    fun getFragments(): List<Fragment> {
        return mList
    }

    /**
     * 根据 position 获取 Fragment
     */
    fun getFragment(position: Int): Fragment? {
        // A negative position still throws; only positions past the end give null.
        return if (mList.size > position) {
            mList[position]
        } else {
            null
        }
    }
}
