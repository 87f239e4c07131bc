/*
 * Binds a layout whose LinearLayout root holds a Button, an ImageView, a FrameLayout, a
 * RecyclerView and an AppCompatTextView. inflate inflates the layout and delegates to bind. bind
 * finds the five children by id in declaration order and constructs the binding only if all exist;
 * otherwise it throws NullPointerException naming the first missing one.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class LayoutActivityChooseBinding implements ViewBinding {
  /**
   * The root is reached only via getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final RecyclerView rvActivityList;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutActivityChooseBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull ImageView imgDialogClose, @NonNull FrameLayout rlTitle,
      @NonNull RecyclerView rvActivityList, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.imgDialogClose = imgDialogClose;
    this.rlTitle = rlTitle;
    this.rvActivityList = rvActivityList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only shapes its layout params; attachment is
    // left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run in the order btn_sure, img_dialog_close, rl_title, rv_activity_list, tv_title;
    // if several are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      FrameLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_activity_list;
      RecyclerView rvActivityList = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The generic lookup is cast to the declared local type on assignment, so a view of another
      // class under this id throws ClassCastException rather than the missing-view exception.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout.
      return new LayoutActivityChooseBinding((LinearLayout) rootView, btnSure, imgDialogClose,
          rlTitle, rvActivityList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
