/*
 * Checks the personalized lesson web page screen, which loads the page address passed in webUrl.
 * The test calls the start and finish methods of the JavaScript bridge directly with sample page
 * JSON. It then checks that each call posts to its own endpoint with that data wrapped under
 * "jsondata". A second test passes a fake camera permission request to the web view's chrome
 * client. Nothing must be granted until the right-hand button of the dialog it opens is clicked.
 */
package com.jalsafen.studentapp.ui.personalized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A personalized lesson page: it opens the given page, the page's start/finish calls are reported to the server with the page's data, and the page gets camera or microphone only once the user allows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalizedLessonPlayActivityTest extends ScreenTest {

    /**
     * Page address given in the intent; the web view must load it unchanged.
     */
    private static final String PAGE = "https://h5.example.cn/lesson?id=L3";

    @Test
    public void thePageIsOpenedAndItsStartAndFinishAreReported() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalizedLessonPlayActivity.class);
        intent.putExtra("webUrl", PAGE);
        PersonalizedLessonPlayActivity activity = Robolectric.buildActivity(PersonalizedLessonPlayActivity.class, intent).setup().get();
        assertEquals(PAGE, activity.binding.dWebView.getUrl());

        // H5JsBridge is an inner class, so it is created through the running activity.
        PersonalizedLessonPlayActivity.H5JsBridge bridge = activity.new H5JsBridge();
        bridge.onLessonStart(new JSONObject("{\"lessonid\":\"L3\",\"step\":1}"));
        waitForRequest("/stupersonalstudy/setstudystart");
        // The start call's JSON reaches the server under the "jsondata" key, lesson id included.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/stupersonalstudy/setstudystart")
                && r.body.contains("jsondata") && r.body.contains("L3")));

        bridge.onLessonFinish(new JSONObject("{\"lessonid\":\"L3\",\"score\":90}"));
        waitForRequest("/stupersonalstudy/setstudyfinish");
        // The finish payload is passed through in the same way, so the page's score reaches the
        // server.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/stupersonalstudy/setstudyfinish")
                && r.body.contains("jsondata") && r.body.contains("score")));
    }

    @Test
    public void thePagesCameraRequestWaitsForTheUsersAllow() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalizedLessonPlayActivity.class);
        intent.putExtra("webUrl", PAGE);
        PersonalizedLessonPlayActivity activity = Robolectric.buildActivity(PersonalizedLessonPlayActivity.class, intent).setup().get();
        // A one-element array lets the anonymous request below record the grant, since a local
        // variable captured by it must be effectively final.
        boolean[] granted = {false};
        activity.binding.dWebView.getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(PAGE); }
            // Only camera capture is asked for.
            public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
            public void grant(String[] resources) { granted[0] = true; }
            public void deny() { }
        });
        // Right after the request, with the dialog still open, nothing has been granted.
        assertFalse(granted[0]);

        // Clicking btn_right in the most recent dialog is what grants the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(granted[0]);
    }
}
