/*
 * Binds the item_my_msg layout, a FrameLayout root holding two image views and four text views, to
 * one object with a typed final field for each child. Callers either inflate the layout through
 * one of the two inflate overloads, which both finish in bind, or pass an already inflated root
 * straight to bind. bind looks up every child before it calls the constructor, so an instance
 * exists only when all six views were found.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemMyMsgBinding implements ViewBinding {
  /**
   * Holds the view that was handed to bind; it is reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEvaluation;

  @NonNull
  public final ImageView ivMsgType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsgName;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvReadStatus;

  private ItemMyMsgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEvaluation,
      @NonNull ImageView ivMsgType, @NonNull TextView tvContent, @NonNull TextView tvMsgName,
      @NonNull TextView tvMsgTime, @NonNull TextView tvReadStatus) {
    this.rootView = rootView;
    this.ivEvaluation = ivEvaluation;
    this.ivMsgType = ivMsgType;
    this.tvContent = tvContent;
    this.tvMsgName = tvMsgName;
    this.tvMsgTime = tvMsgTime;
    this.tvReadStatus = tvReadStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // stays false, so inflate returns the layout's own root rather than the parent, and bind
    // receives the FrameLayout it casts.
    View root = inflater.inflate(R.layout.item_my_msg, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss; breaking out of the label skips the
    // constructor and leaves id holding the id that was not found.
    missingId: {
      id = R.id.ivEvaluation;
      ImageView ivEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluation == null) {
        break missingId;
      }

      id = R.id.ivMsgType;
      ImageView ivMsgType = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgType == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMsgName;
      TextView tvMsgName = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgName == null) {
        break missingId;
      }

      id = R.id.tvMsgTime;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tvReadStatus;
      TextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ItemMyMsgBinding((FrameLayout) rootView, ivEvaluation, ivMsgType, tvContent,
          tvMsgName, tvMsgTime, tvReadStatus);
    }
    // getResourceName turns the recorded int into a name of the form package:id/entry, so a
    // missing tvMsgTime is reported by its entry name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
