/*
 * onDraw clips the canvas to a rounded rectangle the size of the view before ImageView draws, then
 * restores it. Only what onDraw paints is rounded; the background, drawn before onDraw, is not.
 */
package com.lorvalio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** ImageView whose picture is clipped to rounded corners of the radius given by setRadius (px). */
public class RadiusImageView extends AppCompatImageView {
    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private int radius;

    public RadiusImageView(Context context) { super(context); }

    public RadiusImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Radius 0 (the default) or a negative radius draws as a plain ImageView.
        if (radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        // Rebuilt each frame from the current size, so size changes need no extra handling.
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restoreToCount bracket the clip, so drawing after onDraw on this canvas, such
        // as the foreground, is not clipped.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
