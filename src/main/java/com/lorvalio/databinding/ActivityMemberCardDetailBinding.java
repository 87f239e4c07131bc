/*
 * Inflates the activity_member_card_detail layout, whose ScrollView root holds a CardItemView and
 * a LinearLayout container, and exposes both through final fields. Either inflate overload
 * forwards the new tree to bind, which resolves cardItemView then llContainer and builds the
 * binding only when both exist.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.CardItemView;

public final class ActivityMemberCardDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardItemView cardItemView;

  @NonNull
  public final LinearLayout llContainer;

  private ActivityMemberCardDetailBinding(@NonNull ScrollView rootView,
      @NonNull CardItemView cardItemView, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.cardItemView = cardItemView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCardDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A failed lookup leaves the block before the constructor, so no binding is made with a null
    // field.
    missingId: {
      id = R.id.cardItemView;
      CardItemView cardItemView = ViewBindings.findChildViewById(rootView, id);
      if (cardItemView == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a ScrollView.
      return new ActivityMemberCardDetailBinding((ScrollView) rootView, cardItemView, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message ends with the full resource name of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
