/*
 * Binds item_set_list, a RelativeLayout root with eleven required children: text, image and layout
 * views, including the containers rlMall, rlOrder and llTextContainer. Both inflate overloads
 * produce a fresh tree and pass it to bind. bind resolves every id beneath the root in declaration
 * order and returns the binding only when none is missing. Each lookup searches the whole subtree
 * below the root, so a view nested inside one of the container fields is still found by its own
 * id.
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

public final class ItemSetListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it with the RelativeLayout type that bind
   * cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DinProTextView content;

  @NonNull
  public final ImageView ivArrowClick;

  @NonNull
  public final ImageView ivMallBg;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlMall;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final TextView tvMallDesc;

  @NonNull
  public final DinProTextView tvMallNum;

  @NonNull
  public final TextView tvMallUnit;

  @NonNull
  public final TextView tvNoMall;

  /**
   * Only bind calls this. Several parameters share the TextView, DinProTextView, ImageView or
   * RelativeLayout types, so a reordered argument list would compile and silently bind the wrong
   * views.
   */
  private ItemSetListBinding(@NonNull RelativeLayout rootView, @NonNull DinProTextView content,
      @NonNull ImageView ivArrowClick, @NonNull ImageView ivMallBg,
      @NonNull LinearLayout llTextContainer, @NonNull TextView name, @NonNull RelativeLayout rlMall,
      @NonNull RelativeLayout rlOrder, @NonNull TextView tvMallDesc,
      @NonNull DinProTextView tvMallNum, @NonNull TextView tvMallUnit,
      @NonNull TextView tvNoMall) {
    this.rootView = rootView;
    this.content = content;
    this.ivArrowClick = ivArrowClick;
    this.ivMallBg = ivMallBg;
    this.llTextContainer = llTextContainer;
    this.name = name;
    this.rlMall = rlMall;
    this.rlOrder = rlOrder;
    this.tvMallDesc = tvMallDesc;
    this.tvMallNum = tvMallNum;
    this.tvMallUnit = tvMallUnit;
    this.tvNoMall = tvNoMall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes of the root element are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done separately, so the
    // returned binding always wraps the item root and not the parent.
    View root = inflater.inflate(R.layout.item_set_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids mix camelCase and snake_case spellings, such as rlMall beside rl_order, and must
      // match the layout exactly; a renamed id makes its lookup return null and sends control to
      // the throw below.
      id = R.id.content;
      DinProTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivArrowClick;
      ImageView ivArrowClick = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowClick == null) {
        break missingId;
      }

      id = R.id.ivMallBg;
      ImageView ivMallBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMallBg == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rlMall;
      RelativeLayout rlMall = ViewBindings.findChildViewById(rootView, id);
      if (rlMall == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.tvMallDesc;
      TextView tvMallDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMallDesc == null) {
        break missingId;
      }

      id = R.id.tvMallNum;
      DinProTextView tvMallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMallNum == null) {
        break missingId;
      }

      id = R.id.tvMallUnit;
      TextView tvMallUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMallUnit == null) {
        break missingId;
      }

      id = R.id.tvNoMall;
      TextView tvNoMall = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMall == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root element; another root type fails with
      // ClassCastException even after every lookup succeeded.
      return new ItemSetListBinding((RelativeLayout) rootView, content, ivArrowClick, ivMallBg,
          llTextContainer, name, rlMall, rlOrder, tvMallDesc, tvMallNum, tvMallUnit, tvNoMall);
    }
    // id names the first lookup that came back null, and getResourceName turns it into a
    // package:type/entry name. So a missing tvNoMall yields a message ending in id/tvNoMall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
