package com.lorvalio.jobs;

import static com.lorvalio.jobs.FilmCinemaJobsTest.rows;
import static com.lorvalio.jobs.FilmCinemaJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorvalio.AppTest;
import com.lorvalio.R;
import com.lorvalio.stub.BackendServer;
import com.lorvalio.business.my.activity.WebViewActivity;
import com.torretro.dadi.core.ClientUtil;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.model.CreateOrderBean;
import com.torretro.dadi.model.OrderSeatBean;
import com.torretro.dadi.model.SeatSureBean;
import com.torretro.dadi.ui.activity.CinemaDetailActivity;
import com.torretro.dadi.ui.activity.CityLocationActivity;
import com.torretro.dadi.ui.activity.DetailActivity;
import com.torretro.dadi.ui.activity.EventOrderActivity;
import com.torretro.dadi.ui.activity.ForgetPasswordActivity;
import com.torretro.dadi.ui.activity.GuideActivity;
import com.torretro.dadi.ui.activity.HomeActivity;
import com.torretro.dadi.ui.activity.MainActivity;
import com.torretro.dadi.ui.activity.MapActivity;
import com.torretro.dadi.ui.activity.RechargeOrderActivity;
import com.torretro.dadi.ui.activity.SeatSureActivity;
import com.torretro.dadi.ui.activity.SendCommentActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the older version's screens (com.torretro.dadi), opened by intent: home tabs, sign-in, film detail, purchase. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured, as a finger's taps need
public class OlderVersionJobsTest extends AppTest {
    static final String PASSWORD = "385216";

    /** A first start: the guide, then the city and cinema choice, which returns to the home under it; its film tab opens a film. */
    @Test
    public void homeTabsLoadFilmsEventsAndMine() {
        HomeActivity home = firstStart();
        Dialog upgrade = passUpgrade();
        assertEquals("忽略", ((TextView) upgrade.findViewById(R.id.dialog_tv_left)).getText().toString());
        assertTrue(!upgrade.isShowing() && !home.isFinishing());
        assertEquals("电影|活动|我的", text(home, R.id.tab_bt_1) + "|" + text(home, R.id.tab_bt_2) + "|" + text(home, R.id.tab_bt_3));
        ListView films = home.findViewById(R.id.lv_film);
        await("the cinema's films", () -> rows(films).contains("星河远航") && text(home, R.id.btn_left).equals("示例影城(朝阳店)"));
        assertTrue(rows(films), rows(films).contains("星河远航|9.2分|") && rows(films).contains("山海之间|8.8分|")); // the seed's scores
        touch(((ViewGroup) home.findViewById(R.id.slider)).getChildAt(0)); // the ad above the films
        assertEquals(WebViewActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        touch(home.findViewById(R.id.btn_future)); // the tabs and rows as a finger taps them
        assertTrue(rows(films), rows(films).contains("雪国来信") && !rows(films).contains("星河远航"));
        touch(home.findViewById(R.id.btn_now));
        touch(row(films, "星河远航"));
        await("the film", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("501", next(DetailActivity.class).getIntent().getStringExtra("filmId"));
        register(loginScreen(home), "13900000012");

        touch(home.findViewById(R.id.tab_bt_2));
        await("the events page", () -> home.findViewById(R.id.activity_webview) != null
                && (ClientUtil.getBaseUrl() + "event/home").equals(shadowOf((WebView) home.findViewById(R.id.activity_webview)).getLastLoadedUrl()));

        touch(home.findViewById(R.id.tab_bt_3));
        await("the signed-in user", () -> home.findViewById(R.id.tv_user_mobile) != null && text(home, R.id.tv_user_mobile).contains("13900000012"));
    }

    @Test
    public void cinemaDetailAndMap() {
        HomeActivity home = firstStart();
        home.showCinemaDetail(null); // the handler of an onClick that no layout of the older screens names (none to touch)
        CinemaDetailActivity cinema = next(CinemaDetailActivity.class);
        await("the cinema", () -> text(cinema, R.id.tv_address).equals("北京市朝阳区示例路1号3层"));
        assertEquals("IMAX、3D、VIP|010-60000001", text(cinema, R.id.tv_hall) + "|" + text(cinema, R.id.tv_telephone));
        touch(cinema.findViewById(R.id.btn_look_map));
        MapActivity map = next(MapActivity.class);
        assertTrue(!map.isFinishing() && ((ViewGroup) map.findViewById(R.id.map)).getChildAt(0) instanceof MapView);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the map is seen", ((ViewGroup) map.findViewById(R.id.map)).getChildAt(0).getHeight() > 0);
        RegeocodeAddress place = new RegeocodeAddress(); // AMap's online search (unreachable here): its answer for the cinema's point
        place.setFormatAddress("北京市朝阳区示例路1号");
        map.onRegeocodeSearched(new RegeocodeResult(null, place), AMapException.CODE_AMAP_SUCCESS);
        assertEquals("北京市朝阳区示例路1号附近", ShadowToast.getTextOfLatestToast());
    }

    /** The home's 现在升级 downloads the update and hands it to the installer as a content uri, as Android 7 and newer need. */
    @Test
    public void upgradeNowOpensTheInstaller() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        await("the upgrade offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ll_right)); // 现在升级
        await("the installer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + "|content", install.getAction() + "|" + install.getData().getScheme());
        try (java.io.InputStream apk = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install.getData())) {
            assertEquals('P', apk.read()); // the zip the backend served
        }
    }

    /** A download that fails (here the connection is refused) is told, and its progress notification goes. */
    @Test
    public void aFailedUpgradeDownloadIsTold() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        await("the upgrade offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        int port = backend.port();
        backend.stop();
        try {
            touch(ShadowDialog.getLatestDialog().findViewById(R.id.ll_right)); // 现在升级
            await("the failure", () -> ShadowToast.showedToast("下载失败"));
        } finally {
            backend = BackendServer.start(port);
        }
        assertEquals(0, shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    /** An unknown number can't sign in; registered with an SMS code, it can, and again after a password reset with the new one. */
    @Test
    public void signInAfterRegistering() {
        HomeActivity home = home().get();
        UserLoginActivity login = loginScreen(home);
        signIn(login, "13900000011", PASSWORD);
        await("the refusal", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!login.isFinishing() && !UserManager.getInstance().isLogin());

        register(login, "13900000011");
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("13900000011", UserManager.getInstance().getMobile());

        touch(home.findViewById(R.id.tab_bt_4)); // 设置's 退出登录, then a sign-in again from the mine tab
        touch(home.findViewById(R.id.tv_logout));
        assertTrue(!UserManager.getInstance().isLogin());
        login = loginScreen(home);
        touch(login.findViewById(R.id.tv_forget_password));
        ForgetPasswordActivity reset = next(ForgetPasswordActivity.class);
        type(reset, R.id.et_phone_number, "13900000011");
        touch(reset.findViewById(R.id.btn_get_auth_code));
        await("the SMS code", () -> backend.sentCode("13900000011") != null);
        for (int id : new int[] {R.id.et_auth_code, R.id.et_password, R.id.et_confirm_password}) type(reset, id, id == R.id.et_auth_code ? backend.sentCode("13900000011") : "702394");
        touch(reset.findViewById(R.id.btn_register));
        await("the reset", reset::isFinishing);
        signIn(login, "13900000011", "702394");
        await("the sign-in with the new password", login::isFinishing);
    }

    @Test
    public void filmDetailWithCommentsAndWant() throws Exception {
        register(loginScreen(home().get()), "13900000013");
        DetailActivity showing = detail("501", "星河远航");
        ListView page = showing.findViewById(R.id.lv_comment);
        await("the comments", () -> rows(page).contains("画面非常震撼"));
        assertEquals(LocalDate.now().minusDays(20).toString() + "|2D/3D/IMAX3D|136分钟",
                text(showing, R.id.tv_date) + "|" + text(showing, R.id.tv_edition) + "|" + text(showing, R.id.tv_duration));
        assertEquals(View.VISIBLE + "|9.2", showing.findViewById(R.id.rl_buy).getVisibility() + "|" + text(showing, R.id.tv_point));
        LocalDate said = LocalDate.now().minusDays(3); // the comment's time, its year left out within the current year
        assertTrue(rows(page), rows(page).contains(said.format(DateTimeFormatter.ofPattern(said.getYear() == LocalDate.now().getYear() ? "MM-dd" : "yyyy-MM-dd")) + "  20:11"));

        DetailActivity coming = detail("505", "雪国来信");
        await("the coming film", () -> text(coming, R.id.tv_look_count).endsWith("人想看"));
        int wants = Integer.parseInt(text(coming, R.id.tv_look_count).replace("人想看", ""));
        assertEquals(3310 + 20, wants); // the seed's want count, which FilmBean.getFollowcnt shows 20 higher
        assertEquals(LocalDate.now().plusDays(6) + "|" + View.GONE, text(coming, R.id.tv_date) + "|" + coming.findViewById(R.id.rl_buy).getVisibility());
        touch(coming.findViewById(R.id.tv_look));
        await("the want counted", () -> text(coming, R.id.tv_look_count).equals((wants + 1) + "人想看"));
        DetailActivity again = detail("505", "雪国来信"); // the backend holds the want
        await("the want read back", () -> text(again, R.id.tv_look_count).equals((wants + 1) + "人想看"));
        Thread.sleep(600); // taps 500 ms apart or less are dropped
        touch(again.findViewById(R.id.tv_look));
        await("the want taken back", () -> text(again, R.id.tv_look_count).equals(wants + "人想看"));

        Thread.sleep(600);
        ArrayList<View> write = new ArrayList<>();
        showing.getWindow().getDecorView().findViewsWithText(write, "写评论", View.FIND_VIEWS_WITH_TEXT);
        touch(write.get(0));
        SendCommentActivity send = next(SendCommentActivity.class);
        type(send, R.id.et_content, "老版本写的评论");
        Thread.sleep(600);
        touch(send.findViewById(R.id.tv_send));
        await("the comment sent", send::isFinishing);
        shadowOf(showing).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), null);
        await("the comment in the list", () -> rows(page).contains("老版本写的评论"));
    }

    /** A seeded card holder signs in with the seeded password; a recharge of the card reaches Alipay, which leaves it unpaid. */
    @Test
    public void cardHolderRechargesToPayment() {
        ActivityController<HomeActivity> back = home();
        HomeActivity home = back.get();
        UserLoginActivity login = loginScreen(home);
        signIn(login, "13800000001", PASSWORD);
        await("the sign-in", login::isFinishing);
        back.pause().resume(); // back on the mine tab
        await("the stored-value card's 充值", () -> home.findViewById(R.id.tv_recharge).getHeight() > 0);
        assertEquals("储值卡 余额300.00元", text(home, R.id.tv_user_card));
        touch(home.findViewById(R.id.tv_recharge));
        RechargeOrderActivity recharge = next(RechargeOrderActivity.class);
        await("the amounts", () -> rows(recharge.findViewById(R.id.lv_privilege)).contains("元"));
        touch(recharge.findViewById(R.id.tv_gopay));
        await("the Alipay order string", () -> recharge.findViewById(R.id.include_loading).getVisibility() == View.GONE);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("unpaid, yet " + started, !recharge.isFinishing() && started == null && "支付失败".equals(ShadowToast.getTextOfLatestToast())); // Alipay's answer
    }

    /** Confirms seats into an order, locked until its expiry; Alipay (the billing stand-in) leaves it unpaid. */
    @Test
    public void seatOrderThenAlipayStaysUnpaid() throws Exception {
        ActivityController<HomeActivity> back = home();
        HomeActivity home = back.get();
        register(loginScreen(home), "13900000014");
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
        type(confirm, R.id.et_phone, "13900000099"); // the tickets' phone, other than the account's
        Thread.sleep(600); // taps 500 ms apart or less are dropped
        touch(confirm.findViewById(R.id.tv_order));
        await("the order", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        EventOrderActivity pay = next(EventOrderActivity.class);
        await("the pay choices", () -> rows(pay.findViewById(R.id.lv_pay)).contains("支付宝支付"));
        assertTrue(text(pay, R.id.tv_need_pay), text(pay, R.id.tv_need_pay).matches("¥\\d+\\.\\d\\d"));
        assertTrue("no member card to pay with", !rows(pay.findViewById(R.id.lv_pay)).contains("会员卡"));
        DateTimeFormatter hm = DateTimeFormatter.ofPattern("MM月dd日 HH:mm");
        LocalDateTime expiry = LocalDateTime.now().plusMinutes(15);
        assertTrue(text(pay, R.id.tv_time), List.of(expiry.format(hm), expiry.minusMinutes(1).format(hm)).contains(text(pay, R.id.tv_time)));

        touch(pay.findViewById(R.id.tv_gopay));
        await("the Alipay order string", () -> pay.findViewById(R.id.include_loading).getVisibility() == View.GONE);
        pay.sendBroadcast(new Intent(EventOrderActivity.ACTION_PAY_RETURN).setPackage(pay.getPackageName())); // back from Alipay
        shadowOf(Looper.getMainLooper()).idle();
        await("the order read again", () -> pay.findViewById(R.id.include_loading).getVisibility() == View.GONE);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("unpaid, yet " + started, !pay.isFinishing() && (started == null || !started.getComponent().getClassName().contains("PaySucceed")));
        java.lang.reflect.Field read = EventOrderActivity.class.getDeclaredField("createOrderBean"); // the order as read again, whose phone a payment sends
        read.setAccessible(true);
        assertEquals("13900000099", ((CreateOrderBean) read.get(pay)).getOrder().getMobile());

        SeatSureActivity order = Robolectric.buildActivity(SeatSureActivity.class, intent(SeatSureActivity.class).putExtra("orderId", pay.getIntent().getStringExtra("orderId"))).setup().get();
        await("the order awaiting payment", () -> "去支付".equals(text(order, R.id.tv_order)));
        assertEquals(day + " 12:40 - 14:56|3排5座", text(order, R.id.tv_date).replaceAll("(\\d+)年(\\d+)月(\\d+)日 ", "$1-$2-$3") + "|" + text(order, R.id.tv_seat));

        back.pause().resume(); // back on the mine tab
        await("the order in the mine tab", () -> home.findViewById(R.id.lv_order) != null && rows(home.findViewById(R.id.lv_order)).contains("星河远航"));
        ListView orders = home.findViewById(R.id.lv_order);
        await("its row", () -> orders.getChildCount() > 1 && orders.getChildAt(1).getHeight() > 0); // below the refresh header
        assertTrue(rows(orders), rows(orders).contains("未支付"));
        touch(orders.getChildAt(1)); // the unpaid order opens its payment
        await("the payment", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null); // a list's tap is taken when the press ends
        assertEquals(pay.getIntent().getStringExtra("orderId"), next(EventOrderActivity.class).getIntent().getStringExtra("orderId"));
    }

    /** The older version's first start, from its MainActivity: the guide, then the city and cinema choice over the home it returns to. */
    static HomeActivity firstStart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("the guide", main::isFinishing);
        GuideActivity guide = next(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        swipe(pager);
        ViewGroup dots = guide.findViewById(R.id.ln_guide);
        int current = LaunchJobsTest.colourAt(dots.getChildAt(1)); // page 2's dot stands out from the others
        assertNotEquals(LaunchJobsTest.colourAt(dots.getChildAt(0)), current);
        assertNotEquals(LaunchJobsTest.colourAt(dots.getChildAt(2)), current);
        swipe(pager);
        assertEquals(2, pager.getCurrentItem());
        touch(guide.findViewById(R.id.btn_guide)); // shown on the last page
        CityLocationActivity choice = next(CityLocationActivity.class);
        ListView cities = choice.findViewById(R.id.lv_city), cinemas = choice.findViewById(R.id.lv_cinema);
        await("the cities", () -> rows(cities).contains("北京"));
        touch(row(cities, "北京"));
        await("the cinemas", () -> rows(cinemas).contains("示例影城(朝阳店)"));
        touch(row(cinemas, "示例影城(朝阳店)"));
        await("the choice", choice::isFinishing); // a list's tap is taken when the press ends
        return next(HomeActivity.class);
    }

    /** Passes by the home's offer of an optional upgrade with its 忽略. */
    static Dialog passUpgrade() {
        await("the upgrade offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog upgrade = ShadowDialog.getLatestDialog();
        touch(upgrade.findViewById(R.id.ll_left));
        return upgrade;
    }

    /** The home, past its upgrade offer, as the older version opens it once its cinema is chosen. */
    static ActivityController<HomeActivity> home() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        passUpgrade();
        return home;
    }

    /** The sign-in screen, from the home's mine tab and its 登录 / 注册. */
    static UserLoginActivity loginScreen(HomeActivity home) {
        touch(home.findViewById(R.id.tab_bt_3));
        await("登录 / 注册", () -> home.findViewById(R.id.btn_gologin) != null && home.findViewById(R.id.btn_gologin).isShown());
        touch(home.findViewById(R.id.btn_gologin));
        return next(UserLoginActivity.class);
    }

    /** The list's row on the screen that shows the text. */
    static View row(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (AccountJobsTest.text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text + " on the screen: " + rows(list));
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static DetailActivity detail(String id, String name) {
        return Robolectric.buildActivity(DetailActivity.class, intent(DetailActivity.class).putExtra("filmId", id).putExtra("filmName", name)).setup().get();
    }

    /** Signs in on the older sign-in screen; the number is new to the backend, so it registers first from its 注册. */
    static void register(UserLoginActivity login, String mobile) {
        touch(login.findViewById(R.id.btn_register));
        UserRegisterActivity register = next(UserRegisterActivity.class);
        type(register, R.id.et_phone_number, mobile);
        touch(register.findViewById(R.id.btn_get_auth_code));
        await("the SMS code", () -> backend.sentCode(mobile) != null);
        type(register, R.id.et_auth_code, backend.sentCode(mobile));
        type(register, R.id.et_password, PASSWORD);
        type(register, R.id.et_confirm_password, PASSWORD);
        touch(register.findViewById(R.id.btn_register));
        await("the registration", register::isFinishing);
        signIn(login, mobile, PASSWORD);
        await("the sign-in", login::isFinishing);
    }

    /** Types the number and password on the older sign-in screen and taps 登录. */
    static void signIn(UserLoginActivity login, String mobile, String password) {
        type(login, R.id.et_phone_number, mobile);
        type(login, R.id.et_password, password);
        touch(login.findViewById(R.id.btn_login));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
