/*
 * Wraps the row built from R.layout.item_order_pay and gives callers typed references to nine of
 * its views, each looked up once when the binding is created. Both inflate overloads end in bind.
 * bind checks that every view exists before the private constructor runs, so all public fields are
 * non-null for the binding's life. getRoot returns the outer RelativeLayout for the caller to
 * place, unless attachToParent already added it.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

@SuppressWarnings("all")
public final class ItemOrderPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final TextView tvPayCardNum;

  @NonNull
  public final TextView tvPayName;

  /**
   * Typed as DinProTextView, so the view under R.id.tvPrice must be that class or a subclass. Any
   * other class makes the assignment in bind throw a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final DinProTextView tvPrice;

  @NonNull
  public final TextView tvRecharge;

  private ItemOrderPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPayType,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llAmount, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlPayType, @NonNull TextView tvPayCardNum,
      @NonNull TextView tvPayName, @NonNull DinProTextView tvPrice, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.ivPayType = ivPayType;
    this.ivStatus = ivStatus;
    this.llAmount = llAmount;
    this.llRight = llRight;
    this.rlPayType = rlPayType;
    this.tvPayCardNum = tvPayCardNum;
    this.tvPayName = tvPayName;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below, so parent only supplies
    // layout params here. When attachToParent is true, parent must be non-null, because addView
    // dereferences it.
    View root = inflater.inflate(R.layout.item_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. Example: if ivPayType, ivStatus and
    // llAmount are found but llRight is not, the block exits with id equal to R.id.llRight, and
    // the five later views are never searched.
    missingId: {
      id = R.id.ivPayType;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rlPayType;
      RelativeLayout rlPayType = ViewBindings.findChildViewById(rootView, id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.tvPayCardNum;
      TextView tvPayCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCardNum == null) {
        break missingId;
      }

      id = R.id.tvPayName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      DinProTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws a
      // ClassCastException even when all nine children were found.
      return new ItemOrderPayBinding((RelativeLayout) rootView, ivPayType, ivStatus, llAmount,
          llRight, rlPayType, tvPayCardNum, tvPayName, tvPrice, tvRecharge);
    }
    // Turns the failing id into its resource name in "package:type/entry" form, e.g.
    // "com.lorvalio:id/ivStatus".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
