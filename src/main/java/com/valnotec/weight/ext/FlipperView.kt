/*
 * Cycles through one inflated view per list item, using the in and out flip animations. Attributes
 * set the flip interval and, when present, override the animation durations. startWithList stores
 * the list and clears the children. Half a second later, start builds the children and begins
 * flipping. The click listener must be set before that delayed build to reach the items.
 */
package com.valnotec.weight.ext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import com.lorvalio.R

/**
 * 这是一个轮播翻转的控件
 */
class FlipperView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    /**
     * 一次翻页的时间间隔
     */
    private var interval = 2000
    private var animDuration = 500
    private var mNotices: List<T>? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlipperView, 0, 0)
        interval = typedArray.getInteger(R.styleable.FlipperView_interval, interval)
        // Durations are overridden only when this attribute is present. Otherwise the animation
        // resources keep their own durations.
        val hasDuration = typedArray.hasValue(R.styleable.FlipperView_anim_duration)
        animDuration = typedArray.getInteger(R.styleable.FlipperView_anim_duration, animDuration)
        typedArray.recycle()
        flipInterval = interval
        val marque_in = AnimationUtils.loadAnimation(
            context, R.anim.anim_flipper_in
        )
        if (hasDuration) {
            marque_in.duration = animDuration.toLong()
        }
        inAnimation = marque_in
        val marque_out = AnimationUtils.loadAnimation(
            context, R.anim.anim_flipper_out
        )
        if (hasDuration) {
            marque_out.duration = animDuration.toLong()
        }
        outAnimation = marque_out
    }

    private var onItemClickListener: OnItemClickListener<T>? = null

    fun startWithList(
        list: List<T>?,
        getLayoutId: () -> Int,
        bindView: (View, T) -> Unit
    ) {
        mNotices = list
        removeAllViews()
        postDelayed({
            this.start(getLayoutId, bindView)
        }, 500)
    }


    private fun start(
        getLayoutId: () -> Int,
        bindView: (View, T) -> Unit
    ) {
        mNotices?.let {
            // Clearing again matters when two quick startWithList calls queue two builds. The
            // later build then replaces the first one's children instead of appending to them.
            removeAllViews()
            for (index in it.indices) {
                val s = it[index]
                val inflate = LayoutInflater.from(context).inflate(getLayoutId(), null)
                // The tag holds the item index, which getPosition reads back from the child being
                // shown.
                inflate.tag = index
                onItemClickListener?.let { listener ->
                    inflate.setOnClickListener { listener.onItemClick(index, s, inflate) }
                }
                addView(inflate)
                bindView(inflate, s)
            }
            // A single item is shown without flipping. A null list leaves the view empty.
            if (it.size > 1) {
                startFlipping()
            }
        }
    }

    fun getPosition() = currentView.tag as Int

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<T>?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener<T> {
        fun onItemClick(position: Int, item: T, view: View)
    }
}
