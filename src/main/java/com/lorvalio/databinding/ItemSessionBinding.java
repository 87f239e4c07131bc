/*
 * Wraps one inflated item_session layout, a FrameLayout root holding fourteen required child
 * views, so callers reach each child through a typed final field instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves every child id under the root. It then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. Instances hold only references into the view tree, so each inflate call yields a fresh
 * tree and a fresh binding.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView2;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class ItemSessionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as FrameLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ctvTomorrowTag;

  @NonNull
  public final LinearLayout llPriceDown;

  @NonNull
  public final LinearLayout llPriceUp;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final DinProTextView2 tvEndTime;

  @NonNull
  public final DinProTextView2 tvFilmRoom;

  @NonNull
  public final TextView tvFilmType;

  @NonNull
  public final TextView tvOtherTag;

  @NonNull
  public final TextView tvOtherTag1;

  @NonNull
  public final DinProTextView2 tvPriceDown;

  @NonNull
  public final DinProTextView2 tvPriceUp;

  @NonNull
  public final DinProTextView2 tvStartTime;

  @NonNull
  public final TextView tvTagDown;

  @NonNull
  public final TextView tvTagUp;

  /**
   * Only bind calls this, after every reference has been checked for null. Several parameters
   * share TextView or DinProTextView2, so a reordered argument list would still compile and
   * silently bind fields to the wrong views.
   */
  private ItemSessionBinding(@NonNull FrameLayout rootView, @NonNull TextView ctvTomorrowTag,
      @NonNull LinearLayout llPriceDown, @NonNull LinearLayout llPriceUp,
      @NonNull ShapeTextView tvBuy, @NonNull DinProTextView2 tvEndTime,
      @NonNull DinProTextView2 tvFilmRoom, @NonNull TextView tvFilmType, @NonNull TextView tvOtherTag,
      @NonNull TextView tvOtherTag1, @NonNull DinProTextView2 tvPriceDown,
      @NonNull DinProTextView2 tvPriceUp, @NonNull DinProTextView2 tvStartTime,
      @NonNull TextView tvTagDown, @NonNull TextView tvTagUp) {
    this.rootView = rootView;
    this.ctvTomorrowTag = ctvTomorrowTag;
    this.llPriceDown = llPriceDown;
    this.llPriceUp = llPriceUp;
    this.tvBuy = tvBuy;
    this.tvEndTime = tvEndTime;
    this.tvFilmRoom = tvFilmRoom;
    this.tvFilmType = tvFilmType;
    this.tvOtherTag = tvOtherTag;
    this.tvOtherTag1 = tvOtherTag1;
    this.tvPriceDown = tvPriceDown;
    this.tvPriceUp = tvPriceUp;
    this.tvStartTime = tvStartTime;
    this.tvTagDown = tvTagDown;
    this.tvTagUp = tvTagUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object that was passed to bind; this is the view a caller adds to its
    // container.
    return rootView;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters against, so the
    // layout_ attributes of the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, and
    // attaching is always false. Attaching happens on the next lines, so the binding wraps the
    // item root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_session, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so only the earliest missing view is reported. For example,
      // with both tv_film_type and tvTagUp absent, the block stops at tv_film_type and tvTagUp is
      // never searched.
      id = R.id.ctvTomorrowTag;
      // findChildViewById searches only below rootView, so an id placed on the root element itself
      // would not be found here.
      TextView ctvTomorrowTag = ViewBindings.findChildViewById(rootView, id);
      if (ctvTomorrowTag == null) {
        break missingId;
      }

      id = R.id.llPriceDown;
      LinearLayout llPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDown == null) {
        break missingId;
      }

      id = R.id.llPriceUp;
      LinearLayout llPriceUp = ViewBindings.findChildViewById(rootView, id);
      if (llPriceUp == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      DinProTextView2 tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_film_room;
      DinProTextView2 tvFilmRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmRoom == null) {
        break missingId;
      }

      id = R.id.tv_film_type;
      TextView tvFilmType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmType == null) {
        break missingId;
      }

      id = R.id.tv_other_tag;
      TextView tvOtherTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTag == null) {
        break missingId;
      }

      id = R.id.tv_other_tag_1;
      TextView tvOtherTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTag1 == null) {
        break missingId;
      }

      id = R.id.tvPriceDown;
      DinProTextView2 tvPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDown == null) {
        break missingId;
      }

      id = R.id.tvPriceUp;
      DinProTextView2 tvPriceUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUp == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      DinProTextView2 tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTagDown;
      TextView tvTagDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDown == null) {
        break missingId;
      }

      id = R.id.tvTagUp;
      TextView tvTagUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTagUp == null) {
        break missingId;
      }

      // The cast assumes the root element of item_session is a FrameLayout; any other root type
      // fails here with ClassCastException after all lookups succeeded.
      return new ItemSessionBinding((FrameLayout) rootView, ctvTomorrowTag, llPriceDown, llPriceUp,
          tvBuy, tvEndTime, tvFilmRoom, tvFilmType, tvOtherTag, tvOtherTag1, tvPriceDown,
          tvPriceUp, tvStartTime, tvTagDown, tvTagUp);
    }
    // Reached only through a break, with id still holding the failed lookup. For a missing
    // llPriceUp, getResourceName gives a package:type/entry name ending in id/llPriceUp, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
