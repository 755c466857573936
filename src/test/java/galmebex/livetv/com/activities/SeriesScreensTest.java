/*
 * Tests for SeriesActivity, its series detail with the Matches and Points Table tabs, and
 * SheduleActivity, each fed by ApiServer. openSeries serves a fixture and writes t.png into the
 * server's folder. It waits for the two series rows, taps one and returns the detail's two child
 * fragments, ordered as matches first and table second. The schedule tests swap the served data or
 * stop the server between pulls and openings to drive the reload, the API-error toast, the
 * weak-connection toast and the offline toast. tearDown pauses whichever activity the controller
 * last held and stops the server.
 */
package galmebex.livetv.com.activities;

import static testsupport.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.Base64;

import app.matches.PointsTableFragment;
import app.matches.UpcomingMatchFragment;
import galmebex.livetv.com.R;
import testsupport.ApiServer;

/** The series list, a series' matches and points table, and the schedule screen. */
@RunWith(RobolectricTestRunner.class)
public class SeriesScreensTest {

    /**
     * Series 7 has one match and series 8 has two, and match 82 has no team images. Each series
     * has one points-table row. Opening position 1, World Cup, must therefore show only series 8's
     * data.
     */
    private static final String SERIES = "{\"series\":[{\"id\":\"7\",\"title\":\"Asia Cup\"},{\"id\":\"8\",\"title\":\"World Cup\"}],"
            + "\"seriesMatches\":{\"7\":[{\"id\":\"71\",\"matchType\":\"ODI\",\"teamOne\":\"India\",\"teamTwo\":\"Pakistan\","
            + "\"teamOneImage\":\"t.png\",\"teamTwoImage\":\"t.png\",\"dateTime\":\"1 Sep 10:00\",\"venue\":\"Dubai\",\"status\":\"Upcoming\"}],"
            + "\"8\":[{\"id\":\"81\",\"matchType\":\"T20\",\"teamOne\":\"England\",\"teamTwo\":\"Kenya\","
            + "\"teamOneImage\":\"t.png\",\"teamTwoImage\":\"t.png\",\"dateTime\":\"2 Oct 14:00\",\"venue\":\"Lords\",\"status\":\"Upcoming\"},"
            + "{\"id\":\"82\",\"matchType\":\"T20\",\"teamOne\":\"Ireland\",\"teamTwo\":\"Oman\",\"dateTime\":\"3 Oct\",\"venue\":\"Oval\",\"status\":\"Upcoming\"}]},"
            + "\"pointsTables\":{\"7\":[{\"team\":\"India\",\"image\":\"t.png\",\"played\":\"3\",\"won\":\"2\",\"lost\":\"1\",\"points\":\"4\",\"netRunRate\":\"+0.50\"}],"
            + "\"8\":[{\"team\":\"England\",\"image\":\"t.png\",\"played\":\"5\",\"won\":\"4\",\"lost\":\"1\",\"points\":\"8\",\"netRunRate\":\"+1.25\"}]}}";

    /**
     * Two schedule entries; the second has an empty score.
     */
    private static final String SCHEDULE = "{\"schedule\":["
            + "{\"matchId\":\"1\",\"title\":\"1st ODI\",\"teamOne\":\"India\",\"teamTwo\":\"Australia\",\"date\":\"5 Nov\",\"time\":\"09:30\",\"venue\":\"Perth\",\"status\":\"Finished\",\"score\":\"IND 250/4\"},"
            + "{\"matchId\":\"2\",\"title\":\"2nd ODI\",\"teamOne\":\"India\",\"teamTwo\":\"Australia\",\"date\":\"8 Nov\",\"time\":\"09:30\",\"venue\":\"Sydney\",\"status\":\"Upcoming\",\"score\":\"\"}]}";

    /** A 1x1 PNG, served as the team image t.png. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /**
     * The wildcard type lets this field hold either SeriesActivity or SheduleActivity.
     */
    private ActivityController<? extends Activity> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) controller.pause();
        Thread.sleep(1000);
        ApiServer.stop();
    }

    /** Opens SeriesActivity, taps the series at position, and returns the detail's two tab fragments. */
    private Fragment[] openSeries(String data, int position) throws Exception {
        ApiServer.start(data);
        // The image file goes into the server's folder before the activity starts, so the t.png
        // requests for team images find it.
        Files.write(ApiServer.dir().resolve("t.png"), Base64.getDecoder().decode(PNG));
        controller = Robolectric.buildActivity(SeriesActivity.class).setup();
        SeriesActivity activity = (SeriesActivity) controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerUpcommingMatches);
        waitFor(() -> count(list) == 2);
        // A layout pass creates the list's row views, so their texts can be read and a row can be
        // tapped.
        layout(activity);
        String rows = texts(list);
        assertTrue(rows, rows.contains("Asia Cup") && rows.contains("World Cup"));
        tap(list, position);
        layout(activity);
        // The detail is found by its fragment tag "SeriesDetail".
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("SeriesDetail");
        TabLayout tabs = detail.getView().findViewById(R.id.tabLayout);
        assertEquals("Matches", tabs.getTabAt(0).getText().toString());
        assertEquals("Points Table", tabs.getTabAt(1).getText().toString());
        Fragment[] pages = new Fragment[2];
        for (Fragment f : detail.getChildFragmentManager().getFragments()) {
            // An UpcomingMatchFragment goes to index 0 and any other child fragment to index 1,
            // and the next line checks that index 1 holds the points table. If there are more
            // children, the last one of each kind is kept.
            pages[f instanceof UpcomingMatchFragment ? 0 : 1] = f;
        }
        assertTrue(pages[1] instanceof PointsTableFragment);
        return pages;
    }

    @Test
    public void seriesTapShowsThatSeriesMatchesAndTable() throws Exception {
        // Position 1 is World Cup, id 8.
        Fragment[] pages = openSeries(SERIES, 1);
        RecyclerView matches = pages[0].getView().findViewById(R.id.recyclerUpcoming);
        RecyclerView table = pages[1].getView().findViewById(R.id.recyclerMatches);
        waitFor(() -> count(matches) == 2 && count(table) == 1);
        layout(pages[0].getActivity());
        String rows = texts(matches);
        // A match row joins matchType and dateTime as "T20 | 2 Oct 14:00". Oman, from match 82,
        // must appear even though that match has no images.
        assertTrue(rows, rows.contains("England") && rows.contains("Kenya") && rows.contains("Lords")
                && rows.contains("T20 | 2 Oct 14:00") && rows.contains("Oman"));
        assertFalse(rows, rows.contains("India"));
        String tableRows = texts(table);
        // Table rows show the points as "Pts 8" and the net run rate as "NRR +1.25". India, from
        // series 7, must be absent.
        assertTrue(tableRows, tableRows.contains("England") && tableRows.contains("Pts 8") && tableRows.contains("NRR +1.25"));
        assertFalse(tableRows, tableRows.contains("India"));
        assertEquals(View.GONE, pages[0].getView().findViewById(R.id.noDataLy).getVisibility());
        // the team images come from adsUrl
        ImageView image = table.getChildAt(0).findViewById(R.id.imgTeam);
        // The decoded PNG arrives as a BitmapDrawable, which shows the image was actually loaded.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);

        Activity activity = pages[0].getActivity();
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void seriesWithoutMatchesShowsNoDataViews() throws Exception {
        // Renaming key "7" to "0" in both seriesMatches and pointsTables leaves series 7, at
        // position 0, with no matches and no table. Both tabs must then show no data and hide
        // their refresh layout.
        Fragment[] pages = openSeries(SERIES.replace("\"7\":[{\"id\":\"71\"", "\"0\":[{\"id\":\"71\"")
                .replace("\"7\":[{\"team\"", "\"0\":[{\"team\""), 0);
        for (Fragment page : pages) {
            View noData = page.getView().findViewById(R.id.noDataLy);
            waitFor(() -> noData.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, page.getView().findViewById(R.id.swipeRefreshLayout).getVisibility());
        }
    }

    @Test
    public void seriesErrorStatusShowsToastAndStopsSpinner() throws Exception {
        ApiServer.start("[]"); // not a data object: the server answers 500, with no body
        controller = Robolectric.buildActivity(SeriesActivity.class).setup();
        Activity activity = controller.get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        // The spinner is stopped on the error as well, so the list can be pulled again.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    private SheduleActivity openSchedule() {
        controller = Robolectric.buildActivity(SheduleActivity.class).setup();
        return (SheduleActivity) controller.get();
    }

    @Test
    public void scheduleListsMatchesAndReloadsOnSwipe() throws Exception {
        ApiServer.start(SCHEDULE);
        SheduleActivity activity = openSchedule();
        RecyclerView list = activity.findViewById(R.id.recyclerUpcoming);
        waitFor(() -> count(list) == 2);
        layout(activity);
        String rows = texts(list);
        assertTrue(rows, rows.contains("1st ODI") && rows.contains("Sydney") && rows.contains("IND 250/4"));

        // "]}" appears in SCHEDULE only at its very end. This edit renames the 2nd ODI and appends
        // a third entry that has only matchId and title, giving 3 rows.
        ApiServer.setData(SCHEDULE.replace("2nd ODI", "3rd ODI").replace("]}", ",{\"matchId\":\"3\",\"title\":\"4th ODI\"}]}"));
        pull(activity.findViewById(R.id.swipeRefreshLayout));
        waitFor(() -> count(list) == 3);
        layout(activity);
        rows = texts(list);
        assertTrue(rows, rows.contains("3rd ODI") && rows.contains("4th ODI") && !rows.contains("2nd ODI"));

        // an unsuccessful answer stops the spinner too, so a further pull reloads the list
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);
        // The unsuccessful list is inserted just before the closing brace, so the schedule entries
        // stay the same while getSchedule is marked as failed.
        ApiServer.setData(SCHEDULE.replace("]}", "],\"unsuccessful\":[\"getSchedule\"]}"));
        pull(refresh);
        waitFor(() -> activity.getString(R.string.api_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refresh.isRefreshing());
        ApiServer.setData(SCHEDULE);
        pull(refresh);
        waitFor(() -> count(list) == 2);
    }

    @Test
    public void scheduleShowsEachToast() throws Exception {
        // The same unsuccessful marker on the very first load gives the API-error toast.
        ApiServer.start(SCHEDULE.replace("]}", "],\"unsuccessful\":[\"getSchedule\"]}"));
        SheduleActivity activity = openSchedule();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        // Each opening replaces controller, so the earlier activity is paused here, before the
        // next one is built.
        controller.pause();

        ApiServer.stop(); // the port is closed now: the request fails
        // Resetting clears the previous toast, so the wait below can only be met by a new one.
        ShadowToast.reset();
        activity = openSchedule();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.inter_conn_weak), ShadowToast.getTextOfLatestToast());
        controller.pause();

        ShadowToast.reset();
        // The null network is set on the connectivity service. The next activity is expected to
        // see it too and show the offline toast during setup, with no wait.
        shadowOf((ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openSchedule();
        assertEquals("No internet! Please try again", ShadowToast.getTextOfLatestToast());
    }
}
