package com.lorvalio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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
        AccountJobsTest.guest();
    }

    @Test
    public void evaluateAPaidOrderAndSeeIt() throws Exception {
        login("13800000001");
        LaunchJobsTest.chooseCinema(0); // the user's cinema, which the photo upload names
        String orderNo = paidTicketOrder();

        ActivityController<MyOrderActivity> controller = Robolectric.buildActivity(MyOrderActivity.class).setup();
        MyOrderActivity orders = controller.get();
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.mListView)).getRefreshableView();
        await("my orders", () -> rows(list).getCount() > 0);
        AccountJobsTest.pause();
        rows(list).getView(0, null, list).findViewById(R.id.ivEvaluation).performClick();
        await("the evaluation screen", () -> AccountJobsTest.shadowApp().peekNextStartedActivity() != null);
        EvaluationActivity evaluation = next(EvaluationActivity.class);
        TextView film = evaluation.findViewById(R.id.tv_film_name);
        await("the order's film", () -> film.getText().length() > 0);
        for (int bar : new int[]{R.id.overall_evaluation, R.id.service_evaluation, R.id.environment_evaluation, R.id.viewing_experience_evaluation})
            tapLastStar(evaluation.findViewById(bar));
        ((TextView) evaluation.findViewById(R.id.et_content)).setText("画面震撼，座椅舒服");
        RecyclerView grid = evaluation.findViewById(R.id.rv_image);
        pickPhoto(grid.getChildAt(0).findViewById(R.id.iv_upload));
        await("the photo in the grid", () -> grid.getChildCount() == 2 && ((ImageView) grid.getChildAt(0).findViewById(R.id.img)).getDrawable() instanceof BitmapDrawable);
        pickPhoto(grid.getChildAt(1).findViewById(R.id.iv_upload)); // a second pick, as the issue saw it (its cells were 1 px high)
        await("the second photo in the grid", () -> grid.getChildCount() == 3);
        touch(evaluation.findViewById(R.id.tv_submit));

        int[] tick = {0};
        await("the evaluation kept", () -> {
            if (tick[0]++ % 25 == 0) controller.pause().stop().restart().start().resume(); // back on my orders
            return rows(list).getCount() > 0 && ((DaDiOrderListModel) rows(list).getItem(0)).getAppraiseStatus() == 1;
        });
        AccountJobsTest.pause();
        rows(list).getView(0, null, list).findViewById(R.id.ivEvaluation).performClick();
        EvaluatedActivity evaluated = next(EvaluatedActivity.class);
        await("the evaluation shown", () -> AccountJobsTest.text(evaluated.getWindow().getDecorView()).contains("画面震撼，座椅舒服"));
        assertEquals(orderNo, ((DaDiOrderListModel) rows(list).getItem(0)).getOrderNo());
        EvaluatedModel shown = ((EvaluatedAdapter) ((RecyclerView) evaluated.findViewById(R.id.rv_content)).getAdapter()).getItem(0);
        assertEquals(2, shown.getImgUrlList().size());
        try (InputStream uploaded = new URL(shown.getImgUrlList().get(0)).openStream()) {
            assertEquals(160, BitmapFactory.decodeStream(uploaded).getWidth()); // the picked photo, compressed and uploaded
        }
    }

    /** Taps the add-photo cell, chooses the album and picks its one photo, a real JPEG in the phone's media store. */
    static void pickPhoto(View add) throws Exception {
        File jpeg = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 60, 40));
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Photos.photo = jpeg.getPath();
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        AccountJobsTest.shadowApp().grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES); // allowed before
        touch(add);
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_album_selection));
        ActivityController<WechatImagePickerActivity> picker =
                Robolectric.buildActivity(WechatImagePickerActivity.class, AccountJobsTest.shadowApp().getNextStartedActivity()).setup();
        RecyclerView album = picker.get().findViewById(R.id.recyclerview);
        await("the album", () -> album.getChildCount() == 1);
        assertEquals(album.getChildAt(0).getWidth(), album.getChildAt(0).getHeight()); // a square cell
        touch(album.getChildAt(0));
        touch(picker.get().findViewById(R.id.button_apply));
        assertTrue(picker.get().isFinishing());
        picker.pause().stop().destroy(); // as the system does after finish()
    }

    /** The media store's images, as the phone's media provider answers them: one photo. */
    public static class Photos extends ContentProvider {
        static String photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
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
        String session = String.valueOf(LocalDate.now().plusDays(1).toEpochDay() * 100000 + 1);
        Map<String, String> q = new HashMap<>();
        q.put("sessionId", session);
        q.put("cinemaCode", "11050101");
        AtomicReference<Object> seats = new AtomicReference<>();
        new APIRequest().getSeatData(handler(seats), q);
        await("the seats", () -> seats.get() != null);
        DaDiSeatDetailModel free = null;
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
        new APIRequest().pay(1, handler(paid), pay);
        await("the payment", () -> paid.get() != null);
        assertTrue(String.valueOf(paid.get()), !String.valueOf(paid.get()).startsWith("error"));
        return (String) order.get();
    }

    static ListAdapter rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    static void tapLastStar(View bar) {
        long t = SystemClock.uptimeMillis();
        float x = bar.getWidth() - 1, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
