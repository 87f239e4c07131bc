/*
 * Binds the dialog_one_btn_news_tips layout, the child LinearLayout llNewsTips and the TextView
 * tvBtn, under a LinearLayout root. Both inflate overloads end in bind, which builds the binding
 * only when both children are found.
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

public final class DialogOneBtnNewsTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNewsTips;

    @NonNull
    public final TextView tvBtn;

    private DialogOneBtnNewsTipsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNewsTips, @NonNull TextView tvBtn) {
        this.rootView = rootView;
        this.llNewsTips = llNewsTips;
        this.tvBtn = tvBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOneBtnNewsTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent here, so the root gets no LayoutParams built by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOneBtnNewsTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the root for bind; attaching is done below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_one_btn_news_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOneBtnNewsTipsBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        // llNewsTips is checked first, so if both children are absent only llNewsTips is named.
        missingId: {
            id = R.id.llNewsTips;
            LinearLayout llNewsTips = ViewBindings.findChildViewById(rootView, id);
            if (llNewsTips == null) {
                break missingId;
            }

            id = R.id.tvBtn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogOneBtnNewsTipsBinding((LinearLayout) rootView, llNewsTips, tvBtn);
        }
        // getResourceName turns the stored id into a name, e.g. one ending in id/tvBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
