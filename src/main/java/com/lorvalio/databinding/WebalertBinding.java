/*
 * Binds the web alert layout, a LinearLayout root holding one WebView. inflate inflates without
 * attaching, adds the root to parent when asked, and calls bind. bind either returns the binding
 * or throws a NullPointerException naming info_wv when that view is absent.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class WebalertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView infoWv;

  private WebalertBinding(@NonNull LinearLayout rootView, @NonNull WebView infoWv) {
    this.rootView = rootView;
    this.infoWv = infoWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebalertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebalertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on it.
    View root = inflater.inflate(R.layout.webalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebalertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.info_wv;
      WebView infoWv = ViewBindings.findChildViewById(rootView, id);
      if (infoWv == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; another type throws ClassCastException.
      return new WebalertBinding((LinearLayout) rootView, infoWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
