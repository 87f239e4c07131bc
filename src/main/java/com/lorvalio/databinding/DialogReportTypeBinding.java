/*
 * Binds the dialog_report_type layout, which holds a RecyclerView list and a ShapeTextView submit
 * control. inflate creates the root and bind looks up both children by id. bind returns a binding
 * when both are found and otherwise throws a NullPointerException naming the missing one. The root
 * must be a LinearLayout.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.widget.shapeView.ShapeTextView;

@SuppressWarnings("ALL")
public final class DialogReportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Private, so a binding is only created by bind after both lookups succeed.
   */
  private DialogReportTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root. With attachment the inflater
    // would return parent. A true attachToParent requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If rv_list is absent, the break leaves id at R.id.rv_list and tv_submit is not searched.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // The result is assigned to a ShapeTextView, so a view with this id of another class throws
      // ClassCastException.
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogReportTypeBinding((LinearLayout) rootView, rvList, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
