/*
 * Inflates the layout_rule_detail_item layout and resolves its child views once, so callers reach
 * each one through a field instead of repeating lookups. Both inflate overloads lead into bind.
 * bind looks up every required ID under the root and then either builds the binding through the
 * private constructor or throws, naming the first ID it could not find. Every view field is final
 * and set only in the constructor. getRoot hands back the same LinearLayout that bind cast from
 * its argument.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.HorizontalRecycleview;

public final class LayoutRuleDetailItemBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is private and reached only through getRoot, so callers
   * attach or show the item through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRuleDetail;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llActivityRule;

  @NonNull
  public final LinearLayout llActivityTime;

  @NonNull
  public final LinearLayout llRuleDescContainer;

  @NonNull
  public final LinearLayout llRuleDetailFilm;

  @NonNull
  public final LinearLayout llRuleDetailSell;

  @NonNull
  public final ListView lvRule;

  @NonNull
  public final RelativeLayout rlRuleDetailMore;

  @NonNull
  public final RelativeLayout rlRuleDetailMoreSell;

  /**
   * Declared as the project's own HorizontalRecycleview. The view declared at this ID must be of
   * that class, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final HorizontalRecycleview rvRuleDetailFilm;

  @NonNull
  public final HorizontalRecycleview rvRuleDetailSell;

  @NonNull
  public final TextView tvActivityDate;

  @NonNull
  public final TextView tvReluDetailTip;

  @NonNull
  public final TextView tvRuleDeitalAccept;

  @NonNull
  public final TextView tvRuleDetailMore;

  @NonNull
  public final TextView tvRuleDetailMoreSell;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private LayoutRuleDetailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRuleDetail,
      @NonNull ImageView ivShare, @NonNull LinearLayout llActivityRule,
      @NonNull LinearLayout llActivityTime, @NonNull LinearLayout llRuleDescContainer,
      @NonNull LinearLayout llRuleDetailFilm, @NonNull LinearLayout llRuleDetailSell,
      @NonNull ListView lvRule, @NonNull RelativeLayout rlRuleDetailMore,
      @NonNull RelativeLayout rlRuleDetailMoreSell,
      @NonNull HorizontalRecycleview rvRuleDetailFilm,
      @NonNull HorizontalRecycleview rvRuleDetailSell, @NonNull TextView tvActivityDate,
      @NonNull TextView tvReluDetailTip, @NonNull TextView tvRuleDeitalAccept,
      @NonNull TextView tvRuleDetailMore, @NonNull TextView tvRuleDetailMoreSell) {
    this.rootView = rootView;
    this.ivRuleDetail = ivRuleDetail;
    this.ivShare = ivShare;
    this.llActivityRule = llActivityRule;
    this.llActivityTime = llActivityTime;
    this.llRuleDescContainer = llRuleDescContainer;
    this.llRuleDetailFilm = llRuleDetailFilm;
    this.llRuleDetailSell = llRuleDetailSell;
    this.lvRule = lvRule;
    this.rlRuleDetailMore = rlRuleDetailMore;
    this.rlRuleDetailMoreSell = rlRuleDetailMoreSell;
    this.rvRuleDetailFilm = rvRuleDetailFilm;
    this.rvRuleDetailSell = rvRuleDetailSell;
    this.tvActivityDate = tvActivityDate;
    this.tvReluDetailTip = tvReluDetailTip;
    this.tvRuleDeitalAccept = tvRuleDeitalAccept;
    this.tvRuleDetailMore = tvRuleDetailMore;
    this.tvRuleDetailMoreSell = tvRuleDetailMoreSell;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater gives the root no layout params from a container, and the
   * caller must add the returned root to a parent itself.
   */
  @NonNull
  public static LayoutRuleDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRuleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from parent's type. inflate then returns the new root rather than parent, which is
    // the view bind needs to search.
    View root = inflater.inflate(R.layout.layout_rule_detail_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRuleDetailItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // missing.
    int id;
    // Breaking out of this labeled block is the only way to reach the exception below. Finishing
    // all lookups returns from inside the block.
    missingId: {
      // Lookups run in field order, and the first miss ends the search. For example, if both
      // ivShare and lvRule are absent, the exception names ivShare, because its check runs first.
      id = R.id.ivRuleDetail;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own ID cannot satisfy any of these lookups.
      ImageView ivRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleDetail == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llActivityRule;
      LinearLayout llActivityRule = ViewBindings.findChildViewById(rootView, id);
      if (llActivityRule == null) {
        break missingId;
      }

      id = R.id.llActivityTime;
      LinearLayout llActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (llActivityTime == null) {
        break missingId;
      }

      id = R.id.llRuleDescContainer;
      LinearLayout llRuleDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRuleDescContainer == null) {
        break missingId;
      }

      id = R.id.llRuleDetailFilm;
      LinearLayout llRuleDetailFilm = ViewBindings.findChildViewById(rootView, id);
      if (llRuleDetailFilm == null) {
        break missingId;
      }

      id = R.id.llRuleDetailSell;
      LinearLayout llRuleDetailSell = ViewBindings.findChildViewById(rootView, id);
      if (llRuleDetailSell == null) {
        break missingId;
      }

      id = R.id.lvRule;
      ListView lvRule = ViewBindings.findChildViewById(rootView, id);
      if (lvRule == null) {
        break missingId;
      }

      id = R.id.rlRuleDetailMore;
      RelativeLayout rlRuleDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (rlRuleDetailMore == null) {
        break missingId;
      }

      id = R.id.rlRuleDetailMoreSell;
      RelativeLayout rlRuleDetailMoreSell = ViewBindings.findChildViewById(rootView, id);
      if (rlRuleDetailMoreSell == null) {
        break missingId;
      }

      id = R.id.rvRuleDetailFilm;
      HorizontalRecycleview rvRuleDetailFilm = ViewBindings.findChildViewById(rootView, id);
      if (rvRuleDetailFilm == null) {
        break missingId;
      }

      id = R.id.rvRuleDetailSell;
      HorizontalRecycleview rvRuleDetailSell = ViewBindings.findChildViewById(rootView, id);
      if (rvRuleDetailSell == null) {
        break missingId;
      }

      id = R.id.tvActivityDate;
      TextView tvActivityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDate == null) {
        break missingId;
      }

      id = R.id.tvReluDetailTip;
      TextView tvReluDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReluDetailTip == null) {
        break missingId;
      }

      id = R.id.tvRuleDeitalAccept;
      TextView tvRuleDeitalAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDeitalAccept == null) {
        break missingId;
      }

      id = R.id.tvRuleDetailMore;
      TextView tvRuleDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDetailMore == null) {
        break missingId;
      }

      id = R.id.tvRuleDetailMoreSell;
      TextView tvRuleDetailMoreSell = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDetailMoreSell == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout. Any other root type throws a
      // ClassCastException here, after every child was found.
      return new LayoutRuleDetailItemBinding((LinearLayout) rootView, ivRuleDetail, ivShare,
          llActivityRule, llActivityTime, llRuleDescContainer, llRuleDetailFilm, llRuleDetailSell,
          lvRule, rlRuleDetailMore, rlRuleDetailMoreSell, rvRuleDetailFilm, rvRuleDetailSell,
          tvActivityDate, tvReluDetailTip, tvRuleDeitalAccept, tvRuleDetailMore,
          tvRuleDetailMoreSell);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. An ID
    // with no resource entry makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
