/*
 * Gives typed access to the good_dialog layout: a LinearLayout root holding a Button, an ImageView
 * and a RecyclerView. Callers either use an inflate overload, which ends in bind, or call bind on
 * a view they already inflated. bind resolves the three children in order and stops at the first
 * absent one with an exception naming its id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class GoodDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMakesure;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvDialog;

  private GoodDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnMakesure,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView rvDialog) {
    this.rootView = rootView;
    this.btnMakesure = btnMakesure;
    this.ivDialogClose = ivDialogClose;
    this.rvDialog = rvDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout_ attributes are not applied. The
    // caller places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must be non-null
    // or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.good_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block lets each failed check jump straight to the error path with id still set.
    // Control cannot fall off the end of the block, because its last statement returns.
    missingId: {
      id = R.id.btn_makesure;
      Button btnMakesure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakesure == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rv_dialog;
      RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvDialog == null) {
        break missingId;
      }

      // Reached only when btn_makesure, iv_dialog_close and rv_dialog were all found. The root
      // must be a LinearLayout or the cast throws ClassCastException.
      return new GoodDialogBinding((LinearLayout) rootView, btnMakesure, ivDialogClose, rvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
