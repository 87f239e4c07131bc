/*
 * Binds the activity_main_top_new layout, a LinearLayout root, to a second LinearLayout with id
 * llHomeTop and a TextView with id tvCinemaTitle; both inflate overloads end in bind, which throws
 * naming the first of the two ids that is missing.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ActivityMainTopNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHomeTop;

  @NonNull
  public final TextView tvCinemaTitle;

  private ActivityMainTopNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeTop, @NonNull TextView tvCinemaTitle) {
    this.rootView = rootView;
    this.llHomeTop = llHomeTop;
    this.tvCinemaTitle = tvCinemaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTopNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the parent, if given, only supplies layout params, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_main_top_new, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTopNewBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // If llHomeTop is missing, tvCinemaTitle is never looked up and the message names llHomeTop
    // even when both are absent.
    missingId: {
      id = R.id.llHomeTop;
      LinearLayout llHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTop == null) {
        break missingId;
      }

      id = R.id.tvCinemaTitle;
      TextView tvCinemaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMainTopNewBinding((LinearLayout) rootView, llHomeTop, tvCinemaTitle);
    }
    // id is the lookup that returned null, in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
