/*
 * Draws a zoomable, pannable seat grid from a SeatBean[][] and lets the user select seats by
 * tapping. setGridSize must run before setSeatList, which derives seat sizes from the grid
 * dimensions and the screen width and builds the scaled bitmaps. onTouchEvent sends single-finger
 * drags to offsetX/offsetY, which are clamped to ≤ 0. Two-finger pinches change seatSize between
 * its base value and five times that. A tap that starts and ends on the same cell toggles that
 * seat, which updates its type and selectedSeats and notifies PickUpCallback. While a finger is
 * down, showGuides adds row labels, a thumbnail grid and a red viewport rectangle. resetRunnable
 * is posted 3 s after the last finger lifts.
 */
package com.torretro.dadi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.lorvalio.R;
import com.torretro.dadi.AppConfig;
import com.torretro.dadi.comparator.SeatComparator;
import com.torretro.dadi.model.OrderSeatBean;
import com.torretro.dadi.model.SeatBean;
import com.torretro.dadi.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeatView extends View {
    private float viewWidth;
    private float seatAreaWidth;
    private float offsetX;
    private float offsetY;
    /**
     * The pending change in seatSize that applyZoom adds; set by applyPinch from the change in
     * finger spread.
     */
    private float zoomDelta;
    private Canvas canvas;

    private float lastTouchX;
    private float lastTouchY;
    private float currentSpacing;      //最后两次缩放的两个点的距离
    private float lastSpacing;      //最后两次缩放的两个点的距离

    public SeatBean[][] seats;

    /**
     * The cell under ACTION_DOWN; a tap toggles a seat only if the ACTION_UP cell matches it.
     */
    private int pressRow, pressCol;
    private int releaseRow, releaseCol;

    private int rowCount = 0;
    private int colCount = 0;

    private Paint textPaint = new Paint();

    /**
     * Kept sorted by SeatComparator after each addition, and passed whole to
     * PickUpCallback.markSeat.
     */
    public List<SeatIndex> selectedSeats = new ArrayList<>();

    private int maxCount = AppConfig.getInstance().getMaxSeatCount();
    /**
     * 画布中一个选择座位view的尺寸
     **/
    private float seatSize = 0;
    /**
     * Spacing between seat origins, always 1.5 × seatSize, so each cell has a quarter-seat margin
     * on both sides of its bitmap.
     */
    private float seatStep = 0;
    private float baseSeatSize = 0;
    private float thumbSeatSize = 0;
    private float thumbSeatStep = 0;
    /**
     * The pixel constants here are multiplied by ScreenUtil.getScale() once, in initDimensions.
     */
    private float labelWidth = 18f;         //两侧文字区域及阴影的宽度
    private float cornerRadius = 7f;        //两侧文字区域及阴影的四角圆角大小
    private float rowLabelX = 6.6f;            //行文字的坐标
    private float shadowTop = 7f;
    private float rowLabelGap = 10f;

    private int leftMargin = 20;
    private int topMargin = 20;
    private int headerHeight = 30;
    private float centerTextRatio = 10;
    private float rowLabelTextSize = 12;
    private float maxCenterTextSize = 30;
    private int thumbViewWidth = 0;
    private int thumbViewHeight = 0;

    private boolean canTouch = true;

    private int shadowColor = 0x88000000;

    private Bitmap alreadyPickUpBitmap;
    private Bitmap canPickUpBitmap;
    private Bitmap noneBitmap;
    private Bitmap soldBitmap;

    private Bitmap scaledAlreadyPickUp;
    private Bitmap scaledCanPickUp;
    private Bitmap scaledNone;
    private Bitmap scaledSold;

    private Bitmap thumbAlreadyPickUp;
    private Bitmap thumbCanPickUp;
    private Bitmap thumbNone;
    private Bitmap thumbSold;

    private int pointerCount = 0;             //多点触控计数
    /**
     * Set when one of two fingers lifts, so the next move re-anchors lastTouchX/Y to the remaining
     * finger.
     */
    private boolean needSyncPointers = false;     //需要同步两个手指的坐标

    private float downX0, downY0;
    private float downX1, downY1;

    private boolean isClick = false;          //是否为单击

    private Context context;
    private PickUpCallback pickUpCallback;
    private Handler handler = new Handler();
    private Runnable resetRunnable = new ResetRunnable(this);
    /**
     * The thumbnail is drawn at 1/3 scale: thumbnail widths and margins divide by this.
     */
    private final int defaultDivisor = 3;//width/height 的缩放 比
    // 是否显示参考线和小地图
    boolean showGuides = false;
    private final String centerLineLabel = "中央参考线";

    public SeatView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Builds one OrderSeatBean per selected seat in selectedSeats order, copying the row and
     * column indices and names from each seat's SeatBean.Seat.
     */
    public ArrayList<OrderSeatBean> getSeletedSeat() {
        ArrayList<OrderSeatBean> orderSeats = new ArrayList<>();
        for (int i = 0; i < selectedSeats.size(); i++) {
            SeatIndex index = selectedSeats.get(i);
            SeatBean seat = seats[index.getRow()][index.getCol()];
            SeatBean.Seat s = seat.getSeat();
            OrderSeatBean orderSeatBean = new OrderSeatBean();
            orderSeatBean.setColindex(s.getColindex());
            orderSeatBean.setRowindex(s.getRowindex());
            orderSeatBean.setColname(s.getColname());
            orderSeatBean.setRowname(s.getRowname());
            orderSeats.add(orderSeatBean);
        }
        return orderSeats;
    }

    public void setPickUpSeatCallBack(PickUpCallback pickUpCallback) {
        this.pickUpCallback = pickUpCallback;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Caps the value at AppConfig's maximum; no lower bound is applied.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        if (this.maxCount > AppConfig.getInstance().getMaxSeatCount()) {
            this.maxCount = AppConfig.getInstance().getMaxSeatCount();
        }
    }


    public void setGridSize(int rowCount, int colCount) {
        this.rowCount = rowCount;
        this.colCount = colCount;
    }

    /**
     * Resets selection, pan and zoom for a new grid. rowCount and colCount must already be set.
     * Example: viewWidth 1000, leftMargin 20 and the larger dimension 10 give seatSize = 960 / 15
     * = 64 and seatStep 96, so ten seat steps fill the width between the margins.
     */
    public void setSeatList(SeatBean[][] seats) {
        this.seats = seats;
        selectedSeats.clear();
        seatAreaWidth = viewWidth;
        int max = colCount >= rowCount ? colCount : rowCount;
        seatSize = (viewWidth - leftMargin * 2) / (float) (max + max * 0.5);//座位的大小，以图一行座位的宽度为标准
        baseSeatSize = seatSize;
        seatStep = seatSize * 1.5f;
        thumbViewWidth = (int) (viewWidth / defaultDivisor);
        // Same rule at 1/3 scale. With the numbers above, thumbViewWidth is 333, and (333 − 40/3 →
        // 13) / 15 gives a thumbSeatSize of about 21.3.
        thumbSeatSize = (thumbViewWidth - leftMargin * 2 / defaultDivisor) / (float) (max * 0.5 + max);//座位的大小，以缩略图一行座位的宽度为标准
        thumbSeatStep = thumbSeatSize * 1.5f;
        int bottomHeight = topMargin * 2 / defaultDivisor;
        thumbViewHeight = (int) (thumbSeatStep * rowCount + bottomHeight);
        // Aligns the pinch baseline with the current span so the next applyPinch measures change
        // from here.
        lastSpacing = currentSpacing;
        zoomDelta = 0;
        offsetX = 0;
        offsetY = 0;
        // With zoomDelta 0 this only clamps seatSize and creates the scaled bitmaps that drawSeats
        // needs.
        applyZoom();
        getThumbnailSeatBitmap();
        invalidate();
    }

    private void getThumbnailSeatBitmap() {
        thumbAlreadyPickUp = Bitmap.createScaledBitmap(alreadyPickUpBitmap, (int) thumbSeatSize, (int) thumbSeatSize, true);
        thumbCanPickUp = Bitmap.createScaledBitmap(canPickUpBitmap, (int) thumbSeatSize, (int) thumbSeatSize, true);
        thumbNone = Bitmap.createScaledBitmap(noneBitmap, (int) thumbSeatSize, (int) thumbSeatSize, true);
        thumbSold = Bitmap.createScaledBitmap(soldBitmap, (int) thumbSeatSize, (int) thumbSeatSize, true);
    }

    private void init() {
        initDimensions();
    }

    /**
     * 初始化长度变量
     */
    public void initDimensions() {
        // viewWidth is taken from the screen width, not from the view's laid-out width, so
        // setSeatList can size seats before layout.
        ScreenUtil.init(context);
        float screenW = ScreenUtil.getScreenWidth();
        viewWidth = screenW;//默认座位View的宽度为屏幕宽度
        centerTextRatio *= ScreenUtil.getScale();
        leftMargin = (int) (leftMargin * ScreenUtil.getScale());//座位矩阵的左边间距
        topMargin = (int) (topMargin * ScreenUtil.getScale());//座位矩阵的顶部间距
        headerHeight = (int) (headerHeight * ScreenUtil.getScale());//座位矩阵与顶部的间距
        maxCenterTextSize *= ScreenUtil.getScale();//限定中央参考线的大小
        cornerRadius *= ScreenUtil.getScale();
        rowLabelTextSize *= ScreenUtil.getScale();//限定座位所在行的大小
        labelWidth *= ScreenUtil.getScale();
        shadowTop *= ScreenUtil.getScale();
        rowLabelX *= ScreenUtil.getScale();
        rowLabelGap *= ScreenUtil.getScale();

        // The four source bitmaps are rescaled by scaleBitmaps at every zoom step and by
        // getThumbnailSeatBitmap for each new grid.
        alreadyPickUpBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_seat_already_pick_up);
        canPickUpBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_seat_can_pick_up);
        noneBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_none);
        soldBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_sold_big);
    }

    /**
     * 绘制座位矩阵
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        drawContent();
    }

    private void drawContent() {
        // With no grid set nothing is drawn, so seats may be null until setGridSize and
        // setSeatList have been called.
        if (rowCount == 0 || colCount == 0) {
            return;
        }
        // Drawing order matters: seats first, then the labels over them; the guide layers go last
        // so they sit on top of the seats.
        drawSeats();// 画座位
        drawCenterLabel();// 画中央参考线
        drawMiddleLine();  // 画座位区的中间虚线
        if (showGuides == true) { // true 显示小地图
            drawLeftShadow();// 画左边文字的阴影
            drawRowLabels(); // 画左边的文字
            drawBackground(); // 画大的座位预览的区域
            drawThumbnailSeats(); //画座位的预览图
            drawViewport();
            drawCenterLine();  // 画座位中的虚线
        }
    }

    private void drawBackground() {
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        p.setColor(shadowColor);
        // The dark rounded panel behind the thumbnail, offset right of the row-label strip.
        RectF r1 = new RectF(labelWidth + rowLabelX, shadowTop, thumbViewWidth + labelWidth + shadowTop, thumbViewHeight + shadowTop);
        canvas.drawRoundRect(r1, 5, 5, p);
    }

    private void drawThumbnailSeats() {
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < colCount; j++) {
                Bitmap cur = thumbNone;
                // The same type mapping drawSeats uses: "F" is selectable, "C" is chosen, any
                // other type is sold, and null draws the none bitmap.
                if (seats[i][j] != null) {
                    String type = seats[i][j].getType();
                    if ("F".equals(type)) {
                        cur = thumbCanPickUp;
                    } else if ("C".equals(type)) {
                        cur = thumbAlreadyPickUp;
                    } else {
                        cur = thumbSold;
                    }
                }
                // topMargin / defaultDivisor is integer division, so the thumbnail margin is
                // truncated.
                float top = thumbSeatSize * 0.25f + topMargin / defaultDivisor + i * thumbSeatStep;
                float left = labelWidth + (leftMargin / defaultDivisor + thumbSeatSize * 0.25f + j * thumbSeatStep);
                canvas.drawBitmap(cur, left, top, null);
            }

        }
    }

    /**
     * Maps the visible part of the main grid onto the thumbnail. The offset beyond the margin is
     * converted to base scale by baseSeatSize / seatSize and then divided by 3. Example: offsetX
     * −500, leftMargin 20 and seatSize 128 with base 64 give f11 480, f12 240, then (240 + 20) / 3
     * ≈ 86.7, minus a quarter thumbnail seat.
     */
    private void drawViewport() {
        Paint p1 = new Paint();
        p1.setStyle(Paint.Style.STROKE);
        p1.setAntiAlias(true);
        p1.setColor(Color.RED);
        p1.setStrokeWidth(1);  // 设置线宽
        float f11 = Math.max(Math.abs(offsetX) - leftMargin, 0);
        float f12 = f11 * baseSeatSize / seatSize;
        float f13 = ((f12 + leftMargin) / defaultDivisor) - thumbSeatSize * 0.25f;
        int left = (int) f13;
        float f21 = Math.max(Math.abs(offsetY) - headerHeight - topMargin, 0);
        float f22 = f21 * baseSeatSize / seatSize;
        float f23 = ((f22 + topMargin) / defaultDivisor) - thumbSeatSize * 0.25f;
        int top = (int) f23;

        float right1 = (seatAreaWidth) - Math.max(leftMargin + offsetX, 0);
        float f33 = right1 / defaultDivisor * baseSeatSize / seatSize;
        float right2 = left + f33 + thumbSeatSize * 0.25f;
        float right3 = colCount * thumbSeatStep + leftMargin / defaultDivisor + 0.5f * thumbSeatSize;
        // The right edge is capped at the thumbnail grid's right edge, so the box never extends
        // past the last column.
        float right4 = Math.min(right2, right3);
        int right = (int) right4;

        float bottom1 = getHeight() - Math.max(topMargin + headerHeight + offsetY, 0);
        // The height is taken from the visible area's height-to-width ratio applied to the box
        // width, and is then capped at the thumbnail's last row.
        float bottom2 = (right - left) * bottom1 / (getWidth() - Math.max(leftMargin + offsetX, 0));
        float bottom3 = top + bottom2 + thumbSeatSize * 0.25f;
        float bottom4 = rowCount * thumbSeatStep + topMargin / defaultDivisor + thumbSeatSize * 0.25f;
        float bottom5 = Math.min(bottom3, bottom4);
        int bottom = (int) bottom5;
        Rect rect = new Rect(left + (int) labelWidth, top, right + (int) labelWidth, bottom);
        canvas.drawRect(rect, p1);
    }

    private void drawCenterLine() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(1);  // 设置线宽
        Path pathShape = new Path();
        // x1 and x2 reduce to the same value because thumbSeatStep equals 1.5 × thumbSeatSize, so
        // the dashed line is vertical at the thumbnail grid's centre.
        float f1 = thumbSeatStep * colCount / 2f;
        float f2 = leftMargin / defaultDivisor + f1;
        float x1 = f2 + labelWidth;
        float y1 = 0;
        pathShape.moveTo(x1, y1);
        float x2 = leftMargin / defaultDivisor + thumbSeatSize * 1.5f * colCount / 2f + labelWidth;
        float y2 = thumbViewHeight;
        pathShape.lineTo(x2, y2);
        // Dash pattern of 5 px on and 5 px off, with phase 1.
        float[] f3 = new float[]{5, 5, 5, 5};
        paint.setPathEffect(new DashPathEffect(f3, 1));
        canvas.drawPath(pathShape, paint);
    }

    /**
     * 画座位
     */
    private void drawSeats() {
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < colCount; j++) {
                Bitmap cur = scaledNone;
                if (seats[i][j] != null) {
                    String type = seats[i][j].getType();
                    if ("F".equals(type)) {
                        cur = scaledCanPickUp;
                    } else if ("C".equals(type)) {
                        cur = scaledAlreadyPickUp;
                    } else {
                        cur = scaledSold;
                    }
                }
                float sL = offsetX + leftMargin;
                // The quarter-seat inset centres each seatSize bitmap inside its seatStep cell:
                // 0.25 + 1 + 0.25 = 1.5.
                float s = j * seatStep + seatSize * 0.25f;
                float left = sL + s;
                float sT = offsetY + headerHeight + seatSize * 0.25f;
                float top = sT + topMargin + i * seatStep;
                canvas.drawBitmap(cur, left, top, null);
            }
        }
    }

    /**
     * 画中央参考线
     */
    private void drawCenterLabel() {
        Paint p = new Paint();
        // The label text grows with zoom but is capped: at 2× zoom it is twice centerTextRatio,
        // limited to maxCenterTextSize.
        float f = centerTextRatio * seatSize / baseSeatSize;
        float ts = Math.min(f, maxCenterTextSize);
        p.setTextSize(ts);
        p.setColor(context.getResources().getColor(R.color.gray));
        Rect rect = new Rect();
        p.getTextBounds(centerLineLabel, 0, centerLineLabel.length(), rect);
        float centerOffsetX = (seatStep * colCount - rect.width()) / 2;
        // The label is centred over the grid width seatStep × colCount and within the header band.
        // The baseline is the band top plus half the spare height plus the text height.
        canvas.drawText(centerLineLabel, offsetX + leftMargin + centerOffsetX, offsetY + topMargin + (headerHeight - rect.height()) / 2 + rect.height(), p);
    }

    /**
     * 绘制行信息
     */
    private void drawRowLabels() {
        textPaint.setColor(context.getResources().getColor(R.color.white));
        textPaint.setTextSize(rowLabelTextSize);
        // Rows 0 and rowCount − 1 get no label. The name comes from the first non-null seat among
        // columns 0 to colCount − 2; if there is none, an empty string is drawn.
        for (int i = 1; i < rowCount - 1; i++) {
            Rect rect = new Rect();
            // Bounds are measured on the row index digits, not on rowName, and are used only for
            // vertical centring.
            textPaint.getTextBounds(i + "", 0, (i + "").length(), rect);
            String rowName = "";
            for (int j = 0; j < colCount - 1; j++) {
                if (seats[i][j] != null) {
                    rowName = seats[i][j].getSeat().getRowname();
                    break;
                }
            }
            float labelX = rowLabelX;
            // Names longer than one character are shifted left by a third of rowLabelGap.
            if (rowName.length() > 1)
                labelX = rowLabelX - rowLabelGap / 3f;
            canvas.drawText(rowName, labelX, i * seatStep + offsetY + headerHeight + topMargin + (seatStep - rect.height()) / 2 + rect.height(), textPaint);
        }
    }

    /**
     * 画左边文字的阴影
     */
    private void drawLeftShadow() {
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        p.setColor(shadowColor);
        RectF r = new RectF(5, 5, labelWidth, getHeight() - 5);
        canvas.drawRoundRect(r, cornerRadius, cornerRadius, p);
    }

    /**
     * 画座位区的中间虚线
     */
    private void drawMiddleLine() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(ScreenUtil.getScale() * 1);  // 设置线宽
        Path pathShape = new Path();
        pathShape.moveTo(seatStep * colCount / 2 + offsetX + leftMargin, headerHeight + topMargin + offsetY);
        pathShape.lineTo(seatStep * colCount / 2 + offsetX + leftMargin, headerHeight + topMargin + rowCount * seatStep + offsetY);
        float[] f = new float[]{5, 5, 5, 5};
        paint.setPathEffect(new DashPathEffect(f, 1));
        canvas.drawPath(pathShape, paint);
    }

    /**
     * 应用缩放
     */
    private void applyZoom() {
        // seatSize is clamped to [baseSeatSize, 5 × baseSeatSize]; with base 64 it stays between
        // 64 and 320. seatStep and the bitmaps follow it.
        seatSize += zoomDelta;
        //Math.max(需要处理的数，处理后的最小值）
        //Math.min(需要处理的数，处理后的最大值）
        seatSize = Math.max(seatSize, baseSeatSize);
        seatSize = Math.min(seatSize, baseSeatSize * 5);
        seatStep = seatSize * 1.5f;
        scaleBitmaps();
    }

    /**
     * 拉伸座位背景图片
     */
    private void scaleBitmaps() {
        // New scaled bitmaps are allocated on every call, which means on every pinch step with a
        // non-zero delta.
        scaledAlreadyPickUp = Bitmap.createScaledBitmap(alreadyPickUpBitmap, (int) seatSize, (int) seatSize, true);
        scaledCanPickUp = Bitmap.createScaledBitmap(canPickUpBitmap, (int) seatSize, (int) seatSize, true);
        scaledNone = Bitmap.createScaledBitmap(noneBitmap, (int) seatSize, (int) seatSize, true);
        scaledSold = Bitmap.createScaledBitmap(soldBitmap, (int) seatSize, (int) seatSize, true);
    }

    /**
     * 释放座位
     *
     * @param row 座位所在的行
     * @param col 座位所在的列
     */
    private void releaseSeat(int row, int col) {
        SeatBean seat = seats[row][col];
        if (seat != null) {
            // The caller removes the seat from selectedSeats before this runs, so the callback
            // receives the list without it.
            seat.setType("F");
            if (pickUpCallback != null) {
                pickUpCallback.markSeat(selectedSeats);
            }
        }
    }

    /**
     * 选择座位
     *
     * @param row 座位所在的行
     * @param col 座位所在的列
     */
    private void selectSeat(int row, int col) {
        SeatBean seat = seats[row][col];
        if (seat != null) {
            SeatBean.Seat s = seat.getSeat();
            selectedSeats.add(new SeatIndex(row, col, s.getRowname(), s.getColname()));
            seat.setType("C");
            // The list is re-sorted after each addition so callers see it in comparator order, not
            // tap order.
            Collections.sort(selectedSeats, new SeatComparator());  // 对已选座位容器重新排序
            if (pickUpCallback != null)
                pickUpCallback.markSeat(selectedSeats);
        }
    }

    private void onPointerDown(MotionEvent event) {
        // Cancels a pending reset so the guides stay visible while touching.
        handler.removeCallbacks(resetRunnable);
        showGuides = true;
        lastTouchX = event.getX();
        lastTouchY = event.getY();
        pointerCount = 1;
        int pos[] = findSeatAt(event);
        pressRow = pos[0];
        pressCol = pos[1];
        needSyncPointers = false;
        isClick = true;
    }

    private void onSecondPointerDown(MotionEvent event) {
        pointerCount++;
        lastSpacing = getPointerSpan(event);
        needSyncPointers = false;
        // Once a second finger lands, the gesture can no longer count as a tap.
        isClick = false;
    }

    private void onPointerMove(MotionEvent event) {
        if (pointerCount >= 2) {
            currentSpacing = getPointerSpan(event);
            applyPinch();
        } else {
            if (needSyncPointers) {
                // After a finger lifts, whichever saved position pointer 0 is within 2 px of
                // becomes the anchor, so panning continues from the remaining finger without a
                // jump.
                lastTouchX = (Math.abs(event.getX(0) - downX0) < 2 ? downX0 : downX1) - 1;
                lastTouchY = (Math.abs(event.getY(0) - downY0) < 2 ? downY0 : downY1) - 1;
                needSyncPointers = false;
            }
            offsetX += event.getX() - lastTouchX;
            offsetY += event.getY() - lastTouchY;
            // Moving more than 5 px on either axis turns the gesture from a tap into a drag.
            if (Math.abs(event.getX() - lastTouchX) > 5 || Math.abs(event.getY() - lastTouchY) > 5)
                isClick = false;
            offsetX = getXOffsetAfterDispose();
            offsetY = getYOffsetAfterDispose();

            lastTouchX = event.getX();
            lastTouchY = event.getY();
            if (offsetX != 0 || offsetY != 0) {
                invalidate();
            }

        }
    }

    private void onPointerUp(MotionEvent event) {
        pointerCount--;
        needSyncPointers = true;
        // ACTION_POINTER_UP always has at least two pointers, so indices 0 and 1 are both present
        // here.
        downX0 = event.getX(0);
        downY0 = event.getY(0);
        downX1 = event.getX(1);
        downY1 = event.getY(1);
        clampOffsets(event);
    }

    private void onActionUp(MotionEvent event) {
        // The reset is scheduled 3000 ms after the last finger lifts.
        handler.postDelayed(resetRunnable, 3000);
        pointerCount = 0;
        if (isClick) {
            int pos[] = findSeatAt(event);
            releaseRow = pos[0];
            releaseCol = pos[1];
            // Toggles only when press and release hit the same valid cell; −1 means outside the
            // grid.
            if (releaseRow == pressRow && releaseCol == pressCol && releaseRow > -1 && releaseCol > -1) {
                toggleSeat();
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch is disabled, every event is still consumed but none changes any state.
        if (!canTouch)
            return true;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                onPointerDown(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN://第二个手指点击屏幕
                onSecondPointerDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onPointerMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP://非最后一个手指抬起
                onPointerUp(event);
                break;
            case MotionEvent.ACTION_UP:
                onActionUp(event);
                break;
        }
        // Returning true for ACTION_DOWN is what makes Android deliver the later events of the
        // gesture.
        return true;
    }

    private void applyPinch() {
        // Each 20 px change in finger spread changes seatSize by 1 px: spreading by 40 px adds 2.
        zoomDelta = (currentSpacing - lastSpacing) / 20f;
        lastSpacing = currentSpacing;
        if (zoomDelta != 0) {
            applyZoom(); //zoomDelta 在这里执行改变座位大小的任务
            invalidate();
        }
    }

    private void clampOffsets(MotionEvent event) {
        offsetX = getXOffsetAfterDispose();
        offsetY = getYOffsetAfterDispose();

        lastTouchX = event.getX();
        lastTouchY = event.getY();
        if (offsetX != 0 || offsetY != 0) {
            invalidate();
        }
    }

    /**
     * Keeps offsetX in [maxOffset, 0]. With seatStep 96, 20 columns, leftMargin 20 and width 1000,
     * maxOffset is −(1920 − 1000 + 20) = −940. A grid narrower than the view cannot move. The
     * field is updated as well as returned.
     */
    private float getXOffsetAfterDispose() {
        float maxOffset;
        if (getWidth() > seatStep * colCount + leftMargin) {
            maxOffset = 0;
        } else {
            maxOffset = -(seatStep * colCount - getWidth() + leftMargin);
        }

        if (offsetX >= 0) {
            offsetX = 0;
        } else if (offsetX <= maxOffset)
            offsetX = maxOffset;
        return offsetX;
    }

    private float getYOffsetAfterDispose() {
        float maxOffset;
        if (getHeight() > seatStep * rowCount + headerHeight + topMargin) {
            maxOffset = 0;
        } else {
            // At this limit the grid's bottom sits headerHeight + topMargin below the view's
            // vertical middle.
            maxOffset = -(seatStep * rowCount - getHeight() * 0.5f);
        }
        if (offsetY >= 0) {
            offsetY = 0;
        } else if (offsetY <= maxOffset)
            offsetY = maxOffset;
        return offsetY;
    }

    /**
     * Tapping a seat already in the list deselects it and returns; otherwise selection is
     * attempted.
     */
    private void toggleSeat() {// 判断座位是否存在，存在的话即删除
        for (int i = 0; i < selectedSeats.size(); i++) {
            if (selectedSeats.get(i).getRow() == releaseRow && selectedSeats.get(i).getCol() == releaseCol) {
                selectedSeats.remove(i);
                // 释放选中的座位
                releaseSeat(releaseRow, releaseCol);
                return;
            }
        }
        trySelectSeat();
    }

    private void trySelectSeat() {// 座位的个数不能超过maxCount
        // At the limit a toast shows the maximum and nothing changes.
        if (selectedSeats.size() >= maxCount) {
            Toast.makeText(context, "每个订单最多选择" + maxCount + "个座位", Toast.LENGTH_SHORT).show();
        } else {
            SeatBean s = seats[releaseRow][releaseCol];
            // Only "F" seats can be selected, so taps on sold or empty cells are ignored.
            if (s != null && "F".equals(s.getType())) {
                selectSeat(releaseRow, releaseCol);
            }
        }
    }

    /**
     * True only if every selected seat passes isSeatGapValid; an empty selection is valid.
     */
    public boolean isSelectionValid() {
        int pos[];
        for (int i = 0; i < selectedSeats.size(); i++) {
            pos = new int[2];
            pos[0] = selectedSeats.get(i).getRow();
            pos[1] = selectedSeats.get(i).getCol();
            if (!isSeatGapValid(pos[0], pos[1])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scans outward on each side until a null or sold seat. It counts free "F" seats and notes a
     * chosen "C" seat found right after exactly one free seat. Example: [F][X][F][F] with X
     * selected gives leftChoose 1 and rightChoose 2, so the result is false because one free seat
     * would be stranded on the left. Chosen seats, including X, have type "C".
     */
    private boolean isSeatGapValid(int row, int col) {
        int rightChoose = 0; // 判断右边的座位是否有，选中的框不为null和不能卖的座位。
        int rightEmpty = 0; // 右边不能选的座位不能有一个存在的
        int leftEmpty = 0;// 左边不能选的座位不能有一个存在的
        int leftChoose = 0; // 判断左边的座位是否有，选中的框不为null和不能卖的座位。
        //calc empty
        for (int i = col + 1; i < seats[row].length; i++) {
            if (seats[row][i] == null) {
                break;
            }
            if ("F".equals(seats[row][i].getType())) {
                rightChoose++;
            } else if ("C".equals(seats[row][i].getType())) {
                if (rightChoose == 1)
                    rightEmpty++;
            } else {
                break;
            }
        }
        for (int i = col - 1; i >= 0; i--) {
            if (seats[row][i] == null) {
                break;
            }
            if ("F".equals(seats[row][i].getType())) {
                leftChoose++;
            } else if ("C".equals(seats[row][i].getType())) {
                if (leftChoose == 1)
                    leftEmpty++;
            } else {
                break;
            }
        }
        if ((rightChoose == 1 && leftChoose != 0)
                || (rightChoose != 0 && leftChoose == 1)
                || rightEmpty > 0
                || leftEmpty > 0) {
            return false;
        }
        return true;
    }


    private float getPointerSpan(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Euclidean distance between the first two pointers, used as the pinch span.
        return (float) Math.sqrt(x * x + y * y);
    }

    private int[] findSeatAt(MotionEvent event) {
        int[] index = {-1, -1};
        // Converts the touch point to grid coordinates by removing the margins, the header and the
        // current pan offset.
        float tmpx = event.getX() - leftMargin - offsetX;
        float tmpy = event.getY() - (offsetY + headerHeight + topMargin);
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < colCount; j++) {
                // The hit area is the whole seatStep cell, including the margin around the bitmap.
                // The inequalities are strict, so a point exactly on a cell boundary matches no
                // cell.
                if (j * seatStep < tmpx && tmpx < j * seatStep + seatStep &&
                        i * seatStep < tmpy && tmpy < i * seatStep + seatStep) {
                    index[0] = i;
                    index[1] = j;
                    return index;
                }
            }
        }
        return index;
    }
}
