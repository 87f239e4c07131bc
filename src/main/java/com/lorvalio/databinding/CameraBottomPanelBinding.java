/*
 * Binds the camera_bottom_panel layout: a RelativeLayout root, also exposed as bottomPanel,
 * together with the LinearLayout llTop and four TextViews. The inflate methods create the tree and
 * pass it to bind. bind casts the root first, then looks up llTop, tvAutoPic, tvChangePic,
 * tvConfirm and tvTakePic in that order, stopping at the first one missing. A caller that gets an
 * instance back can rely on all six view fields being non-null.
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

public final class CameraBottomPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAutoPic;

  @NonNull
  public final TextView tvChangePic;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTakePic;

  private CameraBottomPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomPanel, @NonNull LinearLayout llTop, @NonNull TextView tvAutoPic,
      @NonNull TextView tvChangePic, @NonNull TextView tvConfirm, @NonNull TextView tvTakePic) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.llTop = llTop;
    this.tvAutoPic = tvAutoPic;
    this.tvChangePic = tvChangePic;
    this.tvConfirm = tvConfirm;
    this.tvTakePic = tvTakePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBottomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the view is added below only when attachToParent is
    // true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.camera_bottom_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBottomPanelBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even if children are also missing. bottomPanel and the root end up as the
    // same object.
    RelativeLayout bottomPanel = (RelativeLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvAutoPic;
      TextView tvAutoPic = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPic == null) {
        break missingId;
      }

      id = R.id.tvChangePic;
      TextView tvChangePic = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePic == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTakePic;
      TextView tvTakePic = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePic == null) {
        break missingId;
      }

      return new CameraBottomPanelBinding((RelativeLayout) rootView, bottomPanel, llTop, tvAutoPic,
          tvChangePic, tvConfirm, tvTakePic);
    }
    // id holds whichever lookup broke out last. For a layout missing both tvConfirm and tvTakePic,
    // the message names only tvConfirm, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
