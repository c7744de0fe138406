/*
 * Drives the chat export preview with Robolectric. It opens the screen through an intent carrying
 * a dialogue id and one user/AI exchange, then inspects what the activity loads into and evaluates
 * on its WebView. Page loading is not real here, so each test calls the WebView client's
 * onPageFinished itself and idles the main looper so posted script evaluations run before the last
 * evaluated script is read. The save test depends on order: a click before the page finishes must
 * evaluate nothing, and a click after finishing must produce the download call.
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

import app.config.AppConfig;
import app.util.FileUtils3;

/** The chat export preview as the AI chat opens it: its page gets the one exchange to render once loaded, and saving is refused until the preview has loaded, then asks the page for the PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowSmartChatExportH5ActivityTest extends ScreenTest {

    /**
     * Uses setup(), so onCreate, onStart and onResume have run and the page load has already been
     * requested when the activity is returned.
     */
    private ShadowSmartChatExportH5Activity open(String user, String ai) {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShadowSmartChatExportH5Activity.class);
        intent.putExtra("dialogueid", "d-42");
        intent.putExtra("usercontent", user);
        intent.putExtra("aicontent", ai);
        return Robolectric.buildActivity(ShadowSmartChatExportH5Activity.class, intent).setup().get();
    }

    @Test
    public void theLoadedPreviewGetsTheExchangeOfTheDialogue() {
        ShadowSmartChatExportH5Activity activity = open("问题一", "回答一");
        WebView web = activity.binding.dWebView;
        String page = FileUtils3.getH5BaseUrl() + AppConfig.wanShiTongOutPage;
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // Robolectric's WebView never finishes loading by itself, so the finish callback is
        // invoked by hand with the same URL that was loaded.
        web.getWebViewClient().onPageFinished(web, page);
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("toPdfData") && script.contains("single")
                && script.contains("问题一") && script.contains("回答一") && script.contains("d-42"));
    }

    @Test
    public void savingWaitsForThePreviewThenAsksThePageForThePdf() {
        ShadowSmartChatExportH5Activity activity = open("", "");
        WebView web = activity.binding.dWebView;
        // A marker script is evaluated first so the equality check after the early save click can
        // tell that nothing was evaluated; any new script would replace marker() as the last one.
        web.evaluateJavascript("marker()", null);
        activity.binding.llSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("预览加载中，请稍后", lastToast());
        assertEquals("marker()", shadowOf(web).getLastEvaluatedJavascript());

        web.getWebViewClient().onPageFinished(web, FileUtils3.getH5BaseUrl() + AppConfig.wanShiTongOutPage);
        shadowOf(Looper.getMainLooper()).idle();
        String summary = shadowOf(web).getLastEvaluatedJavascript();
        // With both contents empty, the script sent on load carries summary, where the first test,
        // opened with an exchange, sees single.
        assertTrue(summary, summary.contains("toPdfData") && summary.contains("summary"));

        activity.binding.llSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("clickDownFun"));
    }
}
