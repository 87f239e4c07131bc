/*
 * Binds the popup_comment_choose_report layout, collecting four children of its RelativeLayout
 * root into final fields, among them a ListView and a ShapeTextView. inflate feeds the new root to
 * bind, and bind throws a NullPointerException naming the first id whose view is absent.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class PopupCommentChooseReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final ListView lvReport;

  @NonNull
  public final ShapeTextView tvConfirmReport;

  @NonNull
  public final View vb;

  /**
   * Called solely from bind, with four views already checked for null.
   */
  private PopupCommentChooseReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ll, @NonNull ListView lvReport,
      @NonNull ShapeTextView tvConfirmReport, @NonNull View vb) {
    this.rootView = rootView;
    this.ll = ll;
    this.lvReport = lvReport;
    this.tvConfirmReport = tvConfirmReport;
    this.vb = vb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentChooseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentChooseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below because inflate would otherwise return parent rather than
    // this layout's root.
    View root = inflater.inflate(R.layout.popup_comment_choose_report, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentChooseReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll;
      // ll is requested as a RelativeLayout, so a view of another type with this id throws
      // ClassCastException at the assignment rather than reaching the missing-id path.
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.lvReport;
      ListView lvReport = ViewBindings.findChildViewById(rootView, id);
      if (lvReport == null) {
        break missingId;
      }

      id = R.id.tvConfirmReport;
      ShapeTextView tvConfirmReport = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReport == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      return new PopupCommentChooseReportBinding((RelativeLayout) rootView, ll, lvReport,
          tvConfirmReport, vb);
    }
    // Converts the failing integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
