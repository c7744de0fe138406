/*
 * Drives the voice room test screen through Robolectric's activity controller. ShadowMediaPlayer
 * gets a canned answer for the one track, so players can prepare without a network. The first test
 * adds two tracks and lets the main looper run past the preparation delay. It checks that the
 * first player is playing, then pauses and stops the screen and expects both players in END. The
 * second test stops the screen before the looper has run, while the single player is still
 * preparing, and expects it in END as well.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The voice room test screen: each "add" starts one more track playing, and leaving the screen stops them all. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestVoiceRoomActivityTest extends ScreenTest {

    /**
     * addMediaInfo keys its canned answers by data source, so this string must match exactly the
     * source the screen gives its players; otherwise the shadow has no answer for them.
     */
    private static final String TRACK = "http://music.163.com/song/media/outer/url?id=447925558.mp3";

    @Test
    public void addedTracksPlayAndStopWhenTheScreenIsLeft() {
        logIn();
        // The player's answer for the track (no network on the JVM): ready after 10 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TRACK), new ShadowMediaPlayer.MediaInfo(60000, 10));
        // setup() takes the screen through create, start and resume, so the clicks below act on a
        // live layout.
        ActivityController<TestVoiceRoomActivity> controller = Robolectric.buildActivity(TestVoiceRoomActivity.class).setup();
        TestVoiceRoomActivity activity = controller.get();

        activity.binding.tvAdd.performClick();
        activity.binding.tvAdd.performClick();
        // Idling 50 ms is well past the 10 ms preparation delay, so both prepares finish and
        // whatever they post to the main looper runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertEquals(2, activity.entityList.size());
        MediaPlayer first = activity.entityList.get(0).getMediaPlayer();
        assertTrue(first.isPlaying());

        // Pause then stop is the order a real leave follows; END in ShadowMediaPlayer is the state
        // after release, so the screen's stop path must release each player, not just pause it.
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.entityList.get(1).getMediaPlayer()).getState());
    }

    @Test
    public void aTrackStillPreparingWhenTheScreenIsLeftIsReleasedAndNeverPlays() {
        logIn();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TRACK), new ShadowMediaPlayer.MediaInfo(60000, 10));
        ActivityController<TestVoiceRoomActivity> controller = Robolectric.buildActivity(TestVoiceRoomActivity.class).setup();
        TestVoiceRoomActivity activity = controller.get();

        activity.binding.tvAdd.performClick();
        // Stopped right after the click and before any idle, so the 10 ms preparation has not
        // finished yet.
        controller.pause().stop();
        // Idling after the stop lets any pending preparation finish; the player must still be in
        // END afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertEquals(1, activity.entityList.size());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.entityList.get(0).getMediaPlayer()).getState());
    }
}
