/*
 * Binds the item_upcoming_film layout, a RelativeLayout root with fourteen required descendants of
 * mixed types, including two DinProTextView fields and a plain View, to public final fields.
 * Either inflate overload produces the tree and hands it to bind; bind probes each ID in a fixed
 * order, and the private constructor runs only when all fourteen are non-null. A single missing ID
 * aborts binding with a NullPointerException naming it, so a layout lacking any one of these views
 * cannot be bound at all.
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

public final class ItemUpcomingFilmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemBgView;

  @NonNull
  public final ImageView ivFilm;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlUpComingFilmContainer;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final DinProTextView tvDate;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final DinProTextView tvFenshu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvWeek;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewplaceHold;

  /**
   * Fourteen positional view parameters; several share TextView or RelativeLayout types, so
   * argument order is kept only by matching bind's call, not by the compiler.
   */
  private ItemUpcomingFilmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemBgView, @NonNull ImageView ivFilm, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlUpComingFilmContainer,
      @NonNull TextView tvActor, @NonNull TextView tvBtn, @NonNull DinProTextView tvDate,
      @NonNull TextView tvDirector, @NonNull DinProTextView tvFenshu, @NonNull TextView tvName,
      @NonNull TextView tvPeople, @NonNull TextView tvWeek, @NonNull View viewplaceHold) {
    this.rootView = rootView;
    this.itemBgView = itemBgView;
    this.ivFilm = ivFilm;
    this.llScore = llScore;
    this.llTitle = llTitle;
    this.rlUpComingFilmContainer = rlUpComingFilmContainer;
    this.tvActor = tvActor;
    this.tvBtn = tvBtn;
    this.tvDate = tvDate;
    this.tvDirector = tvDirector;
    this.tvFenshu = tvFenshu;
    this.tvName = tvName;
    this.tvPeople = tvPeople;
    this.tvWeek = tvWeek;
    this.viewplaceHold = viewplaceHold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root rather than the parent
    // and bind receives the RelativeLayout it casts to.
    View root = inflater.inflate(R.layout.item_upcoming_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingFilmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each null check breaks out before later lookups, so at most one ID is reported even when
    // several are absent; with iv_film and tvWeek both missing, the message names iv_film.
    missingId: {
      id = R.id.itemBgView;
      RelativeLayout itemBgView = ViewBindings.findChildViewById(rootView, id);
      if (itemBgView == null) {
        break missingId;
      }

      id = R.id.iv_film;
      ImageView ivFilm = ViewBindings.findChildViewById(rootView, id);
      if (ivFilm == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rlUpComingFilmContainer;
      RelativeLayout rlUpComingFilmContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlUpComingFilmContainer == null) {
        break missingId;
      }

      id = R.id.tvActor;
      TextView tvActor = ViewBindings.findChildViewById(rootView, id);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // The generic lookup casts on assignment: a tvDate view of a type other than DinProTextView
      // throws ClassCastException here instead of the missing-view error.
      DinProTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDirector;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      DinProTextView tvFenshu = ViewBindings.findChildViewById(rootView, id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.viewplaceHold;
      // Last lookup; once it succeeds, all fourteen locals are non-null and control falls to the
      // return below.
      View viewplaceHold = ViewBindings.findChildViewById(rootView, id);
      if (viewplaceHold == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; bind on any other
      // root throws ClassCastException after all lookups have succeeded.
      return new ItemUpcomingFilmBinding((RelativeLayout) rootView, itemBgView, ivFilm, llScore,
          llTitle, rlUpComingFilmContainer, tvActor, tvBtn, tvDate, tvDirector, tvFenshu, tvName,
          tvPeople, tvWeek, viewplaceHold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name from getResourceName, in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
