/*
 * Wraps the fragment_guide_item2 layout, a RelativeLayout root holding one ImageView with id
 * ivGuide, and exposes that image as a typed field. Both inflate overloads end in bind, and bind
 * can also be handed a root that was inflated elsewhere. bind looks the child up once and throws
 * at once if it is absent, so a returned binding always has a non-null ivGuide.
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

public final class FragmentGuideItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  private FragmentGuideItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the parent only supplies layout params. Attaching
    // is done by hand below, which means bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_guide_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      return new FragmentGuideItem2Binding((RelativeLayout) rootView, ivGuide);
    }
    // This is reached only through the break. id still holds the id whose lookup failed, and it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
