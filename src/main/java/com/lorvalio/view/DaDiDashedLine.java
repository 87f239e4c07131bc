/*
 * Draws a horizontal dotted line across the vertical middle of the view. It does this by stamping
 * a small circle along a straight path with PathDashPathEffect.
 */
package com.lorvalio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.lorvalio.R;

/**
 * 虚线的画法(View)
 */
public class DaDiDashedLine extends View {

    /**
     * 用来显示图像的路径
     */
    private Path mPath;

    /**
     * 画笔
     */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Takes attributes, which is the form layout inflation uses to create the view.
     */
    public DaDiDashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        //创建画笔，设置画笔的颜色
        mPaint.setColor(getResources().getColor(R.color.grey));
        //设置线的类型 STROKE:空心的（画轮廓，画线） FILL：实心的（画封闭图形）
        mPaint.setStyle(Paint.Style.STROKE);
        //设置线的宽度
        mPaint.setStrokeWidth(3f);
        //创建路径（Path）
        mPath = new Path();

        //半径为三的圆点(参数1：Path实例；参数2：两点之间的间隔；参数3：偏移量，即从哪个地方开始画；参数4：分别对应ROTATE、MORPH、TRANSLATE)
        mPath.addCircle(0, 0, 3, Path.Direction.CW);
        // Stamps the circle every 15 px, starting at distance 0, and ROTATE turns each stamp along
        // the line's direction. Example: a 300 px wide view gets about 20 dots.
        PathDashPathEffect dashPathEffect = new PathDashPathEffect(mPath, 15f, 0, PathDashPathEffect.Style.ROTATE);//添加这个可以使线是虚线
        //设置给画笔
        mPaint.setPathEffect(dashPathEffect);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        //View中心点的Y位置，控制线的位置
        int centerY = getHeight() / 2;

        //画笔移动到 y中心点的位置 ，多次调用时需重置mPath,原来的轨迹清零
        mPath.reset();
        // mPath, which first held the stamp circle, is reused here as the line itself. Width and
        // center are read on each draw, so the line follows any resize.
        mPath.moveTo(0, centerY);
        mPath.lineTo(getWidth(), centerY);

        //画线
        canvas.drawPath(mPath, mPaint);
    }

}
