package com.lorvalio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.AppTest;
import com.lorvalio.R;
import com.lorvalio.business.home.acitivity.CardBagDetailActivity;
import com.lorvalio.business.home.acitivity.CardBagOrderActivity;
import com.lorvalio.business.home.acitivity.CardBagOrderDetailActivity;
import com.lorvalio.business.home.acitivity.OrderPayActivity;
import com.lorvalio.business.my.activity.BindCardActivity;
import com.lorvalio.business.my.activity.CardMallActivity;
import com.lorvalio.business.my.activity.CardOrderActivity;
import com.lorvalio.business.my.activity.CardPayActivity;
import com.lorvalio.business.my.activity.CardUpgradeActivity;
import com.lorvalio.business.my.activity.MemberCardDetailActivity;
import com.lorvalio.business.myCardList.MyCardActivity;
import com.lorvalio.business.myCoupon.MyCouponActivity;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.TehuiGiftsListActivity;
import com.lorvalio.newversion.bean.DaDiCardPageBean;
import com.lorvalio.business.myCoupon.MyHistoryCouponActivity;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.APIRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Jobs: coupons (list, bind by code, history), member cards (buy, bind, recharge, renew, upgrade), gift packs. */
public class CouponCardJobsTest extends AppTest {

    @Before
    public void signIn() {
        AtomicReference<Object> token = new AtomicReference<>();
        new APIRequest().getToken(handler(token)); // as LaunchActivity does before any sign-in
        await("the token", () -> token.get() != null);
        SharedPreferenceManager.setToken((String) token.get());
        login("13800000001");
    }

    @Test
    public void couponsListBindByCodeAndHistory() throws Exception {
        MyCouponActivity screen = coupons();
        RecyclerView tickets = list(screen, 0);
        await("the ticket coupons", () -> tickets.getAdapter().getItemCount() == 2);
        ((EditText) screen.findViewById(R.id.etNo)).setText("cdk2026 ");
        click(screen.findViewById(R.id.tvBind));
        await("the bound coupon in the list", () -> tickets.getAdapter().getItemCount() == 3);

        click(((Fragment) fragment(screen, 0)).getView().findViewById(R.id.tvUseHistory));
        MyHistoryCouponActivity history = next(MyHistoryCouponActivity.class);
        RecyclerView used = list(history, 0);
        await("the used coupon", () -> used.getAdapter().getItemCount() == 1);
    }

    @Test
    public void couponBindRejectsBlankAndUnknownCodes() throws Exception {
        MyCouponActivity screen = coupons();
        EditText no = screen.findViewById(R.id.etNo);
        no.setText("   ");
        click(screen.findViewById(R.id.tvBind));
        assertEquals(no.getHint().toString(), toast());
        no.setText("NOPE1");
        click(screen.findViewById(R.id.tvBind));
        await("the refusal", () -> no.length() == 0);
        assertEquals("兑换码无效", toast());
    }

    @Test
    public void buyCardInMallPaidByAlipayStaysUnpaid() throws Exception {
        CardMallActivity mall = Robolectric.buildActivity(CardMallActivity.class).setup().get();
        RecyclerView products = mall.findViewById(R.id.mListView);
        await("the card products", () -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2);
        clickItem(products, 0);
        CardOrderActivity order = started(CardOrderActivity.class);
        await("the product", () -> order.findViewById(R.id.tvBuy).isShown());
        click(order.findViewById(R.id.tvBuy));
        CardPayActivity pay = started(CardPayActivity.class);
        assertUnpaidByAlipay(pay, 2);
    }

    @Test
    public void bindPhysicalCardWithItsPassword() throws Exception {
        BindCardActivity bind = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.etCardNo)).setText("8800009999");
        ((EditText) bind.findViewById(R.id.etCardPwd)).setText("654321");
        click(bind.findViewById(R.id.tvBind));
        await("the refusal", () -> toast() != null && toast().contains("卡号或密码错误"));
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) bind.findViewById(R.id.etCardPwd)).setText("123456");
        click(bind.findViewById(R.id.tvBind));
        await("the bound card", () -> cards().contains("8800009999"));
    }

    @Test
    public void rechargeStoredCardPaidByWeChatStaysUnpaid() throws Exception {
        MyCardActivity mine = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        RecyclerView cards = list(mine, 0);
        await("the usable cards", () -> cards.getAdapter().getItemCount() == 1);
        clickChild(cards, 0, R.id.ivBand);
        CardPayActivity pay = started(CardPayActivity.class);
        RecyclerView amounts = pay.findViewById(R.id.rvRechargeCard);
        await("the recharge amounts", () -> amounts.getAdapter() != null && amounts.getAdapter().getItemCount() == 3);
        clickItem(amounts, 1);
        String before = cards();
        Thread.sleep(2000); // the pay button ignores taps within 2 s of the last
        click(pay.findViewById(R.id.tvBuy));
        assertEquals("需要支付200元，确认充值吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_content)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        await("the WeChat answer", () -> "请先安装微信客户端".equals(toast()));
        assertEquals(before, cards());
    }

    @Test
    public void renewExpiredEquityCardPaidByAlipayStaysUnpaid() throws Exception {
        MyCardActivity mine = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        click(mine.findViewById(R.id.tv_unavailable));
        RecyclerView cards = list(mine, 1);
        await("the expired card", () -> cards.getAdapter().getItemCount() == 1);
        clickChild(cards, 0, R.id.ivUPlusReNew);
        CardPayActivity pay = started(CardPayActivity.class);
        await("the renewal price", () -> ((RecyclerView) pay.findViewById(R.id.rvRenewCard)).getAdapter() != null);
        assertUnpaidByAlipay(pay, 2);
    }

    @Test
    public void giftPackBoughtAndPaidByMemberCard() throws Exception {
        double balance = balance("8800000001");
        TehuiGiftsListActivity gifts = Robolectric.buildActivity(TehuiGiftsListActivity.class).setup().get();
        RecyclerView packs = gifts.findViewById(R.id.rcv_gifts);
        await("the gift packs", () -> packs.getAdapter().getItemCount() == 2);
        clickItem(packs, 0);
        CardBagDetailActivity detail = started(CardBagDetailActivity.class);
        await("the pack's detail", () -> texts(detail.getWindow().getDecorView()).contains("观影尝鲜礼包"));
        click(detail.findViewById(R.id.tvBuy));
        CardBagOrderActivity order = started(CardBagOrderActivity.class);
        await("the pack's order", () -> texts(order.getWindow().getDecorView()).contains("19.9"));
        click(order.findViewById(R.id.tvBuy));
        OrderPayActivity pay = started(OrderPayActivity.class);
        ListView ways = pay.findViewById(R.id.mListView);
        await("the member card offered", () -> ways.getCount() > 1);
        Thread.sleep(2000); // the pay button ignores taps within 2 s of the last
        click(pay.findViewById(R.id.tvOrderConfirmPay));
        CardBagOrderDetailActivity done = started(CardBagOrderDetailActivity.class);
        await("the paid order", () -> texts(done.getWindow().getDecorView()).contains("观影尝鲜礼包"));
        assertEquals(balance - 19.9, balance("8800000001"), 0.001);
    }

    @Test
    public void upgradeStoredCardFromItsDetail() throws Exception {
        double balance = balance("8800000001");
        MyCardActivity mine = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        RecyclerView cards = list(mine, 0);
        await("the usable cards", () -> cards.getAdapter().getItemCount() > 0);
        clickChild(cards, 0, R.id.cardItemView);
        MemberCardDetailActivity detail = started(MemberCardDetailActivity.class);
        click(detail.findViewById(R.id.ivUpgrade));
        CardUpgradeActivity upgrade = started(CardUpgradeActivity.class);
        click(upgrade.findViewById(R.id.tvUpgradeBtn));
        assertEquals("尚未同意《星河影业储值会员卡升级协议》", ShadowToast.getTextOfLatestToast());
        click(upgrade.findViewById(R.id.cbUserAgreement));
        click(upgrade.findViewById(R.id.tvUpgradeBtn));
        await("the upgrade", upgrade::isFinishing);
        assertEquals(balance - 30, balance("8800000001"), 0.001);
        await("the detail without the upgrade offer", () -> !detail.findViewById(R.id.ivUpgrade).isShown());
    }

    /** Chooses Alipay, confirms, and checks that the stand-in's unpaid answer leaves the user's cards as they were. */
    static void assertUnpaidByAlipay(CardPayActivity pay, int cardCount) throws Exception {
        String before = cards();
        click(pay.findViewById(R.id.rbAlipay));
        Thread.sleep(2000); // the pay button ignores taps within 2 s of the last
        click(pay.findViewById(R.id.tvBuy));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        await("the payment's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, cards());
        assertEquals(cardCount, before.split("cardNo").length - 1);
    }

    /** The user's cards as the server holds them: number and balance of each. */
    static String cards() {
        AtomicReference<Object> page = new AtomicReference<>();
        Map<String, String> p = new HashMap<>();
        p.put("cardNormalType", "3");
        APIRequest.getInstance().getUserCardList(handler(page), p);
        await("the card list", () -> page.get() != null);
        StringBuilder s = new StringBuilder();
        for (DaDiCardModel c : ((DaDiCardPageBean) page.get()).getCardBySchemeResultVOS()) s.append("cardNo ").append(c.getCardNo()).append(' ').append(c.getAmount()).append(';');
        return s.toString();
    }

    static double balance(String cardNo) {
        String s = cards();
        int i = s.indexOf(cardNo + " ");
        return Double.parseDouble(s.substring(i + cardNo.length() + 1, s.indexOf(';', i)));
    }

    static <T extends android.app.Activity> T started(Class<T> type) {
        await(type.getSimpleName() + " started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    static void clickChild(RecyclerView list, int position, int id) throws InterruptedException {
        clickItem(list, -1);
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    static void clickItem(RecyclerView list, int position) throws InterruptedException {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        if (position >= 0) click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static MyCouponActivity coupons() {
        Bundle b = new Bundle();
        b.putInt("couponJumpType", 0);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class).putExtra("bundle", b);
        return Robolectric.buildActivity(MyCouponActivity.class, i).setup().get();
    }

    static Object fragment(FragmentActivity a, int index) {
        await("page " + index, () -> a.getSupportFragmentManager().findFragmentByTag("f" + index) != null
                && a.getSupportFragmentManager().findFragmentByTag("f" + index).getView() != null);
        return a.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    static RecyclerView list(FragmentActivity a, int index) {
        return ((Fragment) fragment(a, index)).getView().findViewById(R.id.mListView);
    }

    /** Taps a view as a user would: the app ignores taps closer than 300 ms to the last one. */
    static void click(View v) throws InterruptedException {
        Thread.sleep(350);
        v.performClick();
        await("the tap", () -> true);
    }

    /** The text of the app's toast box (RoundToastDialog), the latest dialog shown. */
    static String toast() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : texts(d.getWindow().getDecorView()).trim();
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
