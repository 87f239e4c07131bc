/*
 * Binds the sendrequest_dialog layout. Its root LinearLayout is itself exposed as the sendrequest
 * field, alongside an EditText for content and a TextView for a tip. inflate creates the tree, and
 * bind resolves the two children by id before building the instance.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class SendrequestDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root instead of looking it up, so no
   * missing-id check applies to it.
   */
  @NonNull
  public final LinearLayout sendrequest;

  @NonNull
  public final EditText sendrequestContent;

  @NonNull
  public final TextView sendrequestTip;

  private SendrequestDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sendrequest, @NonNull EditText sendrequestContent,
      @NonNull TextView sendrequestTip) {
    this.rootView = rootView;
    this.sendrequest = sendrequest;
    this.sendrequestContent = sendrequestContent;
    this.sendrequestTip = sendrequestTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendrequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendrequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sendrequest_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendrequestDialogBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-id exception.
    LinearLayout sendrequest = (LinearLayout) rootView;
    int id;
    // Only the two children are searched. If sendrequest_content is absent, the message names it
    // and the tip is never looked up.
    missingId: {
      id = R.id.sendrequest_content;
      EditText sendrequestContent = ViewBindings.findChildViewById(rootView, id);
      if (sendrequestContent == null) {
        break missingId;
      }

      id = R.id.sendrequest_tip;
      TextView sendrequestTip = ViewBindings.findChildViewById(rootView, id);
      if (sendrequestTip == null) {
        break missingId;
      }

      return new SendrequestDialogBinding((LinearLayout) rootView, sendrequest, sendrequestContent,
          sendrequestTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
