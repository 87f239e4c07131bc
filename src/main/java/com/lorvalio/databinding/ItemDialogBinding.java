/*
 * Wraps the item_dialog layout, a LinearLayout root with an image and two texts for the dialog
 * picture, content and title. inflate builds the tree and passes it to bind. bind finds the three
 * children by id, throws on the first absent one, and otherwise returns an object holding them as
 * final fields.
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

public final class ItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogpic;

  @NonNull
  public final TextView tvDialogcontent;

  @NonNull
  public final TextView tvDialogtitle;

  private ItemDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogpic,
      @NonNull TextView tvDialogcontent, @NonNull TextView tvDialogtitle) {
    this.rootView = rootView;
    this.ivDialogpic = ivDialogpic;
    this.tvDialogcontent = tvDialogcontent;
    this.tvDialogtitle = tvDialogtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; attachToParent true then adds it to
    // parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run image, content, title, and id is updated before each one, so if iv_dialogpic
    // exists but tv_dialogcontent does not, the exception names tv_dialogcontent and
    // tv_dialogtitle is never checked.
    missingId: {
      id = R.id.iv_dialogpic;
      ImageView ivDialogpic = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogpic == null) {
        break missingId;
      }

      id = R.id.tv_dialogcontent;
      TextView tvDialogcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogcontent == null) {
        break missingId;
      }

      id = R.id.tv_dialogtitle;
      TextView tvDialogtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogtitle == null) {
        break missingId;
      }

      return new ItemDialogBinding((LinearLayout) rootView, ivDialogpic, tvDialogcontent,
          tvDialogtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
