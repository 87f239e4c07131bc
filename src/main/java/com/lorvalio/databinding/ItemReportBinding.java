/*
 * Binds the item_report layout, a checkable row holding an icon, an inner container and a name
 * label. Both inflate overloads delegate to bind, which looks up the three children in order. The
 * first child that is absent ends the search, and its resource name goes into a
 * NullPointerException. Callers therefore never receive an instance with a null field.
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

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckReport;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final TextView tvReportName;

  private ItemReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheckReport,
      @NonNull RelativeLayout rlReport, @NonNull TextView tvReportName) {
    this.rootView = rootView;
    this.ivCheckReport = ivCheckReport;
    this.rlReport = rlReport;
    this.tvReportName = tvReportName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent. The optional addView afterwards handles attaching.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Children are checked in declaration order: ivCheckReport, then rlReport, then tvReportName.
    // If two are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.ivCheckReport;
      ImageView ivCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckReport == null) {
        break missingId;
      }

      id = R.id.rlReport;
      // Unlike a root alias, rlReport is a separate RelativeLayout found by id beneath the root.
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.tvReportName;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout to pass this cast. The three children have already
      // been confirmed non-null.
      return new ItemReportBinding((RelativeLayout) rootView, ivCheckReport, rlReport,
          tvReportName);
    }
    // Reached only through a break, and id still holds the last value set, which is the child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
