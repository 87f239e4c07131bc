/*
 * Binds the title layout. The RelativeLayout root is exposed twice, as rootView and as rlTitle,
 * and its one child titled_text is found by id. With a single lookup, bind throws directly instead
 * of using a labelled block.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView titledText;

  private TitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView titledText) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.titledText = titledText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // rlTitle is the root itself, so it needs no lookup and can never be reported as missing.
    RelativeLayout rlTitle = (RelativeLayout) rootView;
    // If titled_text is not under the root, bind stops here with an exception naming that id, and
    // no binding is made.
    TextView titledText = ViewBindings.findChildViewById(rootView, R.id.titled_text);
    if (titledText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.titled_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TitleBinding((RelativeLayout) rootView, rlTitle, titledText);
  }
}
