/*
 * Binds the popup_choose_card layout. inflate produces the view tree, and bind resolves five named
 * children under its FrameLayout root into final fields. A missing child stops bind with a
 * NullPointerException carrying that child's resource name, so an instance always holds every
 * view.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class PopupChooseCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvChooseCard;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vb;

  /**
   * Reached only from bind, once each of the five lookups has succeeded.
   */
  private PopupChooseCardBinding(@NonNull FrameLayout rootView, @NonNull ListView lvChooseCard,
      @NonNull TextView tvDesc, @NonNull TextView tvGoPay, @NonNull TextView tvTitle,
      @NonNull View vb) {
    this.rootView = rootView;
    this.lvChooseCard = lvChooseCard;
    this.tvDesc = tvDesc;
    this.tvGoPay = tvGoPay;
    this.tvTitle = tvTitle;
    this.vb = vb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below so that root, not
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.popup_choose_card, parent, false);
    // Calling this with attachToParent true and a null parent fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // lvChooseCard is tried first, so if it and tvDesc are both absent, only lvChooseCard is
      // reported.
      id = R.id.lvChooseCard;
      ListView lvChooseCard = ViewBindings.findChildViewById(rootView, id);
      if (lvChooseCard == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGoPay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if bind is handed a root of another
      // type.
      return new PopupChooseCardBinding((FrameLayout) rootView, lvChooseCard, tvDesc, tvGoPay,
          tvTitle, vb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
