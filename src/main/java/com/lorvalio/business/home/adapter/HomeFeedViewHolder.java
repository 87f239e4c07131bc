/*
 * Holds one RecyclerView row, turns clicks on the whole row into AdapterView-style item-click
 * callbacks, and offers chainable setters for the text, color, image and visibility of child
 * views. The constructor registers the holder as the row's click listener. When the row has no
 * background, it also gives the row the theme's selectable-item background so touches show
 * feedback. A click uses the live adapter position, and falls back to the value given to
 * setPosition. Each setter finds its view by id, where id 0 means the row itself, and does nothing
 * when the view is missing or of another type.
 */
package com.lorvalio.business.home.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HomeFeedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final AdapterView.OnItemClickListener mListener;
    /**
     * -1 means no fallback position was set; onClick only uses this value when it is above -1.
     */
    private int mPosition = -1;

    public HomeFeedViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView);
        mListener = listener;
        itemView.setOnClickListener(this);
        // Only rows without their own background get the selectable background; an existing
        // background is kept as is.
        if (itemView.getBackground() == null) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            // Padding is read first because setting a background drawable can replace the view's
            // padding with the drawable's own; the four values are written back below.
            int top = itemView.getPaddingTop();
            int bottom = itemView.getPaddingBottom();
            int left = itemView.getPaddingLeft();
            int right = itemView.getPaddingRight();
            // If the theme lacks the attribute no background is set, but the saved padding is
            // still restored.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
                itemView.setBackgroundResource(typedValue.resourceId);
            }
            itemView.setPadding(left, top, right, bottom);
        }
    }

    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // getAdapterPosition returns -1 while the holder is unbound or being removed; then the
            // stored position is used, and if neither is valid the click is dropped.
            int position = getAdapterPosition();
            if (position >= 0) {
                // The parent argument is null in both calls, so listeners cannot use it.
                mListener.onItemClick(null, v, position, getItemId());
            } else if (mPosition > -1) {
                mListener.onItemClick(null, v, mPosition, getItemId());
            }
        }
    }

    private View findViewById(int viewId) {
        // Id 0 targets the row view itself, so text(0, "x") works when the whole row is a
        // TextView.
        return viewId == 0 ? itemView : itemView.findViewById(viewId);
    }

    /**
     * Returns this so setters can be chained, e.g. text(...).visible(...).
     */
    public HomeFeedViewHolder text(int viewId, CharSequence text) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public HomeFeedViewHolder text(int viewId, int resId) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(resId);
        }
        return this;
    }

    /**
     * resId is a color resource id, turned into a color int through the view's context before it
     * is applied.
     */
    public HomeFeedViewHolder textColorId(int viewId, int resId) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), resId));
        }
        return this;
    }

    public HomeFeedViewHolder image(int viewId, int resId) {
        View view = findViewById(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
        return this;
    }

    /**
     * GONE takes the view out of layout; visible brings it back.
     */
    public HomeFeedViewHolder gone(int viewId) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return this;
    }

    public HomeFeedViewHolder visible(int viewId) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
