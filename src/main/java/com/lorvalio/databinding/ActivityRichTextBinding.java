/*
 * Binds the activity_rich_text layout, a LinearLayout root with a container layout and an error
 * view. The inflate overloads build the tree and call bind, which finds both children by id in
 * field order. If either is absent, bind throws naming it, so a returned binding has both fields
 * set.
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
import com.lorvalio.view.LoadErrorView;

public final class ActivityRichTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child found by id, separate from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LoadErrorView mErrorView;

  private ActivityRichTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LoadErrorView mErrorView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.mErrorView = mErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for the root's layout parameters; attaching is left to the optional
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // llContainer is looked up before mErrorView, so it is the one reported if both are absent.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      // Both children exist here; the root is cast to LinearLayout and the cast throws for any
      // other root type.
      return new ActivityRichTextBinding((LinearLayout) rootView, llContainer, mErrorView);
    }
    // Reports the resource name of the id the failed step left in "id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
