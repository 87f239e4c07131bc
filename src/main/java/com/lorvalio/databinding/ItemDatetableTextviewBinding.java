/*
 * Wraps the item_datetable_textview layout: a RelativeLayout root holding day, day name and month
 * texts plus a viewChoosed view. inflate builds the tree and bind resolves the four children by
 * id, failing on the first one absent. The resulting object keeps them as final fields.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

/** 日期详情 */
public final class ItemDatetableTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * tvDay and tvMonth use the custom DinProTextView type while tvDayName is a plain TextView; a
   * child of another class under those ids fails with ClassCastException in bind.
   */
  @NonNull
  public final DinProTextView tvDay;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final DinProTextView tvMonth;

  @NonNull
  public final View viewChoosed;

  private ItemDatetableTextviewBinding(@NonNull RelativeLayout rootView,
      @NonNull DinProTextView tvDay, @NonNull TextView tvDayName, @NonNull DinProTextView tvMonth,
      @NonNull View viewChoosed) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDayName = tvDayName;
    this.tvMonth = tvMonth;
    this.viewChoosed = viewChoosed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatetableTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatetableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; when attachToParent is true it is then
    // added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.item_datetable_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatetableTextviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the first absent view in the order
    // tvDay, tvDayName, tvMonth, viewChoosed; e.g. with only viewChoosed absent, the message ends
    // in its resource name.
    missingId: {
      id = R.id.tvDay;
      DinProTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      DinProTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.viewChoosed;
      View viewChoosed = ViewBindings.findChildViewById(rootView, id);
      if (viewChoosed == null) {
        break missingId;
      }

      return new ItemDatetableTextviewBinding((RelativeLayout) rootView, tvDay, tvDayName, tvMonth,
          viewChoosed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
