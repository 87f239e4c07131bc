/*
 * Shows a payment breakdown of original price, discount and paid amount, one row each. The
 * constructor inflates the layout into this view and caches each row and its text view. bindData
 * can then be called any number of times. Each call shows or hides every row on its own, passes
 * each amount through NumberUtils and enlarges the digits relative to the currency prefix.
 */
package com.lorvalio.view.layout

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.lorvalio.R
import com.lorvalio.view.DinProTextView
import com.valnotec.utils.NumberUtils

class PayDetailViewSimple : FrameLayout {

    private lateinit var llOriginalPrice: LinearLayout
    private lateinit var llDiscountAmount: LinearLayout
    private lateinit var llPaidAmount: LinearLayout

    private lateinit var tvOriginalPrice: DinProTextView
    private lateinit var tvDiscountAmount: DinProTextView
    private lateinit var tvPaidAmount: DinProTextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("SetTextI18n")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(getContext()).inflate(R.layout.popup_look_pay_info, this, true)
        // Sets this view to fill its parent in both directions by default.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )

        // The lateinit fields are assigned only here, so bindData relies on the inflated layout
        // containing every one of these ids.
        llOriginalPrice = findViewById(R.id.llOriginalPrice)
        llDiscountAmount = findViewById(R.id.llDiscountAmount)
        llPaidAmount = findViewById(R.id.llPaidAmount)

        tvOriginalPrice = findViewById(R.id.tvOriginalPrice)
        tvDiscountAmount = findViewById(R.id.tvDiscountAmount)
        tvPaidAmount = findViewById(R.id.tvPaidAmount)

    }

    @SuppressLint("SetTextI18n")
    fun bindData(originalPrice: String?, discountAmount: String?, paidAmount: String?) {


        // A null or empty string hides the whole row. The row is shown again on any later call
        // that passes a value, so rebinding never leaves a stale visibility.
        if (!originalPrice.isNullOrEmpty()) {
            //大小不同的字串
            val spanString =
                SpannableString("¥" + NumberUtils.stripTrailingZerosScale2Min0(originalPrice))
            // The span starts at index 1, so the "¥" keeps normal size and only the amount is
            // scaled to 1.4x, e.g. "12.5" in "¥12.5".
            spanString.setSpan(
                RelativeSizeSpan(1.4f),
                1,
                spanString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvOriginalPrice.text =spanString

            llOriginalPrice.visibility = VISIBLE
        } else {
            llOriginalPrice.visibility = GONE
        }

        if (!discountAmount.isNullOrEmpty()) {
            //大小不同的字串
            val spanString =
                SpannableString("- ¥" + NumberUtils.stripTrailingZerosScale2Min0(discountAmount))
            // Start index 3 skips the three prefix characters '-', ' ' and '¥', so only the digits
            // are enlarged.
            spanString.setSpan(
                RelativeSizeSpan(1.4f),
                3,
                spanString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvDiscountAmount.text = spanString
            llDiscountAmount.visibility = VISIBLE
        } else {
            llDiscountAmount.visibility = GONE
        }
        if (!paidAmount.isNullOrEmpty()) {
            //大小不同的字串
            val spanString =
                SpannableString("¥" + NumberUtils.stripTrailingZerosScale2Min0(paidAmount))
            // The paid amount uses 1.6x, larger than the 1.4x of the other two rows.
            spanString.setSpan(
                RelativeSizeSpan(1.6f),
                1,
                spanString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvPaidAmount.text = spanString
            llPaidAmount.visibility = VISIBLE
        } else {
            llPaidAmount.visibility = GONE
        }

    }


}
