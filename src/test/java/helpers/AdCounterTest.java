/*
 * Checks the home screen's ad counter: the static AdCounter.count goes up by one on every tap of
 * the fab, a tab or a menu item. Only intents started while the count is a multiple of three carry
 * the "isaddshow" extra. Taps 0 to 6 here must give the pattern true, false, –, true, false,
 * false, true. Tap 2 is a tab switch, which starts no activity.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.MultiHomeActivity;
import testsupport.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AdCounterTest {

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void everyThirdHomeTapCarriesIsaddshow() {
        // Points BaseFragment's URLs at a local server with empty data for the home screen's
        // fragments.
        ApiServer.start("{}");
        ActivityController<MultiHomeActivity> home = Robolectric.buildActivity(MultiHomeActivity.class).setup();
        MultiHomeActivity activity = home.get();
        ShadowActivity shadow = shadowOf(activity);
        // The counter is static, so it carries over from earlier tests; it is reset after the
        // activity is built so the first tap counts from 0.
        AdCounter.count = 0;
        List<Boolean> carried = new ArrayList<>();

        activity.findViewById(R.id.fab).performClick();              // count 0
        carried.add(shadow.getNextStartedActivity().hasExtra("isaddshow"));
        activity.findViewById(R.id.fab).performClick();              // count 1
        carried.add(shadow.getNextStartedActivity().hasExtra("isaddshow"));
        activity.findViewById(R.id.navigation_live).performClick();  // count 2: a tab, no extra to carry
        // Runs the work that the tab switch posted to the main looper before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        // clickMenuItem hands the activity a selected options item with this id, as a tap in the
        // menu would.
        shadow.clickMenuItem(R.id.calculator);                        // count 3
        carried.add(shadow.getNextStartedActivity().hasExtra("isaddshow"));
        shadow.clickMenuItem(R.id.share_app);                         // count 4
        carried.add(shadow.getNextStartedActivity().hasExtra("isaddshow"));
        activity.findViewById(R.id.fab).performClick();              // count 5
        carried.add(shadow.getNextStartedActivity().hasExtra("isaddshow"));
        activity.findViewById(R.id.fab).performClick();              // count 6
        Intent last = shadow.getNextStartedActivity();
        carried.add(last.hasExtra("isaddshow"));

        assertEquals(Arrays.asList(true, false, true, false, false, true), carried);
        // Seven taps, from count 0 to 6, leave the counter at 7.
        assertEquals(7, AdCounter.count);
        home.pause();
    }
}
