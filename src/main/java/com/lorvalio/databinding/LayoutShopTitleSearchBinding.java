/*
 * Binds the layout_shop_title_search layout, whose LinearLayout root holds a single required
 * AppCompatTextView. inflate creates the root and hands it to bind. bind looks up that one child
 * and either wraps it together with the root or throws a NullPointerException naming the missing
 * id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

@SuppressWarnings("unused")
public final class LayoutShopTitleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCinemaName;

  private LayoutShopTitleSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCinemaName) {
    this.rootView = rootView;
    this.tvCinemaName = tvCinemaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that attachment, when asked for, happens through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopTitleSearchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // With a single lookup, the throw below is reached only when tv_cinema_name is absent. A root
    // that is not a LinearLayout fails on the cast instead.
    missingId: {
      id = R.id.tv_cinema_name;
      AppCompatTextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      return new LayoutShopTitleSearchBinding((LinearLayout) rootView, tvCinemaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
