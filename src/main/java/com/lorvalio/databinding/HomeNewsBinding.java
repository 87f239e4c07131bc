/*
 * Binds the home_news layout: a RelativeLayout root with an ImageView, three nested
 * RelativeLayouts and a TextView. The inflate overloads inflate the layout detached, attach it on
 * request and then call bind. bind looks up the five children in a fixed order and either returns
 * a holder with all of them set or throws naming the first id it could not find.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class HomeNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNews;

  /**
   * rlHomeNotify, rlNews and rlNewsClose are RelativeLayouts inside the root, not the root itself,
   * which is private and returned only by getRoot().
   */
  @NonNull
  public final RelativeLayout rlHomeNotify;

  @NonNull
  public final RelativeLayout rlNews;

  @NonNull
  public final RelativeLayout rlNewsClose;

  @NonNull
  public final TextView tvNews;

  private HomeNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNews,
      @NonNull RelativeLayout rlHomeNotify, @NonNull RelativeLayout rlNews,
      @NonNull RelativeLayout rlNewsClose, @NonNull TextView tvNews) {
    this.rootView = rootView;
    this.ivNews = ivNews;
    this.rlHomeNotify = rlHomeNotify;
    this.rlNews = rlNews;
    this.rlNewsClose = rlNewsClose;
    this.tvNews = tvNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied; pass the target container to
    // the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the value passed to bind, whether or not it is
    // attached next.
    View root = inflater.inflate(R.layout.home_news, parent, false);
    // Requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run ivNews, rlHomeNotify, rlNews, rlNewsClose, tvNews. With both rlNews and tvNews
    // absent, only rlNews is reported.
    missingId: {
      id = R.id.ivNews;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.rlHomeNotify;
      RelativeLayout rlHomeNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeNotify == null) {
        break missingId;
      }

      id = R.id.rlNews;
      RelativeLayout rlNews = ViewBindings.findChildViewById(rootView, id);
      if (rlNews == null) {
        break missingId;
      }

      id = R.id.rlNewsClose;
      RelativeLayout rlNewsClose = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsClose == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new HomeNewsBinding((RelativeLayout) rootView, ivNews, rlHomeNotify, rlNews,
          rlNewsClose, tvNews);
    }
    // Converts the failed id to package:type/entry, for example "<package>:id/rlNewsClose", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
