/*
 * Wraps the item_game_tickets layout so callers reach its thirteen child views through typed final
 * fields instead of repeated lookups. Both inflate overloads inflate that layout and end in bind,
 * and bind can also be given a root inflated elsewhere. bind checks every child in a fixed order.
 * It either returns a binding with no null field or throws naming the first absent id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

/**
 * Every field is assigned once in the private constructor, and only bind calls it, after all
 * lookups succeed.
 */
public final class ItemGameTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTicketsPic;

  @NonNull
  public final ImageView ivLargeBar;

  @NonNull
  public final ImageView ivSellOrderStatus;

  @NonNull
  public final LinearLayout lineShowQrcode;

  @NonNull
  public final LinearLayout lineStatusNotOpen;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final TextView tvFilmTime;

  @NonNull
  public final TextView tvGoosTotal;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvQxcode;

  @NonNull
  public final TextView tvSellTag;

  @NonNull
  public final TextView tvTicketsName;

  @NonNull
  public final TextView tvorderstatusnote;

  private ItemGameTicketsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTicketsPic,
      @NonNull ImageView ivLargeBar, @NonNull ImageView ivSellOrderStatus,
      @NonNull LinearLayout lineShowQrcode, @NonNull LinearLayout lineStatusNotOpen,
      @NonNull ListView mListView, @NonNull TextView tvFilmTime, @NonNull TextView tvGoosTotal,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvQxcode, @NonNull TextView tvSellTag,
      @NonNull TextView tvTicketsName, @NonNull TextView tvorderstatusnote) {
    this.rootView = rootView;
    this.imgTicketsPic = imgTicketsPic;
    this.ivLargeBar = ivLargeBar;
    this.ivSellOrderStatus = ivSellOrderStatus;
    this.lineShowQrcode = lineShowQrcode;
    this.lineStatusNotOpen = lineStatusNotOpen;
    this.mListView = mListView;
    this.tvFilmTime = tvFilmTime;
    this.tvGoosTotal = tvGoosTotal;
    this.tvOrderStatus = tvOrderStatus;
    this.tvQxcode = tvQxcode;
    this.tvSellTag = tvSellTag;
    this.tvTicketsName = tvTicketsName;
    this.tvorderstatusnote = tvorderstatusnote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root's layout parameters are not resolved against
    // any container, so whoever adds the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is always
    // deferred here and done by hand below.
    View root = inflater.inflate(R.layout.item_game_tickets, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the view is added before bind runs, so a bind failure leaves it already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTicketsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the resource id in id before its lookup, so when a lookup returns null and
    // the break leaves this block, id still names the missing view; the first absent view in this
    // order is the one reported.
    missingId: {
      id = R.id.img_tickets_pic;
      ImageView imgTicketsPic = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketsPic == null) {
        break missingId;
      }

      id = R.id.ivLargeBar;
      ImageView ivLargeBar = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeBar == null) {
        break missingId;
      }

      id = R.id.ivSellOrderStatus;
      ImageView ivSellOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSellOrderStatus == null) {
        break missingId;
      }

      id = R.id.line_show_qrcode;
      LinearLayout lineShowQrcode = ViewBindings.findChildViewById(rootView, id);
      if (lineShowQrcode == null) {
        break missingId;
      }

      id = R.id.line_status_not_open;
      LinearLayout lineStatusNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (lineStatusNotOpen == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.tvFilmTime;
      TextView tvFilmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmTime == null) {
        break missingId;
      }

      id = R.id.tv_goos_total;
      TextView tvGoosTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoosTotal == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_qxcode;
      TextView tvQxcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQxcode == null) {
        break missingId;
      }

      id = R.id.tvSellTag;
      TextView tvSellTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTag == null) {
        break missingId;
      }

      id = R.id.tv_tickets_name;
      TextView tvTicketsName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsName == null) {
        break missingId;
      }

      id = R.id.tvorderstatusnote;
      TextView tvorderstatusnote = ViewBindings.findChildViewById(rootView, id);
      if (tvorderstatusnote == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view, so every argument is non-null here.
      return new ItemGameTicketsBinding((LinearLayout) rootView, imgTicketsPic, ivLargeBar,
          ivSellOrderStatus, lineShowQrcode, lineStatusNotOpen, mListView, tvFilmTime, tvGoosTotal,
          tvOrderStatus, tvQxcode, tvSellTag, tvTicketsName, tvorderstatusnote);
    }
    // The message uses the failing id's resource name, for example a layout lacking tv_qxcode
    // yields "Missing required view with ID: <package>:id/tv_qxcode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
