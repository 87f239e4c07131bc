/*
 * Keeps typed references to seven child views of the popup_call_phone layout, so callers reach
 * them without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks the children up in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first id it cannot find. No field is reassigned after
 * construction, and getRoot returns the same FrameLayout that bind received.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class PopupCallPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lineCallPhone2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llWechatContainer;

  @NonNull
  public final TextView tvCancelShare;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final View vb;

  private PopupCallPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lineCallPhone2, @NonNull LinearLayout ll,
      @NonNull LinearLayout llWechatContainer, @NonNull TextView tvCancelShare,
      @NonNull TextView tvPhone1, @NonNull TextView tvPhone2, @NonNull View vb) {
    this.rootView = rootView;
    this.lineCallPhone2 = lineCallPhone2;
    this.ll = ll;
    this.llWechatContainer = llWechatContainer;
    this.tvCancelShare = tvCancelShare;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.vb = vb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to turn the root's layout_ attributes into
    // layout params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate returns the
    // parent instead of the new root when it attaches; the parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.popup_call_phone, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCallPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.line_call_phone2;
      LinearLayout lineCallPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (lineCallPhone2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llWechatContainer;
      LinearLayout llWechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWechatContainer == null) {
        break missingId;
      }

      id = R.id.tvCancelShare;
      TextView tvCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelShare == null) {
        break missingId;
      }

      // Order decides the message: if tv_phone_1 and tv_phone_2 are both absent, the block exits
      // here and only tv_phone_1 is named.
      id = R.id.tv_phone_1;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone_2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout, since only the
      // children are checked.
      return new PopupCallPhoneBinding((FrameLayout) rootView, lineCallPhone2, ll,
          llWechatContainer, tvCancelShare, tvPhone1, tvPhone2, vb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
