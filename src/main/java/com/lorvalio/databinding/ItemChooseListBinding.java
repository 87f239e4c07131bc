/*
 * Binds the item_choose_list layout. inflate builds the tree, and bind resolves a CheckBox, a
 * plain View named line and the TextView tv_item under the LinearLayout root into public fields.
 * All three are required, and binding fails with a NullPointerException that names the first one
 * absent.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemChooseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbState;

  /**
   * Only View methods are reachable on this field without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvItem;

  private ItemChooseListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbState,
      @NonNull View line, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.cbState = cbState;
    this.line = line;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, so the returned root is the
    // item itself and bind can search it.
    View root = inflater.inflate(R.layout.item_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides which id is reported: with both cb_state and tv_item missing, the block
      // exits at cb_state and the message names it.
      id = R.id.cb_state;
      CheckBox cbState = ViewBindings.findChildViewById(rootView, id);
      if (cbState == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemChooseListBinding((LinearLayout) rootView, cbState, line, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
