/*
 * Binds the view_cinema_detail_head layout under a LinearLayout root to seven typed views,
 * including the project's SimulateListView. llCinemaInfo is the root itself; the other six come
 * from id lookups that bind runs in order, throwing on the first one missing. Both inflate
 * overloads end in bind, so every instance holds all seven views.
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
import com.lorvalio.view.SimulateListView;

public final class ViewCinemaDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llCinemaInfo;

  @NonNull
  public final LinearLayout llLocate;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Must be a SimulateListView; any other class under slvCinemaInfo throws ClassCastException in
   * bind.
   */
  @NonNull
  public final SimulateListView slvCinemaInfo;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvPhone;

  private ViewCinemaDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCinemaInfo, @NonNull LinearLayout llLocate,
      @NonNull LinearLayout llPhone, @NonNull SimulateListView slvCinemaInfo,
      @NonNull TextView tvAdress, @NonNull TextView tvCinemaName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llCinemaInfo = llCinemaInfo;
    this.llLocate = llLocate;
    this.llPhone = llPhone;
    this.slvCinemaInfo = slvCinemaInfo;
    this.tvAdress = tvAdress;
    this.tvCinemaName = tvCinemaName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCinemaDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ViewCinemaDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cinema_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCinemaDetailHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any id is checked, and the missing-view message is never built on that path.
      LinearLayout llCinemaInfo = (LinearLayout) rootView;

      id = R.id.llLocate;
      LinearLayout llLocate = ViewBindings.findChildViewById(rootView, id);
      if (llLocate == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.slvCinemaInfo;
      SimulateListView slvCinemaInfo = ViewBindings.findChildViewById(rootView, id);
      if (slvCinemaInfo == null) {
        break missingId;
      }

      id = R.id.tvAdress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after the six lookups from llLocate to tvPhone have all succeeded.
      return new ViewCinemaDetailHeadBinding((LinearLayout) rootView, llCinemaInfo, llLocate,
          llPhone, slvCinemaInfo, tvAdress, tvCinemaName, tvPhone);
    }
    // Runs only after a break. For example, if tvPhone is the only missing view, id is
    // R.id.tvPhone and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
