/*
 * Vertical index strip built from a model list. setLetterList turns the list into an ordered,
 * de-duplicated array of labels, and onDraw paints the labels in equal slots, highlighting the
 * selected one. dispatchTouchEvent maps the finger's Y position to a slot. When a press or drag
 * moves to a new slot, the change is reported to the OnLetterChangedListener and echoed in an
 * optional overlay TextView. Lifting the finger clears the highlight and hides the overlay.
 */
package com.lorvalio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.model.entity.cinema_select.DaDiCityAndCinemaModel;
import com.lorvalio.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 快速索引、滑动选择条
 */
public class SideLetterBar extends View {

    /**
     * Side index bar. It draws the entries of letters in equal vertical slots and reports the entry
     * under the finger.
     */
    private OnLetterChangedListener onLetterChangedListener;
    /**
     * Holds the label Strings built by setLetterList. It is null until that call, and while it is
     * null or empty nothing is drawn and touches are only swallowed.
     */
    private Object[] letters;
    /**
     * Index of the highlighted label, or -1 for none. It is reset to -1 on ACTION_UP so that
     * pressing the same slot again is reported again.
     */
    private int choose = -1;
    private Paint paint = new Paint();
    private TextView overlay;
    private boolean showBg = false;


    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * init data
     */
    public void setLetterList(List<DaDiCityAndCinemaModel> data) {
        // LinkedHashMap keeps insertion order and drops repeated keys. The two fixed entries
        // therefore come first, and each first letter appears once, at the position of its first
        // item in data. Empty data leaves only the two fixed entries, and null data throws at the
        // loop.
        Map<String, String> stringMap = new LinkedHashMap<>();
        stringMap.put("当前", "当前");
        stringMap.put("定位", "定位");
        for (DaDiCityAndCinemaModel cinemaListBean : data) {
            stringMap.put(PinyinUtils.getFirstLetter(cinemaListBean.getPinyin()), PinyinUtils.getFirstLetter(cinemaListBean.getPinyin()));
        }
        ArrayList<String> letters = new ArrayList();
        Set<Map.Entry<String, String>> entryList = stringMap.entrySet();
        for (Map.Entry<String, String> entry : entryList) {
            letters.add(entry.getKey());
        }
        this.letters = letters.toArray();
        invalidate();
    }

    public void setOverlay(TextView textView) {
        this.overlay = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBg) {
            //背景
            canvas.drawColor(Color.TRANSPARENT);
        }
        int height = getHeight();
        int width = getWidth();
        if (letters == null || letters.length <= 0) {
            return;
        }
        // Integer division: a 540px-tall bar with 27 labels gives 20px slots, and the baseline of
        // label i sits at the bottom of its slot (20px for label 0). Leftover pixels stay empty at
        // the bottom.
        int singleHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setTextSize(getResources().getDimension(R.dimen.side_letter_bar_letter_size));
            paint.setColor(getResources().getColor(R.color.distance_color));
            paint.setAntiAlias(true);
            if (i == choose) {
                paint.setColor(getResources().getColor(R.color.green));
            }
            float xPos = width / 2 - paint.measureText((String) letters[i]) / 2;
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText((String) letters[i], xPos, yPos, paint);
            // reset clears text size, colour and anti-aliasing, which is why all three are set
            // again at the top of each pass.
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters == null || letters.length <= 0) {
            return true;
        }
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnLetterChangedListener listener = onLetterChangedListener;
        // The fraction of the height times the label count gives the slot, so y 100 on a 540px bar
        // with 27 labels gives 5. The cast truncates toward zero, so a slightly negative y still
        // maps to 0, while indexes past the end are filtered below.
        final int sectionIndex = (int) (y / getHeight() * letters.length);

        switch (action) {
            case MotionEvent.ACTION_UP:
                showBg = false;
                choose = -1;
                invalidate();
                if (overlay != null) {
                    overlay.setVisibility(View.INVISIBLE);
                }
                break;

            case MotionEvent.ACTION_DOWN:
                showBg = true;
                // Without a listener nothing changes here: choose is only updated, and the overlay
                // only shown, after the listener has been called.
                if (oldChoose != sectionIndex) {
                    if (listener != null) {
                        if (sectionIndex >= 0 && sectionIndex < letters.length) {
                            listener.onLetterChanged((String) letters[sectionIndex]);
                            choose = sectionIndex;
                            invalidate();
                            if (overlay != null) {
                                overlay.setVisibility(View.VISIBLE);
                                overlay.setText((String) letters[sectionIndex]);
                            }
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (oldChoose != sectionIndex) {
                    if (listener != null) {
                        if (sectionIndex >= 0 && sectionIndex < letters.length) {
                            listener.onLetterChanged((String) letters[sectionIndex]);
                            choose = sectionIndex;
                            invalidate();
                            if (overlay != null) {
                                overlay.setVisibility(View.VISIBLE);
                                overlay.setText((String) letters[sectionIndex]);
                            }
                        }
                    }
                }
                break;
        }
        // Returning true consumes every event, including when there are no labels, and
        // onTouchEvent is not called from this override.
        return true;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String s);
    }
}
