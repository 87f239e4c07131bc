/*
 * Holds typed references to the views of the dialog_two_btn layout: four text views and two
 * LinearLayouts under a LinearLayout root. Callers either inflate the layout, which funnels into
 * bind, or pass an existing tree straight to bind. bind looks up the six ids in the order content,
 * left, right, title, left layout, right layout. The first absent id ends the search and becomes
 * the exception message. A binding exists only when every lookup succeeded, so its public fields
 * can be used without null checks.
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

public final class DialogTwoBtnBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned unchanged by getRoot. It is typed LinearLayout because
   * bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView dialogTvLeft;

  @NonNull
  public final TextView dialogTvRight;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Private, so bind is the only path that creates instances, and it checks every argument first.
   */
  private DialogTwoBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTvContent,
      @NonNull TextView dialogTvLeft, @NonNull TextView dialogTvRight,
      @NonNull TextView dialogTvTitle, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight) {
    this.rootView = rootView;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvLeft = dialogTvLeft;
    this.dialogTvRight = dialogTvRight;
    this.dialogTvTitle = dialogTvTitle;
    this.llLeft = llLeft;
    this.llRight = llRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's own layout_width and layout_height
    // then get no params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can create layout params, but attach stays false here.
    // Attaching is left to addView, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.dialog_two_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw. Because id is updated before each lookup, it
    // always holds the id that failed. For example, if only ll_right is missing, the message names
    // ll_right.
    missingId: {
      id = R.id.dialog_tv_content;
      // The type is inferred from the assignment. If the view with this id is not a TextView, a
      // ClassCastException is thrown here rather than null being returned.
      TextView dialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_tv_left;
      TextView dialogTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvLeft == null) {
        break missingId;
      }

      id = R.id.dialog_tv_right;
      TextView dialogTvRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvRight == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // All six views were found. The root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new DialogTwoBtnBinding((LinearLayout) rootView, dialogTvContent, dialogTvLeft,
          dialogTvRight, dialogTvTitle, llLeft, llRight);
    }
    // Converts the failing int id into its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
