package com.lorvalio.jobs;

import static com.lorvalio.jobs.FilmCinemaJobsTest.list;
import static com.lorvalio.jobs.FilmCinemaJobsTest.rows;
import static com.lorvalio.jobs.FilmCinemaJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalio.AppTest;
import com.lorvalio.R;
import com.lorvalio.business.home.fragment.HitFilmFragment;
import com.torretro.dadi.core.ClientUtil;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.model.OrderSeatBean;
import com.torretro.dadi.model.SeatSureBean;
import com.torretro.dadi.ui.activity.DetailActivity;
import com.torretro.dadi.ui.activity.EventOrderActivity;
import com.torretro.dadi.ui.activity.HomeActivity;
import com.torretro.dadi.ui.activity.SeatSureActivity;
import com.torretro.dadi.ui.activity.UserLoginActivity;
import com.torretro.dadi.ui.activity.UserRegisterActivity;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the older version's screens (com.torretro.dadi), opened by intent: home tabs, sign-in, film detail, purchase. */
public class OlderVersionJobsTest extends AppTest {
    static final String PASSWORD = "385216";

    @Test
    public void homeTabsLoadFilmsEventsAndMine() throws Exception {
        new FilmCinemaJobsTest().chooseCinema();
        signIn("13900000012");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("电影|活动|我的", text(home, R.id.tab_bt_1) + "|" + text(home, R.id.tab_bt_2) + "|" + text(home, R.id.tab_bt_3));
        ListView films = list(home, HitFilmFragment.class);
        await("the films", () -> rows(films).contains("星河远航"));

        tab(home, R.id.tab_bt_2);
        WebView events = home.findViewById(R.id.activity_webview);
        await("the events page", () -> (ClientUtil.getBaseUrl() + "event/home").equals(shadowOf(events).getLastLoadedUrl()));

        tab(home, R.id.tab_bt_3);
        await("the signed-in user", () -> text(home, R.id.tv_user_mobile).contains("13900000012"));
    }

    /** An unknown number can't sign in; registered with an SMS code, it can. */
    @Test
    public void signInAfterRegistering() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        type(login, R.id.et_phone_number, "13900000011");
        type(login, R.id.et_password, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        await("the refusal", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!login.isFinishing() && !UserManager.getInstance().isLogin());

        signIn("13900000011");
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("13900000011", UserManager.getInstance().getMobile());
    }

    @Test
    public void filmDetailWithCommentsAndWant() throws Exception {
        signIn("13900000013");
        DetailActivity showing = detail("501", "星河远航");
        ListView page = showing.findViewById(R.id.lv_comment);
        await("the comments", () -> rows(page).contains("画面非常震撼"));
        assertEquals(LocalDate.now().minusDays(20).toString() + "|2D/3D/IMAX3D|136分钟",
                text(showing, R.id.tv_date) + "|" + text(showing, R.id.tv_edition) + "|" + text(showing, R.id.tv_duration));
        assertEquals(View.VISIBLE, showing.findViewById(R.id.rl_buy).getVisibility());
        assertTrue(rows(page), rows(page).contains(LocalDate.now().getYear() + "-") || rows(page).contains((LocalDate.now().getYear() - 1) + "-"));

        DetailActivity coming = detail("505", "雪国来信");
        await("the coming film", () -> { System.out.println("DBG " + text(coming, R.id.tv_look_count) + "|" + rows(coming.findViewById(R.id.lv_comment))); return text(coming, R.id.tv_look_count).equals("3310人想看"); });
        assertEquals(View.GONE, coming.findViewById(R.id.rl_buy).getVisibility());
        coming.findViewById(R.id.tv_look).performClick();
        await("the want counted", () -> text(coming, R.id.tv_look_count).equals("3311人想看"));
        Thread.sleep(600); // taps 500 ms apart or less are dropped
        coming.findViewById(R.id.tv_look).performClick();
        await("the want taken back", () -> text(coming, R.id.tv_look_count).equals("3310人想看"));
    }

    /** Confirms seats into an order, which locks them until its expiry; Alipay (the billing stand-in) leaves it unpaid. */
    @Test
    public void seatOrderThenAlipayStaysUnpaid() throws Exception {
        signIn("13900000014");
        LocalDateTime start = LocalDate.now().plusDays(1).atTime(12, 40);
        SeatSureBean sure = new SeatSureBean();
        sure.setCinemaid("11050101");
        sure.setShowid(String.valueOf(LocalDate.now().plusDays(1).toEpochDay() * 100000 + 1)); // 星河远航, tomorrow 12:40
        sure.setFilmname("星河远航");
        sure.setDimen("2D");
        sure.setCinemaname("示例影城(朝阳店)");
        sure.setHallname("2号厅");
        sure.setStarttime(start.atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
        sure.setEndtime(sure.getStarttime() + 136 * 60);
        OrderSeatBean seat = new OrderSeatBean();
        seat.setRowname("3");
        seat.setColname("5");
        sure.setSeatlist(new ArrayList<>(java.util.List.of(seat)));
        SeatSureActivity confirm = Robolectric.buildActivity(SeatSureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SeatSureActivity.class).putExtra("sure", sure)).setup().get();
        assertEquals("3排5座", text(confirm, R.id.tv_seat));
        assertEquals("13900000014", text(confirm, R.id.et_phone));
        Thread.sleep(600);
        confirm.findViewById(R.id.tv_order).performClick();
        await("the order", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        EventOrderActivity pay = next(EventOrderActivity.class);
        await("the pay choices", () -> rows(pay.findViewById(R.id.lv_pay)).contains("支付宝支付"));
        assertTrue(text(pay, R.id.tv_need_pay), text(pay, R.id.tv_need_pay).matches("¥\\d+\\.\\d\\d"));
        DateTimeFormatter hm = DateTimeFormatter.ofPattern("MM月dd日 HH:mm");
        LocalDateTime expiry = LocalDateTime.now().plusMinutes(15);
        assertTrue(text(pay, R.id.tv_time), text(pay, R.id.tv_time).equals(expiry.format(hm)) || text(pay, R.id.tv_time).equals(expiry.minusMinutes(1).format(hm)));
        assertTrue("no member card to pay with", !rows(pay.findViewById(R.id.lv_pay)).contains("会员卡"));

        pay.findViewById(R.id.tv_gopay).performClick();
        Thread.sleep(500);
        pay.sendBroadcast(new Intent(EventOrderActivity.ACTION_PAY_RETURN).setPackage(pay.getPackageName())); // back from Alipay
        await("the order read again", () -> !pay.findViewById(R.id.tv_gopay).isShown() || text(pay, R.id.tv_need_pay).length() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Thread.sleep(1000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("unpaid: no pay-succeeded screen, got " + started, started == null || !started.getComponent().getClassName().contains("PaySucceed"));
        assertTrue(!pay.isFinishing());
    }

    static DetailActivity detail(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("filmId", id).putExtra("filmName", name);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /** Signs in on the older sign-in screen; the number is new to the backend, so it registers first on the register screen. */
    static void signIn(String mobile) {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        login.findViewById(R.id.btn_register).performClick();
        UserRegisterActivity register = next(UserRegisterActivity.class);
        type(register, R.id.et_phone_number, mobile);
        register.findViewById(R.id.btn_get_auth_code).performClick();
        await("the SMS code", () -> backend.sentCode(mobile) != null);
        type(register, R.id.et_auth_code, backend.sentCode(mobile));
        type(register, R.id.et_password, PASSWORD);
        type(register, R.id.et_confirm_password, PASSWORD);
        register.findViewById(R.id.btn_register).performClick();
        await("the registration", register::isFinishing);
        type(login, R.id.et_phone_number, mobile);
        type(login, R.id.et_password, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        await("the sign-in", login::isFinishing);
    }

    static void tab(Activity home, int id) throws InterruptedException {
        Thread.sleep(100);
        home.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
