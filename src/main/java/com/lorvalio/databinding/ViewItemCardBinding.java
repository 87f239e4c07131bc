/*
 * Gives typed access to the 29 views of the view_item_card layout. Unlike the other bindings,
 * inflate requires a parent: it inflates the layout straight into that parent and then runs bind
 * on the parent, so the parent becomes the root and the lookups search all of its children. bind
 * checks each ID in a fixed order. It either returns an instance holding every view or throws,
 * naming the first ID it did not find. The only state is the final fields, which the constructor
 * sets once.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

import java.util.Objects;

public final class ViewItemCardBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view was passed to bind; when inflate is
   * used, that is the caller's parent, not a view declared in the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field is non-null once construction succeeds, because bind reaches the
   * constructor only after all 29 lookups have returned a view.
   */
  @NonNull
  public final CardView cvCardItem;

  @NonNull
  public final ImageView ivBand;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivUPlusReNew;

  @NonNull
  public final ImageView ivUpgrade;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llCardBtnAndYe;

  @NonNull
  public final LinearLayout llCardListContent;

  @NonNull
  public final LinearLayout llCardPrice;

  @NonNull
  public final LinearLayout llCardTimeAndStatus;

  @NonNull
  public final LinearLayout llOpenPrice;

  @NonNull
  public final LinearLayout llRightTopContent;

  @NonNull
  public final RelativeLayout rlBecomeCard;

  @NonNull
  public final RelativeLayout rlCardBg;

  @NonNull
  public final TextView tvBecomeCard;

  /**
   * The assignment in bind casts the found view, so a view of another class under this ID throws a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final DinProTextView tvCardMoney;

  @NonNull
  public final DinProTextView tvCardName;

  @NonNull
  public final DinProTextView tvCardNo;

  @NonNull
  public final TextView tvCardPriceTitle;

  @NonNull
  public final TextView tvCardTypeTag;

  @NonNull
  public final TextView tvEquityContent;

  @NonNull
  public final DinProTextView tvExpiredTime;

  @NonNull
  public final TextView tvExpiredTimeTag;

  @NonNull
  public final DinProTextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTimeE;

  @NonNull
  public final TextView tvTipsCard;

  /**
   * Takes the views in the same order bind finds them; it only stores them and does no checks of
   * its own.
   */
  private ViewItemCardBinding(@NonNull View rootView, @NonNull CardView cvCardItem,
      @NonNull ImageView ivBand, @NonNull ImageView ivCardBg, @NonNull ImageView ivQr,
      @NonNull ImageView ivUPlusReNew, @NonNull ImageView ivUpgrade,
      @NonNull LinearLayout llBtnContainer, @NonNull LinearLayout llCardBtnAndYe,
      @NonNull LinearLayout llCardListContent, @NonNull LinearLayout llCardPrice,
      @NonNull LinearLayout llCardTimeAndStatus, @NonNull LinearLayout llOpenPrice,
      @NonNull LinearLayout llRightTopContent, @NonNull RelativeLayout rlBecomeCard,
      @NonNull RelativeLayout rlCardBg, @NonNull TextView tvBecomeCard,
      @NonNull DinProTextView tvCardMoney, @NonNull DinProTextView tvCardName,
      @NonNull DinProTextView tvCardNo, @NonNull TextView tvCardPriceTitle,
      @NonNull TextView tvCardTypeTag, @NonNull TextView tvEquityContent,
      @NonNull DinProTextView tvExpiredTime, @NonNull TextView tvExpiredTimeTag,
      @NonNull DinProTextView tvPrice, @NonNull TextView tvPriceType, @NonNull TextView tvTag,
      @NonNull TextView tvTimeE, @NonNull TextView tvTipsCard) {
    this.rootView = rootView;
    this.cvCardItem = cvCardItem;
    this.ivBand = ivBand;
    this.ivCardBg = ivCardBg;
    this.ivQr = ivQr;
    this.ivUPlusReNew = ivUPlusReNew;
    this.ivUpgrade = ivUpgrade;
    this.llBtnContainer = llBtnContainer;
    this.llCardBtnAndYe = llCardBtnAndYe;
    this.llCardListContent = llCardListContent;
    this.llCardPrice = llCardPrice;
    this.llCardTimeAndStatus = llCardTimeAndStatus;
    this.llOpenPrice = llOpenPrice;
    this.llRightTopContent = llRightTopContent;
    this.rlBecomeCard = rlBecomeCard;
    this.rlCardBg = rlCardBg;
    this.tvBecomeCard = tvBecomeCard;
    this.tvCardMoney = tvCardMoney;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.tvCardPriceTitle = tvCardPriceTitle;
    this.tvCardTypeTag = tvCardTypeTag;
    this.tvEquityContent = tvEquityContent;
    this.tvExpiredTime = tvExpiredTime;
    this.tvExpiredTimeTag = tvExpiredTimeTag;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvTag = tvTag;
    this.tvTimeE = tvTimeE;
    this.tvTipsCard = tvTipsCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly as well as annotated, so a null parent fails at once with the message
    // "parent" instead of later, during inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, making its views children of parent;
    // the return value is parent itself and is not needed.
    inflater.inflate(R.layout.view_item_card, parent);
    // Binding to parent means the lookups search everything under parent, so a view with the same
    // ID that was already under parent may be found before the one just added.
    return bind(parent);
  }

  /**
   * findChildViewById searches only below rootView, never rootView's own ID, and finds nothing if
   * rootView is not a ViewGroup, in which case the first lookup already fails.
   */
  @NonNull
  public static ViewItemCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, so
    // only the success path reaches the return inside the block, and every other path falls
    // through to the throw below.
    missingId: {
      // Example: if the layout has cvCardItem, ivBand and ivCardBg but no ivQr, three lookups
      // succeed, id is left as R.id.ivQr, and the exception names that resource.
      id = R.id.cvCardItem;
      CardView cvCardItem = ViewBindings.findChildViewById(rootView, id);
      if (cvCardItem == null) {
        break missingId;
      }

      id = R.id.ivBand;
      ImageView ivBand = ViewBindings.findChildViewById(rootView, id);
      if (ivBand == null) {
        break missingId;
      }

      id = R.id.ivCardBg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ivUPlusReNew;
      ImageView ivUPlusReNew = ViewBindings.findChildViewById(rootView, id);
      if (ivUPlusReNew == null) {
        break missingId;
      }

      id = R.id.ivUpgrade;
      ImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.llBtnContainer;
      LinearLayout llBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.llCardBtnAndYe;
      LinearLayout llCardBtnAndYe = ViewBindings.findChildViewById(rootView, id);
      if (llCardBtnAndYe == null) {
        break missingId;
      }

      id = R.id.llCardListContent;
      LinearLayout llCardListContent = ViewBindings.findChildViewById(rootView, id);
      if (llCardListContent == null) {
        break missingId;
      }

      id = R.id.llCardPrice;
      LinearLayout llCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCardPrice == null) {
        break missingId;
      }

      id = R.id.llCardTimeAndStatus;
      LinearLayout llCardTimeAndStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCardTimeAndStatus == null) {
        break missingId;
      }

      id = R.id.llOpenPrice;
      LinearLayout llOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOpenPrice == null) {
        break missingId;
      }

      id = R.id.llRightTopContent;
      LinearLayout llRightTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llRightTopContent == null) {
        break missingId;
      }

      id = R.id.rlBecomeCard;
      RelativeLayout rlBecomeCard = ViewBindings.findChildViewById(rootView, id);
      if (rlBecomeCard == null) {
        break missingId;
      }

      id = R.id.rlCardBg;
      RelativeLayout rlCardBg = ViewBindings.findChildViewById(rootView, id);
      if (rlCardBg == null) {
        break missingId;
      }

      id = R.id.tvBecomeCard;
      TextView tvBecomeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeCard == null) {
        break missingId;
      }

      id = R.id.tvCardMoney;
      DinProTextView tvCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMoney == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      DinProTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      DinProTextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      // The field is tvCardPriceTitle but the layout ID is tv_card_price_title, so searching the
      // layouts for the field name will not find this view.
      id = R.id.tv_card_price_title;
      TextView tvCardPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvCardTypeTag;
      TextView tvCardTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeTag == null) {
        break missingId;
      }

      id = R.id.tvEquityContent;
      TextView tvEquityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityContent == null) {
        break missingId;
      }

      id = R.id.tvExpiredTime;
      DinProTextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tvExpiredTimeTag;
      TextView tvExpiredTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTimeTag == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      DinProTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceType;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      // Same mismatch here: the field is tvTag, the layout ID is tv_tag.
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTimeE;
      TextView tvTimeE = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeE == null) {
        break missingId;
      }

      id = R.id.tvTipsCard;
      TextView tvTipsCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCard == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; many neighbours share a type,
      // so a swap would still compile and bind the wrong views to fields.
      return new ViewItemCardBinding(rootView, cvCardItem, ivBand, ivCardBg, ivQr, ivUPlusReNew,
          ivUpgrade, llBtnContainer, llCardBtnAndYe, llCardListContent, llCardPrice,
          llCardTimeAndStatus, llOpenPrice, llRightTopContent, rlBecomeCard, rlCardBg, tvBecomeCard,
          tvCardMoney, tvCardName, tvCardNo, tvCardPriceTitle, tvCardTypeTag, tvEquityContent,
          tvExpiredTime, tvExpiredTimeTag, tvPrice, tvPriceType, tvTag, tvTimeE, tvTipsCard);
    }
    // getResourceName returns the package:type/entry form, so the message shows the full resource
    // name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so callers that handle
    // missing views must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
