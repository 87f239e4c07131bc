/*
 * Feeds a ViewPager2 from a replaceable list of Fragment instances. Each page is identified by its
 * fragment's hashCode, so FragmentStateAdapter can tell kept pages from dropped ones when
 * setFragments or clearFragments triggers a full refresh.
 */
package com.lorvalio.newversion.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 适配器
 */
open class ViewPager2AdapterMutable(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    private var mList = mutableListOf<Fragment>()

    override fun getItemId(position: Int): Long {
        return mList[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * This must match the id rule in getItemId, or FragmentStateAdapter may discard fragments that
     * are still in the list; the list is scanned in order until a match is found.
     */
    override fun containsItem(itemId: Long): Boolean {
        val iterator = mList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().hashCode().toLong() == itemId) {
                return true
            }
        }
        return false
    }

    override fun createFragment(position: Int): Fragment {
        return mList[position]
    }

    fun setFragments(list: List<Fragment>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }
    fun clearFragments() {
        mList.clear()
        notifyDataSetChanged()
    }
    fun getFragments(): List<Fragment> {
        return mList
    }

    /**
     * 根据 position 获取 Fragment
     */
    fun getFragment(position: Int): Fragment? {
        // A position at or past the end returns null rather than throwing.
        return if (mList.size > position) {
            mList[position]
        } else {
            null
        }
    }
}
