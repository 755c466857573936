/*
 * Covers the News tab of MultiHomeActivity: paging with load-more, pull-to-refresh back to the
 * first page, opening a story, and stopping the spinner on bad, failed and empty answers. Each
 * test first calls openNewsTab, which starts ApiServer and builds the activity. It then clicks the
 * navigation_series item, idles the looper and asserts the "News" title and a NewsFragment in
 * main_container. tearDown then pauses, waits one second and stops the server.
 */
package app.matches;

import static app.matches.MultiMatchFragmentTest.news;
import static testsupport.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.MultiHomeActivity;
import galmebex.livetv.com.activities.NewsDetailView;
import helpers.AdCounter;
import testsupport.ApiServer;

/** The News tab of MultiHomeActivity's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    ActivityController<MultiHomeActivity> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) controller.pause();
        Thread.sleep(1000);
        ApiServer.stop();
    }

    MultiHomeActivity openNewsTab(String data) {
        ApiServer.start(data);
        controller = Robolectric.buildActivity(MultiHomeActivity.class).setup();
        MultiHomeActivity activity = controller.get();
        // The News screen sits behind the navigation_series item of the bottom bar.
        activity.findViewById(R.id.navigation_series).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("News", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof NewsFragment);
        return activity;
    }

    @Test
    public void newsTabPagesRefreshesAndOpensStory() throws Exception {
        MultiHomeActivity activity = openNewsTab("{\"news\":[" + news(12) + "]}");
        RecyclerView list = activity.findViewById(R.id.recyclerUpcoming);
        waitFor(() -> count(list) == 10);

        activity.findViewById(R.id.loadmore).performClick();
        waitFor(() -> count(list) == 12);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout1);
        waitFor(() -> !refresh.isRefreshing());
        pull(refresh);
        // The refresh goes back to 10 rows. The next load-more giving 12 again shows the refresh
        // also reset the page position.
        waitFor(() -> count(list) == 10 && !refresh.isRefreshing());
        activity.findViewById(R.id.loadmore).performClick();
        waitFor(() -> count(list) == 12);

        // Reset right before the tap so the final check counts only this tap.
        AdCounter.clickCount = 0;
        tap(list, 2);
        Intent story = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailView.class.getName(), story.getComponent().getClassName());
        // Unlike a story opened from the home tab, the News tab's intent carries isaddshow.
        assertTrue(story.hasExtra("isaddshow"));
        assertEquals("Story 3", story.getStringExtra("newsTitle"));
        assertEquals("Desc 3", story.getStringExtra("newsDesc"));
        assertEquals("img3.png", story.getStringExtra("newsImage"));
        assertEquals("Other 3", story.getStringExtra("newsOther"));
        // Story 3's date from news() is "1" followed by 3 % 10.
        assertEquals("13 Dec", story.getStringExtra("newsDate"));
        assertEquals(1, AdCounter.clickCount);
    }

    @Test
    public void errorAnswerAndFailedRequestStopSpinner() throws Exception {
        MultiHomeActivity activity = openNewsTab("not json");
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout1);
        waitFor(() -> !refresh.isRefreshing());
        ApiServer.setData("{\"news\":[" + news(12) + "]}");
        activity.findViewById(R.id.loadmore).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerUpcoming);
        // Two rows are the second page of 12 stories, so the failed first load did not block
        // load-more.
        waitFor(() -> count(list) == 2 && !refresh.isRefreshing());
        ApiServer.stop();
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        // A failed request also shows the inter_conn_weak toast.
        assertEquals(activity.getString(R.string.inter_conn_weak), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyNewsLeavesListEmptyAndStopsSpinner() throws Exception {
        MultiHomeActivity activity = openNewsTab("{\"news\":[]}");
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout1);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(0, count(activity.findViewById(R.id.recyclerUpcoming)));
    }
}
