/*
 * Binds the dialog_home_rule_picvetify_list layout to typed fields: an EditText, two ImageViews
 * and two TextViews under a LinearLayout root. Both inflate overloads finish in bind, and bind may
 * also wrap a tree inflated elsewhere. A binding is only created once all five children are found,
 * and its fields are final, so callers can read them without null checks.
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

public final class DialogHomeRulePicvetifyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPicVertify;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivPicVertify;

    @NonNull
    public final TextView tvConfirmAccept;

    @NonNull
    public final TextView tvRefreshPicCode;

    /**
     * Private: instances come only from bind, after its checks have passed.
     */
    private DialogHomeRulePicvetifyListBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etPicVertify, @NonNull ImageView ivCancel,
            @NonNull ImageView ivPicVertify, @NonNull TextView tvConfirmAccept,
            @NonNull TextView tvRefreshPicCode) {
        this.rootView = rootView;
        this.etPicVertify = etPicVertify;
        this.ivCancel = ivCancel;
        this.ivPicVertify = ivPicVertify;
        this.tvConfirmAccept = tvConfirmAccept;
        this.tvRefreshPicCode = tvRefreshPicCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeRulePicvetifyListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams are generated for the root during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeRulePicvetifyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always returns the root here because attach is false. Adding to the parent
        // happens below, so bind still receives the root.
        View root = inflater.inflate(R.layout.dialog_home_rule_picvetify_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeRulePicvetifyListBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        // Checks run in the order etPicVertify, iv_cancel, ivPicVertify, tvConfirmAccept,
        // tvRefreshPicCode. If ivPicVertify and tvRefreshPicCode are both absent, only
        // ivPicVertify is reported.
        missingId: {
            id = R.id.etPicVertify;
            EditText etPicVertify = ViewBindings.findChildViewById(rootView, id);
            if (etPicVertify == null) {
                break missingId;
            }

            // iv_cancel is shared with dialog_home_rule_list; the lookup is limited to this
            // rootView's descendants, so only this layout's view is found.
            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivPicVertify;
            ImageView ivPicVertify = ViewBindings.findChildViewById(rootView, id);
            if (ivPicVertify == null) {
                break missingId;
            }

            id = R.id.tvConfirmAccept;
            TextView tvConfirmAccept = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmAccept == null) {
                break missingId;
            }

            id = R.id.tvRefreshPicCode;
            TextView tvRefreshPicCode = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshPicCode == null) {
                break missingId;
            }

            return new DialogHomeRulePicvetifyListBinding((LinearLayout) rootView, etPicVertify,
                    ivCancel, ivPicVertify, tvConfirmAccept, tvRefreshPicCode);
        }
        // getResourceName turns the saved int into a readable name, such as one ending in
        // id/ivPicVertify, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
