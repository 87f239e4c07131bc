/*
 * A LinearLayout that, while auto-hide is on (the default), hides the soft keyboard for its window
 * on every touch it dispatches and then passes the touch on unchanged; setAutoHideKeyboardEnabled
 * switches this off.
 */
package com.lorvalio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

public class DaDiLinearLayout extends LinearLayout {

    private Context mContext = null;
    private boolean isAutoHideEnabled = true;

    public DaDiLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public DaDiLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    public void setAutoHideKeyboardEnabled(boolean enable) {
        isAutoHideEnabled = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for each event of a gesture (down, move and up alike) and never consumes it, so
        // children still receive every touch.
        if (isAutoHideEnabled) {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }
}
