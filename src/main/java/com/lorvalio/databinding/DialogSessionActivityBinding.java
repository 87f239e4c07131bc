/*
 * Binds the dialog_session_activity layout, which has a ShapeTextView at id iv_close and a
 * RecyclerView at id rv_content. inflate builds the tree and bind finds the two children in that
 * order. bind returns the binding if both exist and otherwise throws with the first missing
 * resource name. The root must be a LinearLayout.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.widget.shapeView.ShapeTextView;

@SuppressWarnings("ALL")
public final class DialogSessionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named like an image, this field is typed ShapeTextView, so the view at iv_close must
   * be that class.
   */
  @NonNull
  public final ShapeTextView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Private, so instances come only from bind after both views have been found.
   */
  private DialogSessionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView ivClose, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root rather than parent. Attaching
    // happens separately, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_session_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If iv_close is missing, id stays R.id.iv_close and rv_content is not looked up. A view at
      // this id that is not a ShapeTextView throws ClassCastException.
      id = R.id.iv_close;
      ShapeTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogSessionActivityBinding((LinearLayout) rootView, ivClose, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
