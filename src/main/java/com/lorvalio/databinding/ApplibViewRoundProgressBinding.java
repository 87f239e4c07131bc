/*
 * Holds references to the views of the applib_view_round_progress layout: a LinearLayout root with
 * an ImageView, a ProgressBar and two TextViews. Both inflate methods lead into bind, which looks
 * up the four children in a fixed order and either returns a binding with all of them present or
 * throws. The fields are final, so a binding stays tied to the one view tree it was made from.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ApplibViewRoundProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvJiazai;

  @NonNull
  public final TextView tvMsg;

  private ApplibViewRoundProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ProgressBar progressBar, @NonNull TextView tvJiazai,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvJiazai = tvJiazai;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplibViewRoundProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplibViewRoundProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.applib_view_round_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplibViewRoundProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order iv_icon, progressBar, tv_jiazai, tv_msg, and id is overwritten
    // before each one. If both tv_jiazai and tv_msg are absent, the break after tv_jiazai leaves
    // id at R.id.tv_jiazai, so only that name appears in the message.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_jiazai;
      TextView tvJiazai = ViewBindings.findChildViewById(rootView, id);
      if (tvJiazai == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayout, even when all
      // four children were found.
      return new ApplibViewRoundProgressBinding((LinearLayout) rootView, ivIcon, progressBar,
          tvJiazai, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
