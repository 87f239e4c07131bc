/*
 * Builds a GradientDrawable background for a TextView from XML attributes and swaps its fill while
 * the view is pressed. Each constructor calls initData, which reads the attributes into fields and
 * configures the drawable once. onTouchEvent and the setters then change that same drawable and
 * use the stored colors to restore it. The start and end colors form a gradient only when an
 * orientation attribute is set; otherwise the drawable is a single solid fill.
 */
package com.lorvalio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.lorvalio.R;

/**
 * 自定义TextView
 */

public class CustomTextView extends TextView {

    private int solidColor;              //填充颜色
    private int stroke_Color;            //边框颜色
    private int gradientStartColor;      //渐变开始颜色
    private int gradientEndColor;      //渐变结束颜色
    private int cornesRadius;            //矩形四个角作为圆角。
    private int topLeftRadius;           //左上角的 x 半径
    private int topRightRadius;          //右上角的 x 半径
    private int bottomLeftRadius;        //左下角的 x 半径
    private int bottomRightRadius;       //右下角的 x 半径
    private int stroke_Width;            //边框宽度
    private int strokeDashWidth;         //虚线宽度
    private int strokeDashGap;           //虚线间隔宽度
    private int gradientAngle;           //定义渐变的角度
    private int gradientRadius;          //定义渐变的半径
    private int gradientType;            //渐变类型
    private int gradientOrientation;     //渐变方向
    private int touchColor;              //触摸时颜色
    private int shapeType;               //形状

    /**
     * The one drawable that initData, onTouchEvent and the setters all change; it is created in
     * initData, so every other method needs a constructor to have run first.
     */
    private GradientDrawable gradientDrawable;
    private boolean gradientUseLevel;    //指示渐变的形状应如何根据级别进行缩放。

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context,attrs);
    }

    /**
     * 从 TypedArray 读取属性
     * @param context
     * @param attrs
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        // Every constructor reads the XML attributes and builds the background drawable.
        super(context, attrs);
        initData(context,attrs);
    }

    public CustomTextView(Context context) {
        super(context);
        initData(context,null);
    }

    @SuppressLint("Recycle")
    private void initData(Context context, AttributeSet attrs) {
        // The reads below use literal positions in the ShapeTextview array instead of the
        // generated index constants, so each number must match that array's order or a field gets
        // the wrong attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextview);
        solidColor = typedArray.getColor(13, 0x00000000);
        stroke_Color = typedArray.getColor(16, 0x00000000);
        gradientStartColor = typedArray.getColor(5, 0x00000000);
        gradientEndColor = typedArray.getColor(2, 0x00000000);

        touchColor = typedArray.getColor(18, 0x00000000);
        // Dimensions are cut to whole pixels by the int cast, for example 10.7px becomes 10.
        cornesRadius = (int) typedArray.getDimension(0, 0);
        topLeftRadius = (int) typedArray.getDimension(10, 0);
        topRightRadius = (int) typedArray.getDimension(11, 0);
        bottomLeftRadius = (int) typedArray.getDimension(8, 0);
        bottomRightRadius = (int) typedArray.getDimension(9, 0);
        stroke_Width = (int) typedArray.getDimension(17, 0);
        strokeDashWidth = (int) typedArray.getDimension(15, 0);
        strokeDashGap = (int) typedArray.getDimension(14, 0);
        gradientAngle = (int) typedArray.getDimension(1, 0);
        gradientRadius = (int) typedArray.getDimension(4, 0);
        gradientUseLevel = typedArray.getBoolean(7, false);

        // -1 marks these three values as not set; each is checked before use, so the drawable
        // keeps its own default when the attribute is absent.
        gradientType = typedArray.getInt(6, -1);
        gradientOrientation = typedArray.getInt(3, -1);
        shapeType = typedArray.getInt(12, -1);

        gradientDrawable = new GradientDrawable();
        // The stroke is always applied, with 0 for any width, color or dash value not given in
        // XML.
        gradientDrawable.setStroke(stroke_Width,stroke_Color,strokeDashWidth,strokeDashGap);

        // The start and end colors take effect only together with an orientation; without one the
        // solid color is used and the gradient colors are ignored.
        if (gradientOrientation!=-1){
            gradientDrawable.setOrientation(getOrientation(gradientOrientation));
            int[] color = new int[]{gradientStartColor, gradientEndColor};
            gradientDrawable.setColors(color);
        }else {
            gradientDrawable.setColor(solidColor);
        }
        if (shapeType!=-1){
            gradientDrawable.setShape(shapeType);
        }

        //这里注意只有shape不为系统圆形时 才能去绘制圆角
        if (shapeType!=GradientDrawable.OVAL){
            // A nonzero uniform radius takes precedence and the per-corner values are used only
            // when it is 0; for example cornesRadius 0 with topLeftRadius 8 and the rest 0 gives
            // radii {8,8,0,0,0,0,0,0}, rounding only the top-left corner.
            if (cornesRadius != 0) {
                gradientDrawable.setCornerRadius(cornesRadius);//矩形四个角作为圆角。
            } else {
                //f1, f1, 左上角的 x 和 y 半径 f2, f2, 右上角的 x 和 y 半径 f3, f3, 右下角的 x 和 y 半径 f4, f4 左下角的 x 和 y 半径
                gradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius,/*左上角*/topRightRadius, topRightRadius,/*右上角*/bottomRightRadius, bottomRightRadius,/*右下角*/bottomLeftRadius, bottomLeftRadius});
            }
        }

        //是否按等级缩放
        if (gradientUseLevel){
            gradientDrawable.setUseLevel(gradientUseLevel);
        }
        //渐变类型
        if (gradientType!=-1){
            gradientDrawable.setGradientType(gradientType);
        }
        // Unlike the optional settings above, the gradient radius is applied even when it is 0.
        gradientDrawable.setGradientRadius(gradientRadius);
        this.setBackground(gradientDrawable);
    }

    @SuppressLint({"ClickableViewAccessibility", "SwitchIntDef"})
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pressing replaces the fill, gradient or solid, with touchColor as one color; a
        // touchColor of 0 turns the effect off, so fully transparent cannot serve as a press
        // color.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (touchColor!=0x00000000){
                gradientDrawable.setColor(touchColor);
                setBackground(gradientDrawable);
                postInvalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // The same touchColor check guards release, so a view without a press color never
            // resets colors it did not change.
            if (touchColor!=0x00000000){
                // Release and cancel restore the gradient colors when an orientation is given,
                // otherwise solidColor as a single fill.
                if (gradientOrientation!=-1){
                    gradientDrawable.setColors(new int[]{gradientStartColor, gradientEndColor});
                }else {
                    gradientDrawable.setColor(solidColor);
                }
                setBackground(gradientDrawable);
            }
        }
        // The parent's handling still runs and its result is returned, so clicks and long presses
        // behave as in a plain TextView.
        return super.onTouchEvent(event);
    }

    /**
     * Maps the orientation values 0 to 7 onto a GradientDrawable.Orientation; any other value
     * leaves the result null.
     */
    private GradientDrawable.Orientation getOrientation(int gO) {
        GradientDrawable.Orientation orientation = null;
        switch(gO){
            case 0:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 1:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 2:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 3:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 4:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 5:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
            case 6:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 7:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
        }
        return orientation;
    }

    /**
     * 设置 背景颜色
     * @param solidColor
     */
    public void setSolidColor(int solidColor) {
        // Takes a color value, not a resource id as the other setters do; it replaces any gradient
        // with this single fill, and the stored value is what a touch release restores when no
        // orientation is set.
        this.solidColor = solidColor;
        gradientDrawable.setColor(solidColor);
        invalidate();//重画
    }

    /**
     * 设置 描边颜色
     * @param colorRes
     */
    public void setStroke_Color(int colorRes) {
        // colorRes is a color resource id resolved here; the stroke is rebuilt with the width and
        // dash values read from XML.
        this.stroke_Color = getContext().getResources().getColor(colorRes);;
        gradientDrawable.setStroke(stroke_Width,stroke_Color,strokeDashWidth,strokeDashGap);
        invalidate();
    }

    /**
     * 设置 渐变色开始颜色
     * @param colorRes
     */
    public void setGradientStartColor(int colorRes) {
        // The pair is rebuilt with the stored end color, so start and end can be changed in either
        // order.
        this.gradientStartColor = getContext().getResources().getColor(colorRes);;
        int[] color = new int[]{gradientStartColor, gradientEndColor};
        gradientDrawable.setColors(color);
        invalidate();
    }

    /**
     * 设置 渐变色结束颜色
     * @param colorRes
     */
    public void setGradientEndColor(int colorRes) {
        // Same as the start setter, keeping the stored start color.
        this.gradientEndColor = getContext().getResources().getColor(colorRes);;
        int[] color = new int[]{gradientStartColor, gradientEndColor};
        gradientDrawable.setColors(color);
        invalidate();
    }

}
