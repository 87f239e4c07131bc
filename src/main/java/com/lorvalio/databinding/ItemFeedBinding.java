/*
 * Wraps item_feed, a FrameLayout root holding an ImageView, a RecyclerView and a TextView under
 * the ids no_data, rcv_news and tv_camera_tips. inflate creates the tree and delegates to bind.
 * bind searches for those ids in order and throws a NullPointerException naming the first one
 * absent. The resulting holder exposes the three views alongside the root.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final RecyclerView rcvNews;

  @NonNull
  public final TextView tvCameraTips;

  private ItemFeedBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
      @NonNull RecyclerView rcvNews, @NonNull TextView tvCameraTips) {
    this.rootView = rootView;
    this.noData = noData;
    this.rcvNews = rcvNews;
    this.tvCameraTips = tvCameraTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent supplies only layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view can throw with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemFeedBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so a break leaves the missing one in place for
    // the message.
    missingId: {
      id = R.id.no_data;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rcv_news;
      RecyclerView rcvNews = ViewBindings.findChildViewById(rootView, id);
      if (rcvNews == null) {
        break missingId;
      }

      // Last lookup; for example, a tree lacking only tv_camera_tips reaches the throw with id
      // equal to R.id.tv_camera_tips.
      id = R.id.tv_camera_tips;
      TextView tvCameraTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemFeedBinding((FrameLayout) rootView, noData, rcvNews, tvCameraTips);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
