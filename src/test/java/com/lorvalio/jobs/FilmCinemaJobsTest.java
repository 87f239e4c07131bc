package com.lorvalio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvalio.AppTest;
import com.lorvalio.R;
import com.lorvalio.business.home.acitivity.CommentDetailActivity;
import com.lorvalio.business.home.acitivity.FilmDetailActivity;
import com.lorvalio.business.home.acitivity.SendCommentActivity;
import com.lorvalio.business.home.fragment.HitFilmFragment;
import com.lorvalio.business.home.fragment.UpComingFilmFragment;
import com.lorvalio.newversion.FilmFragmentActivity;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.utils.httputil.JsonParser;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs: hit and upcoming films, film detail with comments, cinema detail, map and routes. */
public class FilmCinemaJobsTest extends AppTest {
    static final String CINEMA = "{\"id\":1001,\"name\":\"示例影城(朝阳店)\",\"unifiedCode\":\"11050101\",\"code\":\"BJ01\","
            + "\"address\":\"北京市朝阳区示例路1号3层\",\"tel\":\"010-60000001\",\"latitude\":\"39.9219\",\"longitude\":\"116.4430\",\"activated\":true}";

    /** The cinema as the cinema list leaves it chosen. */
    @Before
    public void chooseCinema() {
        SharedPreferenceManager.setChooseCinema("示例影城(朝阳店)");
        SharedPreferenceManager.setChooseCinemaJson(CINEMA);
        SharedPreferenceManager.setChooseCimerId("11050101");
        APIRequest.getInstance().setCinemaModel(JsonParser.parse(CINEMA, DadiCinemaModel.class));
        AtomicReference<Object> token = new AtomicReference<>();
        APIRequest.getInstance().getToken(handler(token));
        await("the app token", () -> token.get() != null);
        SharedPreferenceManager.setToken((String) token.get());
    }

    @Test
    public void hitAndUpcomingFilms() {
        login("13800000001");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.findViewById(R.id.tvMoreFilm).performClick();
        FilmFragmentActivity films = next(FilmFragmentActivity.class);
        ListView hit = list(films, HitFilmFragment.class), upcoming = list(films, UpComingFilmFragment.class);
        ticking("hit films", () -> rows(hit).contains("星河远航"));
        ticking("upcoming films", () -> rows(upcoming).contains("雪国来信"));
        assertTrue(rows(hit), rows(hit).contains("熊猫小侦探") && !rows(hit).contains("雪国来信"));
        assertTrue(rows(upcoming), rows(upcoming).contains("时间旅人") && !rows(upcoming).contains("星河远航"));
    }

    @Test
    public void filmDetailWithComments() throws Exception {
        login("13800000001");
        FilmFragmentActivity films = Robolectric.buildActivity(FilmFragmentActivity.class).setup().get();
        ListView hit = list(films, HitFilmFragment.class);
        ticking("hit films", () -> rows(hit).contains("星河远航"));
        click(hit, "星河远航", 0);
        FilmDetailActivity detail = next(FilmDetailActivity.class);
        ListView page = detail.findViewById(R.id.mlistView);
        ticking("the film and its comments", () -> rows(page).contains("画面非常震撼"));
        assertTrue(rows(page), rows(page).contains("导演：林一舟") && rows(page).contains("剧情稍慢") && !rows(page).contains("全场笑声"));

        detail.findViewById(R.id.tv_write_yp).performClick();
        send(detail, "配乐一流，二刷了");
        ticking("the sent comment read back", () -> rows(page).contains("配乐一流，二刷了"));

        click(page, "画面非常震撼", R.id.llItem);
        CommentDetailActivity comment = next(CommentDetailActivity.class);
        ticking("the replies", () -> texts(comment.findViewById(R.id.lvComment), new StringBuilder()).toString().contains("同意，音效也好"));
        comment.findViewById(R.id.llItem).performClick();
        send(comment, "我也觉得");
        System.out.println("DBG num " + ((TextView) comment.findViewById(R.id.tvNum)).getText() + " " + ((com.handmark.pulltorefresh.library.PullToRefreshBase) comment.findViewById(R.id.svCommentDetail)).getHeight()+ " " + ((com.handmark.pulltorefresh.library.PullToRefreshBase) comment.findViewById(R.id.svCommentDetail)).isRefreshing());
        ticking("the sent reply read back", () -> texts(comment.findViewById(R.id.lvComment), new StringBuilder()).toString().contains("我也觉得"));
        assertEquals("2", ((TextView) comment.findViewById(R.id.tvNum)).getText().toString());
    }

    /** Writes on the send-comment screen that the screen opened, publishes, and hands its result back as the system does. */
    static void send(Activity from, String text) throws InterruptedException {
        SendCommentActivity send = next(SendCommentActivity.class);
        ((TextView) send.findViewById(R.id.et_content)).setText(text);
        Thread.sleep(2100); // writing takes a while: the screen drops sends less than 2 s apart
        send.findViewById(R.id.btnRight).performClick();
        await("the comment sent", send::isFinishing);
        shadowOf(from).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), null);
    }

    /** Taps the list row showing the text, or the view of that id in it. */
    static void click(ListView list, String text, int id) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (!texts(row, new StringBuilder()).toString().contains(text)) continue;
            if (id != 0) row.findViewById(id).performClick();
            else list.performItemClick(row, i, list.getAdapter().getItemId(i));
            return;
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    /** await, letting the screen's timers and animations run on (the pull-to-refresh starts the film requests). */
    static void ticking(String what, BooleanSupplier condition) {
        await(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    static ListView list(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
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
