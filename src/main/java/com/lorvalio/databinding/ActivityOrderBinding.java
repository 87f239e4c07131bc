/*
 * Binds R.layout.activity_order, whose root is a FrameLayout holding two LinearLayouts, a
 * LoadErrorView and a NestedScrollView. inflate creates the tree and calls bind, which resolves
 * the four ids in order. It builds the binding only if every id is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;

public final class ActivityOrderBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, which bind's cast and getRoot's return type both require.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llOrderBottom;

    @NonNull
    public final LinearLayout llOrderContent;

    /**
     * mErrorView must be a LoadErrorView or a subclass in the layout, or the typed assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final LoadErrorView mErrorView;

    @NonNull
    public final NestedScrollView nsvOrder;

    private ActivityOrderBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llOrderBottom, @NonNull LinearLayout llOrderContent,
            @NonNull LoadErrorView mErrorView, @NonNull NestedScrollView nsvOrder) {
        this.rootView = rootView;
        this.llOrderBottom = llOrderBottom;
        this.llOrderContent = llOrderContent;
        this.mErrorView = mErrorView;
        this.nsvOrder = nsvOrder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent provides LayoutParams only, and the attach is done by hand. It must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so a break leaves the missing one for the error path.
        // For example, if only nsv_order is absent, the first three lookups succeed and the
        // message names nsv_order.
        missingId:
        {
            id = R.id.ll_order_bottom;
            LinearLayout llOrderBottom = ViewBindings.findChildViewById(rootView, id);
            if (llOrderBottom == null) {
                break missingId;
            }

            id = R.id.ll_order_content;
            LinearLayout llOrderContent = ViewBindings.findChildViewById(rootView, id);
            if (llOrderContent == null) {
                break missingId;
            }

            id = R.id.mErrorView;
            LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
            if (mErrorView == null) {
                break missingId;
            }

            id = R.id.nsv_order;
            NestedScrollView nsvOrder = ViewBindings.findChildViewById(rootView, id);
            if (nsvOrder == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; a root other than a FrameLayout fails
            // this cast.
            return new ActivityOrderBinding((FrameLayout) rootView, llOrderBottom, llOrderContent,
                    mErrorView, nsvOrder);
        }
        // getResourceName gives the id's full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
