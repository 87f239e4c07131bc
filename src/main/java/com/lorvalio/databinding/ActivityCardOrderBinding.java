/*
 * Binds the activity_card_order layout, a FrameLayout root, to twenty-five final view fields,
 * among them a card view, birth and constellation rows, store password rows, two VerifyCodeViews,
 * a RecyclerView and a NestedScrollView. inflate builds the tree and hands its root to bind. bind
 * looks up every child in a fixed order, stops at the first id not found and throws. Only when all
 * twenty-five are present does it pass them positionally to the private constructor, so each field
 * is non-null for the lifetime of the instance.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.CardItemView;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.ScrollPageTitleBarView;
import com.lorvalio.view.storepwdinput.VerifyCodeView;

public final class ActivityCardOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardItemView cardItemView;

  @NonNull
  public final TextView etBirth;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.header, and callers must cast
   * to use anything beyond View methods.
   */
  @NonNull
  public final View header;

  /**
   * A ConstraintLayout Barrier, which is a helper view; it still has to exist under
   * R.id.header_bottom, or bind fails like any other missing view.
   */
  @NonNull
  public final Barrier headerBottom;

  @NonNull
  public final ImageView ivConstellation;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llConstellation;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llStorePrice;

  @NonNull
  public final LinearLayout llStorePwd;

  @NonNull
  public final LinearLayout llStorePwdConfirm;

  /**
   * This layout's LoadErrorView is bound under the id loadView.
   */
  @NonNull
  public final LoadErrorView loadView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvRechargeCard;

  @NonNull
  public final NestedScrollView svCardDetail;

  @NonNull
  public final ScrollPageTitleBarView svTitleBar;

  @NonNull
  public final TextView tvBirthDayTip;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyCard;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final DinProTextView tvNeedPay;

  /**
   * vcView and vcViewConfirm share the type VerifyCodeView and differ only by id, so each field
   * follows whichever view carries its id in the layout.
   */
  @NonNull
  public final VerifyCodeView vcView;

  @NonNull
  public final VerifyCodeView vcViewConfirm;

  @NonNull
  public final LinearLayout webViewLayout;

  /**
   * Takes the root plus twenty-five views in a fixed order that bind must match. Several
   * parameters share a type (eight TextViews, six LinearLayouts, two VerifyCodeViews), so swapping
   * two of them in the call would still compile but bind the wrong views.
   */
  private ActivityCardOrderBinding(@NonNull FrameLayout rootView,
      @NonNull CardItemView cardItemView, @NonNull TextView etBirth, @NonNull View header,
      @NonNull Barrier headerBottom, @NonNull ImageView ivConstellation,
      @NonNull LinearLayout llBirth, @NonNull LinearLayout llConstellation,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llStorePrice,
      @NonNull LinearLayout llStorePwd, @NonNull LinearLayout llStorePwdConfirm,
      @NonNull LoadErrorView loadView, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvRechargeCard, @NonNull NestedScrollView svCardDetail,
      @NonNull ScrollPageTitleBarView svTitleBar, @NonNull TextView tvBirthDayTip,
      @NonNull TextView tvBuy, @NonNull TextView tvBuyCard, @NonNull TextView tvConstellation,
      @NonNull TextView tvDetail, @NonNull DinProTextView tvNeedPay, @NonNull VerifyCodeView vcView,
      @NonNull VerifyCodeView vcViewConfirm, @NonNull LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.cardItemView = cardItemView;
    this.etBirth = etBirth;
    this.header = header;
    this.headerBottom = headerBottom;
    this.ivConstellation = ivConstellation;
    this.llBirth = llBirth;
    this.llConstellation = llConstellation;
    this.llContainer = llContainer;
    this.llStorePrice = llStorePrice;
    this.llStorePwd = llStorePwd;
    this.llStorePwdConfirm = llStorePwdConfirm;
    this.loadView = loadView;
    this.rlBottom = rlBottom;
    this.rvRechargeCard = rvRechargeCard;
    this.svCardDetail = svCardDetail;
    this.svTitleBar = svTitleBar;
    this.tvBirthDayTip = tvBirthDayTip;
    this.tvBuy = tvBuy;
    this.tvBuyCard = tvBuyCard;
    this.tvConstellation = tvConstellation;
    this.tvDetail = tvDetail;
    this.tvNeedPay = tvNeedPay;
    this.vcView = vcView;
    this.vcViewConfirm = vcViewConfirm;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater, so the root added to
    // parent is the same one bind receives.
    View root = inflater.inflate(R.layout.activity_card_order, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id at the first missing view.
    // For example, if rlBottom is absent, twelve lookups have succeeded, the remaining twelve are
    // skipped, and the error names rlBottom.
    missingId: {
      id = R.id.cardItemView;
      CardItemView cardItemView = ViewBindings.findChildViewById(rootView, id);
      if (cardItemView == null) {
        break missingId;
      }

      id = R.id.etBirth;
      TextView etBirth = ViewBindings.findChildViewById(rootView, id);
      if (etBirth == null) {
        break missingId;
      }

      // Any view type with this id satisfies the lookup, because the target is declared as View.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The resource id is header_bottom while the field is headerBottom; a failure message shows
      // the underscore form.
      id = R.id.header_bottom;
      Barrier headerBottom = ViewBindings.findChildViewById(rootView, id);
      if (headerBottom == null) {
        break missingId;
      }

      id = R.id.ivConstellation;
      ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.llBirth;
      LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.llConstellation;
      LinearLayout llConstellation = ViewBindings.findChildViewById(rootView, id);
      if (llConstellation == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llStorePrice;
      LinearLayout llStorePrice = ViewBindings.findChildViewById(rootView, id);
      if (llStorePrice == null) {
        break missingId;
      }

      id = R.id.llStorePwd;
      LinearLayout llStorePwd = ViewBindings.findChildViewById(rootView, id);
      if (llStorePwd == null) {
        break missingId;
      }

      id = R.id.llStorePwdConfirm;
      LinearLayout llStorePwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llStorePwdConfirm == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadErrorView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rvRechargeCard;
      RecyclerView rvRechargeCard = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeCard == null) {
        break missingId;
      }

      id = R.id.svCardDetail;
      NestedScrollView svCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (svCardDetail == null) {
        break missingId;
      }

      id = R.id.svTitleBar;
      ScrollPageTitleBarView svTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (svTitleBar == null) {
        break missingId;
      }

      id = R.id.tvBirthDayTip;
      TextView tvBirthDayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDayTip == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // The resource id is tv_buy_card while the field is tvBuyCard; an error message uses the
      // underscore name.
      id = R.id.tv_buy_card;
      TextView tvBuyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCard == null) {
        break missingId;
      }

      id = R.id.tvConstellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvNeedPay;
      DinProTextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.vcView;
      VerifyCodeView vcView = ViewBindings.findChildViewById(rootView, id);
      if (vcView == null) {
        break missingId;
      }

      id = R.id.vcViewConfirm;
      VerifyCodeView vcViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vcViewConfirm == null) {
        break missingId;
      }

      // webViewLayout is the last of the twenty-five lookups, so its absence is reported only
      // after every earlier view has been found.
      id = R.id.webViewLayout;
      LinearLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ActivityCardOrderBinding((FrameLayout) rootView, cardItemView, etBirth, header,
          headerBottom, ivConstellation, llBirth, llConstellation, llContainer, llStorePrice,
          llStorePwd, llStorePwdConfirm, loadView, rlBottom, rvRechargeCard, svCardDetail,
          svTitleBar, tvBirthDayTip, tvBuy, tvBuyCard, tvConstellation, tvDetail, tvNeedPay, vcView,
          vcViewConfirm, webViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException naming the resource, such as
    // "com.lorvalio:id/vcViewConfirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
