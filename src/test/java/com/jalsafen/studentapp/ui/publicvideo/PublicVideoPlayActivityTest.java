/*
 * Checks the chain by which the public video player loads: the intent's pvid fetches the video
 * info, and that info's videoid fetches a play auth. One test returns an empty auth and expects a
 * dialog whose right button closes the screen. The other returns info with no videoid and expects
 * a message dialog and no auth request. Both tests log in first and read Robolectric's record of
 * the latest dialog.
 */
package com.jalsafen.studentapp.ui.publicvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** A public video: without a play URL it asks for the video's play auth, and no auth means no playing; a missing video id is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublicVideoPlayActivityTest extends ScreenTest {

    @Test
    public void aVideoWithoutPlayAuthIsNotPlayed() throws Exception {
        logIn();
        server.setBaseBean("/publicvideo/getpublicvideoinfo", StubServer.SUCCESS, "success",
                "{\"publicvideoinfo\":{\"pvid\":\"v1\",\"title\":\"勾股定理\",\"videoid\":\"ali-1\"}}");
        // The info above has a videoid but no play URL, so the screen must ask for an auth. This
        // stub then gives it an empty playauth.
        server.setBaseBean("/vod/getvidplayauth", StubServer.SUCCESS, "success", "{\"playauth\":\"\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicVideoPlayActivity.class);
        intent.putExtra("pvid", "v1");
        PublicVideoPlayActivity activity = Robolectric.buildActivity(PublicVideoPlayActivity.class, intent).setup().get();
        waitForRequest("/vod/getvidplayauth");
        // Three conditions must all hold: a dialog exists, it is showing, and it has btn_right.
        // This tells the refusal dialog apart from any other latest dialog.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_right) != null);

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/publicvideo/getpublicvideoinfo")
                && r.body.contains("\"pvid\":\"v1\"")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/vod/getvidplayauth")
                && r.body.contains("\"videoid\":\"ali-1\"")));
        assertEquals("勾股定理", activity.binding.tvTitle.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checked before the click, so the close is shown to come from the button and not from the
        // refusal itself.
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoWithNeitherUrlNorIdIsRefused() throws Exception {
        logIn();
        server.setBaseBean("/publicvideo/getpublicvideoinfo", StubServer.SUCCESS, "success",
                "{\"publicvideoinfo\":{\"pvid\":\"v1\",\"title\":\"勾股定理\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicVideoPlayActivity.class);
        intent.putExtra("pvid", "v1");
        Robolectric.buildActivity(PublicVideoPlayActivity.class, intent).setup();
        waitForRequest("/publicvideo/getpublicvideoinfo");
        // The message text must match exactly, so a dialog with other text keeps the wait going.
        waitFor("the message", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null
                && "视频资源为空".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString()));
        // No auth call was made, so the refusal comes before the auth step and not after a failed
        // one.
        assertEquals(0, server.requestCount("/vod/getvidplayauth"));
    }
}
