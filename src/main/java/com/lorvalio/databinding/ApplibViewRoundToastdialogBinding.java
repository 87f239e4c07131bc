/*
 * Binds the applib_view_round_toastdialog layout, a LinearLayout root with a single required
 * TextView, tv_msg. The short inflate creates a detached view and the long one can add it to a
 * parent; both hand the result to bind, which is also the entry point for a view inflated
 * elsewhere.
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

public final class ApplibViewRoundToastdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private ApplibViewRoundToastdialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplibViewRoundToastdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplibViewRoundToastdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater use it for layout parameters
    // without adding the view.
    View root = inflater.inflate(R.layout.applib_view_round_toastdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplibViewRoundToastdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ApplibViewRoundToastdialogBinding((LinearLayout) rootView, tvMsg);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the exception message names tv_msg rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
