/*
 * Gives typed access to the dialog_evaluation_success layout: the ShapeTextView back and the
 * ImageViews ivClose and ivSuccess, under a FrameLayout root. Inflating through either overload
 * ends in bind, so both paths share one set of checks. No field changes after the private
 * constructor sets it.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class DialogEvaluationSuccessBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeTextView back;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSuccess;

    private DialogEvaluationSuccessBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeTextView back, @NonNull ImageView ivClose,
            @NonNull ImageView ivSuccess) {
        this.rootView = rootView;
        this.back = back;
        this.ivClose = ivClose;
        this.ivSuccess = ivSuccess;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEvaluationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching; the caller adds
        // getRoot() to a container later if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEvaluationSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is never passed to the inflater, so the returned view is the new root and not the
        // parent.
        View root = inflater.inflate(R.layout.dialog_evaluation_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEvaluationSuccessBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        // The block exits at the first null, so if iv_close and iv_success are both absent, only
        // iv_close appears in the message.
        missingId: {
            id = R.id.back;
            ShapeTextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_success;
            ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccess == null) {
                break missingId;
            }

            return new DialogEvaluationSuccessBinding((FrameLayout) rootView, back, ivClose,
                    ivSuccess);
        }
        // Turns the int id into its resource name, e.g. one ending in id/iv_success, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
