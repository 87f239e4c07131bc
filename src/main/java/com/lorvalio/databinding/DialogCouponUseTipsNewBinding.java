/*
 * Binds the views of the dialog_coupon_use_tips_new layout to typed public fields under a
 * LinearLayout root. Either inflate overload inflates the layout and passes the new root to bind,
 * and bind can also be called on a tree that is already inflated. bind resolves all seven children
 * before building the object, so a returned binding never holds a null field. No field is
 * reassigned after that.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class DialogCouponUseTipsNewBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the given view to LinearLayout, so any other root
     * type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvTipsMessage;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tipTimes;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final TextView tvQuanDetails;

    @NonNull
    public final TextView tvQuanHowToUse;

    @NonNull
    public final TextView tvTitle;

    private DialogCouponUseTipsNewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcvTipsMessage, @NonNull RelativeLayout rlTop,
            @NonNull TextView tipTimes, @NonNull TextView tvKnow,
            @NonNull TextView tvQuanDetails, @NonNull TextView tvQuanHowToUse,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rcvTipsMessage = rcvTipsMessage;
        this.rlTop = rlTop;
        this.tipTimes = tipTimes;
        this.tvKnow = tvKnow;
        this.tvQuanDetails = tvQuanDetails;
        this.tvQuanHowToUse = tvQuanHowToUse;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCouponUseTipsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCouponUseTipsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the new root, which is what bind
        // needs; a given parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_coupon_use_tips_new, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCouponUseTipsNewBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        // Lookups run in a fixed order, so only the first absent id is named: if both rlTop and
        // tv_title are missing, the message names rlTop.
        missingId: {
            id = R.id.rcv_tips_message;
            // findChildViewById looks only below rootView, so the root itself never matches.
            RecyclerView rcvTipsMessage = ViewBindings.findChildViewById(rootView, id);
            if (rcvTipsMessage == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tip_times;
            TextView tipTimes = ViewBindings.findChildViewById(rootView, id);
            if (tipTimes == null) {
                break missingId;
            }

            id = R.id.tvKnow;
            TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tv_quan_details;
            TextView tvQuanDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvQuanDetails == null) {
                break missingId;
            }

            id = R.id.tv_quan_how_to_use;
            TextView tvQuanHowToUse = ViewBindings.findChildViewById(rootView, id);
            if (tvQuanHowToUse == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes after every child check, so a missing child is reported before a
            // wrong root type.
            return new DialogCouponUseTipsNewBinding((LinearLayout) rootView, rcvTipsMessage, rlTop,
                    tipTimes, tvKnow, tvQuanDetails, tvQuanHowToUse, tvTitle);
        }
        // getResourceName gives the package:id/name form, e.g. one ending in id/tv_title, instead
        // of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
