/*
 * Binds the dialog_one_btn layout to typed public fields: three TextViews and the child
 * LinearLayout llLeft under a LinearLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds all four children before the private constructor runs, so every
 * field is non-null and final.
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

public final class DialogOneBtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogTvContent;

    @NonNull
    public final TextView dialogTvLeft;

    @NonNull
    public final TextView dialogTvTitle;

    /**
     * A child LinearLayout, separate from rootView, which is also a LinearLayout but is reachable
     * only through getRoot.
     */
    @NonNull
    public final LinearLayout llLeft;

    private DialogOneBtnBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogTvContent, @NonNull TextView dialogTvLeft,
            @NonNull TextView dialogTvTitle, @NonNull LinearLayout llLeft) {
        this.rootView = rootView;
        this.dialogTvContent = dialogTvContent;
        this.dialogTvLeft = dialogTvLeft;
        this.dialogTvTitle = dialogTvTitle;
        this.llLeft = llLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOneBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the new root that bind needs; attaching
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_one_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOneBtnBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        // The order is dialog_tv_content, dialog_tv_left, dialog_tv_title, ll_left. If
        // dialog_tv_left and ll_left are both absent, the message names dialog_tv_left.
        missingId: {
            id = R.id.dialog_tv_content;
            TextView dialogTvContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvContent == null) {
                break missingId;
            }

            id = R.id.dialog_tv_left;
            TextView dialogTvLeft = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvLeft == null) {
                break missingId;
            }

            id = R.id.dialog_tv_title;
            TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvTitle == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only once every child check has passed.
            return new DialogOneBtnBinding((LinearLayout) rootView, dialogTvContent, dialogTvLeft,
                    dialogTvTitle, llLeft);
        }
        // The id left at the break becomes a readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
