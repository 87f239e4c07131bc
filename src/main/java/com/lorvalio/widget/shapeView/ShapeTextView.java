/*
 * TextView subclass that can replace its background with a GradientDrawable made from layout
 * attributes: a fill colour, a stroke, and either one radius or four per-corner radii. Everything
 * happens once in the two-argument constructor. A view created in code gets neither the shape nor
 * the gradient switch.
 */
package com.lorvalio.widget.shapeView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.lorvalio.R;
import com.valnotec.weight.ext.GradientTextView;

/**
 * GradientTextView whose background is a shape built from the ShapeTextview attributes (the
 * indices CustomTextView reads): fill, stroke and corner radius. Without any of them the layout's
 * own background stays. Without gradient colours (GradientTextView's white "unset" value for both) the
 * text is drawn in its own colour.
 */
public class ShapeTextView extends GradientTextView {
    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        // With no XML attributes there is nothing to read, so the gradient setting and background
        // are left as GradientTextView made them.
        if (attrs == null) return;
        if (getStartColor() == Color.WHITE && getEndColor() == Color.WHITE) setGradient(false); // no gradient colours: the text's own colour
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextview);
        // The numbers are positions within the ShapeTextview styleable array. Every value defaults
        // to 0 when absent, and the values are copied into locals before the array is recycled.
        int solid = a.getColor(13, 0), stroke = a.getColor(16, 0);
        int strokeWidth = (int) a.getDimension(17, 0), radius = (int) a.getDimension(0, 0);
        float tl = a.getDimension(10, 0), tr = a.getDimension(11, 0), bl = a.getDimension(8, 0), br = a.getDimension(9, 0);
        a.recycle();
        // A fill colour of exactly 0 counts as unset, as does a zero stroke width and zero radii.
        // In that case the background from the layout is kept. A stroke colour given with no width
        // does not count.
        if (solid == 0 && strokeWidth == 0 && radius == 0 && tl + tr + bl + br == 0) return;
        GradientDrawable d = new GradientDrawable();
        d.setColor(solid);
        d.setStroke(strokeWidth, stroke);
        if (radius != 0) d.setCornerRadius(radius);
        else d.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        setBackground(d);
    }
}
