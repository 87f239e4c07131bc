/*
 * Binds the item_main_news layout to typed final fields: a LinearLayout root holding a
 * RadiusImageView, an ImageView, a RecyclerView and three TextViews. Both inflate overloads feed
 * bind, which searches for the six children in field order and builds the binding only if all of
 * them exist. No field aliases the root; it is reached through getRoot. On a missing id, bind
 * throws a NullPointerException naming that id, so a layout change that drops one fails at bind
 * time rather than on later field access.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.RadiusImageView;

public final class ItemMainNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView imgNews;

  @NonNull
  public final ImageView imgNewsLike;

  /**
   * Only a reference: this binding sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rcvNewsTips;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvNewsFrom;

  @NonNull
  public final TextView tvNewsTitle;

  private ItemMainNewsBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView imgNews,
      @NonNull ImageView imgNewsLike, @NonNull RecyclerView rcvNewsTips,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvNewsFrom, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.imgNewsLike = imgNewsLike;
    this.rcvNewsTips = rcvNewsTips;
    this.tvLikeNumber = tvLikeNumber;
    this.tvNewsFrom = tvNewsFrom;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // With img_news and img_news_like present but rcv_news_tips missing, id is R.id.rcv_news_tips
    // at the break, and the three TextView lookups are skipped.
    missingId: {
      id = R.id.img_news;
      RadiusImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.img_news_like;
      ImageView imgNewsLike = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsLike == null) {
        break missingId;
      }

      id = R.id.rcv_news_tips;
      RecyclerView rcvNewsTips = ViewBindings.findChildViewById(rootView, id);
      if (rcvNewsTips == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_news_from;
      TextView tvNewsFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsFrom == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all six lookups pass. So a wrong root type shows
      // up as a ClassCastException, not as the missing-view message.
      return new ItemMainNewsBinding((LinearLayout) rootView, imgNews, imgNewsLike, rcvNewsTips,
          tvLikeNumber, tvNewsFrom, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
