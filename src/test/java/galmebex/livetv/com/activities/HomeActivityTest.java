/*
 * Robolectric tests open HomeActivity with the extras MatchId, Match, MatchType and MatchT, answer
 * its requests from the local ApiServer with the DATA fixture, then tap bottom-bar items and check
 * what each tab shows for that one match id. open starts the server before it builds the activity,
 * so the first requests made during setup find an answer. Mid-test, ApiServer.setData swaps the
 * answer to check reloads, an added "unsuccessful" list or a stopped server drives the error
 * toasts, and a null active network covers the offline path. tearDown pauses the activity, stops
 * the server and clears the static SeriesListFragment.seriesId, so no test sees another's state.
 */
package galmebex.livetv.com.activities;

import static testsupport.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.matches.PlayingXiFragment;
import app.matches.SeriesListFragment;
import app.matches.UpcomingMatchFragment;
import galmebex.livetv.com.R;
import testsupport.ApiServer;

/** The match centre (HomeActivity) and its bottom-bar tabs, for the match it is opened on. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Two matches, so data of the wrong MatchId would show. Match 12 has everything, 11 little. */
    private static final String DATA = "{\"matches\":["
            + "{\"id\":\"11\",\"matchName\":\"IND v AUS\",\"type\":\"ODI\","
            + "\"details\":{\"title\":\"India vs Australia Match 2 | IND 250/4\",\"status\":\"Innings break\",\"footer\":\"Foot 11\"}},"
            + "{\"id\":\"12\",\"matchName\":\"ENG v PAK\",\"type\":\"T20\","
            + "\"details\":{\"title\":\"England vs Pakistan Match 5 | ENG 10/0\",\"status\":\"ENG need 90\",\"footer\":\"Foot 12\"}}],"
            + "\"stats\":{\"11\":[{\"title\":\"Stats 11\",\"url1\":\"Other\",\"data1\":\"<p>eleven</p>\"}],"
            + "\"12\":[{\"title\":\"Stats 12\",\"url1\":\"Batting\",\"data1\":\"<p>bat</p>\",\"url2\":\"\",\"data2\":\"x\","
            + "\"url3\":\"Bowling\",\"data3\":\"<p>bowl</p>\"}]},"
            + "\"players\":{\"11\":[{\"name\":\"Kohli\",\"role\":\"Batter\",\"team\":\"Team A\"}],"
            + "\"12\":[{\"name\":\"Root\",\"role\":\"Batter\",\"team\":\"team a\"},{\"name\":\"Wood\",\"role\":\"Bowler\",\"team\":\"Team A\"},"
            + "{\"name\":\"Babar\",\"role\":\"Captain\",\"team\":\"Team B\"}]},"
            + "\"odds\":{\"11\":[{\"name\":\"IND\",\"back\":\"1.1\",\"lay\":\"1.2\"}],\"12\":[{\"name\":\"ENG\",\"back\":\"1.5\",\"lay\":\"1.6\"}]},"
            + "\"sessionOdds\":{\"12\":[{\"name\":\"6 Over Runs\",\"back\":\"48\",\"lay\":\"46\"}]},"
            + "\"seriesMatches\":{\"7\":[{\"id\":\"1\",\"teamOne\":\"Kenya\",\"teamTwo\":\"Nepal\",\"matchType\":\"ODI\"}]}}";

    /**
     * Stays null if a test fails before open returns, which is why tearDown checks it before
     * pausing.
     */
    private ActivityController<HomeActivity> controller;

    @After
    public void tearDown() throws Exception {
        // The activity is paused before the server is stopped.
        if (controller != null) controller.pause();
        Thread.sleep(1000);
        ApiServer.stop();
        // seriesId is static and outlives a single test; upcomingTabShowsTheSeriesMatches sets it
        // to "7", so it is cleared here.
        SeriesListFragment.seriesId = null;
    }

    /** Opens the match centre with the extras that the home strip builds for a match. */
    private HomeActivity open(String data, String id, String title, String type, String format) {
        // The server has to be up before setup(), because the activity's first fetches run during
        // setup().
        ApiServer.start(data);
        // The tests pass the title with a trailing space, for example "England vs Pakistan ", and
        // expect the toolbar title to show it without that space.
        Intent intent = new Intent().putExtra("MatchId", id).putExtra("Match", title)
                .putExtra("MatchType", type).putExtra("MatchT", format);
        // setup() runs the activity through create, start and resume, so the tab fragments already
        // exist when open returns.
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        return controller.get();
    }

    private static HomeActivity tap(HomeActivity activity, int tabId) {
        // After the click, the main looper is idled so that any fragment transaction the click
        // posted is committed before the caller reads the view tree. The activity is returned so
        // taps can be chained, as in tap(tap(activity, a), b).
        activity.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean visible(HomeActivity activity, int id) {
        // A missing view counts as not visible, so this check is safe on tabs whose layout has no
        // view with that id.
        View view = activity.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private static Fragment shown(HomeActivity activity) {
        // Reads whichever tab fragment currently sits in main_container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static int rows(HomeActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // A missing list or a list with no adapter yet counts as 0 rows, so waitFor can poll this
        // before the response has arrived.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void liveStartShowsItsLiveLineReloadedAndToolbarArrowCloses() throws Exception {
        // A "Live" match opens on the home tab. The live line must come from match 12, not from
        // match 11, which is listed first.
        HomeActivity activity = open(DATA, "12", "England vs Pakistan ", "Live", "T20");
        assertEquals("England vs Pakistan", text(activity, R.id.title));
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());
        // The live fields are checked only after mainLy becomes visible, since they are filled
        // from the response.
        waitFor(() -> visible(activity, R.id.mainLy));
        assertEquals("ENG v PAK", text(activity, R.id.liveTitle));
        assertEquals("England vs Pakistan Match 5 | ENG 10/0", text(activity, R.id.liveScore));
        assertEquals("ENG need 90", text(activity, R.id.liveStatus));
        assertEquals("Foot 12", text(activity, R.id.liveFooter));

        // Only the score changes on the server. The new score appears with no tap or pull, which
        // shows the live line fetches again on its own.
        ApiServer.setData(DATA.replace("ENG 10/0", "ENG 24/1"));
        waitFor(() -> text(activity, R.id.liveScore).endsWith("ENG 24/1"));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation arrow is one of its ImageButton children. Every ImageButton
        // child is clicked, rather than looking the arrow up by an id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void liveLineOfAMatchNotInTheListShowsNoData() throws Exception {
        // Id 13 is not in matches, so the no-data layout is expected in place of the live line.
        HomeActivity activity = open(DATA, "13", "Kenya vs Nepal ", "Live", "T20");
        waitFor(() -> visible(activity, R.id.noDataLy));
        assertFalse(visible(activity, R.id.mainLy));
    }

    @Test
    public void nonLiveStartOpensPlayingXiWithoutHomeTabAndRefreshes() throws Exception {
        // For a non-"Live" type, the home item is removed from the bar, leaving four items, and
        // Playing XI is the first tab shown.
        HomeActivity activity = open(DATA, "12", "ENG v PAK", "Result", "T20");
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        assertNull(bar.getMenu().findItem(R.id.navigation_home));
        assertEquals(4, bar.getMenu().size());
        assertTrue(shown(activity) instanceof PlayingXiFragment);

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Match 12's players carry "team a", "Team A" and "Team B", yet only two tabs are
        // expected. Root ("team a") and Wood ("Team A") are later listed together, so teams are
        // grouped without regard to case.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("Team A", tabs.getTabAt(0).getText().toString());
        assertEquals("Team B", tabs.getTabAt(1).getText().toString());

        // mListener is SwipeRefreshLayout's private field holding its OnRefreshListener. Calling
        // onRefresh on it through reflection has the same effect as a user pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Shown, left for another tab and shown again: each visit's pages list the players.
        for (int visit = 0; visit < 2; visit++) {
            // On the second pass the fragment is left for the odds tab and then shown again, to
            // check that a re-created Playing XI page still loads.
            if (visit == 1) tap(tap(activity, R.id.navigation_odds1), R.id.navigation_playing11);
            // The pages exist once laid out; a pull then reloads the players into both lists.
            layout(activity.getWindow().getDecorView());
            SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            // The listener turns the spinner on at once and it turns off only when the answer
            // arrives, so it is asserted first on and then awaited off.
            assertTrue(swipe.isRefreshing());
            waitFor(() -> !swipe.isRefreshing());
            ViewGroup pager = activity.findViewById(R.id.pager);
            layout(pager);
            String players = texts(pager);
            assertTrue(players, players.contains("Root\nBatter\nWood\nBowler") && players.contains("Babar\nCaptain"));
            // Kohli belongs to match 11, so his name in the pages would mean the wrong MatchId had
            // been used.
            assertFalse(players.contains("Kohli"));
            assertFalse(visible(activity, R.id.noDataLy));
        }

        // The ivBack button on the Playing XI screen also finishes the activity.
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playingXiPullOfflineAndUnsuccessfulAnswerStopTheSpinner() throws Exception {
        HomeActivity activity = open(DATA, "12", "ENG v PAK", "Result", "T20");
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 2);
        layout(activity.getWindow().getDecorView());
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored for the second half of the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the pull is expected to stop the spinner at once and show the
        // offline toast, with nothing to wait for.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pull(swipe);
        assertFalse(swipe.isRefreshing());
        assertEquals("No internet! Please try again", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The fixture now lists getPlayingXi under "unsuccessful". For that answer, the page must
        // show no data and stop the spinner, so that a later pull can run.
        ApiServer.setData(DATA.replace("\"matches\":[", "\"unsuccessful\":[\"getPlayingXi\"],\"matches\":["));
        pull(swipe);
        waitFor(() -> visible(activity, R.id.noDataLy) && !swipe.isRefreshing());
    }

    @Test
    public void playingXiTabForTestFormatShowsNoDataWithoutPlayers() throws Exception {
        // Match 13 has no players and a "Test" format. Here the refresh layout is hidden and only
        // the no-data view is shown.
        HomeActivity activity = tap(open(DATA, "13", "Kenya vs Nepal ", "Live", "Test"), R.id.navigation_playing11);
        assertTrue(shown(activity) instanceof PlayingXiFragment);
        waitFor(() -> visible(activity, R.id.noDataLy));
        assertEquals(View.GONE, activity.findViewById(R.id.swipeRefreshLayout).getVisibility());
    }

    @Test
    public void statsTabShowsTitleAndOneWebPagePerUrlOnEachVisit() throws Exception {
        HomeActivity activity = open(DATA, "12", "England vs Pakistan ", "Live", "T20");
        for (int visit = 0; visit < 2; visit++) {
            if (visit == 1) tap(activity, R.id.navigation_odds1);
            tap(activity, R.id.navigation_stats);
            waitFor(() -> visible(activity, R.id.mainLy) && text(activity, R.id.matchDetail).length() > 0);
            assertEquals("Stats 12", text(activity, R.id.matchDetail));
            TabLayout tabs = activity.findViewById(R.id.sliding_tabs);
            assertEquals(2, tabs.getTabCount());
            assertEquals("Batting", tabs.getTabAt(0).getText().toString());
            assertEquals("Bowling", tabs.getTabAt(1).getText().toString());
            ViewGroup pager = activity.findViewById(R.id.viewPager);
            layout(pager);
            WebView page = (WebView) pager.getChildAt(0);
            // The first pager child is the Batting page, and its last loaded data is data1,
            // "<p>bat</p>".
            assertEquals("<p>bat</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
        }
    }

    @Test
    public void statsTabNoDataAndErrorToasts() throws Exception {
        // Match 13 has no stats. The API-error toast and the weak-connection toast are each
        // reached by going home and back, which re-creates the stats tab so that it fetches again.
        HomeActivity activity = tap(open(DATA, "13", "Kenya vs Nepal ", "Live", "T20"), R.id.navigation_stats);
        waitFor(() -> visible(activity, R.id.noDataLy));
        assertFalse(visible(activity, R.id.mainLy));

        ApiServer.setData(DATA.replace("\"matches\":[", "\"unsuccessful\":[\"getMatchStats\"],\"matches\":["));
        tap(tap(activity, R.id.navigation_home), R.id.navigation_stats);
        // String.valueOf turns a null latest toast into "null", so the equals check stays false
        // until a toast has been shown.
        waitFor(() -> activity.getString(R.string.api_error).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        ApiServer.stop();
        // With the server stopped, the request fails to connect, which is expected to give the
        // weak-connection toast rather than the API-error toast.
        tap(tap(activity, R.id.navigation_home), R.id.navigation_stats);
        waitFor(() -> activity.getString(R.string.inter_conn_weak).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void oddsAndSessionTabsListThisMatchesOdds() throws Exception {
        // navigation_odds1 lists match 12's "odds" and navigation_odds lists its "sessionOdds".
        // Both tabs use the same recyclerOdds id, and each must show only its own row.
        HomeActivity activity = tap(open(DATA, "12", "England vs Pakistan ", "Live", "T20"), R.id.navigation_odds1);
        waitFor(() -> rows(activity, R.id.recyclerOdds) == 1);
        layout(activity.findViewById(R.id.recyclerOdds));
        assertEquals("ENG\n1.5\n1.6\n", texts(activity.findViewById(R.id.recyclerOdds)));

        tap(activity, R.id.navigation_odds);
        waitFor(() -> rows(activity, R.id.recyclerOdds) == 1);
        layout(activity.findViewById(R.id.recyclerOdds));
        assertEquals("6 Over Runs\n48\n46\n", texts(activity.findViewById(R.id.recyclerOdds)));
        assertFalse(visible(activity, R.id.noDataLy));
    }

    @Test
    public void oddsAndSessionTabsShowNoDataWhenNone() throws Exception {
        // Match 13 has neither odds nor session odds, so both tabs fall back to the no-data view
        // with the list hidden.
        HomeActivity activity = tap(open(DATA, "13", "Kenya vs Nepal ", "Live", "ODI"), R.id.navigation_odds1);
        waitFor(() -> visible(activity, R.id.noDataLy));
        assertFalse(visible(activity, R.id.recyclerOdds));
        tap(activity, R.id.navigation_odds);
        waitFor(() -> visible(activity, R.id.noDataLy));
        assertFalse(visible(activity, R.id.recyclerOdds));
    }

    @Test
    public void upcomingTabShowsTheSeriesMatches() throws Exception {
        // Set before the activity opens, so the upcoming tab reads series "7", which has the one
        // Kenya v Nepal match.
        SeriesListFragment.seriesId = "7";
        HomeActivity activity = open(DATA, "12", "England vs Pakistan ", "Live", "T20");
        // The selection handler is called directly with a fake menu item. It returns true when it
        // has handled the item.
        assertTrue(activity.onNavigationItemSelected(new RoboMenuItem(R.id.navigation_upcoming)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof UpcomingMatchFragment);
        waitFor(() -> rows(activity, R.id.recyclerUpcoming) == 1);
    }
}
