/*
 * Draws a zoomable, pannable cinema seat map on one view. It draws the seats, a screen banner, a
 * dashed centre line with the hall name and an optional tips bubble, row labels, a bottom logo
 * and, while a finger is down, a minimap. One Matrix holds the pan and zoom, and every draw method
 * places content at index × seat size × scale plus that matrix's translation. setData must run
 * before anything is drawn, because it stores the grid, decodes the bitmaps, sizes the minimap and
 * positions the view. The selection is a sorted list of integer cell ids, and getSeatType checks
 * it before asking the SeatChecker. Taps, addChooseSeat and removeSeat all go through
 * removeLoveSeat and addSeat, so both halves of a grouped seat are selected and cleared together.
 */
package com.lorvalio.view;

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
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.model.entity.UiModel;
import com.lorvalio.model.entity.home.seat.DaDiSeatDetailModel;
import com.lorvalio.model.entity.home.seat.SeatModle;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Custom View whose whole state (grid data, selection, bitmaps, pan/zoom matrix) lives in its
 * fields. It is driven from outside through setData, the setters, addChooseSeat and removeSeat,
 * and from inside through the two gesture detectors.
 */
public class SeatTable extends View {

    /**
     * When true, available seats are drawn from the per-area bitmap arrays, picked by looking up
     * the seat's area id in mapIndex; when false the single default bitmaps are used.
     */
    private boolean subField;//是否分影厅
    private int logoResID;// 底部Logo
    private int seatHeight;//座位的高
    private int seatWidth;//座位的宽

    /**
     * Width of the rounded row-label strip drawn at the left edge by drawNumber, set to 10dp in
     * init().
     */
    private int numberWidth;//数字占据宽度
    /**
     * Set to 30dp in init(); autoScroll multiplies it by the current scale to choose where a short
     * seat map comes to rest vertically.
     */
    private float mScreenHeight;//屏幕的高
    /**
     * Device screen width in pixels, not the view width; horizontal centring of seats, banner,
     * logo and tips bubble all measure against this value.
     */
    private float mScreenWidth;//屏幕的宽

    /**
     * Resource ids only; the bitmaps are decoded from them in init(). The numbered ids fill slots
     * 1 to 6 of seatBitmaps when subField is set, and the unnumbered one fills slot 0 and is the
     * default.
     */
    private int seatAvailableResID;
    private int seatAvailableResID1;
    private int seatAvailableResID2;
    private int seatAvailableResID3;
    private int seatAvailableResID4;
    private int seatAvailableResID5;
    private int seatAvailableResID6;
    private int seatCheckedResID;
    private int seatCheckedStateTwoResID;
    private int seatSoldResID;
    private int seaLoverLAvailableResID;
    private int seaLoverRAvailableResID;
    private int seaLoverLSoldStateResID;
    private int seaLoverRSoldStateResID;
    private int seaLoverLCheckedStateResID;
    private int seaLoverRCheckedStateResID;

    /**
     * Love-seat halves for the per-area palette; L ids go to seatLoverLBitmaps and R ids to
     * seatLoverRBitmaps, slots 1 to 6.
     */
    private int seaLoverLAvailableResID1;
    private int seaLoverLAvailableResID2;
    private int seaLoverLAvailableResID3;
    private int seaLoverLAvailableResID4;
    private int seaLoverLAvailableResID5;
    private int seaLoverLAvailableResID6;
    private int seaLoverRAvailableResID1;
    private int seaLoverRAvailableResID2;
    private int seaLoverRAvailableResID3;
    private int seaLoverRAvailableResID4;
    private int seaLoverRAvailableResID5;
    private int seaLoverRAvailableResID6;
    private int screenCenterResId;
    private int centerScreenResId;

    /**
     * Dashed stroke paint for the vertical centre line drawn in drawCenter.
     */
    private Paint mCenterLinePaint;

    private int spaceResID;

    private final boolean DBG = false;
    /**
     * Return values of getSeatType. SEAT_TYPE_SELECTED wins over the others because the selection
     * list is checked before the SeatChecker.
     */
    private static final int SEAT_TYPE_SOLD = 1;
    private static final int SEAT_TYPE_SELECTED = 2;
    private static final int SEAT_TYPE_AVAILABLE = 3;
    private static final int SEAT_TYPE_NOT_AVAILABLE = 4;
    /**
     * Shared by every bitmap draw and by zoomImage; it carries no colour or style changes.
     */
    private final Paint paint = new Paint();
    private final Paint bgPaint = new Paint();
    private final Paint overviewPaint = new Paint();
    /**
     * Grid size from setData. A cell's id is row * column + column + 1 (0-based inputs), so the
     * column count must stay fixed while ids are in the selection.
     */
    private int row, column;
    /**
     * One label per row, read by index in drawNumber; init() pads it when it is shorter than row.
     */
    private ArrayList<String> lineNumbers = new ArrayList<>();
    private Bitmap seatBitmap, checkedSeatBitmap, seatSoldBitmap, seatLoverLBitmap, seatLoverRBitmap;
    private Bitmap spaceSeatBitmap;
    private Bitmap checkedSeatStateTwoBitmap;
    private Bitmap checkedLoverLSeatBitmap;
    private Bitmap checkedLoverRSeatBitmap;
    private Bitmap seatLoverLSoldBitmap;
    private Bitmap seatLoverRSoldBitmap;
    /**
     * Minimap cache, one third of the seat grid in size. drawOverview() repaints it after
     * selection changes and onDraw copies it to the view's top-left corner.
     */
    private Bitmap overviewBitmap;
    /**
     * Reused for every per-seat and decoration bitmap draw; each use resets it with setScale
     * before postTranslate, so no state carries over between draws.
     */
    private final Matrix tempMatrix = new Matrix();
    /**
     * Reused for the centre line and the tips bubble; it is rewound before each use.
     */
    private Path mPath = new Path();
    private Bitmap tipsBitmap, logoBitmap;
    private Bitmap screenCenterLogoBitmap;
    private Bitmap centerScreenBitmap;

    /**
     * Pan and zoom state for the whole map. Every postScale on it passes the same factor for x and
     * y, so reading MSCALE_X alone gives the uniform zoom.
     */
    private final Matrix matrix = new Matrix();
    private int downX, downY;//按下屏幕时横纵坐标
    private int lastX, lastY;//最后移动屏幕时横纵坐标
    /**
     * pointer stays true from the moment two fingers are seen until the next ACTION_DOWN and
     * blocks panning and autoScroll. isOnClick is set by a confirmed single tap and cleared at the
     * end of each touch event. isScaling is true between onScale and onScaleEnd.
     */
    private boolean pointer, isOnClick, isScaling;
    private SeatChecker seatChecker;//决定每一个座位的属性
    /**
     * Divisor from seat cells to minimap cells; with 64 px seats a minimap cell is about 21.3 px.
     */
    private float overviewScale = 3;
    private Paint redBorderPaint;
    /**
     * Upper bound on selected seats checked in removeLoveSeat; the default leaves it effectively
     * unbounded.
     */
    private int maxSelected = Integer.MAX_VALUE;
    /**
     * Set to row in setData; drawSeat uses it to place the bottom end of the centre line.
     */
    private int aRow;
    private String screenName = "", tipsContent = "";
    /**
     * Factors that map the default seat bitmap to 64 px in each direction; every bitmap draw
     * multiplies them by the current zoom, so all images share that grid.
     */
    private float imgScaleX = 1.0f, imgScaleY = 1.0f;
    /**
     * Toggled by tapping the hall-name area; the bubble is drawn only while this is true and
     * tipsContent is not empty.
     */
    private boolean showTipsDialog;
    /**
     * True from ACTION_DOWN until hideOverviewRunnable runs, 1.5 s after ACTION_UP.
     */
    private boolean isDrawOverview = false;
    /**
     * Index 0 holds the default bitmap and indexes 1 to 6 hold the area variants, so mapIndex
     * values must lie between 0 and 6. They are filled only when subField is true.
     */
    private final Bitmap[] seatBitmaps = new Bitmap[7];
    private final Bitmap[] seatLoverLBitmaps = new Bitmap[7];
    private final Bitmap[] seatLoverRBitmaps = new Bitmap[7];
    /**
     * Measured and repositioned on every drawCenter call. The tap handler also uses it as the hit
     * area for toggling the tips bubble, so a tap is tested against the rectangle from the last
     * frame.
     */
    private final Rect screenNameRect = new Rect();

    /**
     * 上下左右Item
     */
    private int maxRow = 0;
    private int minRow = 0;
    /**
     * setData sets maxRow and maxCol to the grid size and minRow and minCol to 1. maxCol centres
     * the grid through offsetX = (maxCol * seatWidth * scale - mScreenWidth) / 2, and maxRow
     * places the logo.
     */
    private int maxCol = 0;
    private int minCol = 0;
    /**
     * Maps a seat's area id to a slot in the bitmap arrays; setData replaces it. With subField on,
     * an area id missing from the map makes Map.get return null, and unboxing that null throws.
     */
    private Map<String, Integer> mapIndex = new ArrayMap<>();
    private TextPaint labelPaint;
    private Paint lineNumberPaint;

    /**
     * rectWidth and rectHeight are the size of one minimap cell; rectW and rectH are the size of
     * the whole minimap bitmap.
     */
    private float rectWidth, rectHeight;
    private float rectW, rectH;
    /**
     * Reused bounds of the row-label strip, refilled on every drawNumber call.
     */
    private RectF rectF;


    /**
     * All constructors call init(Context, AttributeSet), which only reads resource ids and sets up
     * the centre-line paint; bitmaps wait for setData.
     */
    public SeatTable(Context context) {
        super(context);
        init(context, null);
    }

    public SeatTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SeatTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Replaces the label list. Padding to row entries happens only inside init(), which setData
     * calls, so a shorter list set after setData makes drawNumber index past its end.
     */
    public void setLineNumbers(ArrayList<String> lineNumbers) {
        this.lineNumbers = lineNumbers;
        postInvalidateOnAnimation();
    }

    /**
     * Translucent fill for the row-label strip; drawNumber sets it before the strip and switches
     * to white for the digits.
     */
    private final int bacColor = Color.parseColor("#66ffffff");

    /**
     * Reads each styleable attribute with a mipmap or drawable default, takes the logo default
     * from AppConfig, then builds the dashed centre-line paint. The typed array must be recycled
     * only after every read.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeatTable);
        seatAvailableResID1 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_seat_1_b);
        seatAvailableResID2 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_seat_2_b);
        seatAvailableResID3 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_seat_3_b);
        seatAvailableResID4 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_seat_4_b);
        seatAvailableResID5 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_seat_5_b);
        seatAvailableResID6 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_seat_6_b);

        seaLoverLAvailableResID1 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_loveseat_left_1_b);
        seaLoverLAvailableResID2 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_left_2_b);
        seaLoverLAvailableResID3 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_left_3_b);
        seaLoverLAvailableResID4 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_left_4_b);
        seaLoverLAvailableResID5 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_left_5_b);
        seaLoverLAvailableResID6 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_left_6_b);

        seaLoverRAvailableResID1 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_loveseat_right_1_b);
        seaLoverRAvailableResID2 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_right_2_b);
        seaLoverRAvailableResID3 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_right_3_b);
        seaLoverRAvailableResID4 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_right_4_b);
        seaLoverRAvailableResID5 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_right_5_b);
        seaLoverRAvailableResID6 = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_right_6_b);

        seatCheckedResID = typedArray.getResourceId(R.styleable.SeatTable_seatChecked, R.mipmap.selection_ico_seat_green_b);
        seatCheckedStateTwoResID = typedArray.getResourceId(R.styleable.SeatTable_seatChecked, R.mipmap.selection_ico_seat_green_b);
        spaceResID = typedArray.getResourceId(R.styleable.SeatTable_space, R.mipmap.selection_ico_seat_space_b);
        seatSoldResID = typedArray.getResourceId(R.styleable.SeatTable_seatSold, R.mipmap.selection_ico_seat_orange_b);
        logoResID = typedArray.getResourceId(R.styleable.SeatTable_logo_res, AppConfig.getInstance().getSeatLogo());

        seatAvailableResID = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_seat_white_b);
        seaLoverLAvailableResID = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_left_grey);
        seaLoverRAvailableResID = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_right_grey);
        seaLoverLCheckedStateResID = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_left_green);
        seaLoverRCheckedStateResID = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_right_green);
        seaLoverLSoldStateResID = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_left_orange);
        seaLoverRSoldStateResID = typedArray.getResourceId(R.styleable.SeatTable_seatAvailable, R.mipmap.selection_ico_love_seat_right_orange);
        screenCenterResId = typedArray.getResourceId(R.styleable.SeatTable_center_screen, R.mipmap.selection_ico_screen);
        centerScreenResId = typedArray.getResourceId(R.styleable.SeatTable_centerScreen, R.drawable.selection_ico_film_grey);

        typedArray.recycle();
        // Dash and gap are both 3dp, and the stroke is 1dp. On a density-3 screen that is a 9 px
        // dash, a 9 px gap and a 3 px line.
        int min = DensityUtil.dipToPx(context, 3);
        bgPaint.setStrokeWidth(dip2Px(1));
        mCenterLinePaint = new Paint();
        mCenterLinePaint.setAntiAlias(true);
        mCenterLinePaint.setStyle(Paint.Style.STROKE);
        mCenterLinePaint.setColor(Color.parseColor("#979797"));
        DashPathEffect effects1 = new DashPathEffect(new float[]{min, min}, 1);
        mCenterLinePaint.setPathEffect(effects1);
        mCenterLinePaint.setStrokeWidth(DensityUtil.dipToPx(context, 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init() {
        // Called from setData every time, so all bitmaps are decoded again for each new data set.
        // It needs row and column already stored, since it sizes the minimap and pads the row
        // labels.
        numberWidth = (int) dip2Px(10);
        mScreenHeight = dip2Px(30);
        seatBitmap = BitmapFactory.decodeResource(getResources(), seatAvailableResID);
        seatLoverLBitmap = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID);
        seatLoverRBitmap = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID);

        if (subField) {
            Bitmap seatBitmap1 = BitmapFactory.decodeResource(getResources(), seatAvailableResID1);
            Bitmap seatBitmap2 = BitmapFactory.decodeResource(getResources(), seatAvailableResID2);
            Bitmap seatBitmap3 = BitmapFactory.decodeResource(getResources(), seatAvailableResID3);
            Bitmap seatBitmap4 = BitmapFactory.decodeResource(getResources(), seatAvailableResID4);
            Bitmap seatBitmap5 = BitmapFactory.decodeResource(getResources(), seatAvailableResID5);
            Bitmap seatBitmap6 = BitmapFactory.decodeResource(getResources(), seatAvailableResID6);

            Bitmap seatLoverLBitmap1 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID1);
            Bitmap seatLoverLBitmap2 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID2);
            Bitmap seatLoverLBitmap3 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID3);
            Bitmap seatLoverLBitmap4 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID4);
            Bitmap seatLoverLBitmap5 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID5);
            Bitmap seatLoverLBitmap6 = BitmapFactory.decodeResource(getResources(), seaLoverLAvailableResID6);

            Bitmap seatLoverRBitmap1 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID1);
            Bitmap seatLoverRBitmap2 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID2);
            Bitmap seatLoverRBitmap3 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID3);
            Bitmap seatLoverRBitmap4 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID4);
            Bitmap seatLoverRBitmap5 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID5);
            Bitmap seatLoverRBitmap6 = BitmapFactory.decodeResource(getResources(), seaLoverRAvailableResID6);

            seatBitmaps[0] = seatBitmap;
            seatBitmaps[1] = seatBitmap1;
            seatBitmaps[2] = seatBitmap2;
            seatBitmaps[3] = seatBitmap3;
            seatBitmaps[4] = seatBitmap4;
            seatBitmaps[5] = seatBitmap5;
            seatBitmaps[6] = seatBitmap6;

            seatLoverLBitmaps[0] = seatLoverLBitmap;
            seatLoverLBitmaps[1] = seatLoverLBitmap1;
            seatLoverLBitmaps[2] = seatLoverLBitmap2;
            seatLoverLBitmaps[3] = seatLoverLBitmap3;
            seatLoverLBitmaps[4] = seatLoverLBitmap4;
            seatLoverLBitmaps[5] = seatLoverLBitmap5;
            seatLoverLBitmaps[6] = seatLoverLBitmap6;

            seatLoverRBitmaps[0] = seatLoverRBitmap;
            seatLoverRBitmaps[1] = seatLoverRBitmap1;
            seatLoverRBitmaps[2] = seatLoverRBitmap2;
            seatLoverRBitmaps[3] = seatLoverRBitmap3;
            seatLoverRBitmaps[4] = seatLoverRBitmap4;
            seatLoverRBitmaps[5] = seatLoverRBitmap5;
            seatLoverRBitmaps[6] = seatLoverRBitmap6;

        }

        // All seat images are normalised to a 64 px cell through these factors. For a 128×96
        // default bitmap, imgScaleX = 0.5 and imgScaleY ≈ 0.667, and seatWidth and seatHeight both
        // come out at about 64.
        imgScaleX = (float) 64 / seatBitmap.getWidth();
        imgScaleY = (float) 64 / seatBitmap.getHeight();

        seatHeight = (int) (seatBitmap.getHeight() * imgScaleY);
        seatWidth = (int) (seatBitmap.getWidth() * imgScaleX);

        checkedSeatBitmap = BitmapFactory.decodeResource(getResources(), seatCheckedResID);
        checkedSeatStateTwoBitmap = BitmapFactory.decodeResource(getResources(), seatCheckedStateTwoResID);
        seatSoldBitmap = BitmapFactory.decodeResource(getResources(), seatSoldResID);
        spaceSeatBitmap = BitmapFactory.decodeResource(getResources(), spaceResID);
        checkedLoverLSeatBitmap = BitmapFactory.decodeResource(getResources(), seaLoverLCheckedStateResID);
        checkedLoverRSeatBitmap = BitmapFactory.decodeResource(getResources(), seaLoverRCheckedStateResID);
        tipsBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_cinema_tips);
        seatLoverLSoldBitmap = BitmapFactory.decodeResource(getResources(), seaLoverLSoldStateResID);
        seatLoverRSoldBitmap = BitmapFactory.decodeResource(getResources(), seaLoverRSoldStateResID);
        logoBitmap = BitmapFactory.decodeResource(getResources(), logoResID);
        screenCenterLogoBitmap = BitmapFactory.decodeResource(getResources(), screenCenterResId);
        centerScreenBitmap = BitmapFactory.decodeResource(getResources(), centerScreenResId);

        // The device width in pixels is used rather than getWidth(), so centring stays correct
        // even before the view has been laid out.
        mScreenWidth = DensityUtil.getScreenWidthPixels(getContext());
        Paint textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);//实心
        textPaint.setTextSize(24f);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);

        // Paint for the hall name and the tips text; its text size also sets the height of the
        // tips icon in drawCenter. The typeface is loaded from the app's assets on each init()
        // call.
        labelPaint = new TextPaint();
        labelPaint.setTextSize(dip2Px(10));
        labelPaint.setStyle(Paint.Style.FILL);//实心
        labelPaint.setColor(Color.parseColor("#bbffffff"));
        labelPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DINPro-Medium.ttf"));

        Paint linePaint = new Paint();
        linePaint.setTextSize(dip2Px(10));
        linePaint.setStyle(Paint.Style.FILL);//实心
        linePaint.setColor(Color.parseColor("#eaeaea"));

        // Outlines the visible part of the map on the minimap; the stroke is 1dp wide.
        redBorderPaint = new Paint();
        redBorderPaint.setAntiAlias(true);
        redBorderPaint.setColor(Color.RED);
        redBorderPaint.setStyle(Paint.Style.STROKE);
        redBorderPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 1f);

        rectF = new RectF();

        // Minimap geometry. With 64 px seats, 10 rows and 20 columns, each cell is about 21.3 px
        // and the bitmap is 426×213. Bitmap.createBitmap throws when either size truncates to
        // zero, so row and column must be positive here.
        rectHeight = seatHeight / overviewScale;
        rectWidth = seatWidth / overviewScale;

        rectW = column * rectWidth;
        rectH = row * rectHeight;
        overviewBitmap = Bitmap.createBitmap((int) rectW, (int) rectH, Bitmap.Config.ARGB_4444);


        // Row-number paint, centre-aligned and 9dp high. Its font metrics are cached once so that
        // drawNumber can compute baselines without asking again on each frame.
        lineNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineNumberPaint.setColor(bacColor);
        lineNumberPaint.setTextSize(getResources().getDisplayMetrics().density * 9);
        lineNumberPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DINPro-Medium.ttf"));
        lineNumberPaintFontMetrics = lineNumberPaint.getFontMetrics();
        lineNumberPaint.setTextAlign(Paint.Align.CENTER);

        // A list shorter than row is filled up to row with 1-based row numbers, since drawNumber
        // reads one label per row.
        if (lineNumbers == null) {
            lineNumbers = new ArrayList<>();
        } else if (lineNumbers.size() < row) {
            for (int i = lineNumbers.size(); i < row; i++) {
                lineNumbers.add(String.valueOf(i + 1));
            }
        }
    }

    /**
     * Resets the pan so the grid's origin sits at the left edge and ty pixels down, which leaves
     * room above the first row, then animates the zoom back to 1 when it is not 1. At scale 1 with
     * 64 px seats, the translation becomes (0, 128).
     */
    public void bestCheck() {
        float ty = 2.0f * seatHeight * Math.min(getMatrixScale(), 1);
        matrix.postTranslate(-getTranslateX(), -getTranslateY() + ty);
        if (getMatrixScale() != 1.0f) {
            zoomAnimate(1.0f, 0, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long start = System.currentTimeMillis();
        // Returns until setData has supplied a non-empty grid, so the draw methods never run
        // against an unset seat list or undecoded bitmaps.
        if (row <= 0 || column == 0) {
            return;
        }
        canvas.drawColor(Color.parseColor("#00f7f7f7"));
        drawSeat(canvas);
        drawScreen(canvas);
        drawLogo(canvas);
        drawNumber(canvas);
        // The cached minimap is copied to the top-left corner, then the red viewport rectangle is
        // drawn over it.
        if (isDrawOverview) {
            canvas.drawBitmap(overviewBitmap, 0, 0, null);
            drawOverview(canvas);
        }
    }

    /**
     * Created in a field initializer, which runs after the View constructor, so getContext() is
     * already available. Only single-tap confirmation is handled.
     */
    private final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            isOnClick = true;
            int x = (int) e.getX();
            int y = (int) e.getY();
            float scale = getMatrixScale();
            // Same horizontal centring shift as drawSeat, so the hit boxes line up with the drawn
            // seats.
            float offsetX = (maxCol * seatWidth * scale - mScreenWidth) / 2;

            // When there are no tips the rectangle has zero height and Rect.contains rejects it,
            // so tapping the name does nothing.
            if (screenNameRect.contains(x, y)) {
                showTipsDialog = !showTipsDialog;
                postInvalidateOnAnimation();
                return true;
            } else {
                showTipsDialog = false;
            }

            // Tests every cell with the same geometry drawSeat uses: row r starts (r + 2) seat
            // heights below the top translation. Within the condition below, removeLoveSeat runs
            // before the scale test, so the tap selects or clears the seat at any zoom, and the
            // zoom follows only below 1.6 when the seat was not refused.
            for (int currRow = 1; currRow <= row; currRow++) {
                for (int currColumn = 1; currColumn <= column; currColumn++) {
                    float startX = ((currColumn - 1) * seatWidth) * scale + getTranslateX() - offsetX;
                    int endX = (int) (startX + seatWidth * scale);
                    int startY = (int) ((currRow + 2) * seatHeight * scale + getTranslateY());
                    int endY = (int) (startY + seatHeight * scale);
                    // 点中可选座位时切换选中状态，未放大时再放大
                    if (seatChecker != null && seatChecker.isValidSeat(currRow - 1, currColumn - 1)
                            && !seatChecker.isSold(currRow - 1, currColumn - 1) && x >= startX && x <= endX
                            && y >= startY && y <= endY && !removeLoveSeat(currRow - 1, currColumn - 1, false)
                            && scale < 1.6F) {
                        // The pivot is the tap point shifted by half the scaled grid size, with
                        // the centring shift added back, the same formula onScale uses.
                        // drawOverview() then repaints the minimap so it shows the new selection.
                        zoomAnimate(1.6F, (float) x - (float) column * (float) seatWidth * scale / 2 + offsetX, (float) y - (float) row * (float) seatHeight * scale / 2);
                        drawOverview();
                        postInvalidateOnAnimation();
                        return true;
                    }
                }
            }
            postInvalidateOnAnimation();
            return super.onSingleTapConfirmed(e);
        }
    });

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        int x = (int) event.getX();
        super.onTouchEvent(event);
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Stays set until the next ACTION_DOWN, so once a pinch has started the rest of that
        // gesture neither pans nor auto-scrolls.
        if (event.getPointerCount() > 1) {
            pointer = true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointer = false;
                downX = x;
                downY = y;
                // Shows the minimap and cancels any pending hide left over from the previous
                // gesture.
                isDrawOverview = true;
                handler.removeCallbacks(hideOverviewRunnable);
                postInvalidateOnAnimation();
                break;

            case MotionEvent.ACTION_MOVE:
                //MOVE时滑动屏幕
                if (!isScaling && !isOnClick) {
                    int disX = Math.abs(x - downX);
                    int disY = Math.abs(y - downY);
                    // The threshold is a fixed 10 raw pixels from the down point, not a
                    // density-scaled touch slop. Once past it, each move pans by the difference
                    // from the previous event.
                    boolean biggerThanTouchSlop = disX > 10 || disY > 10;
                    if (biggerThanTouchSlop && !pointer) {
                        int dx = x - lastX;
                        int dy = y - lastY;
                        matrix.postTranslate(dx, dy);
                        postInvalidateOnAnimation();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                //UP时自动滚动一个位置
                handler.postDelayed(hideOverviewRunnable, 1500);
                int disX = Math.abs(x - downX);
                int disY = Math.abs(y - downY);
                boolean biggerThanTouchSlop = disX > 10 || disY > 10;
                if (biggerThanTouchSlop && !pointer) {
                    try {
                        autoScroll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

        // lastX and lastY are written on every event, so the first move is measured from the down
        // point. isOnClick is cleared here so it can block panning for at most one event.
        isOnClick = false;
        lastY = y;
        lastX = x;
        return true;
    }

    private final Runnable hideOverviewRunnable = () -> {
        isDrawOverview = false;
        postInvalidateOnAnimation();
    };

    /**
     * Created with no Looper given, so it posts to the Looper of the thread that builds the view.
     */
    Handler handler = new Handler();

    /**
     * Draws the screen banner, sized to 14 seat-bitmap widths by 2.5 heights, at the top of the
     * view. It follows horizontal pan and zoom but never moves vertically. With a 128 px seat
     * bitmap and a 1080 px screen at scale 1, bitWidth = 896 and startX = tLeft + 92.
     */
    void drawScreen(Canvas canvas) {
        float scale = getMatrixScale();
        float tLeft = getTranslateX();

        int width = 14 * seatBitmap.getWidth();
        int height = (int) (seatBitmap.getHeight() * 2.5f);
        // The resized bitmap is stored back in the field, and scaleImage returns its input
        // unchanged when the size already matches, so later frames skip the resize.
        centerScreenBitmap = scaleImage(centerScreenBitmap, width, height);
        float bitWidth = width * imgScaleX;
        float startX = tLeft - (bitWidth * scale - mScreenWidth) / 2;
        tempMatrix.setScale(imgScaleX * scale, imgScaleY * scale);
        tempMatrix.postTranslate(startX, 0);
        canvas.drawBitmap(centerScreenBitmap, tempMatrix, paint);
    }

    private void drawScreenCenterLogo(Canvas canvas) {
        float tTop = getTranslateY();
        float tLeft = getTranslateX();
        float scale = getMatrixScale();
        int rectHeight = seatHeight;
        int width = 2 * seatBitmap.getWidth();
        int height = screenCenterLogoBitmap.getHeight();
        screenCenterLogoBitmap = scaleImage(screenCenterLogoBitmap, width, height);
        float bitWidth = width * imgScaleX;
        float startX = tLeft - (bitWidth * scale - mScreenWidth) / 2;
        tempMatrix.setScale(imgScaleX * scale, imgScaleY * scale);
        tempMatrix.postTranslate(startX, rectHeight * scale + tTop - rectHeight * scale);
        canvas.drawBitmap(screenCenterLogoBitmap, tempMatrix, paint);
    }

    /**
     * Places the logo (maxRow + 5) seat heights below the top translation. The last row ends at
     * (row + 3) heights, so two rows of space are left. The image is 5 seat widths wide and one
     * seat width high, centred like the banner.
     */
    private void drawLogo(Canvas canvas) {
        float tTop = getTranslateY();
        float tLeft = getTranslateX();
        float scale = getMatrixScale();
        float offsetY = (maxRow + 5) * seatHeight * scale;
        int width = 5 * seatBitmap.getWidth();
        int height = seatBitmap.getWidth();
        logoBitmap = scaleImage(logoBitmap, width, height);
        float bitWidth = width * imgScaleX;
        float startX = tLeft - (bitWidth * scale - mScreenWidth) / 2;
        tempMatrix.setScale(imgScaleX * scale, imgScaleY * scale);
        tempMatrix.postTranslate(startX, offsetY + tTop);
        canvas.drawBitmap(logoBitmap, tempMatrix, paint);
    }

    /**
     * Draws only cells that overlap the view and writes each drawn seat's kind back into its
     * model: "X" for isolated, "L" or "R" for love halves, "N" otherwise. removeLoveSeat and
     * addChooseSeat later read that seat type. It also finds the centre-line x at the left edge of
     * column midCol + 1.
     */
    void drawSeat(Canvas canvas) {
        long start = System.currentTimeMillis();
        float tTop = getTranslateY();
        float tLeft = getTranslateX();
        float scale = getMatrixScale();
        // With minCol 1 and maxCol 20, midCol is 10, so the centre line sits at the left edge of
        // column 11, which is exactly the middle of the grid.
        int midCol = (maxCol + minCol) / 2;
        int midRow = maxRow / 2;
        float offsetX = (maxCol * seatWidth * scale - mScreenWidth) / 2;
        float x1 = -1, y1 = -1;

        for (int i = 1; i <= row; i++) {
            float startY = tTop + (i + 2) * seatHeight * scale;
            float endY = startY + seatHeight * scale;
            // Skips rows entirely above or below the view; skipped cells keep whatever seat type
            // they had before.
            if (endY < 0 || startY > getHeight()) {
                continue;
            }
            for (int j = 1; j <= column; j++) {
                // seatArray must hold at least row rows, each with at least column seats, or get
                // throws.
                DaDiSeatDetailModel seat = seatArray.get(i - 1).getSeats().get(j - 1);
                int type = getSeatType(i - 1, j - 1);
                float startX = tLeft + (j - 1) * seatWidth * scale - offsetX;
                float endX = startX + seatWidth * scale;
                if (endX < 0 || startX > getWidth()) {
                    continue;
                }
                if (x1 == -1 && j == midCol + 1) {
                    x1 = startX;
                }
                if (y1 == -1 && i == midRow + 1) {
                    y1 = startY;
                }

                tempMatrix.setScale(imgScaleX * scale, imgScaleY * scale);
                tempMatrix.postTranslate(startX, startY);
                if (seat.isIsolate()) {
                    seat.setSeatType("X");
                    canvas.drawBitmap(spaceSeatBitmap, tempMatrix, paint);
                } else if (seat.isLove()) {
                    // A seat whose neighbour on its left in the row has the same group id is "R",
                    // any other love seat "L", whether or not that neighbour is drawn.
                    seat.setSeatType(j > 1 && TextUtils.equals(seat.getGroupId(), seatArray.get(i - 1).getSeats().get(j - 2).getGroupId()) ? "R" : "L");
                    Bitmap bitmap;
                    // A love seat of any type other than available or selected, including one the
                    // checker marks as not a real seat, is drawn with the sold bitmap.
                    if (type == SEAT_TYPE_AVAILABLE) {
                        if (subField) {
                            Bitmap[] bitmaps = "L".equals(seat.getSeatType()) ? seatLoverLBitmaps : seatLoverRBitmaps;
                            bitmap = bitmaps[mapIndex.get(seat.getAreaId())];
                        } else {
                            bitmap = "L".equals(seat.getSeatType()) ? seatLoverLBitmap : seatLoverRBitmap;
                        }
                    } else if (type == SEAT_TYPE_SELECTED) {
                        bitmap = "L".equals(seat.getSeatType()) ? checkedLoverLSeatBitmap : checkedLoverRSeatBitmap;
                    } else {
                        bitmap = "L".equals(seat.getSeatType()) ? seatLoverLSoldBitmap : seatLoverRSoldBitmap;
                    }
                    canvas.drawBitmap(bitmap, tempMatrix, paint);
                } else {
                    seat.setSeatType("N");
                    // A plain seat of type SEAT_TYPE_NOT_AVAILABLE matches no branch and leaves
                    // its cell empty.
                    if (type == SEAT_TYPE_AVAILABLE) {
                        if (subField) {
                            canvas.drawBitmap(seatBitmaps[mapIndex.get(seat.getAreaId())], tempMatrix, paint);
                        } else {
                            canvas.drawBitmap(seatBitmap, tempMatrix, paint);
                        }

                    } else if (type == SEAT_TYPE_SOLD) {
                        canvas.drawBitmap(seatSoldBitmap, tempMatrix, paint);
                    } else if (type == SEAT_TYPE_SELECTED) {
                        // Selected plain seats alternate between the two checked bitmaps by column
                        // parity. Both come from the same attribute, and a downloaded icon
                        // replaces both at once.
                        if (j % 2 != 0) {
                            canvas.drawBitmap(checkedSeatStateTwoBitmap, tempMatrix, paint);
                        } else {
                            canvas.drawBitmap(checkedSeatBitmap, tempMatrix, paint);
                        }
                    }

                }
                // drawOverview() compares against this to decide L or R; drawSeat itself compares
                // with the left neighbour instead.
                currGroupId = seat.getGroupId();
            }
        }

        // The centre line runs down to tTop + (aRow + 4) * seatHeight * scale, one seat height
        // below the bottom edge of the last row.
        float y2 = tTop + aRow * seatHeight * scale;
        drawCenter(canvas, start, tTop, scale, x1, y2 + seatHeight * 3 * scale + seatHeight * scale);
    }

    /**
     * Lays out the hall name centred on startX, with a square tips icon as tall as the text when
     * tips exist. It draws the dashed line from the name down to endY and, if toggled on, the tips
     * bubble. screenNameRect is rewritten here and then serves as the tap target.
     */
    private void drawCenter(Canvas canvas, long start, float tTop, float scale, float startX, float endY) {
        boolean hasTips = !TextUtils.isEmpty(tipsContent);
        labelPaint.getTextBounds(screenName, 0, screenName.length(), screenNameRect);
        int bitW = hasTips ? screenNameRect.height() : 0;
        float centerY = tTop + seatHeight * scale + screenCenterLogoBitmap.getHeight() * imgScaleY * scale;
        // With a name 100 px wide and 20 px high plus tips, bitW is 20 and the rectangle spans
        // startX - 60 to startX + 60 + 6dp. The text baseline sits on the bottom edge.
        screenNameRect.set((int) (startX - (screenNameRect.width() + bitW) / 2f),
                (int) (centerY - (hasTips ? screenNameRect.height() : 0)),
                (int) (startX + (screenNameRect.width() + bitW) / 2f + dip2Px(6)),
                (int) centerY);
        mPath.rewind();
        mPath.moveTo(startX, screenNameRect.bottom);
        mPath.lineTo(startX, endY);
        canvas.drawPath(mPath, mCenterLinePaint);
        canvas.drawText(screenName, screenNameRect.left, screenNameRect.bottom, labelPaint);
        if (hasTips) {
            tipsBitmap = scaleImage(tipsBitmap, bitW, bitW);
            canvas.drawBitmap(tipsBitmap, screenNameRect.right - bitW, screenNameRect.top + dip2Px(1), paint);
        }

        if (showTipsDialog && hasTips) {
            int width = 14 * seatBitmap.getWidth();
            // The text wraps at 14 seat-bitmap widths less 12dp of padding. The bubble is centred
            // in the screen width, ignores pan and zoom, and hangs 10dp below the name.
            StaticLayout layout = getStaticLayout(tipsContent, labelPaint, width - dip2Px(12));
            int tipsHeight = (int) (layout.getHeight() + dip2Px(12));

            float left = (mScreenWidth - width) / 2f;
            float right = left + width;
            float top = screenNameRect.bottom + dip2Px(10);
            float bottom = top + tipsHeight;
            float round = dip2Px(4);
            float triangleWidth = dip2Px(4);
            mPath.rewind();
            mPath.moveTo(left + round, top);// 左上角
            // An upward notch 4dp high and 8dp wide has its apex at 1.84 / 3, about 61 % of the
            // bubble's width. For a 1792 px bubble the apex is 1099 px from its left edge.
            mPath.lineTo(left + (right - left) / 3f * 1.84f - triangleWidth, top);
            mPath.lineTo(left + (right - left) / 3f * 1.84f, top - triangleWidth);
            mPath.lineTo(left + (right - left) / 3f * 1.84f + triangleWidth, top);
            mPath.lineTo(right - round, top);
            mPath.quadTo(right, top, right, top + round);
            mPath.lineTo(right, bottom - round);
            mPath.quadTo(right, bottom, right - round, bottom);// 右下角
            mPath.lineTo(left + round, bottom);
            mPath.quadTo(right, bottom, right - round, bottom);// 右下角
            mPath.lineTo(left + round, bottom);
            mPath.quadTo(left, bottom, left, bottom - round);// 左下角
            mPath.lineTo(left, top + round);
            mPath.quadTo(left, top, left + round, top);// 左上角
            // The same path is filled and then stroked, and bgPaint's colour and style are set
            // before each pass because both passes share that paint.
            bgPaint.setColor(Color.parseColor("#66686868"));
            bgPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(mPath, bgPaint);
            bgPaint.setColor(Color.parseColor("#66FFFFFF"));
            bgPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(mPath, bgPaint);

            // Translating into the 6dp padding lets the StaticLayout draw at its own origin;
            // restore undoes the translation for later draws.
            canvas.save();
            canvas.translate(left + dip2Px(6), top + dip2Px(6));
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Group id of the seat visited just before, in row-major order, across drawSeat and
     * drawOverview(). Because it carries over between rows, the first seat of a row is compared
     * with the last seat of the row before.
     */
    private String currGroupId;

    /**
     * Order of precedence: selected (the id is in selects), then not a real seat, then sold, then
     * available. With no checker set, every unselected seat counts as available.
     */
    private int getSeatType(int row, int column) {
        int id = getID(row, column);
        int index = isHave(id);
        if (index >= 0) {
            return SEAT_TYPE_SELECTED;
        }
        if (seatChecker != null) {
            if (!seatChecker.isValidSeat(row, column)) {
                return SEAT_TYPE_NOT_AVAILABLE;
            } else if (seatChecker.isSold(row, column)) {
                return SEAT_TYPE_SOLD;
            }
        }
        return SEAT_TYPE_AVAILABLE;
    }

    /**
     * 1-based, row-major cell id. With 20 columns, the 0-based cell (2, 3) gets 2 * 20 + 3 + 1 =
     * 44, so sorting ids also sorts seats by position.
     */
    private int getID(int row, int column) {
        return row * this.column + column + 1;
    }

    private Paint.FontMetrics lineNumberPaintFontMetrics;

    /**
     * Draws a pill-shaped strip 6dp from the left edge that follows vertical pan and zoom but not
     * horizontal pan, then one white label centred in each row. The corner radius of half the
     * strip width makes the ends fully round.
     */
    void drawNumber(Canvas canvas) {
        long start = System.currentTimeMillis();
        lineNumberPaint.setColor(bacColor);
        int tTop = (int) getTranslateY();
        float scale = getMatrixScale();
        float startX = dip2Px(6);
        // 画矩形
        this.rectF.top = tTop + 3 * seatHeight * scale;
        this.rectF.bottom = this.rectF.top + seatHeight * scale * row;
        this.rectF.left = startX;
        this.rectF.right = startX + numberWidth;
        canvas.drawRoundRect(this.rectF, numberWidth / 2f, numberWidth / 2f, lineNumberPaint);

        lineNumberPaint.setColor(Color.WHITE);
        for (int i = 1; i <= row; i++) {
            float startY1 = tTop + (i + 2) * seatHeight * scale;
            float endY1 = startY1 + 1 * seatHeight * scale;
            // Centres the glyph box in the row. For a row from 100 to 164 with font top -20 and
            // bottom 5, the baseline is (264 - 5 + 20) / 2 = 139.5, and the glyphs span 119.5 to
            // 144.5 around the row centre of 132.
            float baseline = (startY1 + endY1 - lineNumberPaintFontMetrics.bottom - lineNumberPaintFontMetrics.top) / 2;

            canvas.drawText(lineNumbers.get(i - 1), startX + numberWidth / 2f, baseline, lineNumberPaint);
        }
    }

    /**
     * Converts the pan into minimap units by dividing by overviewScale and the zoom, then outlines
     * the part of the grid inside the view. With translateX -300 at zoom 1.5, left is 300 / 3 =
     * 100, then 100 / 1.5, truncated to 66.
     */
    void drawOverview(Canvas canvas) {
        int left = (int) getTranslateX();
        left = left > 0 ? 0 : -left;
        left = (int) (left / overviewScale);
        left = (int) (left / getMatrixScale());

        float top = -getTranslateY();
        top = top < 0 ? 0 : top;
        top = top / overviewScale / getMatrixScale();

        // The right and bottom edges shrink the full minimap size by however far the scaled grid
        // reaches past the view's right or bottom edge; when it does not reach past, they stay at
        // rectW and rectH.
        int seatRight = (int) (getTranslateX() + column * seatWidth * getMatrixScale());
        seatRight = seatRight > getWidth() ? seatRight - getWidth() : 0;
        int right = (int) (rectW - (seatRight / overviewScale / getMatrixScale()));

        int seatBottom = (int) (getTranslateY() + row * seatHeight * getMatrixScale());
        seatBottom = seatBottom > getHeight() ? seatBottom - getHeight() : 0;
        int bottom = (int) (rectH - (seatBottom / overviewScale / getMatrixScale()));

        canvas.drawRect(left, top, right, bottom, redBorderPaint);
    }

    /**
     * Repaints the whole minimap bitmap: it clears it, lays a translucent backdrop, then draws
     * every cell without culling into its rectWidth × rectHeight slot. It must run again after any
     * selection change for the minimap to show it.
     */
    private void drawOverview() {
        int tempColor = Color.parseColor("#7e000000");
        overviewPaint.setColor(tempColor);
        overviewPaint.setAntiAlias(true);    //设置画笔的锯齿效果，true是去除锯齿

        overviewPaint.setStyle(Paint.Style.FILL);
        // The bitmap is reused across calls and the backdrop is translucent, so it is cleared
        // first; otherwise earlier frames would show through.
        overviewBitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(overviewBitmap);
        canvas.drawRect(0, 0, this.rectW, this.rectH, overviewPaint);
        overviewPaint.setColor(Color.WHITE);
        for (int i = 0; i < row; i++) {
            float top = i * rectHeight;
            for (int j = 0; j < column; j++) {
                DaDiSeatDetailModel seat = seatArray.get(i).getSeats().get(j);
                int type = getSeatType(i, j);
                float startY = top;
                float startX = j * rectWidth;
                float endX = startX + rectWidth;
                float endY = startY + rectHeight;
                RectF rect = new RectF(startX, startY, endX, endY);
                if (seat.isIsolate()) {
                    seat.setSeatType("X");
                    Rect temp = new Rect(0, 0, spaceSeatBitmap.getWidth(), spaceSeatBitmap.getHeight());
                    canvas.drawBitmap(spaceSeatBitmap, temp, rect, paint);
                } else if (seat.isLove()) {
                    // Unlike drawSeat, L or R here depends on whether the previous cell visited
                    // had the same group id.
                    seat.setSeatType(TextUtils.equals(seat.getGroupId(), currGroupId) ? "R" : "L");
                    Bitmap bitmap;
                    if (type == SEAT_TYPE_AVAILABLE) {
                        if (subField) {
                            Bitmap[] bitmaps = "L".equals(seat.getSeatType()) ? seatLoverLBitmaps : seatLoverRBitmaps;
                            bitmap = bitmaps[mapIndex.get(seat.getAreaId())];
                        } else {
                            bitmap = "L".equals(seat.getSeatType()) ? seatLoverLBitmap : seatLoverRBitmap;
                        }
                    } else if (type == SEAT_TYPE_SELECTED) {
                        bitmap = "L".equals(seat.getSeatType()) ? checkedLoverLSeatBitmap : checkedLoverRSeatBitmap;
                    } else {
                        bitmap = "L".equals(seat.getSeatType()) ? seatLoverLSoldBitmap : seatLoverRSoldBitmap;
                    }
                    Rect temp = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    canvas.drawBitmap(bitmap, temp, rect, paint);
                } else {
                    seat.setSeatType("N");
                    if (type == SEAT_TYPE_AVAILABLE) {
                        if (subField) {
                            int index = mapIndex.get(seat.getAreaId());
                            Rect temp = new Rect(0, 0, seatBitmaps[index].getWidth(), seatBitmaps[index].getHeight());
                            canvas.drawBitmap(seatBitmaps[index], temp, rect, paint);
                        } else {
                            Rect temp = new Rect(0, 0, seatBitmap.getWidth(), seatBitmap.getHeight());
                            canvas.drawBitmap(seatBitmap, temp, rect, paint);
                        }
                    } else if (type == SEAT_TYPE_SOLD) {
                        Rect temp = new Rect(0, 0, seatSoldBitmap.getWidth(), seatSoldBitmap.getHeight());
                        canvas.drawBitmap(seatSoldBitmap, temp, rect, paint);
                    } else if (type == SEAT_TYPE_SELECTED) {
                        if (j % 2 != 0) {
                            Rect temp = new Rect(0, 0, checkedSeatStateTwoBitmap.getWidth(), checkedSeatStateTwoBitmap.getHeight());
                            canvas.drawBitmap(checkedSeatStateTwoBitmap, temp, rect, paint);
                        } else {
                            Rect temp = new Rect(0, 0, checkedSeatBitmap.getWidth(), checkedSeatStateTwoBitmap.getHeight());
                            canvas.drawBitmap(checkedSeatBitmap, temp, rect, paint);
                        }
                    }

                }
                currGroupId = seat.getGroupId();
            }
        }
    }

    /**
     * After a drag, animates the pan back toward the grid. Horizontally, a grid narrower than the
     * view snaps to x = 0, and one panned more than half its width either way comes to rest 300 px
     * inside. For a 2000 px grid dragged to -1200, the end x is 300 - 1000 = -700. Vertically, a
     * short grid comes to rest at mScreenHeight * scale, one more than 300 px down returns to 0,
     * and one whose last row is above y = 300 moves up by half its height.
     */
    private void autoScroll() {
        float topPadding = seatHeight * 3 * getMatrixScale();
        float tLeft = getTranslateX();
        float tTop = getTranslateY();
        float width = column * seatWidth * getMatrixScale();
        float height = row * seatHeight * getMatrixScale() + topPadding;
        float mTop = mScreenHeight * getMatrixScale() - tTop;

        float dx, dy;
        if (width < getWidth()) {
            dx = -tLeft;
        } else if (tLeft <= -width / 2) {
            dx = 300 - (width / 2 + getTranslateX());
        } else if (tLeft >= width / 2) {
            dx = width / 2 - getTranslateX() - 300;
        } else {
            dx = 0;
        }

        if (height < getHeight()) {
            dy = mTop;
        } else if (tTop > 300) {
            dy = -tTop;
        } else if (tTop + height - topPadding < 300) {
            dy = -tTop - height / 2;
        } else {
            dy = 0;
        }

        Point start = new Point();
        start.x = (int) tLeft;
        start.y = (int) tTop;
        Point end = new Point();
        end.x = (int) (start.x + dx);
        end.y = (int) (start.y + dy);
        moveAnimate(start, end);
    }

    /**
     * Rows of seats from setData, indexed [row][column] and 0-based, matching the logic ids minus
     * one.
     */
    private List<SeatModle> seatArray;
    /**
     * Selected cell ids kept in ascending order; isHave's binary search relies on that order, and
     * addSeat preserves it.
     */
    private final ArrayList<Integer> selects = new ArrayList<>();

    /**
     * Each frame sets the translation to an absolute point, so the motion does not depend on
     * earlier frames.
     */
    private class MoveAnimation implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            move((Point) valueAnimator.getAnimatedValue());
        }
    }

    /**
     * Each frame passes an absolute target scale and a fixed pivot; zoom turns the target into a
     * relative factor.
     */
    private class ZoomAnimation implements ValueAnimator.AnimatorUpdateListener {
        private final float px;
        private final float py;

        public ZoomAnimation(float px, float py) {
            this.px = px;
            this.py = py;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float scale = (float) valueAnimator.getAnimatedValue();
            zoom(px, py, scale);
        }
    }

    /**
     * Returns the index when the id is present and a negative insertion point otherwise; most
     * callers test only the sign.
     */
    private int isHave(Integer id) {
        return Collections.binarySearch(selects, id);
    }

    /**
     * Removes by position; the int argument selects ArrayList.remove(int), not removal of a
     * matching Integer.
     */
    private void remove(int index) {
        selects.remove(index);
    }

    /**
     * The three getters share the scratch array m and refill it on each call, so each one reads
     * the matrix as it is at that moment.
     */
    private float getTranslateX() {
        matrix.getValues(m);
        return m[Matrix.MTRANS_X];
    }

    private float getTranslateY() {
        matrix.getValues(m);
        return m[Matrix.MTRANS_Y];
    }

    private float getMatrixScale() {
        matrix.getValues(m);
        return m[Matrix.MSCALE_X];
    }

    /**
     * Converts density-independent pixels using the display density; at density 3, 10dp becomes 30
     * px.
     */
    private float dip2Px(float dip) {
        float scale = getResources().getDisplayMetrics().density;
        return (dip * scale);

    }

    /**
     * Linear interpolation of both coordinates, truncated to int. Between (0, 0) and (100, -50) at
     * fraction 0.5 it gives (50, -25).
     */
    private static class MoveEvaluator implements TypeEvaluator<Point> {
        @Override
        public Point evaluate(float fraction, Point startValue, Point endValue) {
            int x = (int) (startValue.x + (fraction * (endValue.x - startValue.x)));
            int y = (int) (startValue.y + (fraction * (endValue.y - startValue.y)));
            return new Point(x, y);
        }
    }

    /**
     * Pans over 400 ms with deceleration; each call starts a new animator.
     */
    private void moveAnimate(Point start, Point end) {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new MoveEvaluator(), start, end);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new MoveAnimation());
        valueAnimator.setDuration(400);
        valueAnimator.start();
    }

    /**
     * Animates from the current zoom to the target over 400 ms around a fixed pivot.
     */
    private void zoomAnimate(float target, float px, float py) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(getMatrixScale(), target);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ZoomAnimation(px, py));
        valueAnimator.setDuration(400);
        valueAnimator.start();
    }

    /**
     * Turns an absolute scale into a factor relative to the current one. Going from 1.0 toward
     * 1.6, one frame at 1.3 applies 1.3, and the next frame at 1.6 applies 1.6 / 1.3.
     */
    private void zoom(float px, float py, float scale) {
        float base = getMatrixScale();
        float f = scale / base;
        matrix.postScale(f, f, px, py);
        postInvalidateOnAnimation();
    }

    /**
     * Applies the difference between p and the current translation, so the translation ends
     * exactly at p while the scale stays the same.
     */
    private void move(Point p) {
        float x = p.x - getTranslateX();
        float y = p.y - getTranslateY();

        matrix.postTranslate(x, y);
        postInvalidateOnAnimation();
    }

    /**
     * Scratch buffer for Matrix.getValues, which fills all nine entries.
     */
    float[] m = new float[9];

    /**
     * Entry point for new data. The grid, list and area map are stored first because init() sizes
     * the minimap and pads labels from them. bestCheck then positions the view, drawOverview()
     * renders the minimap with the new bitmaps, and the icon downloads start last, so they resize
     * against bitmaps that already exist.
     */
    public void setData(int row, int column, List<SeatModle> list, boolean field, Map<String, Integer> mapIndex) {
        subField = field;
        this.mapIndex = mapIndex;
        this.seatArray = list;
        this.column = column;
        this.row = row;
        this.aRow = row;
        this.maxRow = row;
        this.minRow = 1;
        this.maxCol = column;
        this.minCol = 1;
        init();
        bestCheck();
        drawOverview();
        postInvalidateOnAnimation();
        getNetWorkSeatIcon();
    }

    /**
     * 获取网络的座位icon
     */
    private void getNetWorkSeatIcon() {
        // Loads optional remote icons through Glide. The checked icon replaces the plain selected
        // bitmaps and both love-seat selected halves with one image; the sold icon replaces only
        // the plain sold bitmap. Each download is redrawn at the size of the bitmap it replaces,
        // so the layout maths stays the same.
        UiModel uiModel = APIRequest.getInstance().getUiModel();
        if (uiModel == null)
            return;
        if (!TextUtils.isEmpty(uiModel.getcSeatDownUrl())) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(uiModel.getcSeatDownUrl())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // zoomImage draws into a newly created bitmap, so the fields never
                            // hold Glide's own resource; when Glide clears it, onLoadCleared has
                            // nothing to release.
                            Bitmap bitmap = zoomImage(resource, checkedSeatBitmap.getWidth(), checkedSeatBitmap.getHeight());
                            if (bitmap != null) {
                                checkedSeatBitmap = bitmap;
                                checkedSeatStateTwoBitmap = bitmap;
                                checkedLoverLSeatBitmap = bitmap;
                                checkedLoverRSeatBitmap = bitmap;
                                postInvalidateOnAnimation();
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }

        if (!TextUtils.isEmpty(uiModel.getsSeatDownUrl())) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(uiModel.getsSeatDownUrl())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap bitmap = zoomImage(resource, seatSoldBitmap.getWidth(), seatSoldBitmap.getHeight());
                            if (bitmap != null) {
                                seatSoldBitmap = bitmap;
                                postInvalidateOnAnimation();
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Creates a transparent ARGB_8888 bitmap of the requested size and draws the source scaled to
     * newWidth - 10 by newHeight - 10. A 200×200 source aimed at 64×64 is scaled by 54 / 200 =
     * 0.27.
     */
    public Bitmap zoomImage(Bitmap bgimage, int newWidth,
                            int newHeight) {
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        Matrix matrix = new Matrix();
        matrix.setTranslate(5, 5);

        float scaleWidth = ((float) newWidth - 10) / width;
        float scaleHeight = ((float) newHeight - 10) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bgimage, matrix, paint);
        return bitmap;
    }

    /**
     * Returns the same instance when the scale is already 1 in both directions, otherwise a new
     * filtered bitmap. Resizing 100×50 to 200×50 uses factors 2 and 1.
     */
    public Bitmap scaleImage(Bitmap bm, float newWidth, float newHeight) {
        float width = bm.getWidth();
        float height = bm.getHeight();
        float scaleWidth = newWidth / width;
        float scaleHeight = newHeight / height;
        if (scaleWidth == 1 && scaleHeight == 1) {
            return bm;
        }
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bm, 0, 0, (int) width, (int) height, matrix, true);
        return resizedBitmap;
    }

    /***
     * 选择座位
     */
    public synchronized void addChooseSeat(DaDiSeatDetailModel daDiSeatDetailModel) {
        try {
            int logicRowId = Integer.parseInt(daDiSeatDetailModel.getLogicRowId()) - 1;
            int logicColId = Integer.parseInt(daDiSeatDetailModel.getLogicColId()) - 1;
            if (TextUtils.isEmpty(daDiSeatDetailModel.getGroupId())) {
                addSeat(logicRowId, logicColId);
            } else {
                if (daDiSeatDetailModel.getLoveSeat() != null) {
                    int loveLogicRowId = Integer.parseInt(daDiSeatDetailModel.getLoveSeat().getLogicRowId()) - 1;
                    int loveLogicColId = Integer.parseInt(daDiSeatDetailModel.getLoveSeat().getLogicColId()) - 1;
                    if (TextUtils.equals(daDiSeatDetailModel.getSeatType(), "L")) {
                        addSeat(logicRowId, logicColId);
                        addSeat(loveLogicRowId, loveLogicColId);
                    } else {
                        addSeat(loveLogicRowId, loveLogicColId);
                        addSeat(logicRowId, logicColId);
                    }
                } else {
                    addSeat(logicRowId, logicColId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the id is already selected. Otherwise it inserts before the first larger
     * id: adding 20 to [5, 12, 40] gives [5, 12, 20, 40]. SeatChecker.checked is called only for a
     * newly added seat.
     */
    private synchronized void addSeat(int row, int column) {
        int id = getID(row, column);
        int in = isHave(id);
        if (in >= 0) return;
        for (int i = 0; i < selects.size(); i++)
            if (id < selects.get(i)) {
                selects.add(i, id);
                if (seatChecker != null) {
                    seatChecker.checked(row, column);
                }
                return;
            }
        selects.add(id);
        if (seatChecker != null) {
            seatChecker.checked(row, column);
        }
        postInvalidateOnAnimation();
    }

    /***
     * 移除座位
     */
    public void removeSeat(DaDiSeatDetailModel daDiSeatDetailModel) {
        int logicRowId = Integer.parseInt(daDiSeatDetailModel.getLogicRowId()) - 1;
        int logicColId = Integer.parseInt(daDiSeatDetailModel.getLogicColId()) - 1;
        removeLoveSeat(logicRowId, logicColId, true);
        drawOverview();
        postInvalidateOnAnimation();
    }

    /**
     * Toggles one cell. When deleting, it only clears a selected seat and repaints the minimap.
     * Otherwise a selected seat is cleared and an unselected one is added through addChooseSeat,
     * unless a rule refuses it with a toast. It returns true only when refused, which stops the
     * tap handler from zooming.
     */
    public boolean removeLoveSeat(int logicRowId, int logicColId, boolean isDelete) {
        int id = getID(logicRowId, logicColId);
        int index = isHave(id);
        if (isDelete) {
            if (index >= 0)
                unCheckLoveSeat(logicRowId, logicColId, index);
            drawOverview();
            postInvalidateOnAnimation();
        } else {
            if (index >= 0) {
                unCheckLoveSeat(logicRowId, logicColId, index);
                postInvalidateOnAnimation();
            } else {
                DaDiSeatDetailModel daDiSeatDetailModel = seatArray.get(logicRowId).getSeats().get(logicColId);
                if (!TextUtils.isEmpty(daDiSeatDetailModel.getGroupId())) {
                    // A grouped seat is refused when its partner's status equals "L".
                    if (daDiSeatDetailModel.getLoveSeat() != null && TextUtils.equals(daDiSeatDetailModel.getLoveSeat().getStatus(), "L")) {
                        ToastUtil.showToast("情侣座线上无法单个售卖，若要购买单个情侣座请到影院前台购买。");
                        return true;
                    }
                    // A grouped seat needs room for two. With maxSelected 4 and 3 already chosen,
                    // a grouped seat is refused (3 >= 3) but a plain seat is allowed (3 < 4).
                    if (selects.size() >= maxSelected - 1) {
                        ToastUtil.showToast("最多只能选择" + maxSelected + "个");
                        return true;
                    }
                } else if (selects.size() >= maxSelected) {
                    ToastUtil.showToast("最多只能选择" + maxSelected + "个");
                    return true;
                }

                addChooseSeat(daDiSeatDetailModel);
            }
        }

        return false;
    }

    /**
     * Clears the given index first, then looks up the partner's index afresh, because removing the
     * first entry shifts the positions after it. The SeatChecker is told about each seat that is
     * actually removed.
     */
    private void unCheckLoveSeat(int logicRowId, int logicColId, int index) {
        DaDiSeatDetailModel daDiSeatDetailModel = seatArray.get(logicRowId).getSeats().get(logicColId);
        remove(index);
        if (seatChecker != null) {
            seatChecker.unCheck(logicRowId, logicColId);
        }
        if (!TextUtils.isEmpty(daDiSeatDetailModel.getGroupId())) {
            int loveLogicRowId = Integer.parseInt(daDiSeatDetailModel.getLoveSeat().getLogicRowId()) - 1;
            int loveLogicColId = Integer.parseInt(daDiSeatDetailModel.getLoveSeat().getLogicColId()) - 1;
            int loveId = getID(loveLogicRowId, loveLogicColId);
            int loveIndex = isHave(loveId);
            if (loveIndex >= 0) {
                remove(loveIndex);
                if (seatChecker != null) {
                    seatChecker.unCheck(loveLogicRowId, loveLogicColId);
                }
            }
        }
    }

    //判断是否选中、是否售出的接口，提供影片对这两个问题的解答
    public interface SeatChecker {

        /***
         * @param row    这个座位对应的行
         * @param column 列
         * @return 这个座位是否已经出售
         */
        boolean isSold(int row, int column);

        /***
         * @param row    这个座位对应的行
         * @param column 列
         *               选中这个座位
         */
        void checked(int row, int column);

        /**
         * 是否是真实的座位
         */
        boolean isValidSeat(int row, int column);

        /***
         * @param row    这个座位对应的行
         * @param column 列
         *               取消选中这个座位
         */
        void unCheck(int row, int column);
    }

    /**
     * On API 23 and later it builds the layout with StaticLayout.Builder, on older versions with
     * the constructor. Both use normal alignment, the width truncated to int, and an empty string
     * in place of null.
     */
    private StaticLayout getStaticLayout(CharSequence charSequence, TextPaint paint, float width) {
        if (charSequence == null) charSequence = "";
        StaticLayout staticLayout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), paint, (int) width);
            staticLayout = builder.setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        } else {
            staticLayout = new StaticLayout(charSequence, paint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        }
        return staticLayout;
    }


    /**
     * Clamps the total zoom to between 0.6 and 3.0. At scale 2.5, a factor of 1.4 would reach 3.5,
     * so it is cut to 3.0 / 2.5 = 1.2. The pivot uses the same shifted focus as the tap zoom.
     */
    ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            isScaling = true;
            float scale = getMatrixScale();
            float offsetX = (maxCol * seatWidth * scale - mScreenWidth) / 2;
            float px = detector.getFocusX() - (float) column * (float) seatWidth * scale / 2 + offsetX;
            float py = detector.getFocusY() - (float) row * (float) seatHeight * scale / 2;

            float factor = detector.getScaleFactor();
            if (getMatrixScale() * factor > 3.0) {
                factor = 3.0f / getMatrixScale();
            }
            if (getMatrixScale() * factor < 0.6) {
                factor = 0.6f / getMatrixScale();
            }
            matrix.postScale(factor, factor, px, py);

            postInvalidateOnAnimation();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            isScaling = false;
        }
    });

    /*
     * 设置影厅名称
     */
    public void setScreenName(String name) {
        this.screenName = name;
    }

    /**
     * Null or empty hides both the tips icon and the bubble, because drawCenter tests it with
     * TextUtils.isEmpty.
     */
    public void setTipsContent(String tipsContent) {
        this.tipsContent = tipsContent;
    }

    /**
     * 最多选择的座位
     *
     * @param maxNum
     */
    public void setMaxSelected(int maxNum) {
        this.maxSelected = maxNum;
    }

    /**
     * Redraws because getSeatType consults the checker for validity and sold state.
     */
    public void setSeatChecker(SeatChecker seatChecker) {
        this.seatChecker = seatChecker;
        postInvalidateOnAnimation();
    }

    // 清除已选座位
    public void clearSelectedSeat() {
        selects.clear();
        postInvalidateOnAnimation();
    }
}
