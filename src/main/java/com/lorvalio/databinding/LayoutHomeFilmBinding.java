/*
 * Gives typed access to the views of the layout_home_film layout under a LinearLayout root. Both
 * inflate methods build the tree and end in bind. bind looks up eight children by id in order,
 * reuses the root as llHomeFilm, and either returns a binding with every field set or throws a
 * NullPointerException naming the first id that was not found.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.HorizontalRecycleview;

public final class LayoutHomeFilmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivnodata;

  /**
   * Set by bind to the root itself, so it is the object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llHomeFilm;

  /**
   * Typed LinearLayout; bind fails with ClassCastException if the view under this id is of another
   * type.
   */
  @NonNull
  public final LinearLayout rlHomeFilmError;

  /**
   * The view under this id must be a HorizontalRecycleview or a subtype, else bind throws
   * ClassCastException.
   */
  @NonNull
  public final HorizontalRecycleview rvHomeFilm;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvHitFilm;

  @NonNull
  public final TextView tvHomeFilmError;

  @NonNull
  public final TextView tvMoreFilm;

  @NonNull
  public final TextView tvUpFilm;

  private LayoutHomeFilmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivnodata,
      @NonNull LinearLayout llHomeFilm, @NonNull LinearLayout rlHomeFilmError,
      @NonNull HorizontalRecycleview rvHomeFilm, @NonNull LinearLayout tabLayout,
      @NonNull TextView tvHitFilm, @NonNull TextView tvHomeFilmError, @NonNull TextView tvMoreFilm,
      @NonNull TextView tvUpFilm) {
    this.rootView = rootView;
    this.ivnodata = ivnodata;
    this.llHomeFilm = llHomeFilm;
    this.rlHomeFilmError = rlHomeFilmError;
    this.rvHomeFilm = rvHomeFilm;
    this.tabLayout = tabLayout;
    this.tvHitFilm = tvHitFilm;
    this.tvHomeFilmError = tvHomeFilmError;
    this.tvMoreFilm = tvMoreFilm;
    this.tvUpFilm = tvUpFilm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true; the explicit addView does the attaching,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_home_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFilmBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it on the first missing view; with
    // tvHitFilm absent, the message names tvHitFilm and tvHomeFilmError onward are never looked
    // up.
    missingId: {
      id = R.id.ivnodata;
      ImageView ivnodata = ViewBindings.findChildViewById(rootView, id);
      if (ivnodata == null) {
        break missingId;
      }

      // Runs after the ivnodata lookup, so a missing ivnodata is reported before a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout llHomeFilm = (LinearLayout) rootView;

      id = R.id.rlHomeFilmError;
      LinearLayout rlHomeFilmError = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeFilmError == null) {
        break missingId;
      }

      id = R.id.rvHomeFilm;
      HorizontalRecycleview rvHomeFilm = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeFilm == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvHitFilm;
      TextView tvHitFilm = ViewBindings.findChildViewById(rootView, id);
      if (tvHitFilm == null) {
        break missingId;
      }

      id = R.id.tvHomeFilmError;
      TextView tvHomeFilmError = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFilmError == null) {
        break missingId;
      }

      id = R.id.tvMoreFilm;
      TextView tvMoreFilm = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFilm == null) {
        break missingId;
      }

      id = R.id.tvUpFilm;
      TextView tvUpFilm = ViewBindings.findChildViewById(rootView, id);
      if (tvUpFilm == null) {
        break missingId;
      }

      return new LayoutHomeFilmBinding((LinearLayout) rootView, ivnodata, llHomeFilm,
          rlHomeFilmError, rvHomeFilm, tabLayout, tvHitFilm, tvHomeFilmError, tvMoreFilm, tvUpFilm);
    }
    // getResourceName turns the id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
