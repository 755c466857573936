/*
 * Runs the app from SplashActivity against an ApiReplacementServer loaded with
 * stubs/server/sample-data.json, and prints the visible text of the screen reached. The server's
 * base URL is passed to the app through system properties. The main looper is then advanced in 10
 * ms steps for the requested seconds. Each activity the application starts during that time is
 * built and becomes the current screen. collect then walks that screen's view tree and prints it.
 */
package galmebex.livetv.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.time.Duration;

import galmebex.livetv.com.activities.SplashActivity;
import server.ApiReplacementServer;

/**
 * The start command (README), not a test: mvn -q test -Dtest=StartApp -Dseconds=N
 * Starts the API replacement server on 127.0.0.1 with stubs/server/sample-data.json, opens
 * SplashActivity as a device does, runs the main looper for N seconds (default 8) following the
 * activities it starts, then prints the visible text of the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port, and baseUrl() gives the address the properties
        // below are built from.
        ApiReplacementServer server = ApiReplacementServer.start(0, Paths.get("stubs/server/sample-data.json"));
        String base = server.baseUrl();
        System.setProperty("cricketUrl", base + "api/");
        System.setProperty("newsUrl", base + "news/");
        System.setProperty("seriesUrl", base + "series/");
        System.setProperty("teamUrl", base + "images/");
        System.setProperty("adsUrl", base + "images/");
        // Defaults to 8 seconds when -Dseconds is not given.
        long seconds = Long.parseLong(System.getProperty("seconds", "8"));

        ActivityController<? extends Activity> current = Robolectric.buildActivity(SplashActivity.class).setup();
        long end = System.currentTimeMillis() + seconds * 1000;
        // Each pass sleeps 10 ms of wall time and advances the looper by 10 ms, so 8 seconds means
        // about 800 passes. A started intent replaces current with a new controller, while the
        // earlier activity is not paused.
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup();
            }
        }
        Activity activity = current.get();
        StringBuilder text = new StringBuilder("== " + activity.getClass().getSimpleName() + " ==\n");
        collect(activity.getWindow().getDecorView(), text);
        System.out.println(text);
        current.pause();
        server.stop();
    }

    /**
     * Depth-first walk that skips any subtree not shown. It appends the text of every non-empty
     * TextView, Buttons included since they extend TextView, one per line.
     */
    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
