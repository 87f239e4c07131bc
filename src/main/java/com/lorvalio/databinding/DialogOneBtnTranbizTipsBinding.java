/*
 * Binds the dialog_one_btn_tranbiz_tips layout to typed fields. inflate creates the views and
 * passes the root to bind, which finds a RelativeLayout and a TextView by id. bind returns a
 * binding only when both are found and otherwise throws with the missing resource name. The root
 * must be a LinearLayout.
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

@SuppressWarnings("ALL")
public final class DialogOneBtnTranbizTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlOneBtn;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after both children have been resolved.
   */
  private DialogOneBtnTranbizTipsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlOneBtn, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rlOneBtn = rlOneBtn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneBtnTranbizTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneBtnTranbizTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root rather than the parent. Adding the view
    // by hand afterwards still attaches it when asked. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_one_btn_tranbiz_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneBtnTranbizTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup result is assigned to a RelativeLayout, so a view with this id of some other
      // type causes a ClassCastException here rather than a null.
      id = R.id.rlOneBtn;
      RelativeLayout rlOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlOneBtn == null) {
        break missingId;
      }

      // Reached only when rlOneBtn was found. A miss here leaves id at R.id.tvContent for the
      // error message.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a LinearLayout.
      return new DialogOneBtnTranbizTipsBinding((LinearLayout) rootView, rlOneBtn, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
