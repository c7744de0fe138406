/*
 * Opens the word-order exercise test screen with a "type" extra: 0 gives the text question and 1
 * the voice question. The text case clicks commit with nothing entered and reads the toast. The
 * voice case first registers the clip with Robolectric's ShadowMediaPlayer, so the screen's player
 * can prepare on the JVM. It then advances the main-looper clock and checks which speed animation
 * is visible, before and after asking for the slow replay.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The word-order exercise test screen: a text question refuses an empty answer; a voice question plays its clip at once and replays it slowly on request, showing which speed is playing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestAnimActivityTest extends ScreenTest {

    /**
     * Must equal the data source the screen gives its player exactly, since ShadowMediaPlayer
     * looks media info up by data source.
     */
    private static final String CLIP = "https://media.example/resource/amp3/1/0/ad/5a/ad5acdfacefd7f31104b3d7c9cffad6f.mp3";

    /**
     * Logs in, then builds and fully sets up the activity with the given question type in its
     * intent.
     */
    private static TestAnimActivity open(int type) {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestAnimActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(TestAnimActivity.class, intent).setup().get();
    }

    @Test
    public void aTextQuestionRefusesAnEmptyAnswer() {
        TestAnimActivity activity = open(0);
        // Type 0 shows the text question and keeps the voice block out of the layout.
        assertEquals(View.VISIBLE, activity.binding.tvTopicTypeText.getVisibility());
        assertEquals(View.GONE, activity.binding.llTopicTypeVoice.getVisibility());
        activity.binding.llCommit.performClick();
        // Committing with no answer must be refused with this toast.
        assertEquals("请作答", lastToast());
    }

    @Test
    public void aVoiceQuestionPlaysItsClipAndReplaysItSlowly() {
        // The player's answer for the clip (no network on the JVM): ready after 10 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CLIP), new ShadowMediaPlayer.MediaInfo(5000, 10));
        // Built only after addMediaInfo, because setup creates the player and sets its source, and
        // the shadow needs the info registered by then.
        TestAnimActivity activity = open(1);
        assertEquals(View.VISIBLE, activity.binding.llTopicTypeVoice.getVisibility());
        // 50 ms of fake time covers the 10 ms preparation delay registered above, so the clip is
        // already playing when the normal-speed animation is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(View.VISIBLE, activity.binding.gifVoiceNormal.getVisibility());
        assertEquals(View.GONE, activity.binding.gifVoiceLow.getVisibility());

        // Asking for the slow replay must swap which animation is visible: low shows, normal is
        // gone.
        activity.binding.rlVoiceLow.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(View.GONE, activity.binding.gifVoiceNormal.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.gifVoiceLow.getVisibility());
    }
}
