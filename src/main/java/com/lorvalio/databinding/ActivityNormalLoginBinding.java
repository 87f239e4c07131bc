/*
 * Binds the views of R.layout.activity_normal_login under a RelativeLayout root: a CheckBox, two
 * ImageViews, a LinearLayout, a nested RelativeLayout and a TextView. Either inflate overload ends
 * in bind, which looks up the six ids in declaration order. It creates the binding only when each
 * one is present, so the public fields are never null. The first absent id aborts bind with a
 * NullPointerException that names it.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ActivityNormalLoginBinding implements ViewBinding {
    /**
     * Unlike most bindings here, the root is a RelativeLayout. bind's cast and getRoot's return
     * type both depend on that.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbUserAgreement;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivWxLogin;

    @NonNull
    public final LinearLayout llTypeWX;

    /**
     * A RelativeLayout below the root, separate from rootView even though the types match.
     * findChildViewById never returns the root itself, so this id must sit on a descendant.
     */
    @NonNull
    public final RelativeLayout rlLoginBack;

    @NonNull
    public final TextView tvUserAgreement;

    private ActivityNormalLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbUserAgreement, @NonNull ImageView ivBack,
            @NonNull ImageView ivWxLogin, @NonNull LinearLayout llTypeWX,
            @NonNull RelativeLayout rlLoginBack, @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.cbUserAgreement = cbUserAgreement;
        this.ivBack = ivBack;
        this.ivWxLogin = ivWxLogin;
        this.llTypeWX = llTypeWX;
        this.rlLoginBack = rlLoginBack;
        this.tvUserAgreement = tvUserAgreement;
    }

    /**
     * Returns the root as RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNormalLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies LayoutParams only, and the attach happens by hand. A true attachToParent
     * with a null parent fails at addView.
     */
    @NonNull
    public static ActivityNormalLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_normal_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNormalLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On any failed lookup the break skips the constructor and leaves id naming the view that
        // was not found.
        missingId:
        {
            // cbUserAgreement is checked first. If it is missing, the other five ids are never
            // searched and the error names cbUserAgreement.
            id = R.id.cbUserAgreement;
            CheckBox cbUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbUserAgreement == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivWxLogin;
            ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivWxLogin == null) {
                break missingId;
            }

            id = R.id.llTypeWX;
            LinearLayout llTypeWX = ViewBindings.findChildViewById(rootView, id);
            if (llTypeWX == null) {
                break missingId;
            }

            id = R.id.rlLoginBack;
            RelativeLayout rlLoginBack = ViewBindings.findChildViewById(rootView, id);
            if (rlLoginBack == null) {
                break missingId;
            }

            id = R.id.tvUserAgreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind gets a root that is not a RelativeLayout.
            return new ActivityNormalLoginBinding((RelativeLayout) rootView, cbUserAgreement,
                    ivBack, ivWxLogin, llTypeWX, rlLoginBack, tvUserAgreement);
        }
        // Turns the numeric id into its resource name before building the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
