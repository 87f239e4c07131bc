/*
 * Wraps the item_cinema_msg layout, whose root is itself a single TextView, so the binding holds
 * that one view twice: as the private root and as the public tvMsg field.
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

public final class ItemCinemaMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMsg;

  private ItemCinemaMsgBinding(@NonNull TextView rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCinemaMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCinemaMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cinema_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCinemaMsgBinding bind(@NonNull View rootView) {
    // rootView is cast directly to TextView, so the null check comes first, and a root of any
    // other type throws ClassCastException; no child lookup happens, since the text view is the
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvMsg = (TextView) rootView;

    return new ItemCinemaMsgBinding((TextView) rootView, tvMsg);
  }
}
