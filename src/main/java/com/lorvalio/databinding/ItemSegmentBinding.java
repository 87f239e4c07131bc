/*
 * Binds the item_segment layout to typed fields: either inflate method builds the view tree from
 * R.layout.item_segment and hands its root to bind, which looks up eleven child views by id in a
 * fixed order and passes them, with the root cast to RelativeLayout, to the private constructor.
 * An instance exists only when every lookup succeeded, so callers can use each field without null
 * checks. The first id not found ends the call with a NullPointerException instead.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemSegmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout, which narrows the View return type
   * declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView busDirIcon;

  @NonNull
  public final ImageView busDirIconDown;

  @NonNull
  public final ImageView busDirIconUp;

  @NonNull
  public final ImageView busExpandImage;

  @NonNull
  public final RelativeLayout busItem;

  @NonNull
  public final TextView busLineName;

  @NonNull
  public final RelativeLayout busRouteDirection;

  @NonNull
  public final ImageView busSegSplitLine;

  @NonNull
  public final TextView busStationNum;

  @NonNull
  public final LinearLayout expandContent;

  @NonNull
  public final RelativeLayout stationinfo;

  /**
   * Reached only from bind, which has already rejected every null, so the constructor stores its
   * arguments without checking them.
   */
  private ItemSegmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView busDirIcon,
      @NonNull ImageView busDirIconDown, @NonNull ImageView busDirIconUp,
      @NonNull ImageView busExpandImage, @NonNull RelativeLayout busItem,
      @NonNull TextView busLineName, @NonNull RelativeLayout busRouteDirection,
      @NonNull ImageView busSegSplitLine, @NonNull TextView busStationNum,
      @NonNull LinearLayout expandContent, @NonNull RelativeLayout stationinfo) {
    this.rootView = rootView;
    this.busDirIcon = busDirIcon;
    this.busDirIconDown = busDirIconDown;
    this.busDirIconUp = busDirIconUp;
    this.busExpandImage = busExpandImage;
    this.busItem = busItem;
    this.busLineName = busLineName;
    this.busRouteDirection = busRouteDirection;
    this.busSegSplitLine = busSegSplitLine;
    this.busStationNum = busStationNum;
    this.expandContent = expandContent;
    this.stationinfo = stationinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // layout_width and layout_height are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than
    // parent; parent is still passed so the root receives layout parameters that suit it.
    View root = inflater.inflate(R.layout.item_segment, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSegmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.bus_dir_icon;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is cast to ImageView, so a view of another class carrying this id throws
      // ClassCastException.
      ImageView busDirIcon = ViewBindings.findChildViewById(rootView, id);
      if (busDirIcon == null) {
        break missingId;
      }

      id = R.id.bus_dir_icon_down;
      ImageView busDirIconDown = ViewBindings.findChildViewById(rootView, id);
      if (busDirIconDown == null) {
        break missingId;
      }

      id = R.id.bus_dir_icon_up;
      ImageView busDirIconUp = ViewBindings.findChildViewById(rootView, id);
      if (busDirIconUp == null) {
        break missingId;
      }

      id = R.id.bus_expand_image;
      ImageView busExpandImage = ViewBindings.findChildViewById(rootView, id);
      if (busExpandImage == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so if both bus_item and stationinfo were absent only
      // bus_item would be reported.
      id = R.id.bus_item;
      RelativeLayout busItem = ViewBindings.findChildViewById(rootView, id);
      if (busItem == null) {
        break missingId;
      }

      id = R.id.bus_line_name;
      TextView busLineName = ViewBindings.findChildViewById(rootView, id);
      if (busLineName == null) {
        break missingId;
      }

      id = R.id.bus_route_direction;
      RelativeLayout busRouteDirection = ViewBindings.findChildViewById(rootView, id);
      if (busRouteDirection == null) {
        break missingId;
      }

      id = R.id.bus_seg_split_line;
      ImageView busSegSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (busSegSplitLine == null) {
        break missingId;
      }

      id = R.id.bus_station_num;
      TextView busStationNum = ViewBindings.findChildViewById(rootView, id);
      if (busStationNum == null) {
        break missingId;
      }

      id = R.id.expand_content;
      LinearLayout expandContent = ViewBindings.findChildViewById(rootView, id);
      if (expandContent == null) {
        break missingId;
      }

      id = R.id.stationinfo;
      RelativeLayout stationinfo = ViewBindings.findChildViewById(rootView, id);
      if (stationinfo == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than the missing-view error.
      return new ItemSegmentBinding((RelativeLayout) rootView, busDirIcon, busDirIconDown,
          busDirIconUp, busExpandImage, busItem, busLineName, busRouteDirection, busSegSplitLine,
          busStationNum, expandContent, stationinfo);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the resource, for example "Missing required view with ID:
    // com.lorvalio:id/bus_item".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
