/*
 * Binds the item_order_giftpack_detail layout, a LinearLayout root with three required TextViews
 * and one plain View, viewTop. The inflate overloads produce the root and then call bind. bind
 * looks up each child in field order and constructs the binding only when all four are present;
 * otherwise it throws, naming the first id it failed to find.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemOrderGiftpackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGiftpackCount;

  @NonNull
  public final TextView tvGiftpackDetail;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View viewTop;

  private ItemOrderGiftpackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGiftpackCount, @NonNull TextView tvGiftpackDetail,
      @NonNull TextView tvGoodsName, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvGiftpackCount = tvGiftpackCount;
    this.tvGiftpackDetail = tvGiftpackDetail;
    this.tvGoodsName = tvGoodsName;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGiftpackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with a null parent and false leaves the root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGiftpackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so the returned view is the layout root; attachment
    // follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_giftpack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGiftpackDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets each null lookup jump past the constructor while id keeps the id
    // that failed.
    missingId: {
      id = R.id.tvGiftpackCount;
      TextView tvGiftpackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftpackCount == null) {
        break missingId;
      }

      id = R.id.tvGiftpackDetail;
      TextView tvGiftpackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftpackDetail == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // viewTop is checked like the text views, so the layout must contain it even though it is
      // typed only as View.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed; the root has to be a LinearLayout or
      // the cast throws.
      return new ItemOrderGiftpackDetailBinding((LinearLayout) rootView, tvGiftpackCount,
          tvGiftpackDetail, tvGoodsName, viewTop);
    }
    // If tvGoodsName were missing, for example, the message would carry its package:id/entry
    // resource name instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
