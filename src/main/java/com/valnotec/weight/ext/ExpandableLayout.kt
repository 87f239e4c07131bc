/*
 * Shows text that can be expanded to full length and collapsed back to one line. The binding is
 * inflated into this layout on construction. Taps on the layout or on either label all go to
 * toggleState. That method does nothing until setText has found, after layout, that the text is
 * wider than the content view.
 */
package com.valnotec.weight.ext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvalio.databinding.ViewExpandableLayoutBinding
import com.valnotec.utils.KotlinUtils.tryOrNull

class ExpandableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, def: Int = 0
) : ConstraintLayout(
    context, attrs, def
) {

    //展开
    private var isOpen: Boolean = false
    /**
     * Set only by setText. While false, every tap is ignored and both labels stay hidden.
     */
    private var enabledFold = false

    // 先尝试 inflate(inflater, parent)，失败时再用 inflate(inflater, parent, attachToRoot)
    private val mBinding: ViewExpandableLayoutBinding by lazy {
        val inflater = LayoutInflater.from(context)
        try {
            ViewExpandableLayoutBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
            ).invoke(null, inflater, this) as ViewExpandableLayoutBinding
        } catch (e: Exception) {
            ViewExpandableLayoutBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            ).invoke(null, inflater, this, true) as ViewExpandableLayoutBinding
        }
    }

    init {
        // Reading mBinding here forces the lazy inflation, so the child views exist before any
        // caller reaches setText.
        initView()
    }

    /**
     * 初始化
     */
    private fun initView() {
        mBinding.tryOrNull {
            setOnClickListener { toggleState() }
            mBinding.tvOpen.setOnClickListener { toggleState() }
            mBinding.tvClose.setOnClickListener { toggleState() }
        }
    }


    private fun toggleState() {
        if (!enabledFold) return
        mBinding.tryOrNull {
            isOpen = !isOpen
            if (isOpen) {
                mBinding.tvOpen.visibility = GONE
                mBinding.tvClose.visibility = VISIBLE
                mBinding.ivContent.maxLines = Int.MAX_VALUE
            } else {
                mBinding.tvOpen.visibility = VISIBLE
                mBinding.tvClose.visibility = GONE
                mBinding.ivContent.maxLines = 1
            }
        }
    }

    /**
     * 设置文字
     */
    fun setText(text: CharSequence?) {
        mBinding.tryOrNull {
            // Posting waits until the content view is laid out, so its width is real. Example:
            // text measuring 480 px in a 300 px wide view enables folding and shows the open
            // label, while text measuring 200 px keeps folding off.
            mBinding.root.post {
                isOpen = false
                val width = mBinding.ivContent.width
                val paint = mBinding.ivContent.paint
                val measureText = paint.measureText(text.toString())
                enabledFold = measureText > width
                mBinding.tvOpen.visibility = if (enabledFold) VISIBLE else GONE
                mBinding.tvClose.visibility = GONE
                mBinding.ivContent.text = text

            }
        }
    }


}
