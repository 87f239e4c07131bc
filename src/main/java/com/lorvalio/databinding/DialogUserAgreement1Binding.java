/*
 * Wraps the dialog_user_agreement1 layout, exposing its LinearLayout root and four TextViews. The
 * inflate overloads build the view tree and pass it to bind. bind finds agreeTv, notAgreeTv, tips
 * and titleTv below the root in that order and throws NullPointerException naming the first one
 * that is absent. The agreement2 and agreement3 bindings look up the same id names, but each
 * search covers only the tree it is given.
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

public final class DialogUserAgreement1Binding implements ViewBinding {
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
   * Reached only from bind, once all four lookups have succeeded.
   */
  private DialogUserAgreement1Binding(@NonNull LinearLayout rootView, @NonNull TextView agreeTv,
      @NonNull TextView notAgreeTv, @NonNull TextView tips, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.notAgreeTv = notAgreeTv;
    this.tips = tips;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreement1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreement1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to build LayoutParams. Attaching happens in the next step if
    // requested, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_user_agreement1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreement1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each lookup, a failed lookup leaves it pointing at the
    // missing view. For example, if tips is absent, agreeTv and notAgreeTv have been found,
    // titleTv is never searched, and the message reports tips.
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

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogUserAgreement1Binding((LinearLayout) rootView, agreeTv, notAgreeTv, tips,
          titleTv);
    }
    // Converts the id of the first missing view into its resource name so the message identifies
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
