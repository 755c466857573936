/*
 * Drives the home tab of MultiHomeActivity. The tab shows a horizontal strip of live matches with
 * one page dot each, a schedule list, the first three series and a paged news list with load-more
 * and pull-to-refresh. Tests build a JSON body from MATCHES and REST, serve it through ApiServer
 * and open the activity with open(). They then wait on list sizes and check row text, dot
 * drawables, started intents, saved footer preferences and fragment arguments. tearDown pauses,
 * sleeps one second and stops the server after every test, and NewsFragmentTest reuses news() to
 * build its bodies.
 */
package app.matches;

import static testsupport.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.HomeActivity;
import galmebex.livetv.com.activities.MultiHomeActivity;
import galmebex.livetv.com.activities.NewsDetailView;
import galmebex.livetv.com.activities.SeriesActivity;
import galmebex.livetv.com.utility.CricketExpert;
import helpers.AdCounter;
import testsupport.ApiServer;

/** The home tab (MultiMatchFragment in MultiHomeActivity) against the API replacement. */
@RunWith(RobolectricTestRunner.class)
public class MultiMatchFragmentTest {

    /**
     * A JSON member rather than a whole object, so tests wrap it in braces or join it to REST with
     * a comma. Match 21 has images and all three footer fields. Match 22 has only a footer text,
     * which lets the footer test show that each field keeps the last non-empty value.
     */
    static final String MATCHES = "\"matches\":["
            + "{\"id\":\"21\",\"matchName\":\"India v Australia\",\"type\":\"ODI\",\"teamOne\":\"India\",\"teamTwo\":\"Australia\","
            + "\"teamOneImage\":\"ind.png\",\"teamTwoImage\":\"aus.png\",\"details\":{\"title\":\"IND 150/3 C.RR 5.00 | AUS 280/8\","
            + "\"status\":\"1\",\"footer\":\"Footer one\",\"footerUrl\":\"http://f.example/1\",\"footerRedirect\":\"R1\"}},"
            + "{\"id\":\"22\",\"matchName\":\"England v Pakistan\",\"type\":\"T20\",\"teamOne\":\"England\",\"teamTwo\":\"Pakistan\","
            + "\"details\":{\"title\":\"ENG 95/2 Match 2 of 3\",\"status\":\"1\",\"footer\":\"Footer two\"}}]";

    /**
     * Four series, of which only three are expected on screen, one schedule entry and twelve
     * stories. Twelve stories fill a first page of 10, and load-more adds the remaining 2.
     */
    static final String REST = "\"series\":[{\"id\":\"1\",\"title\":\"Series A\"},{\"id\":\"2\",\"title\":\"Series B\"},"
            + "{\"id\":\"3\",\"title\":\"Series C\"},{\"id\":\"4\",\"title\":\"Series D\"}],"
            + "\"schedule\":[{\"matchId\":\"201\",\"title\":\"Second ODI\",\"teamOne\":\"Kenya\",\"teamTwo\":\"Nepal\","
            + "\"date\":\"20 Dec\",\"time\":\"09:00\",\"venue\":\"Nairobi\",\"status\":\"Upcoming\"}],"
            + "\"news\":[" + news(12) + "]";

    /**
     * Builds n comma-separated story objects numbered from 1. The date is "1" followed by i % 10,
     * so story 1 gets "11 Dec", story 3 "13 Dec" and story 10 "10 Dec".
     */
    static String news(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            sb.append(i > 1 ? "," : "").append("{\"title\":\"Story ").append(i).append("\",\"description\":\"Desc ").append(i)
                    .append("\",\"image\":\"img").append(i).append(".png\",\"other\":\"Other ").append(i)
                    .append("\",\"date\":\"1").append(i % 10).append(" Dec\"}");
        }
        return sb.toString();
    }

    ActivityController<MultiHomeActivity> controller;
    MultiHomeActivity activity;

    @After
    public void tearDown() throws Exception {
        if (controller != null) controller.pause();
        Thread.sleep(1000);
        ApiServer.stop();
    }

    /**
     * clickCount is reset before setup so a test can expect exactly the clicks it makes itself.
     */
    MultiHomeActivity open(String data) {
        ApiServer.start(data);
        AdCounter.clickCount = 0;
        controller = Robolectric.buildActivity(MultiHomeActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    @Test
    public void stripShowsMatchesWithDotsThatFollowScrollAndSavesFooters() throws Exception {
        open("{" + MATCHES + "}");
        RecyclerView strip = activity.findViewById(R.id.recyclerMatches);
        LinearLayout dots = activity.findViewById(R.id.linlay_pager);
        // Requiring laid-out children as well as two items makes sure the dots were built before
        // they are counted.
        waitFor(() -> count(strip) == 2 && strip.getChildCount() > 0);
        assertEquals(2, dots.getChildCount());
        String first = texts(strip.getChildAt(0));
        assertTrue(first, first.contains("India") && first.contains("Australia") && first.contains("IND 150/3 C.RR 5.00 | AUS 280/8"));
        ImageView dot0 = (ImageView) dots.getChildAt(0), dot1 = (ImageView) dots.getChildAt(1);
        // The selected and unselected dots use different drawable objects, and later checks
        // compare them by identity.
        Object filled = dot0.getDrawable(), empty = dot1.getDrawable();
        assertNotSame(filled, empty);

        // Scrolling to position 1 must move the filled drawable to dot1 and give dot0 the
        // unselected one.
        strip.smoothScrollToPosition(1);
        waitFor(() -> dot1.getDrawable() == filled);
        assertSame(empty, dot0.getDrawable());
        waitFor(() -> texts(strip).contains("England"));

        // reloaded once a second while resumed (a third match gets a third dot, which a swipe fills), not after onPause
        ApiServer.setData("{" + MATCHES.replace("]", ",{\"id\":\"23\",\"teamOne\":\"Kenya\",\"details\":{\"title\":\"K | 1\"}}]") + "}");
        // Match 23 (a teamOne and a title only) appears with no user action, and the strip and
        // dots both grow to 3.
        waitFor(() -> count(strip) == 3 && dots.getChildCount() == 3);
        strip.smoothScrollToPosition(2);
        waitFor(() -> ((ImageView) dots.getChildAt(2)).getDrawable() == filled);
        assertSame(empty, ((ImageView) dots.getChildAt(1)).getDrawable());
        // After the pause, the body becomes empty and 2.5 s pass. The strip still holding 3 shows
        // the reload stopped with onPause.
        controller.pause();
        ApiServer.setData("{\"matches\":[]}");
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, count(strip));

        // the last match with a non-empty footer wins; empty ones are not written
        SharedPreferences prefs = CricketExpert.getInstance().getPreferences();
        // "Footer two" comes from match 22, the last one with a footer. The url and redirect come
        // from match 21 because match 22 has neither field.
        assertEquals("Footer two", prefs.getString("starMainfooter", ""));
        assertEquals("http://f.example/1", prefs.getString("starMainfooterurl", ""));
        assertEquals("R1", prefs.getString("starMainfooterredirect", ""));
    }

    @Test
    public void listsShowScheduleFirstThreeSeriesAndNewsWithLoadMoreAndRefresh() throws Exception {
        open("{" + REST + "}");
        RecyclerView schedule = activity.findViewById(R.id.recyclerUpcommingMatches);
        RecyclerView series = activity.findViewById(R.id.recyclerUpcommingMatches1);
        RecyclerView news = activity.findViewById(R.id.recyclerUpcoming);
        // 10 of the 12 stories fit the first page, and 3 of the 4 series are shown.
        waitFor(() -> count(schedule) == 1 && count(series) == 3 && count(news) == 10 && news.getChildCount() > 0);
        waitFor(() -> schedule.getChildCount() == 1 && series.getChildCount() == 3);
        String row = texts(schedule);
        // The row joins the teams as "Kenya vs Nepal" and the date and time as "20 Dec 09:00".
        assertTrue(row, row.contains("Kenya vs Nepal") && row.contains("Second ODI") && row.contains("20 Dec 09:00")
                && row.contains("Nairobi"));
        String seriesRows = texts(series);
        assertTrue(seriesRows, seriesRows.contains("Series C") && !seriesRows.contains("Series D"));
        String newsRow = texts(news.getChildAt(0));
        assertTrue(newsRow, newsRow.contains("Story 1") && newsRow.contains("11 Dec"));

        activity.findViewById(R.id.loadmore).performClick();
        waitFor(() -> count(news) == 12);

        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout1);
        pull(refresh);
        // pull-to-refresh starts over from page 1
        waitFor(() -> count(news) == 10 && !refresh.isRefreshing());
        assertTrue(texts(news.getChildAt(0)).contains("Story 1"));
    }

    @Test
    public void tapsOpenMatchSeriesNewsAndViewMore() throws Exception {
        open("{" + MATCHES + "," + REST + "}");
        RecyclerView strip = activity.findViewById(R.id.recyclerMatches);
        waitFor(() -> count(strip) == 2);
        tap(strip, 0);
        Intent match = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("21", match.getStringExtra("MatchId"));
        // Taken from the title "IND 150/3 C.RR 5.00 | AUS 280/8".
        assertEquals("IND 150/3", match.getStringExtra("Match"));
        assertEquals("Live", match.getStringExtra("MatchType"));
        assertEquals("ODI", match.getStringExtra("MatchT"));
        assertTrue(match.hasExtra("isaddshow"));

        RecyclerView news = activity.findViewById(R.id.recyclerUpcoming);
        waitFor(() -> count(news) == 10);
        tap(news, 1);
        Intent story = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailView.class.getName(), story.getComponent().getClassName());
        // A story opened from the home tab carries no isaddshow extra, while the News tab's intent
        // carries one.
        assertFalse(story.hasExtra("isaddshow"));
        assertEquals("Story 2", story.getStringExtra("newsTitle"));
        assertEquals("Desc 2", story.getStringExtra("newsDesc"));
        // The detail screen is built from the same intent to show that it displays the title,
        // description, "other" text and the date "12 Dec" of story 2.
        NewsDetailView detail = Robolectric.buildActivity(NewsDetailView.class, story).setup().get();
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Story 2") && shown.contains("Desc 2") && shown.contains("Other 2")
                && shown.contains("12 Dec"));

        activity.findViewById(R.id.viewmore).performClick();
        assertEquals(SeriesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RecyclerView series = activity.findViewById(R.id.recyclerUpcommingMatches1);
        waitFor(() -> count(series) == 3);
        // Tapping the second series puts a SeriesListFragment in main_container, with Series B's
        // id and title as arguments.
        tap(series, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detailFragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(detailFragment instanceof SeriesListFragment);
        assertEquals("2", detailFragment.getArguments().getString("SeriesId"));
        assertEquals("Series B", detailFragment.getArguments().getString("SeriesTitle"));
    }

    @Test
    public void matchWithoutDetailsAndNullAnswerKeepStripInStep() throws Exception {
        // Adds match 24 with no details object and match 25 with details but no status. A count of
        // 4 means the home strip keeps both, unlike the Live tab, and still has one dot per row.
        open("{" + MATCHES.replace("]", ",{\"id\":\"24\",\"detailsJson\":\"{}\"},{\"id\":\"25\",\"details\":{\"title\":\"Z | 2\"}}]") + "}");
        RecyclerView strip = activity.findViewById(R.id.recyclerMatches);
        LinearLayout dots = activity.findViewById(R.id.linlay_pager);
        waitFor(() -> count(strip) == 4 && dots.getChildCount() == 4);
        // a 200 answer without a body leaves the matches on screen
        ApiServer.setData("{\"matches\":null}");
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, count(strip));
    }

    @Test
    public void errorAnswersLeaveHomeUsableAndFailedNewsRefreshStopsSpinner() throws Exception {
        // A non-JSON body must leave the series list empty without breaking the screen.
        open("not json");
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, count(activity.findViewById(R.id.recyclerUpcommingMatches1)));
        ApiServer.setData("{" + REST + "}");
        RecyclerView news = activity.findViewById(R.id.recyclerUpcoming);
        activity.findViewById(R.id.loadmore).performClick();
        // Two rows after a single load-more means it fetched the second page of the 12 stories,
        // even though the first page had failed.
        waitFor(() -> count(news) == 2);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout1);
        // With the server stopped, the pull's request fails, and the spinner must still stop.
        ApiServer.stop();
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void newsAfterPauseLeavesPollStoppedAndBackFromSeriesShowsPageOne() throws Exception {
        open("{" + REST + "}");
        RecyclerView news = activity.findViewById(R.id.recyclerUpcoming);
        waitFor(() -> count(news) == 10);
        activity.findViewById(R.id.loadmore).performClick();
        waitFor(() -> count(news) == 12);
        RecyclerView series = activity.findViewById(R.id.recyclerUpcommingMatches1);
        tap(series, 0);
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView newsAgain = activity.findViewById(R.id.recyclerUpcoming);
        // Coming back from the series screen shows page one (10 rows) instead of the 12 loaded
        // before leaving.
        waitFor(() -> count(newsAgain) == 10);

        MultiMatchFragment home = (MultiMatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        controller.pause();
        // Called while paused, loadNews still appends what the server returns (10 to 20 rows).
        // refreshExecutor staying null shows that loading news does not restart the per-second
        // poll.
        home.loadNews();
        waitFor(() -> count(newsAgain) == 20);
        assertNull(home.refreshExecutor);
    }

    @Test
    public void matchWithoutMatchOrBarInScoreLineOpensWithWholeTitle() throws Exception {
        open("{\"matches\":[{\"id\":\"31\",\"matchName\":\"X v Y\",\"type\":\"ODI\",\"teamOne\":\"X\",\"teamTwo\":\"Y\","
                + "\"details\":{\"title\":\"X 10/0 after 2 overs\",\"status\":\"1\"}}]}");
        RecyclerView strip = activity.findViewById(R.id.recyclerMatches);
        waitFor(() -> count(strip) == 1);
        tap(strip, 0);
        // The title has neither "Match" nor "|", so the whole title becomes the extra. One tap
        // counts one ad click and does not finish the activity.
        assertEquals("X 10/0 after 2 overs", shadowOf(activity).getNextStartedActivity().getStringExtra("Match"));
        assertEquals(1, AdCounter.clickCount);
        assertFalse(activity.isFinishing());
        waitFor(() -> texts(strip).contains("X 10/0 after 2 overs"));
    }
}
