/*
 * Scanner overlay that computes the frame square on every draw. It shades the four bands around
 * the square, draws L-shaped corner bars and moves a scan line down by one step per frame. It then
 * redraws only the square about every 16 ms.
 */
package com.lorvalio.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the code scanner: dims the screen around a central square, marks the square's
 * corners and sweeps a scan line through it.
 */
public class ViewfinderView extends View {
    private static final int MASK = 0x99000000, ACCENT = 0xFFE60F10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int lineY;

    public ViewfinderView(Context context) { super(context); }

    public ViewfinderView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onDraw(Canvas canvas) {
        // The square's side is two thirds of the shorter dimension. It is centred horizontally and
        // sits one third of the free height from the top. For example, on a 1080×1920 view the
        // side is 720 and the frame runs from (180,400) to (900,1120).
        int w = getWidth(), h = getHeight(), side = Math.min(w, h) * 2 / 3;
        frame.set((w - side) / 2, (h - side) / 3, (w + side) / 2, (h - side) / 3 + side);
        paint.setColor(MASK);
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);
        paint.setColor(ACCENT);
        // Corner arms are a tenth of the side and bars are at least 4 px thick. For a side of 720
        // that gives arms of 72 and a thickness of 9.
        int len = side / 10, t = Math.max(4, side / 80);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + t, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + t, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + t, paint);
        canvas.drawRect(frame.right - t, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - t, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + t, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - t, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - t, frame.bottom - len, frame.right, frame.bottom, paint);
        // The line restarts at the top on the first draw, when lineY is 0 and above the frame, and
        // again after passing the bottom. Otherwise it moves down by at least 2 px. For a side of
        // 720 that is 7 px per frame, about 103 frames, roughly 1.7 s, per sweep.
        lineY = lineY < frame.top || lineY > frame.bottom - t ? frame.top : lineY + Math.max(2, side / 100);
        canvas.drawRect(frame.left + t, lineY, frame.right - t, lineY + t / 2f + 1, paint);
        // Only the frame area is marked dirty, and the loop runs for as long as the view keeps
        // being drawn.
        postInvalidateDelayed(16, frame.left, frame.top, frame.right, frame.bottom);
    }
}
