/*
 * Binds the item_card_choose layout. inflate builds the tree and bind looks up eight required
 * descendants under the RelativeLayout root, in declaration order, before it constructs the
 * instance that exposes them as public final fields. The field types follow the lookups, so
 * rlRight is a LinearLayout and tvExpiredTime is the app's DinProTextView. A missing id ends
 * binding with a NullPointerException that carries that id's resource name.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class ItemCardChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCardChoose;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvChooseCardExpiredTimeTag;

  @NonNull
  public final DinProTextView tvExpiredTime;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ItemCardChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llCardChoose, @NonNull RelativeLayout rlLeft,
      @NonNull LinearLayout rlRight, @NonNull TextView tvCardName, @NonNull TextView tvCardNum,
      @NonNull TextView tvChooseCardExpiredTimeTag, @NonNull DinProTextView tvExpiredTime) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llCardChoose = llCardChoose;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvCardName = tvCardName;
    this.tvCardNum = tvCardNum;
    this.tvChooseCardExpiredTimeTag = tvChooseCardExpiredTimeTag;
    this.tvExpiredTime = tvExpiredTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Attaching is done separately, so the returned
    // view is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_card_choose, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null one breaks out with id left on it. If
    // ivCheck and llCardChoose resolve but rlLeft does not, id is R.id.rlLeft and the later
    // lookups never run.
    missingId: {
      id = R.id.ivCheck;
      // findChildViewById takes its target type from the assignment, so a view of an unrelated
      // class under this id fails with ClassCastException rather than returning null.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llCardChoose;
      LinearLayout llCardChoose = ViewBindings.findChildViewById(rootView, id);
      if (llCardChoose == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlRight;
      LinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvChooseCardExpiredTimeTag;
      TextView tvChooseCardExpiredTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCardExpiredTimeTag == null) {
        break missingId;
      }

      id = R.id.tvExpiredTime;
      DinProTextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      return new ItemCardChooseBinding((RelativeLayout) rootView, ivCheck, llCardChoose, rlLeft,
          rlRight, tvCardName, tvCardNum, tvChooseCardExpiredTimeTag, tvExpiredTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
