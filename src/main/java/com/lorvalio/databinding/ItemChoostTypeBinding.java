/*
 * Wraps the item_choost_type layout, a LinearLayout root holding four TextViews named for bike,
 * bus, self and walk. Either inflate method builds the view tree and hands it to bind. bind looks
 * up each child by id and throws on the first one absent; otherwise the object exposes the views
 * as final fields, fixed for its lifetime.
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

/** 观影 出行方式 */
public final class ItemChoostTypeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the passed root to LinearLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeBike;

  @NonNull
  public final TextView typeBus;

  @NonNull
  public final TextView typeSelf;

  @NonNull
  public final TextView typeWalk;

  private ItemChoostTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView typeBike,
      @NonNull TextView typeBus, @NonNull TextView typeSelf, @NonNull TextView typeWalk) {
    this.rootView = rootView;
    this.typeBike = typeBike;
    this.typeBus = typeBus;
    this.typeSelf = typeSelf;
    this.typeWalk = typeWalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root rather
    // than parent, while parent still supplies layout params; attaching is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_choost_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoostTypeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first absent view in this order;
    // e.g. with type_bike found and type_bus absent, the message ends with the resource name of
    // type_bus.
    missingId: {
      id = R.id.type_bike;
      TextView typeBike = ViewBindings.findChildViewById(rootView, id);
      if (typeBike == null) {
        break missingId;
      }

      id = R.id.type_bus;
      TextView typeBus = ViewBindings.findChildViewById(rootView, id);
      if (typeBus == null) {
        break missingId;
      }

      id = R.id.type_self;
      TextView typeSelf = ViewBindings.findChildViewById(rootView, id);
      if (typeSelf == null) {
        break missingId;
      }

      id = R.id.type_walk;
      TextView typeWalk = ViewBindings.findChildViewById(rootView, id);
      if (typeWalk == null) {
        break missingId;
      }

      return new ItemChoostTypeBinding((LinearLayout) rootView, typeBike, typeBus, typeSelf,
          typeWalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
