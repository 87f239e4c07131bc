/*
 * Binds the dialog_huanbang_phone_or_thirdcount layout to public final fields: a nested
 * LinearLayout, a RelativeLayout and three TextViews under a LinearLayout root. The inflate
 * overloads inflate the layout and hand the root to bind, which can also be applied to a tree that
 * is already inflated. All five children must exist before the object is built, and no field is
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class DialogHuanbangPhoneOrThirdcountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child LinearLayout found by id, distinct from the private root; it is not the view that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout llLoginout;

    @NonNull
    public final RelativeLayout rlLoginoutDialog;

    @NonNull
    public final TextView tvCancelBangding;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOkBangding;

    private DialogHuanbangPhoneOrThirdcountBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llLoginout, @NonNull RelativeLayout rlLoginoutDialog,
            @NonNull TextView tvCancelBangding, @NonNull TextView tvContent,
            @NonNull TextView tvOkBangding) {
        this.rootView = rootView;
        this.llLoginout = llLoginout;
        this.rlLoginoutDialog = rlLoginoutDialog;
        this.tvCancelBangding = tvCancelBangding;
        this.tvContent = tvContent;
        this.tvOkBangding = tvOkBangding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHuanbangPhoneOrThirdcountBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHuanbangPhoneOrThirdcountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the root that bind needs, while a given
        // parent still shapes its LayoutParams. Attaching is done by hand below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_huanbang_phone_or_thirdcount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHuanbangPhoneOrThirdcountBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        // Stops at the first absent child: if tv_cancel_bangding and tv_ok_bangding are both
        // missing, only tv_cancel_bangding is named.
        missingId: {
            id = R.id.ll_loginout;
            LinearLayout llLoginout = ViewBindings.findChildViewById(rootView, id);
            if (llLoginout == null) {
                break missingId;
            }

            id = R.id.rl_loginout_dialog;
            RelativeLayout rlLoginoutDialog = ViewBindings.findChildViewById(rootView, id);
            if (rlLoginoutDialog == null) {
                break missingId;
            }

            id = R.id.tv_cancel_bangding;
            TextView tvCancelBangding = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelBangding == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok_bangding;
            TextView tvOkBangding = ViewBindings.findChildViewById(rootView, id);
            if (tvOkBangding == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, after all five lookups, so a missing child is
            // reported before a wrong root type.
            return new DialogHuanbangPhoneOrThirdcountBinding((LinearLayout) rootView, llLoginout,
                    rlLoginoutDialog, tvCancelBangding, tvContent, tvOkBangding);
        }
        // Converts the id held at the break into its resource name for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
