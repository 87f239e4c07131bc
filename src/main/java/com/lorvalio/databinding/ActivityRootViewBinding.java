/*
 * Binds the activity_root_view layout, a LinearLayout root with a title bar of back and right
 * buttons, icons, texts, a divider line and a content frame. inflate builds the tree and calls
 * bind, which looks up ten children by id in field order. The root field is not looked up; it
 * reuses the root view itself. A missing child ends binding with an exception naming its id, so a
 * returned binding has all eleven view fields set.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ActivityRootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final FrameLayout rlContent;

  /**
   * Refers to the same LinearLayout object as rootView, so root and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvChangeCc;

  @NonNull
  public final TextView tvChangeCity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind once all ten lookups have succeeded; root and rootView receive the same
   * object.
   */
  private ActivityRootViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull LinearLayout btnRight, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull FrameLayout rlContent, @NonNull LinearLayout root,
      @NonNull FrameLayout titleLayout, @NonNull TextView tvChangeCc,
      @NonNull TextView tvChangeCity, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.rlContent = rlContent;
    this.root = root;
    this.titleLayout = titleLayout;
    this.tvChangeCc = tvChangeCc;
    this.tvChangeCity = tvChangeCity;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout parameters here; the root is added to it below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // Each step stores the id first, so a break leaves the name of the first absent child for the
    // message; btnBack is checked first and view_line last.
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRight;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rlContent;
      FrameLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Taken from the root itself rather than a child lookup, so this step can never break out;
      // the cast throws if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_change_cc;
      TextView tvChangeCc = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCc == null) {
        break missingId;
      }

      id = R.id.tv_change_city;
      TextView tvChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view type under this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup succeeded; rootView is cast again for the private field and shares its object
      // with root.
      return new ActivityRootViewBinding((LinearLayout) rootView, btnBack, btnRight, ivBack, ivRight,
          rlContent, root, titleLayout, tvChangeCc, tvChangeCity, tvTitle, viewLine);
    }
    // Reports the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
