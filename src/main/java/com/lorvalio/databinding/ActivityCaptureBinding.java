/*
 * Binds the eight child views of the activity_capture layout, among them a SurfaceView and a
 * ViewfinderView, into public final fields on a FrameLayout root. The inflate overloads inflate
 * the layout and delegate to bind. bind finds each view by id in a fixed order and either builds
 * the binding or throws for the first absent id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.zxing.view.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * The FrameLayout root; getRoot returns this same instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llTorch;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvTorch;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private and called only from bind after all eight lookups succeed, so every field refers to a
   * view found under the root.
   */
  private ActivityCaptureBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivTorch, @NonNull LinearLayout llAlbum, @NonNull LinearLayout llTorch,
      @NonNull SurfaceView previewView, @NonNull RelativeLayout rlBack, @NonNull TextView tvTorch,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivTorch = ivTorch;
    this.llAlbum = llAlbum;
    this.llTorch = llTorch;
    this.previewView = previewView;
    this.rlBack = rlBack;
    this.tvTorch = tvTorch;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached; the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout root and not parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be this layout's root and a FrameLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the missing id. Example: with
      // iv_album and iv_torch present but ll_album absent, id is R.id.ll_album, and ll_torch
      // onward is never searched.
      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_torch;
      ImageView ivTorch = ViewBindings.findChildViewById(rootView, id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_torch;
      LinearLayout llTorch = ViewBindings.findChildViewById(rootView, id);
      if (llTorch == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_torch;
      TextView tvTorch = ViewBindings.findChildViewById(rootView, id);
      if (tvTorch == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The argument order must match the constructor; ivAlbum and ivTorch, and llAlbum and
      // llTorch, share types, so a swap would compile yet mix them up.
      return new ActivityCaptureBinding((FrameLayout) rootView, ivAlbum, ivTorch, llAlbum, llTorch,
          previewView, rlBack, tvTorch, viewfinderView);
    }
    // Only reached by a break; the resource name of id goes into the message of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
