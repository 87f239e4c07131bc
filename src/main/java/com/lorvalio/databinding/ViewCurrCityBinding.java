/*
 * Wraps the current-city layout: bind finds the locate block and the chosen-city text under the
 * root and stores them with the LinearLayout root. Both inflate overloads end in bind, and an
 * absent child makes bind throw a NullPointerException naming that id.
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

/**
 * View类型可以是LinearLayout
 */
public final class ViewCurrCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 定位城市布局
   */
  @NonNull
  public final RelativeLayout layoutLocate;

  /**
   * 当前需要选择的城市
   */
  @NonNull
  public final TextView tvCurrChoose;

  private ViewCurrCityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutLocate, @NonNull TextView tvCurrChoose) {
    this.rootView = rootView;
    this.layoutLocate = layoutLocate;
    this.tvCurrChoose = tvCurrChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // addView then attaches it only on request, and a null parent with attachToParent true fails
    // at that call.
    View root = inflater.inflate(R.layout.view_curr_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurrCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_locate;
      RelativeLayout layoutLocate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.tv_curr_choose;
      TextView tvCurrChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrChoose == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups, so a root that is not a LinearLayout
      // throws ClassCastException only once both children were found.
      return new ViewCurrCityBinding((LinearLayout) rootView, layoutLocate, tvCurrChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
