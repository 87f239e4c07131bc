package com.lorvalio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.lorvalio.app.BaseApplication;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.view.SimulateListView;
import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

public class DensityUtil {

    /**
     * get device's unique id, if there is no uniques id, create one in preference
     *
     * @return identity id
     */
    public static String getIdentity() {
        // The UUID is created on the first call and persisted, so later calls return the same
        // value until the preferences are cleared.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
        String identity = sharedPreferences.getString("identity", null);
        if (identity == null) {
            String uuid = UUID.randomUUID().toString();
            identity = uuid;
            // apply() writes asynchronously, but the in-memory preferences see the value at once.
            sharedPreferences.edit().putString("identity", identity).apply();
        }
        return identity;
    }


    /**
     * Get the screen width in pixel
     *
     * @param context
     * @return
     */
    public static int getScreenWidthPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm2 = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm2);
        // widthPixels of the default display as reported by getMetrics.
        return dm2.widthPixels;
    }

    /**
     * Returns the height of the screen
     * @param context
     * @return
     */
    public static int getScreenHeightPixelsExcepterBottom(Context context) {
        WindowManager wm1 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm1 = new DisplayMetrics();
        wm1.getDefaultDisplay().getMetrics(dm1);
        return dm1.heightPixels;
    }
    /**
     * Returns the height of the screen
     * @param context
     * @return
     */
    public static int getScreenHeightPixels(Context context) {
        WindowManager wm1 = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display d1 = wm1.getDefaultDisplay();
        DisplayMetrics dm1 = new DisplayMetrics();
        int screenHeight = 0;
        try {
            // getRealMetrics is reached reflectively. It reports the full physical height, and the
            // result stays 0 if the call fails.
            Class.forName("android.view.Display").getMethod("getRealMetrics",DisplayMetrics.class).invoke(d1,dm1);
            screenHeight = dm1.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenHeight;
    }

    public static int getStatusBarHeight(Context context){
        Rect rectangle= new Rect();
        // The context must be a BaseActivity, otherwise the cast throws ClassCastException.
        BaseActivity activity = (BaseActivity)context;
        Window window= activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        return rectangle.top;
    }
    /**
     * Converts dip units to pixel units
     *
     * @param context
     * @param dipValue
     * @return
     */
    public static int dipToPx(Context context, int dipValue) {
        float scale = getScreenDensity(context);
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 -> 27.5 + 0.5 -> 28.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds the same way: 30 px at density 2.0 -> 15.5 -> 15.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Get screen density
     *
     * @param context
     * @return screen
     */
    public static float getScreenDensity(Context context) {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowMgr.getDefaultDisplay().getMetrics(dm);
            return dm.density;
        } catch (Exception e) {
            // DENSITY_MEDIUM is the dpi constant 160, not a scale factor like 1.0.
            return DisplayMetrics.DENSITY_MEDIUM;
        }
    }

    /**
     * 判断是否是低性能手机
     * @param context
     * @return
     */
    public static boolean isLowDevice(Context context){
        int w=getScreenWidthPixels(context);
        int h=getScreenWidthPixels(context);
        int min = Math.min(w, h);
        // A device counts as low-end under 480 px here, or with 400 MB of RAM or less.
        if (min<480) {
            return true;
        }
        int totalRAMSize = (int) (getTotalRAMSize()/1024/1024);
        Log.i("PocoUtils", "totalRAMSize:" + totalRAMSize);
        if(totalRAMSize<=400){
            return true;
        }
        return false;
    }
    /**
     * The first line of /proc/meminfo reads like "MemTotal: 2048000 kB". Token 1 is in kB and is
     * multiplied by 1024 to give bytes. An IOException leaves the result at 0.
     */
    public static long getTotalRAMSize() {
        long totalRAMSize = 0;
        try {
            FileReader reader = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(reader, 8192);
            String str = br.readLine();
            String[] sArray = str.split("\\s+");
            // Product RAM size
            totalRAMSize = Integer.valueOf(sArray[1]) * 1024L;
            br.close();
        } catch (IOException e) {
        }
        return totalRAMSize;
    }
    /**
     * Use in the listview nested scrollview
     */
    public static void setListViewHeightBasedOnChildren(SimulateListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int length = listAdapter.getCount();
        for (int i = 0; i < length; i++) { //listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }
    // @returns boolean 判断是否有虚拟导航按键
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        // qemu.hw.mainkeys overrides the framework resource: "1" means hardware keys, so no bar,
        // and "0" forces the bar. Any failure keeps the resource value.
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        // If the dimen is missing, resourceId is 0 and this lookup throws
        // Resources.NotFoundException.
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Every tab gets width 0 with weight 1, so tabs share the strip equally. The margins are given
     * in dp and converted with the system display metrics.
     */
    public static void setIndicator(TabLayout tabs, int leftDp, int rightDp) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDp, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDp, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
    /**
     * The method hide the system ui
     * @param context
     */
    public static void hideSystemUIAndFullSceen(Activity context){
        fullScreen(context);
        hideSystemUI(context);
    }
    public static void hideSystemUI(Activity context){
        android.view.WindowManager.LayoutParams params =context.getWindow().getAttributes();
        // This assignment replaces all earlier systemUiVisibility flags. With STICKY, the bars
        // reappear briefly on swipe and then hide again.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        context.getWindow().setAttributes(params);
    }
    /**
     * The method full the screen
     * @param context
     */
    public static void fullScreen(Activity context){
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
    /**
     * The method hide the system ui forever
     * Should  sign extra care
     * @param context
     */
    public static void hideSystemUIForever(Activity context){
        android.view.WindowManager.LayoutParams params =context.getWindow().getAttributes();
        // With plain IMMERSIVE, the bars stay shown after a swipe until the flags are set again.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        context.getWindow().setAttributes(params);
    }

    /**
     *
     * @param activity
     * @param isIconDark  状态栏和底部导航栏是否变黑判断
     */
    public static void changeSystemUIColor(Activity activity,boolean isIconDark){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar colour is transparent (0) on API 21 and above, so content drawn under
            // it shows through.
            activity.getWindow().setStatusBarColor(0);
        }
        if (isIconDark) {
            View decorView = activity.getWindow().getDecorView();
            // Replaces all UI flags. LIGHT_STATUS_BAR asks for dark status-bar icons, which the
            // platform honours from API 23.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // 黑色图标LIGHT_STATUS_BAR_COLOR

            decorView.setSystemUiVisibility(uiOptions);
        } else {
            // We want to change tint color to white again.
            // You can also record the flags in advance so that you can turn UI back completely if
            // you have set other flags before, such as translucent or full screen.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 主页面状态栏
     * @param activity
     * @param isIconDark
     */
    public static void changeMainPageUIColor(Activity activity, boolean isIconDark) {
        View decorView = activity.getWindow().getDecorView();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(0);
        }
        if (isIconDark) {
            // We want to change tint color to darker.
            // You can also record the flags in advance so that you can turn UI back completely if
            // you have set other flags before, such as translucent or full screen.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // We want to change tint color to white again.
            // You can also record the flags in advance so that you can turn UI back completely if
            // you have set other flags before, such as translucent or full screen.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }



}
