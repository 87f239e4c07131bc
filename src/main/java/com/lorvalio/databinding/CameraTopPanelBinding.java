/*
 * Binds the camera_top_panel layout, a RelativeLayout root that holds an ImageButton, btn_switch.
 * bind requires that button and exposes the root twice, through getRoot and through topPanel,
 * which both point at one object.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class CameraTopPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnSwitch;

  @NonNull
  public final RelativeLayout topPanel;

  private CameraTopPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnSwitch,
      @NonNull RelativeLayout topPanel) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraTopPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraTopPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_top_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraTopPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_switch;
      // findChildViewById searches only the descendants of rootView, and returns null when
      // rootView is not a ViewGroup. In that case the error below reports btn_switch as missing,
      // even though the real problem is the root type.
      ImageButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      RelativeLayout topPanel = (RelativeLayout) rootView;

      return new CameraTopPanelBinding((RelativeLayout) rootView, btnSwitch, topPanel);
    }
    // Reaching here means btn_switch was not found. The message carries its full resource name so
    // the failing layout can be told apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
