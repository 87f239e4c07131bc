/*
 * TextView that switches on each click between a three-line ellipsised view and its full text,
 * tracking the state in one flag.
 */
package com.lorvalio.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Notice text shown on a few lines; a tap expands it to its full length and another tap folds it again. */
public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
        // Setting a click listener also makes the view clickable, so a tap anywhere on it toggles.
        setOnClickListener(v -> setExpanded(!expanded));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Integer.MAX_VALUE lines removes the limit, and the ellipsis is dropped with it so the
        // full text shows without a trailing mark.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : android.text.TextUtils.TruncateAt.END);
    }
}
