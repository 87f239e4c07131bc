/*
 * Drives the app's purchase screens end to end under Robolectric, with requests answered by the
 * server that APIRequest reaches. Each test opens a screen, calls touch on its views, and polls
 * with settle or await until the screen shows what an answer produces. The helpers chain into one
 * path: seatScreen goes from the session list to a loaded seat map, orderScreen locks two
 * recommended seats and waits for a price, and pay takes that order through the pay screen to its
 * detail. Two static fields carry state between helpers: seatScreen sets sessionId, which taken
 * reads, and pay sets amount, which later assertions compare against.
 */
package com.lorvalio.jobs;

import static org.junit.Assert.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.*;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvalio.AppTest;
import com.lorvalio.R;
import com.lorvalio.business.filmSession.GalleryAdapter;
import com.lorvalio.business.filmSession.SessionActivity;
import com.lorvalio.business.home.acitivity.*;
import com.lorvalio.business.my.activity.GameTicketsActivity;
import com.lorvalio.business.my.activity.MyOrderActivity;
import com.lorvalio.business.my.activity.WebViewActivity;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.model.entity.home.seat.*;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmListModel;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmModel;
import com.lorvalio.model.entity.my.DaDiOrderListModel;
import com.lorvalio.model.entity.param.NameAuthCookieParam;
import com.lorvalio.model.entity.param.confirmorder.FilmViewerVo;
import com.lorvalio.model.entity.sell.DaDiDeliverySellModel;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.newversion.bean.*;
import com.lorvalio.utils.*;
import com.lorvalio.utils.httputil.*;
import com.lorvalio.view.SeatTable;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The main flow on the app's screens: session, seats and lock, order confirmation, member-card payment, my orders and refund. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text has its real width: dialogs are as wide as their words
@Config(qualifiers = "w360dp-h3000dp")
public class PurchaseJobsTest extends AppTest {
    /**
     * Set by seatScreen from the seat screen's intent and read by taken(). Because it is static it
     * keeps the previous test's value, so taken() counts the right session only after seatScreen
     * has run in the current test.
     */
    static long sessionId;
    /**
     * Set by pay() from the order screen's tvNeedPay just before paying. The detail, refund and
     * balance checks all compare against it.
     */
    static double amount;

    /**
     * Runs before every test in a fixed order. The cinema is stored in preferences and also set on
     * APIRequest, so requests made from here on carry it. The user then logs in, and only after
     * that are unpaid orders cancelled, so that seats still locked by an earlier test do not skew
     * taken().
     */
    @Before
    public void cinemaAndUser() {
        // unifiedCode 11050101 is the same cinema code that taken() and the goods request further
        // down send.
        String json = "{\"id\":1001,\"name\":\"示例影城(朝阳店)\",\"unifiedCode\":\"11050101\",\"activated\":true}";
        SharedPreferenceManager.setChooseCinemaJson(json); // as CinemaSelectActivity keeps the chosen cinema
        APIRequest.getInstance().setCinemaModel(JsonParser.parse(json, DadiCinemaModel.class));
        login("13800000001");
        // An empty parameter map; ask blocks until the handler has received an answer, so the
        // cancellation is done before the test begins.
        ask(h -> APIRequest.getInstance().getCancelNotPayOrder(h, new HashMap<>())); // an earlier test's unpaid order
    }

    @After
    public void dropPendingRequests() { // so that no answer to this test's screens lands in the next test
        // AsyncHttpClient's cancelAllRequests with true also lets requests that are already
        // running be interrupted.
        APIRequest.getAsyncHttpClient().cancelAllRequests(true);
    }

    /**
     * Counts the seats marked taken, locks the two recommended seats, and expects the order screen
     * with a non-empty orderNo. It then checks that cancelling another cinema's unpaid orders
     * leaves this lock alone: with 40 seats taken before, 42 must be taken at the end.
     */
    @Test
    public void chooseSessionAndLockSeats() {
        SelectSeatActivity seat = seatScreen();
        int taken = taken();
        touch(seat.findViewById(R.id.tvTwo));
        assertEquals("确认选座", text(seat, R.id.tvConfirm));
        touch(seat.findViewById(R.id.tvConfirm));
        OrderActivity order = nextAfter("the lock", OrderActivity.class);
        assertFalse(order.getIntent().getBundleExtra("bundle").getString("orderNo").isEmpty());
        Map<String, String> other = new HashMap<>();
        other.put("cinemaCode", "31050101");
        // Had this call also cancelled the order just locked, the final count would fall back to
        // taken instead of taken + 2.
        ask(h -> APIRequest.getInstance().getCancelNotPayOrder(h, other)); // another cinema's unpaid orders only
        assertEquals(taken + 2, taken());
    }

    /**
     * Tickets at the member-card price (the server's pick when the order opens; unticked, 原价购票), a snack, then a ticket coupon,
     * which the card's offer excludes: closed, the offer stays; asked again and confirmed, the coupon is kept and the offer dropped,
     * so tickets and snack go at their standard prices. With a goods coupon too, paid by the member card: the order detail's ticket
     * and goods lines carry the two coupons, no card cut, and add up to what was paid.
     */
    @Test
    public void confirmOrderWithCouponCardAndGoods() {
        // Read before the order opens, so that after paying the card must be lower by exactly
        // amount.
        double balance = balance("8800000001");
        OrderActivity order = orderScreen();
        String withCard = text(order, R.id.tvNeedPay);
        assertTrue(text(order, R.id.tvTicketAmount).startsWith("已减")); // it opens at the member-card price, the server's pick
        String tickets = cardOffer(order, withCard); // the offer unticked: 原价购票
        assertEquals("1种活动可选", text(order, R.id.tvTicketCanUseNum));
        // Toggling the offer back on must restore exactly the first price, not some other
        // discount.
        assertEquals(withCard, cardOffer(order, tickets)); // and ticked again
        touch(snacks(order).getChildAt(0).findViewById(R.id.iv_add)); // "+" on the first snack
        // priceAfter polls until tvNeedPay differs from withCard, so the result is the price that
        // includes the snack.
        String withGoods = priceAfter(order, withCard);
        assertTrue(text(order, R.id.tvTicketAmount).startsWith("已减"));
        touch(order.findViewById(R.id.itemCouponActivity)); // coupons, ticked on the coupon screen
        // The coupon screen is built from the intent OrderActivity started. The controller is kept
        // so it can be paused and resumed later, when the unused-coupon screen above it closes.
        ActivityController<SelectCouponActivity> couponScreen = Robolectric.buildActivity(SelectCouponActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        SelectCouponActivity coupons = couponScreen.get();
        // The rows are filled in from a server answer, so the goods coupon row may be missing at
        // first.
        settle("the coupons", () -> couponRow(coupons, "卖品8元券") != null);
        touch(couponRow(coupons, "10元影票抵用券")); // not with the card's offer: the screen asks which to keep
        // Finding R.id.ok in the coupon screen's own window marks the question as shown. Its
        // absence at the later check marks it as closed.
        settle("the question", () -> coupons.getWindow().getDecorView().findViewById(R.id.ok) != null);
        ArrayList<View> asked = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the phrase. Exactly one such view
        // must be present, and it must be on screen.
        coupons.getWindow().getDecorView().findViewsWithText(asked, "不可同时使用", View.FIND_VIEWS_WITH_TEXT);
        assertTrue("the dialog says what it asks", asked.size() == 1 && asked.get(0).isShown());
        touch(coupons.getWindow().getDecorView().findViewById(R.id.iv_close)); // 关闭: the offer kept, the coupon not taken
        settle("the question closed", () -> coupons.getWindow().getDecorView().findViewById(R.id.ok) == null);
        touch(coupons.findViewById(R.id.tvUseCouponToKnow)); // 用券须知: the stand-in's picture, in a dialog
        // The first two parts wait for a dialog that has ivUseDetail, skipping any earlier dialog.
        // The last two require a BitmapDrawable that was not created from the default_film
        // resource, which means the loaded picture is in place.
        settle("the coupon tip's picture", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ivUseDetail) != null // not a loading dialog before it
                && ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.ivUseDetail)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && shadowOf(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.ivUseDetail)).getDrawable()).getCreatedFromResId() != R.mipmap.default_film);
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Integer arithmetic: with a screen decor 1080 px wide, the image must be at least 1080 *
        // 9 / 10 = 972 px wide.
        assertTrue("the tip is as wide as the screen, not a strip", tip.findViewById(R.id.ivUseDetail).getWidth() >= coupons.getWindow().getDecorView().getWidth() * 9 / 10);
        assertNotNull("the tip stands on its own background, not the dimmed screen", ((View) tip.findViewById(R.id.tvKnow).getParent()).getBackground());
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow));
        // getLatestDialog still returns a dismissed dialog, so isShowing() being false proves that
        // tapping tvKnow closed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        touch(coupons.findViewById(R.id.tvLookUnusedCoupon)); // the coupons not usable here: their screen renders
        ActivityController<UnuseCouponActivity> unused = Robolectric.buildActivity(UnuseCouponActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        touch(unused.get().findViewById(R.id.btnBack)); // its 返回 leaves it, back to the coupon choice
        // isFinishing only shows that finish() was called. The coupon screen underneath must not
        // be finishing along with it.
        assertTrue(unused.get().isFinishing() && !coupons.isFinishing());
        unused.pause().stop().destroy(); // as the system does after finish(); the coupon screen under it resumes
        // Pausing and then resuming runs the coupon screen's onPause and onResume, as it would
        // when it comes back into view.
        couponScreen.pause().resume();
        touch(couponRow(coupons, "10元影票抵用券")); // asked again, on the coupon screen
        settle("the question again", () -> coupons.getWindow().getDecorView().findViewById(R.id.ok) != null);
        touch(coupons.getWindow().getDecorView().findViewById(R.id.ok)); // 确定: the coupon kept, the card's offer dropped
        settle("the question answered", () -> coupons.getWindow().getDecorView().findViewById(R.id.ok) == null);
        touch(couponRow(coupons, "卖品8元券")); // matched with the snack by the server first
        // The tick is read from the resource id that ivCheck's drawable was created from. It
        // becomes ic_checked only after the server's match.
        settle("the goods coupon ticked", () -> shadowOf(((ImageView) couponRow(coupons, "卖品8元券").findViewById(R.id.ivCheck)).getDrawable()).getCreatedFromResId() == R.drawable.ic_checked);
        touch(coupons.findViewById(R.id.tvConfirmSelectCoupon));
        // Robolectric does not hand results back by itself. receiveResult passes the coupon
        // screen's result code and intent to the order screen's result handling.
        shadowOf(order).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        String withCoupon = priceAfter(order, withGoods);
        // 18 is the 10 off from the ticket coupon plus the 8 off from the goods coupon; 2 coupons
        // are chosen.
        assertEquals("已减18元｜已选2张", text(order, R.id.tvCouponAmount));
        assertEquals("1种活动可选", text(order, R.id.tvTicketCanUseNum)); // the card's offer no longer chosen
        // The member price is below the standard ticket price, and adding the snack raises the
        // total.
        assertTrue(num(withCard) < num(tickets) && num(withGoods) > num(withCard));
        OrderDetailActivity detail = pay(order);
        // pay() recorded amount from tvNeedPay, so it must equal the price shown after the coupons
        // were applied.
        assertEquals(num(withCoupon), amount, 0.001);
        assertEquals(balance - amount, balance("8800000001"), 0.001);
        settle("the order detail", () -> text(detail, R.id.tvOrderPrice).length() > 1);
        assertEquals(amount, num(text(detail, R.id.tvOrderPrice)), 0.001);
        double goods = num(text(detail, R.id.tvMerGoodsOriPrice)); // the snack at its standard price, above its member price
        // The snack's member price is the rise from withCard to withGoods. For example, 60 rising
        // to 75 means 15, and its standard price in the detail must be above that.
        assertTrue(goods > num(withGoods) - num(withCard));
        assertEquals(10, num(text(detail, R.id.tvTicketCouponPrice)), 0.001); // the ticket coupon only, no card cut
        // tickets is the ticket total without the card offer, so the ticket line must come to
        // tickets minus the 10 coupon.
        assertEquals(num(tickets) - 10, num(text(detail, R.id.tvTicketRealPayPrice)), 0.001);
        assertEquals(8, num(text(detail, R.id.tvMerGoodsCouponPrice)), 0.001); // the goods coupon only
        assertEquals(goods - 8, num(text(detail, R.id.tvMerGoodsRealPayPrice)), 0.001);
        assertEquals(amount, num(tickets) - 10 + goods - 8, 0.001); // the two lines add up to what was paid
        assertNull(detail.getWindow().getDecorView().findViewById(R.id.iv_close)); // no reward to show
    }

    /** The coupon screen opened as the network drops, then refreshed once it is back: each usable coupon is listed once. */
    @Test
    public void couponScreenRefreshedListsEachCouponOnce() {
        // Opens the coupon screen with no network, then restores the network and refreshes. The
        // list must hold as many rows as there are usable coupons, so a duplicate from the two
        // loads would fail the count.
        OrderActivity order = orderScreen();
        touch(order.findViewById(R.id.itemCouponActivity));
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager net = shadowOf(cm);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // Clearing the active network makes getActiveNetworkInfo return null. The coupon screen is
        // built at the next call while it is still null, and the saved info is put back before the
        // refresh.
        net.setActiveNetworkInfo(null);
        SelectCouponActivity coupons = next(SelectCouponActivity.class); // the no-network view
        net.setActiveNetworkInfo(online);
        touch(coupons.findViewById(R.id.tvRefresh));
        RecyclerView list = coupons.findViewById(R.id.mListView);
        settle("the coupons", () -> list.getChildCount() > 0);
        // Usable coupons as stored in AppRunTime's order parameters. The adapter's count must
        // match this exactly.
        long usable = com.lorvalio.app.AppRunTime.INSTANCE.getOrderParams().getCouponsList().stream().filter(c -> c.getUsable()).count();
        assertEquals(usable, list.getAdapter().getItemCount());
    }

    @Test
    public void myOrdersDetailAndRefund() {
        OrderDetailActivity paid = paidOrder();
        String orderNo = paid.getIntent().getBundleExtra("bundle").getString("orderNo");
        // Counted after paying, so the two paid seats are included; the refund must free exactly
        // those two.
        int taken = taken();
        IntentUtil.gotoOrderList(paid, null, -1);
        MyOrderActivity orders = next(MyOrderActivity.class);
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.mListView)).getRefreshableView();
        // The pull-to-refresh list has header views, so the first order sits at adapter position
        // first and not at 0.
        int first = list.getHeaderViewsCount();
        settle("the order list", () -> list.getAdapter().getItem(first) != null && list.getChildCount() > first);
        // The top order must be the one just paid.
        assertEquals(orderNo, ((DaDiOrderListModel) list.getAdapter().getItem(first)).getOrderNo());
        assertEquals("2张", ((TextView) list.getChildAt(first).findViewById(R.id.tvFilmNum)).getText().toString());
        touch(list.getChildAt(first)); // the list clicks its row once the row has shown as pressed
        OrderDetailActivity detail = nextAfter("the row's click", OrderDetailActivity.class);
        settle("the order detail", () -> text(detail, R.id.tvOrderNum).equals(orderNo));
        assertEquals(amount, num(text(detail, R.id.tvOrderPrice)), 0.001);
        touch(detail.findViewById(R.id.rlRefund));
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ll_right));
        // The refund answer replaces the two-button question with a notice that has only ll_left,
        // and that is what the condition waits for.
        settle("the refund", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_left) != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_right) == null); // its one-button notice
        // Refunding frees both seats, for example 42 taken before and 40 after.
        assertEquals(taken - 2, taken());
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ll_left)); // 确定 closes the detail, back to the list
        assertTrue(detail.isFinishing());
        // Tapping the same row again, the detail now shows the refunded order at its full paid
        // price.
        touch(list.getChildAt(first)); // opened again: refunded in full
        OrderDetailActivity refunded = nextAfter("the row's click", OrderDetailActivity.class);
        settle("the refunded order", () -> text(refunded, R.id.tvOrderNum).equals(orderNo));
        assertEquals(amount, num(text(refunded, R.id.tvOrderPrice)), 0.001);
    }

    /** A match order (type 9) in my orders opens its match tickets. */
    @Test
    public void myMatchOrder() {
        // Runs through the main screen's mine tab instead of IntentUtil, so the order list opens
        // the way that tab opens it.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get(); // my orders, as the mine tab opens them
        touch(main.findViewById(R.id.rb_mine));
        touch(main.findViewById(R.id.iv_my_order_bg));
        ListView list = ((PullToRefreshListView) next(MyOrderActivity.class).findViewById(R.id.mListView)).getRefreshableView();
        // getCount includes the header and footer views, so only a count above both of them means
        // orders have arrived.
        settle("the order list", () -> list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount()); // the orders, not only the list's header and footer
        int i = 0;
        while (!(list.getItemAtPosition(i) instanceof DaDiOrderListModel && ((DaDiOrderListModel) list.getItemAtPosition(i)).isMatch())) i++;
        int at = i;
        // A ListView only has child views for rows currently on screen, so the child index is the
        // item position minus the first visible position.
        settle("the match order's row", () -> list.getChildAt(at - list.getFirstVisiblePosition()) != null);
        View row = list.getChildAt(at - list.getFirstVisiblePosition());
        assertEquals("2张", ((TextView) row.findViewById(R.id.tvFilmNum)).getText().toString());
        touch(row);
        GameTicketsActivity game = nextAfter("the row's click", GameTicketsActivity.class);
        settle("the match", () -> text(game, R.id.tv_tickets_name).equals("城市足球联赛决赛观赛"));
        assertEquals("报名成功,等待开团", text(game, R.id.tv_order_status));
    }

    /**
     * A real-name film's order asks for its viewers first: paying opens the real-name page, which lists the seats; a malformed ID
     * number is refused with the page's message, good names are taken, and the page's call back goes on to the pay screen.
     */
    @Test
    public void realNameFilmAsksForTheViewers() throws Exception {
        // Opens the session page for film 502, whose order requires real names for its viewers.
        IntentUtil.gotoSessionPage(RuntimeEnvironment.getApplication(), "502", true);
        SessionActivity sessions = next(SessionActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        // list is a one-element array so the lambda can store the RecyclerView it finds, since
        // lambdas can only capture effectively final locals.
        settle("山海之间's showtimes", () -> text(sessions, R.id.tv_name).equals("山海之间") && (list[0] = showtimes(sessions)) != null && list[0].getChildCount() > 0);
        touch(list[0].getChildAt(0));
        SelectSeatActivity seat = next(SelectSeatActivity.class);
        seatMap(seat);
        touch(seat.findViewById(R.id.tvTwo));
        touch(seat.findViewById(R.id.tvConfirm));
        OrderActivity order = nextAfter("the lock", OrderActivity.class);
        settle("the price", () -> order.findViewById(R.id.tvPay).isEnabled() && text(order, R.id.tvNeedPay).length() > 0);
        touch(order.findViewById(R.id.tvPay));
        WebViewActivity web = nextAfter("the name check", WebViewActivity.class);
        // The URL the WebView last loaded and the cookies CookieManager holds for it. The page
        // reads its order data from these cookies.
        String url = shadowOf((WebView) web.findViewById(R.id.wb_content)).getLastLoadedUrl(), cookie = CookieManager.getInstance().getCookie(url);
        assertTrue(url.contains("/home/NameAuth?"));
        String page = h5(url, cookie, null); // the page as the WebView asks for it, with its cookies
        // The regular expression keeps only the realAuth cookie's value, up to the next ";". For
        // example, "a=1; realAuth={...}; b=2" becomes "{...}", which is then parsed as
        // NameAuthCookieParam.
        NameAuthCookieParam auth = JsonParser.parse(cookie.replaceAll(".*realAuth=([^;]*).*", "$1"), NameAuthCookieParam.class);
        assertEquals(2, auth.getFilmViewerVoList().size());
        Map<String, Object> form = new HashMap<>(); // what the page's script sends
        // k is taken from the JSON held in the publicParams cookie.
        form.put("k", json(cookie.replaceAll(".*publicParams=([^;]*).*", "$1")).get("k").getAsString());
        form.put("billCode", auth.getBillCode());
        form.put("filmViewerVoList", auth.getFilmViewerVoList());
        for (FilmViewerVo v : auth.getFilmViewerVoList()) {
            // The page must show each viewer's seat as a legend heading.
            assertTrue(page.contains("<legend>" + v.getSeatInfo() + "</legend>"));
            v.setViewerName("张三");
            v.setIdentityCard("110105194912310021"); // the check character of this number is X
        }
        String post = new java.net.URL(new java.net.URL(url), "/app-web/v1/web/order/filmViewer").toString();
        FilmViewerVo first = auth.getFilmViewerVoList().get(0);
        // With a malformed number in every viewer, the error message names the first viewer's
        // seat.
        assertEquals(first.getSeatInfo() + "观影人的身份证号码有误", json(h5(post, null, JsonParser.toJsonStr(form))).get("msg").getAsString());
        for (FilmViewerVo v : auth.getFilmViewerVoList()) v.setIdentityCard("11010519491231002X");
        // Once every viewer has the corrected number, the server answers with code "200".
        assertEquals("200", json(h5(post, null, JsonParser.toJsonStr(form))).get("code").getAsString());
        ((WebViewActivity.NameAuth) shadowOf((WebView) web.findViewById(R.id.wb_content)).getJavascriptInterface("nameAuth")).passed();
        assertTrue(web.isFinishing());
        // Result code 10 is what the order screen receives next. Passing it on with receiveResult
        // must lead to the pay screen.
        assertEquals(10, shadowOf(web).getResultCode());
        shadowOf(order).receiveResult(web.getIntent(), shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        nextAfter("the confirmation", OrderPayActivity.class);
    }

    /** The stand-in's answer to a GET with the WebView's cookies (UTF-8, as a WebView sends them) or to a POST of JSON. */
    static String h5(String url, String cookie, String json) throws java.io.IOException {
        // When cookie is null, only default headers are sent.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        if (json != null) {
            // setDoOutput makes the request a POST. Writing the JSON body here sends it as UTF-8
            // bytes.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(UTF_8));
        }
        // getInputStream sends the request, and it throws an IOException when the HTTP status is
        // 400 or above.
        return new String(c.getInputStream().readAllBytes(), UTF_8);
    }

    /**
     * Parses the text as one JSON object. Any other kind of JSON value makes getAsJsonObject
     * throw.
     */
    static com.google.gson.JsonObject json(String json) { return com.google.gson.JsonParser.parseString(json).getAsJsonObject(); }

    /** The seat table takes at most 6 seats an order: a 7th tap is refused with the app's message. */
    @Test
    public void seatSelectionLimit() {
        SelectSeatActivity seat = seatScreen();
        // tvSix chooses the six recommended seats. The tap on row 0, column 4 is the seventh seat.
        touch(seat.findViewById(R.id.tvSix));
        tapSeat(seat.findViewById(R.id.seatTableView), 0, 4);
        assertEquals("最多只能选择6个", ShadowToast.getTextOfLatestToast());
        // The refused tap adds nothing, so the chosen-seat list stays at 6.
        assertEquals(6, ((RecyclerView) seat.findViewById(R.id.rv_choose_seat)).getAdapter().getItemCount());
    }

    /** Seats leaving one free seat between them are not locked. */
    @Test
    public void seatsMayNotLeaveASingleGap() {
        SelectSeatActivity seat = seatScreen();
        tapSeat(seat.findViewById(R.id.seatTableView), 0, 3); // row 1, seats 4 and 6
        tapSeat(seat.findViewById(R.id.seatTableView), 0, 5);
        assertEquals(2, ((RecyclerView) seat.findViewById(R.id.rv_choose_seat)).getAdapter().getItemCount());
        touch(seat.findViewById(R.id.tvConfirm));
        assertEquals("中间有空座", ShadowToast.getTextOfLatestToast());
        // The condition is already true, so this only idles the looper once for 50 ms, letting any
        // lock request start before the check.
        settle("no lock", () -> true);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** A confirmed amount other than the calculated price stops before payment and asks the user. */
    @Test
    public void confirmedAmountMustMatchTheCalculatedPrice() {
        OrderActivity order = orderScreen();
        // The snack is added on the server, so the order's amount there no longer matches the
        // price this screen calculated.
        ApiChangeGoodsBean more = new ApiChangeGoodsBean(); // the order changes on the server after the price was shown
        more.isAdd = true;
        more.orderNo = order.getIntent().getBundleExtra("bundle").getString("orderNo");
        Map<String, String> cinema = new HashMap<>();
        cinema.put("unifiedCode", "11050101");
        // The first goods item in this cinema's sale list is the one added to the order.
        more.goodsCode = ((DaDiDeliverySellModel) ask(h -> APIRequest.getInstance().getLittleSell(h, cinema))).getCinemaGoods().get(0).getGoodsCode();
        more.cinema = "11050101";
        ask(h -> APIRequest.getInstance().changeGoods(h, more));
        touch(order.findViewById(R.id.tvPay));
        settle("the price-change dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tvContent)).getText().toString().startsWith("订单金额有变动"));
        // No pay screen was started, so payment stops at the dialog.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** The session page opened for each hit film in turn, as the home tab opens it: that film is the one centred, shown and listed. */
    @Test
    public void sessionPageCentresTheTappedFilm() {
        // The four films are visited in turn. Each one is opened fresh through IntentUtil.
        for (String[] film : new String[][]{{"504", "熊猫小侦探"}, {"503", "午夜列车"}, {"502", "山海之间"}, {"501", "星河远航"}}) {
            IntentUtil.gotoSessionPage(RuntimeEnvironment.getApplication(), film[0], true);
            SessionActivity sessions = next(SessionActivity.class);
            RecyclerView gallery = sessions.findViewById(R.id.gallery);
            settle("the films", () -> gallery.getChildCount() > 0 && text(sessions, R.id.tv_name).length() > 0);
            // Lets the gallery's scroll and snap finish before reading which film sits at the
            // centre.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the gallery's scroll and snap come to rest
            // The gallery's child at its centre point is the film that has been centred.
            View centred = gallery.findChildViewUnder(gallery.getWidth() / 2f, gallery.getHeight() / 2f);
            assertEquals(film[1], ((GalleryAdapter) gallery.getAdapter()).getItem(gallery.getChildAdapterPosition(centred)).getName());
            assertEquals(film[1], text(sessions, R.id.tv_name));
            View decor = sessions.getWindow().getDecorView();
            settle("the date tabs", () -> find(decor, R.id.tvDayName) != null && ((TextView) find(decor, R.id.tvDayName)).length() > 0);
            String tab = ((TextView) find(decor, R.id.tvDayName)).getText() + "" + ((TextView) find(decor, R.id.tvMonth)).getText() + ((TextView) find(decor, R.id.tvDay)).getText();
            // The first date tab reads today's label and date as MM/dd. Late at night the first
            // tab may be tomorrow's instead.
            assertTrue(tab, tab.equals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("今天MM/dd"))) // the first date tab: today, or
                    || tab.equals(java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("明天MM/dd")))); // late at night, tomorrow
            RecyclerView[] list = new RecyclerView[1];
            settle("the showtimes", () -> (list[0] = showtimes(sessions)) != null && list[0].getChildCount() > 0);
            touch(list[0].getChildAt(0)); // the first showtime: the seat screen is asked for with the film
            // The started intent carries the film in its bundle as filmItem, and it must be the
            // film that was tapped.
            assertEquals(film[1], ((DaDiSessionFilmModel) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                    .getBundleExtra("bundle").getSerializable("filmItem")).getName());
        }
    }

    /** The session list as IntentUtil opens it; its second date tab touched, whose showtimes are all open for refund, and its first showtime: the seat screen, loaded. */
    static SelectSeatActivity seatScreen() {
        // With a null film id, the session page opens at its default film.
        IntentUtil.gotoSessionPage(RuntimeEnvironment.getApplication(), null, true);
        SessionActivity sessions = next(SessionActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        settle("the showtimes", () -> (list[0] = showtimes(sessions)) != null && list[0].getChildCount() > 0);
        // The second child of slView's first child is the second date tab.
        touch(((ViewGroup) ((ViewGroup) sessions.findViewById(R.id.slView)).getChildAt(0)).getChildAt(1));
        RecyclerView days = (RecyclerView) ((ViewGroup) sessions.findViewById(R.id.vp_content)).getChildAt(0);
        // Waits until the pager's page at position 1 sits at left 0, meaning the pager has
        // finished moving to it, and until its showtime list has rows.
        settle("the later day's showtimes", () -> days.findViewHolderForAdapterPosition(1) != null && days.findViewHolderForAdapterPosition(1).itemView.getLeft() == 0
                && (list[0] = days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_session)) != null && list[0].getChildCount() > 0);
        touch(list[0].getChildAt(0));
        SelectSeatActivity seat = next(SelectSeatActivity.class);
        // Saved so that taken() can query the seat states of this same session.
        sessionId = ((DaDiSessionFilmListModel) seat.getIntent().getBundleExtra("bundle").getSerializable("DaDiSessionFilmListModel")).getSessionId();
        seatMap(seat);
        return seat;
    }

    /** The showtimes of the date page that the pager shows, once it has come to rest: late in the day, today's tab is an empty page before it. */
    static RecyclerView showtimes(SessionActivity sessions) {
        // A ViewPager2 keeps its pages in a RecyclerView that is its first child.
        androidx.viewpager2.widget.ViewPager2 pager = sessions.findViewById(R.id.vp_content);
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        // A page whose left edge is not 0 is still sliding into place. Returning null keeps settle
        // polling until it comes to rest.
        return page == null || page.getLeft() != 0 ? null : find(page, R.id.rv_session);
    }

    /** The seat map loaded, and the session tip over it gone, as it goes by itself after 3 s: until then it takes the screen's taps. */
    static void seatMap(SelectSeatActivity seat) {
        // ll_seat_info becomes visible once the seat map has loaded.
        settle("the seat map", () -> seat.findViewById(R.id.ll_seat_info).getVisibility() == View.VISIBLE);
        // find skips views that are not shown, so the tip counts as gone once it is no longer
        // shown in the window.
        settle("the session tip gone", () -> find(seat.getWindow().getDecorView(), R.id.tv_session_tips) == null);
    }

    /** Taps a seat (row and column from 0) where the map draws it now (drawSeat's place), as a finger does; then the single tap is told and any zoom it starts ends. */
    static void tapSeat(SeatTable table, int row, int col) {
        // These are Android Matrix values: m[0] is the X scale, m[2] the X translation, and m[5]
        // the Y translation.
        float[] m = new float[9];
        ((android.graphics.Matrix) ReflectionHelpers.getField(table, "matrix")).getValues(m); // the map's pan and zoom
        // The seat size scaled by the current zoom.
        float w = (int) ReflectionHelpers.getField(table, "seatWidth") * m[0], h = (int) ReflectionHelpers.getField(table, "seatHeight") * m[0];
        int[] at = new int[2];
        table.getLocationInWindow(at);
        // The column's centre, shifted by the pan and back by half of the amount the full row is
        // wider than the screen. For example, 20 columns of 50 px on a 720 px screen shift by 140,
        // so column 4 lands at 225 - 140 = 85 px plus the pan and the table's left edge.
        float x = at[0] + m[2] + (col + 0.5f) * w - ((int) ReflectionHelpers.getField(table, "maxCol") * w - (float) ReflectionHelpers.getField(table, "mScreenWidth")) / 2;
        float y = at[1] + m[5] + (row + 3.5f) * h; // rows start 3 seats down
        // Fails the test if the computed point falls outside the table's bounds.
        assertTrue("seat " + row + "," + col + " off the map", x > at[0] && x < at[0] + table.getWidth() && y > at[1] && y < at[1] + table.getHeight());
        long t = android.os.SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, are dispatched from the root view so
        // the window routes them the way a finger's touch would be.
        table.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        table.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 500)); // the zoom animates for 400 ms
    }

    /** The two recommended seats locked: the order screen with its first price. */
    static OrderActivity orderScreen() {
        // Two recommended seats are locked, then the helper waits until the pay button is enabled
        // and a price is shown.
        SelectSeatActivity seat = seatScreen();
        touch(seat.findViewById(R.id.tvTwo));
        touch(seat.findViewById(R.id.tvConfirm));
        OrderActivity order = nextAfter("the lock", OrderActivity.class);
        settle("the price", () -> order.findViewById(R.id.tvPay).isEnabled() && text(order, R.id.tvNeedPay).length() > 0);
        return order;
    }

    /** An order confirmed and paid by member card (the pay screen's default way): its detail screen. */
    static OrderDetailActivity paidOrder() {
        // Combines orderScreen and pay: the order is paid at its first price.
        return pay(orderScreen());
    }

    static OrderDetailActivity pay(OrderActivity order) {
        // Recorded before tapping pay, from the price the order screen shows at that moment.
        amount = num(text(order, R.id.tvNeedPay));
        touch(order.findViewById(R.id.tvPay));
        OrderPayActivity pay = nextAfter("the confirmation", OrderPayActivity.class);
        ViewGroup ways = pay.findViewById(R.id.mListView);
        // More than three rows means the list of pay ways has been filled in.
        settle("the pay ways", () -> ways.getChildCount() > 3);
        for (int i = 0; i < ways.getChildCount(); i++) { // the member card's row (尾号：0001), chosen again
            TextView no = ways.getChildAt(i).findViewById(R.id.tvPayCardNum);
            // Every row whose card number contains 0001 is tapped, so the member card ends up
            // chosen.
            if (no != null && no.getText().toString().contains("0001")) touch(ways.getChildAt(i).findViewById(R.id.rlPayType));
        }
        touch(pay.findViewById(R.id.tvOrderConfirmPay));
        // The detail screen opens once the payment has been answered.
        return nextAfter("the payment", OrderDetailActivity.class);
    }

    /** The coupon screen's row of the coupon named so. */
    static View couponRow(SelectCouponActivity coupons, String name) {
        // Only rows currently laid out are searched. The method returns null while the row is not
        // on screen yet, which is what settle relies on.
        RecyclerView list = coupons.findViewById(R.id.mListView);
        for (int i = 0; i < list.getChildCount(); i++)
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString())) return list.getChildAt(i).findViewById(R.id.couponItemLayout);
        return null;
    }

    /** Seats of the session that the seat map shows as taken. */
    static int taken() {
        Map<String, String> map = new HashMap<>();
        // Queries the seats of the session saved by seatScreen in this cinema; a seat with status
        // "L" counts as taken.
        map.put("cinemaCode", "11050101");
        map.put("sessionId", String.valueOf(sessionId));
        int n = 0;
        for (DaDiSeatDetailModel s : ((DaDiSeatModel) ask(h -> APIRequest.getInstance().getSeatData(h, map))).getSeats())
            if ("L".equals(s.getStatus())) n++;
        return n;
    }

    static double balance(String cardNo) {
        // Looks the card up by its exact number among the user's cards. If none matches, the
        // AssertionError fails the test.
        for (DaDiCardModel c : ((DaDiCardPageBean) ask(h -> APIRequest.getInstance().getUserCardList(h, new HashMap<>()))).getCardBySchemeResultVOS())
            if (cardNo.equals(c.getCardNo())) return c.getAmount();
        throw new AssertionError("no card " + cardNo);
    }

    /** One of the app's requests, answered. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object ask(java.util.function.Consumer<UIHandler> call) {
        // await polls until got holds a value; ask then returns that answer as a plain Object for
        // the caller to cast.
        AtomicReference<Object> got = new AtomicReference<>();
        call.accept(handler(got));
        await("an answer", () -> got.get() != null);
        return got.get();
    }

    /** The order screen's snack list, shown with its rows bound (the first price may come before the snacks: then the next one shows them). */
    static ListView snacks(OrderActivity order) {
        ListView[] l = new ListView[1];
        // Waits until the first row's "+" button has a click listener, meaning the row has been
        // bound and not only laid out.
        settle("the snacks", () -> (l[0] = find(order.getWindow().getDecorView(), R.id.lvOrder)) != null && l[0].getChildCount() > 0
                && l[0].getChildAt(0).findViewById(R.id.iv_add).hasOnClickListeners());
        return l[0];
    }

    /** The ticket activities touched open, the card's offer (listed once) touched and confirmed: the new price. */
    static String cardOffer(OrderActivity order, String before) {
        touch(order.findViewById(R.id.itemTicketActivity));
        RecyclerView[] acts = new RecyclerView[1];
        settle("the card offers", () -> (acts[0] = find(order.getWindow().getDecorView(), R.id.rv_activity_list)) != null && acts[0].getChildCount() > 0);
        // Exactly one offer must be listed.
        assertEquals(1, acts[0].getChildCount());
        touch(acts[0].getChildAt(0));
        // btn_sure is found from the list's root view, since it sits outside the list itself.
        touch(acts[0].getRootView().findViewById(R.id.btn_sure));
        // Waits for the offer list to close before reading the new price.
        settle("the offers closed", () -> find(order.getWindow().getDecorView(), R.id.rv_activity_list) == null);
        return priceAfter(order, before);
    }

    static String priceAfter(OrderActivity order, String before) { // the price the screen shows once it changed
        // Polls until tvNeedPay changes, so an answer that leaves the price the same would time
        // out here.
        settle("a new price", () -> !before.equals(text(order, R.id.tvNeedPay)));
        return text(order, R.id.tvNeedPay);
    }

    /** Like await, letting the clock run too, so that layout passes and posted frames happen. */
    static void settle(String what, BooleanSupplier c) {
        await(what, () -> {
            // Each poll first advances the main looper by 50 ms, so posted work runs before the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return c.getAsBoolean();
        });
    }

    static <T extends Activity> T nextAfter(String what, Class<T> type) {
        // peekNextStartedActivity leaves the intent in place; next then consumes it to build the
        // activity.
        settle(what, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    /** The first shown view with the id (of a ViewPager2, the current page's). */
    @SuppressWarnings("unchecked")
    static <V extends View> V find(View v, int id) {
        // isShown requires the view and all of its ancestors to be visible, so hidden copies, such
        // as those on other pager pages, are skipped. The search is depth-first and returns the
        // first match.
        if (v.getId() == id && v.isShown()) return (V) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            V r = find(((ViewGroup) v).getChildAt(i), id);
            if (r != null) return r;
        }
        return null;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /**
     * Keeps only digits and dots: "¥58.5" gives 58.5 and "已减18元" gives 18. A string with no digits
     * left throws NumberFormatException.
     */
    static double num(String s) { return Double.parseDouble(s.replaceAll("[^0-9.]", "")); }
}
