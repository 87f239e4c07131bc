/*
 * Binds the activity_main layout, a RelativeLayout root, to four typed child views: a
 * LinearLayout, a TabLayout, a TextView and a NoScrollViewPager. Both inflate overloads go through
 * bind, which finds the four views by id in field order and builds the object only when all are
 * present, or throws naming the first one missing. The private constructor makes bind the only
 * source of instances.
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
import com.lorvalio.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHomeTop;

  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final TextView tvCinemaTitle;

  @NonNull
  public final NoScrollViewPager vpMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHomeTop, @NonNull TabLayout tabMain,
      @NonNull TextView tvCinemaTitle, @NonNull NoScrollViewPager vpMain) {
    this.rootView = rootView;
    this.llHomeTop = llHomeTop;
    this.tabMain = tabMain;
    this.tvCinemaTitle = tvCinemaTitle;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case, so the view returned is the layout's own
    // root; the parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // With llHomeTop present but tabMain missing, id holds R.id.tabMain when the block is left,
    // and tvCinemaTitle and vp_main are not looked up.
    missingId: {
      // llHomeTop and tvCinemaTitle use the same ids as in the activity_main_top_new binding, but
      // each binding looks them up only under its own root.
      id = R.id.llHomeTop;
      LinearLayout llHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTop == null) {
        break missingId;
      }

      id = R.id.tabMain;
      TabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.tvCinemaTitle;
      TextView tvCinemaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaTitle == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NoScrollViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, llHomeTop, tabMain, tvCinemaTitle,
          vpMain);
    }
    // id here is the first lookup that returned null, in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
