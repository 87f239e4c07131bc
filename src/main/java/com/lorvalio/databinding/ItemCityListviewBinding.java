/*
 * Wraps the item_city_listview layout, a LinearLayout root with two RelativeLayouts, two TextViews
 * and two plain Views: rl_letter, rl_city, the letter and name texts, view1 and view2. inflate
 * builds the tree and passes it to bind, which resolves all six children by id in a fixed order
 * and throws on the first absent one. The constructed object exposes them as final fields for the
 * caller to fill and show.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemCityListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlLetter;

  @NonNull
  public final TextView tvItemCityListviewLetter;

  @NonNull
  public final TextView tvItemCityListviewName;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemCityListviewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlLetter, @NonNull TextView tvItemCityListviewLetter,
      @NonNull TextView tvItemCityListviewName, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.rlCity = rlCity;
    this.rlLetter = rlLetter;
    this.tvItemCityListviewLetter = tvItemCityListviewLetter;
    this.tvItemCityListviewName = tvItemCityListviewName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; with attachToParent true
    // it is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_city_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so the exception after the block names the exact
    // id that failed: if rl_city and rl_letter resolve but tv_item_city_listview_letter does not,
    // the message carries that id's resource name.
    missingId: {
      id = R.id.rl_city;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_letter;
      RelativeLayout rlLetter = ViewBindings.findChildViewById(rootView, id);
      if (rlLetter == null) {
        break missingId;
      }

      id = R.id.tv_item_city_listview_letter;
      TextView tvItemCityListviewLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCityListviewLetter == null) {
        break missingId;
      }

      id = R.id.tv_item_city_listview_name;
      TextView tvItemCityListviewName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCityListviewName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemCityListviewBinding((LinearLayout) rootView, rlCity, rlLetter,
          tvItemCityListviewLetter, tvItemCityListviewName, view1, view2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
