/*
 * Tests for MultiHomeActivity's toolbar menu, share image and floating button, the More screen's
 * rows, WebLinkActivity, the record-corner grid and RecordPreviewActivity. Most checks do not
 * launch the next screen. They read the intent Robolectric recorded through next, which also
 * asserts the target class. AdCounter.count is static, so it is set right before the taps whose
 * intents are expected with or without the "isaddshow" extra. The record preview tests serve the
 * RECORDS fixture from ApiServer; the others that open MultiHomeActivity serve an empty object.
 */
package galmebex.livetv.com.activities;

import static testsupport.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import galmebex.livetv.com.R;
import galmebex.livetv.com.calculator.activity.CalculatorActivity;
import helpers.AdCounter;
import testsupport.ApiServer;

/** MultiHomeActivity's toolbar entries, the More screen, the record corner and preview. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

    /**
     * "Most Sixes" holds a header row and one data row; "Most Run" holds a single row. A preview
     * of Most Sixes should therefore build two table rows and never show Sachin.
     */
    private static final String RECORDS = "{\"records\":{"
            + "\"Most Sixes\":[[\"Player\",\"Sixes\"],[\"Rohit Sharma\",\"331\"]],"
            + "\"Most Run\":[[\"Sachin Tendulkar\",\"18426\"]]}}";

    /**
     * Only the tests that start MultiHomeActivity set this field, so tearDown pauses and sleeps
     * only when it is set.
     */
    private ActivityController<MultiHomeActivity> home;

    @After
    public void tearDown() throws Exception {
        if (home != null) {
            home.pause();
            Thread.sleep(1000);
        }
        ApiServer.stop();
    }

    private MultiHomeActivity startHome() {
        // An empty JSON object lets the home screen's requests get an answer without any data.
        ApiServer.start("{}");
        home = Robolectric.buildActivity(MultiHomeActivity.class).setup();
        return home.get();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity takes the recorded intent off the queue, so each call checks the
        // next launch in order. It returns null if nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void toolbarEntriesOpenTheirScreens() {
        MultiHomeActivity activity = startHome();
        // With the counter at 0, the share_app intent carries isaddshow and the calculator intent
        // right after it does not. The counter is reset to 0 again before the fab tap, whose
        // intent must carry the extra.
        AdCounter.count = 0;
        shadowOf(activity).clickMenuItem(R.id.share_app);
        assertTrue(next(activity, MoreActivity.class).hasExtra("isaddshow"));
        shadowOf(activity).clickMenuItem(R.id.calculator);
        assertFalse(next(activity, CalculatorActivity.class).hasExtra("isaddshow"));
        activity.findViewById(R.id.img_share).performClick();
        next(activity, MoreActivity.class);
        AdCounter.count = 0;
        activity.findViewById(R.id.fab).performClick();
        assertTrue(next(activity, play_game_Activity.class).hasExtra("isaddshow"));
    }

    @Test
    public void moreRowsOpenTheirScreensAndDialog() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertEquals("More", ((TextView) more.findViewById(R.id.title)).getText().toString());

        more.findViewById(R.id.rel_privacy).performClick();
        assertEquals("Privacy Policy", next(more, WebLinkActivity.class).getStringExtra("title"));
        more.findViewById(R.id.rel_tearmcondition).performClick();
        assertEquals("Tearms and Conditions", next(more, WebLinkActivity.class).getStringExtra("title"));
        // With the counter at 1, the calculator intent from the More screen is expected without
        // isaddshow.
        AdCounter.count = 1;
        more.findViewById(R.id.rel_calculator).performClick();
        assertFalse(next(more, CalculatorActivity.class).hasExtra("isaddshow"));
        more.findViewById(R.id.rel_result).performClick();
        next(more, SheduleActivity.class);

        more.findViewById(R.id.rel_share).performClick();
        // The share row sends the app's store link as the text of an ACTION_SEND intent.
        Intent share = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=galmebex.livetv.com",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // The rate row first opens the market scheme link.
        more.findViewById(R.id.rel_rate).performClick();
        assertEquals("market://details?id=galmebex.livetv.com",
                shadowOf(more).getNextStartedActivity().getDataString());

        more.findViewById(R.id.rel_declartion).performClick();
        // The declaration row shows a dialog; its No button closes it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());

        more.findViewById(R.id.ivBack).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        Intent web = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("http://play.google.com/store/apps/details?id=galmebex.livetv.com"));
        // Only the http store link gets a resolving activity. With checkActivities(true), starting
        // an intent that nothing resolves throws, so the market link fails and the rate row must
        // fall back to this web link.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, info);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        more.findViewById(R.id.rel_rate).performClick();
        assertEquals(web.getDataString(), shadowOf(more).getNextStartedActivity().getDataString());
    }

    private static WebLinkActivity openWebRow(MoreActivity more, int row) {
        more.findViewById(row).performClick();
        // The WebLinkActivity is built from the exact intent the row started, so its title and URL
        // extras are the ones being tested.
        return Robolectric.buildActivity(WebLinkActivity.class, next(more, WebLinkActivity.class)).setup().get();
    }

    @Test
    public void privacyAndTermsRowsEachShowTitleAndLoadTheirOwnUrl() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        WebLinkActivity web = openWebRow(more, R.id.rel_privacy);
        assertEquals("Privacy Policy", ((TextView) web.findViewById(R.id.webtitle)).getText().toString());
        // Each row loads the URL stored in its own string resource.
        assertEquals(web.getString(R.string.privacy_policy),
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        web = openWebRow(more, R.id.rel_tearmcondition);
        assertEquals(web.getString(R.string.terms_and_conditon),
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void recordCornerListsElevenCardsAndOpensPreview() {
        MultiHomeActivity activity = startHome();
        // The navigation_result item shows the record corner, titled "More".
        activity.findViewById(R.id.navigation_result).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("More", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rvList);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Without an explicit measure and layout the RecyclerView creates no child views. At
        // 1080x1920 the cards are laid out, and child 1 is the Most Sixes card.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View card = list.getChildAt(1);
        assertEquals("Most Sixes", ((TextView) card.findViewById(R.id.ivName)).getText().toString());
        card.performClick();
        // Tapping a card passes its name as the "record" extra to the preview.
        assertEquals("Most Sixes", next(activity, RecordPreviewActivity.class).getStringExtra("record"));
    }

    private RecordPreviewActivity preview(String record) {
        // RECORDS is served before the preview is built, so its fetch during setup finds the data.
        ApiServer.start(RECORDS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordPreviewActivity.class)
                .putExtra("record", record);
        return Robolectric.buildActivity(RecordPreviewActivity.class, intent).setup().get();
    }

    @Test
    public void recordPreviewShowsTheTappedRecordsRows() throws Exception {
        RecordPreviewActivity activity = preview("Most Sixes");
        assertEquals("Most Sixes", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        TableLayout table = activity.findViewById(R.id.recordTable);
        // Two table rows are expected: Most Sixes' header and its data row.
        waitFor(() -> table.getChildCount() == 2);
        String rows = texts(table);
        assertTrue(rows, rows.contains("Rohit Sharma") && rows.contains("331") && !rows.contains("Sachin"));
        assertEquals(View.GONE, activity.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void recordPreviewWithoutDataShowsNoDataView() throws Exception {
        // "Fastest Fifties" is not a key in RECORDS, so the no-data view shows and the table stays
        // empty.
        RecordPreviewActivity activity = preview("Fastest Fifties");
        waitFor(() -> activity.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(0, ((TableLayout) activity.findViewById(R.id.recordTable)).getChildCount());
    }
}
