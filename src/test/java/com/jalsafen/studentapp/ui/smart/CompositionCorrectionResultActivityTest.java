/*
 * Covers the essay correction result screen opened with a zwcid and ispg true. open stubs the
 * result endpoint with a stored result of two steps: step 1 has one item and step 2 has two. It
 * then waits until both steps are parsed. One test checks that the web correction page sits over
 * the native content, that the request names the essay, and that the native views hold the title,
 * the content and step 1's items. The other sends the page's onSure and expects a second fetch
 * that switches to the native view on step 2.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.widget.ZwcExpandTabTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import app.config.AppConfig;
import app.util.FileUtils3;

/** Essay correction result as the correction form opens it (ispg): the correction page of the essay, the stored result with its first step, and the page's confirm bringing back the result on the newest step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompositionCorrectionResultActivityTest extends ScreenTest {

    private static final String RESULT = "/zwc/getzwpgresultv2";

    private CompositionCorrectionResultActivity open() throws InterruptedException {
        logIn();
        // Both fetches get this same reply. seqnum values are strings, and they are compared with
        // seqNum as strings.
        server.setBaseBean(RESULT, 10000, "success",
                "{\"pgresultdata\":{\"zwcid\":\"z-9\",\"title\":\"春天\",\"content\":\"春天来了。\",\"pgresultlist\":["
                        + "{\"itemtitle\":\"第一次\",\"seqnum\":\"1\",\"pgresult\":[{\"pgitemtitle\":\"错别字\",\"pgitemresult\":\"无\"}]},"
                        + "{\"itemtitle\":\"第二次\",\"seqnum\":\"2\",\"pgresult\":[{\"pgitemtitle\":\"修辞\",\"pgitemresult\":\"好\"},{\"pgitemtitle\":\"结构\",\"pgitemresult\":\"清楚\"}]}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompositionCorrectionResultActivity.class);
        intent.putExtra("zwcid", "z-9");
        // The first test's visibility checks show that this flag puts the web page in front at
        // start.
        intent.putExtra("ispg", true);
        CompositionCorrectionResultActivity activity = Robolectric.buildActivity(CompositionCorrectionResultActivity.class, intent).setup().get();
        waitForRequest(RESULT);
        // stepItems reaching two means the stored result has been parsed, and the tests read the
        // result fields only after this point.
        waitFor("the stored result", () -> activity.stepItems.size() == 2);
        return activity;
    }

    @Test
    public void theEssaysCorrectionPageOpensOverTheStoredResult() throws Exception {
        CompositionCorrectionResultActivity activity = open();
        // This page is built from getWebBaseUrl, not getBaseUrl, and pgneed is present with an
        // empty value.
        assertEquals(FileUtils3.getWebBaseUrl() + AppConfig.essayCorrectResultPage + "?zwcid=z-9&pgneed=",
                shadowOf(activity.binding.dWebView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.binding.llParentPgWeb.getVisibility());
        assertEquals(View.GONE, activity.binding.rlParentContent.getVisibility());
        String body = server.requests().stream().filter(r -> r.path.equals(RESULT)).findFirst().get().body;
        assertTrue(body, body.contains("\"zwcid\":\"z-9\""));

        assertEquals("春天", activity.binding.tvTitle.getText().toString());
        // tvContent is a composite widget, and its static helper returns the inner TextView that
        // holds the text.
        assertEquals("春天来了。", ZwcExpandTabTextView.getTextView(activity.binding.tvContent).getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llCorrectionStep.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.tvRePg.getVisibility());
        // With the web page in front, the screen is on step 1, whose single item is 错别字.
        assertEquals("1", activity.seqNum);
        assertEquals(1, activity.resultItems.size());
        assertEquals("错别字", activity.resultItems.get(0).getPgitemtitle());
    }

    @Test
    public void thePagesConfirmShowsTheResultOnTheNewestStep() throws Exception {
        CompositionCorrectionResultActivity activity = open();
        WebView web = activity.binding.dWebView;
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "onSure", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();

        // Both conditions are needed. The request count of 2 shows the result was fetched again,
        // and seqNum "2" shows the screen moved to the newest step instead of staying on step 1.
        waitFor("the result loaded again", () -> server.requestCount(RESULT) == 2 && "2".equals(activity.seqNum));
        assertEquals(View.GONE, activity.binding.llParentPgWeb.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.rlParentContent.getVisibility());
        // Step 2's two items keep server order, so the first one is 修辞.
        assertEquals(2, activity.resultItems.size());
        assertEquals("修辞", activity.resultItems.get(0).getPgitemtitle());
    }
}
