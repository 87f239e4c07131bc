/*
 * Binds the activity_youku_video layout: a FrameLayout root holding two FrameLayout containers, a
 * LoadErrorView and a WebView. Both inflate overloads produce the tree and delegate to bind. bind
 * resolves the four children in a fixed order and either returns a complete binding or throws, so
 * no field is null once an instance exists.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;

public final class ActivityYoukuVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fullscreenCustomContent;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final WebView webviewPlayer;

  private ActivityYoukuVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fullscreenCustomContent, @NonNull LoadErrorView mErrorView,
      @NonNull FrameLayout mainContent, @NonNull WebView webviewPlayer) {
    this.rootView = rootView;
    this.fullscreenCustomContent = fullscreenCustomContent;
    this.mErrorView = mErrorView;
    this.mainContent = mainContent;
    this.webviewPlayer = webviewPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoukuVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to derive the root's layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoukuVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_youku_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoukuVideoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Example: if main_content is absent, fullscreen_custom_content and mErrorView are found, id
    // is then set to R.id.main_content and that lookup returns null. The break leaves id at that
    // value, so the message names main_content, and webview_player is never checked.
    missingId: {
      id = R.id.fullscreen_custom_content;
      FrameLayout fullscreenCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenCustomContent == null) {
        break missingId;
      }

      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.webview_player;
      WebView webviewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (webviewPlayer == null) {
        break missingId;
      }

      return new ActivityYoukuVideoBinding((FrameLayout) rootView, fullscreenCustomContent,
          mErrorView, mainContent, webviewPlayer);
    }
    // getResourceName turns the numeric id into a readable resource name, such as one ending in
    // id/main_content, which is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
