/*
 * Follows the game from MultiHomeActivity's floating button. It checks that the game page loads
 * the bundled index.html asset and that the sound button switches the music stream between its
 * maximum and zero, changing its icon each time, while the alarm stream stays as it was. It also
 * checks that the pause button opens PauseActivity, whose resume button finishes it. Each screen
 * is built from the intent recorded by the one before, and the server gets an empty JSON object
 * only so that the home screen can start.
 */
package galmebex.livetv.com.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.webkit.WebView;
import android.widget.ImageButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import galmebex.livetv.com.R;
import testsupport.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PlayGameActivityTest {

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void gameFromFloatingButtonPlaysSoundPausesAndResumes() throws Exception {
        ApiServer.start("{}");
        ActivityController<MultiHomeActivity> home = Robolectric.buildActivity(MultiHomeActivity.class).setup();
        home.get().findViewById(R.id.fab).performClick();
        // The game is built from the intent the fab recorded, so it gets whatever extras the home
        // screen put on it.
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(play_game_Activity.class.getName(), intent.getComponent().getClassName());

        play_game_Activity game = Robolectric.buildActivity(play_game_Activity.class, intent).setup().get();
        WebView webView = game.findViewById(R.id.webview);
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        // Reading the asset confirms that the page the WebView points to is bundled and is HTML.
        try (InputStream page = game.getAssets().open("index.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<body"));
        }

        AudioManager audio = (AudioManager) game.getSystemService(Context.AUDIO_SERVICE);
        ImageButton sound = game.findViewById(R.id.sound);
        // The alarm volume is set to 5 first, so the mute check below can show that this stream is
        // left unchanged.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 5, 0);
        // The first tap raises the music stream to its maximum and shows ic_sound. The second tap
        // drops it to 0 and shows ic_mute.
        sound.performClick();
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.ic_sound, shadowOf(sound.getDrawable()).getCreatedFromResId());
        sound.performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // muting the game leaves the device's alarms as loud as they were
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertEquals(R.drawable.ic_mute, shadowOf(sound.getDrawable()).getCreatedFromResId());

        game.findViewById(R.id.pause).performClick();
        Intent pauseIntent = shadowOf(game).getNextStartedActivity();
        assertEquals(PauseActivity.class.getName(), pauseIntent.getComponent().getClassName());
        // PauseActivity is built from the intent that the pause button recorded.
        PauseActivity pause = Robolectric.buildActivity(PauseActivity.class, pauseIntent).setup().get();
        pause.findViewById(R.id.resume).performClick();
        assertTrue(pause.isFinishing());
        // Only the home controller is paused; the game and pause screens are left as they are.
        home.pause();
    }
}
