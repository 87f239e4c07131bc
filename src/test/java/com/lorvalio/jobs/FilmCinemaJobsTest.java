package com.lorvalio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.belreza.evaluated.AllEvaluatedFragment;
import com.lorvalio.AppTest;
import com.lorvalio.R;
import com.lorvalio.business.filmSession.SessionActivity;
import com.lorvalio.business.home.acitivity.CinemaDetailActivity;
import com.lorvalio.business.home.acitivity.CommentDetailActivity;
import com.lorvalio.business.home.acitivity.MapActivity;
import com.lorvalio.business.home.acitivity.FilmDetailActivity;
import com.lorvalio.business.home.acitivity.ImagePagerActivity;
import com.lorvalio.business.home.acitivity.SendCommentActivity;
import com.lorvalio.business.home.fragment.HitFilmFragment;
import com.lorvalio.business.my.activity.NormalLoginActivity;
import com.lorvalio.business.home.fragment.UpComingFilmFragment;
import com.lorvalio.business.huodong.activity.HDCommentActivity;
import com.lorvalio.newversion.CamerAroundActivity;
import com.lorvalio.newversion.CameraDetailActivity;
import com.lorvalio.newversion.CameraWifiActivity;
import com.lorvalio.newversion.FilmFragmentActivity;
import com.lorvalio.newversion.GoCameraActivity;
import com.lorvalio.newversion.RouteDetailActivity;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.utils.httputil.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Jobs: hit and upcoming films, film detail with comments, cinema detail, map and routes. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn, for taps at a view's place
public class FilmCinemaJobsTest extends AppTest {
    static final String CINEMA = "{\"name\":\"示例影城(朝阳店)\",\"unifiedCode\":\"11050101\","
            + "\"address\":\"北京市朝阳区示例路1号3层\",\"tel\":\"010-60000001\",\"latitude\":\"39.9219\",\"longitude\":\"116.4430\"}";

    /** The cinema as the cinema list leaves it chosen, and the app token as the launcher fetches it. */
    @Before
    public void chooseCinema() throws Exception {
        SharedPreferenceManager.setChooseCinema("示例影城(朝阳店)");
        SharedPreferenceManager.setChooseCinemaJson(CINEMA);
        SharedPreferenceManager.setChooseCimerId("11050101");
        APIRequest.getInstance().setCinemaModel(JsonParser.parse(CINEMA, DadiCinemaModel.class));
        ServiceSettings.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true); // as the cinema list does
        ServiceSettings.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        AtomicReference<Object> token = new AtomicReference<>();
        APIRequest.getInstance().getToken(handler(token));
        await("the app token", () -> token.get() != null);
        SharedPreferenceManager.setToken((String) token.get());
    }

    @Test
    public void hitAndUpcomingFilms() throws Exception {
        login("13800000001");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        touch(main.findViewById(R.id.tvMoreFilm));
        FilmFragmentActivity films = next(FilmFragmentActivity.class);
        ListView hit = list(films, HitFilmFragment.class), upcoming = list(films, UpComingFilmFragment.class);
        await("hit films", () -> rows(hit).contains("星河远航"));
        await("upcoming films", () -> rows(upcoming).contains("雪国来信"));
        assertTrue(rows(hit), rows(hit).contains("熊猫小侦探") && !rows(hit).contains("雪国来信") && rows(hit).contains("|购票|")); // on sale: hitOrPresell "1"
        assertTrue(rows(upcoming), rows(upcoming).contains("时间旅人") && !rows(upcoming).contains("星河远航"));
        touch(((ViewGroup) films.findViewById(R.id.tabLayoutID)).getChildAt(1)); // 即将上映
        await("the upcoming page", () -> ((ViewPager) films.findViewById(R.id.viewpager)).getCurrentItem() == 1);
        click(upcoming, "时间旅人", R.id.tvBtn); // not on sale yet: want to see
        await("the want, not the session page", () -> rows(upcoming).contains("1291"));
        click(upcoming, "深海回声", R.id.tvBtn); // on presale: its sessions
        SessionActivity sessions = next(SessionActivity.class);
        await("the presale film's sessions", () -> "深海回声".equals(text(sessions, R.id.tv_name)));
        java.util.ArrayList<View> word = new java.util.ArrayList<>();
        sessions.findViewById(R.id.rlCinema).findViewsWithText(word, "影院详情", View.FIND_VIEWS_WITH_TEXT);
        touch(word.get(0));
        CinemaDetailActivity cinema = next(CinemaDetailActivity.class);
        await("the chosen cinema's detail", () -> text(cinema, R.id.tvCinemaName).equals("示例影城(朝阳店)") && text(cinema, R.id.tvPhone).equals("010-60000001"));
    }

    @Test
    public void filmDetailWithComments() throws Exception {
        login("13800000001");
        FilmFragmentActivity films = Robolectric.buildActivity(FilmFragmentActivity.class).setup().get();
        ListView hit = list(films, HitFilmFragment.class);
        await("hit films", () -> rows(hit).contains("星河远航"));
        click(hit, "星河远航", R.id.tv_name); // its name: a label in the row opens its activity
        FilmDetailActivity detail = next(FilmDetailActivity.class);
        ListView page = detail.findViewById(R.id.mlistView);
        await("the film and its comments", () -> rows(page).contains("画面非常震撼"));
        assertTrue(rows(page), rows(page).contains("导演：林一舟") && rows(page).contains("剧情稍慢") && !rows(page).contains("全场笑声")
                && rows(page).contains("夜猫子回复：|同意，音效也好。")); // a comment's latest reply
        long wants = Long.parseLong(text(detail, R.id.tvWantNum));
        touch(detail.findViewById(R.id.llWant));
        await("the want counted", () -> text(detail, R.id.tvWant).equals("已想看") && text(detail, R.id.tvWantNum).equals(String.valueOf(wants + 1)));
        touch(detail.findViewById(R.id.llJianJie));
        assertEquals(Integer.MAX_VALUE, ((TextView) detail.findViewById(R.id.tv_jianjie)).getMaxLines()); // the introduction opened
        touch(((ViewGroup) detail.findViewById(R.id.id_gallery)).getChildAt(1)); // the second still
        ImagePagerActivity stills = next(ImagePagerActivity.class);
        assertEquals(1, stills.getIntent().getBundleExtra("bundle").getInt("pagerPosition"));
        touch(((View) stills.findViewById(R.id.pager).getParent()).findViewById(R.id.iv_back)); // 返回, over the stills (the hidden title bar has its own iv_back)
        assertTrue(stills.isFinishing());

        touch(detail.findViewById(R.id.tv_write_yp));
        send(detail, "配乐一流，二刷了");
        await("the sent comment read back", () -> rows(page).contains("配乐一流，二刷了"));

        click(page, "画面非常震撼", R.id.llItem); // the comment row
        CommentDetailActivity comment = next(CommentDetailActivity.class);
        await("the replies", () -> texts(comment.findViewById(R.id.lvComment)).contains("同意，音效也好"));
        click((ListView) comment.findViewById(R.id.lvComment), "同意，音效也好", R.id.llItem); // a reply to the reply
        send(comment, "我也觉得");
        await("the sent reply on the same screen", () -> texts(comment.findViewById(R.id.lvComment)).contains("回复@夜猫子:我也觉得"));
        comment.onBackPressed(); // the reply, read back as the user sees it when opening the comment again
        click(page, "画面非常震撼", R.id.llItem);
        CommentDetailActivity again = next(CommentDetailActivity.class);
        await("the sent reply read back", () -> texts(again.findViewById(R.id.lvComment)).contains("回复@夜猫子:我也觉得"));
        assertTrue(texts(again.findViewById(R.id.lvComment)).contains("同意，音效也好"));
        swipeToEnd(detail.findViewById(R.id.refreshLayout), MORE); // to the comments' end: page 2 is asked and found empty
        assertTrue(rows(page).contains("配乐一流，二刷了") && rows(page).contains("剧情稍慢"));
    }

    @Test
    public void cinemaDetailMapAndRoutes() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<CameraDetailActivity> cameraScreen = Robolectric.buildActivity(CameraDetailActivity.class, new Intent(app, CameraDetailActivity.class)).setup();
        CameraDetailActivity camera = cameraScreen.get();
        await("the cinema's notices", () -> text(camera, R.id.tv_notice).contains("请提前15分钟到场取票"));
        assertEquals("示例影城(朝阳店)|北京市朝阳区示例路1号3层|010-60000001",
                text(camera, R.id.tv_movies_name) + "|" + text(camera, R.id.tv_camera_address) + "|" + text(camera, R.id.tv_camera_phone));
        touch(((ViewGroup) camera.findViewById(R.id.rv_tag)).getChildAt(1)); // 网络, beside 交通 among the quick entries
        assertEquals(CameraWifiActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        touch(((ViewGroup) camera.findViewById(R.id.rv_tag)).getChildAt(2)); // 周边: the cinema's surroundings
        CamerAroundActivity around = next(CamerAroundActivity.class);
        await("the surroundings", () -> ((RecyclerView) around.findViewById(R.id.recyclerview_camera_around)).getChildCount() > 0);
        touch(around.findViewById(R.id.btnBack)); // its 返回 leaves it
        assertTrue(around.isFinishing());
        cameraScreen.pause().resume(); // back on the cinema, as the system resumes it
        RecyclerView feed = camera.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.rcv_news);
        await("the cinema's feed", () -> feed.getAdapter().getItemCount() == 3);
        swipeToEnd((SmartRefreshLayout) feed.getParent(), NO_MORE); // the feed's end: page 2 is empty
        touch(((ViewGroup) camera.findViewById(R.id.tabLayout)).getChildAt(1)); // 观众评价: evaluations below their score header
        View[] like = new View[1];
        await("an evaluation on the page", () -> (like[0] = PurchaseJobsTest.find(camera.getWindow().getDecorView(), R.id.iv_like)) != null);
        touch(like[0]);
        login("13800000001"); // a report is a signed-in user's
        EvaluationJobsTest.report(PurchaseJobsTest.find(camera.getWindow().getDecorView(), R.id.iv_report)); // on the same row
        assertEquals("人身攻击", backend.reportType("e1")); // the seeded evaluation's report, with its reason
        swipeToEnd(camera.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.smartRefreshLayout), NO_MORE);
        AllEvaluatedFragment evaluations = (AllEvaluatedFragment) camera.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AllEvaluatedFragment).findFirst().get();
        touch(((ViewGroup) PurchaseJobsTest.find(evaluations.getView(), R.id.tabLayout)).getChildAt(1)); // the header's 最新, after the end of 全部
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // its list is asked 300 ms after the tap
        await("the 最新 evaluations", () -> !evaluations.isLoading());
        swipeToEnd(evaluations.getView().findViewById(R.id.smartRefreshLayout), NO_MORE); // its next page is asked, not left at the end of 全部

        CinemaDetailActivity cinema = Robolectric.buildActivity(CinemaDetailActivity.class, new Intent(app, CinemaDetailActivity.class)).setup().get();
        await("the cinema detail", () -> text(cinema, R.id.tvPhone).equals("010-60000001"));
        touch(cinema.findViewById(R.id.llLocate));
        MapActivity map = next(MapActivity.class);
        assertEquals("示例影城(朝阳店)|北京市朝阳区示例路1号3层", text(map, R.id.tvCinemaName) + "|" + text(map, R.id.tvCinemaAddress));

        touch(camera.findViewById(R.id.rel_moive_address)); // the address row, as a finger taps it
        GoCameraActivity go = next(GoCameraActivity.class);
        await("the cinema as destination", () -> text(go, R.id.et_end_address).equals("北京市朝阳区示例路1号3层"));
        // The route itself is AMap's online service (unreachable here): its answer for a walk to the cinema's point.
        WalkPath path = new WalkPath();
        path.setDistance(1250);
        path.setDuration(960);
        path.setSteps(Arrays.asList(step("沿示例路向东步行800米"), step("右转进入示例路1号")));
        WalkRouteResult route = new WalkRouteResult();
        route.setPaths(Arrays.asList(path));
        route.setStartPos(new LatLonPoint(39.9150, 116.4350));
        route.setTargetPos(new LatLonPoint(39.9219, 116.4430));
        go.onWalkRouteSearched(route, 1000);
        assertEquals("16分钟(1.3公里)", text(go, R.id.tv_time));
        touch(go.findViewById(R.id.bottom_layout));
        RouteDetailActivity steps = next(RouteDetailActivity.class);
        RecyclerView rv = steps.findViewById(R.id.rv);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
            rv.getAdapter().bindViewHolder(row, i);
            texts(row.itemView, sb);
        }
        assertTrue(sb.toString(), sb.toString().matches(".*沿示例路向东步行800米.*右转进入示例路1号.*"));
        assertEquals("16分钟(1.3公里)", text(steps, R.id.tv_time));
    }

    static WalkStep step(String instruction) {
        WalkStep step = new WalkStep();
        step.setInstruction(instruction);
        return step;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String texts(View v) {
        return texts(v, new StringBuilder()).toString();
    }

    /** Comments on an activity: HDCommentActivity as opened with the activity's id and name. */
    @Test
    public void activityComments() throws Exception {
        login("13800000001");
        Bundle b = new Bundle();
        b.putString("activityId", "2");
        b.putString("activityName", "新片首映礼");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HDCommentActivity.class).putExtra("bundle", b);
        HDCommentActivity hd = Robolectric.buildActivity(HDCommentActivity.class, intent).setup().get();
        touch(hd.findViewById(R.id.tvComment));
        send(hd, "首映礼很精彩");
        await("the sent comment on the same screen", () -> texts(hd.findViewById(R.id.lvComment)).contains("首映礼很精彩"));
        HDCommentActivity again = Robolectric.buildActivity(HDCommentActivity.class, intent).setup().get(); // read back as opened again
        await("the comment read back", () -> rows(again.findViewById(R.id.lvComment)).contains("首映礼很精彩"));
    }

    /** Writing a comment: a guest is sent to login first; publishing needs text, and the text is held to 200 characters. */
    @Test
    public void commentNeedsLoginAndText() throws Exception {
        FilmFragmentActivity films = Robolectric.buildActivity(FilmFragmentActivity.class).setup().get();
        ListView hit = list(films, HitFilmFragment.class);
        await("hit films", () -> rows(hit).contains("星河远航"));
        click(hit, "星河远航", R.id.tv_name); // its name: a label in the row opens its activity
        FilmDetailActivity detail = next(FilmDetailActivity.class);
        await("the film", () -> rows(detail.findViewById(R.id.mlistView)).contains("画面非常震撼"));
        touch(detail.findViewById(R.id.tv_write_yp));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NormalLoginActivity.class.getName(), started.getComponent().getClassName());

        login("13800000001");
        touch(detail.findViewById(R.id.tv_write_yp));
        SendCommentActivity send = next(SendCommentActivity.class);
        TextView content = send.findViewById(R.id.et_content);
        assertFalse("publish is off while empty", send.findViewById(R.id.btnRight).isEnabled());
        content.setText(new String(new char[250]).replace('\0', '好'));
        assertEquals(200, content.getText().length());
        assertEquals("200/200", text(send, R.id.tvNum));
        assertTrue(send.findViewById(R.id.btnRight).isEnabled());
        content.setText("");
        assertFalse(send.findViewById(R.id.btnRight).isEnabled());
    }

    /** Writes on the send-comment screen that the screen opened, publishes, and hands its result back as the system does. */
    static void send(Activity from, String text) throws InterruptedException {
        SendCommentActivity send = next(SendCommentActivity.class);
        ((TextView) send.findViewById(R.id.et_content)).setText(text);
        Thread.sleep(2100); // writing takes a while: the screen drops sends less than 2 s apart
        touch(send.findViewById(R.id.btnRight));
        await("the comment sent", send::isFinishing);
        shadowOf(from).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), null);
    }

    /** Touches the list's row showing the text, or the view of that id in it, as a finger does. */
    static void click(ListView list, String text, int id) {
        View row = shown(list, text);
        touch(id == 0 ? row : row.findViewById(id));
        await("the row's tap answered", () -> !list.isPressed()); // a list answers it once it has shown the row pressed
    }

    /** The list's row showing the text, whole on the screen: a finger swipes the list until it is. */
    static View shown(ListView list, String text) {
        int at = 0;
        while (at < list.getCount() && !texts(list.getAdapter().getView(at, null, list)).contains(text)) at++;
        for (int i = 0; i < 10; i++) {
            View row = list.getChildAt(at - list.getFirstVisiblePosition());
            if (row != null && row.getTop() >= 0 && row.getBottom() <= list.getHeight()) return row;
            boolean above = at < list.getFirstVisiblePosition() || row != null && row.getTop() < 0; // then down the list, else up
            swipe(list, 0.5f, above ? 0.1f : 0.9f, 0, above ? 0.06f : -0.06f);
        }
        throw new AssertionError("no row " + text + " on the screen: " + rows(list));
    }

    static ListView list(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment host : a.getSupportFragmentManager().getFragments()) // FilmFragment holds its pages
            for (Fragment f : host.getChildFragmentManager().getFragments())
                if (type.isInstance(f)) return f.getView().findViewById(R.id.mListView);
        throw new AssertionError("no " + type.getSimpleName() + " in " + a);
    }

    /** The texts of every row of a list, as its adapter draws them. */
    static String rows(ListView list) {
        StringBuilder sb = new StringBuilder();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) texts(adapter.getView(i, null, list), sb);
        return sb.toString();
    }

    static StringBuilder texts(View v, StringBuilder sb) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        return sb;
    }
}
