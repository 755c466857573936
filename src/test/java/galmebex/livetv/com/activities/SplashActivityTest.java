/*
 * Robolectric tests of the splash screen's two paths. With the local API server serving empty
 * data, the home screen must start exactly when one second of looper time has passed; the test
 * then builds that home screen from the same intent and checks its selected tab, fragment and
 * title. With no active network, a retry dialog must keep the splash in place until a network is
 * back. Both tests read started intents from the one application shadow, which hands out each
 * intent only once.
 */
package galmebex.livetv.com.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.matches.MultiMatchFragment;
import galmebex.livetv.com.R;
import testsupport.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * getNextStartedActivity takes the intent off the application's queue, so each assertion
     * consumes one started activity.
     */
    private final ShadowApplication shadowApp = shadowOf(app);

    @After
    public void tearDown() {
        // Runs even after a failed test; when no server was started, as in the retry test, stop
        // does nothing.
        ApiServer.stop();
    }

    @Test
    public void opensHomeAfterOneSecondWithHomeTab() {
        // Points BaseFragment's URLs and the matching System properties at a local server whose
        // data is an empty JSON object.
        ApiServer.start("{}");
        // Frames then wait for the clock instead of moving it, so a stray view animation (an
        // earlier test's still-running match poll posts to this looper) cannot bring the second on.
        ShadowChoreographer.setPaused(true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        // 900 ms is just short of the delay, so nothing may have started yet; the next 100 ms
        // brings the clock to exactly 1000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowApp.getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowApp.getNextStartedActivity();
        assertEquals(MultiHomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself as it starts home, so Back cannot return to it.
        assertTrue(splash.get().isFinishing());

        // Building from the started intent hands the home screen whatever extras the splash put on
        // it.
        ActivityController<MultiHomeActivity> home = Robolectric.buildActivity(MultiHomeActivity.class, next).setup();
        MultiHomeActivity activity = home.get();
        assertEquals(R.id.navigation_home, ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MultiMatchFragment);
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.title)).getText().toString());
        home.pause();
    }

    @Test
    public void retryDialogStaysUntilNetwork() {
        // The current network is kept so it can be put back before the retry that should succeed.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // A retry while still offline must neither close the dialog nor start the delay: two full
        // seconds pass and nothing starts.
        dialog.findViewById(R.id.ok_rettry).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(dialog.isShowing());
        assertNull(shadowApp.getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.ok_rettry).performClick();
        // With the network back, the tap closes the dialog at once, and home starts after the
        // usual one-second delay.
        assertFalse(dialog.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MultiHomeActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
    }
}
