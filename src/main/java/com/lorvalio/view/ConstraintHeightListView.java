/*
 * List view whose height is capped at a maximum read from its styled attributes. onMeasure swaps
 * in an AT_MOST spec whenever the cap fits inside the height the parent offers.
 */
package com.lorvalio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.lorvalio.R;

public class ConstraintHeightListView extends ListView {
    /**
     * Cap in pixels. It stays 100 when no attribute is set, and a value of -1 or below turns the
     * cap off.
     */
    private float mMaxHeight = 100;

    public ConstraintHeightListView(Context context) {
        this(context, null);
    }

    public ConstraintHeightListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConstraintHeightListView, 0, defStyleAttr);
        for (int i = 0; i < a.getIndexCount(); i++) {
            int index = a.getIndex(i);
            switch (index) {
                case 0:
                    mMaxHeight = a.getDimension(index, -1);
                    break;
            }

        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int expandSpec = heightMeasureSpec;
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Example: if the parent offers 800 px and the cap is 300, the list is measured with
        // AT_MOST 300. If the parent offers only 200, the original spec passes through unchanged.
        if (mMaxHeight <= measuredHeight && mMaxHeight > -1) {
            expandSpec = MeasureSpec.makeMeasureSpec(Float.valueOf(mMaxHeight).intValue(), MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
