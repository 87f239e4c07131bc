/*
 * Binds the dialog_one_btn_bind_card_error layout's RelativeLayout rlOneBtn and TextView tvContent
 * under a LinearLayout root. Either inflate overload ends in bind, which returns a binding only
 * when both children exist. The fields never change after that.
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

public final class DialogOneBtnBindCardErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlOneBtn;

    @NonNull
    public final TextView tvContent;

    private DialogOneBtnBindCardErrorBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlOneBtn, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.rlOneBtn = rlOneBtn;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOneBtnBindCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no LayoutParams built by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOneBtnBindCardErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the root itself, which bind requires. A null
        // parent with attachToParent true fails at addView below.
        View root = inflater.inflate(R.layout.dialog_one_btn_bind_card_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOneBtnBindCardErrorBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in `id`.
        int id;
        // rlOneBtn is checked before tvContent, so if both are missing only rlOneBtn is reported.
        missingId: {
            id = R.id.rlOneBtn;
            RelativeLayout rlOneBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlOneBtn == null) {
                break missingId;
            }

            // The id here is tvContent, not the tv_content used by
            // dialog_huanbang_phone_or_thirdcount; the two are separate resource ids.
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new DialogOneBtnBindCardErrorBinding((LinearLayout) rootView, rlOneBtn,
                    tvContent);
        }
        // getResourceName maps the id left by the break to its name, e.g. one ending in
        // id/tvContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
