package com.lorvalio.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.AppTest;
import com.lorvalio.R;
import com.lorvalio.business.filmSession.SessionActivity;
import com.lorvalio.business.home.acitivity.*;
import com.lorvalio.business.my.activity.MyOrderActivity;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.model.entity.my.DaDiOrderListModel;
import com.lorvalio.model.entity.home.seat.DaDiSeatDetailModel;
import com.lorvalio.model.entity.home.seat.DaDiSeatModel;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmListModel;
import com.lorvalio.newversion.bean.ApiChangeGoodsBean;
import com.lorvalio.newversion.bean.DaDiCardPageBean;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.JsonParser;
import com.lorvalio.view.SeatTable;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The main flow through the app's screens: session, seats and lock, order confirmation, member-card payment, my orders and refund. */
@Config(qualifiers = "w360dp-h3000dp")
public class PurchaseJobsTest extends AppTest {
    static long sessionId;

    @Before
    public void cinemaAndUser() {
        String json = "{\"id\":1001,\"name\":\"示例影城(朝阳店)\",\"unifiedCode\":\"11050101\",\"activated\":true}";
        SharedPreferenceManager.setChooseCinemaJson(json); // as CinemaSelectActivity stores the chosen cinema
        APIRequest.getInstance().setCinemaModel(JsonParser.parse(json, DadiCinemaModel.class));
        AtomicReference<Object> token = new AtomicReference<>();
        APIRequest.getInstance().getToken(handler(token)); // as LaunchActivity does first
        await("the app token", () -> token.get() != null);
        SharedPreferenceManager.setToken((String) token.get());
        login("13800000001");
        AtomicReference<Object> cancelled = new AtomicReference<>(); // an order left unpaid by an earlier test
        APIRequest.getInstance().getCancelNotPayOrder(handler(cancelled), new HashMap<>());
        await("the unpaid orders cancelled", () -> cancelled.get() != null);
    }

    @Test
    public void chooseSessionAndLockSeats() {
        SelectSeatActivity seat = seatScreen();
        int taken = taken();
        seat.findViewById(R.id.tvTwo).performClick();
        TextView confirm = seat.findViewById(R.id.tvConfirm);
        assertEquals("确认选座", confirm.getText().toString());
        confirm.performClick();
        OrderActivity order = nextAfter("the lock", OrderActivity.class);
        assertEquals(taken + 2, taken());
        assertFalse(order.getIntent().getBundleExtra("bundle").getString("orderNo").isEmpty());
    }

    @Test
    public void confirmOrderWithCouponCardAndGoods() {
        OrderActivity order = orderScreen();
        String tickets = text(order, R.id.tvNeedPay);
        // goods: "+" on the first snack of the list
        ViewGroup goods = order.findViewById(R.id.lvOrder);
        settle("the snacks", () -> goods.getChildCount() > 0 && goods.getChildAt(0).findViewById(R.id.iv_add).hasOnClickListeners());
        goods.getChildAt(0).findViewById(R.id.iv_add).performClick();
        String withGoods = priceAfter(order, tickets);
        // the member-card price: the ticket activity dialog, the card's row, confirm
        order.findViewById(R.id.itemTicketActivity).performClick();
        RecyclerView[] acts = new RecyclerView[1];
        settle("the card offers", () -> (acts[0] = find(order.getWindow().getDecorView(), R.id.rv_activity_list)) != null && acts[0].getChildCount() > 0);
        acts[0].getChildAt(0).performClick();
        acts[0].getRootView().findViewById(R.id.btn_sure).performClick();
        String withCard = priceAfter(order, withGoods);
        assertTrue(text(order, R.id.tvTicketAmount).startsWith("已减"));
        // a coupon, ticked on the coupon screen, whose result the order screen receives
        tap(order.findViewById(R.id.itemCouponActivity));
        SelectCouponActivity coupons = next(SelectCouponActivity.class);
        View[] row = new View[1];
        settle("the coupons", () -> (row[0] = find(coupons.getWindow().getDecorView(), R.id.couponItemLayout)) != null);
        row[0].performClick();
        tap(coupons.findViewById(R.id.tvConfirmSelectCoupon));
        shadowOf(order).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        String withCoupon = priceAfter(order, withCard);
        assertEquals("已减10元｜已选1张", text(order, R.id.tvCouponAmount));
        assertEquals(num(withCard) - 10, num(withCoupon), 0.001);
        assertTrue(num(withGoods) > num(tickets) && num(withCard) < num(withGoods));
        // confirm: the pay screen asks for that amount
        tap(order.findViewById(R.id.tvPay));
        OrderPayActivity pay = nextAfter("the confirmation", OrderPayActivity.class);
        assertEquals(num(withCoupon), num(text(pay, R.id.tvNeedPay)), 0.001);
    }

    @Test
    public void payByMemberCard() {
        double balance = balance("8800000001");
        OrderDetailActivity detail = paidOrder();
        assertEquals(balance - amount, balance("8800000001"), 0.001);
        settle("the order detail", () -> text(detail, R.id.tvOrderPrice).length() > 1);
        System.out.println("DBG " + text(detail, R.id.tvOrderPrice) + " / " + text(detail, R.id.tvOrder_status_order));
    }

    @Test
    public void myOrdersDetailAndRefund() {
        OrderDetailActivity paid = paidOrder();
        String orderNo = paid.getIntent().getBundleExtra("bundle").getString("orderNo");
        int taken = taken();
        IntentUtil.gotoOrderList(paid, null, -1);
        MyOrderActivity orders = next(MyOrderActivity.class);
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.mListView)).getRefreshableView();
        settle("the order list", () -> list.getAdapter().getCount() > list.getHeaderViewsCount());
        int first = list.getHeaderViewsCount();
        assertEquals(orderNo, ((DaDiOrderListModel) list.getAdapter().getItem(first)).getOrderNo());
        try { Thread.sleep(350); } catch (InterruptedException e) { throw new AssertionError(e); }
        list.performItemClick(list.getChildAt(first), first, 0);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        settle("the order detail", () -> text(detail, R.id.tvOrderNum).equals(orderNo));
        System.out.println("DBG " + text(detail, R.id.tvOrderPrice) + " / " + text(detail, R.id.tvOrder_status_order));
        assertEquals(amount, num(text(detail, R.id.tvOrderPrice)), 0.001);
        tap(detail.findViewById(R.id.rlRefund));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_right).performClick();
        settle("the refund", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_right) == null);
        assertEquals(taken - 2, taken());
    }

    // ---------------------------------------------------------------- rules

    /** The seat table takes at most 6 seats an order: a 7th tap is refused with the app's message. */
    @Test
    public void seatSelectionLimit() {
        SelectSeatActivity seat = seatScreen();
        seat.findViewById(R.id.tvSix).performClick();
        SeatTable table = seat.findViewById(R.id.seatTableView);
        assertTrue("a 7th seat is refused", table.removeLoveSeat(0, 0, false));
        assertEquals("最多只能选择6个", ShadowToast.getTextOfLatestToast());
        assertEquals(6, ((RecyclerView) seat.findViewById(R.id.rv_choose_seat)).getAdapter().getItemCount());
    }

    /** Seats that leave a single free seat between them are not locked: the seat screen says so and stays. */
    @Test
    public void seatsMayNotLeaveASingleGap() {
        SelectSeatActivity seat = seatScreen();
        SeatTable table = seat.findViewById(R.id.seatTableView);
        assertFalse(table.removeLoveSeat(0, 2, false)); // taps on row 1, seats 3 and 5
        assertFalse(table.removeLoveSeat(0, 4, false));
        tap(seat.findViewById(R.id.tvConfirm));
        assertEquals("中间有空座", ShadowToast.getTextOfLatestToast());
        settle("a possible lock", () -> true);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** A confirmed amount other than the one the screen calculated stops before payment and asks the user. */
    @Test
    public void confirmedAmountMustMatchTheCalculatedPrice() {
        OrderActivity order = orderScreen();
        GoodsBean snack = (GoodsBean) ((ListView) order.findViewById(R.id.lvOrder)).getAdapter().getItem(0);
        ApiChangeGoodsBean more = new ApiChangeGoodsBean(); // the order changes on the server after the price was shown
        more.isAdd = true;
        more.orderNo = order.getIntent().getBundleExtra("bundle").getString("orderNo");
        more.goodsCode = snack.getGoodsCode();
        more.cinema = "11050101";
        AtomicReference<Object> changed = new AtomicReference<>();
        APIRequest.getInstance().changeGoods(handler(changed), more);
        await("the change", () -> changed.get() != null);
        tap(order.findViewById(R.id.tvPay));
        settle("the price-change dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tvContent)).getText().toString().startsWith("订单金额有变动"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    // ---------------------------------------------------------------- the way there

    static double amount;

    /** Opens the session list as IntentUtil does, taps the first showtime and returns the seat screen, loaded. */
    static SelectSeatActivity seatScreen() {
        IntentUtil.gotoSessionPage(RuntimeEnvironment.getApplication(), null, true);
        SessionActivity sessions = next(SessionActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        int[] k = {0};
        settle("the showtimes", () -> { if (k[0]++ % 60 == 59) dbg(sessions.getWindow().getDecorView(), ""); return (list[0] = find(sessions.getWindow().getDecorView(), R.id.rv_session)) != null && list[0].getChildCount() > 0; });
        list[0].getChildAt(0).performClick();
        SelectSeatActivity seat = next(SelectSeatActivity.class);
        sessionId = ((DaDiSessionFilmListModel) seat.getIntent().getBundleExtra("bundle").getSerializable("DaDiSessionFilmListModel")).getSessionId();
        settle("the seat map", () -> seat.findViewById(R.id.ll_seat_info).getVisibility() == View.VISIBLE);
        return seat;
    }

    /** The seat screen with the two recommended seats locked: the order screen with its first price. */
    static OrderActivity orderScreen() {
        SelectSeatActivity seat = seatScreen();
        seat.findViewById(R.id.tvTwo).performClick();
        seat.findViewById(R.id.tvConfirm).performClick();
        OrderActivity order = nextAfter("the lock", OrderActivity.class);
        settle("the price", () -> order.findViewById(R.id.tvPay).isEnabled() && text(order, R.id.tvNeedPay).length() > 0);
        return order;
    }

    /** An order confirmed and paid with the member card (the pay screen's default): its detail screen. */
    static OrderDetailActivity paidOrder() {
        OrderActivity order = orderScreen();
        amount = num(text(order, R.id.tvNeedPay));
        tap(order.findViewById(R.id.tvPay));
        OrderPayActivity pay = nextAfter("the confirmation", OrderPayActivity.class);
        settle("the pay ways", () -> ((ViewGroup) pay.findViewById(R.id.mListView)).getChildCount() > 2);
        tap(pay.findViewById(R.id.tvOrderConfirmPay));
        return nextAfter("the payment", OrderDetailActivity.class);
    }

    /** Seats of the session that the seat map shows as taken. */
    static int taken() {
        AtomicReference<Object> got = new AtomicReference<>();
        Map<String, String> map = new HashMap<>();
        map.put("cinemaCode", "11050101");
        map.put("sessionId", String.valueOf(sessionId));
        APIRequest.getInstance().getSeatData(handler(got), map);
        await("the seat map", () -> got.get() != null);
        int n = 0;
        for (DaDiSeatDetailModel s : ((DaDiSeatModel) got.get()).getSeats()) if ("L".equals(s.getStatus())) n++;
        return n;
    }

    /** The card's balance, as the app's card list reads it. */
    static double balance(String cardNo) {
        AtomicReference<Object> got = new AtomicReference<>();
        APIRequest.getInstance().getUserCardList(handler(got), new HashMap<>());
        await("the cards", () -> got.get() != null);
        for (DaDiCardModel c : ((DaDiCardPageBean) got.get()).getCardBySchemeResultVOS())
            if (cardNo.equals(c.getCardNo())) return c.getAmount();
        throw new AssertionError("no card " + cardNo);
    }

    static String priceAfter(OrderActivity order, String before) {
        settle("a new price", () -> !before.equals(text(order, R.id.tvNeedPay)));
        return text(order, R.id.tvNeedPay);
    }

    /** Like await, also letting the clock run so that layout passes and posted frames happen. */
    static void settle(String what, BooleanSupplier c) {
        await(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return c.getAsBoolean();
        });
    }

    static <T extends Activity> T nextAfter(String what, Class<T> type) {
        settle(what, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    /** A tap as a user makes it: not within the app's fast-click window (ClickUtil) of the last one. */
    static void tap(View v) {
        try { Thread.sleep(350); } catch (InterruptedException e) { throw new AssertionError(e); }
        assertTrue(v.performClick());
    }

    /** The first shown view with the id (in a ViewPager2 only the current page's). */
    @SuppressWarnings("unchecked")
    static <V extends View> V find(View v, int id) {
        if (v.getId() == id && v.isShown()) return (V) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            V r = find(((ViewGroup) v).getChildAt(i), id);
            if (r != null) return r;
        }
        return null;
    }

    static void dbg(View v, String ind) {
        if (v.getId() == R.id.rv_session || v.getId() == R.id.vp_content || v.getId() == R.id.mErrorView) System.out.println("DBG6 " + ind + v.getClass().getSimpleName() + " shown=" + v.isShown() + " h=" + v.getHeight() + (v instanceof RecyclerView ? " ch=" + ((RecyclerView) v).getChildCount() + " items=" + (((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount()) : "") + (v instanceof androidx.viewpager2.widget.ViewPager2 ? " cur=" + ((androidx.viewpager2.widget.ViewPager2) v).getCurrentItem() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dbg(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    static double num(String s) { return Double.parseDouble(s.replaceAll("[^0-9.]", "")); }
}
