/*
 * Holds typed references to the views of the activity_about_us_dadi layout: a LinearLayout root,
 * two RelativeLayout rows and six text views, two of them DinProTextView. Callers either call
 * inflate, which builds the tree and hands it to bind, or pass an existing tree straight to bind.
 * bind looks up the eight child ids in a fixed order. It either returns an instance with every
 * field filled or throws naming the first id it could not find, so no public field is ever null on
 * a returned instance.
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

public final class ActivityAboutUsDadiBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts the passed view to LinearLayout only after all lookups
   * succeed, so a different root type fails there with a ClassCastException.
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
   * Private, so instances come only from bind once every lookup has returned a view.
   */
  private ActivityAboutUsDadiBinding(@NonNull LinearLayout rootView,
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
   * Overload with no parent: the inflated root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityAboutUsDadiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsDadiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent still supplies layout params, and the call
    // returns the layout's own top view rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_about_us_dadi, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsDadiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup, so after a break it still names the view that was not
      // found.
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

      id = R.id.tv_wx_name;
      TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ActivityAboutUsDadiBinding((LinearLayout) rootView, rlPhonenum, rlWeb,
          tvPhoneName, tvPhonenum, tvWeb, tvWebName, tvWeiboName, tvWxName);
    }
    // Converts the numeric id to its full resource name; if rl_web were absent, the message would
    // end with something like "<package>:id/rl_web".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
