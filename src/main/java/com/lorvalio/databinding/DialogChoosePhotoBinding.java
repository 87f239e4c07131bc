/*
 * Binds the dialog_choose_photo layout, exposing two plain View dividers and three TextViews
 * alongside the LinearLayout root. Inflating hands the new tree to bind. bind looks up the five
 * children in order and either builds the binding or throws, naming the first absent id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class DialogChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class under line_make_photo satisfies the lookup.
   */
  @NonNull
  public final View lineMakePhoto;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMakePhoto;

  @NonNull
  public final TextView tvPhotoAlbumSelection;

  @NonNull
  public final View viewLine2;

  private DialogChoosePhotoBinding(@NonNull LinearLayout rootView, @NonNull View lineMakePhoto,
      @NonNull TextView tvCancel, @NonNull TextView tvMakePhoto,
      @NonNull TextView tvPhotoAlbumSelection, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.lineMakePhoto = lineMakePhoto;
    this.tvCancel = tvCancel;
    this.tvMakePhoto = tvMakePhoto;
    this.tvPhotoAlbumSelection = tvPhotoAlbumSelection;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. The root is attached through addView
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePhotoBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the lookup that returned null, and the error path
    // turns it into a name.
    int id;
    missingId: {
      id = R.id.line_make_photo;
      View lineMakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (lineMakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_make_photo;
      TextView tvMakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_album_selection;
      TextView tvPhotoAlbumSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoAlbumSelection == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogChoosePhotoBinding((LinearLayout) rootView, lineMakePhoto, tvCancel,
          tvMakePhoto, tvPhotoAlbumSelection, viewLine2);
    }
    // Example: with tv_make_photo absent but line_make_photo and tv_cancel present, id is
    // R.id.tv_make_photo when the block exits, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
