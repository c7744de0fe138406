/*
 * Tests the AI explanation screen, which shows a web page in an X5 view and talks to it through a
 * bridge object registered as _dsbridge. open() starts the screen with jtqid q-7 and runs pending
 * main-thread work. pageCalls() then invokes the bridge's call method by reflection, the way the
 * page would. The tests cover the loaded URL and the export extras, a reply's voice fetched from
 * server.baseUrl() and played through Robolectric's media player, and voice input being refused
 * while a reply runs until onReplyFinish makes input ready again.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Method;

import app.config.AppConfig;
import app.util.FileUtils3;

/** A question's AI explanation (智能讲题) as the book list opens it: the page of that question, the page's export carrying the question id, a reply's voice played from the app's server, and a sent question locking voice input until the reply ends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiJtActivityTest extends ScreenTest {

    private AiJtActivity open() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiJtActivity.class);
        intent.putExtra("jtqid", "q-7");
        AiJtActivity activity = Robolectric.buildActivity(AiJtActivity.class, intent).setup().get();
        // Runs work posted during setup so that the tests see its effects.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The platform web view inside the X5 one (the X5 core is absent, so it runs on the system view). */
    private static WebView web(AiJtActivity activity) {
        // getView() returns the inner view; the cast holds because the platform view is the one in
        // use.
        return (WebView) activity.binding.dWebView.getView();
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        // Robolectric keeps each added JavaScript interface under its name, so this finds the
        // object the page would call.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets the reflective call reach the method even when the bridge class is
        // not public.
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void theQuestionsPageOpensAndItsExportCarriesTheQuestionId() throws Exception {
        AiJtActivity activity = open();
        WebView web = web(activity);
        // The URL is the base URL plus the page path, with the question id as the jtqid query:
        // ...?jtqid=q-7.
        assertEquals(FileUtils3.getBaseUrl() + AppConfig.aiJtPage + "?jtqid=q-7", shadowOf(web).getLastLoadedUrl());

        // The argument uses the {"data": ...} wrapper. The export opens the export screen with the
        // question id passed as dialogueid.
        pageCalls(web, "onExport", "{\"data\":{\"usercontent\":\"怎么解\",\"aicontent\":\"先画图\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent export = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShadowSmartChatExportH5Activity.class.getName(), export.getComponent().getClassName());
        assertEquals("q-7", export.getStringExtra("dialogueid"));
        assertEquals("怎么解", export.getStringExtra("usercontent"));
        assertEquals("先画图", export.getStringExtra("aicontent"));
    }

    @Test
    public void aReplysVoiceIsFetchedFromTheAppsServer() throws Exception {
        AiJtActivity activity = open();
        String voice = server.baseUrl() + "/enchat/jtvoice?voicetext=hello";
        // Registers a 3000 ms clip with no preparation delay for this URL, so the shadow player
        // can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The text becomes the voicetext query: hello gives /enchat/jtvoice?voicetext=hello on the
        // stub server.
        pageCalls(web(activity), "onAddVoiceText", "{\"data\":\"hello\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(voice), shadowOf(activity.mediaPlayer).getDataSource());
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void aSentQuestionLocksVoiceInputUntilTheReplyEnds() throws Exception {
        AiJtActivity activity = open();
        WebView web = web(activity);
        activity.binding.etContent.setText("为什么是负数");
        activity.binding.rlSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sending evaluates a script that calls sendQuestion with the typed text.
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("sendQuestion") && script.contains("为什么是负数"));

        activity.binding.rlVoice.performClick();
        // While the reply is running, a tap on voice is refused with this toast.
        assertEquals("当前正在进行回答，请稍后", lastToast());

        // The reply end carries empty data; once handled, input is marked ready again.
        pageCalls(web, "onReplyFinish", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.inputReady);
    }
}
