/*
 * Binds layout_recycleview_packagelist, a LinearLayout that holds a Button, an ImageView, a
 * RecyclerView and a TextView, to typed final fields. Either inflate overload inflates the layout
 * resource and passes its root to bind. bind checks btn_sure, img_dialog_close, rcv_packList and
 * tv_goods_name in that order and returns a binding only when all four are found. The first ID not
 * found is named in a NullPointerException, and the IDs after it are not looked up.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class LayoutRecycleviewPackagelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final RecyclerView rcvPackList;

  @NonNull
  public final TextView tvGoodsName;

  private LayoutRecycleviewPackagelistBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSure, @NonNull ImageView imgDialogClose,
      @NonNull RecyclerView rcvPackList, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.imgDialogClose = imgDialogClose;
    this.rcvPackList = rcvPackList;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycleviewPackagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecycleviewPackagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root matching layout params, but attachToRoot stays false so the returned
    // view is the layout root; the add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recycleview_packagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleviewPackagelistBinding bind(@NonNull View rootView) {
    // Example: if only img_dialog_close is absent, btn_sure succeeds, id becomes
    // R.id.img_dialog_close, the block breaks, and the message names that ID.
    int id;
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

      id = R.id.rcv_packList;
      RecyclerView rcvPackList = ViewBindings.findChildViewById(rootView, id);
      if (rcvPackList == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // All four views were found; the root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new LayoutRecycleviewPackagelistBinding((LinearLayout) rootView, btnSure,
          imgDialogClose, rcvPackList, tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
