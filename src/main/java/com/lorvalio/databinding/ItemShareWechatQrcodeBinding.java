/*
 * Binds item_share_wechat_qrcode, a LinearLayout root containing two required LinearLayout rows,
 * line_qrcode and line_wechat. The inflate overloads build the tree and pass it to bind. bind
 * fetches both rows under the root and returns the binding only when both are present; otherwise
 * it throws with the resource name of the missing id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemShareWechatQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineQrcode;

  @NonNull
  public final LinearLayout lineWechat;

  /**
   * Both rows share one type, so swapping the arguments in bind would compile yet bind each field
   * to the other row.
   */
  private ItemShareWechatQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineQrcode, @NonNull LinearLayout lineWechat) {
    this.rootView = rootView;
    this.lineQrcode = lineQrcode;
    this.lineWechat = lineWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareWechatQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareWechatQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_wechat_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareWechatQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // line_qrcode is checked first, so if both rows are missing the message names only
      // line_qrcode.
      id = R.id.line_qrcode;
      LinearLayout lineQrcode = ViewBindings.findChildViewById(rootView, id);
      if (lineQrcode == null) {
        break missingId;
      }

      id = R.id.line_wechat;
      LinearLayout lineWechat = ViewBindings.findChildViewById(rootView, id);
      if (lineWechat == null) {
        break missingId;
      }

      return new ItemShareWechatQrcodeBinding((LinearLayout) rootView, lineQrcode, lineWechat);
    }
    // id holds whichever of the two lookups failed; its resource name, in package:type/entry form,
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
