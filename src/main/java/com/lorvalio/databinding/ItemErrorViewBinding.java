/*
 * Wraps the item_error_view layout, which is inflated straight into a caller's parent rather than
 * returned as its own tree; that parent then serves as the binding's root. bind resolves the
 * image, progress bar, two LinearLayouts and three texts by id beneath that root and throws on the
 * first one absent.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

/** 错误processView */
public final class ItemErrorViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the layout was inflated into, not a view the
   * layout itself defines; getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlErrorContent;

  @NonNull
  public final LinearLayout rlLoading;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvRefresh;

  private ItemErrorViewBinding(@NonNull View rootView, @NonNull ImageView ivPic,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rlErrorContent,
      @NonNull LinearLayout rlLoading, @NonNull TextView tvErrorMsg, @NonNull TextView tvLoading,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.progressBar = progressBar;
    this.rlErrorContent = rlErrorContent;
    this.rlLoading = rlLoading;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLoading = tvLoading;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No form without a parent is offered here, so parent is mandatory and is null-checked
   * explicitly in addition to its annotation.
   */
  @NonNull
  public static ItemErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so the result is ignored and
    // parent itself is bound; the lookups then search all of parent's descendants, not only the
    // views this layout added.
    inflater.inflate(R.layout.item_error_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception names the first absent view; e.g. with ivPic
    // and progressBar found but rlErrorContent absent, the message ends in rlErrorContent's
    // resource name.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlErrorContent;
      LinearLayout rlErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorContent == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      LinearLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new ItemErrorViewBinding(rootView, ivPic, progressBar, rlErrorContent, rlLoading,
          tvErrorMsg, tvLoading, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
