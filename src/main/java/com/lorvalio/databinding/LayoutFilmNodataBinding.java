/*
 * Binds the film no-data layout: an ImageView, a TextView for the error message, and the
 * RelativeLayout root, which also serves as rlHomeFilmError. inflate creates the tree from the
 * layout resource and hands it to bind. bind looks up the two children by ID and returns a binding
 * only when both exist.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class LayoutFilmNodataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivnodata;

  @NonNull
  public final RelativeLayout rlHomeFilmError;

  @NonNull
  public final TextView tvFilmErrorMsg;

  private LayoutFilmNodataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivnodata,
      @NonNull RelativeLayout rlHomeFilmError, @NonNull TextView tvFilmErrorMsg) {
    this.rootView = rootView;
    this.ivnodata = ivnodata;
    this.rlHomeFilmError = rlHomeFilmError;
    this.tvFilmErrorMsg = tvFilmErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilmNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilmNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_film_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilmNodataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivnodata, then tvFilmErrorMsg, and each sets id first, so a break carries the
    // missing child's ID to the exception below.
    missingId: {
      id = R.id.ivnodata;
      ImageView ivnodata = ViewBindings.findChildViewById(rootView, id);
      if (ivnodata == null) {
        break missingId;
      }

      // rlHomeFilmError is the root itself, cast rather than looked up, so it can never be missing
      // and always equals getRoot.
      RelativeLayout rlHomeFilmError = (RelativeLayout) rootView;

      id = R.id.tvFilmErrorMsg;
      TextView tvFilmErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmErrorMsg == null) {
        break missingId;
      }

      return new LayoutFilmNodataBinding((RelativeLayout) rootView, ivnodata, rlHomeFilmError,
          tvFilmErrorMsg);
    }
    // Example: if only tvFilmErrorMsg is absent, the message names R.id.tvFilmErrorMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
