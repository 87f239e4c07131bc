/*
 * Binds the item_ads_dialog_top layout, exposing two ImageView children under a RelativeLayout
 * root. inflate builds the tree and passes it to bind. bind finds igHead, then imgMoviePost, and
 * throws naming the first one absent.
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

public final class ItemAdsDialogTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igHead;

  @NonNull
  public final ImageView imgMoviePost;

  private ItemAdsDialogTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView igHead,
      @NonNull ImageView imgMoviePost) {
    this.rootView = rootView;
    this.igHead = igHead;
    this.imgMoviePost = imgMoviePost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsDialogTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsDialogTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_ads_dialog_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsDialogTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if both images are missing the exception names ig_head and never reaches
      // img_movie_post.
      id = R.id.ig_head;
      ImageView igHead = ViewBindings.findChildViewById(rootView, id);
      if (igHead == null) {
        break missingId;
      }

      id = R.id.img_movie_post;
      ImageView imgMoviePost = ViewBindings.findChildViewById(rootView, id);
      if (imgMoviePost == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found; a root of another class
      // throws ClassCastException here.
      return new ItemAdsDialogTopBinding((RelativeLayout) rootView, igHead, imgMoviePost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
