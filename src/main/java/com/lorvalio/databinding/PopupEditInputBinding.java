/*
 * Holds typed views for the popup_edit_input layout, including a Button, an EditText and several
 * TextViews under a RelativeLayout root. Both inflate overloads create the tree and call bind,
 * which resolves eight children by id in a fixed order. The first child not found ends bind with a
 * NullPointerException carrying its resource name; otherwise all eight are stored in final fields.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class PopupEditInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etAutographinfo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvFontnum;

  @NonNull
  public final TextView tvFontxianzhi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vb;

  /**
   * Private: bind is the sole caller and passes only views it has confirmed are non-null.
   */
  private PopupEditInputBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etAutographinfo, @NonNull LinearLayout ll,
      @NonNull LinearLayout llEdit, @NonNull TextView tvFontnum,
      @NonNull TextView tvFontxianzhi, @NonNull TextView tvTitle, @NonNull View vb) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etAutographinfo = etAutographinfo;
    this.ll = ll;
    this.llEdit = llEdit;
    this.tvFontnum = tvFontnum;
    this.tvFontxianzhi = tvFontxianzhi;
    this.tvTitle = tvTitle;
    this.vb = vb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; with true, LayoutInflater would
    // return parent, and bind would receive parent instead.
    View root = inflater.inflate(R.layout.popup_edit_input, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // btn_ok is checked first, so a layout missing both btn_ok and et_autographinfo yields a
      // message naming btn_ok.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_autographinfo;
      EditText etAutographinfo = ViewBindings.findChildViewById(rootView, id);
      if (etAutographinfo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_fontnum;
      TextView tvFontnum = ViewBindings.findChildViewById(rootView, id);
      if (tvFontnum == null) {
        break missingId;
      }

      id = R.id.tv_fontxianzhi;
      TextView tvFontxianzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvFontxianzhi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // The RelativeLayout cast on rootView throws ClassCastException if bind receives a root of
      // another class.
      return new PopupEditInputBinding((RelativeLayout) rootView, btnOk, etAutographinfo, ll,
          llEdit, tvFontnum, tvFontxianzhi, tvTitle, vb);
    }
    // id holds the resource that failed, since each step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
