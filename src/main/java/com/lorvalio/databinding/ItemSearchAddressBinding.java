/*
 * Binds the item_search_address layout, a row with a clickable container and three text labels for
 * a place's name, details and distance. bind checks the four children in order and builds the
 * instance only when all are present. Otherwise it throws with the resource name of the first one
 * missing.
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

public final class ItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name and resource id differ: the layout uses rl_cinema, and that underscored name is
   * what appears in the error message.
   */
  @NonNull
  public final RelativeLayout rlCinema;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvDistance;

  private ItemSearchAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCinema, @NonNull TextView tvAddressInfo,
      @NonNull TextView tvAddressName, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.rlCinema = rlCinema;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressName = tvAddressName;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the addView step below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Looked up first, so if this view and others are missing, the error names rl_cinema.
      id = R.id.rl_cinema;
      RelativeLayout rlCinema = ViewBindings.findChildViewById(rootView, id);
      if (rlCinema == null) {
        break missingId;
      }

      id = R.id.tvAddressInfo;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout and passes the four found children in field order.
      return new ItemSearchAddressBinding((RelativeLayout) rootView, rlCinema, tvAddressInfo,
          tvAddressName, tvDistance);
    }
    // Turns the id kept from the failed lookup into a name such as "package:id/rl_cinema" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
