/*
 * Opens the grammar course list and checks the page address. It then calls the screen's script
 * bridge the way the page does, through reflection on the interface the web view registered. Each
 * bridge call is followed by idling the main looper before the started activity is read.
 * getNextStartedActivity removes what it returns, so successive reads see successive starts.
 */
package com.jalsafen.studentapp.ui.enyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

/** The English grammar (语法) course list as the home tab opens it: its page, the page's video call opening the player at the position in milliseconds, and the page's chat call opening the chat with its apid once storage and microphone are granted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnYFMainH5ActivityTest extends ScreenTest {

    /**
     * Logs in and builds the list screen with a title extra, taken through setup() to resumed.
     */
    private EnYFMainH5Activity open() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnYFMainH5Activity.class);
        intent.putExtra("title", "英语语法");
        return Robolectric.buildActivity(EnYFMainH5Activity.class, intent).setup().get();
    }

    /** The platform web view inside the X5 one (the X5 core is absent, so it runs on the system view). */
    private static WebView web(EnYFMainH5Activity activity) {
        return (WebView) activity.binding.dWebView.getView();
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        // The bridge is the object registered on the web view as _dsbridge. setAccessible lets
        // reflection call its call method even when its class is not public, and the method's
        // string result is returned to the test.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void theListOpensAndThePagesVideoOpensThePlayerAtItsPosition() throws Exception {
        EnYFMainH5Activity activity = open();
        WebView web = web(activity);
        // The list page's address is the H5 base url plus the list page path, with no query.
        assertEquals(FileUtils3.getH5BaseUrl() + AppConfig.yuFakeListPage, shadowOf(web).getLastLoadedUrl());

        // The customplayposition of 90 reaches the player as 90000 milliseconds, 90 times 1000.
        pageCalls(web, "onPlayVod", "{\"data\":{\"vodsource\":\"https://v.example/a.mp4\",\"courseid\":\"c3\","
                + "\"contentid\":\"k9\",\"coursetitle\":\"时态\",\"customplayposition\":90}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://v.example/a.mp4", player.getStringExtra("videourl"));
        // An address in vodsource goes out only as videourl, with no videoid.
        assertNull(player.getStringExtra("videoid"));
        assertEquals("c3", player.getStringExtra("courseid"));
        assertEquals("k9", player.getStringExtra("contentid"));
        assertEquals(90000, player.getIntExtra("customplayposition", -1));

        // A plain id in vodsource goes out as videoid instead, with no videourl. This second read
        // gets the second start because the first was already removed.
        pageCalls(web, "onPlayVod", "{\"data\":{\"vodsource\":\"vid-5\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        player = shadowOf(activity).getNextStartedActivity();
        assertEquals("vid-5", player.getStringExtra("videoid"));
        assertNull(player.getStringExtra("videourl"));
    }

    @Test
    public void thePagesChatCallOpensTheChatWithItsApid() throws Exception {
        // Storage and microphone permissions are granted before the screen opens, since the chat
        // call starts nothing without them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        EnYFMainH5Activity activity = open();
        WebView web = web(activity);

        // An empty apid starts no activity.
        pageCalls(web, "goToChat", "{\"data\":{\"apid\":\"\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With an apid, the bridge's answer names goToMtmChat and the chat screen receives that
        // apid.
        String answer = pageCalls(web, "goToChat", "{\"data\":{\"apid\":\"ap-3\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answer, answer.contains("goToMtmChat"));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnYFChatH5Activity.class.getName(), chat.getComponent().getClassName());
        assertEquals("ap-3", chat.getStringExtra("apid"));
    }
}
