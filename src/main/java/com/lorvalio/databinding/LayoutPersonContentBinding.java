/*
 * Gives typed access to layout_person_content: its LinearLayout root, a RelativeLayout
 * rlyonghuxieyi and a TextView with the ID tv_title. bind looks up both children in that order and
 * throws a NullPointerException naming the first one it cannot find, so an instance exists only
 * when both are present. inflate passes the inflated root through bind.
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

public final class LayoutPersonContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlyonghuxieyi;

  @NonNull
  public final TextView tvTitle;

  private LayoutPersonContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlyonghuxieyi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlyonghuxieyi = rlyonghuxieyi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params that fit the
    // parent and is still the view returned; attaching then goes through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_person_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonContentBinding bind(@NonNull View rootView) {
    // Records the ID being searched for, so the throw below can name the lookup that broke out of
    // the block.
    int id;
    missingId: {
      id = R.id.rlyonghuxieyi;
      RelativeLayout rlyonghuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (rlyonghuxieyi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded here; casting the root throws ClassCastException if it is not a
      // LinearLayout.
      return new LayoutPersonContentBinding((LinearLayout) rootView, rlyonghuxieyi, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
