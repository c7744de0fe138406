/*
 * Drives the video player in three cases: an intent with no extras, one with an address and a
 * title, and one with course and content ids that is taken through pause, stop and destroy. In the
 * last case the test seeks the player to set positions, waits for the upload on the stub server
 * and inspects the JSON body it recorded.
 */
package com.jalsafen.studentapp.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The video player: without a video id or address it reports the missing resource and closes; with one it shows the title and sends the seconds watched when left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VodVideoPlayActivityTest extends ScreenTest {

    @Test
    public void noVideoIsRefused() {
        // No extras at all, neither "videourl" nor an id, so the refusal happens during setup()
        // and leaves a toast and a finishing activity.
        VodVideoPlayActivity activity = Robolectric.buildActivity(VodVideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VodVideoPlayActivity.class)).setup().get();
        assertEquals("资源不存在", lastToast());
        // isFinishing is true once finish() has been called, even though Robolectric has not
        // destroyed the activity yet.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoShowsItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodVideoPlayActivity.class);
        intent.putExtra("videourl", "https://v.example.cn/lesson1.mp4");
        intent.putExtra("coursetitle", "第一课");
        VodVideoPlayActivity activity = Robolectric.buildActivity(VodVideoPlayActivity.class, intent).setup().get();
        assertEquals("第一课", activity.binding.tvTitle.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theSecondsWatchedAreSentWhenLeaving() throws Exception {
        // Logged in before the activity is built, since the upload made on leaving is expected to
        // reach the server.
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodVideoPlayActivity.class);
        intent.putExtra("videourl", "https://v.example.cn/lesson1.mp4");
        intent.putExtra("courseid", "C5");
        intent.putExtra("contentid", "L7");
        ActivityController<VodVideoPlayActivity> controller = Robolectric.buildActivity(VodVideoPlayActivity.class, intent).setup();
        // The player reports the positions it plays: seconds 3 and 4.
        controller.get().player.seekTo(3000);
        // Seeks of 3000 ms and 4000 ms give seconds 3 and 4 (ms / 1000), which the body must carry
        // as the single string "3, 4", in seek order and joined by a comma and a space.
        controller.get().player.seekTo(4000);
        // The whole pause, stop, destroy sequence stands for leaving the screen, so the upload is
        // caught whichever of these callbacks sends it.
        controller.pause().stop().destroy();
        // The upload can arrive after destroy returns, so the test blocks until the stub server
        // has recorded that path before reading any bodies.
        waitForRequest("/studydata/uploadvideosecond");
        // findFirst().get() would throw if no such request existed, a case the wait above has
        // already ruled out.
        String body = server.requests().stream().filter(r -> r.path.equals("/studydata/uploadvideosecond")).findFirst().get().body;
        // The body doubles as the assertion message, so a failure prints what was actually sent.
        assertTrue(body, body.contains("\"courseid\":\"C5\"") && body.contains("\"seconds\":\"3, 4\""));
    }
}
