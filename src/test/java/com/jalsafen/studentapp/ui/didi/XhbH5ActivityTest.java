/*
 * Tests the xhb H5 screen, which loads whatever address the webUrl extra carries. open logs in and
 * builds the screen with that extra. pageCalls invokes the object registered as _dsbridge by
 * reflection, as the page's script does, and grantClassPermissions grants the class permissions
 * before a room call. The address test starts the picker for a result, feeds a picked address back
 * through receiveResult, and expects the page to receive it through evaluated script. The room
 * test needs a non-empty task id before volcrtc is asked for the room, which is sent as roomid.
 * The last test checks the file URL settings.
 */
package com.jalsafen.studentapp.ui.didi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;

import app.config.AppConfig;
import app.util.FileUtils3;
import server.StubServer;

/** The iPad DiDi (xhb) H5 page as the mine tab opens it: the page given in webUrl, its address call and the picked address handed back, and its RTC-room call asking the server for the room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XhbH5ActivityTest extends ScreenTest {

    /**
     * Every test goes through here, so the screen is always logged in and always given a webUrl.
     */
    private XhbH5Activity open(String webUrl) {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XhbH5Activity.class);
        intent.putExtra("webUrl", webUrl);
        return Robolectric.buildActivity(XhbH5Activity.class, intent).setup().get();
    }

    /** The permissions a class needs, granted. */
    private static void grantClassPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void thePageOpensAndThePickedAddressIsHandedBackToIt() throws Exception {
        // The home address is built from the xhb base URL and the iPad home page path, and the
        // screen must load it unchanged.
        String home = FileUtils3.getXhbBaseUrl() + AppConfig.didiIpadHomePage;
        XhbH5Activity activity = open(home);
        WebView web = activity.binding.dWebView;
        assertEquals(home, shadowOf(web).getLastLoadedUrl());

        pageCalls(web, "btnSelAddress", "{\"data\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        // This must be an intent started for a result, because the receiveResult step below
        // depends on it.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressManageActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertTrue(picker.intent.getBooleanExtra("isFromBuy", false));

        // Only the address id is set, and the script check looks for that id and its key.
        UserAddressEntity address = new UserAddressEntity();
        address.setAddrid("addr-5");
        // receiveResult matches the result to the intent the screen started, so that same intent
        // is passed back.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("UserAddressEntity", address));
        shadowOf(Looper.getMainLooper()).idle();
        // The address reaches the page through callAddress in evaluated script, not through a new
        // URL load.
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("callAddress") && script.contains("addrid") && script.contains("addr-5"));
    }

    @Test
    public void thePagesRoomCallAsksTheServerForThatRoom() throws Exception {
        grantClassPermissions();
        XhbH5Activity activity = open(FileUtils3.getXhbBaseUrl() + AppConfig.didiIpadHomePage);

        // An empty task id must send nothing; the idle and the short sleep give any request time
        // to be recorded before the count of zero is read.
        pageCalls(activity.binding.dWebView, "joinDidiNwqRtcRoom", "{\"data\":{\"taskid\":\"\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
        assertEquals(0, server.requestCount("/volcrtc/getDidiJoinRoom"));

        // The task id is expected in the request body under the key roomid.
        pageCalls(activity.binding.dWebView, "joinDidiNwqRtcRoom", "{\"data\":{\"taskid\":\"room-9\"}}");
        waitForRequest("/volcrtc/getDidiJoinRoom");
        StubServer.Recorded request = server.requests().stream()
                .filter(r -> r.path.equals("/volcrtc/getDidiJoinRoom")).findFirst().get();
        assertTrue(request.body, request.body.contains("roomid") && request.body.contains("room-9"));
    }

    @Test
    public void filePagesMayNotReadOtherFilesOrOrigins() {
        WebView web = open(FileUtils3.getXhbBaseUrl() + AppConfig.didiIpadHomePage).binding.dWebView;
        // These are the settings of the platform WebView itself.
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
    }
}
