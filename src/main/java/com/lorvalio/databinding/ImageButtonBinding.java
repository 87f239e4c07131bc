/*
 * Binds the image_button layout, whose LinearLayout root also serves as titleBtn, with an
 * ImageView and a TextView inside it. inflate produces the root detached, optionally adds it to
 * parent, and hands it to bind. bind takes titleBtn from the root by cast and looks up only the
 * two children, throwing with the id of whichever is missing first.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ImageButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the root view, so titleBtn and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout titleBtn;

  @NonNull
  public final ImageView titleBtnIv;

  @NonNull
  public final TextView titleBtnTv;

  private ImageButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBtn,
      @NonNull ImageView titleBtnIv, @NonNull TextView titleBtnTv) {
    this.rootView = rootView;
    this.titleBtn = titleBtn;
    this.titleBtnIv = titleBtnIv;
    this.titleBtnTv = titleBtnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_button, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup, and no id is recorded for it. A root that
      // is not a LinearLayout therefore throws ClassCastException instead of the missing-view
      // message.
      LinearLayout titleBtn = (LinearLayout) rootView;

      id = R.id.title_btn_iv;
      ImageView titleBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnIv == null) {
        break missingId;
      }

      id = R.id.title_btn_tv;
      TextView titleBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnTv == null) {
        break missingId;
      }

      return new ImageButtonBinding((LinearLayout) rootView, titleBtn, titleBtnIv, titleBtnTv);
    }
    // Only title_btn_iv or title_btn_tv can reach this point, because the root cast above stores
    // no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
