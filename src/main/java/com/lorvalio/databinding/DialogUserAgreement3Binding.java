/*
 * Wraps the dialog_user_agreement3 layout, exposing its LinearLayout root and four TextViews:
 * agreeTv, notAgreeTv, titleTv and tvLookAgreement. Unlike the agreement1 and agreement2 bindings,
 * it has no tips field and does not search for that id. Both inflate overloads end in bind, which
 * either resolves all four views or throws NullPointerException naming the first one it could not
 * find.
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

public final class DialogUserAgreement3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView notAgreeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvLookAgreement;

  /**
   * Only bind constructs instances, and only after every lookup has returned a view.
   */
  private DialogUserAgreement3Binding(@NonNull LinearLayout rootView, @NonNull TextView agreeTv,
      @NonNull TextView notAgreeTv, @NonNull TextView titleTv,
      @NonNull TextView tvLookAgreement) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.notAgreeTv = notAgreeTv;
    this.titleTv = titleTv;
    this.tvLookAgreement = tvLookAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreement3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreement3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for LayoutParams but not attached by the inflater.
    // Attachment happens in the next step only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_agreement3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreement3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order agreeTv, notAgreeTv, titleTv, tvLookAgreement, and id always holds
    // the one being tried. If titleTv is missing, for instance, the block exits with id set to
    // titleTv, and tvLookAgreement is never looked up.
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogUserAgreement3Binding((LinearLayout) rootView, agreeTv, notAgreeTv, titleTv,
          tvLookAgreement);
    }
    // Any exit from the labeled block reaches this point only through a break, so id here is the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
