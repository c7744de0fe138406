/*
 * Checks the live classroom web screen through its WebView with Robolectric shadows. open() starts
 * the screen with course and content ids. The tests then call the WebViewClient and
 * WebChromeClient callbacks themselves and inspect what the shadow WebView recorded. pageCalls
 * reaches the JavaScript interface the screen registered and invokes it by reflection, the way
 * page script would. The Request subclass records whether the screen granted or denied a
 * permission request.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/** The live classroom page: it opens the classroom, logs the page in once with the content id, lets only the classroom ask for camera/microphone, and the page's exit call closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseLiveH5ActivityTest extends ScreenTest {

    private CourseLiveH5Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseLiveH5Activity.class);
        intent.putExtra("courseid", "c1");
        intent.putExtra("contentid", "content-77");
        return Robolectric.buildActivity(CourseLiveH5Activity.class, intent).setup().get();
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        // The interface is looked up under the name _dsbridge, which the screen must register.
        // getMethod needs a public call(String, String) on it, and setAccessible covers a
        // declaring class that is not itself public.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The bridge's reply comes back as a string; the exit test checks that this reply names
        // the method that was called.
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void theClassroomOpensAndThePageIsLoggedInOnceWithTheContentId() {
        CourseLiveH5Activity activity = open();
        WebView web = activity.binding.dWebView;
        assertEquals("https://rtcclassroom.jalsafen.com/#/", shadowOf(web).getLastLoadedUrl());

        // The shadow WebView never finishes a load by itself, so the test fires onPageFinished
        // directly; idling the main looper then runs any script the screen posted.
        web.getWebViewClient().onPageFinished(web, "https://rtcclassroom.jalsafen.com/#/");
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("autoLogin_an") && script.contains("content-77"));

        // A second page finish (a reload) does not log in again.
        web.evaluateJavascript("marker()", null);
        web.getWebViewClient().onPageFinished(web, "https://rtcclassroom.jalsafen.com/#/room");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("marker()", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void onlyTheClassroomGetsTheMediaItAsksFor() {
        CourseLiveH5Activity activity = open();
        WebView web = activity.binding.dWebView;
        // The host the screen loaded, over https, must have its camera and microphone request
        // granted and not denied.
        Request classroom = new Request("https://rtcclassroom.jalsafen.com");
        web.getWebChromeClient().onPermissionRequest(classroom);
        assertTrue(classroom.granted);
        assertFalse(classroom.denied);

        // The same host over http is denied, so the screen's check takes the scheme into account
        // and not only the host name.
        Request other = new Request("http://rtcclassroom.jalsafen.com");
        web.getWebChromeClient().onPermissionRequest(other);
        assertFalse(other.granted);
        assertTrue(other.denied);
    }

    @Test
    public void thePagesExitCallClosesTheScreen() throws Exception {
        CourseLiveH5Activity activity = open();
        assertFalse(activity.isFinishing());
        String answer = pageCalls(activity.binding.dWebView, "kTExit", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answer, answer.contains("kTExit"));
        assertTrue(activity.isFinishing());
    }

    /**
     * A hand-built PermissionRequest. Its origin and resources are fixed at construction, and
     * grant and deny only set flags, so each test can read the screen's decision afterwards.
     */
    private static class Request extends PermissionRequest {
        final Uri origin;
        boolean granted;
        boolean denied;

        Request(String origin) {
            this.origin = Uri.parse(origin);
        }

        @Override
        public Uri getOrigin() {
            return origin;
        }

        @Override
        public String[] getResources() {
            // Video and audio capture are asked for together, so a single grant call covers both.
            return new String[]{RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            granted = true;
        }

        @Override
        public void deny() {
            denied = true;
        }
    }
}
