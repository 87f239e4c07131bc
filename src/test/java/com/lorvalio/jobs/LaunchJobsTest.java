/*
 * Drives the newer app's first screens the way a user would, with Robolectric: the agreement
 * dialog on the splash screen, the guide pager, the city and cinema choice, and then the home
 * tab's banners, films, news feed and likes. Each test starts with the static preferences cleared
 * and no current cinema, so every run sees a fresh install. The splash delay is passed by
 * advancing the main looper's clock with tick, not by waiting on the wall clock. The screen the
 * app asked for is read off the application's queue of started intents. Tests that need a cinema
 * already chosen fetch one through APIRequest and store it as the choice screen would.
 */
package com.lorvalio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvalio.AppTest;
import com.lorvalio.R;
import com.lorvalio.business.CinemaSelectActivity;
import com.lorvalio.business.GuideActivity;
import com.lorvalio.business.LaunchActivity;
import com.lorvalio.model.entity.cinema_select.DaDiCityAndCinemaModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.newversion.CameraDetailActivity;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.JsonParser;
import com.lorvalio.view.HomeAdGallery;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/** Jobs: launch, agreement and guide; choosing a city and cinema; the home tab. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn, for taps at a view's place
@SuppressWarnings("unchecked")
public class LaunchJobsTest extends AppTest {

    /** Each test starts as a fresh install: the program keeps its preferences and current cinema in statics. */
    @Before
    public void freshInstall() throws Exception {
        // Nulls the manager's static preferences field so that no instance kept from an earlier
        // test is reused; a static field is set through reflection with a null target.
        Field store = SharedPreferenceManager.class.getDeclaredField("mSharedPreferences");
        store.setAccessible(true);
        store.set(null, null);
        // The current cinema also lives in a static singleton, so clearing it keeps a cinema
        // chosen by one test from skipping another test's choice screen.
        APIRequest.getInstance().setCinemaModel(null);
    }

    @Test
    public void firstStartAgreementGuideAndCinema() {
        // setup() takes the activity through create, start and resume, so the agreement dialog is
        // already asked for when the test touches it.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // shown waits until the dialog's agree button is actually on screen, since a loading
        // dialog may be the latest one first.
        touch(shown(R.id.agreeTv));
        assertTrue(SharedPreferenceManager.getUserAgreement());
        // The two ticks bracket the splash delay: nothing is started by 900 ms, but the next
        // screen is started by 1100 ms, so the delay lies between the two.
        tick(900);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tick(200);
        assertTrue(launch.isFinishing());

        GuideActivity guide = next(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.guidePager);
        // The colour at page 0 seeds the set before any swipe, so after three swipes the set can
        // reach four.
        Set<Integer> pictures = new HashSet<>(List.of(colourAt(pager)));
        // Three swipes move the pager from page 0 to page 3, and each step checks the page index.
        for (int page = 1; page <= 3; page++) {
            assertFalse(guide.findViewById(R.id.btn_guide).isShown()); // the older guide's button
            swipe(pager);
            assertEquals(page, pager.getCurrentItem());
            pictures.add(colourAt(pager));
        }
        // Two pages that drew the same colour at the pager's middle would shrink the set below 4.
        assertEquals(4, pictures.size()); // each page its own picture
        // The guide is left by touching the last page's own layout, because the older button stays
        // hidden.
        touch(pager.findViewById(R.id.rlGuide));
        assertTrue(guide.isFinishing());

        CinemaSelectActivity select = next(CinemaSelectActivity.class);
        ListView cities = select.findViewById(R.id.lv_city);
        // row() reads the adapter, not the laid-out children, so the wait also needs the 北京 row to
        // be among the children before it is touched.
        await("the city list", () -> cities.getAdapter().getCount() > 2 && cities.getChildCount() > row(cities, "北京"));
        // A ListView keeps views only for its visible rows, so the child index is the adapter
        // position minus the first visible position.
        touch(cities.getChildAt(row(cities, "北京") - cities.getFirstVisiblePosition()).findViewById(R.id.rl_city));
        ListView cinemas = select.findViewById(R.id.lv_cinema);
        click(cinemas, "示例影城(海淀店)");
        // The choice must reach both the preferences and the APIRequest singleton, which are
        // separate stores.
        assertEquals("北京", SharedPreferenceManager.getChooseCity());
        assertEquals("示例影城(海淀店)", SharedPreferenceManager.getChooseCinema());
        assertEquals("示例影城(海淀店)", APIRequest.getInstance().getCinemaModel().getName());
        assertTrue(select.isFinishing());
        // started consumes the queued intent, so only one check per started screen is possible.
        started(NewMainActivity.class);
    }

    /** The colour that the window draws at the view's middle. */
    static int colourAt(View view) {
        // The whole root is drawn, so overlapping views and the window background count, and
        // NATIVE graphics mode makes the drawing yield real pixels.
        View root = view.getRootView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a view at window position (100, 200) that is 50 by 40 is sampled at pixel
        // (125, 220).
        return drawn.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    @Test
    public void refusingTheAgreementThreeTimesExits() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Each refusal waits for the refuse button to be shown again before touching it, so the
        // three taps land on three showings of the dialog.
        for (int i = 0; i < 3; i++) touch(shown(R.id.notAgreeTv));
        // 1100 ms is past the splash delay measured in the first test, so any pending start would
        // have run by then.
        tick(1100);
        assertTrue(launch.isFinishing());
        assertFalse(SharedPreferenceManager.getUserAgreement());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Leaving the splash screen (back) before its second is up opens nothing afterwards. */
    @Test
    public void leavingTheSplashScreenOpensNothing() {
        // The controller is kept so the test can drive the activity's lifecycle to destroy after
        // going back.
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        touch(shown(R.id.agreeTv));
        launch.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(launch.get().isFinishing());
        // The activity is destroyed before the clock moves on, so a start posted with a delay
        // would fire only after destruction, and none must be seen.
        launch.pause().stop().destroy();
        tick(1100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A later start with a cinema chosen goes to the main screen; after an upgrade it shows the guide again. */
    @Test
    public void laterStartGoesToMainAndAnUpgradeShowsTheGuide() throws Exception {
        // Stores the first city's first cinema as chosen, so launching doesn't lead to the choice
        // screen.
        chooseCinema(0);
        SharedPreferenceManager.setUserAgreement(true);
        SharedPreferenceManager.setFirstLaunch();
        // The stored version is set to the installed versionCode, so the first launch counts as no
        // upgrade.
        int installed = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionCode;
        SharedPreferenceManager.setVersionCode(installed);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        tick(1100);
        started(NewMainActivity.class);

        // One below the installed code looks like an upgrade, and the launch then writes the
        // installed code back, as the last assertion checks.
        SharedPreferenceManager.setVersionCode(installed - 1);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        tick(1100);
        started(GuideActivity.class);
        assertEquals(installed, SharedPreferenceManager.getVersionCode());
    }

    @Test
    public void homeTabShowsBannersFilmsAndNews() throws Exception {
        DadiCinemaModel cinema = chooseCinema(0);
        // A like belongs to a member, so the feed's like counts and icons depend on this sign-in.
        login("13800000001"); // a like is the member's
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        // The home fragment is found by its tag, and its view holds every widget read below.
        View home = main.get().getSupportFragmentManager().findFragmentByTag("home").getView();
        TextView title = home.findViewById(R.id.tvCinemaTitle);
        assertEquals(cinema.getName(), title.getText().toString());
        RecyclerView films = home.findViewById(R.id.rvHomeFilm), news = home.findViewById(R.id.rcv_news);
        HomeAdGallery banners = home.findViewById(R.id.homeBannerView);
        await("banners, films and news", () -> banners.getAdapter() != null && films.getAdapter().getItemCount() > 0
                && news.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlHomeBanner).getVisibility());
        assertEquals(2, ((LinearLayout) home.findViewById(R.id.llIndictorHomeBanner)).getChildCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.llHomeFilm).getVisibility());
        assertEquals(4, films.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.no_data).getVisibility());
        // Loads until the feed reports no more, so all three news items are in the adapter.
        swipeToEnd(home.findViewById(R.id.refreshLayout), NO_MORE); // the feed's end: page 2 is empty
        assertEquals(3, news.getAdapter().getItemCount());
        // First drawn: a type-1 feed's icon, word and count, 点赞 once at 0 likes; a type-2 feed shows no like.
        assertEquals("like 点赞 120|like 点赞|", likes(news, 0) + "|" + likes(news, 1) + "|" + likes(news, 2));
        // The colour before liking is kept so a change of icon can be shown by its pixels, not
        // only by its resource id.
        int unliked = colourAt(news.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_news_like));
        touch(news.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_news_like));
        await("the like counted", () -> likes(news, 1).equals("liked 点赞 1"));
        assertNotEquals("the liked icon has a colour of its own", unliked, colourAt(news.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_news_like)));
        Thread.sleep(500); // the app takes the feed's next like half a second (on the wall clock) after the last
        touch(news.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_news_like));
        await("the like taken back", () -> likes(news, 1).equals("like 点赞"));
        Thread.sleep(500);
        touch(news.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_news_like));
        await("the like counted", () -> likes(news, 0).equals("liked 点赞 121"));
        // Scrolling the news may have moved this entry out of view, so it is brought back below
        // before it is touched.
        View tip = ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildAt(0); // the cinema's first entry, at the top
        Rect shown = new Rect();
        // Up to four swipes down, stopping once the entry's visible rectangle covers its whole
        // height; after four it is touched as it stands.
        for (int i = 0; i < 4 && !(tip.getGlobalVisibleRect(shown) && shown.height() == tip.getHeight()); i++)
            swipe(home.findViewById(R.id.refreshLayout), 0.5f, 0.2f, 0, 0.12f); // a finger down the page, back to its top
        touch(tip); // its detail opens on 影城动态
        CameraDetailActivity camera = next(CameraDetailActivity.class);
        // The detail's first page fragment carries the tag "f0", and its feed is the same one seen
        // on the home tab.
        RecyclerView feed = camera.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.rcv_news);
        await("the cinema's feed", () -> feed.getAdapter().getItemCount() == 3 && feed.findViewHolderForAdapterPosition(2) != null);
        assertEquals("liked 点赞 121|like 点赞|", likes(feed, 0) + "|" + likes(feed, 1) + "|" + likes(feed, 2)); // the member's like, first drawn
        touch(feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_news_like));
        await("the like taken back", () -> likes(feed, 0).equals("like 点赞 120"));

        // Changing the cinema from the home tab hands it to the live main screen instead of starting another.
        touch(home.findViewById(R.id.rlHomeTopBtn));
        CinemaSelectActivity select = next(CinemaSelectActivity.class);
        ListView cinemas = select.findViewById(R.id.lv_cinema);
        // Waits for the current city's two cinemas.
        await("the cinemas of the city", () -> cinemas.getAdapter().getCount() == 2);
        click(cinemas, "示例影城(海淀店)");
        // No activity is queued, and the title changes in place, so the choice went to the running
        // main screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("示例影城(海淀店)", title.getText().toString());
        main.destroy();
    }

    /** A feed row's like section as shown: its icon (liked or not), the word beside it and the count. */
    static String likes(RecyclerView feed, int i) {
        // The holder must be bound at position i; findViewHolderForAdapterPosition returns null
        // otherwise, so callers wait until the row is laid out.
        View row = feed.findViewHolderForAdapterPosition(i).itemView;
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.img_news_like, R.id.tvLikeWord, R.id.tv_like_number}) {
            View v = row.findViewById(id);
            // For an ImageView, the drawable's source resource is read through its Robolectric
            // shadow; text views get 0 here.
            int icon = v instanceof ImageView ? shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() : 0;
            // Only visible parts are written, so a hidden count drops out. A liked icon, the word
            // and 121 give "liked 点赞 121", and an icon from another resource gives "?".
            if (v.getVisibility() == View.VISIBLE)
                shown.append(' ').append(icon == R.mipmap.icon_like_1 ? "liked" : icon == R.mipmap.icon_like ? "like" : v instanceof TextView ? ((TextView) v).getText() : "?");
        }
        // trim drops the leading space that the first appended part brings.
        return shown.toString().trim();
    }

    /** Stores the first city's cinema number i as the chosen one, as CinemaSelectActivity does. */
    static DadiCinemaModel chooseCinema(int i) {
        // Holds the list that handler(list) receives, and the wait below loops until it is filled.
        AtomicReference<Object> list = new AtomicReference<>();
        APIRequest.getInstance().getCityAndCinemaList(handler(list), new HashMap<>());
        await("the cinemas", () -> list.get() != null);
        // The answer is cast to a list of cities with their cinemas, and the first city is used.
        DaDiCityAndCinemaModel city = ((List<DaDiCityAndCinemaModel>) list.get()).get(0);
        DadiCinemaModel cinema = city.getCinemas().get(i);
        // Both the names and the JSON of city and cinema are stored, the same four entries the
        // choice screen writes.
        SharedPreferenceManager.setChooseCity(city.getCityInfo().getChName());
        SharedPreferenceManager.setChooseCityJson(JsonParser.toJsonStr(city));
        SharedPreferenceManager.setChooseCinema(cinema.getName());
        SharedPreferenceManager.setChooseCinemaJson(JsonParser.toJsonStr(cinema));
        // The singleton gets the same cinema, so screens reading either store agree.
        APIRequest.getInstance().setCinemaModel(cinema);
        return cinema;
    }

    static void tick(long ms) {
        // idleFor moves the main looper's fake clock forward and runs every task due by then; no
        // real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Checks that the app asked for this screen last, without starting it. */
    static void started(Class<? extends Activity> type) {
        // getNextStartedActivity takes the intent off the queue, so a later call won't see it
        // again. When no intent is queued, null is compared with the class name and the assertion
        // fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    /** Touches the list's row that shows the text, once the list has laid it out. */
    static void click(ListView list, String text) {
        int i = row(list, text);
        // The row's position comes from the adapter, so this waits until the list has scrolled or
        // laid it out among its visible rows.
        await("the row " + text, () -> list.getFirstVisiblePosition() <= i && i <= list.getLastVisiblePosition());
        touch(list.getChildAt(i - list.getFirstVisiblePosition()));
        await("the row's tap answered", () -> !list.isPressed()); // a list answers it once it has shown the row pressed
    }

    /** The view of that id in the latest dialog, once that dialog shows it (a loading dialog may come first). */
    static View shown(int id) {
        // Each part is checked in turn, so a dialog without the view, or with it hidden, keeps the
        // wait going.
        await("a dialog showing " + id, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null
                && ShadowDialog.getLatestDialog().findViewById(id).isShown());
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The position of the row of a list that shows the given text. */
    static int row(ListView list, String text) {
        // Each position gets a fresh view from the adapter with no recycled view, so rows not yet
        // on screen are searched too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getAdapter().getView(i, null, list).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return i; // only shown views are searched
        }
        // Fails when no row of the adapter shows the text.
        throw new AssertionError("no row with " + text);
    }
}
