/*
 * Exercises the book list screen opened with istakepaper set. open logs in and builds the screen,
 * and web unwraps the platform WebView from the X5 view. pageCalls drives the screen's "_dsbridge"
 * interface the way page script does. One test checks the page URL and that onJumpJt starts the
 * explanation screen for a non-empty question id but not an empty one. The other grants storage
 * and camera, sends toScan to reach the camera with istakepaper, then sends btnClosePage to finish
 * the screen.
 */
package com.jalsafen.studentapp.ui.smart;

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
import com.jalsafen.studentapp.ui.camera.PartCameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import app.config.AppConfig;
import app.util.FileUtils3;

/** The AI explain-a-question (讲题) book list as the home tab opens it: its page, the page opening a question's explanation, and the page's scan opening the paper camera once storage and camera are granted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiJtMainActivityTest extends ScreenTest {

    private AiJtMainActivity open() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiJtMainActivity.class);
        // The scan test expects the camera intent to carry istakepaper true, and this extra is set
        // on the screen's own intent.
        intent.putExtra("istakepaper", true);
        return Robolectric.buildActivity(AiJtMainActivity.class, intent).setup().get();
    }

    /** The platform web view inside the X5 one (the X5 core is absent, so it runs on the system view). */
    private static WebView web(AiJtMainActivity activity) {
        // Shadow lookups such as the last loaded URL and the JavaScript interfaces are made on
        // this inner platform view.
        return (WebView) activity.binding.dWebView.getView();
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // Returns whatever string the bridge's call returns, though the tests here ignore it.
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void theBookListOpensAndThePageOpensAQuestionsExplanation() throws Exception {
        AiJtMainActivity activity = open();
        WebView web = web(activity);
        assertEquals(FileUtils3.getBaseUrl() + AppConfig.aiJtBookListPage, shadowOf(web).getLastLoadedUrl());

        // An empty jtqid must start nothing, and getNextStartedActivity then returns null, as the
        // next assertion requires.
        pageCalls(web, "onJumpJt", "{\"data\":{\"jtqid\":\"\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A real id, q-7, must start AiJtActivity with that id as "jtqid". getNextStartedActivity
        // also removes the intent it returns.
        pageCalls(web, "onJumpJt", "{\"data\":{\"jtqid\":\"q-7\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiJtActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("q-7", next.getStringExtra("jtqid"));
    }

    @Test
    public void thePagesScanOpensThePaperCameraWhenGrantedAndItsCloseEndsTheScreen() throws Exception {
        // Both permissions are granted before the screen opens, so toScan can reach the camera
        // here; the refused path is not exercised by this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AiJtMainActivity activity = open();
        WebView web = web(activity);

        pageCalls(web, "toScan", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(PartCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertTrue(camera.getBooleanExtra("istakepaper", false));

        // isFinishing turns true once the screen has called finish in answer to btnClosePage.
        pageCalls(web, "btnClosePage", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
