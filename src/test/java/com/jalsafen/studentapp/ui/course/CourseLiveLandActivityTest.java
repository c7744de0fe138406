/*
 * Runs the landscape live screen against replies from the content-info endpoint. open() starts the
 * screen with fixed course and content ids. One test feeds a full reply and checks the title,
 * chat-mode label, live URL and window flags. The other feeds a failure code with no data and
 * checks the dialog that ends the screen.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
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

/** The landscape live room plays the content's live URL, forbids recording when told, and lets nobody in without the content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseLiveLandActivityTest extends ScreenTest {

    private CourseLiveLandActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseLiveLandActivity.class);
        intent.putExtra("courseid", "c1");
        intent.putExtra("contentid", "k9");
        return Robolectric.buildActivity(CourseLiveLandActivity.class, intent).setup().get();
    }

    @Test
    public void theLiveContentIsShownAndScreenRecordingIsBlocked() throws Exception {
        logIn();
        // The test expects screenrecord 0 to produce the FLAG_SECURE bit checked below, and
        // chatmod 3 to produce the chat-mode text asserted below.
        server.setBaseBean("/course/getcoursecontentinfo", StubServer.SUCCESS, "success",
                "{\"screenrecord\":0,\"contentdata\":{\"contentid\":\"k9\",\"contentinfo\":{\"title\":\"第3讲 直播\","
                        + "\"chatmod\":3,\"liveplayurl\":\"rtmp://127.0.0.1/live/k9\"}}}");
        CourseLiveLandActivity activity = open();
        waitForRequest("/course/getcoursecontentinfo");
        // liveUrl stays empty until a reply is applied, as the second test also shows, so a
        // non-empty value marks the content as loaded.
        waitFor("the live URL", () -> !activity.liveUrl.isEmpty());

        assertEquals("rtmp://127.0.0.1/live/k9", activity.liveUrl);
        assertEquals("第3讲 直播", activity.binding.tvVideoTitle.getText().toString());
        assertEquals("班级群聊", activity.binding.tvChatMode.getText().toString());
        // FLAG_SECURE is tested as one bit of the flags, so any other flags on the window do not
        // affect the check.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void withoutTheContentOnlyTheExitRemains() throws Exception {
        logIn();
        // Code 40001 with a null data body makes the call fail; the dialog must show the server's
        // message text unchanged.
        server.setBaseBean("/course/getcoursecontentinfo", 40001, "请先购买课程", "null");
        CourseLiveLandActivity activity = open();
        waitForRequest("/course/getcoursecontentinfo");
        waitFor("the exit dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请先购买课程", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The live URL stays empty, so nothing was handed to a player; the right-hand button of
        // the dialog is the way out, and it finishes the activity.
        assertEquals("", activity.liveUrl);
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
