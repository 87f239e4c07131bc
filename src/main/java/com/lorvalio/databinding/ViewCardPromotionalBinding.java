/*
 * Binds the view_card_promotional layout to typed view references. bind walks a fixed list of view
 * ids under a root view and fails on the first id it cannot find; otherwise it passes every found
 * view to the private constructor, which stores them in final fields. Both inflate overloads end
 * in bind, so every instance holds a full set of non-null views, and its root is always a
 * ConstraintLayout. Callers read the public fields directly and use getRoot to place or show the
 * layout. Nothing is looked up again after construction, so the fields stay tied to the one view
 * tree they were bound from.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ViewCardPromotionalBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same object each time: the view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glBackgroundBottom;

  @NonNull
  public final Guideline glBackgroundEnd;

  @NonNull
  public final Guideline glBackgroundStart;

  @NonNull
  public final Guideline glBackgroundTop;

  @NonNull
  public final Guideline glContentEnd;

  @NonNull
  public final Guideline glContentStart;

  @NonNull
  public final Guideline glDialogEnd;

  @NonNull
  public final Guideline glDialogStart;

  @NonNull
  public final Guideline glHeaderEnd;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView ivBottomBackground;

  @NonNull
  public final ImageView ivContentBackground;

  @NonNull
  public final ImageView ivGiveTag;

  @NonNull
  public final ImageView ivHolderBackground;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleBackground;

  @NonNull
  public final RecyclerView rcvTips;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null; the constructor only stores references and does no checks of its own.
   */
  private ViewCardPromotionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glBackgroundBottom, @NonNull Guideline glBackgroundEnd,
      @NonNull Guideline glBackgroundStart, @NonNull Guideline glBackgroundTop,
      @NonNull Guideline glContentEnd, @NonNull Guideline glContentStart,
      @NonNull Guideline glDialogEnd, @NonNull Guideline glDialogStart,
      @NonNull Guideline glHeaderEnd, @NonNull Group groupContent,
      @NonNull ImageView ivBottomBackground, @NonNull ImageView ivContentBackground,
      @NonNull ImageView ivGiveTag, @NonNull ImageView ivHolderBackground, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTitleBackground, @NonNull RecyclerView rcvTips,
      @NonNull TextView tipsTitle, @NonNull TextView tvRule, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.glBackgroundBottom = glBackgroundBottom;
    this.glBackgroundEnd = glBackgroundEnd;
    this.glBackgroundStart = glBackgroundStart;
    this.glBackgroundTop = glBackgroundTop;
    this.glContentEnd = glContentEnd;
    this.glContentStart = glContentStart;
    this.glDialogEnd = glDialogEnd;
    this.glDialogStart = glDialogStart;
    this.glHeaderEnd = glHeaderEnd;
    this.groupContent = groupContent;
    this.ivBottomBackground = ivBottomBackground;
    this.ivContentBackground = ivContentBackground;
    this.ivGiveTag = ivGiveTag;
    this.ivHolderBackground = ivHolderBackground;
    this.ivTitle = ivTitle;
    this.ivTitleBackground = ivTitleBackground;
    this.rcvTips = rcvTips;
    this.tipsTitle = tipsTitle;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add getRoot somewhere itself.
   */
  @NonNull
  public static ViewCardPromotionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the root even though it
   * does not attach. attachToParent true requires a non-null parent, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static ViewCardPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root itself
    // rather than the parent; attaching separately below keeps bind working on the right view.
    View root = inflater.inflate(R.layout.view_card_promotional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one from inflate. A missing id ends in
   * NullPointerException, and a root that is not a ConstraintLayout ends in ClassCastException at
   * the constructor call.
   */
  @NonNull
  public static ViewCardPromotionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order, and id is set before each lookup, so the exception names the
    // first gap in that order: if both iv_title and tv_time are absent, only iv_title is reported.
    // A view found under an id but of another class fails with ClassCastException at its
    // assignment instead.
    missingId: {
      id = R.id.gl_background_bottom;
      Guideline glBackgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.gl_background_end;
      Guideline glBackgroundEnd = ViewBindings.findChildViewById(rootView, id);
      if (glBackgroundEnd == null) {
        break missingId;
      }

      id = R.id.gl_background_start;
      Guideline glBackgroundStart = ViewBindings.findChildViewById(rootView, id);
      if (glBackgroundStart == null) {
        break missingId;
      }

      id = R.id.gl_background_top;
      Guideline glBackgroundTop = ViewBindings.findChildViewById(rootView, id);
      if (glBackgroundTop == null) {
        break missingId;
      }

      id = R.id.gl_content_end;
      Guideline glContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (glContentEnd == null) {
        break missingId;
      }

      id = R.id.gl_content_start;
      Guideline glContentStart = ViewBindings.findChildViewById(rootView, id);
      if (glContentStart == null) {
        break missingId;
      }

      id = R.id.gl_dialog_end;
      Guideline glDialogEnd = ViewBindings.findChildViewById(rootView, id);
      if (glDialogEnd == null) {
        break missingId;
      }

      id = R.id.gl_dialog_start;
      Guideline glDialogStart = ViewBindings.findChildViewById(rootView, id);
      if (glDialogStart == null) {
        break missingId;
      }

      id = R.id.gl_header_end;
      Guideline glHeaderEnd = ViewBindings.findChildViewById(rootView, id);
      if (glHeaderEnd == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.iv_bottom_background;
      ImageView ivBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBackground == null) {
        break missingId;
      }

      id = R.id.iv_content_background;
      ImageView ivContentBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBackground == null) {
        break missingId;
      }

      id = R.id.iv_give_tag;
      ImageView ivGiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGiveTag == null) {
        break missingId;
      }

      id = R.id.iv_holder_background;
      ImageView ivHolderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivHolderBackground == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_background;
      ImageView ivTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBackground == null) {
        break missingId;
      }

      id = R.id.rcv_tips;
      RecyclerView rcvTips = ViewBindings.findChildViewById(rootView, id);
      if (rcvTips == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast of rootView happens here, after
      // the lookups.
      return new ViewCardPromotionalBinding((ConstraintLayout) rootView, glBackgroundBottom,
          glBackgroundEnd, glBackgroundStart, glBackgroundTop, glContentEnd, glContentStart,
          glDialogEnd, glDialogStart, glHeaderEnd, groupContent, ivBottomBackground,
          ivContentBackground, ivGiveTag, ivHolderBackground, ivTitle, ivTitleBackground, rcvTips,
          tipsTitle, tvRule, tvTime);
    }
    // Runs only after a break, when id holds the missing view's id; getResourceName turns that
    // number into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that lacks a required view fails at bind time
    // instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
