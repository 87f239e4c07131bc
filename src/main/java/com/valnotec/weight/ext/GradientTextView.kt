/*
 * Draws text with a linear gradient shader and can slide the gradient along the text. White means
 * an unset colour. initColors decides from the two colours whether a gradient is drawn and builds
 * the stops for sliding mode. setupGradient creates the shader, but only from onSizeChanged, so
 * colours and flags must be set before the view is sized. onDraw applies the shader and, when
 * animating, shifts it and schedules the next frame.
 */
package com.valnotec.weight.ext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorvalio.R

open class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : AppCompatTextView(context, attrs, def) {
    companion object {
        const val leftToRight = 1
        const val topToBottom = 2
        /**
         * onDraw divides the size by the speed value, so a larger value gives a smaller step: slow
         * moves a twentieth per frame, fast a fifth.
         */
        const val slow = 20
        const val normal = 10
        const val fast = 5
    }

    //渐变的开始颜色
    var startColor: Int = 0
    //渐变的结束颜色
    var endColor: Int = 0
    //是否显示渐变
    var isGradient = false
    //是否开启动画
    var translateAnimate: Boolean = false
    //动画效果的移动速度
    var translateSpeed = 0
    //渐变的方向
    var direction = 0
    //是否使用DIN字体
    var isDIN = false
    //系统提供的Shader类,用来表示渐变
    private var mLinearGradient: LinearGradient? = null
    //矩阵
    private var mGradientMatrix = Matrix()
    //用于移动的数值
    private var translate = 0f
    //move的颜色数组
    var colors = intArrayOf()

    init {
        // Without attributes nothing is read and isGradient stays false, so the text draws
        // plainly.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
            startColor = typedArray.getColor(R.styleable.GradientTextView_startColor, Color.WHITE)
            endColor = typedArray.getColor(R.styleable.GradientTextView_endColor, Color.WHITE)
            translateAnimate =
                typedArray.getBoolean(R.styleable.GradientTextView_translateAnimate, false)
            translateSpeed = typedArray.getInt(R.styleable.GradientTextView_translateSpeed, normal)
            direction = typedArray.getInt(R.styleable.GradientTextView_direction, leftToRight)
            isDIN = typedArray.getBoolean(R.styleable.GradientTextView_is_din, false)
            // isDIN is known only at this point, so the current typeface is re-applied through the
            // override. Keeping its style lets the bold case be picked.
            if (isDIN) setTypeface(typeface, typeface?.style ?: Typeface.NORMAL)
            typedArray.recycle()
            initColors()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (isGradient) paint.shader = mLinearGradient
        super.onDraw(canvas)
        if (isGradient && translateAnimate) {
            // Example: a 300 px wide view at speed 10 steps by 30 px (integer division, so 305 px
            // also gives 30). translate runs 30, 60, and on to 300, then resets to 0 on the next
            // step.
            if (direction == leftToRight) {
                //平移量等于1/移动速度(1/10即每次动画永远移动距离的1/10,不设置默认10)
                translate += (measuredWidth / this.translateSpeed).toFloat()
                //平移超过宽度后还原
                if (translate > measuredWidth)
                    translate = 0.0f
                mGradientMatrix.setTranslate(translate, 0f)
            } else {
                translate += (measuredHeight / this.translateSpeed).toFloat()
                if (translate > measuredHeight) translate = 0.0f
                mGradientMatrix.setTranslate(0f, translate)
            }
            //根据setLocalMatrix来生成动画,速度的快慢与postInvalidateDelayed的参数有关,参数设置越小，刷新次数越频繁，效果越平滑
            mLinearGradient?.setLocalMatrix(mGradientMatrix)
            // Each draw schedules the next, so sliding continues until translateAnimate is
            // cleared.
            postInvalidateDelayed(100)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setupGradient()
    }

    /**
     *  设置渐变
     */
    private fun setupGradient() {
        if (measuredWidth > 0 && measuredHeight > 0 && isGradient) {
            // In animated mode the five colours spread evenly, so endColor sits at a quarter of
            // the length. Any other direction value leaves mLinearGradient as it was.
            when (direction) {
                leftToRight -> if (translateAnimate)
                    mLinearGradient = LinearGradient(
                        0f, 0f,
                        measuredWidth.toFloat(), 0f,
                        colors, null,
                        Shader.TileMode.CLAMP
                    ) else
                    mLinearGradient = LinearGradient(
                        0f, 0f, measuredWidth.toFloat(),
                        0f, startColor, endColor, Shader.TileMode.CLAMP
                    )
                topToBottom ->
                    if (translateAnimate)
                        mLinearGradient = LinearGradient(
                            0f, 0f, 0f, measuredHeight.toFloat(),
                            colors, null, Shader.TileMode.CLAMP
                        )
                    else
                        mLinearGradient = LinearGradient(
                            0f, 0f, 0f, measuredHeight.toFloat(),
                            startColor, endColor, Shader.TileMode.CLAMP
                        )
            }
        }
    }

    /**
     * When isDIN is set, tf is ignored and an asset font is loaded on every call, the bold one
     * only for the BOLD style.
     */
    override fun setTypeface(tf: Typeface?, style: Int) {
        if (isDIN){
            if (style == Typeface.BOLD)
                super.setTypeface(Typeface.createFromAsset(context.assets, "fonts/DINPro-Bold.ttf"))
            else
                super.setTypeface((Typeface.createFromAsset(context.assets, "fonts/DINPro-Medium.ttf")))
        }else {
            super.setTypeface(tf, style)
        }
    }

    /**
     * 设置动态的颜色
     */
    fun setColor(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        initColors()
    }

    private fun initColors() {
        // Example: red and white make endColor red too, giving a one-colour gradient. Two whites
        // turn the gradient off.
        if (startColor != Color.WHITE && endColor != Color.WHITE) {
            this.isGradient = true
        } else if (startColor == Color.WHITE && endColor != Color.WHITE) {//startColor若是空,则用endColor
            startColor = endColor
            this.isGradient = true
        } else if (endColor == Color.WHITE && startColor != Color.WHITE) {//endColor若是空,则用startColor
            endColor = startColor
            this.isGradient = true
        } else
            this.isGradient = false
        //若开启动画 渐变数组
        if (isGradient && translateAnimate) {
            colors = intArrayOf(startColor, endColor, startColor, startColor, startColor)
        }
    }

    /**
     * Clearing translateAnimate stops onDraw from scheduling frames. It is not set again when the
     * view is reattached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //停止动画
        translateAnimate = false
    }
}
