/*
 * Tests the in-depth coaching H5 screen through the bridge its page script calls. open logs in and
 * builds the screen. grantClassPermissions grants the audio, camera, storage and notification
 * permissions. pageCalls invokes the object named _dsbridge by reflection, with a JSON argument
 * under data. One test checks the list page address and that joinBaiJiaRoom sends the task id to
 * joinroomparam. The other checks that the back key leaves the screen open and that only
 * btnClosePage finishes it.
 */
package com.jalsafen.studentapp.ui.didi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import app.config.AppConfig;
import app.util.FileUtils3;
import server.StubServer;

/** The in-depth coaching (shendupeipao) H5 page: it opens the coaching list, the page's class call asks the server for the room of that task, the back key is held and only the page's close call leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShenDuPeiPaoH5ActivityTest extends ScreenTest {

    private ShenDuPeiPaoH5Activity open() {
        logIn();
        return Robolectric.buildActivity(ShenDuPeiPaoH5Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShenDuPeiPaoH5Activity.class)).setup().get();
    }

    /** The permissions a class needs, granted. */
    private static void grantClassPermissions() {
        // Granted on the application's shadow, so the screen's permission checks see them as held.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        // The name must match the one the screen registers on its WebView.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void theListOpensAndTheClassCallAsksTheServerForTheTasksRoom() throws Exception {
        // Granted before the screen opens; the back test skips this because it makes no class
        // call.
        grantClassPermissions();
        ShenDuPeiPaoH5Activity activity = open();
        WebView web = activity.binding.dWebView;
        // The address is built on the H5 host plus the list page path from AppConfig.
        assertEquals(FileUtils3.getH5Host() + AppConfig.shenDuPeiPaoListPage, shadowOf(web).getLastLoadedUrl());

        pageCalls(web, "joinBaiJiaRoom", "{\"data\":{\"taskid\":\"task-3\"}}");
        waitForRequest("/baijiaroom/joinroomparam");
        StubServer.Recorded request = server.requests().stream()
                .filter(r -> r.path.equals("/baijiaroom/joinroomparam")).findFirst().get();
        // Only the presence of the key and the value is checked, not the body's format.
        assertTrue(request.body, request.body.contains("taskid") && request.body.contains("task-3"));
    }

    @Test
    public void backIsHeldAndThePagesCloseCallLeaves() throws Exception {
        ShenDuPeiPaoH5Activity activity = open();
        // Back on its own must not finish the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        pageCalls(activity.binding.dWebView, "btnClosePage", "{\"data\":{}}");
        // The close runs through the main looper, so idle comes before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
