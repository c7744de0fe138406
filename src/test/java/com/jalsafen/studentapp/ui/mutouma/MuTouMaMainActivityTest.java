/*
 * Builds the Mutouma home screen and checks that its web view loads the list page from AppConfig.
 * The chat test calls MainJsInterface.goToMtmChat twice. Without a mode nothing is started; with
 * mode "6" the chat screen starts with the article id and mode copied into its extras. The second
 * test has the stub server answer the clock-in picture with 404. It then passes that picture's URL
 * to shareClockInPic and waits for the failure toast.
 */
package com.jalsafen.studentapp.ui.mutouma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.AppConfig;

/** The Mutouma home: it opens the article list page, and the page's chat request opens the article's chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MuTouMaMainActivityTest extends ScreenTest {

    @Test
    public void thePagesChatRequestOpensTheArticlesChat() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MuTouMaMainActivity activity = Robolectric.buildActivity(MuTouMaMainActivity.class).setup().get();
        String url = activity.binding.dWebView.getUrl();
        assertTrue(url, url.endsWith(AppConfig.mutoumaListPage));

        MuTouMaMainActivity.MainJsInterface page = activity.new MainJsInterface();
        page.goToMtmChat(new JSONObject("{\"articleid\":\"a5\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so this null shows the first call
        // started nothing, and the next check sees only the second call's intent.
        assertNull(shadowOf(activity).getNextStartedActivity());

        page.goToMtmChat(new JSONObject("{\"articleid\":\"a5\",\"mode\":\"6\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets any start the bridge posts to the main looper run before the intent is
        // read.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MuTouMaChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("a5", chat.getStringExtra("articleid"));
        assertEquals("6", chat.getStringExtra("mode"));
    }

    @Test
    public void aClockInPictureThatFailsToDownloadIsReportedAsFailed() throws Exception {
        logIn();
        // The 404 makes the download fail; the URL below is built from server.baseUrl(), so the
        // request reaches the stub.
        server.failNext("/files/clockin.png", 1, 404);
        MuTouMaMainActivity activity = Robolectric.buildActivity(MuTouMaMainActivity.class).setup().get();
        activity.new MainJsInterface().shareClockInPic(new JSONObject("{\"clockinpicurl\":\"" + server.baseUrl() + "/files/clockin.png\"}"));
        // The test only passes once this exact failure text is the latest toast.
        waitFor("the failure toast", () -> "图片加载失败".equals(lastToast()));
    }
}
