/*
 * Wraps the fragment_guide_item4 layout and exposes its ImageView ivGuide and its root
 * RelativeLayout, which appears both as rootView and as the public field rlGuide. The inflate
 * overloads create the view tree and hand it to bind. bind performs the single child lookup and
 * returns the binding, or throws a NullPointerException carrying the resource name of the missing
 * id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class FragmentGuideItem4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RelativeLayout rlGuide;

  private FragmentGuideItem4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull RelativeLayout rlGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.rlGuide = rlGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideItem4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // rlGuide is not looked up; it is the root itself. The id-based lookup only searches the
      // root's descendants, so an id placed on the root can only be reached through a cast, and
      // the cast throws ClassCastException if the root is another type.
      RelativeLayout rlGuide = (RelativeLayout) rootView;

      return new FragmentGuideItem4Binding((RelativeLayout) rootView, ivGuide, rlGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
