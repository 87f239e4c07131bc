/*
 * Binds the item_select_cinema layout: inflate builds the tree from R.layout.item_select_cinema,
 * and bind finds three children by id, casts the root to RelativeLayout and builds the binding, or
 * throws NullPointerException naming the first id not found.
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

public final class ItemSelectCinemaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by the rl_cinema id, distinct from rootView even though both are
   * RelativeLayouts, because the lookup searches only descendants.
   */
  @NonNull
  public final RelativeLayout rlCinema;

  @NonNull
  public final TextView tvCinameAddress;

  @NonNull
  public final TextView tvCinameName;

  private ItemSelectCinemaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCinema, @NonNull TextView tvCinameAddress,
      @NonNull TextView tvCinameName) {
    this.rootView = rootView;
    this.rlCinema = rlCinema;
    this.tvCinameAddress = tvCinameAddress;
    this.tvCinameName = tvCinameName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root rather than parent.
    View root = inflater.inflate(R.layout.item_select_cinema, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCinemaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rl_cinema;
      RelativeLayout rlCinema = ViewBindings.findChildViewById(rootView, id);
      if (rlCinema == null) {
        break missingId;
      }

      // Reached only if rl_cinema was found; a miss here reports tv_ciname_address and skips the
      // last lookup.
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException after all
      // three lookups.
      return new ItemSelectCinemaBinding((RelativeLayout) rootView, rlCinema, tvCinameAddress,
          tvCinameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
