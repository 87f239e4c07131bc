/*
 * Gives typed access to the views of the price-input popup, whose root is a RelativeLayout. The
 * inflate overloads build the view tree and pass it to bind. bind resolves seven required child
 * IDs in order, including one for a NoScrollGridView, and aborts with an exception naming the
 * first that is absent.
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
import com.lorvalio.view.NoScrollGridView;

public final class PopupPriceInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollGridView gvKeyBoard;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPriceInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vb;

  private PopupPriceInputBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollGridView gvKeyBoard, @NonNull RelativeLayout ll, @NonNull TextView tvClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvPriceInput, @NonNull TextView tvTitle,
      @NonNull View vb) {
    this.rootView = rootView;
    this.gvKeyBoard = gvKeyBoard;
    this.ll = ll;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvPriceInput = tvPriceInput;
    this.tvTitle = tvTitle;
    this.vb = vb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPriceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root carries no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPriceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to inflate, so the inflated root
    // is returned either way.
    View root = inflater.inflate(R.layout.popup_price_input, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPriceInputBinding bind(@NonNull View rootView) {
    int id;
    // Success leaves the block through the return at its end; only a break reaches the error code
    // after it.
    missingId: {
      id = R.id.gvKeyBoard;
      NoScrollGridView gvKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (gvKeyBoard == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPriceInput;
      TextView tvPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The ID here is R.id.tvTitle, while the pay-info binding fills its tvTitle field from
      // R.id.tv_title: same field name, different resource.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // A rootView whose class is not RelativeLayout fails this cast even after all seven children
      // were found.
      return new PopupPriceInputBinding((RelativeLayout) rootView, gvKeyBoard, ll, tvClose,
          tvConfirm, tvPriceInput, tvTitle, vb);
    }
    // getResourceName resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
