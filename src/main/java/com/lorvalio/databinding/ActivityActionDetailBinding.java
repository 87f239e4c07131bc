/*
 * Binds the activity_action_detail layout: a RelativeLayout root holding a LoadErrorView, a
 * ScrollView and a TextView called tvAccept. inflate builds the tree and passes it to bind. bind
 * resolves the three ids in order and returns an instance only if all three exist; otherwise it
 * throws a NullPointerException naming the first one that is missing.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;

public final class ActivityActionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAccept;

  private ActivityActionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull ScrollView svContent,
      @NonNull TextView tvAccept) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.svContent = svContent;
    this.tvAccept = tvAccept;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the call return the layout's own RelativeLayout, which bind then
    // casts.
    View root = inflater.inflate(R.layout.activity_action_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the missing view; with svContent
      // absent, id is R.id.svContent and the message ends with that name.
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ActivityActionDetailBinding((RelativeLayout) rootView, mErrorView, svContent,
          tvAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
