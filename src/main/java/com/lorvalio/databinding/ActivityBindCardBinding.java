/*
 * Binds the activity_bind_card layout: a RelativeLayout root with two DinProEditText fields and a
 * Button. inflate builds the tree and hands it to bind. bind checks the three ids in order and
 * returns an instance with all three set. If one is missing, it throws a NullPointerException
 * naming the first absent id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProEditText;

public final class ActivityBindCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DinProEditText etCardNo;

  @NonNull
  public final DinProEditText etCardPwd;

  /**
   * Typed Button despite its tv prefix; the view behind this id must be a Button.
   */
  @NonNull
  public final Button tvBind;

  private ActivityBindCardBinding(@NonNull RelativeLayout rootView,
      @NonNull DinProEditText etCardNo, @NonNull DinProEditText etCardPwd,
      @NonNull Button tvBind) {
    this.rootView = rootView;
    this.etCardNo = etCardNo;
    this.etCardPwd = etCardPwd;
    this.tvBind = tvBind;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own RelativeLayout for bind to cast.
    View root = inflater.inflate(R.layout.activity_bind_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each step records its id first, so a break reports the first field that is missing; with
      // etCardPwd absent, the message ends with its resource name.
      id = R.id.etCardNo;
      DinProEditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etCardPwd;
      DinProEditText etCardPwd = ViewBindings.findChildViewById(rootView, id);
      if (etCardPwd == null) {
        break missingId;
      }

      id = R.id.tvBind;
      Button tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed.
      return new ActivityBindCardBinding((RelativeLayout) rootView, etCardNo, etCardPwd, tvBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
