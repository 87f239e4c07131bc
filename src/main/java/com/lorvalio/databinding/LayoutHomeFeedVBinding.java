/*
 * Binds the views of the layout_home_feed_v layout, whose root is a LinearLayout, to typed public
 * fields. inflate creates that tree and passes it to bind. bind resolves eight children by id in a
 * fixed order, reuses the root as llVertical, and throws a NullPointerException naming the first
 * id it cannot find instead of returning a partial binding.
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

public final class LayoutHomeFeedVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornersLinearLayout cllV;

  @NonNull
  public final ImageView ivVertical;

  /**
   * bind assigns the root view here, so this and getRoot() are one LinearLayout.
   */
  @NonNull
  public final LinearLayout llVertical;

  @NonNull
  public final RelativeLayout rlExpired;

  @NonNull
  public final RelativeLayout rlPicContainer;

  @NonNull
  public final TextView tvEditorV;

  @NonNull
  public final TextView tvNameV;

  @NonNull
  public final TextView tvPeopleNumV;

  @NonNull
  public final TextView tvUsedTime;

  private LayoutHomeFeedVBinding(@NonNull LinearLayout rootView, @NonNull CornersLinearLayout cllV,
      @NonNull ImageView ivVertical, @NonNull LinearLayout llVertical,
      @NonNull RelativeLayout rlExpired, @NonNull RelativeLayout rlPicContainer,
      @NonNull TextView tvEditorV, @NonNull TextView tvNameV, @NonNull TextView tvPeopleNumV,
      @NonNull TextView tvUsedTime) {
    this.rootView = rootView;
    this.cllV = cllV;
    this.ivVertical = ivVertical;
    this.llVertical = llVertical;
    this.rlExpired = rlExpired;
    this.rlPicContainer = rlPicContainer;
    this.tvEditorV = tvEditorV;
    this.tvNameV = tvNameV;
    this.tvPeopleNumV = tvPeopleNumV;
    this.tvUsedTime = tvUsedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutHomeFeedVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFeedVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is left to addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_feed_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFeedVBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first missing view; e.g. with
    // rlExpired absent, the message names rlExpired and rlPicContainer onward are skipped.
    missingId: {
      id = R.id.cllV;
      CornersLinearLayout cllV = ViewBindings.findChildViewById(rootView, id);
      if (cllV == null) {
        break missingId;
      }

      id = R.id.ivVertical;
      ImageView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      // This cast follows the cllV and ivVertical lookups, so their absence is reported before a
      // non-LinearLayout root would throw ClassCastException.
      LinearLayout llVertical = (LinearLayout) rootView;

      id = R.id.rlExpired;
      RelativeLayout rlExpired = ViewBindings.findChildViewById(rootView, id);
      if (rlExpired == null) {
        break missingId;
      }

      id = R.id.rlPicContainer;
      RelativeLayout rlPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPicContainer == null) {
        break missingId;
      }

      id = R.id.tvEditorV;
      TextView tvEditorV = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorV == null) {
        break missingId;
      }

      id = R.id.tvNameV;
      TextView tvNameV = ViewBindings.findChildViewById(rootView, id);
      if (tvNameV == null) {
        break missingId;
      }

      id = R.id.tvPeopleNumV;
      TextView tvPeopleNumV = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNumV == null) {
        break missingId;
      }

      id = R.id.tvUsedTime;
      TextView tvUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      // rootView is cast once more for the root field, making rootView and llVertical the same
      // reference.
      return new LayoutHomeFeedVBinding((LinearLayout) rootView, cllV, ivVertical, llVertical,
          rlExpired, rlPicContainer, tvEditorV, tvNameV, tvPeopleNumV, tvUsedTime);
    }
    // The message uses getResourceName, a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
