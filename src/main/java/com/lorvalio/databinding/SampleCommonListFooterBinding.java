/*
 * Typed holder for sample_common_list_footer: bind finds the three child views for the end,
 * loading and network-error states and wraps each in its own binding class, and it exposes the
 * LinearLayout root both through getRoot and as loadingView. inflate builds the layout and
 * delegates to bind. Lookups run in the order end, loading, network error; the first missing child
 * stops binding and its id name goes into a NullPointerException, while a nested bind can also
 * throw for its own required children.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class SampleCommonListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ending in viewstub hold nested bindings, not raw views, so their contents are reached
   * through those objects.
   */
  @NonNull
  public final SampleCommonListFooterEndBinding endViewstub;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final SampleCommonListFooterLoadingBinding loadingViewstub;

  @NonNull
  public final SampleCommonListFooterNetworkErrorBinding networkErrorViewstub;

  private SampleCommonListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull SampleCommonListFooterEndBinding endViewstub,
      @NonNull LinearLayout loadingView,
      @NonNull SampleCommonListFooterLoadingBinding loadingViewstub,
      @NonNull SampleCommonListFooterNetworkErrorBinding networkErrorViewstub) {
    this.rootView = rootView;
    this.endViewstub = endViewstub;
    this.loadingView = loadingView;
    this.loadingViewstub = loadingViewstub;
    this.networkErrorViewstub = networkErrorViewstub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleCommonListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleCommonListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample_common_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleCommonListFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each child is found by id first and only then passed to its own binding class, so a
      // missing child is reported here before any nested bind runs.
      View endViewstub = ViewBindings.findChildViewById(rootView, R.id.end_viewstub);
      if (endViewstub == null) {
        id = R.id.end_viewstub;
        break missingId;
      }
      // The nested bind casts the child to RelativeLayout, so a child of another type fails here
      // with ClassCastException.
      SampleCommonListFooterEndBinding endViewstubBinding = SampleCommonListFooterEndBinding.bind(endViewstub);

      // The root is reused as loadingView rather than looked up.
      LinearLayout loadingView = (LinearLayout) rootView;

      View loadingViewstub = ViewBindings.findChildViewById(rootView, R.id.loading_viewstub);
      if (loadingViewstub == null) {
        id = R.id.loading_viewstub;
        break missingId;
      }
      // This nested bind also requires a progressBar inside the child and throws when it is
      // absent.
      SampleCommonListFooterLoadingBinding loadingViewstubBinding = SampleCommonListFooterLoadingBinding.bind(loadingViewstub);

      View networkErrorViewstub = ViewBindings.findChildViewById(rootView, R.id.network_error_viewstub);
      if (networkErrorViewstub == null) {
        id = R.id.network_error_viewstub;
        break missingId;
      }
      SampleCommonListFooterNetworkErrorBinding networkErrorViewstubBinding = SampleCommonListFooterNetworkErrorBinding.bind(networkErrorViewstub);

      return new SampleCommonListFooterBinding((LinearLayout) rootView, endViewstubBinding,
          loadingView, loadingViewstubBinding, networkErrorViewstubBinding);
    }
    // Only the id recorded by the first failed lookup is reported, since control leaves the block
    // at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
