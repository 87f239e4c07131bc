/*
 * Binds the activity_about_us_jiahe layout: a LinearLayout root, two RelativeLayout rows, and text
 * views, two of which are DinProTextView. It uses the same ids in the same order as the other
 * about-us binding, so the same view names are required in both layouts. inflate creates the tree
 * and forwards it to bind. bind either returns an instance with all eight references set or throws
 * for the first id it cannot find.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class ActivityAboutUsJiaheBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPhonenum;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final DinProTextView tvPhonenum;

  @NonNull
  public final DinProTextView tvWeb;

  @NonNull
  public final TextView tvWebName;

  @NonNull
  public final TextView tvWeiboName;

  @NonNull
  public final TextView tvWxName;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ActivityAboutUsJiaheBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPhonenum, @NonNull RelativeLayout rlWeb,
      @NonNull TextView tvPhoneName, @NonNull DinProTextView tvPhonenum,
      @NonNull DinProTextView tvWeb, @NonNull TextView tvWebName, @NonNull TextView tvWeiboName,
      @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.rlPhonenum = rlPhonenum;
    this.rlWeb = rlWeb;
    this.tvPhoneName = tvPhoneName;
    this.tvPhonenum = tvPhonenum;
    this.tvWeb = tvWeb;
    this.tvWebName = tvWebName;
    this.tvWeiboName = tvWeiboName;
    this.tvWxName = tvWxName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityAboutUsJiaheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsJiaheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_about_us_jiahe, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsJiaheBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Writing id before each lookup means a break leaves it set to the first missing view's id,
      // not the last one checked.
      id = R.id.rl_phonenum;
      RelativeLayout rlPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (rlPhonenum == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout rlWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_phonenum;
      DinProTextView tvPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenum == null) {
        break missingId;
      }

      id = R.id.tv_web;
      DinProTextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      id = R.id.tv_web_name;
      TextView tvWebName = ViewBindings.findChildViewById(rootView, id);
      if (tvWebName == null) {
        break missingId;
      }

      id = R.id.tv_weibo_name;
      TextView tvWeiboName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboName == null) {
        break missingId;
      }

      // Last of the eight checks; passing it means the whole set is present.
      id = R.id.tv_wx_name;
      TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      return new ActivityAboutUsJiaheBinding((LinearLayout) rootView, rlPhonenum, rlWeb,
          tvPhoneName, tvPhonenum, tvWeb, tvWebName, tvWeiboName, tvWxName);
    }
    // getResourceName gives the package:id/name form, so the error names the missing view by its
    // resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
