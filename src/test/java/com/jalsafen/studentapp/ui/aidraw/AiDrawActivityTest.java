/*
 * Checks the AI drawing screen. On start it loads the drawing page under the web base URL and
 * shows the usable points the server returns. An upCanusepoint bridge call makes it ask again and
 * show the new value, and the title button starts the recharge screen. A second test makes the
 * server refuse the picture named in an uploadOssImg call, then checks that nothing is PUT and no
 * finished-image URL is reported.
 */
package com.jalsafen.studentapp.ui.aidraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.aidianshu.AiRechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import app.config.AppConfig;
import app.util.FileUtils3;

/** The AI drawing screen the home tab opens: the drawing page, the usable points from the server (asked again when the page says they changed), and the title button opening the recharge page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiDrawActivityTest extends ScreenTest {

    private static final String POINTS = "/Aiimgpay/getcanusepoint";

    /**
     * The same reflective bridge helper as in AiRechargeActivityTest: it invokes call(method,
     * argJson) on the "_dsbridge" object.
     */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void theScreenShowsThePointsAndRefreshesThemWhenThePageAsks() throws Exception {
        logIn();
        server.setBaseBean(POINTS, 10000, "success", "{\"canusepoint\":\"128\"}");
        AiDrawActivity activity = Robolectric.buildActivity(AiDrawActivity.class).setup().get();
        WebView web = activity.binding.dWebView;
        assertEquals(FileUtils3.getWebBaseUrl() + AppConfig.huiHuaIndexV2Page, shadowOf(web).getLastLoadedUrl());
        waitFor("the points", () -> "128".equals(activity.binding.tvCurrentDianshu.getText().toString()));

        // The stub is swapped before the page asks, so the refresh gets 96 instead of 128.
        server.setBaseBean(POINTS, 10000, "success", "{\"canusepoint\":\"96\"}");
        pageCalls(web, "upCanusepoint", "{\"data\":\"\"}");
        waitFor("the new points", () -> "96".equals(activity.binding.tvCurrentDianshu.getText().toString()));
        // Exactly two points requests: the initial load plus the one upCanusepoint caused.
        assertEquals(2, server.requestCount(POINTS));

        activity.binding.llTitleRight.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiRechargeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPictureTheImageServerRefusesIsNotUploadedAsTheFinishedImage() throws Exception {
        logIn();
        useOssStandIn();
        // failNext is set for the picture's path with status 404 before the screen starts, so
        // fetching imgUrl fails.
        server.failNext("/files/draw-result.png", 1, 404);
        AiDrawActivity activity = Robolectric.buildActivity(AiDrawActivity.class).setup().get();
        // imgUrl points at the recording server itself, so the download attempt is answered and
        // recorded like any other request.
        pageCalls(activity.binding.dWebView, "uploadOssImg",
                "{\"data\":{\"imgUrl\":\"" + server.baseUrl() + "/files/draw-result.png\",\"taskid\":\"t-1\"}}");
        waitFor("the failure", () -> "文件下载失败".equals(lastToast()));
        // No PUT among the recorded requests means no upload was tried, and no setossimageurl
        // request means no finished-image URL was reported for task t-1.
        assertTrue(server.requests().stream().noneMatch(r -> r.method.equals("PUT")));
        assertEquals(0, server.requestCount("/midjourney/setossimageurl"));
    }
}
