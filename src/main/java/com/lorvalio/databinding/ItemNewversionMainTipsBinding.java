/*
 * Binds the item_newversion_main_tips layout, a LinearLayout root that holds one RecyclerView,
 * list_main_tips, exposed as listMainTips. bind only locates the list and sets no adapter or
 * layout manager on it, so the caller has to configure the RecyclerView before it shows any items.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemNewversionMainTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listMainTips;

  private ItemNewversionMainTipsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listMainTips) {
    this.rootView = rootView;
    this.listMainTips = listMainTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewversionMainTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewversionMainTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root parent-suited layout params while
    // keeping it detached until addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_newversion_main_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewversionMainTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of the block with id still set to list_main_tips for the error
    // message.
    missingId: {
      id = R.id.list_main_tips;
      // The lookup result is assigned as a RecyclerView, so a view of another class under this id
      // throws ClassCastException here.
      RecyclerView listMainTips = ViewBindings.findChildViewById(rootView, id);
      if (listMainTips == null) {
        break missingId;
      }

      // This is reached only when the list was found; the root must be a LinearLayout.
      return new ItemNewversionMainTipsBinding((LinearLayout) rootView, listMainTips);
    }
    // The id is turned into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
