/*
 * Binds the popup_share_web layout. inflate builds the tree, and bind then finds eight descendant
 * views by id: six LinearLayouts, the tvCancelShare text view and vb. It puts them, together with
 * the RelativeLayout root, into the final fields of a new instance. Either all eight are found and
 * a binding is returned, or an exception naming the first missing id is thrown.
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

public final class PopupShareWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llLocalPic;

  @NonNull
  public final LinearLayout llWX;

  @NonNull
  public final LinearLayout llWXLine;

  @NonNull
  public final LinearLayout llWechatContainer;

  @NonNull
  public final LinearLayout llweb;

  @NonNull
  public final TextView tvCancelShare;

  @NonNull
  public final View vb;

  private PopupShareWebBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llLocalPic, @NonNull LinearLayout llWX, @NonNull LinearLayout llWXLine,
      @NonNull LinearLayout llWechatContainer, @NonNull LinearLayout llweb,
      @NonNull TextView tvCancelShare, @NonNull View vb) {
    this.rootView = rootView;
    this.ll = ll;
    this.llLocalPic = llLocalPic;
    this.llWX = llWX;
    this.llWXLine = llWXLine;
    this.llWechatContainer = llWechatContainer;
    this.llweb = llweb;
    this.tvCancelShare = tvCancelShare;
    this.vb = vb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here inflate passes false and adds the view itself afterwards. Passing true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.popup_share_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. With llWX and llweb both absent, the break happens at llWX, and
    // only that name appears in the message.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llLocalPic;
      LinearLayout llLocalPic = ViewBindings.findChildViewById(rootView, id);
      if (llLocalPic == null) {
        break missingId;
      }

      id = R.id.llWX;
      LinearLayout llWX = ViewBindings.findChildViewById(rootView, id);
      if (llWX == null) {
        break missingId;
      }

      id = R.id.llWXLine;
      LinearLayout llWXLine = ViewBindings.findChildViewById(rootView, id);
      if (llWXLine == null) {
        break missingId;
      }

      id = R.id.llWechatContainer;
      LinearLayout llWechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWechatContainer == null) {
        break missingId;
      }

      id = R.id.llweb;
      LinearLayout llweb = ViewBindings.findChildViewById(rootView, id);
      if (llweb == null) {
        break missingId;
      }

      id = R.id.tvCancelShare;
      TextView tvCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelShare == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // The constructor arguments follow field order; all eight are non-null at this point.
      return new PopupShareWebBinding((RelativeLayout) rootView, ll, llLocalPic, llWX, llWXLine,
          llWechatContainer, llweb, tvCancelShare, vb);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
