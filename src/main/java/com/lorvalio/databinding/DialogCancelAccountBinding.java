/*
 * Holds typed references to the views of the dialog_cancel_account layout, so callers can reach
 * them without repeated id lookups. Either inflate overload creates the view tree and hands it to
 * bind, which finds every required child by id and builds the binding through the private
 * constructor. bind can also be called directly on a tree that is already inflated. If a child is
 * missing from the tree, bind throws instead of returning a partial binding.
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

/**
 * Instances are immutable: every field is final and is set once by the constructor, and only bind
 * calls the constructor.
 */
public final class DialogCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final TextView llLeft;

  @NonNull
  public final CheckBox rbRead;

  @NonNull
  public final TextView tvAccountNotes;

  private DialogCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogTvContent,
      @NonNull TextView dialogTvTitle, @NonNull TextView llLeft, @NonNull CheckBox rbRead,
      @NonNull TextView tvAccountNotes) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvTitle = dialogTvTitle;
    this.llLeft = llLeft;
    this.rbRead = rbRead;
    this.tvAccountNotes = tvAccountNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that suit that
   * parent; attaching is left to the explicit addView below. parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAccountBinding bind(@NonNull View rootView) {
    // id holds the id being looked up at each step, so after a break it names the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_tv_content;
      TextView dialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.ll_left;
      TextView llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rb_read;
      CheckBox rbRead = ViewBindings.findChildViewById(rootView, id);
      if (rbRead == null) {
        break missingId;
      }

      id = R.id.tv_account_notes;
      TextView tvAccountNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNotes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogCancelAccountBinding((LinearLayout) rootView, dialogCancel, dialogTvContent,
          dialogTvTitle, llLeft, rbRead, tvAccountNotes);
    }
    // Example: if dialog_tv_title is absent, the break leaves id at R.id.dialog_tv_title, and the
    // message ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
