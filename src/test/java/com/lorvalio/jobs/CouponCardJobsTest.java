/*
 * Drives the app's coupon, member-card and gift-pack screens under Robolectric by tapping views
 * the way a finger would, then checks both the widgets and what the server reports. Each test
 * starts signed in through signIn and reaches its screen from a fresh main activity, through
 * helpers such as mine, myCards, coupons and packDetail. Each activity that a tap starts is
 * collected with started, which reads the application's queue of started intents. Screens are read
 * by flattening view trees to text with texts and shown. Card and order state is read straight
 * from the API with cards and orders, so each payment step can be shown to leave the user's cards
 * unchanged.
 */
package com.lorvalio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvalio.AppTest;
import com.lorvalio.R;
import com.lorvalio.business.home.acitivity.CardBagDetailActivity;
import com.lorvalio.business.home.acitivity.CardBagOrderActivity;
import com.lorvalio.business.home.acitivity.CardBagOrderDetailActivity;
import com.lorvalio.business.home.acitivity.OrderPayActivity;
import com.lorvalio.business.my.activity.BindCardActivity;
import com.lorvalio.business.my.activity.CardListActivity;
import com.lorvalio.business.my.activity.CardMallActivity;
import com.lorvalio.business.my.activity.CardOrderActivity;
import com.lorvalio.business.my.activity.CardPayActivity;
import com.lorvalio.business.my.activity.CardUpgradeActivity;
import com.lorvalio.business.my.activity.MemberCardDetailActivity;
import com.lorvalio.business.myCardList.MyCardActivity;
import com.lorvalio.business.myCoupon.MyCouponActivity;
import com.lorvalio.business.myCoupon.MyHistoryCouponActivity;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.model.entity.my.DaDiOrderListModel;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.newversion.UseCouponShopActivity;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.TehuiGiftsListActivity;
import com.lorvalio.newversion.bean.DaDiCardPageBean;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.HttpParam;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Jobs: coupons (list, bind by code, history), member cards (buy, bind, recharge, renew, upgrade), gift packs. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn, for taps at a view's place
public class CouponCardJobsTest extends AppTest {

    /**
     * Runs before every test, so each one begins signed in with the first account;
     * expiredCardsManagedAndDeleted later signs in again with a second account.
     */
    @Before
    public void signIn() {
        login("13800000001");
    }

    /**
     * Ticket coupons never offer 去使用. Binding a code adds exactly one coupon, and the goods tab's
     * 去使用 opens the goods shop. The history list holds one used coupon and no second page.
     */
    @Test
    public void couponsListBindByCodeAndHistory() throws Exception {
        MyCouponActivity screen = coupons();
        RecyclerView tickets = list(screen, 0);
        // The adapter count becomes positive before any row view exists, so the next wait also
        // needs children and a finished layout before rows are read.
        await("ticket coupons", () -> tickets.getAdapter().getItemCount() > 0);
        await("their rows laid out", () -> tickets.getChildCount() > 0 && !tickets.isLayoutRequested());
        // Only rows that are currently attached are checked. The assertion message is the row's
        // flattened text, so a failure shows which coupon broke the rule.
        for (int i = 0; i < tickets.getChildCount(); i++) // 去使用 opens the goods shop: not on a ticket coupon
            assertFalse(texts(tickets.getChildAt(i)), tickets.getChildAt(i).findViewById(R.id.to_use_voucher_image).isShown() || tickets.getChildAt(i).findViewById(R.id.tvToUseWord).isShown());
        // The count is taken before binding, so the wait below succeeds only when exactly one new
        // coupon appears; a duplicate or no addition keeps it waiting.
        int shown = tickets.getAdapter().getItemCount();
        ((EditText) screen.findViewById(R.id.etNo)).setText("cdk2026 ");
        touch(screen.findViewById(R.id.tvBind));
        await("the bound coupon listed", () -> tickets.getAdapter().getItemCount() == shown + 1);
        // toast() reads the app's own dialog, not a system toast, so the bind message is checked
        // from the latest dialog's text.
        assertEquals("已绑定25元观影兑换券", toast());
        // Swiping to the end must bring no new rows: the count stays at shown + 1.
        swipeToEnd((SmartRefreshLayout) tickets.getParent(), NO_MORE); // one page of coupons: page 2 is empty
        assertEquals(shown + 1, tickets.getAdapter().getItemCount());
        // The second tab's page is the fragment tagged "f1", which list(screen, 1) then finds.
        touch(((ViewGroup) screen.findViewById(R.id.tabLayout)).getChildAt(1)); // 卖品券: a goods coupon shows 去使用 and its word
        RecyclerView goods = list(screen, 1);
        // goods.isShown() ensures the pager has actually moved to the goods page before its rows
        // are read.
        await("the goods coupon's row laid out", () -> goods.isShown() && goods.getChildCount() > 0 && !goods.isLayoutRequested());
        assertTrue(texts(goods.getChildAt(0)), goods.getChildAt(0).findViewById(R.id.tvToUseWord).isShown());
        touch(goods.getChildAt(0).findViewById(R.id.to_use_voucher_image));
        // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity then
        // consumes it, so a later started() call does not see this shop intent.
        await("the goods it is good for", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(UseCouponShopActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The page's root, two levels above the list, holds 使用记录, so the link is found on the
        // goods page now visible.
        touch(((View) goods.getParent().getParent()).findViewById(R.id.tvUseHistory)); // on the page shown
        RecyclerView used = list(next(MyHistoryCouponActivity.class), 0);
        await("the used coupon", () -> used.getAdapter().getItemCount() == 1);
        swipeToEnd((SmartRefreshLayout) used.getParent(), NO_MORE);
        assertEquals(1, used.getAdapter().getItemCount());
    }

    /**
     * A blank code is refused on the spot with the field's hint as the message. An unknown code is
     * refused once the server answers, which also empties the field.
     */
    @Test
    public void couponBindRejectsBlankAndUnknownCodes() throws Exception {
        MyCouponActivity screen = coupons();
        EditText no = screen.findViewById(R.id.etNo);
        no.setText("   ");
        touch(screen.findViewById(R.id.tvBind));
        // Three spaces count as empty: the toast must equal the hint text, whatever the hint says.
        assertEquals(no.getHint().toString(), toast());
        no.setText("NOPE1");
        touch(screen.findViewById(R.id.tvBind));
        // The cleared field marks that the server's refusal has been handled, and only after that
        // is the toast compared.
        await("the refusal", () -> no.length() == 0);
        assertEquals("兑换码无效", toast());
    }

    /**
     * The mall lists three card products. Buying the first one leads to the pay screen, where
     * Alipay leaves it unpaid.
     */
    @Test
    public void buyCardInMallPaidByAlipayStaysUnpaid() throws Exception {
        touch(((View) list(myCards(), 0).getParent().getParent()).findViewById(R.id.tv_go_membership_card_mall));
        RecyclerView products = started(CardMallActivity.class).findViewById(R.id.mListView);
        await("card products", () -> products.getAdapter().getItemCount() == 3);
        tap(products, 0, 0);
        CardOrderActivity order = started(CardOrderActivity.class);
        // Waiting for loadView to be GONE keeps the tap from landing on 购买 while the product is
        // still loading.
        await("the product", () -> order.findViewById(R.id.tvBuy).isShown() && order.findViewById(R.id.loadView).getVisibility() == View.GONE);
        touch(order.findViewById(R.id.tvBuy));
        unpaidByAlipay(started(CardPayActivity.class));
    }

    /**
     * A wrong password brings a refusal dialog, and after 知道了 closes it the right password binds
     * the card, as the server's card list confirms.
     */
    @Test
    public void bindPhysicalCardWithItsPassword() throws Exception {
        touch(((View) list(myCards(), 0).getParent().getParent()).findViewById(R.id.tv_go_bind_card));
        BindCardActivity bind = started(BindCardActivity.class);
        ((EditText) bind.findViewById(R.id.etCardNo)).setText("8800009999");
        ((EditText) bind.findViewById(R.id.etCardPwd)).setText("654321");
        touch(bind.findViewById(R.id.tvBind));
        await("the refusal", () -> toast().contains("卡号或密码错误"));
        // The refusal dialog's single button must close it; the assertion below checks that the
        // same dialog is no longer showing.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.rlOneBtn)); // 知道了
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) bind.findViewById(R.id.etCardPwd)).setText("123456");
        touch(bind.findViewById(R.id.tvBind));
        await("the bound card", () -> cards().contains("8800009999"));
    }

    /**
     * A stored-value card is recharged with a chosen amount and then with a typed one. WeChat is
     * absent, so that payment fails. The final charge order appears on the server while the cards
     * stay unchanged.
     */
    @Test
    public void rechargeStoredCardPaidByWeChatStaysUnpaid() throws Exception {
        RecyclerView mine = cardList(0);
        await("the card rows laid out", () -> mine.getChildCount() > 0 && !mine.isLayoutRequested());
        String card = texts(mine.getChildAt(0));
        // texts() ends every TextView with a space, so "储值卡 " matches a whole label and not part
        // of a longer word.
        assertTrue(card, card.contains("储值卡 ") && card.contains("正常 ") && card.contains("充值 ")); // the card's kind and state, and 充值 beside its button
        touch(mine.getChildAt(0).findViewById(R.id.ivBand));
        CardPayActivity pay = started(CardPayActivity.class);
        RecyclerView amounts = pay.findViewById(R.id.rvRechargeCard);
        await("recharge amounts", () -> amounts.getAdapter() != null && amounts.getAdapter().getItemCount() == 4);
        await("the amounts laid out", () -> amounts.getChildCount() == 4 && !amounts.isLayoutRequested());
        // Each row has two TextViews, the amount and an empty promotion tag, so every row gives
        // its text plus " " and then " ". For example "100元" becomes "100元  ".
        assertEquals("100元  200元  500元  其他金额  ", texts(amounts)); // each amount, and its empty promotion tag
        // The order 1, 0, 1 moves the mark each time. With rows 0 and 1, 1 - row always names the
        // other tapped row, which must be unmarked.
        for (int row : new int[]{1, 0, 1}) { // 200元, 100元, then 200元 again: the chosen one alone is marked, in its own colour
            Thread.sleep(200); // the amounts ignore taps within 500 ms of the last
            touch(amounts.getChildAt(row));
            // Both rows are checked so that the mark is exclusive, not just added.
            await("the mark on row " + row, () -> amounts.getChildAt(row).isSelected() && !amounts.getChildAt(1 - row).isSelected());
            int chosen = ((TextView) amounts.getChildAt(row).findViewById(R.id.tvAmount)).getCurrentTextColor();
            assertTrue("the chosen amount stands out", chosen != ((TextView) amounts.getChildAt(1 - row).findViewById(R.id.tvAmount)).getCurrentTextColor());
        }
        // Snapshot of the server's cards, compared after each failed or pending payment.
        String before = cards();
        confirm(pay);
        assertEquals("需要支付200元，确认充值吗？", texts(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_content)).trim());
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        // Without the WeChat client the payment stops at this toast, and the cards must equal the
        // snapshot.
        await("WeChat's answer", () -> "请先安装微信客户端".equals(toast()));
        assertEquals(before, cards());
        // 其他金额: the keypad takes an amount between the card product's 50 and 5000 元
        touch(amounts.getChildAt(3));
        await("the keypad", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        View keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        GridView keys = keypad.findViewById(R.id.gvKeyBoard);
        // All 12 keys must be laid out, because their heights and places are read next.
        await("the keys laid out", () -> keys.getChildCount() == 12 && !keys.isLayoutRequested());
        int[] at = new int[2];
        keys.getLocationInWindow(at);
        // The last key must fit inside the grid, and the grid's bottom must lie within the root
        // view's height.
        assertTrue("the whole keypad above the screen's bottom", keys.getChildAt(11).getBottom() <= keys.getHeight() && at[1] + keys.getHeight() <= keys.getRootView().getHeight());
        for (int key = 0; key < 12; key++) // one height for every key, that a finger hits
            assertEquals(48 * pay.getResources().getDisplayMetrics().density, keys.getChildAt(key).getHeight(), 1);
        // Key indexes 0–8 are 1–9, 9 is blank, 10 is 0 and 11 is ⌫. So 5, 10, 10, 10 types "6",
        // "0", "0", "0", which is 6000.
        for (int key : new int[]{5, 10, 10, 10}) touch(keys.getChildAt(key)); // 6000: keys 1-9, a blank, 0, ⌫
        assertEquals("6000", ((TextView) keypad.findViewById(R.id.tvPriceInput)).getText().toString());
        // 6000 is over the 5000 limit, so the system toast warns, and 确定 stays disabled while the
        // input stays 6000.
        assertEquals("最多可充值5000元", ShadowToast.getTextOfLatestToast());
        assertFalse("确定 stays grey", keypad.findViewById(R.id.tvConfirm).isEnabled());
        // ⌫ drops the last digit: 6000 becomes 600, which is within 50–5000, so 确定 turns enabled.
        touch(keys.getChildAt(11)); // ⌫: 600
        assertTrue(keypad.findViewById(R.id.tvConfirm).isEnabled());
        touch(keypad.findViewById(R.id.tvConfirm));
        await("the typed amount chosen", () -> texts(amounts.getChildAt(3)).startsWith("600元") && amounts.getChildAt(3).isSelected());
        confirm(pay);
        assertEquals("需要支付600元，确认充值吗？", texts(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_content)).trim());
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        // The confirmed 600 creates a charge order on the server even though payment never
        // completes; the cards still match the snapshot below.
        await("the server's charge order of 600元", () -> orders().contains("充值-储值金卡 600;"));
        assertEquals(before, cards());
    }

    /** The user's orders as the server holds them: name and price, newest first. */
    static String orders() {
        // The handler from AppTest stores the answer in the reference, and the wait below polls
        // until it arrives.
        AtomicReference<Object> list = new AtomicReference<>();
        APIRequest.getInstance().getMyOrderList(handler(list), new HttpParam());
        await("the orders", () -> list.get() != null);
        StringBuilder s = new StringBuilder();
        // Each order becomes "name price;", so a match like "充值-储值金卡 600;" pins both the product
        // and the amount.
        for (Object o : (List<?>) list.get()) s.append(((DaDiOrderListModel) o).getBusinessSystemName()).append(' ').append(((DaDiOrderListModel) o).getPrice()).append(';');
        return s.toString();
    }

    /**
     * The first unusable card is an expired equity card. Its row offers renewal but no 充值, and
     * renewing by Alipay leaves the cards unchanged.
     */
    @Test
    public void renewExpiredEquityCardPaidByAlipayStaysUnpaid() throws Exception {
        // tap returns the row it touched, so the same row's words and buttons are checked after
        // the renewal screen opens.
        View row = tap(cardList(1), 0, R.id.ivUPlusReNew);
        String card = texts(row);
        assertTrue(card, card.contains("权益卡 ") && card.contains("已过期 "));
        assertFalse("no 充值 for an equity card", row.findViewById(R.id.ivBand).isShown() || row.findViewById(R.id.tvBandWord).isShown());
        CardPayActivity pay = started(CardPayActivity.class);
        // A non-null adapter on the renewal list marks that the price has loaded before payment is
        // tried.
        await("the renewal price", () -> ((RecyclerView) pay.findViewById(R.id.rvRenewCard)).getAdapter() != null);
        unpaidByAlipay(pay);
    }

    /** Mine tab → 更多会员卡 → 不可用 → 管理过期卡: a row's 删除 deletes its card, the bottom 删除 two chosen at once; the tab counts follow. */
    @Test
    public void expiredCardsManagedAndDeleted() throws Exception {
        // The second account holds one valid card and three expired ones, so deleting them cannot
        // affect the other tests.
        login("13800000002"); // one valid card and three expired ones, which no other test here uses
        AtomicReference<Object> refused = new AtomicReference<>();
        Map<String, String> both = new HashMap<>();
        both.put("cardNo", "8800000006,8800000003"); // an expired card and a valid one, joined as the screen joins the chosen cards
        APIRequest.getInstance().deleteCards(handler(refused), both);
        await("the refusal", () -> refused.get() != null);
        // The whole request is refused because one of the two cards is still valid; the handler
        // stores the refusal as the text compared here.
        assertEquals("error 仅可删除已过期的卡", refused.get());
        MyCardActivity mine = myCards();
        TextView manage = mine.findViewById(R.id.tv_manage);
        // counts() joins the two tab numbers, each followed by a space, so "1 3 " means one usable
        // card and three unusable.
        await("the tab counts", () -> "1 3 ".equals(counts(mine)));
        assertFalse("管理过期卡 belongs to 不可用", manage.isShown());
        touch(mine.findViewById(R.id.tv_unavailable));
        RecyclerView cards = list(mine, 1);
        View delete = ((View) cards.getParent().getParent()).findViewById(R.id.tv_delete);
        await("the expired cards, and 管理过期卡", () -> cards.getAdapter().getItemCount() == 3 && manage.isShown() && !cards.isLayoutRequested());
        assertEquals("管理过期卡", manage.getText().toString());
        assertFalse("no 删除 outside management", delete.isShown());
        touch(manage);
        assertEquals("退出管理", manage.getText().toString());
        // After 管理过期卡 each row shows its own delete icon, but the bottom 删除 waits for a card to be
        // chosen.
        await("the rows' 删除", () -> !cards.isLayoutRequested() && cards.getChildAt(0).findViewById(R.id.iv_item_delete).isShown());
        assertFalse("no 删除 before a card is chosen", delete.isShown());
        touch(cards.getChildAt(0).findViewById(R.id.iv_item_delete)); // the row's 删除: 8800000006
        confirmDelete(mine);
        // One expired card is gone: counts move to "1 2 ", two rows remain, and the server's list
        // no longer holds that number.
        await("the list without it", () -> "1 2 ".equals(counts(mine)) && cards.getAdapter().getItemCount() == 2 && !cards.isLayoutRequested());
        assertFalse(cards().contains("8800000006"));
        // In management mode, tapping a row's card view selects it instead of opening its detail.
        for (int row : new int[]{0, 1}) touch(cards.getChildAt(row).findViewById(R.id.cardItemView)); // both chosen
        assertTrue("删除 once cards are chosen", delete.isShown());
        touch(delete);
        confirmDelete(mine);
        // With no expired cards left, 管理过期卡 itself disappears, which the next assertion checks.
        await("the list without both", () -> "1 0 ".equals(counts(mine)) && cards.getAdapter().getItemCount() == 0);
        assertFalse(manage.isShown());
        String left = cards();
        // The only ';' is the last character, so exactly one card is left, and it is the valid
        // one.
        assertTrue(left, left.startsWith("8800000003 ") && left.indexOf(';') == left.length() - 1); // the valid card alone
        // The first back press only leaves management mode; the second one finishes the screen.
        mine.onBackPressed(); // the phone's back leaves the management of no card left, then the screen
        mine.onBackPressed();
        assertTrue(mine.isFinishing());
    }

    /** The confirm box (确定删除所选卡吗？) over the screen, and its 确定 as a finger taps it. */
    static void confirmDelete(Activity a) {
        // The one-element array lets the lambda keep the view it found for the tap after the wait.
        View[] ok = new View[1];
        // A positive width means the box has been laid out, so touch hits a real place on screen.
        await("the confirm box", () -> (ok[0] = a.getWindow().getDecorView().findViewById(R.id.confirm)) != null && ok[0].isShown() && ok[0].getWidth() > 0);
        touch(ok[0]);
        // The box must leave the decor view entirely, not just be hidden, before the list is
        // checked.
        await("the confirm box gone", () -> a.getWindow().getDecorView().findViewById(R.id.confirm) == null);
    }

    /** The tab counts, 可用 and 不可用. */
    static String counts(Activity a) {
        // Each number's text ends with a space, for example "1 " + "2 " = "1 2 ".
        return texts(a.findViewById(R.id.tv_available_num)) + texts(a.findViewById(R.id.tv_unavailable_num));
    }

    /**
     * Upgrading the stored-value card from its detail screen needs the agreement box checked
     * first. The card's balance then drops by the 30元 annual fee, and the upgrade offer goes away.
     */
    @Test
    public void upgradeStoredCardFromItsDetail() throws Exception {
        double balance = balance();
        tap(cardList(0), 0, R.id.cardItemView);
        MemberCardDetailActivity detail = started(MemberCardDetailActivity.class);
        touch(detail.findViewById(R.id.ivUpgrade));
        CardUpgradeActivity upgrade = started(CardUpgradeActivity.class);
        touch(upgrade.findViewById(R.id.tvUpgradeBtn));
        // Without the agreement checked, the upgrade button only gives a toast and nothing else.
        assertEquals("尚未同意《星河影业储值会员卡升级协议》", ShadowToast.getTextOfLatestToast());
        touch(upgrade.findViewById(R.id.cbUserAgreement));
        touch(upgrade.findViewById(R.id.tvUpgradeBtn));
        await("the upgrade", upgrade::isFinishing);
        assertEquals("储值金卡已升级，年费30元已从卡内扣除", ShadowToast.getTextOfLatestToast());
        // The balance is read from the server before and after, and must drop by exactly 30
        // (tolerance 0.001).
        assertEquals(balance - 30, balance(), 0.001);
        await("no more upgrade offer", () -> !detail.findViewById(R.id.ivUpgrade).isShown());
    }

    /**
     * The first gift pack, costing 19.9, is bought and paid with the member card. Its coupon row
     * reads the same on the detail and order screens, and the balance drops by the price.
     */
    @Test
    public void giftPackBoughtAndPaidByMemberCard() throws Exception {
        double balance = balance();
        CardBagDetailActivity detail = packDetail(0, "观影尝鲜礼包");
        // The deadline is today plus 30 days, formatted yyyy.MM.dd, so the expected text follows
        // the day the test runs.
        String coupon = "2张 截止兑回时间：" + java.time.LocalDate.now().plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd"))
                + " 10元影票抵用券 购买后立即生效，30日内有效 影票代金券 "; // its count, deadline, name, validity and kind
        packCoupon(detail, coupon);
        CardBagOrderActivity order = packOrder(detail);
        await("the pack's order", () -> texts(order.getWindow().getDecorView()).contains("19.9"));
        packCoupon(order, coupon); // the same row on the order screen
        touch(order.findViewById(R.id.tvBuy));
        OrderPayActivity pay = started(OrderPayActivity.class);
        // More than one pay way means the member card has been added alongside the others.
        await("pay ways with the card", () -> ((ListView) pay.findViewById(R.id.mListView)).getCount() > 1);
        Thread.sleep(2000); // the pay button ignores taps within 2 s of the last
        touch(pay.findViewById(R.id.tvOrderConfirmPay));
        CardBagOrderDetailActivity done = started(CardBagOrderDetailActivity.class);
        await("the paid order", () -> texts(done.getWindow().getDecorView()).contains("观影尝鲜礼包"));
        // The card pays the whole price: for example a balance of 200.0 becomes 180.1.
        assertEquals(balance - 19.9, balance(), 0.001);
        await("its reward shown", () -> done.getWindow().getDecorView().findViewById(R.id.iv_close) != null);
    }

    /** Shop tab → 特惠礼包: the gift packs' list, with their pictures; the row's 购买, beside its price, as a finger taps it: its detail, whose 购买 opens the pack's order screen. */
    static CardBagOrderActivity packOrder(int row, String name) throws Exception {
        // Opens the pack's detail from the gift list and then its order screen.
        return packOrder(packDetail(row, name));
    }

    /**
     * A fresh main activity is built each time, so the shop tab path starts from a clean screen.
     */
    static CardBagDetailActivity packDetail(int row, String name) throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        touch(main.findViewById(R.id.rb_shop));
        await("特惠礼包", () -> main.findViewById(R.id.tv_tehuilibao).isShown());
        touch(main.findViewById(R.id.tv_tehuilibao));
        RecyclerView packs = started(TehuiGiftsListActivity.class).findViewById(R.id.rcv_gifts);
        await("gift packs, their pictures laid out", () -> {
            // Needs at least three rows whose pictures have finished loading into BitmapDrawables,
            // so row must be 0–2 for the tap below.
            for (int i = 0; i < 3; i++) if (packs.getChildCount() < 3 || !(((ImageView) packs.getChildAt(i).findViewById(R.id.imageView2)).getDrawable() instanceof BitmapDrawable)) return false;
            return !packs.isLayoutRequested();
        });
        touch(packs.getChildAt(row).findViewById(R.id.btn_buy_it));
        CardBagDetailActivity detail = started(CardBagDetailActivity.class);
        await("the pack's detail", () -> texts(detail.getWindow().getDecorView()).contains(name));
        return detail;
    }

    static CardBagOrderActivity packOrder(CardBagDetailActivity detail) throws Exception {
        touch(detail.findViewById(R.id.tvBuy));
        return started(CardBagOrderActivity.class);
    }

    /** A pack's one coupon row, on its detail or order screen, shows these words, and no card; a finger on it shows its rule's text, closed by 知道了. */
    static void packCoupon(Activity screen, String words) throws Exception {
        // The pull-to-refresh widget wraps the real ListView, and rows are searched in that inner
        // view.
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.mlistView)).getRefreshableView();
        // shown() skips hidden views, so the expected words must actually be visible, not just
        // present in the tree.
        await("the coupon laid out", () -> shown(rows).contains(words) && !rows.isLayoutRequested());
        assertFalse(rows.findViewById(R.id.cardItemView).isShown());
        touch(rows.findViewById(R.id.couponContainer));
        await("the rule's text", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_quan_details) != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1.券说明：每张影票限用一张，不与其他活动同享。"));
        // The dialog's content is identified by the parent of 知道了, which must carry a background.
        assertTrue("the rule stands on its own background", ((View) ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow).getParent()).getBackground() != null);
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A pack holding a gift card asks which held gift card it goes onto; the used-up gift card is no pay way; the gift card's buy page refuses a third card. */
    @Test
    public void giftCardPackGoesOntoAChosenGiftCard() throws Exception {
        // The third gift pack contains a gift card. Its card name must be white, and buying it
        // goes through a chooser that lists the held gift cards.
        CardBagDetailActivity detail = packDetail(2, "心意礼品卡礼包");
        TextView cardName = detail.findViewById(R.id.tvCardName);
        await("the pack's card", () -> cardName.isShown() && cardName.length() > 0);
        // 0xFFFFFFFF is opaque white.
        assertEquals(0xFFFFFFFF, cardName.getCurrentTextColor()); // light on its dark box
        CardBagOrderActivity order = packOrder(detail);
        await("the pack's order", () -> texts(order.getWindow().getDecorView()).contains("心意礼品卡礼包"));
        touch(order.findViewById(R.id.tvBuy));
        await("the card chooser", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The chooser's list holds the gift cards the account already has.
        assertEquals(2, ((ListView) chooser.findViewById(R.id.lvChooseCard)).getCount()); // the gift cards held
        touch(chooser.findViewById(R.id.tvGoPay));
        OrderPayActivity pay = started(OrderPayActivity.class);
        ListView ways = pay.findViewById(R.id.mListView);
        StringBuilder nos = new StringBuilder();
        // nos is rebuilt on each poll, so the check below sees only the last list of card pay
        // ways.
        await("the gift card with a balance as a pay way", () -> {
            nos.setLength(0);
            // Only DaDiCardModel items are card pay ways; the other entries in the list are
            // skipped.
            for (int i = 0; i < ways.getCount(); i++) if (ways.getItemAtPosition(i) instanceof DaDiCardModel) nos.append(((DaDiCardModel) ways.getItemAtPosition(i)).getCardNo()).append(' ');
            return nos.toString().contains("8800000004");
        });
        assertFalse(nos.toString(), nos.toString().contains("8800000005"));
        Thread.sleep(2000); // the pay button ignores taps within 2 s of the last
        touch(pay.findViewById(R.id.tvOrderConfirmPay));
        CardBagOrderDetailActivity done = started(CardBagOrderDetailActivity.class);
        // The pack's value is added onto the chosen gift card, whose balance reads 130.0 on the
        // server.
        await("the pack on the gift card", () -> cards().contains("8800000004 130.0 "));
        // The screen just shown is the context for opening the card product's introduce page
        // directly.
        IntentUtil.gotoOpenCardIntroducePage(done, null, null, "9003"); // as a card banner opens the product
        CardListActivity product = started(CardListActivity.class);
        await("the product", () -> product.findViewById(R.id.llBottom).isShown());
        touch(product.findViewById(R.id.tvCardListBuy));
        // The account already holds two gift cards, so buying another gives 购买数量受限.
        await("the limit", () -> "购买数量受限".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Confirms the order with Alipay; the billing stand-in answers unpaid, so the user's cards stay as they were. */
    static void unpaidByAlipay(CardPayActivity pay) throws Exception {
        // Snapshot taken before choosing Alipay; the cards must still match after the failure.
        String before = cards();
        touch(pay.findViewById(R.id.rbAlipay));
        confirm(pay);
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        await("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, cards());
    }

    /**
     * Waits out the pay button's 2 s lock, then taps it. The confirm dialog that follows is
     * handled by the callers.
     */
    static void confirm(CardPayActivity pay) throws Exception {
        Thread.sleep(2000); // the pay button ignores taps within 2 s of the last
        touch(pay.findViewById(R.id.tvBuy));
    }

    /** The user's cards as the server holds them: number, balance and expiry. */
    static String cards() {
        // The card list request carries a fixed cardNormalType; its answer is a page whose card
        // list is flattened below.
        AtomicReference<Object> page = new AtomicReference<>();
        Map<String, String> p = new HashMap<>();
        p.put("cardNormalType", "3");
        APIRequest.getInstance().getUserCardList(handler(page), p);
        await("the cards", () -> page.get() != null);
        StringBuilder s = new StringBuilder();
        // Each card becomes "number amount expiry;", which lets callers match a card by its number
        // and balance.
        for (DaDiCardModel c : ((DaDiCardPageBean) page.get()).getCardBySchemeResultVOS()) s.append(c.getCardNo()).append(' ').append(c.getAmount()).append(' ').append(c.getExpiredTime()).append(';');
        return s.toString();
    }

    /** The balance of the stored-value card 8800000001. */
    static double balance() {
        // Splits on the card number plus a space and takes the next word. For example "8800000001
        // 250.0 …;" gives 250.0. If the card is missing, the index fails.
        return Double.parseDouble(cards().split("8800000001 ")[1].split(" ")[0]);
    }

    /** My cards, tab 0 usable, 1 unusable. */
    static RecyclerView cardList(int tab) throws Exception {
        MyCardActivity mine = myCards();
        // The 不可用 page loads only after its tab is tapped, so the tap comes before list(mine, 1).
        if (tab == 1) touch(mine.findViewById(R.id.tv_unavailable));
        RecyclerView cards = list(mine, tab);
        // Returns once the list has at least one card, even if no rows are laid out yet.
        await("cards", () -> cards.getAdapter().getItemCount() > 0);
        return cards;
    }

    /** Mine tab → 影票券. */
    static MyCouponActivity coupons() {
        // Opens the mine tab through mine(), then taps 影票券.
        touch(mine().findViewById(R.id.line_yingpiao));
        return started(MyCouponActivity.class);
    }

    /** The main screen's mine tab, as a finger opens it. */
    static NewMainActivity mine() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        touch(main.findViewById(R.id.rb_mine));
        // 更多会员卡 appearing means the mine tab's content is showing.
        await("更多会员卡", () -> main.findViewById(R.id.tv_more_cards).isShown());
        return main;
    }

    /** Mine tab → 更多会员卡. */
    static MyCardActivity myCards() {
        touch(mine().findViewById(R.id.tv_more_cards));
        return started(MyCardActivity.class);
    }

    static <T extends Activity> T started(Class<T> type) {
        // Only peeks at the queue here; next() then takes the intent and returns the activity it
        // started.
        await(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    /** The list of a pager's page (ViewPager2 tags its fragments "f" + position). */
    static RecyclerView list(FragmentActivity a, int page) {
        // The fragment and its view may come later than the activity, so both are awaited before
        // the list is read.
        await("page " + page, () -> a.getSupportFragmentManager().findFragmentByTag("f" + page) != null && a.getSupportFragmentManager().findFragmentByTag("f" + page).getView() != null);
        // Every page keeps its list under the same id, mListView.
        return a.getSupportFragmentManager().findFragmentByTag("f" + page).getView().findViewById(R.id.mListView);
    }

    /** Taps a row of a list (id 0) or a view in it; answers the row as it was shown. */
    static View tap(RecyclerView list, int row, int id) {
        // A view holder for the position exists only once that row is bound and laid out, so the
        // row's place is final before the tap.
        await("the rows laid out", () -> list.findViewHolderForAdapterPosition(row) != null && !list.isLayoutRequested());
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        // With id 0 the whole row is tapped; otherwise the child with that id inside the row is
        // tapped.
        touch(id == 0 ? item : item.findViewById(id));
        return item;
    }

    /** The text of the app's own toast box (RoundToastDialog). */
    static String toast() {
        // Only the latest dialog is read, so an older toast box is replaced by any newer dialog,
        // and the answer is "" when no dialog has been shown.
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : texts(d.getWindow().getDecorView()).trim();
    }

    /** The words of the shown text views, in order. */
    static String shown(View v) {
        // Hidden subtrees give nothing, unlike texts(), which reads views whether they are shown
        // or not.
        if (!v.isShown()) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(shown(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    static String texts(View v) {
        // Each TextView gives its text plus one space, and an empty one gives just " ". That is
        // why adjacent empty labels produce doubled spaces in expected strings.
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
