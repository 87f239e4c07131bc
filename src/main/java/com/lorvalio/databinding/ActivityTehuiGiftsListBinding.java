/*
 * Holds typed references to the activity_tehui_gifts_list layout. Its FrameLayout root contains
 * nine required children: four image views, a nested scroll view, a RecyclerView, a
 * SmartRefreshLayout, a LinearLayout and a text view. inflate creates the layout and forwards its
 * root to bind. bind checks the IDs one by one in a fixed order, throws a NullPointerException
 * naming the first one that is absent, and otherwise builds an instance in which every public
 * field is non-null.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTehuiGiftsListBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to FrameLayout, so the layout must use that root
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView ivBackPressed;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcvGifts;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as ImageView, so the view with this ID in the layout must be an ImageView. Assigning
   * the lookup result to a mismatched type would throw ClassCastException in bind.
   */
  @NonNull
  public final ImageView textView2;

  @NonNull
  public final LinearLayout titleBackground;

  @NonNull
  public final TextView tvCinmerName;

  /**
   * Only bind calls this, with references it has already checked, so no validation is repeated
   * here.
   */
  private ActivityTehuiGiftsListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgChoose, @NonNull ImageView ivBackPressed,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rcvGifts,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView textView2,
      @NonNull LinearLayout titleBackground, @NonNull TextView tvCinmerName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgChoose = imgChoose;
    this.ivBackPressed = ivBackPressed;
    this.nestedScrollView = nestedScrollView;
    this.rcvGifts = rcvGifts;
    this.refreshLayout = refreshLayout;
    this.textView2 = textView2;
    this.titleBackground = titleBackground;
    this.tvCinmerName = tvCinmerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTehuiGiftsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTehuiGiftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params. Attachment is always deferred so
    // that bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_tehui_gifts_list, parent, false);
    // Requesting attachment with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTehuiGiftsListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its resource name.
    int id;
    // Lookups start with imageView and end with tv_cinmer_name, and stop at the first miss. If
    // both rcv_gifts and refreshLayout were absent, only rcv_gifts would be named in the message.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_choose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.iv_back_pressed;
      ImageView ivBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPressed == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcv_gifts;
      RecyclerView rcvGifts = ViewBindings.findChildViewById(rootView, id);
      if (rcvGifts == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title_background;
      LinearLayout titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.tv_cinmer_name;
      TextView tvCinmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinmerName == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new ActivityTehuiGiftsListBinding((FrameLayout) rootView, imageView, imgChoose,
          ivBackPressed, nestedScrollView, rcvGifts, refreshLayout, textView2, titleBackground,
          tvCinmerName);
    }
    // The message carries the resource's full package:type/entry name, for example one ending in
    // id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
