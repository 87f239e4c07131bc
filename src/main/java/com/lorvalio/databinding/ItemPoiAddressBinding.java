/*
 * Binds R.layout.item_poi_address, a RelativeLayout with a tag ImageView, an inner RelativeLayout
 * rlCinema, and name and info TextViews. inflate builds the tree and calls bind. bind confirms all
 * four children exist before calling the private constructor. A successful binding has every field
 * set; a failed one throws before any object is made.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

@SuppressWarnings("all")
public final class ItemPoiAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddressTag;

  /**
   * Found under R.id.rl_cinema. It is a nested RelativeLayout, separate from the rootView that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlCinema;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvAddressName;

  private ItemPoiAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddressTag,
      @NonNull RelativeLayout rlCinema, @NonNull TextView tvAddressInfo,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.ivAddressTag = ivAddressTag;
    this.rlCinema = rlCinema;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. The addView below does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_poi_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiAddressBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first absent view. Example: if ivAddressTag exists but rl_cinema does
    // not, control leaves with id set to R.id.rl_cinema, and tvAddressInfo and tvAddressName are
    // not searched.
    missingId: {
      id = R.id.ivAddressTag;
      ImageView ivAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressTag == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new ItemPoiAddressBinding((RelativeLayout) rootView, ivAddressTag, rlCinema,
          tvAddressInfo, tvAddressName);
    }
    // The message names the view, e.g. "com.lorvalio:id/rl_cinema", not its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
