/*
 * Wraps the views of the activity_delivery_add layout in one object, so callers reach each widget
 * through a typed final field instead of repeated lookups. Either inflate overload builds the
 * layout and hands its root to bind, and bind may also be called alone on a view already built
 * from that layout. bind looks up thirteen children by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Only when all are found does it call
 * the private constructor, so a returned instance never has a null field.
 */
package com.lorvalio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProEditText;

/**
 * {@link ViewBinding} class for R.layout.activity_delivery_add
 */
public final class ActivityDeliveryAddBinding implements ViewBinding {
    /**
     * Returns the same object bind received, narrowed to LinearLayout; this is the view a caller
     * places on screen.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etConsignee;

    @NonNull
    public final EditText etHouseNumber;

    @NonNull
    public final DinProEditText etPhone;

    @NonNull
    public final ImageView ivThreeLine;

    @NonNull
    public final ImageView ivThreeLineLocation;

    @NonNull
    public final RelativeLayout rlChooseAddress;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvFourLine;

    @NonNull
    public final TextView tvOneLine;

    @NonNull
    public final TextView tvThreeLine;

    @NonNull
    public final TextView tvTwoLine;

    /**
     * Private, so the only way to get an instance is bind, whose checks guarantee every argument
     * is non-null before this runs.
     */
    private ActivityDeliveryAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etConsignee,
        @NonNull EditText etHouseNumber, @NonNull DinProEditText etPhone,
        @NonNull ImageView ivThreeLine, @NonNull ImageView ivThreeLineLocation,
        @NonNull RelativeLayout rlChooseAddress, @NonNull TextView tvAddress,
        @NonNull TextView tvConfirm, @NonNull TextView tvDelete, @NonNull TextView tvFourLine,
        @NonNull TextView tvOneLine, @NonNull TextView tvThreeLine, @NonNull TextView tvTwoLine) {
        this.rootView = rootView;
        this.etConsignee = etConsignee;
        this.etHouseNumber = etHouseNumber;
        this.etPhone = etPhone;
        this.ivThreeLine = ivThreeLine;
        this.ivThreeLineLocation = ivThreeLineLocation;
        this.rlChooseAddress = rlChooseAddress;
        this.tvAddress = tvAddress;
        this.tvConfirm = tvConfirm;
        this.tvDelete = tvDelete;
        this.tvFourLine = tvFourLine;
        this.tvOneLine = tvOneLine;
        this.tvThreeLine = tvThreeLine;
        this.tvTwoLine = tvTwoLine;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityDeliveryAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the parent must be non-null, or parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityDeliveryAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater uses the parent only
        // to build layout params and returns the layout's own root, not the parent. The attach
        // below is done by hand, and bind always receives the root itself.
        @NonNull View root = inflater.inflate(R.layout.activity_delivery_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in the order written, and the first missing one ends the search. Example: if
     * etConsignee and etHouseNumber are found but etPhone is not, id still holds R.id.etPhone when
     * control leaves the block, so the exception names etPhone and no later view is looked up.
     */
    @SuppressLint("NonConstantResourceId")
    @NonNull
    public static ActivityDeliveryAddBinding bind(@NonNull View rootView) {
        int id;
        // Every break jumps just past this labeled block to the error path, and success returns
        // from inside it, so the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.etConsignee;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no view carries the id.
            @Nullable EditText etConsignee = ViewBindings.findChildViewById(rootView, id);
            if (etConsignee == null) {
                break missingId;
            }

            id = R.id.etHouseNumber;
            @Nullable EditText etHouseNumber = ViewBindings.findChildViewById(rootView, id);
            if (etHouseNumber == null) {
                break missingId;
            }

            id = R.id.etPhone;
            @Nullable DinProEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ivThreeLine;
            @Nullable ImageView ivThreeLine = ViewBindings.findChildViewById(rootView, id);
            if (ivThreeLine == null) {
                break missingId;
            }

            id = R.id.ivThreeLineLocation;
            @Nullable ImageView ivThreeLineLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivThreeLineLocation == null) {
                break missingId;
            }

            id = R.id.rlChooseAddress;
            @Nullable RelativeLayout rlChooseAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlChooseAddress == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            @Nullable TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            @Nullable TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            @Nullable TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvFourLine;
            @Nullable TextView tvFourLine = ViewBindings.findChildViewById(rootView, id);
            if (tvFourLine == null) {
                break missingId;
            }

            id = R.id.tvOneLine;
            @Nullable TextView tvOneLine = ViewBindings.findChildViewById(rootView, id);
            if (tvOneLine == null) {
                break missingId;
            }

            id = R.id.tvThreeLine;
            @Nullable TextView tvThreeLine = ViewBindings.findChildViewById(rootView, id);
            if (tvThreeLine == null) {
                break missingId;
            }

            id = R.id.tvTwoLine;
            @Nullable TextView tvTwoLine = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when
            // every child lookup above succeeded.
            return new ActivityDeliveryAddBinding((LinearLayout) rootView, etConsignee, etHouseNumber,
                    etPhone, ivThreeLine, ivThreeLineLocation, rlChooseAddress, tvAddress,
                    tvConfirm, tvDelete, tvFourLine, tvOneLine, tvThreeLine, tvTwoLine);
        }
        // Turns the numeric id into its full resource name for the message; getResourceName itself
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
