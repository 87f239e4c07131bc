/*
 * Binds the activity_evaluated layout: inflate builds it and passes the root to bind, which finds
 * the rv_content list and the title view below it, wraps the title view in its own
 * ViewPublicTitleBinding, and returns an instance holding both. A missing id throws
 * NullPointerException carrying that id's resource name, and the root must be a LinearLayout for
 * the final cast to succeed.
 */
package com.lorvalio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

/**
 * {@link ViewBinding} class for R.layout.activity_evaluated
 */
public final class ActivityEvaluatedBinding implements ViewBinding {
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Holds the nested binding for the title view rather than a raw view, so callers reach its
     * children through that binding's own fields.
     */
    @NonNull
    public final ViewPublicTitleBinding title;

    private ActivityEvaluatedBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView rvContent, @NonNull ViewPublicTitleBinding title) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.title = title;
    }

    @NonNull
    public static ActivityEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects. The
        // optional attach that follows needs a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.activity_evaluated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("NonConstantResourceId")
    @NonNull
    public static ActivityEvaluatedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_content;
            @Nullable RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.title;
            @Nullable View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Built only after the title view is known to be non-null. rv_content is checked
            // first, so when both are missing the message names rv_content.
            @NonNull ViewPublicTitleBinding binding_title = ViewPublicTitleBinding.bind(title);

            return new ActivityEvaluatedBinding((LinearLayout) rootView, rvContent, binding_title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
