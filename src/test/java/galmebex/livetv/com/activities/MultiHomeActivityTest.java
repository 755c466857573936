/*
 * Tests of back handling in MultiHomeActivity, each on a fresh activity that setUp builds against
 * an ApiServer answering with an empty JSON object. Back from another bottom tab returns to the
 * home fragment, title and selection without a dialog. Back on home shows a confirm dialog, where
 * No keeps the app open and Yes finishes it.
 */
package galmebex.livetv.com.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.matches.MultiMatchFragment;
import app.matches.NewsFragment;
import galmebex.livetv.com.R;
import testsupport.ApiServer;

/** Back from a tab returns home; back on home asks before leaving the app. */
@RunWith(RobolectricTestRunner.class)
public class MultiHomeActivityTest {

    ActivityController<MultiHomeActivity> controller;
    MultiHomeActivity activity;

    @Before
    public void setUp() {
        ApiServer.start("{}");
        controller = Robolectric.buildActivity(MultiHomeActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause();
        Thread.sleep(1000);
        ApiServer.stop();
    }

    String title() {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    Object shownFragment() {
        // Idling first commits any fragment transaction posted by a click or a back press.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void backFromAnotherTabReturnsHome() {
        // The series item shows NewsFragment.
        activity.findViewById(R.id.navigation_series).performClick();
        assertTrue(shownFragment() instanceof NewsFragment);

        activity.onBackPressed();
        assertTrue(shownFragment() instanceof MultiMatchFragment);
        assertEquals(activity.getString(R.string.app_name), title());
        assertEquals(R.id.navigation_home, ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        // No dialog may appear on this path, since only back on the home tab asks before leaving.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No closes the dialog and keeps the activity running. A second back press must then show
        // the dialog again.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        // Yes closes the dialog and finishes the activity.
        again.findViewById(R.id.btnYes).performClick();
        assertFalse(again.isShowing());
        assertTrue(activity.isFinishing());
    }
}
