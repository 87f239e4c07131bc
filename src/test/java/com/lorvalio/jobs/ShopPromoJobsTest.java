package com.lorvalio.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.AppTest;
import com.lorvalio.R;
import com.lorvalio.business.home.acitivity.OrderPayActivity;
import com.lorvalio.business.home.acitivity.SellOrderActivity;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.UseCouponGoodDetailActivity;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.JsonParser;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The snack shop and its order, delivery addresses, promotions and rule detail, messages. */
public class ShopPromoJobsTest extends AppTest {

    @Before
    public void cinemaAndUser() {
        // as CinemaSelectActivity stores the chosen cinema
        String json = "{\"id\":1001,\"name\":\"示例影城(朝阳店)\",\"unifiedCode\":\"11050101\",\"activated\":true}";
        SharedPreferenceManager.setChooseCinemaJson(json);
        APIRequest.getInstance().setCinemaModel(JsonParser.parse(json, DadiCinemaModel.class));
        AtomicReference<Object> token = new AtomicReference<>();
        APIRequest.getInstance().getToken(handler(token)); // as LaunchActivity starts
        await("the token", () -> token.get() != null);
        SharedPreferenceManager.setToken((String) token.get());
        login("13800000001");
    }

    static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The row of a list holding a text view with the given text, after laying the list out tall. */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    static void dump(View v, String ind) {
        System.out.println("DBG " + ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility());
        if (v instanceof ViewGroup && ind.length() < 12) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void snackShopOrderPaidByMemberCard() {
        ActivityController<NewMainActivity> shop = Robolectric.buildActivity(NewMainActivity.class).setup();
        NewMainActivity main = shop.get();
        main.toShopFragment();
        RecyclerView goods = main.findViewById(R.id.goods_recycler_view);
        await("the goods list", () -> row(goods, "中杯爆米花") != null);
        row(goods, "中杯爆米花").performClick();
        Intent asked = shadowOf(main).peekNextStartedActivityForResult().intent;
        shop.pause();
        UseCouponGoodDetailActivity detail = next(UseCouponGoodDetailActivity.class);
        await("the goods detail", () -> "中杯爆米花".equals(((TextView) detail.findViewById(R.id.tv_good_name)).getText().toString()));
        detail.findViewById(R.id.iv_add).performClick();
        detail.findViewById(R.id.btn_joinShoppingCart).performClick();
        assertTrue(detail.isFinishing());
        shadowOf(main).receiveResult(asked, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        shop.resume();
        assertEquals("2", ((TextView) main.findViewById(R.id.tvRedDot)).getText().toString());

        pause(320);
        main.findViewById(R.id.tvPay).performClick();
        View decor = main.getWindow().getDecorView();
        await("the activity choice", () -> decor.findViewById(R.id.btn_get_choose) != null);
        decor.findViewById(R.id.btn_get_choose).performClick();
        await("the goods order", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SellOrderActivity order = next(SellOrderActivity.class);
        await("the order's price", () -> order.findViewById(R.id.tvPay).isEnabled());
        pause(320);
        order.findViewById(R.id.tvPay).performClick();
        await("the pay screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderPayActivity pay = next(OrderPayActivity.class);
        pause(2000);
        pay.findViewById(R.id.tvOrderConfirmPay).performClick();
        await("the payment", pay::isFinishing);
    }
}
