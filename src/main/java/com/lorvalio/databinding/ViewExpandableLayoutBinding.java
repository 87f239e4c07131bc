/*
 * Binds a layout that is inflated straight into an existing parent: there is no stand-alone
 * inflate, and the binding's root is that parent rather than a new view. bind then finds the
 * content text and the open and close texts below whatever root it is given.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

import java.util.Objects;

public final class ViewExpandableLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * 内容框
   */
  @NonNull
  public final TextView ivContent;

  /**
   * 关闭内容框
   */
  @NonNull
  public final TextView tvClose;

  /**
   * 打开内容框
   */
  @NonNull
  public final TextView tvOpen;

  private ViewExpandableLayoutBinding(@NonNull View rootView, @NonNull TextView ivContent,
      @NonNull TextView tvClose, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvClose = tvClose;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout's views go directly into it, and it becomes the
   * binding's root.
   */
  @NonNull
  public static ViewExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so the new views become children of
    // parent; the next line therefore binds parent, not an inflated root.
    inflater.inflate(R.layout.view_expandable_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExpandableLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_content;
      TextView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new ViewExpandableLayoutBinding(rootView, ivContent, tvClose, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
