/*
 * Binds the banner_view layout, whose FrameLayout root contains a ViewPager. bind searches below
 * the root for the ViewPager and throws a NullPointerException naming the id when it is absent.
 * The container field needs no search because it is the root itself.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvalio.R;

public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout viewPagerContainer;

  private BannerViewBinding(@NonNull FrameLayout rootView, @NonNull ViewPager viewPager,
      @NonNull FrameLayout viewPagerContainer) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_view, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView, since only the
    // inflate call accepts a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // viewPagerContainer and the root returned by getRoot are the same FrameLayout object, so a
      // change made through either field shows through the other.
      FrameLayout viewPagerContainer = (FrameLayout) rootView;

      return new BannerViewBinding((FrameLayout) rootView, viewPager, viewPagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
