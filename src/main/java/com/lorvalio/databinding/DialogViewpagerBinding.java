/*
 * Wraps the dialog_viewpager layout, exposing its LinearLayout root and seven children of mixed
 * types: a Button, an ImageView, a Material TabLayout, a FrameLayout, two TextViews and a
 * ViewPager2. The inflate overloads create the tree and call bind. bind resolves each child by id
 * in a fixed order and throws NullPointerException naming the first one that is absent. The class
 * only stores these views and does not connect tb to vp or attach any listeners.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvalio.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetChoose;

  @NonNull
  public final ImageView imgDialogClose;

  /**
   * Material Components TabLayout, resolved from R.id.tb. Any linking to vp must be done by the
   * caller.
   */
  @NonNull
  public final TabLayout tb;

  /**
   * Typed as FrameLayout, so TextView methods are not available on it without looking inside its
   * children.
   */
  @NonNull
  public final FrameLayout tvActivityReason;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvShowCantUser;

  /**
   * ViewPager2 resolved from R.id.vp. It is the last lookup in bind, so it is found only after the
   * other six.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this constructor, passing seven views already checked for null.
   */
  private DialogViewpagerBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetChoose,
      @NonNull ImageView imgDialogClose, @NonNull TabLayout tb,
      @NonNull FrameLayout tvActivityReason, @NonNull TextView tvGoodsName,
      @NonNull TextView tvShowCantUser, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnGetChoose = btnGetChoose;
    this.imgDialogClose = imgDialogClose;
    this.tb = tb;
    this.tvActivityReason = tvActivityReason;
    this.tvGoodsName = tvGoodsName;
    this.tvShowCantUser = tvShowCantUser;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to build LayoutParams. Whether the view is added to it
    // depends on the next step, which throws NullPointerException for a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewpagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, then breaks out of the block on null, so the error path
    // always knows which view was missing. For example, if tv_activity_reason is absent,
    // btn_get_choose, img_dialog_close and tb have been found, the three later ids are never
    // searched, and tv_activity_reason is reported.
    missingId: {
      id = R.id.btn_get_choose;
      Button btnGetChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnGetChoose == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.tb;
      TabLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_activity_reason;
      FrameLayout tvActivityReason = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityReason == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_show_cant_user;
      TextView tvShowCantUser = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCantUser == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogViewpagerBinding((LinearLayout) rootView, btnGetChoose, imgDialogClose, tb,
          tvActivityReason, tvGoodsName, tvShowCantUser, vp);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
