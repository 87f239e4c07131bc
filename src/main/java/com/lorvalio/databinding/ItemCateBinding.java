/*
 * Binds the item_cate layout. inflate builds the tree, and bind resolves the TextView cate_text
 * and the AppCompatImageView tv_good_cate_pic beneath the LinearLayout root into public fields.
 * Both children are required, and a missing one makes bind throw with its resource name.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cateText;

  /**
   * Typed as AppCompatImageView, so image methods are available directly without a cast.
   */
  @NonNull
  public final AppCompatImageView tvGoodCatePic;

  private ItemCateBinding(@NonNull LinearLayout rootView, @NonNull TextView cateText,
      @NonNull AppCompatImageView tvGoodCatePic) {
    this.rootView = rootView;
    this.cateText = cateText;
    this.tvGoodCatePic = tvGoodCatePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateBinding bind(@NonNull View rootView) {
    int id;
    // If cate_text is absent, the block exits before tv_good_cate_pic is looked up, so the message
    // names cate_text even when both are missing.
    missingId: {
      id = R.id.cate_text;
      TextView cateText = ViewBindings.findChildViewById(rootView, id);
      if (cateText == null) {
        break missingId;
      }

      id = R.id.tv_good_cate_pic;
      AppCompatImageView tvGoodCatePic = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCatePic == null) {
        break missingId;
      }

      return new ItemCateBinding((LinearLayout) rootView, cateText, tvGoodCatePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
