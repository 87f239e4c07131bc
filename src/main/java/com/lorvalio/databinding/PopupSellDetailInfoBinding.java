/*
 * Binds the sell-detail popup layout, rooted at a RelativeLayout, to three typed child fields.
 * Inflation hands the new tree to bind, which looks each child up by ID in order and throws naming
 * the first one missing.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.SimulateListView;

public final class PopupSellDetailInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * Uses the same lvMoreSell ID as the more-sell popup but is typed as the project's
   * SimulateListView rather than ListView, so each layout must declare the matching class.
   */
  @NonNull
  public final SimulateListView lvMoreSell;

  @NonNull
  public final View vb;

  private PopupSellDetailInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull SimulateListView lvMoreSell, @NonNull View vb) {
    this.rootView = rootView;
    this.ll = ll;
    this.lvMoreSell = lvMoreSell;
    this.vb = vb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSellDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSellDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only if asked, so root is always the layout's own
    // top view.
    View root = inflater.inflate(R.layout.popup_sell_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSellDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.lvMoreSell;
      // Any view under this ID that is not a SimulateListView throws ClassCastException at this
      // assignment.
      SimulateListView lvMoreSell = ViewBindings.findChildViewById(rootView, id);
      if (lvMoreSell == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // Only three lookups gate construction; the root cast requires the layout's top view to be a
      // RelativeLayout.
      return new PopupSellDetailInfoBinding((RelativeLayout) rootView, ll, lvMoreSell, vb);
    }
    // Runs only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
