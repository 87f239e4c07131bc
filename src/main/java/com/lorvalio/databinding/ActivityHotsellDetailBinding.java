/*
 * Binds the views of the activity_hotsell_detail layout, whose root is a FrameLayout, to typed
 * fields: one button, two image views, a RecyclerView and two text views. Both inflate overloads
 * end in bind, which looks up all six views by id and builds the object only when each one is
 * found. The constructor is private, so bind is the only way to get an instance, and every field
 * is final and set once there.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ActivityHotsellDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnJoinShoppingCart;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RecyclerView rvGoodList;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodSend;

  private ActivityHotsellDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnJoinShoppingCart, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull RecyclerView rvGoodList, @NonNull TextView tvGoodNum,
      @NonNull TextView tvGoodSend) {
    this.rootView = rootView;
    this.btnJoinShoppingCart = btnJoinShoppingCart;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.rvGoodList = rvGoodList;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodSend = tvGoodSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotsellDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotsellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the view returned is the layout's own root;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_hotsell_detail, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotsellDetailBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // id is set before each lookup, so a null result breaks out with id naming that view; if
    // btn_joinShoppingCart and iv_add are found but iv_reduce is not, the last three lookups never
    // run and the message names iv_reduce.
    missingId: {
      id = R.id.btn_joinShoppingCart;
      Button btnJoinShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinShoppingCart == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.rv_good_list;
      RecyclerView rvGoodList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodList == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_good_send;
      TextView tvGoodSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSend == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new ActivityHotsellDetailBinding((FrameLayout) rootView, btnJoinShoppingCart, ivAdd,
          ivReduce, rvGoodList, tvGoodNum, tvGoodSend);
    }
    // Reached only through a break, so id holds the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
