/*
 * Binds the layout_open_card_pay_top layout: one image view and two DinProTextView fields under a
 * RelativeLayout root. The root is also exposed as rlOpenCardTop. inflate inflates the layout and
 * passes its root to bind, which finds each child by id in order and constructs the binding only
 * when all of them exist. Otherwise it throws, naming the first missing id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class LayoutOpenCardPayTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOpenCard;

  /**
   * Same object as the root returned by getRoot. bind casts the root for this field and does no
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlOpenCardTop;

  @NonNull
  public final DinProTextView tvOpenCardCardName;

  @NonNull
  public final DinProTextView tvOpenCardPrice;

  /**
   * Private, so every instance is built by bind with all four views already resolved.
   */
  private LayoutOpenCardPayTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOpenCard, @NonNull RelativeLayout rlOpenCardTop,
      @NonNull DinProTextView tvOpenCardCardName, @NonNull DinProTextView tvOpenCardPrice) {
    this.rootView = rootView;
    this.ivOpenCard = ivOpenCard;
    this.rlOpenCardTop = rlOpenCardTop;
    this.tvOpenCardCardName = tvOpenCardCardName;
    this.tvOpenCardPrice = tvOpenCardPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenCardPayTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenCardPayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whether attaching or not, the inflater gets attachToRoot false. Any attach is done by the
    // addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_open_card_pay_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenCardPayTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the view currently being searched for, so a failed lookup reports exactly
    // that id.
    missingId: {
      id = R.id.ivOpenCard;
      ImageView ivOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenCard == null) {
        break missingId;
      }

      // The root is cast here, between the image lookup and the text lookups. A root that is not a
      // RelativeLayout fails with ClassCastException before the text views are searched.
      RelativeLayout rlOpenCardTop = (RelativeLayout) rootView;

      id = R.id.tvOpenCardCardName;
      // The assignment casts the found view to DinProTextView, so a view of another type with this
      // id throws ClassCastException.
      DinProTextView tvOpenCardCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCardCardName == null) {
        break missingId;
      }

      id = R.id.tvOpenCardPrice;
      DinProTextView tvOpenCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCardPrice == null) {
        break missingId;
      }

      return new LayoutOpenCardPayTopBinding((RelativeLayout) rootView, ivOpenCard, rlOpenCardTop,
          tvOpenCardCardName, tvOpenCardPrice);
    }
    // Produces a name such as com.lorvalio:id/tvOpenCardPrice for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
