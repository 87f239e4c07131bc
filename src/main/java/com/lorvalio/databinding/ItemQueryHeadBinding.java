/*
 * Binds R.layout.item_query_head, a LinearLayout with a tv_head TextView and a plain View named
 * view_bottom. inflate builds the tree and delegates to bind. bind throws a NullPointerException
 * naming the first of the two ids it cannot find.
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

@SuppressWarnings("all")
public final class ItemQueryHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHead;

  /**
   * Typed only as View, so any view class under R.id.view_bottom satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View viewBottom;

  private ItemQueryHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHead,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.tvHead = tvHead;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. A null parent is valid only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_query_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryHeadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // If tv_head is missing, view_bottom is not looked up at all, so the message names tv_head in
    // that case.
    missingId: {
      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new ItemQueryHeadBinding((LinearLayout) rootView, tvHead, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
