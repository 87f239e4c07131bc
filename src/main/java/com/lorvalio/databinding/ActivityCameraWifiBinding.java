/*
 * Binds the ten child views of the activity_camera_wifi layout, whose root must be a
 * NestedScrollView, into public final fields. Both inflate overloads inflate that layout and hand
 * its root to bind. bind looks up each id in turn and either returns a fully filled binding or
 * throws on the first id it cannot find.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;

public final class ActivityCameraWifiBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot; only bind supplies it, after casting the view
   * it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgWifiCode;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final RelativeLayout rlWifiHeader;

  @NonNull
  public final TextView tvAutoConnectNetwork;

  @NonNull
  public final TextView tvCameraWifi;

  @NonNull
  public final TextView tvCinemaTips;

  @NonNull
  public final TextView tvHaveFreeWifi;

  @NonNull
  public final TextView tvWifiAccount;

  @NonNull
  public final TextView tvWifiPassword;

  @NonNull
  public final TextView tvWifiTips;

  /**
   * Only bind calls this, and only once it has found all ten views, so no field is ever null.
   */
  private ActivityCameraWifiBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgWifiCode, @NonNull LoadErrorView mErrorView,
      @NonNull RelativeLayout rlWifiHeader, @NonNull TextView tvAutoConnectNetwork,
      @NonNull TextView tvCameraWifi, @NonNull TextView tvCinemaTips,
      @NonNull TextView tvHaveFreeWifi, @NonNull TextView tvWifiAccount,
      @NonNull TextView tvWifiPassword, @NonNull TextView tvWifiTips) {
    this.rootView = rootView;
    this.imgWifiCode = imgWifiCode;
    this.mErrorView = mErrorView;
    this.rlWifiHeader = rlWifiHeader;
    this.tvAutoConnectNetwork = tvAutoConnectNetwork;
    this.tvCameraWifi = tvCameraWifi;
    this.tvCinemaTips = tvCinemaTips;
    this.tvHaveFreeWifi = tvHaveFreeWifi;
    this.tvWifiAccount = tvWifiAccount;
    this.tvWifiPassword = tvWifiPassword;
    this.tvWifiTips = tvWifiTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so neither a parent's layout params nor
    // addView is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is done
    // separately with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root of this layout as rootView; a root other than a NestedScrollView passes
   * every lookup and then fails at the cast when the binding is built.
   */
  @NonNull
  public static ActivityCameraWifiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the one being tried, so the first missing
      // view, for example mErrorView when img_wifi_code exists, is the one named in the exception.
      id = R.id.img_wifi_code;
      ImageView imgWifiCode = ViewBindings.findChildViewById(rootView, id);
      if (imgWifiCode == null) {
        break missingId;
      }

      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.rl_wifi_header;
      RelativeLayout rlWifiHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiHeader == null) {
        break missingId;
      }

      id = R.id.tv_auto_connect_network;
      TextView tvAutoConnectNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoConnectNetwork == null) {
        break missingId;
      }

      id = R.id.tv_camera_wifi;
      TextView tvCameraWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraWifi == null) {
        break missingId;
      }

      id = R.id.tv_cinema_tips;
      TextView tvCinemaTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaTips == null) {
        break missingId;
      }

      id = R.id.tv_have_free_wifi;
      TextView tvHaveFreeWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveFreeWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_account;
      TextView tvWifiAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiAccount == null) {
        break missingId;
      }

      id = R.id.tv_wifi_password;
      TextView tvWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPassword == null) {
        break missingId;
      }

      id = R.id.tv_wifi_tips;
      TextView tvWifiTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTips == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; seven of the ten views are TextViews, so swapping
      // two of them would compile but bind the wrong text fields.
      return new ActivityCameraWifiBinding((NestedScrollView) rootView, imgWifiCode, mErrorView,
          rlWifiHeader, tvAutoConnectNetwork, tvCameraWifi, tvCinemaTips, tvHaveFreeWifi,
          tvWifiAccount, tvWifiPassword, tvWifiTips);
    }
    // Only a break reaches this line. The numeric id is resolved to its resource name so the
    // NullPointerException names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
