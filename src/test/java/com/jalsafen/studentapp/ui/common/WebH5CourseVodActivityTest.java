package com.jalsafen.studentapp.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.lang.reflect.Method;

import server.StubServer;

/** The recorded course page: opened from a personal study plan it reports the lesson's start and finish to the server and asks before leaving an unfinished lesson; opened from a course catalogue it reports nothing and closes at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebH5CourseVodActivityTest extends ScreenTest {

    private static final String START = "/stupersonalstudy/setstudystart";
    private static final String FINISH = "/stupersonalstudy/setstudyfinish";

    /** The system web view inside the X5 one (no X5 core on the JVM): it holds the bridge and the loaded page. */
    private static WebView system(com.tencent.smtt.sdk.WebView x5) {
        return (WebView) x5.getView();
    }

    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    private WebH5CourseVodActivity open(Integer from) {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebH5CourseVodActivity.class);
        intent.putExtra("webUrl", "https://h5.example/vod/lesson-8");
        if (from != null) {
            intent.putExtra("from", from);
        }
        return Robolectric.buildActivity(WebH5CourseVodActivity.class, intent).setup().get();
    }

    @Test
    public void aStudyPlanLessonReportsStartAndFinishAndAsksBeforeLeaving() throws Exception {
        WebH5CourseVodActivity activity = open(1);
        WebView web = system(activity.binding.dWebView);
        assertEquals("https://h5.example/vod/lesson-8", shadowOf(web).getLastLoadedUrl());

        pageCalls(web, "onLessonStart", "{\"data\":{\"lessonid\":\"L-8\"}}");
        waitForRequest(START);
        StubServer.Recorded start = server.requests().stream().filter(r -> r.path.equals(START)).findFirst().get();
        assertTrue(start.body, start.body.contains("jsondata") && start.body.contains("L-8"));

        // Leaving before the lesson is finished asks first.
        activity.binding.llCloseBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        pageCalls(web, "onLessonFinish", "{\"data\":{\"lessonid\":\"L-8\"}}");
        waitForRequest(FINISH);
        activity.binding.llCloseBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCatalogueLessonReportsNothingAndClosesAtOnce() throws Exception {
        WebH5CourseVodActivity activity = open(null);
        pageCalls(system(activity.binding.dWebView), "onLessonStart", "{\"data\":{\"lessonid\":\"L-8\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.requestCount(START));

        activity.binding.llCloseBtn.performClick();
        assertTrue(activity.isFinishing());
    }
}
