/*
 * Binds the layout_setting_share layout, a LinearLayout root with three LinearLayout children
 * looked up by id. Both inflate variants lead into bind, which fills the final fields only when
 * all three children exist. Otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

@SuppressWarnings("unused")
public final class LayoutSettingShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineHelpCenter;

  @NonNull
  public final LinearLayout lineMyShare;

  @NonNull
  public final LinearLayout lineOnlineHelp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutSettingShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineHelpCenter, @NonNull LinearLayout lineMyShare,
      @NonNull LinearLayout lineOnlineHelp) {
    this.rootView = rootView;
    this.lineHelpCenter = lineHelpCenter;
    this.lineMyShare = lineMyShare;
    this.lineOnlineHelp = lineOnlineHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params.
    // Attachment, when asked for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_setting_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingShareBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Trace: if line_help_center is found but line_my_share is not, id still holds
    // R.id.line_my_share when the break fires, and line_online_help is never searched.
    missingId: {
      id = R.id.line_help_center;
      LinearLayout lineHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineHelpCenter == null) {
        break missingId;
      }

      id = R.id.line_my_share;
      LinearLayout lineMyShare = ViewBindings.findChildViewById(rootView, id);
      if (lineMyShare == null) {
        break missingId;
      }

      id = R.id.line_online_help;
      LinearLayout lineOnlineHelp = ViewBindings.findChildViewById(rootView, id);
      if (lineOnlineHelp == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutSettingShareBinding((LinearLayout) rootView, lineHelpCenter, lineMyShare,
          lineOnlineHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
