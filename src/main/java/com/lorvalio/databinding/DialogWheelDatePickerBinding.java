/*
 * Ties the dialog_wheel_date_picker layout to typed, final fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up seven child views by id in a fixed
 * order and gives them, with the root, to the private constructor. Code that already holds an
 * inflated view can call bind directly and gets the same checks.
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
import com.lorvalio.view.datepicker.wheel.WheelView;

public final class DialogWheelDatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView datepickCancle;

  @NonNull
  public final TextView datepickConfirm;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDateDialogTitle;

  /**
   * wvDay, wvMonth and wvYear come from wv_day, wv_month and wv_year. bind fails if any one of the
   * three is absent.
   */
  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  private DialogWheelDatePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView datepickCancle, @NonNull TextView datepickConfirm,
      @NonNull LinearLayout llContent, @NonNull TextView tvDateDialogTitle,
      @NonNull WheelView wvDay, @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.datepickCancle = datepickCancle;
    this.datepickConfirm = datepickConfirm;
    this.llContent = llContent;
    this.tvDateDialogTitle = tvDateDialogTitle;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when a parent is given. The parent still
    // supplies the root's LayoutParams, and the inflate call returns the new root rather than the
    // parent. Attaching is done afterwards by addView, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.dialog_wheel_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelDatePickerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break fires it still holds the id that
    // failed. For example, if wv_month is absent, the break leaves id at wv_month, wv_year is
    // never tried, and the message names wv_month.
    int id;
    missingId: {
      id = R.id.datepick_cancle;
      TextView datepickCancle = ViewBindings.findChildViewById(rootView, id);
      if (datepickCancle == null) {
        break missingId;
      }

      id = R.id.datepick_confirm;
      TextView datepickConfirm = ViewBindings.findChildViewById(rootView, id);
      if (datepickConfirm == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvDateDialogTitle;
      TextView tvDateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDialogTitle == null) {
        break missingId;
      }

      id = R.id.wv_day;
      WheelView wvDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_month;
      WheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new DialogWheelDatePickerBinding((RelativeLayout) rootView, datepickCancle,
          datepickConfirm, llContent, tvDateDialogTitle, wvDay, wvMonth, wvYear);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
