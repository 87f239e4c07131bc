/*
 * Holds typed references to the views of the dialog_two_btn_limit_seat layout: three text views
 * and two LinearLayouts under a LinearLayout root. The inflate overloads both end in bind. bind
 * can also wrap an existing tree. It finds the children in a fixed order and builds the binding
 * only when none is absent. The first absent id stops the search, and its resource name goes into
 * the thrown exception. The private constructor keeps bind as the only way in, so fields are never
 * null.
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

public final class DialogTwoBtnLimitSeatBinding implements ViewBinding {
  /**
   * Handed back by getRoot. The cast in bind requires the bound tree's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTvLeft;

  @NonNull
  public final TextView dialogTvRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvContent;

  private DialogTwoBtnLimitSeatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTvLeft, @NonNull TextView dialogTvRight,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dialogTvLeft = dialogTvLeft;
    this.dialogTvRight = dialogTvRight;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoBtnLimitSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached. The
    // caller does both later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoBtnLimitSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that the parent only shapes layout params. addView attaches
    // afterwards on request, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_two_btn_limit_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoBtnLimitSeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in this order, and a break skips the rest. If dialog_tv_left and dialog_tv_right
    // are found but ll_left is not, id stays R.id.ll_left and that name is reported.
    missingId: {
      id = R.id.dialog_tv_left;
      // A view with this id but of another class causes a ClassCastException at this assignment,
      // because the lookup's return type is inferred as TextView.
      TextView dialogTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvLeft == null) {
        break missingId;
      }

      id = R.id.dialog_tv_right;
      TextView dialogTvRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvRight == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast fails if the root is not a
      // LinearLayout.
      return new DialogTwoBtnLimitSeatBinding((LinearLayout) rootView, dialogTvLeft, dialogTvRight,
          llLeft, llRight, tvContent);
    }
    // Resolves the failing id to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
