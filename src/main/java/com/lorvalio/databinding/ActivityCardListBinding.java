/*
 * Maps the activity_card_list layout, a RelativeLayout root, onto eight final view fields: an
 * image, three LinearLayouts, an error view, a ScrollView and two TextViews. inflate creates the
 * view tree and passes its root to bind, which searches for each child in a fixed order and stops
 * at the first one absent. An instance exists only when all eight are present, so every field can
 * be used without null checks.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;

public final class ActivityCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardListShadow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llUpgradeUrl;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final ScrollView svCardList;

  @NonNull
  public final TextView tvCardListBuy;

  @NonNull
  public final TextView tvStoreUpgradeUrl;

  private ActivityCardListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCardListShadow, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llUpgradeUrl,
      @NonNull LoadErrorView mErrorView, @NonNull ScrollView svCardList,
      @NonNull TextView tvCardListBuy, @NonNull TextView tvStoreUpgradeUrl) {
    this.rootView = rootView;
    this.ivCardListShadow = ivCardListShadow;
    this.llBottom = llBottom;
    this.llContainer = llContainer;
    this.llUpgradeUrl = llUpgradeUrl;
    this.mErrorView = mErrorView;
    this.svCardList = svCardList;
    this.tvCardListBuy = tvCardListBuy;
    this.tvStoreUpgradeUrl = tvStoreUpgradeUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): there is no parent, so the inflated root
    // carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the line below; calling with attachToParent true and a null
    // parent fails in parent.addView.
    View root = inflater.inflate(R.layout.activity_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and each one sets id before searching. For example, if
    // llUpgradeUrl is absent, the first three lookups succeed, id is left at R.id.llUpgradeUrl,
    // mErrorView and the later views are never searched, and the error names llUpgradeUrl.
    missingId: {
      id = R.id.ivCardListShadow;
      ImageView ivCardListShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivCardListShadow == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llUpgradeUrl;
      LinearLayout llUpgradeUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeUrl == null) {
        break missingId;
      }

      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.svCardList;
      ScrollView svCardList = ViewBindings.findChildViewById(rootView, id);
      if (svCardList == null) {
        break missingId;
      }

      id = R.id.tvCardListBuy;
      TextView tvCardListBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCardListBuy == null) {
        break missingId;
      }

      id = R.id.tvStoreUpgradeUrl;
      TextView tvStoreUpgradeUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreUpgradeUrl == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast of rootView to
      // RelativeLayout throws ClassCastException if the layout root is another type.
      return new ActivityCardListBinding((RelativeLayout) rootView, ivCardListShadow, llBottom,
          llContainer, llUpgradeUrl, mErrorView, svCardList, tvCardListBuy, tvStoreUpgradeUrl);
    }
    // Turns the numeric id left over from the failed lookup into its resource name, so the message
    // identifies the view by name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
