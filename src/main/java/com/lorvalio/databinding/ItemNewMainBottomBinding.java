/*
 * Binds the item_new_main_bottom layout, a RelativeLayout root with seven required children: a
 * FrameLayout container, a RadioGroup with two RadioButtons, and a RelativeLayout with an image
 * view and a text view. Snake_case ids such as content_frag map to camelCase fields such as
 * contentFrag. inflate builds the tree and hands the root to bind, which resolves each id in turn
 * and either returns a complete binding or throws naming the first id it could not find.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemNewMainBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrag;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbShop;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final ImageView sendIgv;

  @NonNull
  public final RelativeLayout sendRl;

  @NonNull
  public final TextView sendTv;

  private ItemNewMainBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrag, @NonNull RadioButton rbMine, @NonNull RadioButton rbShop,
      @NonNull RadioGroup rgTab, @NonNull ImageView sendIgv, @NonNull RelativeLayout sendRl,
      @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.contentFrag = contentFrag;
    this.rbMine = rbMine;
    this.rbShop = rbShop;
    this.rgTab = rgTab;
    this.sendIgv = sendIgv;
    this.sendRl = sendRl;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // It delegates with a null parent and false, so the result is unattached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; attaching
    // happens separately below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMainBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any null lookup jump straight to the error path while id still holds
    // the id that failed.
    missingId: {
      id = R.id.content_frag;
      FrameLayout contentFrag = ViewBindings.findChildViewById(rootView, id);
      if (contentFrag == null) {
        break missingId;
      }

      // The buttons are looked up before rg_tab; each lookup searches all the views below the root
      // by id, so this order does not depend on how the views are nested.
      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_shop;
      RadioButton rbShop = ViewBindings.findChildViewById(rootView, id);
      if (rbShop == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.send_igv;
      ImageView sendIgv = ViewBindings.findChildViewById(rootView, id);
      if (sendIgv == null) {
        break missingId;
      }

      // send_rl is resolved as an ordinary descendant; a RelativeLayout with this id is found
      // whatever its position under the root.
      id = R.id.send_rl;
      RelativeLayout sendRl = ViewBindings.findChildViewById(rootView, id);
      if (sendRl == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // This is reached only when all seven views were found; the root must be a RelativeLayout or
      // the cast throws.
      return new ItemNewMainBottomBinding((RelativeLayout) rootView, contentFrag, rbMine, rbShop,
          rgTab, sendIgv, sendRl, sendTv);
    }
    // The int id is converted to a package:id/entry resource name so the exception names the
    // missing view, for example one ending in id/send_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
