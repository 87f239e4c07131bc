/*
 * Binds the item_card_mall layout. inflate builds the tree, and bind finds the RadiusImageView
 * ivCardMall and the TextView tv_tag under the FrameLayout root, then returns an instance holding
 * all three. A missing child makes bind throw instead of returning.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.RadiusImageView;

public final class ItemCardMallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView ivCardMall;

  @NonNull
  public final TextView tvTag;

  private ItemCardMallBinding(@NonNull FrameLayout rootView, @NonNull RadiusImageView ivCardMall,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCardMall = ivCardMall;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches manually afterwards, which keeps the
    // returned view equal to the inflated item root.
    View root = inflater.inflate(R.layout.item_card_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCardMall;
      RadiusImageView ivCardMall = ViewBindings.findChildViewById(rootView, id);
      if (ivCardMall == null) {
        break missingId;
      }

      // Reached only once ivCardMall has been found. If tv_tag is then absent, id already holds
      // R.id.tv_tag and the exception names it.
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a FrameLayout.
      return new ItemCardMallBinding((FrameLayout) rootView, ivCardMall, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
