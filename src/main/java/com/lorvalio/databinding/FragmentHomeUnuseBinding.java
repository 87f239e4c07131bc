/*
 * Wraps the fragment_home_unuse layout: a RelativeLayout root holding a TopIndicatorHome
 * indicator, two RelativeLayouts (rl_cinema and rl_top), two TextViews (tv_cinema and tv_login)
 * and a ViewPager vp_fragment_home. The inflate overloads inflate the layout and hand its root to
 * bind. bind resolves the six children one after another under a single labeled block. The first
 * null lookup jumps out and throws with that id's resource name; otherwise all six views are
 * packed into the binding.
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
import androidx.viewpager.widget.ViewPager;

import com.lorvalio.R;
import com.lorvalio.view.TopIndicatorHome;

public final class FragmentHomeUnuseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TopIndicatorHome indicator;

  @NonNull
  public final RelativeLayout rlCinema;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCinema;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ViewPager vpFragmentHome;

  private FragmentHomeUnuseBinding(@NonNull RelativeLayout rootView,
      @NonNull TopIndicatorHome indicator, @NonNull RelativeLayout rlCinema,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCinema, @NonNull TextView tvLogin,
      @NonNull ViewPager vpFragmentHome) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlCinema = rlCinema;
    this.rlTop = rlTop;
    this.tvCinema = tvCinema;
    this.tvLogin = tvLogin;
    this.vpFragmentHome = vpFragmentHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUnuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUnuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_unuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUnuseBinding bind(@NonNull View rootView) {
    // A labeled block with break serves as a single shared exit for every failed lookup, and id is
    // what tells that exit which view failed.
    int id;
    missingId: {
      // The lookups run in field order. If indicator is missing, the method throws before
      // rl_cinema or any later id is checked, so only the first missing view is ever reported.
      id = R.id.indicator;
      TopIndicatorHome indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_cinema;
      RelativeLayout rlCinema = ViewBindings.findChildViewById(rootView, id);
      if (rlCinema == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_cinema;
      TextView tvCinema = ViewBindings.findChildViewById(rootView, id);
      if (tvCinema == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.vp_fragment_home;
      // A child whose id matches but whose class is not a ViewPager throws ClassCastException on
      // this assignment, not the missing-view error.
      ViewPager vpFragmentHome = ViewBindings.findChildViewById(rootView, id);
      if (vpFragmentHome == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null, which matches the @NonNull
      // promises on the fields.
      return new FragmentHomeUnuseBinding((RelativeLayout) rootView, indicator, rlCinema, rlTop,
          tvCinema, tvLogin, vpFragmentHome);
    }
    // Both the resource name and the fixed prefix go into the message. For example, a missing
    // tv_login yields the prefix followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
