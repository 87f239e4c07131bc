/*
 * Binds the item_hometab_film layout to typed view references, so callers reach its children
 * through fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves every child id and returns an instance only when all of them are
 * present; otherwise it throws. bind can also be called directly on a tree inflated elsewhere.
 * Every field is final and set once in the private constructor, and getRoot returns the outer
 * LinearLayout, which is the same object as llContainer.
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
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.RadiusImageView;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class ItemHometabFilmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivFilm;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llScoreHomeFeed;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final DinProTextView tvDimen;

  @NonNull
  public final TextView tvFilmDate;

  @NonNull
  public final TextView tvFilmName;

  @NonNull
  public final TextView tvHitScoreTip;

  @NonNull
  public final TextView tvHitWantTip;

  @NonNull
  public final DinProTextView tvScore;

  @NonNull
  public final ShapeTextView tvTag;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ItemHometabFilmBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView ivFilm,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llScoreHomeFeed,
      @NonNull TextView tvBtn, @NonNull DinProTextView tvDimen, @NonNull TextView tvFilmDate,
      @NonNull TextView tvFilmName, @NonNull TextView tvHitScoreTip,
      @NonNull TextView tvHitWantTip, @NonNull DinProTextView tvScore,
      @NonNull ShapeTextView tvTag) {
    this.rootView = rootView;
    this.ivFilm = ivFilm;
    this.llContainer = llContainer;
    this.llScoreHomeFeed = llScoreHomeFeed;
    this.tvBtn = tvBtn;
    this.tvDimen = tvDimen;
    this.tvFilmDate = tvFilmDate;
    this.tvFilmName = tvFilmName;
    this.tvHitScoreTip = tvHitScoreTip;
    this.tvHitWantTip = tvHitWantTip;
    this.tvScore = tvScore;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHometabFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHometabFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false here, so parent only supplies layout params;
    // attaching, when requested, happens through addView below. Passing true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_hometab_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required id throws while the item is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemHometabFilmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // For example, if ivFilm is found but llScoreHomeFeed is not, the break leaves id at
    // R.id.llScoreHomeFeed, that name goes into the exception message, and the later ids are never
    // searched.
    missingId: {
      id = R.id.ivFilm;
      RadiusImageView ivFilm = ViewBindings.findChildViewById(rootView, id);
      if (ivFilm == null) {
        break missingId;
      }

      // llContainer is the root itself, so it is cast instead of looked up. A root that is not a
      // LinearLayout throws ClassCastException here, not the missing-view error.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llScoreHomeFeed;
      LinearLayout llScoreHomeFeed = ViewBindings.findChildViewById(rootView, id);
      if (llScoreHomeFeed == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDimen;
      DinProTextView tvDimen = ViewBindings.findChildViewById(rootView, id);
      if (tvDimen == null) {
        break missingId;
      }

      id = R.id.tvFilmDate;
      TextView tvFilmDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmDate == null) {
        break missingId;
      }

      id = R.id.tvFilmName;
      TextView tvFilmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmName == null) {
        break missingId;
      }

      id = R.id.tvHitScoreTip;
      TextView tvHitScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHitScoreTip == null) {
        break missingId;
      }

      id = R.id.tvHitWantTip;
      TextView tvHitWantTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHitWantTip == null) {
        break missingId;
      }

      id = R.id.tvScore;
      DinProTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemHometabFilmBinding((LinearLayout) rootView, ivFilm, llContainer,
          llScoreHomeFeed, tvBtn, tvDimen, tvFilmDate, tvFilmName, tvHitScoreTip, tvHitWantTip,
          tvScore, tvTag);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. This line is reached only through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
