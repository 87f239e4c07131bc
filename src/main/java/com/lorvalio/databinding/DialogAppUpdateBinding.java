/*
 * Binds the dialog_app_update layout, a LinearLayout root with nine required children: a logo
 * image, title and content texts, cancel and confirm buttons, two LinearLayouts, a ProgressBar and
 * a progress TextView. Both inflate methods pass the new tree to bind, which finds every child in
 * a fixed order and throws at the first absent one. A binding returned to a caller therefore has
 * all nine fields set and stays tied to one view tree.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appUpdateBtn;

  @NonNull
  public final Button appUpdateCancel;

  @NonNull
  public final Button appUpdateConfirm;

  @NonNull
  public final TextView appUpdateContent;

  @NonNull
  public final LinearLayout appUpdateProgressLl;

  @NonNull
  public final ProgressBar appUpdateProgressPb;

  @NonNull
  public final TextView appUpdateProgressTv;

  @NonNull
  public final TextView appUpdateTitle;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * that none of the nine view arguments is null.
   */
  private DialogAppUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appUpdateBtn, @NonNull Button appUpdateCancel,
      @NonNull Button appUpdateConfirm, @NonNull TextView appUpdateContent,
      @NonNull LinearLayout appUpdateProgressLl, @NonNull ProgressBar appUpdateProgressPb,
      @NonNull TextView appUpdateProgressTv, @NonNull TextView appUpdateTitle,
      @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.appUpdateBtn = appUpdateBtn;
    this.appUpdateCancel = appUpdateCancel;
    this.appUpdateConfirm = appUpdateConfirm;
    this.appUpdateContent = appUpdateContent;
    this.appUpdateProgressLl = appUpdateProgressLl;
    this.appUpdateProgressPb = appUpdateProgressPb;
    this.appUpdateProgressTv = appUpdateProgressTv;
    this.appUpdateTitle = appUpdateTitle;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards only on request. An attachToParent of
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order app_update_btn, cancel, confirm, content, progress_ll, progress_pb,
    // progress_tv, title, ivLogo, and id is reassigned before each one. A layout missing both
    // app_update_progress_tv and ivLogo reports app_update_progress_tv, and fixing that then
    // exposes ivLogo on the next run.
    missingId: {
      id = R.id.app_update_btn;
      // findChildViewById searches below rootView only and returns null when rootView is not a
      // ViewGroup, in which case app_update_btn is reported missing.
      LinearLayout appUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateBtn == null) {
        break missingId;
      }

      id = R.id.app_update_cancel;
      Button appUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateCancel == null) {
        break missingId;
      }

      id = R.id.app_update_confirm;
      Button appUpdateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateConfirm == null) {
        break missingId;
      }

      id = R.id.app_update_content;
      TextView appUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateContent == null) {
        break missingId;
      }

      id = R.id.app_update_progress_ll;
      LinearLayout appUpdateProgressLl = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateProgressLl == null) {
        break missingId;
      }

      id = R.id.app_update_progress_pb;
      ProgressBar appUpdateProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateProgressPb == null) {
        break missingId;
      }

      id = R.id.app_update_progress_tv;
      TextView appUpdateProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateProgressTv == null) {
        break missingId;
      }

      id = R.id.app_update_title;
      TextView appUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateTitle == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast is the last check: a root of another type throws ClassCastException here, after
      // all nine lookups have succeeded.
      return new DialogAppUpdateBinding((LinearLayout) rootView, appUpdateBtn, appUpdateCancel,
          appUpdateConfirm, appUpdateContent, appUpdateProgressLl, appUpdateProgressPb,
          appUpdateProgressTv, appUpdateTitle, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
