/*
 * Binds a list-item layout whose root is a LinearLayout to typed references for its nine required
 * children, so callers reach each child through a public final field instead of repeated lookups.
 * Callers either use inflate, which inflates the layout and then delegates to bind, or pass an
 * already inflated root to bind directly. bind resolves every child once, in a fixed order, and
 * builds the binding only when all are present; otherwise it throws. Instances hold no mutable
 * state after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class ItemViewRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type lets callers use it as a
   * LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilm;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final DinProTextView tvFenshu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvScoreDes;

  private ItemViewRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilm,
      @NonNull LinearLayout llName, @NonNull LinearLayout llScore, @NonNull TextView tvActor,
      @NonNull TextView tvDirector, @NonNull DinProTextView tvFenshu, @NonNull TextView tvName,
      @NonNull TextView tvPeople, @NonNull TextView tvScoreDes) {
    this.rootView = rootView;
    this.ivFilm = ivFilm;
    this.llName = llName;
    this.llScore = llScore;
    this.tvActor = tvActor;
    this.tvDirector = tvDirector;
    this.tvFenshu = tvFenshu;
    this.tvName = tvName;
    this.tvPeople = tvPeople;
    this.tvScoreDes = tvScoreDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent is used only to produce layout params;
    // attachment is done by the explicit addView below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id just tried; for
    // example, if iv_film and llName are found but llScore is not, the break leaves id equal to
    // R.id.llScore and the message names that view.
    missingId: {
      id = R.id.iv_film;
      ImageView ivFilm = ViewBindings.findChildViewById(rootView, id);
      if (ivFilm == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.tvActor;
      TextView tvActor = ViewBindings.findChildViewById(rootView, id);
      if (tvActor == null) {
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

      id = R.id.tvScoreDes;
      TextView tvScoreDes = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDes == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all children were found.
      return new ItemViewRecordBinding((LinearLayout) rootView, ivFilm, llName, llScore, tvActor,
          tvDirector, tvFenshu, tvName, tvPeople, tvScoreDes);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
