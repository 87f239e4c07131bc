/*
 * Wraps the dialog_web_download layout, exposing its LinearLayout root, a nested LinearLayout, a
 * ProgressBar and two TextViews. Both inflate overloads route the new tree through bind. bind
 * resolves the four children in order and throws NullPointerException naming the first missing
 * one, so a returned instance always has all four fields set.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class DialogWebDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appUpdateProgressLl;

  /**
   * ProgressBar resolved from R.id.app_update_progress_pb. Setting its progress is left to
   * callers, since this class only holds the reference.
   */
  @NonNull
  public final ProgressBar appUpdateProgressPb;

  @NonNull
  public final TextView appUpdateProgressTv;

  @NonNull
  public final TextView appUpdateTitle;

  /**
   * Constructed only by bind, after each of the four lookups has returned a view.
   */
  private DialogWebDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appUpdateProgressLl, @NonNull ProgressBar appUpdateProgressPb,
      @NonNull TextView appUpdateProgressTv, @NonNull TextView appUpdateTitle) {
    this.rootView = rootView;
    this.appUpdateProgressLl = appUpdateProgressLl;
    this.appUpdateProgressPb = appUpdateProgressPb;
    this.appUpdateProgressTv = appUpdateProgressTv;
    this.appUpdateTitle = appUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view for bind, with parent
    // used only for LayoutParams. Attachment in the next step requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_web_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the four lookups. If app_update_progress_tv is missing, the
    // two earlier views have been found, app_update_title is never searched, and the message names
    // app_update_progress_tv.
    missingId: {
      id = R.id.app_update_progress_ll;
      LinearLayout appUpdateProgressLl = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateProgressLl == null) {
        break missingId;
      }

      id = R.id.app_update_progress_pb;
      ProgressBar appUpdateProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateProgressPb == null) {
        break missingId;
      }

      id = R.id.app_update_progress_tv;
      TextView appUpdateProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateProgressTv == null) {
        break missingId;
      }

      id = R.id.app_update_title;
      TextView appUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogWebDownloadBinding((LinearLayout) rootView, appUpdateProgressLl,
          appUpdateProgressPb, appUpdateProgressTv, appUpdateTitle);
    }
    // Reached only through a break from the labeled block, so the message always names a view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
