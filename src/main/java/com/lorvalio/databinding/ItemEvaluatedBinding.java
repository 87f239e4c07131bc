/*
 * Wraps the item_evaluated layout so callers reach its sixteen child views through typed final
 * fields instead of repeated id lookups. A caller either uses inflate, which builds the view tree
 * and hands it to bind, or calls bind directly on a tree it already has. Both paths end in the
 * private constructor, so no instance exists with a missing view. bind checks the ids in a fixed
 * order and stops at the first absent one, reporting its resource name in a NullPointerException.
 * getRoot returns the ConstraintLayout root, which is the view a caller adds to a parent.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.RadiusImageView;
import com.lorvalio.widget.shapeView.ShapeTextView;
import com.valnotec.evaluation.PercentRatingBar;

public final class ItemEvaluatedBinding implements ViewBinding {
  /**
   * Root of the tree, read only through getRoot; it is the very view bind searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public field below are set once, from a lookup bind has already checked for
   * null, so callers can read them without null checks.
   */
  @NonNull
  public final ShapeTextView card;

  @NonNull
  public final View contentBottom;

  @NonNull
  public final PercentRatingBar evaluation;

  @NonNull
  public final ShapeTextView evaluationContentCard;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final TextView ivLike;

  @NonNull
  public final TextView ivReport;

  @NonNull
  public final ShapeTextView replyContentCard;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFilmName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final DinProTextView tvSessionDate;

  /**
   * Private so that every instance comes from bind, which has already verified each argument.
   */
  private ItemEvaluatedBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView card,
      @NonNull View contentBottom, @NonNull PercentRatingBar evaluation,
      @NonNull ShapeTextView evaluationContentCard, @NonNull RadiusImageView ivAvatar,
      @NonNull TextView ivLike, @NonNull TextView ivReport, @NonNull ShapeTextView replyContentCard,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvLabel, @NonNull RecyclerView rvLevel,
      @NonNull TextView tvContent, @NonNull TextView tvFilmName, @NonNull TextView tvName,
      @NonNull TextView tvReplyContent, @NonNull DinProTextView tvSessionDate) {
    this.rootView = rootView;
    this.card = card;
    this.contentBottom = contentBottom;
    this.evaluation = evaluation;
    this.evaluationContentCard = evaluationContentCard;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivReport = ivReport;
    this.replyContentCard = replyContentCard;
    this.rvImage = rvImage;
    this.rvLabel = rvLabel;
    this.rvLevel = rvLevel;
    this.tvContent = tvContent;
    this.tvFilmName = tvFilmName;
    this.tvName = tvName;
    this.tvReplyContent = tvReplyContent;
    this.tvSessionDate = tvSessionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. parent is still passed
    // so the root gets layout params of the parent's type, and any attaching happens next through
    // addView.
    View root = inflater.inflate(R.layout.item_evaluated, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the root may already sit in
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemEvaluatedBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so once a break leaves the block it names the view that
    // was not found.
    int id;
    // Labeled block: any break skips the return and lands on the error path, and reaching the
    // return means every lookup succeeded.
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first one checked is
      // reported; if card is missing, it is named even when others are missing too.
      id = R.id.card;
      // findChildViewById searches the children of rootView. A view of a different class under
      // this id fails with ClassCastException at this assignment instead of returning null.
      ShapeTextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content_bottom;
      View contentBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.evaluation;
      PercentRatingBar evaluation = ViewBindings.findChildViewById(rootView, id);
      if (evaluation == null) {
        break missingId;
      }

      id = R.id.evaluation_content_card;
      ShapeTextView evaluationContentCard = ViewBindings.findChildViewById(rootView, id);
      if (evaluationContentCard == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      TextView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_report;
      TextView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.reply_content_card;
      ShapeTextView replyContentCard = ViewBindings.findChildViewById(rootView, id);
      if (replyContentCard == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_film_name;
      TextView tvFilmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tvSessionDate;
      DinProTextView tvSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a ConstraintLayout.
      return new ItemEvaluatedBinding((ConstraintLayout) rootView, card, contentBottom, evaluation,
          evaluationContentCard, ivAvatar, ivLike, ivReport, replyContentCard, rvImage, rvLabel,
          rvLevel, tvContent, tvFilmName, tvName, tvReplyContent, tvSessionDate);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing
    // R.id.tv_name gives a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The local missingId shares the label's name, but Java keeps labels and variables in separate
    // namespaces, so they do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
