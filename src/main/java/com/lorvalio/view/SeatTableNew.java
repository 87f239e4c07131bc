/*
 * Draws an interactive seat map as a custom Android view, with pan, pinch zoom, tap selection and
 * a minimap of the visible area. setData stores the per-row seat models and calls init(), which
 * decodes the seat images, derives every size from the default seat image and sets the starting
 * offset. onDraw then paints the seats, a logo under the last row and the row-number strip. While
 * a finger is down it also paints the minimap and its viewport rectangle. Drawing and hit-testing
 * all read one shared Matrix, which the gestures and the move and zoom animators update. Seat
 * state comes first from the sorted id list `selects` and then from an optional SeatChecker, which
 * is told about each check and uncheck.
 */
package com.lorvalio.view;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.model.entity.home.seat.DaDiSeatDetailModel;
import com.lorvalio.model.entity.home.seat.SeatModle;
import com.lorvalio.model.entity.home.seat.TicketPriceInfo;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Until setData runs, row and column are 0 and onDraw returns at once. setSeatChecker and
 * setLineNumbers each invalidate, so they can be called before or after setData. All state is read
 * and written from touch, animator and draw callbacks on the view's thread.
 */
public class SeatTableNew extends View {

    private final boolean DBG = false;

    Paint paint = new Paint();
    Paint overviewPaint = new Paint();//地图Paint
    /**
     * getSeatType returns these codes. drawSeat draws nothing for state 4 unless the seat is
     * isolated, and drawOverview() skips state 4 cells entirely.
     */
    private static final int SEAT_TYPE_SOLD = 1;//已售出
    private static final int SEAT_TYPE_SELECTED = 2;//已选中
    private static final int SEAT_TYPE_AVAILABLE = 3;//可选
    private static final int SEAT_TYPE_NOT_AVAILABLE = 4;//过道

    //屏幕宽度
    private float mScreenWidth;
    //一个座位的高度
    private int seatHeight;
    //行
    int row;
    //列
    int column;

    //可选座位
    int seatAvailableResID;
    /**
     * Available-seat image ids for areas 1 to 10. They are decoded into seatBitmap1..10 and
     * seatBitmaps[1..10] only when subField is true at setData time.
     */
    int seatAvailableResID1;
    int seatAvailableResID2;
    int seatAvailableResID3;
    int seatAvailableResID4;
    int seatAvailableResID5;
    int seatAvailableResID6;
    int seatAvailableResID7;
    int seatAvailableResID8;
    int seatAvailableResID9;
    int seatAvailableResID10;
    //已售出座位
    int seatSoldResID;
    //已选座位
    int seatCheckedResID;
    /**
     * Second selected-seat image. When netBitmaps is null, drawSeat alternates it with
     * checkedSeatStateTwoBitmap's partner image by column parity.
     */
    int seatCheckedStateTwoResID;
    //间隔
    int spaceResID;

    //左爱心可选座位
    int seaLoverLAvailableResID;
    /**
     * Left-half love-seat images for areas 1 to 10. They feed seatLoverLBitmaps[1..10] under the
     * same subField condition as the plain seat images.
     */
    int seaLoverLAvailableResID1;
    int seaLoverLAvailableResID2;
    int seaLoverLAvailableResID3;
    int seaLoverLAvailableResID4;
    int seaLoverLAvailableResID5;
    int seaLoverLAvailableResID6;
    int seaLoverLAvailableResID7;
    int seaLoverLAvailableResID8;
    int seaLoverLAvailableResID9;
    int seaLoverLAvailableResID10;
    //左爱心已选座位
    int seaLoverLCheckedStateResID;
    //右爱心可选座位
    int seaLoverRAvailableResID;
    /**
     * Right-half love-seat images for areas 1 to 10. They feed seatLoverRBitmaps[1..10].
     */
    int seaLoverRAvailableResID1;
    int seaLoverRAvailableResID2;
    int seaLoverRAvailableResID3;
    int seaLoverRAvailableResID4;
    int seaLoverRAvailableResID5;
    int seaLoverRAvailableResID6;
    int seaLoverRAvailableResID7;
    int seaLoverRAvailableResID8;
    int seaLoverRAvailableResID9;
    int seaLoverRAvailableResID10;
    //右爱心已选座位
    int seaLoverRCheckedStateResID;

    /**
     * Sold images for the left and right halves of a love seat, used by drawSeat when getSeatType
     * reports SEAT_TYPE_SOLD.
     */
    int seaLoverLSoldStateResID;     //已售左座
    int seaLoverRSoldStateResID;     //已售右座

    int txt_color;
    //背景图小的
    Bitmap logoBitmap;

    //已选座位集合
    private List<DaDiSeatDetailModel> choosedSeatList;
    /**
     * drawOverview() paints selected cells in the first colour and sold cells in the second.
     * Available cells are white.
     */
    int overview_checked;  //地图模式中选中的座位颜色
    int overview_sold;     //地图模式中售出的座位颜色
    //背景图大的logo
    int dadiLogoResID;
    //座位图
    Bitmap seatBitmap;

    /**
     * Per-area decoded images. init() copies them into seatBitmaps at indexes 1 to 10, and index 0
     * holds the default seatBitmap.
     */
    Bitmap seatBitmap1;
    Bitmap seatBitmap2;
    Bitmap seatBitmap3;
    Bitmap seatBitmap4;
    Bitmap seatBitmap5;
    Bitmap seatBitmap6;
    Bitmap seatBitmap7;
    Bitmap seatBitmap8;
    Bitmap seatBitmap9;
    Bitmap seatBitmap10;

    /**
     * Left love-seat halves per area. They are copied into seatLoverLBitmaps[1..10].
     */
    Bitmap seatLoverLBitmap1;
    Bitmap seatLoverLBitmap2;
    Bitmap seatLoverLBitmap3;
    Bitmap seatLoverLBitmap4;
    Bitmap seatLoverLBitmap5;
    Bitmap seatLoverLBitmap6;
    Bitmap seatLoverLBitmap7;
    Bitmap seatLoverLBitmap8;
    Bitmap seatLoverLBitmap9;
    Bitmap seatLoverLBitmap10;


    /**
     * Right love-seat halves per area. They are copied into seatLoverRBitmaps[1..10].
     */
    Bitmap seatLoverRBitmap1;
    Bitmap seatLoverRBitmap2;
    Bitmap seatLoverRBitmap3;
    Bitmap seatLoverRBitmap4;
    Bitmap seatLoverRBitmap5;
    Bitmap seatLoverRBitmap6;
    Bitmap seatLoverRBitmap7;
    Bitmap seatLoverRBitmap8;
    Bitmap seatLoverRBitmap9;
    Bitmap seatLoverRBitmap10;

    /**
     * Target on-screen seat size in pixels at zoom 1. init() divides these by the decoded
     * seatBitmap size to get xScale1 and yScale1, so every seat image is drawn 56 by 54 before
     * zoom, whatever its decoded size.
     */
    private float defaultImgW = 56;
    private float defaultImgH = 54;
    /**
     * init() sets this to 0. It still offsets the viewport top in drawOverview(Canvas) and the
     * vertical target in autoScroll.
     */
    float headHeight;
    //已选座位图
    Bitmap checkedSeatBitmap;//绿色椅子
    /**
     * Alternative selected image. drawSeat uses it for odd 1-based columns when netBitmaps is
     * null.
     */
    Bitmap checkedSeatStateTwoBitmap;

    //空白座位图
    Bitmap spaceSeatBitmap;

    //已售座位图
    Bitmap seatSoldBitmap;

    //爱心已选座位图
    Bitmap checkedLoverLSeatBitmap;
    Bitmap checkedLoverRSeatBitmap;

    //爱心已售座位图
    Bitmap seatLoverLSoldBitmap;
    Bitmap seatLoverRSoldBitmap;

    //固定图
    Bitmap screenCenterLogoBitmap;

    //居中的屏幕
    Bitmap centerScreenBitmap;

    Bitmap centerScreenLableBitmap;

    /**
     * Fill colour of the row-number strip. drawNumber switches lineNumberPaint to this for the
     * strip and then to white for the labels on every frame.
     */
    int bacColor = Color.parseColor("#66ffffff");

    //行编号背景宽度
    int numberWidth;

    //座位区上方留出的高度
    float screenHeight;

    /**
     * Cache of the matrix X scale. Each draw method overwrites it at its start, and ZoomAnimation
     * overwrites it with the animated value.
     */
    private float zoom;

    /**
     * Both gaps are set to 0 in init(), so every formula's spacing term currently adds nothing.
     */
    int spacing;
    int verSpacing;
    /**
     * Seat width in pixels before zoom, that is the decoded width times xScale1, truncated to int.
     * Hit-testing, the minimap and autoScroll use it.
     */
    private int seatWidth;
    int screenCenterResId;
    int centerScreenResId;
    int centerScreenlableResId;
    /**
     * Minimap bitmap of rectW by rectH pixels. It is repainted only when isDrawOverviewBitmap is
     * set, and onDraw blits it at the view's top-left.
     */
    Bitmap overviewBitmap;
    float rectW, rectH;

    /**
     * A no-argument Handler binds to the looper of the thread that creates the view. It posts
     * hideOverviewRunnable.
     */
    Handler handler = new Handler();
    Bitmap headBitmap;
    Paint headPaint;

    int defaultScreenWidth;

    /**
     * Holds one entry per row, indexed from 0. Each entry's getSeats() must hold at least `column`
     * entries, because drawSeat, the taps and getSelectedSeat index it by column.
     */
    private List<SeatModle> seatArray; // 二维数组，包含整个区域信息

    private String currGroupId;//当前的情侣座座ID
    /**
     * setData sets these to 1 and column. drawSeat, the taps and drawLogo derive positions and the
     * centre column from them.
     */
    int minCol, maxCol;//列最大值最小值
    /**
     * Set equal to row. drawSeat uses it to compute where the dashed centre line ends.
     */
    private int aRow;// 有座位的行的最大值

    // 选中时候容器
    ArrayList<Integer> selects = new ArrayList<>();

    //地图模式下座位横排排数的缩小比例
    float overviewScale = 4.8f;
    /**
     * Minimap cell sizes and gaps are the full-size values divided by overviewScale (4.8), so the
     * minimap is about a fifth of the grid size.
     */
    float overviewSpacing, overviewVerSpacing, rectWidth, rectHeight;
    /**
     * When true, available seats are drawn with per-area images chosen through mapIndex instead of
     * the single default image.
     */
    private boolean subField;//分区域显示操作

    Paint pathPaint, lablePaint, lableLinePaint;

    //行号背景矩形
    RectF rectF;
    //最大可选择的座位数
    int maxSelected = Integer.MAX_VALUE;

    // 影厅名称
    private String screenName = "";

    Paint redBorderPaint;//小地图宫格边框
    /**
     * The single transform of the seat content. Only uniform postScale calls change its scale, so
     * the X and Y scale stay equal. Translation is in screen pixels.
     */
    Matrix matrix = new Matrix();
    /**
     * Reused for each bitmap drawn. setTranslate resets it before the two postScale calls.
     */
    Matrix tempMatrix = new Matrix();
    /**
     * Pivot for zoom(). onScale sets it from the pinch focus on a gesture's first callback, and a
     * tap sets it to the tap point before zoomAnimate.
     */
    float scaleX, scaleY;

    /**
     * Maps an area id to an index from 0 to 10 into the per-area bitmap arrays. The Integer is
     * unboxed on lookup, so an area id missing from the map throws while drawing.
     */
    private Map<String, Integer> mapIndex;

    /**
     * Scratch array for Matrix.getValues. Each translate and scale getter refills it before
     * reading.
     */
    float m[] = new float[9];
    Paint lineNumberPaint;

    /**
     * One label per row. drawNumber reads the label at index i - 1 for rows 1 to row.
     */
    ArrayList<String> lineNumbers = new ArrayList<>();

    /**
     * Font metrics of the row-number paint, used to centre each label's baseline within its row.
     */
    Paint.FontMetrics lineNumberPaintFontMetrics;

    /**
     * Default-to-target scale ratios. init() recomputes them from the decoded seat image.
     */
    float xScale1 = 1f;
    float yScale1 = 1f;

    /**
     * Draws the vertical dashed line through the centre column in drawCenter.
     */
    private Paint mCenterLinePaint;//中间连接线
    private Path mLinePathX, mLinePathY;

    /**
     * Holds the measured width of "4", not a font height. It pads the row-number strip above row 1
     * and below the last row.
     */
    float lineNumberTxtHeight;

    /**
     * setData sets these to 1 and row. drawLogo places the logo two rows below maxRow, and
     * drawSeat takes half of maxRow as the centre row.
     */
    int minRow, maxRow;//行最大值最小值

    private TicketPriceInfo currPriceVos;

    /**
     * Position of the previous touch event. Drag moves the content by the delta between
     * consecutive events, not by the delta from the down point.
     */
    int lastX, lastY;//最后记录的触摸点
    /**
     * The down position is used only for the 10-pixel threshold that separates a drag from a tap.
     */
    private int downX;//点下时的X坐标
    private int downY;//点下时的Y坐标
    //是否正在缩放标志位，因为缩放的第二根手指也会触发移动
    boolean isScaling;
    //是否是点击事件，因为双击屏幕也会触发移动标志位发生变化
    boolean isOnClick;
    //是否是多点触控
    private boolean pointer;
    //是否需要重新绘制座位位图
    boolean isNeedDrawSeatBitmap = true;
    //宽的缩放比例
    float screenWidthScale = 0.5f;
    //是否是本次缩放手势的第一次回调
    boolean firstScale = true;

    /**
     * drawNumber needs at least `row` labels by the next draw. init() fills the list with
     * "1".."row" only when the list is empty at setData time.
     */
    public void setLineNumbers(ArrayList<String> lineNumbers) {
        this.lineNumbers = lineNumbers;
        invalidate();
    }

    public void setCurrPriceVos(TicketPriceInfo currPriceVos) {
        this.currPriceVos = currPriceVos;
    }

    /**
     * mContext must be set before init() reaches the screen-width lookup.
     */
    public SeatTableNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public SeatTableNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public SeatTableNew(Context context) {
        super(context);
        mContext = context;
        init(context, null);
    }

    /**
     * Reads styled attributes by raw index, falling back to the given defaults. Several fields
     * share one index, so a value set for that index overrides all of them together.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SeatTableView);
        overview_checked = a.getColor(1,
                Color.parseColor("#5A9E64"));
        overview_sold = a.getColor(2,
                Color.RED);
        txt_color = a.getColor(8,
                Color.WHITE);
        // Every per-area available image reads index 4 with its own default. An app that sets
        // index 4 therefore gets one image for all areas.
        seatAvailableResID1 = a.getResourceId(4, R.mipmap.selection_ico_seat_1_b);
        seatAvailableResID2 = a.getResourceId(4, R.mipmap.selection_ico_seat_2_b);
        seatAvailableResID3 = a.getResourceId(4, R.mipmap.selection_ico_seat_3_b);
        seatAvailableResID4 = a.getResourceId(4, R.mipmap.selection_ico_seat_4_b);
        seatAvailableResID5 = a.getResourceId(4, R.mipmap.selection_ico_seat_5_b);
        seatAvailableResID6 = a.getResourceId(4, R.mipmap.selection_ico_seat_6_b);
        seatAvailableResID7 = a.getResourceId(4, R.mipmap.selection_ico_seat_7_b);
        seatAvailableResID8 = a.getResourceId(4, R.mipmap.selection_ico_seat_8_b);
        seatAvailableResID9 = a.getResourceId(4, R.mipmap.selection_ico_seat_9_b);
        seatAvailableResID10 = a.getResourceId(4, R.mipmap.selection_ico_seat_10_b);

        seaLoverLAvailableResID1 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_left_1_b);
        seaLoverLAvailableResID2 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_left_2_b);
        seaLoverLAvailableResID3 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_left_3_b);
        seaLoverLAvailableResID4 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_left_4_b);
        seaLoverLAvailableResID5 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_left_5_b);
        seaLoverLAvailableResID6 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_left_6_b);
        seaLoverLAvailableResID7 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_left_7_b);
        seaLoverLAvailableResID8 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_left_8_b);
        seaLoverLAvailableResID9 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_left_9_b);
        seaLoverLAvailableResID10 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_left_10_b);

        seaLoverRAvailableResID1 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_right_1_b);
        seaLoverRAvailableResID2 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_right_2_b);
        seaLoverRAvailableResID3 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_right_3_b);
        seaLoverRAvailableResID4 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_right_4_b);
        seaLoverRAvailableResID5 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_right_5_b);
        seaLoverRAvailableResID6 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_right_6_b);
        seaLoverRAvailableResID7 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_right_7_b);
        seaLoverRAvailableResID8 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_right_8_b);
        seaLoverRAvailableResID9 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_right_9_b);
        seaLoverRAvailableResID10 = a.getResourceId(4, R.mipmap.selection_ico_loveseat_right_10_b);

        // Index 5 sets the selected image, and index 9 sets the alternative one. Both fall back to
        // the same default.
        seatCheckedResID = a.getResourceId(5, R.mipmap.selection_ico_seat_green_b);
        seatCheckedStateTwoResID = a.getResourceId(9, R.mipmap.selection_ico_seat_green_b);
        spaceResID = a.getResourceId(2, R.mipmap.selection_ico_seat_space_b);
        seatSoldResID = a.getResourceId(2, R.mipmap.selection_ico_seat_orange_b);
        seatAvailableResID = a.getResourceId(4, R.mipmap.selection_ico_seat_white_b);

        //爱心
        seaLoverLAvailableResID = a.getResourceId(4, R.mipmap.selection_ico_loveseat_grey_b1_01);
        seaLoverRAvailableResID = a.getResourceId(4, R.mipmap.selection_ico_loveseat_grey_b1_02);

        seaLoverLCheckedStateResID = a.getResourceId(4, R.mipmap.selection_ico_loveseat_green_b2_01);
        seaLoverRCheckedStateResID = a.getResourceId(4, R.mipmap.selection_ico_loveseat_green_b2_02);

        seaLoverLSoldStateResID = a.getResourceId(4, R.mipmap.selection_ico_seat_orange_b_01);
        seaLoverRSoldStateResID = a.getResourceId(4, R.mipmap.selection_ico_seat_orange_b_02);

        // The logo default comes from the app configuration singleton when the attribute is
        // absent.
        dadiLogoResID = a.getResourceId(6, AppConfig.getInstance().getSeatLogo());
        screenCenterResId = a.getResourceId(3, R.mipmap.selection_ico_screen);
        centerScreenResId = a.getResourceId(0, R.mipmap.selection_ico_film_grey);
        centerScreenlableResId = a.getResourceId(0, R.mipmap.selection_ico_film_lable);

        // The TypedArray must be recycled only after the last read, since it is a pooled object.
        a.recycle();
        //虚线的线段长度与间隔
        int dashWidth = DensityUtil.dipToPx(context, 3);
        //中间虚线的画笔
        mCenterLinePaint = new Paint();
        mCenterLinePaint.setAntiAlias(true);
        mCenterLinePaint.setStyle(Paint.Style.STROKE);
        mCenterLinePaint.setColor(Color.parseColor("#979797"));
        // Draws 3 dp of dash and then 3 dp of gap, with the pattern shifted by a phase of 1 pixel.
        DashPathEffect effects = new DashPathEffect(new float[]{dashWidth, dashWidth}, 1);
        mCenterLinePaint.setPathEffect(effects);
        mCenterLinePaint.setStrokeWidth(DensityUtil.dipToPx(context, 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    void drawScreen(Canvas canvas) {
        pathPaint.setStyle(Paint.Style.FILL);
        pathPaint.setColor(Color.parseColor("#e2e2e2"));
        pathPaint.setColor(Color.parseColor("#565656"));
        pathPaint.setTextSize(getMatrixScaleX() * 16);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float txxtHeight = (int) Math.ceil(fm.descent - fm.ascent);
        txxtHeight = dip2Px(txxtHeight);
        String text = "";
        zoom = getMatrixScaleX();//获取缩放比例
        float transx = getTranslateX();//获取偏移量
        float y = headHeight;

        int centerLogoWidth = centerScreenBitmap.getWidth();
        int centerLogoHeight = centerScreenBitmap.getHeight();
        float newLogoWidth = seatBitmap.getWidth() * 9;
        float newScreenHeight = seatBitmap.getHeight();

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(newLogoWidth / centerLogoWidth, newScreenHeight / centerLogoHeight);
        centerScreenBitmap = Bitmap.createBitmap(centerScreenBitmap, 0, 0, centerLogoWidth, centerLogoHeight, scaleMatrix, true);

        float x = ((maxCol + minCol) / 2 - minCol) * seatBitmap.getWidth() * xScale1 * zoom + ((((maxCol + minCol) / 2 - minCol)) * spacing) * zoom + transx - spacing * zoom / 2 - seatBitmap.getWidth() * xScale1 * zoom * 9 / 2;

        if (seatViewWidth != mScreenWidth) {
            x = x - (seatViewWidth - mScreenWidth) / 2;
        }

        tempMatrix.setTranslate(x, y);
        tempMatrix.postScale(xScale1, yScale1, x, y);
        tempMatrix.postScale(zoom, zoom, x, y);
        canvas.drawBitmap(centerScreenBitmap, tempMatrix, paint);

        if (seatViewWidth != mScreenWidth) {
            canvas.drawText(text, ((maxCol + minCol) / 2 - minCol) * seatBitmap.getWidth() * xScale1 * zoom + ((((maxCol + minCol) / 2 - minCol) * spacing) * zoom) + transx - spacing * zoom / 2 - pathPaint.measureText(text) / 2 - (seatViewWidth - mScreenWidth) / 2, (y + txxtHeight + (centerLogoHeight - txxtHeight) / 2) * yScale1 * zoom, pathPaint);
        } else {
            canvas.drawText(text, ((maxCol + minCol) / 2 - minCol) * seatBitmap.getWidth() * xScale1 * zoom + ((((maxCol + minCol) / 2 - minCol) * spacing) * zoom) + transx - spacing * zoom / 2 - pathPaint.measureText(text) / 2, (y + txxtHeight + (centerLogoHeight - txxtHeight) / 2) * yScale1 * zoom, pathPaint);
        }
    }

    private void drawScreenCenterLogo(Canvas canvas) {
        zoom = getMatrixScaleX();
        float transx = getTranslateX();
        float transY = getTranslateY();

        float y = seatBitmap.getHeight() * yScale1 * zoom + verSpacing * zoom + transY - (seatBitmap.getHeight()) * yScale1 * zoom;

        int centerLogoWidth = screenCenterLogoBitmap.getWidth();
        int centerLogoHeight = screenCenterLogoBitmap.getHeight();

        float newLogoWidth = seatBitmap.getWidth() * 2;
        float newScreenHeight = screenCenterLogoBitmap.getHeight();

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(newLogoWidth / centerLogoWidth, newScreenHeight / centerLogoHeight);
        screenCenterLogoBitmap = Bitmap.createBitmap(screenCenterLogoBitmap, 0, 0, centerLogoWidth, centerLogoHeight, scaleMatrix, true);

        float x = ((maxCol + minCol) / 2 - minCol) * seatBitmap.getWidth() * xScale1 * zoom + ((((maxCol + minCol) / 2 - minCol)) * spacing) * zoom + transx - spacing * zoom / 2 - seatBitmap.getWidth() * xScale1 * zoom;

        if (seatViewWidth != mScreenWidth) {
            x = x - (seatViewWidth - mScreenWidth) / 2;
        }

        tempMatrix.setTranslate(x, y);
        tempMatrix.postScale(xScale1, yScale1, x, y);
        tempMatrix.postScale(zoom, zoom, x, y);
        canvas.drawBitmap(screenCenterLogoBitmap, tempMatrix, paint);
    }

    /**
     * Draws the logo under the grid, two row-pitches below maxRow and centred on the left edge of
     * column centerCol+1, where drawCenter also draws the dashed line. Each call rescales
     * logoBitmap to 5 seats wide and 1 seat tall, then stores the result back in the field. After
     * the first frame the scale factors are therefore 1.
     */
    private void drawLogo(Canvas canvas) {
        zoom = getMatrixScaleX();
        float transx = getTranslateX();
        float transY = getTranslateY();
        float y = transY + (maxRow + 2) * seatBitmap.getHeight() * yScale1 * zoom + (maxRow + 2) * verSpacing * zoom;
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        float newLogoWidth = seatBitmap.getWidth() * 5;
        float newLogoHeight = seatBitmap.getWidth();
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(newLogoWidth / logoWidth, newLogoHeight / logoHeight);
        logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, logoWidth, logoHeight, scaleMatrix, true);
        // Centre example: with maxCol 20 and minCol 1, (21/2) - 1 = 9 seat widths from the
        // translation. The logo starts 2.5 widths earlier, so its middle falls on that point.
        float x = ((maxCol + minCol) / 2 - minCol) * seatBitmap.getWidth() * xScale1 * zoom + ((((maxCol + minCol) / 2 - minCol)) * spacing) * zoom + transx - spacing * zoom / 2 - seatBitmap.getWidth() * xScale1 * zoom * 5 / 2;
        // Matches drawSeat's shift, so the logo stays aligned with the seats whenever the grid
        // width differs from the screen width.
        if (seatViewWidth != mScreenWidth) {
            x = x - (seatViewWidth - mScreenWidth) / 2;
        }
        // The translate comes first and both scales pivot on (x, y), so the top-left stays at (x,
        // y) and only the drawn size changes.
        tempMatrix.setTranslate(x, y);
        tempMatrix.postScale(xScale1, yScale1, x, y);
        tempMatrix.postScale(zoom, zoom, x, y);
        canvas.drawBitmap(logoBitmap, tempMatrix, paint);
    }

    /**
     * For each on-screen cell, picks an image from its state, whether it is isolated and whether
     * it is a love seat. It also records the top-left of the centre column and centre row for
     * drawCenter, and it writes "L", "R" or "N" into each model it draws.
     */
    void drawSeat(Canvas canvas) {
        zoom = getMatrixScaleX();
        long time = System.currentTimeMillis();
        // 已经经过的距离

        float tempX = getTranslateX();
        float tempY = getTranslateY();
        //缩放的比例
        float scale = zoom;

        // For example, with 20 columns centerCol is 10, so the recorded column is j = 11. With 15
        // rows centerRow is 7, so the recorded row is i = 8.
        int centerCol = (maxCol + minCol) / 2;
        int centerRow = maxRow / 2;

        // Sentinel -1 means "not yet seen". If the centre column or row is off screen, it stays -1
        // and drawCenter draws nothing.
        float centerStartX = -1;
        float centerStartY = -1;
        // Row i's top is one full row-pitch below the translation, so row 1 starts a seat height
        // below translateY. drawNumber and the tap test use the same offset.
        for (int i = 1; i <= row; i++) {

            //绘制的左上角
            float y = tempY + seatBitmap.getHeight() * i * yScale1 * zoom + verSpacing * i * zoom;
            //左下角
            float y1 = y + seatBitmap.getHeight() * yScale1 * zoom;
            // Rows entirely above or below the view are skipped before any seat model is touched.
            if (y1 < 0) {
                continue;
            }
            if (y > getHeight()) {
                continue;
            }

            for (int j = 1; j <= column; j++) {

                // Both indexes are 0-based into the models, while i and j are 1-based on screen.
                SeatModle seat = seatArray.get(i - 1);
                DaDiSeatDetailModel dadiSeat = seat.getSeats().get(j - 1);

                // 变化后的x
                float x = tempX + ((j - (minCol + 1)) * seatBitmap.getWidth()) * xScale1 * scale + (((j - (minCol + 1))) * spacing) * scale;

                // Before this shift, x puts column j at (j - minCol - 1) seat widths from
                // translateX. With minCol 1, column 1 sits one width left of it and column 2 sits
                // at it. The shift then subtracts half of the difference between grid and screen
                // width. For example, 20 columns at 56 px give 1120 px; on a 1080 px screen that
                // moves the grid 20 px left.
                if (seatViewWidth != mScreenWidth) {
                    x = x - (seatViewWidth - mScreenWidth) / 2;
                }

                float x1 = x + seatBitmap.getWidth() * xScale1 * scale;// 右上角

                // Columns fully left or right of the view are skipped. Any recorded centre point
                // is then the first visible occurrence only.
                if (x1 < 0) {
                    continue;
                }
                if (x > getWidth()) {
                    continue;
                }

                // 如果右上角x1小于0，说明超出屏幕不绘制
                if (x1 < 0) {
                    continue;
                }
                if (x > getWidth()) {
                    continue;
                }
                // 如果右上角x1小于0，说明超出屏幕不绘制
                if (x1 < 0) {
                    continue;
                }
                if (x > getWidth()) {
                    continue;
                }

                // Both guards compare exactly with -1, so only the first matching visible cell
                // sets each value.
                if (centerStartX == -1 && j == centerCol + 1) {
                    centerStartX = x;
                }
                if (centerStartY == -1 && i == centerRow + 1) {
                    centerStartY = y;
                }
                // getSeatType takes 0-based indexes and gives the selection priority over the
                // checker's answers.
                int state = getSeatType(i - 1, j - 1);

                tempMatrix.setTranslate(x, y);
                tempMatrix.postScale(xScale1, yScale1, x, y);
                tempMatrix.postScale(zoom, zoom, x, y);

                // Isolated cells always show the spacer image, whatever their state.
                if (dadiSeat.isIsolate()) {
                    canvas.drawBitmap(spaceSeatBitmap, tempMatrix, paint);
                } else if (dadiSeat.isLove()) {

                    // The left or right half is inferred from the row. A love seat whose group
                    // differs from currGroupId, the group of the seat just before it in the same
                    // row, is taken as left. A seat whose previous neighbour has the same group is
                    // taken as right. The inferred "L", "R" or "N" is written back into the model,
                    // and addChooseSeat later reads it.
                    currGroupId = j > 1 ? seat.getSeats().get(j - 2).getGroupId() : null;
                    // The same group comparison is repeated below to choose between the left and
                    // right images of each state.
                    if (!TextUtils.equals(dadiSeat.getGroupId(), currGroupId)) {//该座位是左爱心
                        dadiSeat.setSeatType("L");
                    } else {
                        dadiSeat.setSeatType("R");
                    }

                    if (state == SEAT_TYPE_AVAILABLE) {

                        // With per-area display, index 0 shows the default love images and indexes
                        // 1 to 10 show the area variants.
                        if (subField) {
                            String areaId = dadiSeat.getAreaId();
                            // Unboxing the map value throws if the area id has no entry.
                            int index = mapIndex.get(areaId);

                            if (!TextUtils.equals(dadiSeat.getGroupId(), currGroupId)) {
                                canvas.drawBitmap(seatLoverLBitmaps[index], tempMatrix, paint);
                            } else {
                                canvas.drawBitmap(seatLoverRBitmaps[index], tempMatrix, paint);
                            }
                        } else {

                            if (!TextUtils.equals(dadiSeat.getGroupId(), currGroupId)) {
                                canvas.drawBitmap(seatLoverLBitmap, tempMatrix, paint);
                            } else {
                                canvas.drawBitmap(seatLoverRBitmap, tempMatrix, paint);
                            }
                        }

                    } else if (state == SEAT_TYPE_SELECTED) {
                        // Selected love seats use the same images in every area.
                        if (!TextUtils.equals(dadiSeat.getGroupId(), currGroupId)) {
                            canvas.drawBitmap(checkedLoverLSeatBitmap, tempMatrix, paint);
                        } else {
                            canvas.drawBitmap(checkedLoverRSeatBitmap, tempMatrix, paint);
                        }
                    } else if (state == SEAT_TYPE_SOLD) {
                        if (!TextUtils.equals(dadiSeat.getGroupId(), currGroupId)) {
                            canvas.drawBitmap(seatLoverLSoldBitmap, tempMatrix, paint);
                        } else {
                            canvas.drawBitmap(seatLoverRSoldBitmap, tempMatrix, paint);
                        }
                    }
                    // Set after drawing. The field is set again from the row before each love
                    // seat is drawn.
                    currGroupId = dadiSeat.getGroupId();

                } else {
                    // Marks plain seats as "N" so that addChooseSeat can tell them apart from love
                    // halves.
                    dadiSeat.setSeatType("N");
                    if (state == SEAT_TYPE_AVAILABLE) {
                        if (subField) {  //分区域显示操作
                            String areaId = dadiSeat.getAreaId();
                            // The same lookup as for love seats. The index chooses one of the 11
                            // images in seatBitmaps.
                            int index = mapIndex.get(areaId);

                            canvas.drawBitmap(seatBitmaps[index], tempMatrix, paint);
                        } else {
                            canvas.drawBitmap(seatBitmap, tempMatrix, paint);
                        }

                    } else if (state == SEAT_TYPE_SOLD) {
                        canvas.drawBitmap(seatSoldBitmap, tempMatrix, paint);
                    } else if (state == SEAT_TYPE_SELECTED) {
                        if (netBitmaps != null) {
                            canvas.drawBitmap(netBitmaps.get((netBitmaps.size() + i) % netBitmaps.size()), tempMatrix, paint);
                        } else {
                            // For example, a selected seat in column 3 uses
                            // checkedSeatStateTwoBitmap, and one in column 4 uses
                            // checkedSeatBitmap.
                            if (j % 2 != 0) {
                                canvas.drawBitmap(checkedSeatStateTwoBitmap, tempMatrix, paint);
                            } else {
                                canvas.drawBitmap(checkedSeatBitmap, tempMatrix, paint);
                            }
                        }
                    }
                }
            }
        }

        // Bottom of the grid in unzoomed pixels. For example, 10 rows of height 54 with no spacing
        // give 10*54 + 54 = 594.
        int endY = aRow * seatHeight + aRow * verSpacing + seatHeight;
        // Screen Y where the dashed line ends: the translation plus one seat height and endY, both
        // scaled by zoom.
        float transYY = tempY + seatBitmap.getHeight() * 1 * yScale1 * zoom + endY * zoom;
        canvas.save();
        canvas.restore();
        drawCenter(canvas, time, tempY, scale, scale, centerStartX, centerStartY, transYY);
    }

    /**
     * Draws the hall name and, under it, a vertical dashed line through the left edge of the
     * centre column, from below the screen image down to transYY. Nothing is drawn unless both
     * recorded centre coordinates are positive.
     */
    private void drawCenter(Canvas canvas, long time, float tempY, float scale, float scale2, float centerStartX, float centerStartY, float transYY) {
        if (centerStartX > 0 && centerStartY > 0) {
            //得到屏幕的高度
            int height = getHeight();

            //影厅名称及中线起点的Y坐标
            float expand = seatBitmap.getHeight() * yScale1 * scale2 + verSpacing * scale2 + tempY - (seatBitmap.getHeight()) * yScale1 * scale2 + screenCenterLogoBitmap.getHeight() * yScale1 * scale2;

            // screenName starts as "", so an unset name draws nothing while the line is still
            // drawn.
            String text = screenName;

            // Half of this width is subtracted from the line's x, which centres the name over the
            // line.
            float textLen = lablePaint.measureText(text);//屏幕文字宽度
            float linelen = dip2Px(6);//横线长度
            float hhh = lablePaint.measureText("中");

            // The typeface is loaded from assets on every call and then set on lablePaint.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/DINPro-Medium.ttf");
            lablePaint.setTypeface(typeface);
            //画中间的放映影厅名称
            canvas.drawText(text, centerStartX - spacing * scale / 2 - textLen / 2, expand - dip2Px(4) * scale2 * yScale1, lablePaint);

            // The shared path is reset on every call, so the dashed segment is rebuilt from the
            // current positions.
            mLinePathY.reset();
            mLinePathY.moveTo(centerStartX - spacing * scale / 2, expand);
            mLinePathY.lineTo(centerStartX - spacing * scale / 2, transYY);
            canvas.drawPath(mLinePathY, mCenterLinePaint);
        }
    }

    /**
     * Both arguments are 0-based. A selected seat wins. Otherwise the checker decides "not valid"
     * before "sold". With no checker, every unselected seat counts as available.
     */
    private int getSeatType(int row, int column) {
        int state = SEAT_TYPE_AVAILABLE;
        if (isHave(getID(row, column)) >= 0) {
            state = SEAT_TYPE_SELECTED;
        } else if (seatChecker != null) {
            if (!seatChecker.isValidSeat(row, column)) {
                state = SEAT_TYPE_NOT_AVAILABLE;
            } else if (seatChecker.isSold(row, column)) {
                state = SEAT_TYPE_SOLD;
            }
        }
        return state;
    }

    /**
     * Turns a 0-based cell into a 1-based id in row-major order. With 20 columns, row 2 and column
     * 4 give 2*20 + 5 = 45. setData does not clear selects, so after a change in column count, old
     * ids map to different cells.
     */
    private int getID(int row, int column) {
        return (row * this.column) + (column + 1);
    }

    private Context mContext;
    boolean isFirstDraw = true;

    //地图是否显示
    boolean isDrawOverview;
    boolean isDrawOverviewBitmap = true;
    /**
     * Index 0 holds the default image and indexes 1 to 10 the per-area ones. The arrays are filled
     * only when subField is true at setData time.
     */
    Bitmap[] seatBitmaps = new Bitmap[11];
    Bitmap[] seatLoverLBitmaps = new Bitmap[11];
    Bitmap[] seatLoverRBitmaps = new Bitmap[11];
    private List<Bitmap> netBitmaps;

    int borderHeight = 1;

    /**
     * Stores the lists and map by reference. The view later writes seat types into these models
     * and reads choosedSeatList from nowhere else in this class.
     */
    public void setData(int row, int column, List<SeatModle> seatArray, List<DaDiSeatDetailModel> choosedSeatList, boolean subField, Map<String, Integer> mapIndex) {
        this.choosedSeatList = choosedSeatList;
        this.subField = subField;
        this.mapIndex = mapIndex;
        this.seatArray = seatArray;

        // Row and column bound every loop here. Each seatArray entry must cover at least this many
        // rows and columns.
        this.row = row;
        this.column = column;
        this.aRow = row;
        maxRow = row;
        minRow = 1;
        maxCol = column;
        minCol = 1;
        // subField and the sizes must be assigned first, because init() reads them. Each call also
        // decodes all images again and adds the starting offset to the matrix once more.
        init();

        invalidate();
    }

    /**
     * The order matters: seatBitmap must be decoded before xScale1, yScale1, the seat sizes,
     * seatViewWidth and the minimap size are derived from it.
     */
    private void init() {
        spacing = (int) dip2Px(0);
        verSpacing = (int) dip2Px(0);
        defaultScreenWidth = (int) dip2Px(80);
        mLinePathX = new Path();
        mLinePathY = new Path();
        seatBitmap = BitmapFactory.decodeResource(getResources(), seatAvailableResID);
        seatLoverLBitmap = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID);
        seatLoverRBitmap = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID);

        // Per-area images are decoded only in subField mode. Otherwise the arrays keep their
        // earlier contents.
        if (subField) {
            seatBitmap1 = BitmapFactory.decodeResource(getResources(), seatAvailableResID1);
            seatBitmap2 = BitmapFactory.decodeResource(getResources(), seatAvailableResID2);
            seatBitmap3 = BitmapFactory.decodeResource(getResources(), seatAvailableResID3);
            seatBitmap4 = BitmapFactory.decodeResource(getResources(), seatAvailableResID4);
            seatBitmap5 = BitmapFactory.decodeResource(getResources(), seatAvailableResID5);
            seatBitmap6 = BitmapFactory.decodeResource(getResources(), seatAvailableResID6);
            seatBitmap7 = BitmapFactory.decodeResource(getResources(), seatAvailableResID7);
            seatBitmap8 = BitmapFactory.decodeResource(getResources(), seatAvailableResID8);
            seatBitmap9 = BitmapFactory.decodeResource(getResources(), seatAvailableResID9);
            seatBitmap10 = BitmapFactory.decodeResource(getResources(), seatAvailableResID10);

            seatLoverLBitmap1 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID1);
            seatLoverLBitmap2 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID2);
            seatLoverLBitmap3 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID3);
            seatLoverLBitmap4 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID4);
            seatLoverLBitmap5 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID5);
            seatLoverLBitmap6 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID6);
            seatLoverLBitmap7 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID7);
            seatLoverLBitmap8 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID8);
            seatLoverLBitmap9 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID9);
            seatLoverLBitmap10 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID10);

            seatLoverRBitmap1 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID1);
            seatLoverRBitmap2 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID2);
            seatLoverRBitmap3 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID3);
            seatLoverRBitmap4 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID4);
            seatLoverRBitmap5 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID5);
            seatLoverRBitmap6 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID6);
            seatLoverRBitmap7 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID7);
            seatLoverRBitmap8 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID8);
            seatLoverRBitmap9 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID9);
            seatLoverRBitmap10 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID10);

            seatBitmaps[0] = seatBitmap;
            seatBitmaps[1] = seatBitmap1;
            seatBitmaps[2] = seatBitmap2;
            seatBitmaps[3] = seatBitmap3;
            seatBitmaps[4] = seatBitmap4;
            seatBitmaps[5] = seatBitmap5;
            seatBitmaps[6] = seatBitmap6;
            seatBitmaps[7] = seatBitmap7;
            seatBitmaps[8] = seatBitmap8;
            seatBitmaps[9] = seatBitmap9;
            seatBitmaps[10] = seatBitmap10;

            seatLoverLBitmaps[0] = seatLoverLBitmap;
            seatLoverLBitmaps[1] = seatLoverLBitmap1;
            seatLoverLBitmaps[2] = seatLoverLBitmap2;
            seatLoverLBitmaps[3] = seatLoverLBitmap3;
            seatLoverLBitmaps[4] = seatLoverLBitmap4;
            seatLoverLBitmaps[5] = seatLoverLBitmap5;
            seatLoverLBitmaps[6] = seatLoverLBitmap6;
            seatLoverLBitmaps[7] = seatLoverLBitmap7;
            seatLoverLBitmaps[8] = seatLoverLBitmap8;
            seatLoverLBitmaps[9] = seatLoverLBitmap9;
            seatLoverLBitmaps[10] = seatLoverLBitmap10;

            seatLoverRBitmaps[0] = seatLoverRBitmap;
            seatLoverRBitmaps[1] = seatLoverRBitmap1;
            seatLoverRBitmaps[2] = seatLoverRBitmap2;
            seatLoverRBitmaps[3] = seatLoverRBitmap3;
            seatLoverRBitmaps[4] = seatLoverRBitmap4;
            seatLoverRBitmaps[5] = seatLoverRBitmap5;
            seatLoverRBitmaps[6] = seatLoverRBitmap6;
            seatLoverRBitmaps[7] = seatLoverRBitmap7;
            seatLoverRBitmaps[8] = seatLoverRBitmap8;
            seatLoverRBitmaps[9] = seatLoverRBitmap9;
            seatLoverRBitmaps[10] = seatLoverRBitmap10;
        }


        // For example, a decoded seat of 112 by 108 pixels gives xScale1 0.5 and yScale1 0.5, and
        // so seatWidth 56 and seatHeight 54.
        xScale1 = defaultImgW / seatBitmap.getWidth();
        yScale1 = defaultImgH / seatBitmap.getHeight();

        seatHeight = (int) (seatBitmap.getHeight() * yScale1);
        seatWidth = (int) (seatBitmap.getWidth() * xScale1);

        checkedSeatBitmap = BitmapFactory.decodeResource(getResources(),
                seatCheckedResID);
        checkedSeatStateTwoBitmap = BitmapFactory.decodeResource(getResources(),
                seatCheckedStateTwoResID);

        seatSoldBitmap = BitmapFactory.decodeResource(getResources(), seatSoldResID);
        spaceSeatBitmap = BitmapFactory.decodeResource(getResources(), spaceResID);

        checkedLoverLSeatBitmap = BitmapFactory.decodeResource(getResources(), seaLoverLCheckedStateResID);
        checkedLoverRSeatBitmap = BitmapFactory.decodeResource(getResources(), seaLoverRCheckedStateResID);

        seatLoverLSoldBitmap = BitmapFactory.decodeResource(getResources(), seaLoverLSoldStateResID);
        seatLoverRSoldBitmap = BitmapFactory.decodeResource(getResources(), seaLoverRSoldStateResID);

        logoBitmap = BitmapFactory.decodeResource(getResources(),
                dadiLogoResID);

        //中间屏幕
        screenCenterLogoBitmap = BitmapFactory.decodeResource(getResources(), screenCenterResId);

        //中间胶片带阴影
        centerScreenBitmap = BitmapFactory.decodeResource(getResources(), centerScreenResId);

        centerScreenLableBitmap = BitmapFactory.decodeResource(getResources(), centerScreenlableResId);

        // Needs mContext. drawSeat, drawLogo and the taps compare this width with seatViewWidth to
        // centre the grid.
        mScreenWidth = DensityUtil.getScreenWidthPixels(mContext);

        // Grid width in pixels before zoom, from maxCol. For example, 20 columns at 56 px with no
        // spacing give 1120.
        seatViewWidth = (float) maxCol * seatBitmap.getWidth() * xScale1 + (maxCol - 1) * spacing;
        // Integer grid size. autoScroll uses it for the bounds, and drawNumber uses the height for
        // the strip length.
        seatBitmapWidth = (int) (this.column * seatBitmap.getWidth() * xScale1 + (this.column - 1) * spacing);
        seatBitmapHeight = (int) (this.row * seatBitmap.getHeight() * yScale1 + (this.row - 1) * verSpacing);

        paint.setColor(Color.RED);

        numberWidth = (int) dip2Px(15);
        screenHeight = dip2Px(25);
        headHeight = dip2Px(0);

        headPaint = new Paint();
        headPaint.setStyle(Paint.Style.FILL);
        headPaint.setTextSize(24f);
        headPaint.setColor(Color.WHITE);
        headPaint.setAntiAlias(true);

        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setStyle(Paint.Style.FILL);
        pathPaint.setColor(Color.parseColor("#e2e2e2"));

        lablePaint = new Paint();
        lablePaint.setTextSize(dip2Px(10));
        lablePaint.setStyle(Paint.Style.STROKE);
        lablePaint.setColor(Color.parseColor("#bbffffff"));

        lableLinePaint = new Paint();
        lableLinePaint.setTextSize(dip2Px(10));
        lableLinePaint.setStyle(Paint.Style.STROKE);
        lableLinePaint.setColor(Color.parseColor("#eaeaea"));

        redBorderPaint = new Paint();
        redBorderPaint.setAntiAlias(true);
        redBorderPaint.setColor(Color.RED);
        redBorderPaint.setStyle(Paint.Style.STROKE);//画笔为空心
        redBorderPaint.setStrokeWidth(1 * getResources().getDisplayMetrics().density);//设置画笔线条的宽

        rectF = new RectF();
        // Minimap cell size. For example, 56/4.8 is about 11.67 and 54/4.8 is 11.25.
        rectHeight = seatHeight / overviewScale;
        rectWidth = seatWidth / overviewScale;

        // The dp value is truncated to int before the division. At density 3: 12/4.8 = 2.5 and
        // 18/4.8 = 3.75.
        overviewSpacing = (int) dip2Px(4) / overviewScale;
        overviewVerSpacing = (int) dip2Px(6) / overviewScale;

        // Includes a margin of one gap on each side. For example, 20 columns: 20*11.67 + 19*2.5 +
        // 5 is about 285.8, and the bitmap becomes 285 pixels wide.
        rectW = column * rectWidth + (column - 1) * overviewSpacing + (overviewSpacing * 2);
        rectH = row * rectHeight + (row - 1) * overviewVerSpacing + (overviewVerSpacing * 2);
        // A new ARGB_4444 bitmap is made on each setData, so the minimap always matches the
        // current row and column counts.
        overviewBitmap = Bitmap.createBitmap((int) rectW, (int) rectH, Bitmap.Config.ARGB_4444);

        lineNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineNumberPaint.setColor(bacColor);
        lineNumberPaint.setTextSize(9 * getResources().getDisplayMetrics().density);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/DINPro-Medium.ttf");
        lineNumberPaint.setTypeface(typeface);

        // Measures the width of one digit, which serves as the strip padding.
        lineNumberTxtHeight = lineNumberPaint.measureText("4");
        lineNumberPaintFontMetrics = lineNumberPaint.getFontMetrics();

        // Centre alignment makes drawNumber's x the middle of the strip rather than the label's
        // left edge.
        lineNumberPaint.setTextAlign(Paint.Align.CENTER);

        // A null list becomes empty and stays unfilled, so the labels must then come through
        // setLineNumbers. An empty list gets "1".."row", and a non-empty list is kept as given.
        if (lineNumbers == null) {
            lineNumbers = new ArrayList<>();
        } else if (lineNumbers.size() <= 0) {
            for (int i = 0; i < row; i++) {
                lineNumbers.add(i + 1 + "");
            }
        }
        // Starting offset: the strip width plus a gap to the right, and the header height plus a
        // gap downward.
        matrix.postTranslate(numberWidth + spacing, screenHeight + verSpacing);
    }

    /**
     * Animates the scale to 1 around the current pivot. The extra translation is applied at once,
     * not animated, and adds to whatever offset is current.
     */
    public void bestCheck() {
        zoomAnimate(getMatrixScaleX(), 1.0f);
        matrix.postTranslate(numberWidth + spacing, screenHeight + verSpacing);
        invalidate();
    }

    /**
     * The order sets the layering: seats, then the logo, then the row-number strip, and the
     * minimap last so it covers them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        long time = System.currentTimeMillis();
        // Nothing is drawn before setData supplies a positive row count and a non-zero column
        // count.
        if (row <= 0 || column == 0) {
            //没有座位数据时不绘制
            return;
        }

        canvas.drawColor(Color.parseColor("#00f7f7f7"));

        drawSeat(canvas);
        drawLogo(canvas);
        drawNumber(canvas);
        if (isDrawOverview) {
            long time1 = System.currentTimeMillis();
            // The bitmap is rebuilt only after a tap toggle or a romoveSeat. Selections made
            // through addChooseSeat alone reuse the cached minimap.
            if (isDrawOverviewBitmap) {
                drawOverview();
            }
            // The minimap sits at the view's top-left in screen space. The viewport rectangle is
            // drawn over it at the same origin.
            canvas.drawBitmap(overviewBitmap, 0, 0, null);
            drawOverview(canvas);
            Log.d("drawTime", "OverviewDrawTime" + ":" + (System.currentTimeMillis() - time1));
        }
    }

    /**
     * Feeds both detectors before its own handling. A pinch therefore sets isScaling, and a
     * confirmed tap sets isOnClick. The method always returns true, so the view receives the rest
     * of every gesture it sees.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int lastY1 = (int) event.getY();
        int lastX1 = (int) event.getX();
        super.onTouchEvent(event);
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Once a second pointer appears, the flag stays set until the next ACTION_DOWN, and it
        // blocks drag and autoScroll for the rest of the gesture.
        if (event.getPointerCount() > 1) {
            pointer = true;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pointer = false;
                downX = lastX1;
                downY = lastY1;
                // The minimap shows on each press, and any pending hide is cancelled so it does
                // not vanish mid-gesture.
                isDrawOverview = true;
                handler.removeCallbacks(hideOverviewRunnable);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                //没有在缩放&&不是点击事件
                if (!isScaling && !isOnClick) {
                    //移动偏移量大于10的时候视为拖动
                    int x1 = Math.abs(lastX1 - downX);
                    int y1 = Math.abs(lastY1 - downY);

                    // For example, a down at x 100 and a move to 105 does not drag, but lastX
                    // becomes 105. A move to 112 then translates by 7, not 12.
                    if ((x1 > 10 || y1 > 10) && !pointer) {
                        float dx = lastX1 - lastX;//得到x轴的偏移量
                        float dy = lastY1 - lastY;//得到y轴的偏移量
                        matrix.postTranslate(dx, dy);
                        invalidate();
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // Hides the minimap 1.5 s after the finger lifts unless another press cancels it.
                // Zoom snapping runs on every release, taps included.
                handler.postDelayed(hideOverviewRunnable, 1500);
                autoScale();
                //移动偏移量大于10的时候视为拖动
                int x = Math.abs(lastX1 - downX);
                int y = Math.abs(lastY1 - downY);

                // Only a single-pointer release more than 10 px from the down point triggers
                // autoScroll. Exceptions from it are caught and printed.
                if ((x > 10 || y > 10) && !pointer) {
                    try {
                        autoScroll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            default:
                break;
        }
        // Runs for every event, so a tap's flag set by onSingleTapConfirmed is cleared by the next
        // touch event.
        isOnClick = false;
        lastY = lastY1;
        lastX = lastX1;
        return true;
    }

    /**
     * Draws a pill-shaped strip at a fixed 5 dp from the left edge, with one centred label per
     * row. It follows vertical pan and zoom but ignores horizontal translation, so it stays at the
     * left while the seats scroll under it.
     */
    void drawNumber(Canvas canvas) {
        long time = System.currentTimeMillis();
        lineNumberPaint.setColor(bacColor);
        int transY = (int) getTranslateY();

        // Uses the Y scale, which equals the X scale because all scaling is uniform.
        float scale = getMatrixScaleY();
        //屏幕上座位整个左边距离
        float left = dip2Px(5);
        //改变rectF的变量值，就等于改变底色矩形长宽
        rectF.top = (transY + seatBitmap.getHeight() * 1 * yScale1 * scale + verSpacing * 1 * scale - lineNumberTxtHeight / 2);
        // The bottom is the top of row 1 plus the whole scaled grid height and padding, so the
        // strip spans every row.
        rectF.bottom = (transY + seatBitmap.getHeight() * 1 * yScale1 * scale + verSpacing * 1 * scale + (seatBitmapHeight * scale) + lineNumberTxtHeight / 2);
        rectF.left = left;
        rectF.right = left + numberWidth;
        // A corner radius of half the width rounds both ends fully.
        canvas.drawRoundRect(rectF, numberWidth / 2, numberWidth / 2, lineNumberPaint);
        lineNumberPaint.setColor(Color.WHITE);
        // The baseline is the row's vertical midpoint minus (fontBottom + fontTop)/2, the same
        // centring as getBaseLine. For example, a row from 100 to 154 is centred at 127, adjusted
        // by the font metrics.
        for (int i = 1; i <= row; i++) {
            //字的Y坐标
            float y = ((i * seatHeight + verSpacing * i + seatHeight) * scale + transY + ((i * seatHeight + i * verSpacing) * scale + transY) - lineNumberPaintFontMetrics.bottom - lineNumberPaintFontMetrics.top) / 2;
            // Needs at least `row` labels. A shorter list throws IndexOutOfBoundsException during
            // the draw.
            canvas.drawText(lineNumbers.get(i - 1), (numberWidth) / 2 + left, y, lineNumberPaint);
        }
    }

    //在缩略图上绘制当前可见区域的红框
    void drawOverview(Canvas canvas) {
        // Maps the off-screen part of the grid into minimap coordinates. A negative translation
        // means content is hidden on the left, and a positive one clamps to the minimap's left
        // edge.
        int left = (int) -getTranslateX();
        if (left < 0) {
            left = 0;
        }
        // Compound division on an int truncates at each step. For example, translateX -480 at
        // scale 2 gives 480/4.8 = 100, then 100/2 = 50.
        left /= overviewScale;
        left /= getMatrixScaleX();

        // The grid's right edge on screen. Any part beyond the view width is converted and taken
        // off the minimap's right side.
        int currentWidth = (int) (getTranslateX() + (column * seatWidth + spacing * (column - 1)) * getMatrixScaleX());
        if (currentWidth > getWidth()) {
            currentWidth = currentWidth - getWidth();
        } else {
            currentWidth = 0;
        }
        // When the whole grid is within the view's width, currentWidth is 0 and right equals
        // rectW.
        int right = (int) (rectW - currentWidth / overviewScale / getMatrixScaleX());

        float top = -getTranslateY() + headHeight;
        if (top < 0) {
            top = 0;
        }
        top /= overviewScale;
        top /= getMatrixScaleY();
        // Skips the minimap's top margin once any content is hidden above the view.
        if (top > 0) {
            top += overviewVerSpacing;
        }

        int currentHeight = (int) (getTranslateY() + (row * seatHeight + verSpacing * (row - 1)) * getMatrixScaleY());
        if (currentHeight > getHeight()) {
            currentHeight = currentHeight - getHeight();
        } else {
            currentHeight = 0;
        }
        // The same conversion as right, using the part of the grid below the view's height.
        int bottom = (int) (rectH - currentHeight / overviewScale / getMatrixScaleY());

        canvas.drawRect(left, top, right, bottom, redBorderPaint);
    }

    //绘制缩略图位图
    Bitmap drawOverview() {
        // The flag is cleared first, so the next frames reuse this bitmap until a selection change
        // sets it again.
        isDrawOverviewBitmap = false;

        int bac = Color.parseColor("#7e000000");
        overviewPaint.setColor(bac);
        overviewPaint.setAntiAlias(true);
        overviewPaint.setStyle(Paint.Style.FILL);
        // Clears the old cells before the translucent background and the new cells are painted.
        overviewBitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(overviewBitmap);
        //绘制透明灰色背景
        canvas.drawRect(0, 0, rectW, rectH, overviewPaint);

        overviewPaint.setColor(Color.WHITE);
        for (int i = 0; i < row; i++) {
            // Cell row i starts after i cells, i gaps and a top margin. For example, i = 2 gives
            // 2*11.25 + 2*3.75 + 3.75 = 33.75.
            float top = i * rectHeight + i * overviewVerSpacing + overviewVerSpacing;
            for (int j = 0; j < column; j++) {

                int seatType = getSeatType(i, j);
                switch (seatType) {
                    case SEAT_TYPE_AVAILABLE:
                        overviewPaint.setColor(Color.WHITE);
                        break;
                    case SEAT_TYPE_NOT_AVAILABLE:
                        // The continue applies to the column loop, so state 4 cells are left empty
                        // in the minimap.
                        continue;
                    case SEAT_TYPE_SELECTED:
                        overviewPaint.setColor(overview_checked);
                        break;
                    case SEAT_TYPE_SOLD:
                        overviewPaint.setColor(overview_sold);
                        break;
                }

                float left = j * rectWidth + j * overviewSpacing + overviewSpacing;
                canvas.drawRect(left, top, left + rectWidth, top + rectHeight, overviewPaint);
            }
        }

        // The returned bitmap is the same overviewBitmap field, and onDraw ignores the return
        // value.
        return overviewBitmap;
    }

    /**
     * 座位状态的判断及选中回调
     */
    public interface SeatChecker {
        /**
         * judge whether the seat in the row and the column is available
         *
         * @param row    从0开始
         * @param column 从0开始
         * @return true：可选 false：不可选
         */
        boolean isValidSeat(int row, int column);

        /**
         * judge whether the seat in the row and the column is sold
         *
         * @param row    从0开始
         * @param column 从0开始
         * @return true：已售 false：未售出
         */
        boolean isSold(int row, int column);

        /**
         * you need to implement check seat
         *
         * @param row    从0开始
         * @param column 从0开始
         */
        void checked(int row, int column);

        /**
         * you need to implement uncheck seat
         *
         * @param row    从0开始
         * @param column 从0开始
         */
        void unCheck(int row, int column);

        String[] checkedSeatTxt(int row, int column);
    }

    /**
     * Grid width before zoom. The centring shift is applied only when this differs from
     * mScreenWidth.
     */
    private float seatViewWidth;
    int seatBitmapWidth, seatBitmapHeight;

    /**
     * 获取已选择座位
     */
    public ArrayList<DaDiSeatDetailModel> getSelectedSeat() {

        // Scans every cell in row-major order, so the result is ordered by row and then column,
        // which is the same order as the ids in selects. It returns the model objects stored in
        // seatArray.
        ArrayList<DaDiSeatDetailModel> array = new ArrayList<DaDiSeatDetailModel>();

        for (int i = 0; i < row; i++) {
            for (int j = 0; j < column; j++) {
                if (isHave(getID(i, j)) >= 0) {
                    SeatModle seat = seatArray.get(i);
                    DaDiSeatDetailModel dadiSeat = seat.getSeats().get(j);
                    array.add(dadiSeat);
                }
            }
        }
        return array;
    }

    /**
     * 是否存在该座位，如果存在，返回索引值，否则返回负数
     *
     * @param id 座位的id
     * @return 存在时为索引值，不存在时为负数
     */
    private int isHave(Integer id) {
        // Relies on selects being sorted ascending. A miss returns -(insertionPoint) - 1, which is
        // always negative.
        return Collections.binarySearch(selects, id);

    }

    /**
     * 根据上一步得到的索引，删除该id
     *
     */
    private void remove(int index) {
        // The int argument selects ArrayList.remove(int index), so this removes by position, not
        // by id value.
        selects.remove(index);
    }

    /**
     * Pinch zoom is clamped so the scale stays between 0.5 and 3. For example, at 2.5 a factor of
     * 1.4 becomes 1.2. The pivot comes from the detector's focus point on the first callback of a
     * gesture and is kept until onScaleEnd resets firstScale.
     */
    ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // While this stays true, ACTION_MOVE does not drag, so the second finger's motion does
            // not pan the content.
            isScaling = true;
            float scaleFactor = detector.getScaleFactor();
            //限制最大缩放
            if (getMatrixScaleY() * scaleFactor > 3) {
                scaleFactor = 3 / getMatrixScaleY();
            }
            // The focus is captured after the upper clamp and kept until onScaleEnd, so a gesture
            // zooms around one fixed point even if the fingers drift.
            if (firstScale) {
                scaleX = detector.getFocusX();
                scaleY = detector.getFocusY();
                firstScale = false;
            }
            //限制最小缩放
            if (getMatrixScaleY() * scaleFactor < 0.5) {
                scaleFactor = 0.5f / getMatrixScaleY();
            }
            // Scaling around the pivot changes both the scale and the translation in the shared
            // matrix.
            matrix.postScale(scaleFactor, scaleFactor, scaleX, scaleY);
            invalidate();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Resetting firstScale makes the next pinch capture a new focus point.
            isScaling = false;
            firstScale = true;
        }
    });

    /**
     * Runs the tap test against the same geometry as drawSeat, including the centring shift and
     * the (j - minCol - 1) column offset.
     */
    GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Marks the gesture as a click so that a following ACTION_MOVE before the next reset
            // does not drag.
            isOnClick = true;
            int x = (int) e.getX();
            int y = (int) e.getY();

            // Tests every cell with 1-based indexes, converting to 0-based for the checker and for
            // romoveLoveSeat.
            for (int i = 1; i <= row; i++) {
                for (int j = 1; j <= column; j++) {
                    //座位在屏幕上的左右边界
                    int tempX = (int) (((j - (minCol + 1)) * seatWidth + (j - (minCol + 1)) * spacing) * getMatrixScaleX() + getTranslateX());
                    // For example, with j = 3, seatWidth 56, scale 1, translateX 50 and no shift,
                    // the cell spans x 106 to 162.
                    if (seatViewWidth != mScreenWidth) {
                        tempX -= (int) (seatViewWidth - mScreenWidth) / 2;
                    }
                    int maxTempX = (int) (tempX + seatWidth * getMatrixScaleX());

                    //座位在屏幕上的上下边界
                    int tempY = (int) ((seatHeight * i + verSpacing * i) * getMatrixScaleY() + getTranslateY());
                    // For example, with i = 2, seatHeight 54, scale 1 and translateY 75, the cell
                    // spans y 183 to 237.
                    int maxTempY = (int) (tempY + seatHeight * getMatrixScaleY());

                    // Taps need a checker, and only valid, unsold seats respond. With no checker
                    // set, taps never change the selection.
                    if (seatChecker != null && seatChecker.isValidSeat(i - 1, j - 1) && !seatChecker.isSold(i - 1, j - 1)) {
                        // Bounds are inclusive, so a tap exactly on a shared edge matches the
                        // first cell tested.
                        if (x >= tempX && x <= maxTempX && y >= tempY && y <= maxTempY) {
                            // A true result means the selection was refused, for example because
                            // of the limit or the love-seat rule. The handler then returns without
                            // redrawing or zooming.
                            if (romoveLoveSeat(i - 1, j - 1, false)) {
                                return super.onSingleTapConfirmed(e);
                            }
                            isNeedDrawSeatBitmap = true;
                            // Forces the minimap to be rebuilt with the new selection on the next
                            // frame.
                            isDrawOverviewBitmap = true;
                            float currentScaleY = getMatrixScaleY();

                            //点击时缩放比例较小则放大
                            if (currentScaleY < 1.7) {
                                scaleX = x;
                                scaleY = y;
                                // Zooms to 1.9 around the tap point when the view is zoomed out
                                // below 1.7.
                                zoomAnimate(currentScaleY, 1.9f);
                            }

                            invalidate();
                            break;
                        }
                    }
                }
            }

            return super.onSingleTapConfirmed(e);
        }
    });

    /**
     * Posted 1.5 s after each release and removed on each press. Running it hides the minimap on
     * the next frame.
     */
    private Runnable hideOverviewRunnable = new Runnable() {
        @Override
        public void run() {
            isDrawOverview = false;
            SeatTableNew.this.invalidate();
        }
    };

    /**
     * Indexes 2, 5, 0 and 4 of getValues are the standard Matrix MTRANS_X, MTRANS_Y, MSCALE_X and
     * MSCALE_Y slots.
     */
    private float getTranslateX() {
        matrix.getValues(m);
        float xScale = m[2];
        return xScale;
    }

    private float getTranslateY() {
        matrix.getValues(m);
        float yScale = m[5];
        return yScale;
    }

    private float getMatrixScaleY() {
        matrix.getValues(m);
        float yScale = m[4];
        return yScale;
    }

    private float getMatrixScaleX() {
        matrix.getValues(m);
        float xScale = m[0];
        return xScale;
    }

    /**
     * Converts dp to pixels with the display density. For example, 15 dp at density 3 gives 45 px.
     */
    private float dip2Px(float dip) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dip * dm.density;
    }

    private float getBaseLine(Paint paint, float top, float bottom) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int centerY = (int) ((bottom + top - fontMetrics.bottom - fontMetrics.top) / 2);
        return centerY;
    }

    /**
     * Animates the translation from start to end over 400 ms, slowing down towards the end. Each
     * frame sets an absolute translation through move().
     */
    private void moveAnimate(Point startPoint, Point endPoint) {
        ValueAnimator animator = ValueAnimator.ofObject(new MoveEvaluator(), startPoint, endPoint);//传入初始，终止轨迹
        animator.setInterpolator(new DecelerateInterpolator());  //设置插值器，用于确定动画效果
        animator.addUpdateListener(new MoveAnimation());
        animator.setDuration(400);  //设置动画完成时间
        animator.start();  //执行动画

    }

    /**
     * Animates the absolute scale value. zoom() turns each value into a factor relative to the
     * current scale, so the updates do not compound.
     */
    private void zoomAnimate(float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setInterpolator(new DecelerateInterpolator());
        ZoomAnimation zoomAnimation = new ZoomAnimation();
        animator.addUpdateListener(zoomAnimation);
        animator.addListener(zoomAnimation);
        animator.setDuration(400);
        animator.start();
    }

    /**
     * For example, at current scale 1.5 an animated value of 1.6 gives a factor of about 1.0667
     * around (scaleX, scaleY).
     */
    private void zoom(float scale) {
        float s = scale / getMatrixScaleX();
        matrix.postScale(s, s, scaleX, scaleY);
        invalidate();
    }

    /**
     * Point holds ints, so each animated step lands on whole pixels.
     */
    private void move(Point end) {
        //end表示左上角，所以end.x是左上角的x位置
        float disX = end.x - getTranslateX();
        float disY = end.y - getTranslateY();

        // The translation is set to the target absolutely. If autoScale's zoom runs at the same
        // time, its pivot shifts are overwritten each move frame, while its scale changes remain.
        matrix.postTranslate(disX, disY);
        invalidate();
    }


    //自动滑动
    private void autoScroll() {

        float dx = 0;
        float dy = 0;

        // Content size on screen, from the integer grid size times the current scale.
        float contentWidth = seatBitmapWidth * getMatrixScaleX();
        float contentHeight = seatBitmapHeight * getMatrixScaleY();

        //向左滑动，防止滑动后使座位全部到达右边
        if (contentWidth < getWidth()) {
            if (getTranslateX() < 0 || getMatrixScaleX() < (numberWidth + spacing)) {
                // When the grid is narrower than the view and its left edge is off screen, it
                // returns to the starting offset of strip width plus gap.
                if (getTranslateX() < 0) {
                    dx = -getTranslateX() + numberWidth + spacing;
                } else {
                    dx = -getTranslateX() + seatWidth + dip2Px(10) + numberWidth + spacing * 2;
                }
            }
        } else {
            // When both sides overflow the view, no horizontal correction is made.
            if (getTranslateX() < 0 && getTranslateX() + contentWidth > getWidth()) {

            } else if (getTranslateX() + contentWidth < getWidth()) {
                // Closes the gap at the right. For example, with a view 1080 wide, translateX -900
                // and content width 1500, the right edge is at 600, so dx = 480.
                dx = getWidth() - (getTranslateX() + contentWidth);
            } else if (getTranslateX() > 450) {
                // A far-right drag past 450 px pulls the grid back to the starting offset, plus
                // the centring amount and one decoded seat width.
                dx = -getTranslateX() + numberWidth + spacing + (seatViewWidth - mScreenWidth) / 2 + seatBitmap.getWidth();
            }
        }

        // Target top for the content: the header and gap scaled by zoom, plus headHeight.
        float diffY = screenHeight * getMatrixScaleY() + verSpacing * getMatrixScaleY() + headHeight;

        //向下移动，防止滑动后使座位全部到达上边
        if (contentHeight + headHeight < getHeight()) {
            // For short content above the target, the top moves to diffY less five decoded seat
            // heights when something is selected, or three when nothing is.
            if (getTranslateY() < diffY) {
                if (selects.size() > 0) {
                    dy = diffY - getTranslateY() - 5 * seatBitmap.getHeight();
                } else {
                    dy = diffY - getTranslateY() - 3 * seatBitmap.getHeight();
                }
            } else {
                // Short content at or below the target returns exactly to diffY.
                dy = -(getTranslateY() - diffY);
            }

        } else {
            // Tall content overflowing at both top and bottom is left where it is.
            if (getTranslateY() < 0 && getTranslateY() + contentHeight > getHeight()) {

            } else if (getTranslateY() + contentHeight < getHeight()) {
                // When the bottom is inside the view, the content moves down so that the bottom
                // sits four decoded seat heights above the view's bottom with a selection, or two
                // without.
                if (selects.size() > 0) {
                    dy = getHeight() - (getTranslateY() + contentHeight) - 4 * seatBitmap.getHeight();
                } else {
                    dy = getHeight() - (getTranslateY() + contentHeight) - 2 * seatBitmap.getHeight();
                }

            } else {
                // Tall content whose top is inside the view returns to diffY.
                dy = -(getTranslateY() - diffY);
            }
        }

        // Both points are truncated to ints, matching the int Point the evaluator produces.
        Point startPoint = new Point();
        startPoint.x = (int) getTranslateX();
        startPoint.y = (int) getTranslateY();
        Point endPoint = new Point();
        endPoint.x = (int) (startPoint.x + dx);
        endPoint.y = (int) (startPoint.y + dy);
        moveAnimate(startPoint, endPoint);
    }

    /**
     * Runs on every release. Pinching allows 0.5 to 3, and on release a scale above 2.2 animates
     * to 2.0 and one below 0.98 animates to 1.0. For example, 2.6 becomes 2.0 and 0.7 becomes 1.0.
     */
    private void autoScale() {
        if (getMatrixScaleX() > 2.2) {
            zoomAnimate(getMatrixScaleX(), 2.0f);
        } else if (getMatrixScaleX() < 0.98) {
            zoomAnimate(getMatrixScaleX(), 1.0f);
        }
    }

    /**
     * Serves as both the update and the lifecycle listener. Only the update callback does
     * anything: it writes the animated value into zoom and applies it.
     */
    class ZoomAnimation implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            //得到当前缩放值
            zoom = (float) valueAnimator.getAnimatedValue();

            zoom(zoom);
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

    }

    /**
     * Applies each interpolated Point from MoveEvaluator as the absolute matrix translation.
     */
    class MoveAnimation implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            Point point = (Point) animation.getAnimatedValue();//获取当前位置
            move(point);
        }
    }

    class MoveEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            Point startPoint = (Point) startValue;
            Point endPoint = (Point) endValue;
            // Linear interpolation truncated to int. For example, halfway from (0, 0) to (101,
            // -51) gives (50, -25), because the cast rounds toward zero.
            float x = startPoint.x + fraction * (endPoint.x - startPoint.x);
            float y = startPoint.y + fraction * (endPoint.y - startPoint.y);
            return new Point((int) x, (int) y);
        }
    }

    /**
     * Default available love halves. They are index 0 of the per-area love arrays and are used
     * directly when subField is false.
     */
    Bitmap seatLoverLBitmap;
    Bitmap seatLoverRBitmap;

    /**
     * Logical ids are 1-based strings and become 0-based cells. A love seat with a partner adds
     * both halves, the left one first, which sets the order of the checker's checked calls.
     * addSeat keeps selects sorted, so the list order does not depend on it.
     */
    public synchronized void addChooseSeat(DaDiSeatDetailModel seat) {

        try {
            // A non-numeric id throws here, before any addSeat call. The catch below then leaves
            // the selection unchanged.
            int rowId = Integer.parseInt(seat.getLogicRowId());
            int colId = Integer.parseInt(seat.getLogicColId());

            int row = rowId - 1;
            int col = colId - 1;

            //没有groupId的是普通座位
            if (TextUtils.isEmpty(seat.getGroupId())) {
                addSeat(row, col);
            } else {

                // Without a partner model, only the seat itself is added.
                if (seat.getLoveSeat() != null) {

                    int rowId1 = Integer.parseInt(seat.getLoveSeat().getLogicRowId());
                    int colId1 = Integer.parseInt(seat.getLoveSeat().getLogicColId());

                    int row1 = rowId1 - 1;
                    int col1 = colId1 - 1;

                    // The "L" type is written by drawSeat. A seat that has not been drawn yet has
                    // no type and takes the else branch, so its partner is added first.
                    if (TextUtils.equals(seat.getSeatType(), "L")) {
                        addSeat(row, col);
                        addSeat(row1, col1);
                    } else {
                        addSeat(row1, col1);
                        addSeat(row, col);
                    }
                } else {
                    addSeat(row, col);
                }
            }
        } catch (Exception e) {
            // Failures are printed and swallowed, so a bad seat model never reaches the caller.
            e.printStackTrace();
        }
    }

    /**
     * Inserts the id in ascending order and then notifies the checker with 0-based indexes. A
     * duplicate id returns at once and produces no callback.
     */
    private synchronized void addSeat(int row, int col) {
        int id = getID(row, col);
        if (isHave(id) >= 0)//如果在这个数组有，说明已经添加过一次
        {//该座位已经存在
            return;
        }
        // Linear search for the first larger id. For example, with [12, 45], adding 30 inserts it
        // at index 1, giving [12, 30, 45].
        for (int i = 0; i < selects.size(); i++) {

            if (id < selects.get(i)) {

                selects.add(i, id);
                if (seatChecker != null) {
                    seatChecker.checked(row, col);
                }
                return;
            }
        }
        // Reached when the id is larger than every stored one or the list is empty, so appending
        // keeps the order.
        selects.add(id);
        if (seatChecker != null) {
            seatChecker.checked(row, col);
        }
        invalidate();
    }

    /**
     * Removes the seat whether or not it was selected. Unlike addChooseSeat, this method does not
     * catch parse errors, so they reach the caller.
     */
    public void romoveSeat(DaDiSeatDetailModel seat) {
        int rowId = Integer.parseInt(seat.getLogicRowId());
        int colId = Integer.parseInt(seat.getLogicColId());

        int row = rowId - 1;
        int col = colId - 1;
        // Force mode only removes, never adds, and always returns false.
        romoveLoveSeat(row, col, true);

        isDrawOverviewBitmap = true;
        invalidate();
    }

    /**
     * Toggles one cell, given as 0-based indexes. It returns true only when an addition is refused
     * with a toast, and false after a removal, an addition or a forced call.
     */
    public boolean romoveLoveSeat(int row, int col, boolean isForce) {
        int id = getID(row, col);
        int index = isHave(id);
        // Forced removal flags the minimap for a rebuild and redraws even when the seat was not
        // selected.
        if (isForce) {
            if (index >= 0)//如果一开始在数组中有这个值，开始删除
            {
                unCheckLoveSeat(row, col, index);
            }
            isDrawOverviewBitmap = true;
            invalidate();
            return false;
        } else {
            // A selected seat is removed together with its love partner if it has one.
            if (index >= 0)//如果一开始在数组中有这个值，开始删除
            {
                unCheckLoveSeat(row, col, index);
                invalidate();
            } else {
                // The unselected branch reads the model, so row and col must lie within seatArray
                // and that row's seats.
                SeatModle seat = seatArray.get(row);
                DaDiSeatDetailModel dadiSeat = seat.getSeats().get(col);

                // Refused when the partner model's status equals "L". That check reads getStatus,
                // not the seat type drawSeat writes.
                if (!TextUtils.isEmpty(dadiSeat.getGroupId())) {
                    if (dadiSeat.getLoveSeat() != null)
                        if (TextUtils.equals(dadiSeat.getLoveSeat().getStatus(), "L")) {
                            ToastUtil.show("情侣座线上无法单个售卖，若要购买单个情侣座请到影院前台购买。");
                            return true;
                        }
                    // A love seat needs room for two. For example, with maxSelected 4 and 3 seats
                    // chosen, a plain seat is still allowed (3 < 4) but a love seat is refused (3
                    // >= 3).
                    if (selects.size() >= (maxSelected - 1)) {
                        ToastUtil.show("最多只能选择" + maxSelected + "个");
                        return true;
                    }
                } else {
                    if (selects.size() >= maxSelected) {
                        ToastUtil.show("最多只能选择" + maxSelected + "个");
                        return true;
                    }
                }
                // Goes through addChooseSeat so that a love seat also brings in its partner.
                addChooseSeat(dadiSeat);
            }
            return false;
        }
    }


    /**
     * Removes the given index first and then looks up the partner's id again, because the first
     * removal shifts the later positions in selects.
     */
    private void unCheckLoveSeat(int row, int col, int index) {
        SeatModle seat = seatArray.get(row);
        DaDiSeatDetailModel dadiSeat = seat.getSeats().get(col);

        remove(index);//先删除第一次的
        if (seatChecker != null) {
            seatChecker.unCheck(row, col);
        }

        // Only seats with a group id and a partner model have a second half to remove.
        if (!TextUtils.isEmpty(dadiSeat.getGroupId()) && dadiSeat.getLoveSeat() != null) {   //判断是否为情侣座

            int rowId = Integer.parseInt(dadiSeat.getLoveSeat().getLogicRowId());
            int colId = Integer.parseInt(dadiSeat.getLoveSeat().getLogicColId());

            int removeRow = rowId - 1;
            int removeCol = colId - 1;
            // A partner that is not in selects is skipped without a callback.
            int removeIndex = isHave(getID(removeRow, removeCol));
            if (removeIndex >= 0) {
                remove(removeIndex);
                if (seatChecker != null) {
                    seatChecker.unCheck(removeRow, removeCol);
                }
            }
        }
    }

    /**
     * Does not invalidate, so a new name appears on the next draw.
     */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Applies only to later additions. Selections already above the new limit are kept.
     */
    public void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

    /**
     * Changing the checker changes every seat's state. The seats are redrawn at once, but the
     * cached minimap is rebuilt only on the next selection change.
     */
    public void setSeatChecker(SeatChecker seatChecker) {
        this.seatChecker = seatChecker;
        invalidate();
    }

    private int getRowNumber(int row) {
        if (seatChecker == null) {
            return -1;
        }
        int number = row;
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < column; j++) {
                if (!seatChecker.isValidSeat(i, j)) {
                    if (j == column - 1) {
                        if (i == row) {
                            return -1;
                        }
                        number--;
                    }
                    continue;
                } else {
                    break;
                }
            }
        }
        return number;
    }

    private int getColumnNumber(int row, int n) {
        if (seatChecker == null) {
            return -1;
        }
        int number = n;
        for (int j = row; j <= row; j++) {
            for (int i = 0; i < n; i++) {
                if (!seatChecker.isValidSeat(j, i)) {
                    if (i == n) {
                        return -1;
                    }
                    number--;
                }
            }
        }
        return number;
    }

    /**
     * When null, every unselected seat is available for drawing and taps select nothing.
     */
    private SeatChecker seatChecker;
}
