/*
 * Drives the teaching assistant centre screen through its JavaScript bridge and its
 * WebChromeClient, with no real page. pageCalls reaches the object the screen registered as
 * "_dsbridge" and invokes its call method, as page script would; open logs in and builds the
 * activity. One test checks the first URL loaded, then checks that an empty video id starts
 * nothing while a non-empty one starts the player with that id. The other hands the chrome client
 * fake permission requests from two origins and checks which one is granted.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import app.config.AppConfig;
import app.util.FileUtils3;

/** The teaching assistant centre the mine tab opens: the student list page, its full-screen video call opens the player only with a video id, and only pages of the app's own host get the media they ask for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeachingAssistantCenterH5ActivityTest extends ScreenTest {

    /**
     * Finds the interface registered on the web view under that name through its shadow. It then
     * calls the interface's call(String, String) by reflection, since the bridge's type is not
     * named here, and returns whatever string the bridge gives back.
     */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // Lets the invoke go through even when the bridge's class is not accessible from this
        // package.
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    private TeachingAssistantCenterH5Activity open() {
        logIn();
        return Robolectric.buildActivity(TeachingAssistantCenterH5Activity.class).setup().get();
    }

    @Test
    public void theFullScreenVideoCallOpensThePlayerOnlyWithAnId() throws Exception {
        TeachingAssistantCenterH5Activity activity = open();
        WebView web = activity.binding.dWebView;
        assertEquals(FileUtils3.getBaseUrl() + AppConfig.studentListPage, shadowOf(web).getLastLoadedUrl());

        // Idling the main looper first lets any posted work run, so a null here means no start was
        // queued for an empty id.
        pageCalls(web, "onFullScreenVideo", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A non-empty id must start VodVideoPlayActivity, with the id carried in the "videoid"
        // extra.
        pageCalls(web, "onFullScreenVideo", "{\"data\":\"video-42\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodVideoPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("video-42", player.getStringExtra("videoid"));
    }

    @Test
    public void onlyTheAppsOwnHostGetsTheMediaItAsksFor() {
        WebView web = open().binding.dWebView;
        Uri base = Uri.parse(FileUtils3.getBaseUrl());
        // Rebuilt from the base URL's scheme and authority only, dropping any path, so the request
        // carries just the origin of the app's own host.
        Request own = new Request(new Uri.Builder().scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority()).build());
        web.getWebChromeClient().onPermissionRequest(own);
        assertTrue(own.granted);

        Request other = new Request(Uri.parse("https://elsewhere.example"));
        web.getWebChromeClient().onPermissionRequest(other);
        assertFalse(other.granted);
        // The other host's request must be actively denied, not merely left without a grant.
        assertTrue(other.denied);
    }

    /**
     * Minimal PermissionRequest that always asks for video capture. It records whether grant or
     * deny was called, so the test reads the screen's decision from the two flags.
     */
    private static class Request extends PermissionRequest {
        final Uri origin;
        boolean granted;
        boolean denied;

        Request(Uri origin) {
            this.origin = origin;
        }

        @Override
        public Uri getOrigin() {
            return origin;
        }

        @Override
        public String[] getResources() {
            return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE};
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
