/*
 * Exercises the Live and Matches tabs of MultiHomeActivity's bottom bar under Robolectric. Each
 * test serves a JSON body from ApiServer, builds the activity, clicks a tab and idles the main
 * looper. It then checks the list rows, the empty-state views, the refresh spinner, toasts or the
 * intent a tap starts. openTab stores the controller in a field so that tearDown, after every
 * test, can pause the activity, sleep one second and stop the server, in that order. The LIVE and
 * SERIES bodies each hold one match the screen should keep and one it should leave out, so a row
 * count of one shows the filter at work.
 */
package app.matches;

import static testsupport.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.HomeActivity;
import galmebex.livetv.com.activities.MultiHomeActivity;
import helpers.AdCounter;
import testsupport.ApiServer;

/** The Live and Matches tabs of MultiHomeActivity's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class LiveAndMatchesTabsTest {

    /**
     * Two live matches that differ in details.status: "1" for India v Australia and "0" for
     * England v Pakistan. The tests expect only the first to become a row. Each title puts the
     * score after a "|", and the first title is also the source of the "Match" extra checked after
     * the tap.
     */
    private static final String LIVE = "{\"matches\":["
            + "{\"id\":\"11\",\"matchName\":\"IND v AUS\",\"type\":\"ODI\",\"teamOne\":\"India\",\"teamTwo\":\"Australia\","
            + "\"details\":{\"title\":\"India vs Australia Match 2 | IND 250/4\",\"status\":\"1\"}},"
            + "{\"id\":\"12\",\"matchName\":\"ENG v PAK\",\"type\":\"T20\",\"teamOne\":\"England\",\"teamTwo\":\"Pakistan\","
            + "\"details\":{\"title\":\"England vs Pakistan Match 5 | ENG 10/0\",\"status\":\"0\"}}]}";

    /**
     * Series matches under the key "7": one ODI and one T20. The Matches tab's first tab is ODI,
     * so only India v Australia is expected there. The empty-view test turns "ODI" into "Test",
     * which leaves no ODI match at all.
     */
    private static final String SERIES = "{\"seriesMatches\":{\"7\":["
            + "{\"id\":\"1\",\"matchType\":\"ODI\",\"teamOne\":\"India\",\"teamTwo\":\"Australia\",\"series\":\"Cup\",\"status\":\"Result\"},"
            + "{\"id\":\"2\",\"matchType\":\"T20\",\"teamOne\":\"England\",\"teamTwo\":\"Pakistan\",\"series\":\"Cup\",\"status\":\"Result\"}]}}";

    /**
     * Null until a test builds an activity, so tearDown only pauses when one exists.
     */
    private ActivityController<MultiHomeActivity> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) controller.pause();
        Thread.sleep(1000);
        ApiServer.stop();
    }

    /**
     * setup() runs the full create-start-resume lifecycle before the click. The looper is then
     * idled so the fragment transaction and any posted work finish before the caller reads views.
     */
    private MultiHomeActivity openTab(String data, int tabId) {
        ApiServer.start(data);
        controller = Robolectric.buildActivity(MultiHomeActivity.class).setup();
        MultiHomeActivity activity = controller.get();
        activity.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads the toolbar title, which each tab sets to its own name ("Live Match", "Matches").
     */
    private static String title(MultiHomeActivity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void liveTabListsKeptMatchesAndTapOpensHome() throws Exception {
        MultiHomeActivity activity = openTab(LIVE, R.id.navigation_live);
        assertEquals("Live Match", title(activity));
        RecyclerView list = activity.findViewById(R.id.recyclerMatches);
        // One row means the status "0" match was dropped.
        waitFor(() -> count(list) == 1);
        layout(list);
        String row = texts(list);
        assertTrue(row, row.contains("India vs Australia") && row.contains("IND 250/4"));
        assertFalse(row.contains("England"));
        // livematchtext is the empty-list message, so it must be gone once a row exists.
        assertEquals(View.GONE, activity.findViewById(R.id.livematchtext).getVisibility());

        AdCounter.count = 0;
        View child = list.getChildAt(0);
        // The touch point is 5 px inside the first row's top-left corner. A DOWN and an UP 10 ms
        // apart at the same point make a tap on that row.
        float x = child.getLeft() + 5, y = child.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("11", started.getStringExtra("MatchId"));
        // The expected value is the title's text before "Match 2", trailing space included.
        assertEquals("India vs Australia ", started.getStringExtra("Match"));
        assertEquals("Live", started.getStringExtra("MatchType"));
        // MatchType is the constant "Live"; MatchT carries the match's "type" field, here "ODI".
        assertEquals("ODI", started.getStringExtra("MatchT"));
        assertTrue(started.hasExtra("isaddshow"));
    }

    @Test
    public void liveTabShowsEmptyViewsUntilAMatchArrives() throws Exception {
        // With an empty matches array, the empty text and the animation view are both visible.
        MultiHomeActivity activity = openTab("{\"matches\":[]}", R.id.navigation_live);
        waitFor(() -> activity.findViewById(R.id.livematchtext).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.animationView).getVisibility());

        // The body is swapped while the activity keeps running and no tab is clicked again. The
        // list filling up and the empty views hiding therefore require the live tab to fetch again
        // on its own.
        ApiServer.setData(LIVE);
        RecyclerView list = activity.findViewById(R.id.recyclerMatches);
        waitFor(() -> count(list) == 1 && activity.findViewById(R.id.livematchtext).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.animationView).getVisibility());
        layout(list);
        assertTrue(texts(list).contains("India vs Australia"));
    }

    @Test
    public void matchesTabListsOdiMatches() throws Exception {
        MultiHomeActivity activity = openTab(SERIES, R.id.navigation_upcoming);
        assertEquals("Matches", title(activity));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("ODI", tabs.getTabAt(0).getText().toString());
        // The pager has to be laid out before it creates its first page, which holds
        // recyclerUpcoming; the idle then runs the work that page posts.
        layout(activity.findViewById(R.id.pager));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerUpcoming);
        waitFor(() -> count(list) == 1);
        layout(list);
        String rows = texts(list);
        assertTrue(rows, rows.contains("India") && !rows.contains("England"));
        assertEquals(View.GONE, activity.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void matchesTabWithoutOdiShowsEmptyView() throws Exception {
        MultiHomeActivity activity = openTab(SERIES.replace("\"ODI\"", "\"Test\""), R.id.navigation_upcoming);
        layout(activity.findViewById(R.id.pager));
        shadowOf(Looper.getMainLooper()).idle();
        // nodata is checked for null first because the pager page holding it may not exist yet
        // when the condition is first evaluated.
        waitFor(() -> activity.findViewById(R.id.nodata) != null
                && activity.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerUpcoming).getVisibility());
    }

    @Test
    public void liveTabSkipsMatchesWithoutDetailsOrStatus() throws Exception {
        // Two malformed matches are put in front of the good ones. Id 9 has no details object, and
        // id 10 has details without a status. Both must be skipped without breaking the list,
        // leaving only the India row.
        MultiHomeActivity activity = openTab(LIVE.replace("{\"matches\":[", "{\"matches\":[{\"id\":\"9\",\"detailsJson\":\"{}\"},"
                + "{\"id\":\"10\",\"details\":{\"title\":\"Kenya vs Oman Match 1\"}},"), R.id.navigation_live);
        RecyclerView list = activity.findViewById(R.id.recyclerMatches);
        waitFor(() -> count(list) == 1);
        layout(list);
        assertTrue(texts(list).contains("India vs Australia"));
        assertEquals(View.GONE, activity.findViewById(R.id.livematchtext).getVisibility());
    }

    @Test
    public void liveTabOfflineShowsEmptyViewsAndStopsSpinner() throws Exception {
        // Clearing the active network info makes the device look offline before the tab opens. The
        // tab must show both empty views, stop the spinner and toast "No network connection".
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MultiHomeActivity activity = openTab(LIVE, R.id.navigation_live);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        waitFor(() -> activity.findViewById(R.id.livematchtext).getVisibility() == View.VISIBLE && !swipe.isRefreshing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.animationView).getVisibility());
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adPopupIsNotShownOnAFinishedActivity() throws Exception {
        MultiHomeActivity activity = openTab(LIVE, R.id.navigation_live);
        // The live tab's fragment is located among the support fragments and used as a
        // BaseFragment to reach showAdOnUiThread.
        BaseFragment live = (BaseFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MatchListFragment).findFirst().get();
        live.showAdOnUiThread(null, null);
        // 1100 ms of looper time is enough for the delayed popup to appear while the activity is
        // alive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.dismiss();

        live.showAdOnUiThread(null, null);
        activity.finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // After finish(), the same delay produces no new dialog: the latest one is still the popup
        // dismissed above.
        assertSame(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void matchesTabWithNoMatchesStopsSpinnerAndShowsEmptyView() throws Exception {
        // "{}" has no seriesMatches key, so the tab must still stop its spinner and show nodata.
        MultiHomeActivity activity = openTab("{}", R.id.navigation_upcoming);
        layout(activity.findViewById(R.id.pager));
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        waitFor(() -> activity.findViewById(R.id.nodata).getVisibility() == View.VISIBLE && !swipe.isRefreshing());
    }

    @Test
    public void matchesTabFailureAfterLeavingTheTabIsQuiet() throws Exception {
        // The activity is built by hand instead of through openTab, because the server has to stop
        // before the looper runs even once.
        ApiServer.start(SERIES);
        controller = Robolectric.buildActivity(MultiHomeActivity.class).setup();
        MultiHomeActivity activity = controller.get();
        ApiServer.stop(); // the port is closed now: the ODI page's request fails
        // No looper runs from the request to leaving the tab, so the failure arrives after it.
        activity.findViewById(R.id.navigation_upcoming).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // Measuring the pager to an exact 1080x1920 makes it create its ODI page without idling
        // the looper. That starts the failing request, with the spinner on, as the assertion below
        // requires.
        activity.findViewById(R.id.pager).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        assertTrue(swipe.isRefreshing());
        // Returning to the live tab before any callback runs means the failure lands on a tab the
        // user has left. It must still stop the spinner, and the title must stay "Live Match".
        activity.findViewById(R.id.navigation_live).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> !swipe.isRefreshing());
        assertEquals("Live Match", title(activity));
    }
}
