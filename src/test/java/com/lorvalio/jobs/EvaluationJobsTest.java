package com.lorvalio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belreza.evaluated.EvaluatedActivity;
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

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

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
    public void evaluateAPaidOrderAndSeeIt() {
        login("13800000001");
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
