/*
 * Renders one promotional card by inflating its binding directly into this frame. setData turns
 * each goods entry into a numbered rich-text line and fills in the activity name, date range and
 * per-person limit. It also picks a header image from the page position and hands the lines to a
 * new CardTipsAdapter. onVisibleResume and onVisiblePause switch between the content group and a
 * placeholder background, and the pager adapter calls one of them on every bind.
 */
package com.lorvalio.newversion.cardPromotional

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorvalio.R
import com.lorvalio.databinding.ViewCardPromotionalBinding
import com.lorvalio.model.entity.my.DaDiCardListProDuctModel.CardMarketing
import com.lorvalio.newversion.adapter.CardTipsAdapter
import com.lorvalio.utils.DateTools
import com.lorvalio.widget.SpannedText

class CardPromotionalView(context: Context) : FrameLayout(context) {
    private val mViewBind: ViewCardPromotionalBinding =
        ViewCardPromotionalBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // These settings let child views draw outside this frame's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    fun onVisibleResume() {
        mViewBind.groupContent.visibility = VISIBLE
        mViewBind.ivHolderBackground.visibility = INVISIBLE
    }

    fun onVisiblePause() {
        mViewBind.groupContent.visibility = INVISIBLE
        mViewBind.ivHolderBackground.visibility = VISIBLE
    }

    fun setData(position: Int, model: CardMarketing?) {
        val listTips: MutableList<SpannableStringBuilder> = ArrayList()
        // With a null model the tip list stays empty, but the title, time and rule text keep
        // whatever a previous bind left in them.
        model?.let { marketing ->
            for (index in  0 until marketing.goodsVOList.size) {
                val tipTemp = marketing.goodsVOList[index]
                // Example: the first entry with a reward count of 3 gives "1." and "*3". The
                // number and the count are bold, and the count uses the red colour resource.
                val number = (index + 1).toString() + "."
                val goodsName = tipTemp.rewardGoodsName
                val goodsNumber = "*" + tipTemp.rewardGoodsCount
                val tip = SpannedText(context)
                    .append(number).typeFace(Typeface.BOLD)
                    .append(goodsName)
                    .append(goodsNumber).typeFace(Typeface.BOLD).colorId(R.color.color_ffe60f10)
                    .build()
                listTips.add(tip)
            }
            mViewBind.tipsTitle.text = marketing.activityName
            // Both timestamps go through DateTools before being joined with the label and the
            // separator.
            val time =
                ("活动时间：" + DateTools.getFormatDate2(DateTools.toDate(marketing.startTime))
                        + "至" + DateTools.getFormatDate2(DateTools.toDate(marketing.endTime)))
            mViewBind.tvTime.text = time
            mViewBind.tvRule.text = SpannedText(context)
                .append("*活动期间每人仅能获得")
                .append(marketing.repeatLimit.toString()).typeFace(Typeface.BOLD)
                .append("次").build()
        }
        // Only positions 0 to 4 have their own header image. For any later position the image view
        // keeps its previous image.
        val drawableId = when (position) {
            0 -> R.drawable.ic_promotional1
            1 -> R.drawable.ic_promotional2
            2 -> R.drawable.ic_promotional3
            3 -> R.drawable.ic_promotional4
            4 -> R.drawable.ic_promotional5
            else -> null
        }
        if (drawableId != null) {
            mViewBind.ivTitle.setImageResource(drawableId)
        }

        // Every bind creates a fresh tips adapter and replaces the one from the last bind.
        val adapter = CardTipsAdapter()
        mViewBind.rcvTips.adapter = adapter
        adapter.submitList(listTips)
    }
}
