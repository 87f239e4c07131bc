/*
 * Binds the fragment_picker_wechat layout, a RelativeLayout root with a toolbar, a bottom toolbar,
 * apply, back and preview buttons, two FrameLayouts, a radio button and a selected_album text
 * view, to nine typed fields. inflate builds the tree and calls bind, which looks up the nine
 * views in alphabetical field order and stops at the first one absent. The private constructor is
 * reached only after every lookup succeeds, so a caller holding an instance can use any field
 * without a null check.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class FragmentPickerWechatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView buttonPreview;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RadioButton rbOriginal;

  @NonNull
  public final TextView selectedAlbum;

  @NonNull
  public final LinearLayout toolbar;

  private FragmentPickerWechatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomToolbar, @NonNull TextView buttonApply,
      @NonNull ImageView buttonBack, @NonNull TextView buttonPreview, @NonNull FrameLayout container,
      @NonNull FrameLayout emptyView, @NonNull RadioButton rbOriginal,
      @NonNull TextView selectedAlbum, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonBack = buttonBack;
    this.buttonPreview = buttonPreview;
    this.container = container;
    this.emptyView = emptyView;
    this.rbOriginal = rbOriginal;
    this.selectedAlbum = selectedAlbum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickerWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and the caller adds getRoot()
    // wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickerWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root; when attachToParent is true it is
    // added to parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_picker_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickerWechatBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The label marks the success path: each null lookup breaks out with id set to the view just
    // tried, e.g. a missing rb_original leaves id at R.id.rb_original after six lookups passed,
    // and the code after the block turns it into the error.
    missingId: {
      id = R.id.bottom_toolbar;
      LinearLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_preview;
      TextView buttonPreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rb_original;
      RadioButton rbOriginal = ViewBindings.findChildViewById(rootView, id);
      if (rbOriginal == null) {
        break missingId;
      }

      id = R.id.selected_album;
      TextView selectedAlbum = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlbum == null) {
        break missingId;
      }

      // Looked up last, so a missing toolbar is reported only when the eight views before it all
      // exist.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentPickerWechatBinding((RelativeLayout) rootView, bottomToolbar, buttonApply,
          buttonBack, buttonPreview, container, emptyView, rbOriginal, selectedAlbum, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
