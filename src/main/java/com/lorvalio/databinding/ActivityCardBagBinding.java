/*
 * Binds the six child views of the activity_card_bag layout, whose root must be a LinearLayout,
 * into public final fields. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each id in turn and either returns a binding with every field set or throws for
 * the first id it cannot find.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.HomeListView;
import com.lorvalio.view.LoadErrorView;

public final class ActivityCardBagBinding implements ViewBinding {
  /**
   * The LinearLayout root, handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadErrorView errorView;

  @NonNull
  public final HomeListView mListView;

  @NonNull
  public final RelativeLayout rlCinema;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final TextView tvCinemaAddress;

  @NonNull
  public final TextView tvCinemaName;

  /**
   * Private, so only bind creates instances, and only after all six views were found.
   */
  private ActivityCardBagBinding(@NonNull LinearLayout rootView, @NonNull LoadErrorView errorView,
      @NonNull HomeListView mListView, @NonNull RelativeLayout rlCinema, @NonNull ScrollView scView,
      @NonNull TextView tvCinemaAddress, @NonNull TextView tvCinemaName) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.mListView = mListView;
    this.rlCinema = rlCinema;
    this.scView = scView;
    this.tvCinemaAddress = tvCinemaAddress;
    this.tvCinemaName = tvCinemaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; placing getRoot() into a hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root; attaching happens only
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout; a root that is not a LinearLayout gets through every lookup
   * and then fails at the cast.
   */
  @NonNull
  public static ActivityCardBagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it on the first missing view; for
      // example, with error_view present and mListView absent, the message names mListView and
      // rlCinema onward are not searched.
      id = R.id.error_view;
      LoadErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.mListView;
      HomeListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.rlCinema;
      RelativeLayout rlCinema = ViewBindings.findChildViewById(rootView, id);
      if (rlCinema == null) {
        break missingId;
      }

      id = R.id.scView;
      ScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.tvCinemaAddress;
      TextView tvCinemaAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaAddress == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      // The two TextViews share a type, so tvCinemaAddress and tvCinemaName must stay in the
      // constructor's order or each would bind the other's view.
      return new ActivityCardBagBinding((LinearLayout) rootView, errorView, mListView, rlCinema,
          scView, tvCinemaAddress, tvCinemaName);
    }
    // Only a break leads here; the resource name of id goes into the NullPointerException so the
    // failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
