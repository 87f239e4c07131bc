/*
 * Binds the item_camera_around layout. inflate builds the view tree and hands its FrameLayout root
 * to bind, which finds four required descendants by id and stores them in public final fields, so
 * callers need no further lookups. bind can also take a root inflated elsewhere. A missing child
 * stops binding with a NullPointerException that names the id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.RadiusImageView;

public final class ItemCameraAroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView imgAroundPic;

  @NonNull
  public final ImageView imgCanGetCode;

  @NonNull
  public final TextView tvAroundIntrduce;

  @NonNull
  public final TextView tvAroundName;

  private ItemCameraAroundBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusImageView imgAroundPic, @NonNull ImageView imgCanGetCode,
      @NonNull TextView tvAroundIntrduce, @NonNull TextView tvAroundName) {
    this.rootView = rootView;
    this.imgAroundPic = imgAroundPic;
    this.imgCanGetCode = imgCanGetCode;
    this.tvAroundIntrduce = tvAroundIntrduce;
    this.tvAroundName = tvAroundName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply the parent's layout
    // params and still return the item root, which bind needs. When attachToParent is true the
    // root is added afterwards, so a null parent then throws.
    View root = inflater.inflate(R.layout.item_camera_around, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraAroundBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the id just tried, so only the
    // first missing view is reported. If only tv_around_name is absent, the message names
    // R.id.tv_around_name.
    missingId: {
      id = R.id.img_around_pic;
      RadiusImageView imgAroundPic = ViewBindings.findChildViewById(rootView, id);
      if (imgAroundPic == null) {
        break missingId;
      }

      id = R.id.img_can_get_code;
      ImageView imgCanGetCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCanGetCode == null) {
        break missingId;
      }

      id = R.id.tv_around_intrduce;
      TextView tvAroundIntrduce = ViewBindings.findChildViewById(rootView, id);
      if (tvAroundIntrduce == null) {
        break missingId;
      }

      id = R.id.tv_around_name;
      TextView tvAroundName = ViewBindings.findChildViewById(rootView, id);
      if (tvAroundName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemCameraAroundBinding((FrameLayout) rootView, imgAroundPic, imgCanGetCode,
          tvAroundIntrduce, tvAroundName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
