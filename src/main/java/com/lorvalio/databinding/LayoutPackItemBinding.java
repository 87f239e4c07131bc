/*
 * Binds layout_pack_item to typed references for its RecyclerView and its title text view under a
 * LinearLayout root. inflate builds the tree and calls bind, which looks up rcv_pack_item and then
 * tv_pack_title. bind returns an instance only when both are found; otherwise it throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class LayoutPackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvPackItem;

  @NonNull
  public final AppCompatTextView tvPackTitle;

  private LayoutPackItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvPackItem, @NonNull AppCompatTextView tvPackTitle) {
    this.rootView = rootView;
    this.rcvPackItem = rcvPackItem;
    this.tvPackTitle = tvPackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since the add happens on the next lines; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackItemBinding bind(@NonNull View rootView) {
    // Stays at the ID whose lookup failed, so the message after the block names it. For example,
    // with rcv_pack_item present and tv_pack_title absent, id is R.id.tv_pack_title at the break
    // and the message names tv_pack_title.
    int id;
    missingId: {
      id = R.id.rcv_pack_item;
      RecyclerView rcvPackItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvPackItem == null) {
        break missingId;
      }

      id = R.id.tv_pack_title;
      AppCompatTextView tvPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackTitle == null) {
        break missingId;
      }

      // Both lookups succeeded here; casting the root throws ClassCastException if it is not a
      // LinearLayout.
      return new LayoutPackItemBinding((LinearLayout) rootView, rcvPackItem, tvPackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
