/*
 * Exercises the AI video test screen with Robolectric's players and no server. It opens the screen
 * with a videoid, pvid and title, then checks the starting state, the switch between its two video
 * paths, and the pause and resume controls. The play-state icon is read back through the resource
 * id of its drawable, so the asserts compare against the pause and play mipmaps. In the switch
 * test, each click's effect is checked before the next click on the same activity.
 */
package com.jalsafen.studentapp.ui.publicvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The AI video test screen: its title, the controls hidden at start, and the switch to the other video, whose player the play buttons then pause and resume. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestAiVideoActivityTest extends ScreenTest {

    /**
     * Builds the screen and runs it through setup(), which creates, starts and resumes it, with
     * the three extras the tests read. No login happens here.
     */
    private static TestAiVideoActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestAiVideoActivity.class);
        intent.putExtra("videoid", "v1");
        intent.putExtra("pvid", "pv1");
        intent.putExtra("title", "AI video");
        return Robolectric.buildActivity(TestAiVideoActivity.class, intent).setup().get();
    }

    /**
     * Reads the resource id that Robolectric recorded when the image's drawable was loaded.
     */
    private static int iconOf(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theTitleIsShownAndTheControlsStartHidden() {
        TestAiVideoActivity activity = open();
        assertEquals("AI video", activity.binding.tvTitle.getText().toString());
        assertEquals(View.GONE, activity.binding.llControlBottom.getVisibility());
        assertEquals(View.GONE, activity.binding.llControlTop.getVisibility());
        assertEquals(View.GONE, activity.binding.ivPlayerCenterStatus.getVisibility());
        // At start the first of the two paths is the one in use.
        assertEquals(activity.videoPath1, activity.currentVideoPath);
    }

    @Test
    public void theSwitchPlaysTheOtherVideoAndThePlayButtonsPauseAndResumeIt() {
        TestAiVideoActivity activity = open();
        activity.binding.llSwitch.performClick();
        // The player reports its states after prepare() returns, on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // After the switch and a looper pass, the second path is in use. The icon shows pause,
        // meaning playing, and the centre overlay stays hidden.
        assertEquals(activity.videoPath2, activity.currentVideoPath);
        assertEquals(R.mipmap.ic_player_bottom_control_status_pause, iconOf(activity.binding.ivBottomControlPlayStatus));
        assertEquals(View.GONE, activity.binding.ivPlayerCenterStatus.getVisibility());

        // Tapping the bottom button while playing pauses: its icon turns to play and the centre
        // button appears.
        activity.binding.llBottomControlPlayStatus.performClick();
        assertEquals(R.mipmap.ic_player_bottom_control_status_play, iconOf(activity.binding.ivBottomControlPlayStatus));
        assertEquals(View.VISIBLE, activity.binding.ivPlayerCenterStatus.getVisibility());

        // Tapping the centre button resumes, which puts both views back to the playing state.
        activity.binding.ivPlayerCenterStatus.performClick();
        assertEquals(R.mipmap.ic_player_bottom_control_status_pause, iconOf(activity.binding.ivBottomControlPlayStatus));
        assertEquals(View.GONE, activity.binding.ivPlayerCenterStatus.getVisibility());

        // A second switch returns to the first path. No looper pass is needed because only the
        // path is checked.
        activity.binding.llSwitch.performClick();
        assertEquals(activity.videoPath1, activity.currentVideoPath);
    }
}
