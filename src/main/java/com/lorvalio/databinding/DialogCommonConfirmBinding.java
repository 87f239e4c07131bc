/*
 * Binds the dialog_common_confirm layout, whose root is a FrameLayout, exposing the cancel and
 * confirm ShapeTextViews and the content TextView. inflate passes the new tree to bind, which
 * resolves these three ids in order and throws on the first missing one.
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
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class DialogCommonConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ShapeTextView confirm;

  @NonNull
  public final TextView tvContent;

  private DialogCommonConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView cancel, @NonNull ShapeTextView confirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.tvContent = tvContent;
  }

  /**
   * The return type is narrowed to FrameLayout, matching the root cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. When attachToParent is true the root
   * is added with addView, so parent must then be non-null.
   */
  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      // The typed local casts whatever view carries R.id.cancel, so it must be a ShapeTextView or
      // this line throws ClassCastException.
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShapeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogCommonConfirmBinding((FrameLayout) rootView, cancel, confirm, tvContent);
    }
    // id still names the lookup that failed, and getResourceName renders it in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
