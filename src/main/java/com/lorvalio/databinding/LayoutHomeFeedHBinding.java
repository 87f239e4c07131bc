/*
 * Maps the views of the layout_home_feed_h layout onto typed fields under a RelativeLayout root.
 * Callers inflate through either inflate method, both of which delegate to bind, or call bind on
 * an existing root. bind checks ten children by id in declaration order, aliases the root as
 * rlHrozontal, and stops at the first absent child with a NullPointerException, so a partly filled
 * binding is never returned.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.CornersLinearLayout;
import com.lorvalio.view.DinProTextView;

public final class LayoutHomeFeedHBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornersLinearLayout cllH;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Filled with the root view, not looked up, so it is the same RelativeLayout as getRoot();
   * rlHrozontalContent is a separate child found by id.
   */
  @NonNull
  public final RelativeLayout rlHrozontal;

  @NonNull
  public final RelativeLayout rlHrozontalContent;

  @NonNull
  public final TextView tvEditorH;

  /**
   * tvMemberPrice and tvNormalPrice are both DinProTextView; a view of another type under either
   * id fails with ClassCastException in bind rather than with the missing-view exception.
   */
  @NonNull
  public final DinProTextView tvMemberPrice;

  @NonNull
  public final TextView tvNameH;

  @NonNull
  public final DinProTextView tvNormalPrice;

  @NonNull
  public final TextView tvPeopleNumH;

  private LayoutHomeFeedHBinding(@NonNull RelativeLayout rootView,
      @NonNull CornersLinearLayout cllH, @NonNull ImageView ivHorizontal,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llTag,
      @NonNull RelativeLayout rlHrozontal, @NonNull RelativeLayout rlHrozontalContent,
      @NonNull TextView tvEditorH, @NonNull DinProTextView tvMemberPrice, @NonNull TextView tvNameH,
      @NonNull DinProTextView tvNormalPrice, @NonNull TextView tvPeopleNumH) {
    this.rootView = rootView;
    this.cllH = cllH;
    this.ivHorizontal = ivHorizontal;
    this.llAmount = llAmount;
    this.llTag = llTag;
    this.rlHrozontal = rlHrozontal;
    this.rlHrozontalContent = rlHrozontalContent;
    this.tvEditorH = tvEditorH;
    this.tvMemberPrice = tvMemberPrice;
    this.tvNameH = tvNameH;
    this.tvNormalPrice = tvNormalPrice;
    this.tvPeopleNumH = tvPeopleNumH;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller owns adding getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutHomeFeedHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFeedHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true; the explicit addView below does the
    // attaching, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_home_feed_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFeedHBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first missing view;
    // if llTag is absent while cllH, ivHorizontal and llAmount exist, the message names llTag and
    // nothing after it is checked.
    missingId: {
      id = R.id.cllH;
      CornersLinearLayout cllH = ViewBindings.findChildViewById(rootView, id);
      if (cllH == null) {
        break missingId;
      }

      id = R.id.ivHorizontal;
      ImageView ivHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontal == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      // This cast runs only after the first four lookups succeed, so their absence is reported
      // before a wrong root type can throw ClassCastException.
      RelativeLayout rlHrozontal = (RelativeLayout) rootView;

      id = R.id.rlHrozontalContent;
      RelativeLayout rlHrozontalContent = ViewBindings.findChildViewById(rootView, id);
      if (rlHrozontalContent == null) {
        break missingId;
      }

      id = R.id.tvEditorH;
      TextView tvEditorH = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorH == null) {
        break missingId;
      }

      id = R.id.tvMemberPrice;
      DinProTextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tvNameH;
      TextView tvNameH = ViewBindings.findChildViewById(rootView, id);
      if (tvNameH == null) {
        break missingId;
      }

      id = R.id.tvNormalPrice;
      DinProTextView tvNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tvPeopleNumH;
      TextView tvPeopleNumH = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNumH == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and rlHrozontal hold the same
      // reference.
      return new LayoutHomeFeedHBinding((RelativeLayout) rootView, cllH, ivHorizontal, llAmount,
          llTag, rlHrozontal, rlHrozontalContent, tvEditorH, tvMemberPrice, tvNameH, tvNormalPrice,
          tvPeopleNumH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
