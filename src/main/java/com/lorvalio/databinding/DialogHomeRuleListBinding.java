/*
 * Binds the dialog_home_rule_list layout to final public fields: two ImageViews, a
 * ConstraintHeightListView and two TextViews under a LinearLayout root. The inflate overloads
 * inflate the layout and forward its root to bind. bind fetches every child in a fixed order and
 * either returns a complete binding or throws, never a partial one.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.ConstraintHeightListView;

public final class DialogHomeRuleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivRuleListPic;

    /**
     * Declared as ConstraintHeightListView, so the element with id lvRule must be that class or a
     * subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintHeightListView lvRule;

    @NonNull
    public final TextView tvReluTip;

    @NonNull
    public final TextView tvRuleAccept;

    private DialogHomeRuleListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
            @NonNull ImageView ivRuleListPic, @NonNull ConstraintHeightListView lvRule,
            @NonNull TextView tvReluTip, @NonNull TextView tvRuleAccept) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivRuleListPic = ivRuleListPic;
        this.lvRule = lvRule;
        this.tvReluTip = tvReluTip;
        this.tvRuleAccept = tvRuleAccept;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeRuleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root with no LayoutParams derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeRuleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the layout root that bind
        // expects; a parent, when given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_home_rule_list, parent, false);
        if (attachToParent) {
            // Must not be reached with a null parent, because addView on null throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeRuleListBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        // Only the first absent id is reported: if lvRule and tvRuleAccept are both missing, the
        // message names lvRule.
        missingId: {
            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivRuleListPic;
            ImageView ivRuleListPic = ViewBindings.findChildViewById(rootView, id);
            if (ivRuleListPic == null) {
                break missingId;
            }

            id = R.id.lvRule;
            ConstraintHeightListView lvRule = ViewBindings.findChildViewById(rootView, id);
            if (lvRule == null) {
                break missingId;
            }

            id = R.id.tvReluTip;
            TextView tvReluTip = ViewBindings.findChildViewById(rootView, id);
            if (tvReluTip == null) {
                break missingId;
            }

            id = R.id.tvRuleAccept;
            TextView tvRuleAccept = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleAccept == null) {
                break missingId;
            }

            // Every child was found by now; the LinearLayout cast is the last check, on the root's
            // type.
            return new DialogHomeRuleListBinding((LinearLayout) rootView, ivCancel, ivRuleListPic,
                    lvRule, tvReluTip, tvRuleAccept);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
