/*
 * Gives typed access to the popup_choose_file layout. Inflating hands the RelativeLayout root to
 * bind, which fetches six children by id and fails fast with a NullPointerException naming the
 * first id it cannot find. Each successful bind yields an instance whose fields never change.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class PopupChooseFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseFile;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final View vb;

  /**
   * Kept private so construction always passes through bind's null checks.
   */
  private PopupChooseFileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvCancel, @NonNull TextView tvChooseFile, @NonNull TextView tvPic,
      @NonNull TextView tvTakePhoto, @NonNull View vb) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvCancel = tvCancel;
    this.tvChooseFile = tvChooseFile;
    this.tvPic = tvPic;
    this.tvTakePhoto = tvTakePhoto;
    this.vb = vb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent, while the
    // root itself, not parent, is returned for bind.
    View root = inflater.inflate(R.layout.popup_choose_file, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Checks run in field order: with tvCancel and tvPic both missing, ll succeeds, tvCancel
      // fails, and the message names only tvCancel.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChooseFile;
      TextView tvChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFile == null) {
        break missingId;
      }

      id = R.id.tvPic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded; the RelativeLayout cast throws
      // ClassCastException for a root of any other type.
      return new PopupChooseFileBinding((RelativeLayout) rootView, ll, tvCancel, tvChooseFile,
          tvPic, tvTakePhoto, vb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
