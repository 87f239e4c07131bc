/*
 * Binds a layout whose root RelativeLayout is also exposed as rlAddressManageFootor, plus one
 * required TextView child. bind checks only that child and throws NullPointerException with its
 * resource name if it is absent.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class LayoutAddressManageFootorBinding implements ViewBinding {
  /**
   * rootView and rlAddressManageFootor refer to the same object, so either can be used for
   * root-level changes.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAddressManageFootor;

  @NonNull
  public final TextView tvAddAddressBtn;

  private LayoutAddressManageFootorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAddressManageFootor, @NonNull TextView tvAddAddressBtn) {
    this.rootView = rootView;
    this.rlAddressManageFootor = rlAddressManageFootor;
    this.tvAddAddressBtn = tvAddAddressBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressManageFootorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressManageFootorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_address_manage_footor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressManageFootorBinding bind(@NonNull View rootView) {
    // The root view itself serves as rlAddressManageFootor.
    RelativeLayout rlAddressManageFootor = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before the child check.
    int id;
    missingId: {
      // Only one lookup exists, so a failure always reports tvAddAddressBtn.
      id = R.id.tvAddAddressBtn;
      TextView tvAddAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddressBtn == null) {
        break missingId;
      }

      return new LayoutAddressManageFootorBinding((RelativeLayout) rootView,
          rlAddressManageFootor, tvAddAddressBtn);
    }
    // getResourceName yields the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
