/*
 * Wraps the dialog_user_agreement2 layout, exposing its LinearLayout root and five TextViews, the
 * same four as the agreement1 binding plus tvLookAgreement. inflate creates the tree and defers to
 * bind. bind checks each id below the root in a fixed order and either returns a fully populated
 * instance or throws NullPointerException naming the first missing view. Nothing is stored until
 * every lookup has succeeded.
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

public final class DialogUserAgreement2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView notAgreeTv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView titleTv;

  /**
   * bind looks this up last, so it is checked only after the other four views have been found.
   */
  @NonNull
  public final TextView tvLookAgreement;

  /**
   * Called only from bind, with five views that have already been checked for null.
   */
  private DialogUserAgreement2Binding(@NonNull LinearLayout rootView, @NonNull TextView agreeTv,
      @NonNull TextView notAgreeTv, @NonNull TextView tips, @NonNull TextView titleTv,
      @NonNull TextView tvLookAgreement) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.notAgreeTv = notAgreeTv;
    this.tips = tips;
    this.titleTv = titleTv;
    this.tvLookAgreement = tvLookAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreement2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the LayoutParams without adding the view. The next step adds
    // it only when asked, and it throws NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.dialog_user_agreement2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreement2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set to the
    // missing view. For example, if agreeTv and notAgreeTv are found but tips is not, titleTv and
    // tvLookAgreement are never searched and tips is reported.
    missingId: {
      id = R.id.agreeTv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.notAgreeTv;
      TextView notAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (notAgreeTv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvLookAgreement;
      TextView tvLookAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAgreement == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is some other view type.
      return new DialogUserAgreement2Binding((LinearLayout) rootView, agreeTv, notAgreeTv, tips,
          titleTv, tvLookAgreement);
    }
    // Resolves the numeric id into a readable resource name before it goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
