/*
 * A RadioButton that draws a red circular badge near its top-right corner, optionally with a white
 * count inside.
 */
package com.lorvalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.lorvalio.R;

public class MyRadioButton extends RadioButton {

	private Context context;
	private int rightSpacing;
	private int topSpacing;
	private int num;
	private boolean isShowText = false;
	private int tSize = 10;
	private String textNum = null;
	private boolean isShow = false;

	public MyRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
		rightSpacing = a.getDimensionPixelSize(0, 0);
		topSpacing = a.getDimensionPixelSize(0, 0);
		num = a.getInteger(2, 0);
		tSize = a.getDimensionPixelSize(3, tSize);
		// A positive count attribute from XML makes the badge visible from the start.
		if (num > 0){
			isShow = true;
			textNum = num + "";
		}
	}

	public void showResCircle(int res){

	}

	public void showNum(int num) {
		this.num = num;
		// Counts over 99 are stored as 99 and shown as "99+", so showNum(150) draws "99+".
		if (num > 99) {
			this.num = 99;
			textNum = this.num + "+";
		}else {
			textNum = num + "";
		}
		isShow = true;
		invalidate();
	}

	public void show(){
		isShow = true;
		invalidate();
	}

	public void hiade(){
		isShow = false;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Paint p = new Paint();
		p.setTextSize(tSize);
		Rect mRect = new Rect();
		// The badge size is measured from the stored number, not from textNum, so "99+" is sized
		// like "99". The radius is the longer side of the text bounds.
		p.getTextBounds(num + "", 0,(num + "").length(), mRect);
		int radius = 0;
		if (mRect.height() > mRect.width()) {
			radius = mRect.height();
		}else {
			radius = mRect.width();
		}
		int mRectWidth = mRect.width();
		int mRectHeight = mRect.height();

		// The circle's center sits one radius left of rightSpacing and one radius below
		// topSpacing, which keeps the badge inside the top-right corner.
		int centerX = getWidth() - rightSpacing;
		int centerY = radius + topSpacing;

		if (isShow) {
			Paint paint = new Paint();
			paint.setColor(Color.RED);
			paint.setDither(true);
			canvas.drawCircle(centerX - radius, centerY, radius, paint);

			// A badge shown through show() with a count of 0 draws only the circle.
			if(num > 0 && textNum != null) {
				p.setTextAlign(Paint.Align.CENTER);
				p.setColor(Color.WHITE);
				p.setDither(true);
				// Adding half the text height to the circle's center places the baseline so the
				// digits sit vertically centered in the circle.
				canvas.drawText(textNum, centerX - radius, radius + mRectHeight / 2 + topSpacing, p); // 绘制数字
			}
		}
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

	}
}
