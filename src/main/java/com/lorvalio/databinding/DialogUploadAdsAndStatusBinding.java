/*
 * Wraps the dialog_upload_ads_and_status layout so callers get its seven child views as typed,
 * non-null fields instead of looking each one up by id. Both inflate overloads build the view tree
 * and hand it to bind, which resolves every child and only then constructs the instance. bind can
 * also be given a tree that was inflated elsewhere. The root must be a LinearLayout and every
 * listed id must exist below it, or bind throws before any instance exists. After construction the
 * fields are final and are not reassigned.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class DialogUploadAdsAndStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.ed_ads_name below the root; like every public field here, it is set once by
   * the constructor and is not null once bind has returned.
   */
  @NonNull
  public final EditText edAdsName;

  @NonNull
  public final ImageView imgLoadStatus;

  @NonNull
  public final LinearLayout lineClose;

  @NonNull
  public final LinearLayout lineUploadStatus;

  @NonNull
  public final TextView tvAdsName;

  @NonNull
  public final TextView tvAdsNotes;

  @NonNull
  public final TextView tvLoadStatus;

  /**
   * Only bind calls this constructor, and only after all seven lookups have succeeded, so none of
   * the arguments is null.
   */
  private DialogUploadAdsAndStatusBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edAdsName, @NonNull ImageView imgLoadStatus,
      @NonNull LinearLayout lineClose, @NonNull LinearLayout lineUploadStatus,
      @NonNull TextView tvAdsName, @NonNull TextView tvAdsNotes, @NonNull TextView tvLoadStatus) {
    this.rootView = rootView;
    this.edAdsName = edAdsName;
    this.imgLoadStatus = imgLoadStatus;
    this.lineClose = lineClose;
    this.lineUploadStatus = lineUploadStatus;
    this.tvAdsName = tvAdsName;
    this.tvAdsNotes = tvAdsNotes;
    this.tvLoadStatus = tvLoadStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadAdsAndStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root have no parent to be resolved
    // against, so the caller must give the view its size when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadAdsAndStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view in the next step lets parent supply LayoutParams
    // during inflation while attachment follows the caller's flag. Inflating with true would
    // instead return the parent rather than the layout root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_upload_ads_and_status, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadAdsAndStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a failed lookup breaks out with id still holding the
    // missing view's id. For example, if img_load_status is absent, ed_ads_name has already been
    // found, the five later ids are never searched, and the exception names img_load_status.
    missingId: {
      id = R.id.ed_ads_name;
      EditText edAdsName = ViewBindings.findChildViewById(rootView, id);
      if (edAdsName == null) {
        break missingId;
      }

      id = R.id.img_load_status;
      ImageView imgLoadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadStatus == null) {
        break missingId;
      }

      id = R.id.line_close;
      LinearLayout lineClose = ViewBindings.findChildViewById(rootView, id);
      if (lineClose == null) {
        break missingId;
      }

      id = R.id.line_upload_status;
      LinearLayout lineUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineUploadStatus == null) {
        break missingId;
      }

      id = R.id.tv_ads_name;
      TextView tvAdsName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsName == null) {
        break missingId;
      }

      id = R.id.tv_ads_notes;
      TextView tvAdsNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsNotes == null) {
        break missingId;
      }

      id = R.id.tv_load_status;
      TextView tvLoadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogUploadAdsAndStatusBinding((LinearLayout) rootView, edAdsName, imgLoadStatus,
          lineClose, lineUploadStatus, tvAdsName, tvAdsNotes, tvLoadStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
