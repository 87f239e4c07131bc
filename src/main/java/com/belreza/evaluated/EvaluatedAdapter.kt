/*
 * Binds each EvaluatedModel to one row, filling in the avatar, score, name, date, film, content,
 * reply, report and like state, and sets up three nested adapters for level items, labels and
 * images. Tapping an image opens a Mojito viewer, which onAttachedToRecyclerView initializes.
 * appraiseLike and appraiseReport change the model at a position in place and call
 * notifyItemChanged, so the row is rebound from the updated fields instead of being edited
 * directly. Binding runs inside runCatching, so an exception partway through leaves the row partly
 * filled instead of crashing.
 */
package com.belreza.evaluated

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalio.R
import com.lorvalio.databinding.ItemEvaluatedBinding
import com.lorvalio.utils.GlideUtil
import com.lorvalio.widget.SpannedText
import com.valnotec.weight.sketch.MojitoConfig
import com.valnotec.weight.sketch.SketchImageLoadFactory

import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.loader.glide.GlideImageLoader

class EvaluatedAdapter : BaseQuickAdapter<EvaluatedModel, EvaluatedAdapter.VH>() {
    /**
     * The binding is inflated with attachToParent false because RecyclerView attaches the root
     * itself, so callers pass only the parent.
     */
    class VH(viewGroup: ViewGroup, val viewBinding: ItemEvaluatedBinding = ItemEvaluatedBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false)) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: EvaluatedModel?) {
        runCatching {
            val viewBinding = holder.viewBinding
            // A null item returns before any view is touched, so the holder keeps whatever a
            // previously bound item set.
            item ?: return@runCatching
            GlideUtil.getInstance().loadCommentAvatarNew(viewBinding.ivAvatar, item.userHeadImg)
            viewBinding.evaluation.score = item.level
            viewBinding.evaluation.isEnabled = false
            viewBinding.tvName.text = item.userNickName
            viewBinding.tvSessionDate.text = item.createTime + "发布"
            viewBinding.tvFilmName.text = "影片：${item.filmName}"
            // The else branch must restore VISIBLE because holders are recycled and may have been
            // hidden by an earlier item with blank content.
            if (item.content.isNullOrBlank()) {
                viewBinding.tvContent.visibility = View.GONE
            } else {
                viewBinding.tvContent.text = item.content
                viewBinding.tvContent.visibility = View.VISIBLE
            }
            // The card and its text are shown and hidden together, and the text is built from the
            // signature name and the reply as separate appended segments, with
            // Typeface.DEFAULT_BOLD set between them.
            if (item.reply.isNullOrBlank()) {
                viewBinding.tvReplyContent.visibility = View.GONE
                viewBinding.replyContentCard.visibility = View.GONE
            } else {
                viewBinding.tvReplyContent.visibility = View.VISIBLE
                viewBinding.replyContentCard.visibility = View.VISIBLE
                viewBinding.tvReplyContent.text = SpannedText(context).append("${item.replySignName}：")
                    .typeFace(Typeface.DEFAULT_BOLD)
                    .append(item.reply).build()
            }

            // Any positive accusationNum marks the row as reported, and the selected state is
            // switched together with the label.
            if (item.accusationNum > 0) {
                viewBinding.ivReport.text = "已举报"
                viewBinding.ivReport.isSelected = true
            } else {
                viewBinding.ivReport.text = "举报"
                viewBinding.ivReport.isSelected = false
            }

            when {
                item.likeNum >= 10000 -> {
                    viewBinding.ivLike.text = "1万+"
                }
                item.likeNum > 0 -> {
                    viewBinding.ivLike.text = item.likeNum.toString()
                }
                else -> {
                    viewBinding.ivLike.text = "点赞"
                }
            }

            // Only a likeFlag of exactly 1 selects the view, and any other value leaves it
            // unselected.
            viewBinding.ivLike.isSelected = item.likeFlag == 1


            // 评价项
            EvaluatedLevelAdapter().apply {
                viewBinding.rvLevel.adapter = this
                submitList(item.categoryTypeList)
            }

            // 标签
            EvaluatedLabelAdapter().apply {
                viewBinding.rvLabel.adapter = this
                submitList(item.labelList)
            }

            EvaluatedImageAdapter().apply {
                viewBinding.rvImage.adapter = this
                submitList(item.imgUrlList)
                // The position here is the index inside imgUrlList, and the viewer gets the same
                // list plus rvImage and R.id.img so it can find the thumbnail views by that id.
                setOnItemClickListener { _, _, position ->
                    Mojito.start(context) {
                        this.position(position)
                        urls(item.imgUrlList)
                        views(viewBinding.rvImage, R.id.img)
                            .setIndicator(NumIndicator())
                    }
                }
            }

        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // With no item animator, the notifyItemChanged calls below redraw the row without a change
        // animation.
        recyclerView.itemAnimator = null
        // This runs on attach, so Mojito is set up with a Glide loader on the adapter's context
        // before rows are shown and their images can be tapped.
        Mojito.initialize(GlideImageLoader.with(context), SketchImageLoadFactory(), MojitoConfig())
    }

    // likeType 1 点赞  其他 取消点赞
    fun appraiseLike(position: Int, likeType: String) {
        // If getItem gives null for the position, the whole call does nothing.
        getItem(position)?.run {
            if (likeType == "1") {
                likeNum++
                likeFlag = 1
            } else {
                // Cancelling floors the count at zero, so 5 becomes 4 and 0 stays 0 instead of -1.
                likeNum = 0.coerceAtLeast(likeNum - 1)
                likeFlag = 0
            }
            // Rebinding recomputes the like text and selected state from the changed fields.
            notifyItemChanged(position)
        }
    }

    /**
     * Increments accusationNum and rebinds, which switches the label to 已举报 once the count is
     * above zero. A position with no item does nothing.
     */
    fun appraiseReport(position: Int) {
        getItem(position)?.run {
            accusationNum++
            notifyItemChanged(position)
        }
    }
}
