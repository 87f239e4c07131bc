/*
 * Holds typed references to the four child views of the game_tickets_items layout, plus its
 * RelativeLayout root. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. It either builds the holder in one step, with every child field checked non-null,
 * or throws naming the first id it could not find.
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

public final class GameTicketsItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTicketsAds;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSaleNum;

  @NonNull
  public final TextView tvGoosNumbs;

  private GameTicketsItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTicketsAds,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSaleNum,
      @NonNull TextView tvGoosNumbs) {
    this.rootView = rootView;
    this.imgTicketsAds = imgTicketsAds;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSaleNum = tvGoodsSaleNum;
    this.tvGoosNumbs = tvGoosNumbs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTicketsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped. Use the three-argument form when the target container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTicketsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params. Attaching
    // separately below means bind receives the inflated root itself, not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.game_tickets_items, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTicketsItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_tickets_ads;
      ImageView imgTicketsAds = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketsAds == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_saleNum;
      TextView tvGoodsSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_goos_numbs;
      TextView tvGoosNumbs = ViewBindings.findChildViewById(rootView, id);
      if (tvGoosNumbs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new GameTicketsItemsBinding((RelativeLayout) rootView, imgTicketsAds, tvGoodsName,
          tvGoodsSaleNum, tvGoosNumbs);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // package:type/entry, so a missing tv_goos_numbs reports "Missing required view with ID:
    // <package>:id/tv_goos_numbs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
