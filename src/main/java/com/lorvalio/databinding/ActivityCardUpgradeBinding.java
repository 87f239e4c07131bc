/*
 * Binds the activity_card_upgrade layout to six typed child views and its RelativeLayout root. The
 * two inflate overloads feed bind, which checks each required id and only then calls the private
 * constructor, so every public field is non-null once an instance exists. The fields are final and
 * set once, which ties a binding to the view tree it was made from; inflating again needs a new
 * binding.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;

public final class ActivityCardUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbUserAgreement;

  @NonNull
  public final LoadErrorView errorView;

  @NonNull
  public final ImageView ivOpenCard;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * relConverce is bound from resource id rel_converce and typed as LinearLayout. Changing that
   * view's class in the layout means changing this field, the constructor parameter and the lookup
   * in bind together.
   */
  @NonNull
  public final LinearLayout relConverce;

  @NonNull
  public final TextView tvUpgradeBtn;

  private ActivityCardUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbUserAgreement, @NonNull LoadErrorView errorView,
      @NonNull ImageView ivOpenCard, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout relConverce, @NonNull TextView tvUpgradeBtn) {
    this.rootView = rootView;
    this.cbUserAgreement = cbUserAgreement;
    this.errorView = errorView;
    this.ivOpenCard = ivOpenCard;
    this.llBottom = llBottom;
    this.relConverce = relConverce;
    this.tvUpgradeBtn = tvUpgradeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. For example, if llBottom is absent, id still holds R.id.llBottom
    // at the break, so the message names that id, and rel_converce and tvUpgradeBtn are never
    // searched.
    missingId: {
      id = R.id.cbUserAgreement;
      CheckBox cbUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbUserAgreement == null) {
        break missingId;
      }

      id = R.id.errorView;
      LoadErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ivOpenCard;
      ImageView ivOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenCard == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rel_converce;
      LinearLayout relConverce = ViewBindings.findChildViewById(rootView, id);
      if (relConverce == null) {
        break missingId;
      }

      id = R.id.tvUpgradeBtn;
      TextView tvUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. A root of another class
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityCardUpgradeBinding((RelativeLayout) rootView, cbUserAgreement, errorView,
          ivOpenCard, llBottom, relConverce, tvUpgradeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
