/*
 * Tracks whether a fragment is really visible to the user by combining its own hidden flag, resume
 * and pause, and the hidden state of its parent fragments. Each change goes through
 * onPerformVisibleResume or onPerformVisiblePause. These update mCurrentVisible and call the
 * overridable hooks onFirstVisible, onVisibleResume and onVisiblePause. Hidden changes are pushed
 * down to child AbsMviFragment instances so that nested fragments follow their parent.
 */
package com.valnotec.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

open class AbsMviFragment : Fragment() {

    /**
     * True between a visible-resume and the next visible-pause; most callers check it to avoid
     * firing the same hook twice.
     */
    private var mCurrentVisible = false
    protected var mTag: String = javaClass.simpleName
    /**
     * Cleared on the first visible-resume so onFirstVisible runs only once per instance.
     */
    private var mIsFirstVisible = true
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The mCurrentVisible checks stop a repeated hook call: for example, hiding a fragment
        // that is already paused does nothing.
        if (hidden) {
            if (mCurrentVisible) onPerformVisiblePause()
        } else {
            if (!mCurrentVisible) onPerformVisibleResume()
        }
        onDispatchParentsHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // Resuming counts as visible only when neither this fragment nor any ancestor is hidden.
        if (!isHidden && !isSuperHidden() && !mCurrentVisible) onPerformVisibleResume()
    }

    override fun onPause() {
        super.onPause()
        if (mCurrentVisible) onPerformVisiblePause()
    }

    open fun onDispatchParentsHiddenChanged(hidden: Boolean) {
        val fragments = childFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            for (fragment in fragments) {
                if (fragment is AbsMviFragment) {
                    fragment.onPerformParentsHiddenChanged(hidden)
                }
            }
        }
    }

    /**
     * A child that is itself hidden ignores the parent's change and does not pass it further down.
     * Otherwise it pauses or resumes without checking mCurrentVisible, then recurses into its own
     * children.
     */
    private fun onPerformParentsHiddenChanged(hidden: Boolean) {
        if (!isHidden) {
            if (hidden) {
                onPerformVisiblePause()
            } else {
                onPerformVisibleResume()
            }
            onDispatchParentsHiddenChanged(hidden)
        }
    }

    open fun isSuperHidden(): Boolean {
        val parent = parentFragment
        if (parent != null) {
            // Only AbsMviFragment parents are walked further up; for any other parent type, only
            // that parent's own flag is checked.
            return if (parent is AbsMviFragment) {
                parent.isHidden || parent.isSuperHidden()
            } else parent.isHidden
        }
        // With no parent this returns the fragment's own hidden flag.
        return isHidden
    }

    private fun onPerformVisibleResume() {
        mCurrentVisible = true
        if (mIsFirstVisible) {
            mIsFirstVisible = false
            onFirstVisible()
        }
        onVisibleResume()
    }

    private fun onPerformVisiblePause() {
        mCurrentVisible = false
        onVisiblePause()
    }

    open fun isCurrentVisible(): Boolean {
        return mCurrentVisible
    }

    /**
     * True once onFirstVisible has been dispatched.
     */
    fun isFirstVisibleFinish(): Boolean {
        return !mIsFirstVisible
    }

    open fun onFirstVisible() {

    }

    open fun onVisiblePause() {

    }

    open fun onVisibleResume() {

    }

    companion object {
        private const val STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN"
    }
}
