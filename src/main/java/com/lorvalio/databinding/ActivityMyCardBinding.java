/*
 * Inflates the activity_my_card layout and binds a row container, five text views and a ViewPager2
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which checks seven ids
 * in field order and stops at the first absent one. Either all seven fields are set or the call
 * throws, so callers never hold a partly filled binding.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvalio.R;

public final class ActivityMyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under id tabLayout must be a LinearLayout or subclass here; a view of another type
   * makes bind fail with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableNum;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvUnavailable;

  @NonNull
  public final TextView tvUnavailableNum;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only route to an instance, and it passes only views it has
   * null-checked.
   */
  private ActivityMyCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabLayout,
      @NonNull TextView tvAvailable, @NonNull TextView tvAvailableNum, @NonNull TextView tvManage,
      @NonNull TextView tvUnavailable, @NonNull TextView tvUnavailableNum,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvAvailable = tvAvailable;
    this.tvAvailableNum = tvAvailableNum;
    this.tvManage = tvManage;
    this.tvUnavailable = tvUnavailable;
    this.tvUnavailableNum = tvUnavailableNum;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCardBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If only tv_manage is absent, the first three lookups succeed, the break leaves id equal to
    // R.id.tv_manage, and the last three ids are never searched.
    missingId: {
      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_available_num;
      TextView tvAvailableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableNum == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_unavailable;
      TextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_unavailable_num;
      TextView tvUnavailableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableNum == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyCardBinding((LinearLayout) rootView, tabLayout, tvAvailable,
          tvAvailableNum, tvManage, tvUnavailable, tvUnavailableNum, viewPager2);
    }
    // Converts the id to its full resource name so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
