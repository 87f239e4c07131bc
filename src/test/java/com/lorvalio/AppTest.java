package com.lorvalio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorvalio.app.BaseApplication;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.LoginStatusUtil;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.stub.BackendServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the app runs under Robolectric through its own BaseApplication, against the backend
 * stand-in on a free local port, to which the app's backend setting points.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer backend;
    /** The refresh footer's words when a list has no more pages, and when it offers the next. */
    protected static final int NO_MORE = com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing,
            MORE = com.scwang.smart.refresh.footer.classics.R.string.srl_footer_pulling;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(BaseApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Each test is a fresh install: the stores that the app keeps in static fields for its process are dropped. */
    @Before
    public void freshProcess() throws Exception {
        java.lang.reflect.Field store = SharedPreferenceManager.class.getDeclaredField("mSharedPreferences");
        store.setAccessible(true);
        store.set(null, null);
        APIRequest.getInstance().setCinemaModel(null);
        com.lorvalio.newversion.NewMainActivity.isStartMain = false; // no main screen lives on from an earlier test
        // A bound service's connection is told the service's name, as Android tells it (Robolectric's is none by default): the
        // push library's connection logs it, and threw on a slow run where its binding was answered within a test.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), "BoundService"), null);
        for (Class<?> taps : new Class<?>[]{ClickUtil.class, com.torretro.dadi.ui.BaseActivity.class}) // the last taps' times:
            for (java.lang.reflect.Field last : taps.getDeclaredFields()) // no tap of an earlier test comes just before
                if (last.getType() == long.class && java.lang.reflect.Modifier.isStatic(last.getModifiers())) {
                    last.setAccessible(true);
                    last.setLong(null, 0);
                }
        store = EventBus.class.getDeclaredField("defaultInstance"); // screens of earlier tests hear no more events
        store.setAccessible(true);
        store.set(null, null);
        // The app's one loopj client shares one HttpContext among its requests: side by side, a request reads another's
        // connection there while that one is being released ("Connection has been shut down"). They go one at a time here.
        APIRequest.getAsyncHttpClient().setThreadPool(ONE_AT_A_TIME);
        sharedHeaders();
    }

    /**
     * Requests and picture loads still running when a test ends are answered within it: an answer that came later was handled
     * while the next test's application was being set up, and laid out the old screens then.
     */
    @After
    public void answerRunningRequests() throws Exception {
        java.lang.reflect.Field field = com.torretro.dadi.core.ClientUtil.class.getDeclaredField("POOL"); // the older version's requests
        field.setAccessible(true);
        java.util.concurrent.ExecutorService older = (java.util.concurrent.ExecutorService) field.get(null);
        for (int i = 0; i < 3; i++) { // an answer may ask again
            ONE_AT_A_TIME.submit(() -> { }).get(40, java.util.concurrent.TimeUnit.SECONDS);
            java.util.concurrent.CountDownLatch both = new java.util.concurrent.CountDownLatch(2); // holds both of its threads at once
            java.util.concurrent.Callable<Object> hold = () -> { both.countDown(); return both.await(40, java.util.concurrent.TimeUnit.SECONDS); };
            for (java.util.concurrent.Future<Object> held : older.invokeAll(java.util.Arrays.asList(hold, hold))) held.get();
            com.bumptech.glide.Glide.tearDown(); // waits for its loading threads to end
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The test's windows go with it: a change that came later to one of its screens laid it out while the next test's
        // application was being set up, when that application was not there yet.
        java.lang.reflect.Field views = android.view.WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        for (Object root : ((java.util.List<?>) views.get(android.view.WindowManagerGlobal.getInstance())).toArray())
            android.view.WindowManagerGlobal.getInstance().removeView((View) root, true);
    }

    static final java.util.concurrent.ExecutorService ONE_AT_A_TIME = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** Runs the main looper until the condition holds: requests are answered on other threads. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 40000; // a loaded machine runs the screens slowly
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // the clock runs on, for animations and delays
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The app's one loopj client keeps its headers in a HashMap, which the main thread changes before each request while the
     * client's thread reads it into the request before: a read during a change failed (ConcurrentModificationException), so
     * that request was never sent (the presale film's sessions, on a loaded machine). Here the two take turns on the map.
     */
    @SuppressWarnings("unchecked")
    static void sharedHeaders() throws Exception {
        java.lang.reflect.Field field = com.loopj.android.http.AsyncHttpClient.class.getDeclaredField("clientHeaderMap");
        field.setAccessible(true);
        field.set(APIRequest.getAsyncHttpClient(), new java.util.HashMap<String, String>((java.util.Map<String, String>) field.get(APIRequest.getAsyncHttpClient())) {
            @Override
            public synchronized String put(String name, String value) {
                return super.put(name, value);
            }

            @Override
            public synchronized String remove(Object name) {
                return super.remove(name);
            }

            @Override
            public synchronized String get(Object name) {
                return super.get(name);
            }

            @Override
            public synchronized java.util.Set<String> keySet() { // a copy, which the client's thread walks through
                return new java.util.HashSet<>(super.keySet());
            }
        });
    }

    /**
     * Touches the view as a finger does: a down and an up at its middle, sent to its window's root, where it must be seen;
     * apart from the tap before, since the app drops taps less than 300 ms apart (ClickUtil).
     */
    public static void touch(View view) {
        try {
            Thread.sleep(320);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        if (!view.isShown() || view.getWidth() < 10 || view.getHeight() < 10 || x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight())
            throw new AssertionError("no finger can tap " + view + " (" + view.getWidth() + "x" + view.getHeight() + " at " + x + "," + y + ")");
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes a finger right to left across the view's middle, to the next page: a down, moves and an up, sent to its window's root. */
    public static void swipe(View view) {
        swipe(view, 0.9f, 0.5f, -0.16f, 0);
    }

    /**
     * Swipes a finger up a list's refresh layout, as often as it takes, until the list has asked for its next page and had the
     * answer; then the layout is at rest, its footer saying the text (a string of the classics footer).
     */
    public static void swipeToEnd(SmartRefreshLayout refresh, int text) {
        int[] answered = {0};
        refresh.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
                answered[0]++;
            }
        });
        for (int i = 0; i < 8 && answered[0] == 0; i++)
            swipe(refresh, 0.5f, 0.8f, 0, -0.12f); // up its middle, from 80% of its height to 20%
        TextView footer = refresh.getRefreshFooter().getView().findViewById(com.scwang.smart.refresh.footer.classics.R.id.srl_classics_title);
        String want = refresh.getContext().getString(text);
        await("the next page and the footer's " + want, () -> answered[0] > 0 && refresh.getState() == RefreshState.None && want.contentEquals(footer.getText()));
    }

    /** A swipe from (x, y), parts of the view's size, by (dx, dy) in each of five 10 ms steps, then the frames it draws. */
    protected static void swipe(View view, float x, float y, float dx, float dy) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || view.getHeight() < 10) throw new AssertionError("no finger can swipe " + view + " (" + view.getWidth() + "x" + view.getHeight() + ")");
        View root = view.getRootView();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++)
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE, at[0] + view.getWidth() * (x + dx * i), at[1] + view.getHeight() * (y + dy * i), 0));
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) { // the page settles as the screen draws its frames, which the host doesn't draw itself
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            root.draw(frame);
        }
    }

    /** Starts the screen that the app asked for last, as the system would, and checks that it is the expected one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + type.getName() + " to be started, got " + intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs in with an SMS code, as the login screen does, and stores the user as the program does after it. */
    public static DaDiUserModel login(String mobile) {
        takeToken();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        AtomicReference<Object> answer = new AtomicReference<>();
        new APIRequest().getLoginMsg(handler(answer), map);
        await("the SMS code", () -> answer.get() != null);
        map.put("code", backend.sentCode(mobile));
        AtomicReference<Object> user = new AtomicReference<>();
        new APIRequest().fastLogin(handler(user), map);
        await("the login", () -> user.get() != null);
        if (!(user.get() instanceof DaDiUserModel)) throw new AssertionError("login failed: " + user.get());
        LoginStatusUtil.handleLoginSuccess(RuntimeEnvironment.getApplication(), (DaDiUserModel) user.get(), 0);
        return (DaDiUserModel) user.get();
    }

    /** Takes the app's token, as LaunchActivity does before anything else is asked. */
    public static void takeToken() {
        AtomicReference<Object> token = new AtomicReference<>();
        new APIRequest().getToken(handler(token));
        await("the token", () -> token.get() != null);
        SharedPreferenceManager.setToken(String.valueOf(token.get()));
    }

    /** A request callback that keeps the answer's data, or its message on an error. */
    public static <T> UIHandler<T> handler(AtomicReference<Object> into) {
        return new UIHandler<T>() {
            @Override
            public void onSuccess(APIResult<T> result) {
                into.set(result.getData() == null ? "" : result.getData());
            }

            @Override
            public void onError(APIResult<T> result) {
                into.set("error " + result.getResponseMsg());
            }
        };
    }
}
