/*
 * Wraps the fragment_guide_item4_copy layout, exposing its RelativeLayout root as llGuide and a
 * child TextView with id tv_goin. The inflate overloads feed the inflated root into bind. bind
 * first takes llGuide from the root and then looks up the text view. Because of this order, a
 * wrongly typed root fails with ClassCastException before the tv_goin check runs.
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

public final class FragmentGuideItem4CopyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llGuide;

  @NonNull
  public final TextView tvGoin;

  private FragmentGuideItem4CopyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llGuide, @NonNull TextView tvGoin) {
    this.rootView = rootView;
    this.llGuide = llGuide;
    this.tvGoin = tvGoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideItem4CopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideItem4CopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide_item4_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideItem4CopyBinding bind(@NonNull View rootView) {
    // This cast sits outside the labeled block because it can never break to the missing-id path.
    // The root is used directly and needs no lookup that could return null.
    RelativeLayout llGuide = (RelativeLayout) rootView;

    int id;
    missingId: {
      // tv_goin is the only id that can be missing here. If it is absent, the exception message
      // carries its resource name.
      id = R.id.tv_goin;
      TextView tvGoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoin == null) {
        break missingId;
      }

      return new FragmentGuideItem4CopyBinding((RelativeLayout) rootView, llGuide, tvGoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
