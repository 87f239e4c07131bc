/*
 * Binds the activity_agreement layout. It has a FrameLayout root with a title bar (back button
 * container, back icon, title text, divider view), a ProgressBar and a WebView. inflate produces
 * the tree and forwards it to bind. bind resolves the seven ids in a fixed order. The first one
 * not found ends the search with a NullPointerException naming it; otherwise every field is set.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ActivityAgreementBinding implements ViewBinding {
  /**
   * The passed view is cast to FrameLayout at the end of bind, so the layout's top element must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView wbContent;

  private ActivityAgreementBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull ImageView ivBack, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout titleLayout, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull WebView wbContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.wbContent = wbContent;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's FrameLayout itself even when a parent
    // is given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    // parent is dereferenced here without a check, so it must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup first records its id; a break then leaves id on the view that was not found.
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The lookup returns whatever type the id's view has, and the local's declared type decides
      // what is expected; a view of another type with this id would fail at this assignment.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wb_content;
      WebView wbContent = ViewBindings.findChildViewById(rootView, id);
      if (wbContent == null) {
        break missingId;
      }

      // Reached only if all seven views were found; the root cast comes after the lookups.
      return new ActivityAgreementBinding((FrameLayout) rootView, btnBack, ivBack, progressBar,
          titleLayout, tvTitle, viewLine, wbContent);
    }
    // Example: with wb_content missing, id is R.id.wb_content and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
