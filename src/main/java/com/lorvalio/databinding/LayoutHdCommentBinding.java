/*
 * Binds the comment section layout: a LinearLayout root holding another LinearLayout, a
 * SimulateListView and three TextViews. inflate creates the tree from the layout resource and
 * delegates to bind, which looks up the five children in a fixed order. A binding is built only
 * when all five are found, so no field is ever null.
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
import com.lorvalio.view.SimulateListView;

public final class LayoutHdCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final SimulateListView lvComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvNoComment;

  private LayoutHdCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llComment,
      @NonNull SimulateListView lvComment, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvNoComment) {
    this.rootView = rootView;
    this.llComment = llComment;
    this.lvComment = lvComment;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvNoComment = tvNoComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHdCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHdCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is left to the flag; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_hd_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHdCommentBinding bind(@NonNull View rootView) {
    int id;
    // The order is llComment, lvComment, tvComment, tvCommentNum, tvNoComment; id is set before
    // each lookup, so the first null result breaks out with that view's ID and the later views are
    // not searched.
    missingId: {
      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.lvComment;
      SimulateListView lvComment = ViewBindings.findChildViewById(rootView, id);
      if (lvComment == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvNoComment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutHdCommentBinding((LinearLayout) rootView, llComment, lvComment, tvComment,
          tvCommentNum, tvNoComment);
    }
    // Example: with only tvCommentNum missing, the first three lookups succeed and the message
    // ends with the resource name for R.id.tvCommentNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
