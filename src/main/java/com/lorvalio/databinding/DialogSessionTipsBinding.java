/*
 * Binds the dialog_session_tips layout, whose root view is itself the single TextView. bind does
 * no child lookup and exposes that root both through getRoot and through tvSessionTips.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;

@SuppressWarnings("ALL")
public final class DialogSessionTipsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSessionTips;

  private DialogSessionTipsBinding(@NonNull TextView rootView, @NonNull TextView tvSessionTips) {
    this.rootView = rootView;
    this.tvSessionTips = tvSessionTips;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the TextView root and not parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_session_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionTipsBinding bind(@NonNull View rootView) {
    // This is the only failure check, since there are no children to find; a null root is rejected
    // here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched. A root that is not a TextView throws
    // ClassCastException, and tvSessionTips and rootView end up as the same object.
    TextView tvSessionTips = (TextView) rootView;

    return new DialogSessionTipsBinding((TextView) rootView, tvSessionTips);
  }
}
