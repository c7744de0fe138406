/*
 * One Robolectric test drives the H5 composed-paper screen through its whole flow. It starts the
 * screen with a paper id and an empty touid, checks the web view's starting URL, feeds paper info
 * to the JsBridge as the page would, and then presses send. The student id from that paper info is
 * what must appear in the file request, so the bridge call has to come before the click. The
 * request body is read from the first recorded request on the file path.
 */
package com.jalsafen.studentapp.ui.imtiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A composed paper (H5): the paper's question page opens, the page's paper info sets the title and the student, and "send" asks for the paper file with questions and answers for that student. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImTiKuPaperQuestionH5ActivityTest extends ScreenTest {

    private static final String FILE = "/imtikuqp/getcomposepaperfile";

    @Test
    public void sendAsksForThePaperFileForThePagesStudent() throws Exception {
        logIn();
        // Storage granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImTiKuPaperQuestionH5Activity.class);
        intent.putExtra("tikupaperid", "tp9");
        // With touid empty, the student id checked in the file request can only come from the
        // paper info given to the bridge.
        intent.putExtra("touid", "");
        ImTiKuPaperQuestionH5Activity activity = Robolectric.buildActivity(ImTiKuPaperQuestionH5Activity.class, intent).setup().get();
        String url = activity.binding.dWebView.getUrl();
        assertTrue(url, url != null && url.endsWith("pages/imtiku/composepaperquestionlist?tikupaperid=tp9"));

        // JsBridge is an inner class, so it is made from this activity instance, and onPaperInfo
        // receives the JSON the page would send.
        activity.new JsBridge().onPaperInfo(new JSONObject("{\"papertitle\":\"期中练习\",\"studentuid\":\"30003\",\"studentname\":\"小红\"}"));
        // Runs the main looper's queued work, so the title set from the bridge call can be read
        // straight after.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("期中练习", activity.binding.llTitle.tvTitleContent.getText().toString());

        activity.binding.tvSend.performClick();
        waitForRequest(FILE);
        // findFirst().get() reads the first file request; waitForRequest has already seen at least
        // one.
        String body = server.requests().stream().filter(r -> r.path.equals(FILE)).findFirst().get().body;
        // Both gettopic and getanswer must be "1", so the file asked for holds questions and
        // answers together.
        assertTrue(body, body.contains("\"tikupaperid\":\"tp9\"") && body.contains("\"gettopic\":\"1\"")
                && body.contains("\"getanswer\":\"1\"") && body.contains("\"studentuid\":\"30003\""));
    }
}
