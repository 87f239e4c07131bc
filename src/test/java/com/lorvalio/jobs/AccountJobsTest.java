package com.lorvalio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvalio.AppTest;
import com.lorvalio.R;
import com.lorvalio.app.LocalKeeper;
import com.lorvalio.business.LaunchActivity;
import com.lorvalio.business.filmSession.SessionActivity;
import com.lorvalio.business.my.activity.AgreementActivity;
import com.lorvalio.business.my.activity.ModifyUserInfoActivity;
import com.lorvalio.business.my.activity.MyAccountActivity;
import com.lorvalio.business.my.activity.MySettingActivity;
import com.lorvalio.business.my.activity.MyViewingRecordActivity;
import com.lorvalio.business.my.activity.NormalLoginActivity;
import com.lorvalio.business.my.activity.ThirdRegisterActivity;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.push.CustomUmengNotifyClickActivity;
import com.lorvalio.stub.BackendServer;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.APIRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** Login, profile, settings, app update, viewing record and the push-click screen, through the app's own screens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn, for taps at a view's place
public class AccountJobsTest extends AppTest {

    /** A guest token, as LaunchActivity takes one before anything else. */
    @Before
    public void guestToken() {
        guest();
    }

    static void guest() {
        AtomicReference<Object> token = new AtomicReference<>();
        new APIRequest().getToken(handler(token));
        await("a token", () -> token.get() != null);
        SharedPreferenceManager.setToken((String) token.get());
    }

    static DaDiUserModel stored() {
        return LocalKeeper.readUserInfo(RuntimeEnvironment.getApplication());
    }

    /** Taps a view of the screen through its window, as a finger does. */
    static void click(Activity a, int id) {
        touch(a.findViewById(id));
    }

    static void pause() {
        try {
            Thread.sleep(320);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The main screen's mine tab, as a user opens it. */
    static NewMainActivity mine() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        click(main, R.id.rb_mine);
        await("the mine tab", () -> main.findViewById(R.id.iv_avatar) != null && main.findViewById(R.id.iv_avatar).isShown());
        return main;
    }

    /** The login screen, which many screens open (with their extras), with its agreement box ticked. */
    static NormalLoginActivity loginScreen() {
        NormalLoginActivity a = Robolectric.buildActivity(NormalLoginActivity.class).setup().get();
        click(a, R.id.cbUserAgreement);
        assertTrue(((CheckBox) a.findViewById(R.id.cbUserAgreement)).isChecked());
        return a;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void loginBySmsCode() {
        NormalLoginActivity a = loginScreen();
        type(a, R.id.et_phone, "13800000002");
        click(a, R.id.tvVerificationCode);
        await("the SMS code", () -> backend.sentCode("13800000002") != null);
        type(a, R.id.et_verification_code, backend.sentCode("13800000002"));
        click(a, R.id.tvLogin);
        await("the login", a::isFinishing);
        assertTrue(stored().isLogin());
        assertEquals("13800000002", stored().getMobile());
    }

    @Test
    public void weChatLoginBindsAPhoneOnce() {
        NormalLoginActivity a = loginScreen();
        click(a, R.id.ivWxLogin);
        await("the bind screen", () -> shadowApp().peekNextStartedActivity() != null);
        ThirdRegisterActivity bind = next(ThirdRegisterActivity.class);
        type(bind, R.id.et_phone, "13900000009");
        click(bind, R.id.tvVerificationCode);
        await("the bind code", () -> backend.sentCode("13900000009") != null);
        type(bind, R.id.et_verification_code, backend.sentCode("13900000009"));
        click(bind, R.id.tvBind);
        await("the binding", bind::isFinishing);
        assertEquals("13900000009", stored().getMobile());

        LocalKeeper.cleanUserInfo(RuntimeEnvironment.getApplication());
        NormalLoginActivity again = loginScreen();
        click(again, R.id.llTypeWX);
        await("the WeChat login", again::isFinishing);
        assertEquals("13900000009", stored().getMobile());
    }

    @Test
    public void loginScreenChecksItsInput() {
        NormalLoginActivity a = loginScreen();
        type(a, R.id.et_phone, "1380000000");
        click(a, R.id.tvVerificationCode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.tvVerificationCode).isEnabled());
        type(a, R.id.et_phone, "138 0000 0002");
        click(a, R.id.tvLogin);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertFalse(stored().isLogin());
    }

    @Test
    public void nicknameIsKeptAndLogoutClearsTheUser() {
        login("13800000001");
        NewMainActivity main = mine();
        click(main, R.id.iv_avatar);
        MyAccountActivity account = next(MyAccountActivity.class);
        click(account, R.id.rl_nickname);
        Intent asked = shadowApp().peekNextStartedActivity();
        ModifyUserInfoActivity modify = next(ModifyUserInfoActivity.class);
        type(modify, R.id.et_content, "新昵称");
        click(modify, R.id.btnRight);
        shadowOf(account).receiveResult(asked, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        await("the saved nickname", () -> "新昵称".equals(((TextView) account.findViewById(R.id.tv_nickname)).getText().toString()));
        assertEquals("昵称已改为新昵称", ShadowToast.getTextOfLatestToast());
        AtomicReference<Object> user = new AtomicReference<>();
        new APIRequest().getUserInfo(handler(user));
        await("the user", () -> user.get() != null);
        assertEquals("新昵称", ((DaDiUserModel) user.get()).getNickName());
        assertEquals("新昵称", stored().getNickName());
        touch(account.findViewById(R.id.rl_sex)); // the sex sheet: a tap on the dimmed page closes it, a tap on 女 keeps it
        android.widget.PopupWindow sheet = shadowApp().getLatestPopupWindow();
        touch(sheet.getContentView().findViewById(R.id.vb));
        assertFalse(sheet.isShowing());
        touch(account.findViewById(R.id.rl_sex));
        touch(shadowApp().getLatestPopupWindow().getContentView().findViewById(R.id.tvFeMale));
        await("the saved sex", () -> "女".equals(((TextView) account.findViewById(R.id.tv_sex)).getText().toString()));

        click(main, R.id.ivSetting);
        MySettingActivity settings = next(MySettingActivity.class);
        ViewGroup privacy = settings.findViewById(R.id.rcv_wodeyinsi); // 用户协议 and 隐私政策, between a signed-in user's rows
        await("the privacy rows", () -> privacy.getChildCount() == 2);
        touch(privacy.getChildAt(0));
        assertEquals("用户协议", next(AgreementActivity.class).getIntent().getStringExtra("title"));
        click(settings, R.id.tv_login_quit);
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ll_right));
        await("the logout", settings::isFinishing);
        assertFalse(stored().isLogin());
    }

    @Test
    public void appUpdateShowsTheUpdateDialog() {
        click(mine(), R.id.ivSetting);
        MySettingActivity settings = next(MySettingActivity.class);
        click(settings, R.id.rl_version);
        await("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.app_update_content) != null); // not the request's loading dialog
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("暂不更新", ((TextView) dialog.findViewById(R.id.app_update_cancel)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.app_update_content)).getText().toString().contains("选座体验优化"));
    }

    @Test
    public void viewingRecordListsWantedAndSeenFilms() {
        login("13800000001");
        MyViewingRecordActivity a = Robolectric.buildActivity(MyViewingRecordActivity.class).setup().get();
        TextView total = a.findViewById(R.id.tvTotalFilm);
        await("the want-to-see list", () -> total.getText().toString().equals("共1部"));
        assertTrue(pageText(a, 0).contains("雪国来信"));
        touch(((ViewGroup) a.findViewById(R.id.tabLayoutID)).getChildAt(1)); // 看过
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vpViewRecord)).getCurrentItem());
        await("the seen list", () -> pageText(a, 1).contains("熊猫小侦探"));
    }

    @Test
    public void pushClickStoresTheMessageAndRoutesByStrategy() {
        SharedPreferenceManager.setChooseCinema("示例影城(朝阳店)");
        Intent push = new Intent().putExtra("body", "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"title\":\"新片上映\","
                + "\"text\":\"去选座\",\"after_open\":\"go_custom\",\"custom\":\"\"},\"extra\":{\"strategyId\":\"4\",\"urlParameter\":\"501\"}}");
        CustomUmengNotifyClickActivity click = Robolectric.buildActivity(CustomUmengNotifyClickActivity.class, push).setup().get();
        click.onMessage(push);
        await("the restart", click::isFinishing);
        assertTrue(SharedPreferenceManager.getPushMsg().contains("m1"));
        assertEquals(LaunchActivity.class.getName(), shadowApp().getNextStartedActivity().getComponent().getClassName());

        pause();
        Robolectric.buildActivity(NewMainActivity.class).setup();
        Intent routed;
        do routed = shadowApp().getNextStartedActivity();
        while (routed != null && !SessionActivity.class.getName().equals(routed.getComponent().getClassName()));
        assertTrue("strategy 4 opens the film's sessions", routed != null);
        assertEquals("501", routed.getBundleExtra("bundle").getString("filmId"));
        assertEquals("", SharedPreferenceManager.getPushMsg());
    }

    @Test
    public void anExpiredTokenIsRenewedAndTheRequestReplayed() throws Exception {
        login("13800000001");
        int port = backend.port();
        backend.stop();
        backend = BackendServer.start(port);
        AtomicReference<Object> user = new AtomicReference<>();
        new APIRequest().getUserInfo(handler(user));
        await("the replayed request", () -> user.get() != null);
        assertTrue(String.valueOf(user.get()), user.get() instanceof DaDiUserModel);
        assertEquals("13800000001", ((DaDiUserModel) user.get()).getMobile());
    }

    /** The texts of the rows of one page of the viewing record. */
    static String pageText(MyViewingRecordActivity a, int type) {
        StringBuilder sb = new StringBuilder();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() == null || f.getArguments().getInt("type") != type || f.getView() == null) continue;
            ListView list = ((PullToRefreshListView) f.getView().findViewById(R.id.mListView)).getRefreshableView();
            for (int i = 0; i < list.getAdapter().getCount(); i++) texts(list.getAdapter().getView(i, null, list), sb);
        }
        return sb.toString();
    }

    static String text(View v) {
        StringBuilder sb = new StringBuilder();
        texts(v, sb);
        return sb.toString();
    }

    static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    static ShadowApplication shadowApp() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }
}
