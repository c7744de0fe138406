/*
 * Opens the answer-video player with a video id after log-in and answers the play-credential
 * endpoint with an empty playauth. The test checks that the request names the video. It then waits
 * for the dialog whose title is the expected text and presses its right-hand button, which must
 * finish the activity.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The answer-video player asks for the video's play credential; without one it explains and closes instead of playing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoubtVideoPlayerActivityTest extends ScreenTest {

    @Test
    public void withoutAPlayCredentialTheScreenExplainsAndCloses() throws Exception {
        logIn();
        // The call succeeds but playauth is empty, so a successful reply alone must not lead to
        // playback.
        server.setBaseBean("/vod/getvidplayauth", StubServer.SUCCESS, "success", "{\"playauth\":\"\",\"isencryption\":0}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoubtVideoPlayerActivity.class);
        intent.putExtra("videoid", "v42");
        DoubtVideoPlayerActivity activity = Robolectric.buildActivity(DoubtVideoPlayerActivity.class, intent).setup().get();
        waitForRequest("/vod/getvidplayauth");
        // The request body must carry videoid v42 from the intent extra.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/vod/getvidplayauth")
                && r.body.contains("\"videoid\":\"v42\"")));

        // The wait checks that the title view exists before reading it, since the latest dialog
        // may be one without that view.
        waitFor("the no-credential dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null
                && "播放凭证不存在，请稍后重试".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_right).performClick();
        // Pressing the right-hand button is the dialog's way out, and it must end the screen
        // rather than leave it waiting.
        assertTrue(activity.isFinishing());
    }
}
