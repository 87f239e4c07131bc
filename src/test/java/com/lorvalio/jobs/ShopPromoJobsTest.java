package com.lorvalio.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.youth.banner.Banner;

import com.lorvalio.AppTest;
import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.business.home.acitivity.MapAddressActivity;
import com.lorvalio.business.home.acitivity.OrderDetailActivity;
import com.lorvalio.business.home.acitivity.RuleDetailActivity;
import com.lorvalio.business.home.acitivity.TransBizActivity;
import com.lorvalio.business.home.acitivity.TransBizActivityNew;
import com.lorvalio.business.home.acitivity.TransBizDetailActivity;
import com.lorvalio.business.huodong.activity.ActionDetailActivity;
import com.lorvalio.business.home.acitivity.OrderPayActivity;
import com.lorvalio.business.home.acitivity.SelectCouponActivity;
import com.lorvalio.business.home.acitivity.SellOrderActivity;
import com.lorvalio.business.my.activity.CardMallActivity;
import com.lorvalio.business.my.activity.AddressManageActivity;
import com.lorvalio.business.my.activity.DeliveryAddActivity;
import com.lorvalio.business.my.activity.MyMsgActivity;
import com.lorvalio.business.my.activity.MySettingActivity;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.my.AddressMode;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.UseCouponGoodDetailActivity;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The snack shop and its order, delivery addresses, promotions and rule detail, messages. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn, for taps at a view's place
public class ShopPromoJobsTest extends AppTest {

    @Before
    public void cinemaAndUser() {
        // as CinemaSelectActivity stores the chosen cinema
        String json = "{\"id\":1001,\"name\":\"示例影城(朝阳店)\",\"unifiedCode\":\"11050101\",\"activated\":true,\"latitude\":\"39.9219\",\"longitude\":\"116.4430\"}";
        SharedPreferenceManager.setChooseCinemaJson(json);
        APIRequest.getInstance().setCinemaModel(JsonParser.parse(json, DadiCinemaModel.class));
        ServiceSettings.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true); // as the cinema list does
        ServiceSettings.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        login("13800000001");
    }

    /** A finger's tap on the view of that id (AppTest.touch: apart enough from the last that ClickUtil doesn't drop it). */
    static void click(Activity a, int id) {
        touch(a.findViewById(id));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** How many text views with exactly that text are shown. */
    static int shown(View v, String text) {
        int n = v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text) ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += shown(((ViewGroup) v).getChildAt(i), text);
        return n;
    }

    /** The screen that the activity asked for last, which must be the named one. */
    static Intent opened(Activity a, String screen) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && intent.getComponent().getClassName().endsWith("." + screen));
        return intent;
    }

    /** The row of a list holding a text view with exactly that text, among the rows it has laid out. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Waits for the goods detail with its picture loaded and laid out, where a finger then finds its controls. */
    static void shown(UseCouponGoodDetailActivity detail, String name) {
        ImageView picture = detail.findViewById(R.id.img_goods_url);
        await("the goods detail, its picture laid out", () -> name.equals(text(detail, R.id.tv_good_name)) && picture.getDrawable() instanceof BitmapDrawable && !picture.isLayoutRequested());
    }

    /** Shop tab: 2 popcorns from the goods detail into the cart, changed by a finger on the cart's panel, the goods order with the goods coupon, kept when one more is added, paid by the member card. */
    @Test
    public void snackShopOrderPaidByMemberCard() {
        NewMainActivity main = shop();
        ViewGroup goods = main.findViewById(R.id.goods_recycler_view), hot = main.findViewById(R.id.rcv_cinema_hot_sell), kinds = main.findViewById(R.id.cate_recycler_view);
        Banner ads = main.findViewById(R.id.banner_shop_ads);
        await("the hot-selling and banner lists", () -> row(hot, "中杯爆米花") != null && ads.getRealCount() == 1);
        assertEquals(R.drawable.ic_hot2, shadowOf(((ImageView) row(hot, "中杯爆米花").findViewById(R.id.img_goods_sort)).getDrawable()).getCreatedFromResId()); // second after the hot set meal
        touch(row(hot, "中杯爆米花")); // a hot-selling goods opens its detail too
        assertEquals(UseCouponGoodDetailActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        shadowOf(main).getNextStartedActivity();
        touch(row(kinds, "爆米花")); // its kind brings it into the goods list's view
        await("the popcorn in view", () -> row(goods, "中杯爆米花") != null && !goods.isLayoutRequested());
        touch(row(goods, "中杯爆米花"));
        Intent asked = shadowOf(main).peekNextStartedActivityForResult().intent;
        mainScreen.pause();
        UseCouponGoodDetailActivity detail = next(UseCouponGoodDetailActivity.class);
        shown(detail, "中杯爆米花");
        touch(detail.findViewById(R.id.iv_add)); // on screen below the picture
        click(detail, R.id.btn_joinShoppingCart);
        shadowOf(main).receiveResult(asked, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        mainScreen.resume();
        assertEquals("2", text(main, R.id.tvRedDot));
        View count = main.findViewById(R.id.tvRedDot), total = main.findViewById(R.id.tvTotalPay);
        await("the cart bar laid out", () -> !count.isLayoutRequested() && "36".equals(text(main, R.id.tvTotalPay)));
        assertTrue("the count stands apart from the total", total.getLeft() - count.getRight() >= 24 * main.getResources().getDisplayMetrics().density);
        touch(main.findViewById(R.id.ivSellCar)); // the cart's rows, on a plain panel over the goods list
        View decor = main.getWindow().getDecorView();
        await("the cart", () -> decor.findViewById(R.id.rv_goods_car_list) != null);
        ViewGroup cart = decor.findViewById(R.id.rv_goods_car_list);
        Bitmap drawn = Bitmap.createBitmap(cart.getWidth(), cart.getHeight(), Bitmap.Config.ARGB_8888);
        cart.draw(new Canvas(drawn));
        assertEquals(Color.WHITE, drawn.getPixel(cart.getWidth() - 2, cart.getHeight() / 2)); // beside a row's words: the panel
        touch(cart.getChildAt(0).findViewById(R.id.iv_add));
        assertEquals("3", text(main, R.id.tvRedDot));
        touch(cart.getChildAt(0).findViewById(R.id.iv_reduce));
        assertEquals("2", text(main, R.id.tvRedDot));

        touch(decor.findViewById(R.id.box_root)); // beside the panel: it closes
        await("the cart closed", () -> decor.findViewById(R.id.rv_goods_car_list) == null);
        click(main, R.id.tvPay);
        await("the activity choice", () -> decor.findViewById(R.id.btn_get_choose) != null);
        touch(decor.findViewById(R.id.btn_get_choose));
        await("the goods order", () -> shadowOf(main).peekNextStartedActivity() != null);
        SellOrderActivity order = next(SellOrderActivity.class);
        await("the order's price", () -> order.findViewById(R.id.tvPay).isEnabled());
        assertEquals("36", text(order, R.id.tvNeedPay)); // 2 x 18, the member price of card 8800000001
        click(order, R.id.itemCouponActivity);
        Intent choose = shadowOf(order).peekNextStartedActivityForResult().intent;
        SelectCouponActivity coupons = next(SelectCouponActivity.class);
        ViewGroup offered = coupons.findViewById(R.id.mListView);
        await("the coupons", () -> row(offered, "卖品8元券") != null);
        touch(row(offered, "卖品8元券").findViewById(R.id.couponItemLayout)); // a cash coupon, not with the card's goods offer: the screen asks which to keep
        View screen = coupons.getWindow().getDecorView();
        await("the question", () -> !coupons.isLoading() && screen.findViewById(R.id.ok) != null);
        touch(screen.findViewById(R.id.ok)); // 确定: the coupon kept, the member price dropped
        await("the question answered", () -> screen.findViewById(R.id.ok) == null);
        click(coupons, R.id.tvConfirmSelectCoupon);
        shadowOf(order).receiveResult(choose, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        await("the coupon", () -> "已减8元｜已选1张".equals(text(order, R.id.tvCouponAmount)));
        String two = text(order, R.id.tvNeedPay);
        touch(row(order.findViewById(R.id.rcv_new_goods_detail_list), "中杯爆米花").findViewById(R.id.iv_add));
        await("the price of 3", () -> !two.equals(text(order, R.id.tvNeedPay)));
        assertEquals(View.VISIBLE, order.findViewById(R.id.tvCouponAmount).getVisibility()); // the chosen coupon is still used
        assertEquals("58", text(order, R.id.tvNeedPay)); // 3 x 22 - 8: the standard price, the member price was given up for the coupon
        touch(row(order.findViewById(R.id.rcv_new_goods_detail_list), "中杯爆米花").findViewById(R.id.iv_reduce)); // a −: the offer and coupon are dropped, the server picks again
        await("the price of 2", () -> !"58".equals(text(order, R.id.tvNeedPay)));
        assertEquals("36", text(order, R.id.tvNeedPay)); // 2 x 18: still the member price, not 2 x 22
        String due = text(order, R.id.tvNeedPay);
        touch(order.findViewById(R.id.tvPay)); // on screen below the order
        await("the pay screen", () -> shadowOf(order).peekNextStartedActivity() != null);
        OrderPayActivity pay = next(OrderPayActivity.class);
        click(pay, R.id.tvOrderConfirmPay); // the member card is the default choice
        await("the payment", pay::isFinishing);
        OrderDetailActivity paid = next(OrderDetailActivity.class);
        await("the order detail", () -> text(paid, R.id.tvOrder_status_order).length() > 0);
        assertEquals("已完成", text(paid, R.id.tvOrder_status_order));
        assertEquals("¥" + due, text(paid, R.id.tvMerGoodsRealPayPrice));
    }

    ActivityController<NewMainActivity> mainScreen; // destroyed after the test: its banners turn on, and it hears later logins

    @After
    public void destroyMainScreen() {
        if (mainScreen != null) mainScreen.destroy();
    }

    /** The main screen on its shop tab, the goods' kinds loaded. */
    NewMainActivity shop() {
        mainScreen = Robolectric.buildActivity(NewMainActivity.class).setup();
        touch(mainScreen.get().findViewById(R.id.rb_shop));
        await("the goods' kinds", () -> row(mainScreen.get().findViewById(R.id.cate_recycler_view), "饮品") != null);
        return mainScreen.get();
    }

    /** The cart holds 6 pieces: with 4 set meals in it, the goods detail counts up to 2 and no further. */
    @Test
    public void goodsDetailKeepsTheCartLimit() throws InterruptedException {
        NewMainActivity main = shop();
        ViewGroup goods = main.findViewById(R.id.goods_recycler_view);
        await("the set meals", () -> row(goods, "单人套餐") != null && !goods.isLayoutRequested());
        for (int i = 0; i < 4; i++, Thread.sleep(200)) touch(row(goods, "单人套餐").findViewById(R.id.iv_add)); // the list's + takes taps 500 ms apart
        assertEquals("4", text(main, R.id.tvRedDot));
        touch(row(main.findViewById(R.id.cate_recycler_view), "饮品"));
        await("the cola in view", () -> row(goods, "大杯可乐") != null && !goods.isLayoutRequested());
        touch(row(goods, "大杯可乐"));
        UseCouponGoodDetailActivity detail = next(UseCouponGoodDetailActivity.class);
        shown(detail, "大杯可乐");
        View minus = detail.findViewById(R.id.iv_reduce), word = find(detail.getWindow().getDecorView(), "减少"); // the −'s own word, not the +'s 增加
        assertTrue(word != null && word.isShown() && word.getLeft() == minus.getRight() && word.getTop() == minus.getTop()); // beside it
        touch(detail.findViewById(R.id.iv_add)); // on screen below the picture
        touch(detail.findViewById(R.id.iv_add));
        assertEquals("2", text(detail, R.id.tv_number));
        assertEquals("已达到最大数量", ShadowToast.getTextOfLatestToast());
    }

    /** A + on the goods order, then back before the server has answered it: the late answer does nothing on the screen that is gone. */
    @Test
    public void goodsOrderLeftBeforeItsChangeIsAnswered() throws Exception {
        NewMainActivity main = shop();
        ViewGroup goods = main.findViewById(R.id.goods_recycler_view);
        await("the set meals", () -> row(goods, "单人套餐") != null && !goods.isLayoutRequested());
        touch(row(goods, "单人套餐").findViewById(R.id.iv_add));
        click(main, R.id.tvPay);
        View decor = main.getWindow().getDecorView();
        await("the activity choice", () -> decor.findViewById(R.id.btn_get_choose) != null);
        touch(decor.findViewById(R.id.btn_get_choose));
        await("the goods order", () -> shadowOf(main).peekNextStartedActivity() != null);
        ActivityController<SellOrderActivity> screen = Robolectric.buildActivity(SellOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        SellOrderActivity order = screen.get();
        await("the order's price", () -> order.findViewById(R.id.tvPay).isEnabled());
        CountDownLatch held = new CountDownLatch(1); // the app's requests go one at a time: the next waits for this
        APIRequest.getAsyncHttpClient().getThreadPool().submit(() -> held.await(40, TimeUnit.SECONDS));
        touch(row(order.findViewById(R.id.rcv_new_goods_detail_list), "单人套餐").findViewById(R.id.iv_add));
        click(order, R.id.btnBack);
        assertTrue(order.isFinishing());
        screen.pause().stop().destroy();
        held.countDown(); // now the + is answered
        APIRequest.getAsyncHttpClient().getThreadPool().submit(() -> { }).get(40, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(order.isLoading()); // no new price calculation for the screen that is gone
        java.util.concurrent.atomic.AtomicReference<Object> cancelled = new java.util.concurrent.atomic.AtomicReference<>();
        new APIRequest().getCancelNotPayOrder(handler(cancelled), java.util.Map.of("cinemaCode", "11050101")); // the order left unpaid goes
        await("the order cancelled", () -> cancelled.get() != null);
    }

    /** The mine tab's settings > delivery addresses, loaded. */
    AddressManageActivity addresses() {
        mainScreen = Robolectric.buildActivity(NewMainActivity.class).setup();
        touch(mainScreen.get().findViewById(R.id.rb_mine));
        touch(mainScreen.get().findViewById(R.id.ivSetting));
        click(next(MySettingActivity.class), R.id.rlAddress);
        AddressManageActivity list = next(AddressManageActivity.class);
        await("the addresses", () -> list.findViewById(R.id.mListView).getVisibility() == View.VISIBLE);
        return list;
    }

    /** The add form of the address list, with a place picked on the map screen: the second of two found for a text. */
    static DeliveryAddActivity addForm(AddressManageActivity list) {
        View add = list.findViewById(R.id.tvAddAddressBtn); // the list's footer
        await("the list laid out", () -> add.isShown() && !add.isLayoutRequested());
        touch(add);
        DeliveryAddActivity form = next(DeliveryAddActivity.class);
        click(form, R.id.rlChooseAddress);
        MapAddressActivity map = next(MapAddressActivity.class);
        TextView text = map.findViewById(R.id.et_address);
        text.setText("示例");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // AMap's POI search is an online service (unreachable here): its answer for the text.
        ArrayList<PoiItem> found = new ArrayList<>(List.of(place("示例广场", 39.925, 116.44, 520), place("示例商场", 39.9301, 116.4512, 1240)));
        map.onPoiSearched(PoiResult.createPagedResult(new PoiSearch.Query("示例", "", ""), null, null, null, 20, 1, found), 1000);
        assertNotNull(find(map.getWindow().getDecorView(), "1.2公里"));
        touch((View) find(map.getWindow().getDecorView(), "示例商场").getParent());
        assertTrue(map.isFinishing());
        return form;
    }

    static PoiItem place(String name, double lat, double lng, int metres) {
        PoiItem place = new PoiItem(name, new LatLonPoint(lat, lng), name, "示例路");
        place.setDistance(metres);
        return place;
    }

    static void fill(DeliveryAddActivity form, String name, String phone) {
        ((TextView) form.findViewById(R.id.etConsignee)).setText(name);
        ((TextView) form.findViewById(R.id.etPhone)).setText(phone);
        ((TextView) form.findViewById(R.id.etHouseNumber)).setText("2号厅 D排");
    }

    @Test
    public void deliveryAddressAddedAndListed() {
        AddressManageActivity list = addresses();
        DeliveryAddActivity form = addForm(list);
        fill(form, "王小二", "13900000008");
        click(form, R.id.tvConfirm);
        await("the saving", form::isFinishing);
        shadowOf(list).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), null);
        await("the new address in the list", () -> row(list.findViewById(R.id.mListView), "王小二") != null);
        ListView shown = list.findViewById(R.id.mListView); // as the server lists it: the form sent nothing back
        View row = row(shown, "王小二");
        assertNotNull(find(row, "示例商场2号厅 D排")); // the place's name, then the house number
        AddressMode saved = (AddressMode) shown.getItemAtPosition(shown.getPositionForView(row));
        assertEquals("39.9301,116.4512", saved.getLatitude() + "," + saved.getLongitude());
    }

    /** The form refuses an empty consignee and a phone that is not 11 digits, and sends nothing. */
    @Test
    public void addressFormRefusesEmptyNameAndWrongPhone() {
        DeliveryAddActivity form = addForm(addresses());
        fill(form, "", "13900000008");
        click(form, R.id.tvConfirm);
        assertEquals("收货人不能为空", ShadowToast.getTextOfLatestToast());
        fill(form, "张三", "1390000000");
        click(form, R.id.tvConfirm);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** The row of a pull-to-refresh list that shows the text, once the list has loaded it. */
    static View listRow(Activity a, String text) {
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.mListView)).getRefreshableView();
        await(text, () -> row(list, text) != null);
        return row(list, text);
    }

    /** Nearby benefits (the member tab's list) and activities (the activity tab's list) open their details. */
    @Test
    public void promotionsShowTheirDetails() {
        TransBizActivityNew benefits = Robolectric.buildActivity(TransBizActivityNew.class).setup().get();
        touch(listRow(benefits, "咖啡买一送一"));
        await("its screen", () -> shadowOf(benefits).peekNextStartedActivity() != null); // a list's row answers a moment after the finger lifts
        TransBizDetailActivity benefit = next(TransBizDetailActivity.class);
        await("the benefit", () -> "咖啡买一送一".equals(text(benefit, R.id.tvCouponName)));

        Bundle b = new Bundle();
        b.putString("cinemaCode", "11050101"); // as ActionFragment starts the list
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TransBizActivity.class).putExtra("bundle", b);
        TransBizActivity actions = Robolectric.buildActivity(TransBizActivity.class, i).setup().get();
        touch(listRow(actions, "周二会员日").findViewById(R.id.rlTransBizContainer));
        ActionDetailActivity action = next(ActionDetailActivity.class);
        await("the activity", () -> "周二会员日".equals(text(action, R.id.tvCouponName)));
        assertEquals("每周二会员购票立减5元", text(action, R.id.tvTransBizVip));
    }

    /** A banner's rule (IntentUtil.gotoRuleDetail, then the shop banner's): its rule text, coupons by kind and claim button; claiming turns it into "use". Each code has its own. */
    @Test
    public void ruleDetailShowsTheRuleAndClaims() {
        Activity home = (mainScreen = Robolectric.buildActivity(NewMainActivity.class).setup()).get();
        IntentUtil.gotoRuleDetail(home, "ACT1", false);
        RuleDetailActivity rule = next(RuleDetailActivity.class);
        await("the rule", () -> ((ViewGroup) rule.findViewById(R.id.llRuleDescContainer)).getChildCount() > 0);
        assertNotNull(find(rule.findViewById(R.id.llRuleDescContainer), "每位用户限领一次"));
        assertNotNull(row(rule.findViewById(R.id.lvRule), "影票代金券")); // 10元影票抵用券
        assertNull(row(rule.findViewById(R.id.lvRule), "影票折扣券")); // 卖品8元券 is labelled a goods coupon
        assertEquals("立即领取", text(rule, R.id.tvRuleDeitalAccept));
        touch(rule.findViewById(R.id.ivShare)); // share, not the title bar's back control over the page
        assertFalse(rule.isFinishing());
        touch(rule.findViewById(R.id.tvRuleDeitalAccept)); // on screen below the coupons, as a finger taps it
        await("the claim", () -> "去使用".equals(text(rule, R.id.tvRuleDeitalAccept)));
        assertEquals("已领取新人观影礼：10元影票抵用券、卖品8元券", ShadowToast.getTextOfLatestToast());
        touch(home.findViewById(R.id.rb_shop)); // the shop banner's rule
        Banner ads = home.findViewById(R.id.banner_shop_ads);
        await("the shop banner", () -> ads.getRealCount() == 1 && !ads.isLayoutRequested());
        touch(ads);
        ActivityController<RuleDetailActivity> act2 = Robolectric.buildActivity(RuleDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        await("its rule", () -> find(act2.get().findViewById(R.id.llRuleDescContainer), "卖品8元券，购买卖品满20元可用") != null);
        assertEquals("立即领取", text(act2.get(), R.id.tvRuleDeitalAccept));
        ((NewMainActivity) home).toHomeFragment(); // the home pop-up offers the rule not yet claimed
        await("the next pop-up", () -> { ViewGroup rules = ShadowDialog.getLatestDialog().findViewById(R.id.lvRule); return rules != null && row(rules, "卖品代金券") != null && row(rules, "影票代金券") == null; });
        act2.destroy();
    }

    /** The mine tab shows the user's points and one card block, the first card's, whose controls open their screens (signed out: the card mall's picture); the message centre lists the user's messages, unread marked; once they were shown, they come back read; a tap follows its strategy. */
    @Test
    public void messagesListedThenRead() {
        NewMainActivity main = (mainScreen = Robolectric.buildActivity(NewMainActivity.class).setup()).get(); // message taps wait for the main screen
        touch(main.findViewById(R.id.rb_mine));
        Banner ads = main.findViewById(R.id.banner_setting_ads);
        await("the points", () -> text(main, R.id.tv_my_ex).matches("\\d+"));
        await("the mine banner", () -> ads.getRealCount() == 1);
        ImageView card = main.findViewById(R.id.img_card_bg);
        await("the card in its picture", () -> "8800000001".equals(text(main, R.id.tv_card_number)) && card.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) card.getDrawable()).getBitmap().getPixel(0, 0) == Color.parseColor("#D4A237")); // the gold card's colour
        View screen = main.getWindow().getDecorView();
        for (String control : new String[]{"会员码", "充值", "使用须知", "更多会员卡"}) assertEquals(control, 1, shown(screen, control)); // one card block: the first card's
        assertTrue((text(main, R.id.tv_card_type) + " " + text(main, R.id.tv_user_now_price)).matches("储值金卡 ¥\\d+\\.\\d")); // its balance: the class's other tests pay from it
        touch(main.findViewById(R.id.img_card_qr)); // 会员码
        assertEquals("8800000001", opened(main, "MyQrCardActivity").getBundleExtra("bundle").getString("cardNum"));
        touch(main.findViewById(R.id.btn_operating)); // a stored-value card (typeId 1) is topped up
        assertEquals(3, opened(main, "CardPayActivity").getBundleExtra("bundle").getInt("handleType"));
        for (int know : new int[]{R.id.tv_user_know, R.id.iv_user_know}) { // 使用须知: the card's remark
            touch(main.findViewById(know));
            assertEquals("使用须知", opened(main, "RichTextActivity").getBundleExtra("bundle").getString("richName"));
            assertEquals("购票享8折", SharedPreferenceManager.getHtmlContent());
        }
        touch(main.findViewById(R.id.tv_more_cards));
        opened(main, "MyCardActivity");
        click(main, R.id.line_online_help); // the user centre's entries: the service address, with the cinema added to its query
        assertTrue(shadowOf(main).getNextStartedActivity().getBundleExtra("bundle").getString("companyurl").endsWith("/h5/service?channel=app&selCinemaCode=11050101&appType=android"));
        click(main, R.id.line_my_share);
        assertTrue(shadowOf(main).getNextStartedActivity().getBundleExtra("bundle").getString("companyurl").endsWith("/h5/share/mine?channel=app"));
        click(main, R.id.line_help_center);
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("RichTextActivity"));
        assertTrue(SharedPreferenceManager.getHtmlContent(), SharedPreferenceManager.getHtmlContent().contains("开场前1小时可在订单详情申请退票"));
        click(main, R.id.ivMessage);
        MyMsgActivity first = next(MyMsgActivity.class);
        assertEquals(View.VISIBLE, listRow(first, "会员卡到期提醒").findViewById(R.id.tvReadStatus).getVisibility());
        first.finish(); // back, and in again
        click(main, R.id.ivMessage);
        MyMsgActivity again = next(MyMsgActivity.class);
        assertEquals(View.GONE, listRow(again, "会员卡到期提醒").findViewById(R.id.tvReadStatus).getVisibility());
        assertNotNull(listRow(again, "系统通知"));
        touch(listRow(again, "会员卡到期提醒"));
        await("its screen", () -> shadowOf(again).peekNextStartedActivity() != null); // as the benefit's row
        assertEquals(CardMallActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        LoginManager.getInstance().loginOut(); // signed out: the card mall's picture instead of a card block
        mainScreen.pause().resume();
        for (String control : new String[]{"会员码", "充值", "使用须知", "更多会员卡"}) assertEquals(control, 0, shown(screen, control));
        touch(main.findViewById(R.id.img_no_login_show));
        opened(main, "CardMallActivity");
    }
}
