/*
 * Binds the dialog_session_notice layout, which has a ShapeTextView at id iv_close and a
 * RecyclerView at id rv_content. inflate creates the view tree and bind finds both children by id,
 * stopping at the first one absent. bind returns the binding or throws a NullPointerException with
 * that id's resource name. The root must be a LinearLayout.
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
public final class DialogSessionNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at iv_close must be a ShapeTextView, despite the image-style field name, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Only bind creates instances, once both children have been resolved.
   */
  private DialogSessionNoticeBinding(@NonNull LinearLayout rootView,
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
  public static DialogSessionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. The view is added to
    // parent by hand when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_session_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close;
      ShapeTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when iv_close was found. A miss here leaves id at R.id.rv_content for the
      // message.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new DialogSessionNoticeBinding((LinearLayout) rootView, ivClose, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
