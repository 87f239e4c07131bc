/*
 * Wraps the activity_order_pay layout, whose root is a RelativeLayout, in an object with one final
 * field per required child. The inflate overloads build the view tree and hand it to bind, which
 * checks the four children in field order and constructs the binding only when all are present.
 * When any is absent, no binding is built and an exception names the id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.ScrollPageTitleBarView;

public final class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final ScrollPageTitleBarView svTitleBar;

  @NonNull
  public final TextView tvOrderConfirmPay;

  private ActivityOrderPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull ListView mListView,
      @NonNull ScrollPageTitleBarView svTitleBar, @NonNull TextView tvOrderConfirmPay) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.mListView = mListView;
    this.svTitleBar = svTitleBar;
    this.tvOrderConfirmPay = tvOrderConfirmPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout parameters here; it is added to the
    // parent afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // The label lets any failed lookup jump straight to the error path while id still holds the
    // value that failed.
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.svTitleBar;
      ScrollPageTitleBarView svTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (svTitleBar == null) {
        break missingId;
      }

      id = R.id.tvOrderConfirmPay;
      TextView tvOrderConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirmPay == null) {
        break missingId;
      }

      // Reached only when none of the four lookups broke out, so every constructor argument is
      // non-null; the root must be a RelativeLayout or the cast throws.
      return new ActivityOrderPayBinding((RelativeLayout) rootView, mErrorView, mListView,
          svTitleBar, tvOrderConfirmPay);
    }
    // Looks up the resource name of the id left by the failed step and reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
