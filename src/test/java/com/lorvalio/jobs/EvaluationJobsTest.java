/*
 * Drives the app through a whole film evaluation as a user would. The test creates a paid ticket
 * order through the app's requests, opens it from my orders and rates it on every star bar. It
 * then adds two photos from a fake media-store provider, submits, and checks that the order shows
 * as evaluated with its text, both uploaded images and a report. Touches go through the static
 * finger helper, which sends real motion events, so views must be laid out and visible where they
 * are tapped. The other job tests reuse the static helpers report and pickPhoto.
 */
package com.lorvalio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belreza.evaluated.EvaluatedActivity;
import com.belreza.evaluated.EvaluatedAdapter;
import com.belreza.evaluated.EvaluatedModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvalio.AppTest;
import com.lorvalio.R;
import com.lorvalio.business.my.activity.MyOrderActivity;
import com.lorvalio.model.entity.my.DaDiOrderListModel;
import com.lorvalio.model.entity.home.seat.DaDiSeatDetailModel;
import com.lorvalio.model.entity.home.seat.DaDiSeatModel;
import com.lorvalio.model.entity.param.lockseat.LockSeatParams;
import com.lorvalio.model.entity.param.lockseat.SeatGoodsListParams;
import com.lorvalio.utils.httputil.APIRequest;
import com.valnotec.evaluation.EvaluationActivity;
import com.valnotec.weight.picker.ui.WechatImagePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Film evaluation of a paid ticket order, from my orders, and the evaluation shown afterwards. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn, for taps at a view's place
public class EvaluationJobsTest extends AppTest {

    @Before
    public void guestToken() {
        // Runs before each test, so each one starts from a guest session before it logs in.
        AccountJobsTest.guest();
    }

    @Test
    public void evaluateAPaidOrderAndSeeIt() throws Exception {
        login("13800000001");
        LaunchJobsTest.chooseCinema(0); // the user's cinema, which the photo upload names
        String orderNo = paidTicketOrder();

        AccountJobsTest.click(AccountJobsTest.mine(), R.id.iv_my_order_bg);
        ActivityController<MyOrderActivity> controller = Robolectric.buildActivity(MyOrderActivity.class, AccountJobsTest.shadowApp().getNextStartedActivity()).setup();
        MyOrderActivity orders = controller.get();
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.mListView)).getRefreshableView();
        // Waiting until layout is no longer requested keeps the touch from landing on a stale
        // position of the evaluation button.
        await("my orders", () -> rows(list).getCount() > 0 && list.findViewById(R.id.ivEvaluation) != null && !list.isLayoutRequested());
        touch(list.findViewById(R.id.ivEvaluation)); // on the first order's row
        await("the evaluation screen", () -> AccountJobsTest.shadowApp().peekNextStartedActivity() != null);
        ActivityController<EvaluationActivity> screen = Robolectric.buildActivity(EvaluationActivity.class, AccountJobsTest.shadowApp().getNextStartedActivity()).setup();
        EvaluationActivity evaluation = screen.get();
        // Stops my orders as the system would while the evaluation screen covers it. The restart
        // below then brings it back and reloads its list.
        controller.pause().stop(); // my orders, under it
        TextView film = evaluation.findViewById(R.id.tv_film_name);
        await("the order's film", () -> film.getText().length() > 0);
        for (int bar : new int[]{R.id.overall_evaluation, R.id.service_evaluation, R.id.environment_evaluation, R.id.viewing_experience_evaluation})
            tapLastStar(evaluation.findViewById(bar));
        ((TextView) evaluation.findViewById(R.id.et_content)).setText("画面震撼，座椅舒服");
        RecyclerView grid = evaluation.findViewById(R.id.rv_image);
        pickPhoto(screen, grid.getChildAt(0).findViewById(R.id.iv_upload));
        // The grid starts with just the add cell. After the first pick it has two children, the
        // photo and then the add cell, which is why the second pick taps child 1.
        await("the photo in the grid", () -> grid.getChildCount() == 2 && ((ImageView) grid.getChildAt(0).findViewById(R.id.img)).getDrawable() instanceof BitmapDrawable);
        pickPhoto(screen, grid.getChildAt(1).findViewById(R.id.iv_upload)); // a second pick, into the grid's second cell (its cells were once 1 px high)
        await("the second photo in the grid", () -> grid.getChildCount() == 3);
        touch(evaluation.findViewById(R.id.tv_submit));
        View done = evaluation.getWindow().getDecorView();
        await("the evaluation kept", () -> done.findViewById(R.id.back) != null && done.findViewById(R.id.back).isShown());
        touch(done.findViewById(R.id.back)); // the success dialog's 返回
        assertTrue(evaluation.isFinishing());
        // Returning to my orders must refresh the list before the first row's appraise status
        // reads 1.
        controller.restart().start().resume(); // back on my orders
        await("the order evaluated", () -> ((DaDiOrderListModel) rows(list).getItem(0)).getAppraiseStatus() == 1 && !list.isLayoutRequested());
        touch(list.findViewById(R.id.ivEvaluation));
        // Once the order is evaluated, the same row button opens the evaluated screen rather than
        // the evaluation form.
        EvaluatedActivity evaluated = next(EvaluatedActivity.class);
        await("the evaluation shown", () -> AccountJobsTest.text(evaluated.getWindow().getDecorView()).contains("画面震撼，座椅舒服"));
        assertEquals(orderNo, ((DaDiOrderListModel) rows(list).getItem(0)).getOrderNo());
        EvaluatedModel shown = ((EvaluatedAdapter) ((RecyclerView) evaluated.findViewById(R.id.rv_content)).getAdapter()).getItem(0);
        assertEquals(2, shown.getImgUrlList().size());
        try (InputStream uploaded = new URL(shown.getImgUrlList().get(0)).openStream()) {
            // 160 is the width of the bitmap pickPhoto writes, so a decoded width of 160 shows the
            // uploaded file is that photo.
            assertEquals(160, BitmapFactory.decodeStream(uploaded).getWidth()); // the picked photo, compressed and uploaded
        }
        report(evaluated.findViewById(R.id.iv_report));
        assertEquals("人身攻击", backend.reportType(shown.getId())); // the reason taken with the report
    }

    /** Taps 举报 on an evaluation's row, the dialog's second reason (人身攻击) and 提交; the report taken, the row shows 已举报. */
    static void report(TextView report) {
        // Starts the report flow on the tapped row. The reasons list then appears in the same
        // window as the report view.
        touch(report);
        View window = report.getRootView();
        // Exactly five reasons must be bound and laid out before the second one is tapped by
        // position.
        await("the report reasons", () -> window.findViewById(R.id.rv_list) != null && ((RecyclerView) window.findViewById(R.id.rv_list)).getChildCount() == 5
                && !window.findViewById(R.id.rv_list).isLayoutRequested());
        touch(((RecyclerView) window.findViewById(R.id.rv_list)).getChildAt(1));
        touch(window.findViewById(R.id.tv_submit));
        // The row's report text changing to 已举报 is taken as the sign that the server accepted the
        // report.
        await("the report taken", () -> "已举报".contentEquals(report.getText()));
    }

    /** Taps the add-photo cell, chooses the album and picks its one photo, a real JPEG in the phone's media store; back on the screen. */
    static void pickPhoto(ActivityController<?> screen, View add) throws Exception {
        // Writes a 160×120 solid-colour JPEG at quality 90. This is the file the fake provider
        // returns and the upload later sends.
        File jpeg = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 60, 40));
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Shared static state: the provider's query reads this path, so it must be set before the
        // picker queries the media store.
        Photos.photo = jpeg.getPath();
        // Registers Photos under the MediaStore authority, so the picker's image query gets its
        // single row.
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        AccountJobsTest.shadowApp().grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES); // allowed before
        touch(add);
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_album_selection));
        ActivityController<WechatImagePickerActivity> picker =
                Robolectric.buildActivity(WechatImagePickerActivity.class, AccountJobsTest.shadowApp().getNextStartedActivity()).setup();
        RecyclerView album = picker.get().findViewById(R.id.recyclerview);
        // One child only: the fake provider always answers with one image.
        await("the album", () -> album.getChildCount() == 1);
        assertEquals(album.getChildAt(0).getWidth(), album.getChildAt(0).getHeight()); // a square cell
        touch(album.getChildAt(0));
        touch(picker.get().findViewById(R.id.button_apply));
        assertTrue(picker.get().isFinishing());
        // Only after the picker is destroyed and the screen is paused and resumed does the
        // evaluation screen resume with the picked photo.
        picker.pause().stop().destroy(); // as the system does after finish(); the screen under it resumes
        screen.pause().resume();
    }

    /** The media store's images, as the phone's media provider answers them: one photo. */
    public static class Photos extends ContentProvider {
        /**
         * Set by pickPhoto before each pick and read on every query. It is null until then.
         */
        static String photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the URI, projection, selection and sort order, and always returns one row
            // with id 1 and the file path in the DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{1, photo});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Locks the first free seat of tomorrow's first session and pays it by member card, through the app's requests. */
    static String paidTicketOrder() {
        // Session id built as the epoch day of tomorrow times 100000 plus 1. For example, epoch
        // day 20000 gives 2000000001.
        String session = String.valueOf(LocalDate.now().plusDays(1).toEpochDay() * 100000 + 1);
        Map<String, String> q = new HashMap<>();
        q.put("sessionId", session);
        q.put("cinemaCode", "11050101");
        AtomicReference<Object> seats = new AtomicReference<>();
        // Each request's result is put into its AtomicReference, and the test waits until it is
        // non-null.
        new APIRequest().getSeatData(handler(seats), q);
        await("the seats", () -> seats.get() != null);
        DaDiSeatDetailModel free = null;
        // Keeps the first seat whose status is "N". The test needs at least one such seat, because
        // free is dereferenced below.
        for (DaDiSeatDetailModel s : ((DaDiSeatModel) seats.get()).getSeats()) if ("N".equals(s.getStatus()) && free == null) free = s;
        SeatGoodsListParams seat = new SeatGoodsListParams();
        seat.setPlanCode(session);
        seat.setSeatCode(free.getSeatCode());
        LockSeatParams lock = new LockSeatParams();
        lock.setCinemaCode("11050101");
        lock.setSeatGoodsAddList(Collections.singletonList(seat));
        AtomicReference<Object> order = new AtomicReference<>();
        new APIRequest().creatOrder(handler(order), lock);
        await("the locked seat", () -> order.get() != null);
        Map<String, String> pay = new HashMap<>();
        pay.put("orderNo", (String) order.get());
        pay.put("payWay", "MEMBER_CARD_PAY");
        pay.put("cardNumber", "8800000001");
        AtomicReference<Object> paid = new AtomicReference<>();
        // A result string starting with "error" fails the assertion, and the result itself becomes
        // the failure message.
        new APIRequest().pay(1, handler(paid), pay);
        await("the payment", () -> paid.get() != null);
        assertTrue(String.valueOf(paid.get()), !String.valueOf(paid.get()).startsWith("error"));
        // The value returned by creatOrder is used both as the payment's order number and as the
        // number later matched on my orders.
        return (String) order.get();
    }

    static ListAdapter rows(ListView list) {
        ListAdapter a = list.getAdapter();
        // Unwraps a HeaderViewListAdapter, so positions count only the list's own rows and not its
        // header or footer views.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** Taps the bar's last star, swiping its scroll view up first when the bar is below the view's end. */
    static void tapLastStar(View bar) {
        // Assumes the bar's grandparent is the scrolling container.
        View scroll = (View) bar.getParent().getParent();
        Rect seen = new Rect();
        // If the bar is not wholly visible, a swipe from 80% of the scroll's height upward by half
        // its height scrolls it into view. For a height of 1000, the finger moves from y 800 to
        // 300.
        if (!scroll.getGlobalVisibleRect(seen) || !bar.getGlobalVisibleRect(seen) || seen.height() < bar.getHeight())
            finger(scroll, scroll.getWidth() / 2f, scroll.getHeight() * 0.8f, -scroll.getHeight() * 0.5f);
        // A tap with no movement, one pixel in from the bar's right edge at half its height, so it
        // lands on the last star.
        finger(bar, bar.getWidth() - 1, bar.getHeight() / 2f, 0);
    }

    /** A finger down at (x, y) of the view where it is seen, moved down by dy (up when less than 0) in five steps and lifted, through its window. */
    static void finger(View view, float x, float y, float dy) {
        Rect seen = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Fails rather than dispatching events to a point outside the view's visible area.
        assertTrue("no finger can reach " + view, view.getGlobalVisibleRect(seen) && seen.contains((int) (at[0] + x), (int) (at[1] + y)));
        long t = SystemClock.uptimeMillis();
        // Sends six events 10 ms apart: DOWN at i 0, MOVE for i 1 to 4, and UP at i 5. Each step
        // moves y by dy/5; with dy -500 the offsets are 0, -100 … -500.
        for (int i = 0; i <= 5; i++)
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE, at[0] + x, at[1] + y + dy * i / 5, 0));
        // Runs the main looper until idle, so the click and scroll handlers queued by the events
        // run before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
