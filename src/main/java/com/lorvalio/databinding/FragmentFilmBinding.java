/*
 * Ties the fragment_film layout to nine typed children under a LinearLayout root. inflate builds
 * the tree and passes the root to bind. bind looks up each child by id in declaration order, from
 * cormovie_city through viewpager, and stops at the first one it cannot find. It then reports that
 * id's resource name in a NullPointerException. Only after all nine are found does it call the
 * private constructor, so a binding never has some fields set and others missing.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvalio.R;
import com.lorvalio.view.CornersLinearLayout;

public final class FragmentFilmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CornersLinearLayout and found by cormovie_city. It is the first lookup in bind.
   */
  @NonNull
  public final CornersLinearLayout cormovieCity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lineback;

  @NonNull
  public final RelativeLayout rlHomeTopBtn;

  /**
   * Held as a plain LinearLayout. bind casts it to no other type.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvCinemaTitle;

  @NonNull
  public final TextView tvHitFilm;

  @NonNull
  public final TextView tvUpFilm;

  /**
   * A ViewPager found by viewpager. It is the last child bind checks, so it is reported only when
   * all eight earlier lookups succeeded.
   */
  @NonNull
  public final ViewPager viewpager;

  private FragmentFilmBinding(@NonNull LinearLayout rootView,
      @NonNull CornersLinearLayout cormovieCity, @NonNull ImageView ivBack,
      @NonNull LinearLayout lineback, @NonNull RelativeLayout rlHomeTopBtn,
      @NonNull LinearLayout tabLayout, @NonNull TextView tvCinemaTitle,
      @NonNull TextView tvHitFilm, @NonNull TextView tvUpFilm, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cormovieCity = cormovieCity;
    this.ivBack = ivBack;
    this.lineback = lineback;
    this.rlHomeTopBtn = rlHomeTopBtn;
    this.tabLayout = tabLayout;
    this.tvCinemaTitle = tvCinemaTitle;
    this.tvHitFilm = tvHitFilm;
    this.tvUpFilm = tvUpFilm;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns this layout's root and not the parent.
    // The parent, when given, still supplies LayoutParams, and addView attaches it if asked.
    View root = inflater.inflate(R.layout.fragment_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilmBinding bind(@NonNull View rootView) {
    // Reassigned before each of the nine lookups. For example, if tvHitFilm is absent, id stays on
    // tvHitFilm, tvUpFilm and viewpager are never looked up, and the message names tvHitFilm.
    int id;
    missingId: {
      id = R.id.cormovie_city;
      CornersLinearLayout cormovieCity = ViewBindings.findChildViewById(rootView, id);
      if (cormovieCity == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lineback;
      LinearLayout lineback = ViewBindings.findChildViewById(rootView, id);
      if (lineback == null) {
        break missingId;
      }

      id = R.id.rlHomeTopBtn;
      RelativeLayout rlHomeTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTopBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCinemaTitle;
      TextView tvCinemaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaTitle == null) {
        break missingId;
      }

      id = R.id.tvHitFilm;
      TextView tvHitFilm = ViewBindings.findChildViewById(rootView, id);
      if (tvHitFilm == null) {
        break missingId;
      }

      id = R.id.tvUpFilm;
      TextView tvUpFilm = ViewBindings.findChildViewById(rootView, id);
      if (tvUpFilm == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for other view types, then
      // builds the binding from all nine children.
      return new FragmentFilmBinding((LinearLayout) rootView, cormovieCity, ivBack, lineback,
          rlHomeTopBtn, tabLayout, tvCinemaTitle, tvHitFilm, tvUpFilm, viewpager);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
