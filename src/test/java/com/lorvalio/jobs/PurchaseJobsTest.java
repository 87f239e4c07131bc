package com.lorvalio.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.AppTest;
import com.lorvalio.R;
import com.lorvalio.business.filmSession.SessionActivity;
import com.lorvalio.business.home.acitivity.OrderActivity;
import com.lorvalio.business.home.acitivity.SelectSeatActivity;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The main flow: session, seats and lock, order confirmation, member-card payment, my orders and refund. */
@Config(qualifiers = "w360dp-h3000dp")
public class PurchaseJobsTest extends AppTest {

    @Before
    public void cinemaAndUser() {
        // as CinemaSelectActivity stores the chosen cinema
        String json = "{\"id\":1001,\"name\":\"示例影城(朝阳店)\",\"unifiedCode\":\"11050101\",\"activated\":true}";
        SharedPreferenceManager.setChooseCinemaJson(json);
        APIRequest.getInstance().setCinemaModel(JsonParser.parse(json, DadiCinemaModel.class));
        APIRequest.getToken(); // as the launcher does before anything else
        await("the app token", () -> !android.text.TextUtils.isEmpty(SharedPreferenceManager.getToken()));
        login("13800000001");
    }

    /** Opens the session list for the cinema, taps the first showtime and returns the seat screen, loaded. */
    static SelectSeatActivity seatScreen() {
        IntentUtil.gotoSessionPage(RuntimeEnvironment.getApplication(), null, true);
        SessionActivity sessions = next(SessionActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        settle("the showtimes", () -> (list[0] = shown(sessions.getWindow().getDecorView(), R.id.rv_session)) != null
                && list[0].getChildCount() > 0 || System.currentTimeMillis() > 0 && sessions.findViewById(R.id.vp_content).getParent() != null && dump(sessions));
        ViewGroup vpParent = (ViewGroup) sessions.findViewById(R.id.vp_content).getParent();
        for (int i = 0; i < vpParent.getChildCount(); i++) System.out.println("DBG2 " + vpParent.getChildAt(i).getClass().getSimpleName() + " " + vpParent.getChildAt(i).getHeight());
        list[0].getChildAt(0).performClick();
        SelectSeatActivity seat = next(SelectSeatActivity.class);
        settle("the seat map", () -> seat.findViewById(R.id.tvTwo).isEnabled());
        return seat;
    }

    /** The first shown RecyclerView with the id that holds rows (the date pages of the ViewPager2). */
    static RecyclerView shown(View v, int id) {
        if (v.getId() == id) System.out.println("DBG rv shown=" + v.isShown() + " w=" + v.getWidth() + " h=" + v.getHeight() + " children=" + ((RecyclerView) v).getChildCount() + " items=" + ((RecyclerView) v).getAdapter().getItemCount() + chain(v));
        if (v.getId() == id && v.isShown() && ((RecyclerView) v).getChildCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = shown(((ViewGroup) v).getChildAt(i), id);
            if (r != null) return r;
        }
        return null;
    }

    static int dumps; static boolean dump(SessionActivity a) { if (dumps++ % 100 != 99) return false; ViewGroup g = (ViewGroup) a.findViewById(R.id.vp_content).getParent(); for (int i = 0; i < g.getChildCount(); i++) System.out.println("DBG2 " + (g.getChildAt(i).getId() > 0 ? a.getResources().getResourceEntryName(g.getChildAt(i).getId()) : "-") + " " + (g.getChildAt(i) instanceof ViewGroup ? ((ViewGroup) g.getChildAt(i)).getChildCount() : -1) + g.getChildAt(i).getClass().getSimpleName() + " " + g.getChildAt(i).getHeight()+" "+g.getChildAt(i).getVisibility()); return false; }
    static String chain(View v) { String s = ""; for (View p = v; p != null && p.getParent() instanceof View; p = (View) p.getParent()) s += " < " + p.getClass().getSimpleName() + ":" + p.getHeight() + (p.getVisibility()==0?"":"/"+p.getVisibility()); return s; }

    @Test
    public void chooseSessionAndLockSeats() {
        SelectSeatActivity seat = seatScreen();
        seat.findViewById(R.id.tvTwo).performClick();
        TextView confirm = seat.findViewById(R.id.tvConfirm);
        assertEquals("确认选座", confirm.getText().toString());
        confirm.performClick();
        OrderActivity order = nextAfter("the lock", OrderActivity.class);
        assertNotNull(order);
    }

    /** Like await, also letting the clock run so that layout passes and posted frames happen. */
    static void settle(String what, java.util.function.BooleanSupplier c) {
        await(what, () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return c.getAsBoolean();
        });
    }

    /** Seat screen, the two recommended seats locked: the order screen with its first price. */
    static OrderActivity orderScreen() {
        SelectSeatActivity seat = seatScreen();
        seat.findViewById(R.id.tvTwo).performClick();
        seat.findViewById(R.id.tvConfirm).performClick();
        OrderActivity order = nextAfter("the lock", OrderActivity.class);
        settle("the price", () -> order.findViewById(R.id.tvPay).isEnabled() && text(order, R.id.tvNeedPay).length() > 0);
        return order;
    }

    static String text(android.app.Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    @Test
    public void confirmOrderWithCouponCardAndGoods() {
        OrderActivity order = orderScreen();
        System.out.println("DBG3 pay=" + text(order, R.id.tvNeedPay) + " ticketAct=" + text(order, R.id.tvTicketAmount) + " coupon=" + text(order, R.id.tvCouponAmount) + "/" + text(order, R.id.tvCouponCanUseNum));
        android.widget.ListView goods = order.findViewById(R.id.lvOrder);
        System.out.println("DBG3 goods rows=" + goods.getChildCount() + " shown=" + goods.isShown());
        goods.getChildAt(0).findViewById(R.id.iv_add).performClick();
        String before = text(order, R.id.tvNeedPay);
        settle("the goods price", () -> !before.equals(text(order, R.id.tvNeedPay)));
        System.out.println("DBG3 pay=" + text(order, R.id.tvNeedPay));
    }

    static <T extends android.app.Activity> T nextAfter(String what, Class<T> type) {
        await(what, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }
}
