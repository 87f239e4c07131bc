/*
 * Draws a password-entry box divided into a fixed number of cells and fills one dot per typed
 * character, in place of the typed text. The constructor reads seven styled attributes, falling
 * back to resource defaults, and sets up two paints. onTextChanged records the current text length
 * and requests a redraw. onDraw then paints an outer rounded rect, a white inner rect, cell
 * dividers and the dots. Each setter stores its value, updates the matching paint where there is
 * one, and invalidates.
 */
package com.torretro.dadi.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.EditText;

import com.lorvalio.R;

public class PasswordInputView extends EditText {
    private int borderColor;
    private float borderWidth;
    private float borderRadius;
    private int passwordLength;
    private int passwordColor;
    private float passwordWidth;
    private float passwordRadius;

    /**
     * Set only in onTextChanged; onDraw paints exactly this many dots.
     */
    private int textLength;  // 长度

    private Paint passwordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The white inner rect is shrunk by this many pixels on each side, so a band this wide of the
     * border colour stays visible.
     */
    private final int borderInset = 5;
    private final int dividerStrokeWidth = 3;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = getResources();
        int defaultBorderColor =  res.getColor(R.color.default_ev_border_color);
        float defaultBorderWidth = res.getDimension(R.dimen.default_ev_border_width);
        float defaultBorderRadius = res.getDimension(R.dimen.default_ev_border_radius);
        int defaultPasswordLength = res.getInteger(R.integer.default_ev_password_length);
        int defaultPasswordColor = res.getColor(R.color.default_ev_border_color);
        float defaultPasswordWidth = res.getDimension(R.dimen.default_ev_password_width);
        float defaultPasswordRadius = res.getDimension(R.dimen.default_ev_password_radius);

        // 配置
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.PasswordInputView, 0, 0);
        try {
            // Each index picks an entry of R.styleable.PasswordInputView; any attribute missing
            // from the XML keeps the resource default read above.
            borderColor = typedArray.getColor(1, defaultBorderColor);
            borderWidth = typedArray.getDimension(0, defaultBorderWidth);
            borderRadius = typedArray.getDimension(2, defaultBorderRadius);
            passwordLength = typedArray.getInt(3, defaultPasswordLength);
            passwordColor = typedArray.getColor(5, defaultPasswordColor);
            passwordWidth = typedArray.getDimension(4, defaultPasswordWidth);
            passwordRadius = typedArray.getDimension(6, defaultPasswordRadius);
        } finally {
            // Recycling in finally releases the TypedArray even if a getter throws.
            typedArray.recycle();
        }

        // 初始化画笔
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        passwordPaint.setStrokeWidth(passwordWidth);
        passwordPaint.setStyle(Paint.Style.FILL);
        passwordPaint.setColor(passwordColor);
    }

    /**
     * Does not call super.onDraw, so EditText's own text rendering is skipped; only the box, the
     * dividers and the dots appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();

        // 边框
        RectF rectf1 = new RectF(0f, 0f, width, height);
        // The colour is reset on every draw because the inner rect below leaves borderPaint set to
        // white.
        borderPaint.setColor(borderColor);
        canvas.drawRoundRect(rectf1, borderRadius, borderRadius, borderPaint);
        RectF rectf2 = new RectF(
                rectf1.left + borderInset, rectf1.top + borderInset,
                rectf1.right - borderInset, rectf1.bottom - borderInset);
        borderPaint.setColor(Color.WHITE);
        canvas.drawRoundRect(rectf2, borderRadius, borderRadius, borderPaint);

        // 定界符
        borderPaint.setColor(borderColor);
        // Divider width is fixed at 3 px and stays on borderPaint after this draw.
        borderPaint.setStrokeWidth(dividerStrokeWidth);
        for (int i = 1; i < passwordLength; i++) {
            // Integer arithmetic runs before the float conversion: width 300 with passwordLength 6
            // puts dividers at 50, 100, 150, 200 and 250.
            float nDividerX = i * width / passwordLength;
            canvas.drawLine(nDividerX, 0, nDividerX, height, borderPaint);
        }

        // 圆圈
        float y = height / 2;
        // Half a cell width, using integer division. With width 300 and length 6 it is 25, so dots
        // sit at x = 25, 75, 125 and so on. passwordLength must be positive, because 0 makes this
        // integer division throw ArithmeticException.
        float diff = width / passwordLength / 2;
        for (int i = 0; i < textLength; i++) {
            float cx = i * width / passwordLength + diff;
            // The dot radius is passwordWidth. If more characters are typed than passwordLength,
            // the extra dots fall past the right edge.
            canvas.drawCircle(cx, y, passwordWidth, passwordPaint);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // The full text length is stored rather than lengthAfter, so pastes and deletions of
        // several characters are counted correctly.
        textLength = text.toString().length();
        invalidate();
    }

    /** 读写 **/
    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public float getBorderRadius() {
        return borderRadius;
    }

    public void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
        invalidate();
    }

    public int getPasswordLength() {
        return passwordLength;
    }

    /**
     * The new count takes effect on the next draw, which redraws both the dividers and the dot
     * positions.
     */
    public void setPasswordLength(int passwordLength) {
        this.passwordLength = passwordLength;
        invalidate();
    }

    public int getPasswordColor() {
        return passwordColor;
    }

    public void setPasswordColor(int passwordColor) {
        this.passwordColor = passwordColor;
        passwordPaint.setColor(passwordColor);
        invalidate();
    }

    public float getPasswordWidth() {
        return passwordWidth;
    }

    public void setPasswordWidth(float passwordWidth) {
        this.passwordWidth = passwordWidth;
        passwordPaint.setStrokeWidth(passwordWidth);
        invalidate();
    }

    public float getPasswordRadius() {
        return passwordRadius;
    }

    public void setPasswordRadius(float passwordRadius) {
        this.passwordRadius = passwordRadius;
        invalidate();
    }
}
