/*
 * Binds the item_tehui_gifts layout, whose RelativeLayout root holds a ShapeTextView, a
 * RadiusImageView, a LinearLayout and four text views, to public final fields. inflate builds the
 * tree and bind resolves all seven children in declaration order, failing on the first missing
 * one; only when every lookup succeeds does the private constructor run. Field names are the
 * layout IDs camel-cased, so btn_buy_it becomes btnBuyIt and tv_googs_price becomes tvGoogsPrice.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.RadiusImageView;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class ItemTehuiGiftsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnBuyIt;

  @NonNull
  public final RadiusImageView imageView2;

  @NonNull
  public final LinearLayout lineStart;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvGoogsPrice;

  @NonNull
  public final TextView tvSort;

  /**
   * Takes views in the same order bind finds them; the arguments are positional, so swapping two
   * TextView arguments would compile yet point fields at the wrong views.
   */
  private ItemTehuiGiftsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnBuyIt, @NonNull RadiusImageView imageView2,
      @NonNull LinearLayout lineStart, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView tvGoogsPrice, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.btnBuyIt = btnBuyIt;
    this.imageView2 = imageView2;
    this.lineStart = lineStart;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvGoogsPrice = tvGoogsPrice;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTehuiGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTehuiGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root goes to bind whether or not it is attached; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tehui_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTehuiGiftsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_buy_it;
      // The lookup is generic, so the result is cast to ShapeTextView on assignment; a view with
      // this ID of another type throws ClassCastException rather than being reported as missing.
      ShapeTextView btnBuyIt = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyIt == null) {
        break missingId;
      }

      id = R.id.imageView2;
      RadiusImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.line_start;
      LinearLayout lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_googs_price;
      TextView tvGoogsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogsPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new ItemTehuiGiftsBinding((RelativeLayout) rootView, btnBuyIt, imageView2, lineStart,
          textView3, textView4, tvGoogsPrice, tvSort);
    }
    // id is the last ID tried, which is the one that failed; with lineStart present but textView3
    // absent, the message names textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
