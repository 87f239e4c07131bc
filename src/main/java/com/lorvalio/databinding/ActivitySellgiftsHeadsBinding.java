/*
 * Binds a header layout with a LinearLayout root: a back control, a title text, a divider view and
 * a title container. bind looks up each id in turn and stops at the first missing one to throw a
 * NullPointerException naming it. Unlike the lookups, the root field is not found by id; it is the
 * passed root itself.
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

public final class ActivitySellgiftsHeadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView; it exposes the root as a public field next to getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class declared under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Both rootView and root receive the same LinearLayout from bind.
   */
  private ActivitySellgiftsHeadsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull ImageView ivBack, @NonNull LinearLayout root,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBack = ivBack;
    this.root = root;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellgiftsHeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellgiftsHeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sellgifts_heads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellgiftsHeadsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The ids mix naming styles (btnBack, iv_back, title_layout, tvTitle), so each must match
      // the layout exactly as written.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Not an id lookup, so it cannot cause the missing-view exception. Its cast runs
      // mid-sequence: a root that is not a LinearLayout throws ClassCastException here, before
      // title_layout and later ids are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field; the result is the same object as root.
      return new ActivitySellgiftsHeadsBinding((LinearLayout) rootView, btnBack, ivBack, root,
          titleLayout, tvTitle, viewLine);
    }
    // Reached only after a break, with id set to the failing lookup, such as R.id.view_line if
    // only the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
