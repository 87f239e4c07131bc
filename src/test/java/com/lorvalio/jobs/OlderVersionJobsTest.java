package com.lorvalio.jobs;

import static com.lorvalio.jobs.FilmCinemaJobsTest.list;
import static com.lorvalio.jobs.FilmCinemaJobsTest.rows;
import static com.lorvalio.jobs.FilmCinemaJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the older version's screens (com.torretro.dadi), opened by intent: home tabs, sign-in, film detail, purchase. */
public class OlderVersionJobsTest extends AppTest {
    static final String PASSWORD = "385216";

    @Test
    public void homeTabsLoadFilmsEventsAndMine() {
        new FilmCinemaJobsTest().chooseCinema();
        signIn("13900000012");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("电影|活动|我的", text(home, R.id.tab_bt_1) + "|" + text(home, R.id.tab_bt_2) + "|" + text(home, R.id.tab_bt_3));
        ListView films = list(home, HitFilmFragment.class);
        await("the films", () -> rows(films).contains("星河远航"));

        home.findViewById(R.id.tab_bt_2).performClick();
        await("the events page", () -> home.findViewById(R.id.activity_webview) != null
                && (ClientUtil.getBaseUrl() + "event/home").equals(shadowOf((WebView) home.findViewById(R.id.activity_webview)).getLastLoadedUrl()));

        home.findViewById(R.id.tab_bt_3).performClick();
        await("the signed-in user", () -> home.findViewById(R.id.tv_user_mobile) != null && text(home, R.id.tv_user_mobile).contains("13900000012"));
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
        LocalDate said = LocalDate.now().minusDays(3); // the comment's time, its year left out within the current year
        assertTrue(rows(page), rows(page).contains(said.format(DateTimeFormatter.ofPattern(said.getYear() == LocalDate.now().getYear() ? "MM-dd" : "yyyy-MM-dd")) + "  20:11"));

        DetailActivity coming = detail("505", "雪国来信");
        await("the coming film", () -> text(coming, R.id.tv_look_count).endsWith("人想看"));
        int wants = Integer.parseInt(text(coming, R.id.tv_look_count).replace("人想看", ""));
        assertEquals(LocalDate.now().plusDays(6) + "|" + View.GONE, text(coming, R.id.tv_date) + "|" + coming.findViewById(R.id.rl_buy).getVisibility());
        coming.findViewById(R.id.tv_look).performClick();
        await("the want counted", () -> text(coming, R.id.tv_look_count).equals((wants + 1) + "人想看"));
        DetailActivity again = detail("505", "雪国来信"); // the backend holds the want
        await("the want read back", () -> text(again, R.id.tv_look_count).equals((wants + 1) + "人想看"));
        Thread.sleep(600); // taps 500 ms apart or less are dropped
        again.findViewById(R.id.tv_look).performClick();
        await("the want taken back", () -> text(again, R.id.tv_look_count).equals(wants + "人想看"));
    }

    /** Confirms seats into an order, locked until its expiry; Alipay (the billing stand-in) leaves it unpaid. */
    @Test
    public void seatOrderThenAlipayStaysUnpaid() throws Exception {
        signIn("13900000014");
        LocalDate day = LocalDate.now().plusDays(1);
        SeatSureBean sure = new SeatSureBean();
        sure.setCinemaid("11050101");
        sure.setShowid(String.valueOf(day.toEpochDay() * 100000 + 1)); // 星河远航, tomorrow 12:40-14:56
        OrderSeatBean seat = new OrderSeatBean();
        seat.setRowname("3");
        seat.setColname("5");
        sure.setSeatlist(new ArrayList<>(List.of(seat)));
        SeatSureActivity confirm = Robolectric.buildActivity(SeatSureActivity.class, intent(SeatSureActivity.class).putExtra("sure", sure)).setup().get();
        assertEquals("3排5座|13900000014", text(confirm, R.id.tv_seat) + "|" + text(confirm, R.id.et_phone));
        Thread.sleep(600); // taps 500 ms apart or less are dropped
        confirm.findViewById(R.id.tv_order).performClick();
        await("the order", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        EventOrderActivity pay = next(EventOrderActivity.class);
        await("the pay choices", () -> rows(pay.findViewById(R.id.lv_pay)).contains("支付宝支付"));
        assertTrue(text(pay, R.id.tv_need_pay), text(pay, R.id.tv_need_pay).matches("¥\\d+\\.\\d\\d"));
        assertTrue("no member card to pay with", !rows(pay.findViewById(R.id.lv_pay)).contains("会员卡"));
        DateTimeFormatter hm = DateTimeFormatter.ofPattern("MM月dd日 HH:mm");
        LocalDateTime expiry = LocalDateTime.now().plusMinutes(15);
        assertTrue(text(pay, R.id.tv_time), List.of(expiry.format(hm), expiry.minusMinutes(1).format(hm)).contains(text(pay, R.id.tv_time)));

        pay.findViewById(R.id.tv_gopay).performClick();
        await("the Alipay order string", () -> pay.findViewById(R.id.include_loading).getVisibility() == View.GONE);
        pay.sendBroadcast(new Intent(EventOrderActivity.ACTION_PAY_RETURN).setPackage(pay.getPackageName())); // back from Alipay
        shadowOf(Looper.getMainLooper()).idle();
        await("the order read again", () -> pay.findViewById(R.id.include_loading).getVisibility() == View.GONE);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("unpaid, yet " + started, !pay.isFinishing() && (started == null || !started.getComponent().getClassName().contains("PaySucceed")));

        SeatSureActivity order = Robolectric.buildActivity(SeatSureActivity.class, intent(SeatSureActivity.class).putExtra("orderId", pay.getIntent().getStringExtra("orderId"))).setup().get();
        await("the order awaiting payment", () -> "去支付".equals(text(order, R.id.tv_order)));
        assertEquals(day + " 12:40 - 14:56|3排5座", text(order, R.id.tv_date).replaceAll("(\\d+)年(\\d+)月(\\d+)日 ", "$1-$2-$3") + "|" + text(order, R.id.tv_seat));
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static DetailActivity detail(String id, String name) {
        return Robolectric.buildActivity(DetailActivity.class, intent(DetailActivity.class).putExtra("filmId", id).putExtra("filmName", name)).setup().get();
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

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
