/*
 * Binds the view_cinema layout, whose root is a RelativeLayout, to four typed views. Three come
 * from id lookups under the root. The fourth, rlCityCinema, is the root itself, so it and getRoot
 * return the same object.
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

public final class ViewCinemaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCinema;

  /**
   * The same object as rootView, not a separate child view, so changes made through it change the
   * root.
   */
  @NonNull
  public final RelativeLayout rlCityCinema;

  @NonNull
  public final TextView tvCinameAddress;

  @NonNull
  public final TextView tvCinameName;

  /**
   * Called only from bind, where rlCityCinema and rootView are one view.
   */
  private ViewCinemaBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlCinema,
      @NonNull RelativeLayout rlCityCinema, @NonNull TextView tvCinameAddress,
      @NonNull TextView tvCinameName) {
    this.rootView = rootView;
    this.rlCinema = rlCinema;
    this.rlCityCinema = rlCityCinema;
    this.tvCinameAddress = tvCinameAddress;
    this.tvCinameName = tvCinameName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cinema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCinemaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_cinema;
      RelativeLayout rlCinema = ViewBindings.findChildViewById(rootView, id);
      if (rlCinema == null) {
        break missingId;
      }

      // Cast instead of looked up because it is the root. It sits between the rl_cinema and
      // tv_ciname_address lookups, so a root that is not a RelativeLayout throws
      // ClassCastException after rl_cinema is found but before the other ids are checked.
      RelativeLayout rlCityCinema = (RelativeLayout) rootView;

      id = R.id.tv_ciname_address;
      TextView tvCinameAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCinameAddress == null) {
        break missingId;
      }

      id = R.id.tv_ciname_name;
      TextView tvCinameName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinameName == null) {
        break missingId;
      }

      return new ViewCinemaBinding((RelativeLayout) rootView, rlCinema, rlCityCinema,
          tvCinameAddress, tvCinameName);
    }
    // Runs only after a break; id then holds rl_cinema, tv_ciname_address or tv_ciname_name,
    // whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
