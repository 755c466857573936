/*
 * Checks the ad views the app builds. After two seconds of looper time, the home screen's
 * native_frame holds a NativeAdView and MultiHomeActivity.interstitialAd is still null. The
 * screens opened from the fab and from the calculator menu item each hold an AdView as the first
 * child of llAds. bannerOf builds whichever activity an intent names, so the same check covers
 * both screens.
 */
package app.resources;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.MultiHomeActivity;
import testsupport.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void bannerRowsAndNativeFramesHoldTheStandInViews() {
        ApiServer.start("{}");
        ActivityController<MultiHomeActivity> home = Robolectric.buildActivity(MultiHomeActivity.class).setup();
        MultiHomeActivity activity = home.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((ViewGroup) activity.findViewById(R.id.native_frame)).getChildAt(0) instanceof NativeAdView);
        // the stand-in never delivers an interstitial
        assertNull(MultiHomeActivity.interstitialAd);

        // Each click records a started intent, and bannerOf builds that screen to inspect its
        // banner row.
        activity.findViewById(R.id.fab).performClick();
        assertTrue(bannerOf(shadowOf(activity).getNextStartedActivity()) instanceof AdView);
        shadowOf(activity).clickMenuItem(R.id.calculator);
        assertTrue(bannerOf(shadowOf(activity).getNextStartedActivity()) instanceof AdView);
        home.pause();
    }

    /**
     * Loads the activity class named in the intent and builds it with that intent. It returns the
     * first child of its llAds row, and a missing class becomes an AssertionError that fails the
     * test.
     */
    private static Object bannerOf(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            return ((ViewGroup) screen.findViewById(R.id.llAds)).getChildAt(0);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
