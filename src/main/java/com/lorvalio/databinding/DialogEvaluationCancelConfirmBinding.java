/*
 * Binds the children of the dialog_evaluation_cancel_confirm layout, two ShapeTextView fields and
 * one ImageView, under a FrameLayout root. Both inflate overloads end in bind, which can also be
 * called on an existing tree. bind looks up each child before the private constructor runs, so all
 * fields are non-null and final.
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

public final class DialogEvaluationCancelConfirmBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeTextView back;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeTextView proceed;

    private DialogEvaluationCancelConfirmBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeTextView back, @NonNull ImageView ivClose,
            @NonNull ShapeTextView proceed) {
        this.rootView = rootView;
        this.back = back;
        this.ivClose = ivClose;
        this.proceed = proceed;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEvaluationCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root FrameLayout gets no LayoutParams from a container while
        // it is inflated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEvaluationCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below so that the inflater returns the new root for bind.
        // Passing true for attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.dialog_evaluation_cancel_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEvaluationCancelConfirmBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        // The ids back and iv_close also appear in dialog_evaluation_success; findChildViewById
        // searches only below this rootView, so the two layouts don't clash.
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

            id = R.id.proceed;
            ShapeTextView proceed = ViewBindings.findChildViewById(rootView, id);
            if (proceed == null) {
                break missingId;
            }

            // Reached only when back, iv_close and proceed were all found; the FrameLayout cast
            // then fails with ClassCastException for any other root type.
            return new DialogEvaluationCancelConfirmBinding((FrameLayout) rootView, back, ivClose,
                    proceed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
