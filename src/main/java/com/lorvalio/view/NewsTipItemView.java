/*
 * Builds its two TextViews in code, a number column sized to its text and a tip column filling the
 * rest, so wrapped tip lines stay aligned after the number.
 */
package com.lorvalio.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One numbered line of the new-message tips dialog: "1." followed by the tip text. */
public class NewsTipItemView extends LinearLayout {
    private final TextView tvNum;
    private final TextView tvContent;

    public NewsTipItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // 6 dp in px, e.g. 18 px at density 3; used for the row padding and the gap after the
        // number.
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        tvNum = new TextView(context);
        tvNum.setTextColor(0xFF333333);
        tvNum.setTextSize(14);
        // Keeps the number level with the first line when the tip wraps.
        tvNum.setGravity(Gravity.TOP);
        tvNum.setPadding(0, 0, pad, 0);
        tvContent = new TextView(context);
        tvContent.setTextColor(0xFF333333);
        tvContent.setTextSize(14);
        addView(tvNum, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the tip all the space left after the number.
        addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setData(int num, String tip) {
        // num is printed as given, e.g. 3 gives "3.".
        tvNum.setText(num + ".");
        tvContent.setText(tip);
    }
}
