/*
 * Starts the H5 question bank with an empty touid and a stubbed phase/subject answer, and waits
 * until the WebView has a URL. It then checks the title, the URL built from mypharseid and
 * mysubjectid, and the requests sent. Filters load only after the WebView client's onPageFinished
 * is called by hand. The bridge's add-to-basket handler is invoked directly, not from page script.
 */
package com.jalsafen.studentapp.ui.imtiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The online question bank (H5): it opens the list page of the user's phase and subject, loads the filters once the page is up, and the page's add-to-basket call adds the question. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImTiKuMainH5ActivityTest extends ScreenTest {

    private static final String SUBJECT = "/imtikuqp/getpharsesubjectforselect";
    private static final String FILTERS = "/imtikuqp/getbasechapterfilter";
    private static final String ADD = "/imtikuqp/addbasket";

    /**
     * Shared setup: logs in, stubs SUBJECT, starts with an empty touid and returns once the
     * WebView has a URL. Tests stub other endpoints before calling it.
     */
    private ImTiKuMainH5Activity start() throws Exception {
        logIn();
        server.setBaseBean(SUBJECT, 10000, "success",
                "{\"mypharseid\":\"2\",\"mysubjectid\":\"5\",\"mypharsesubjectname\":\"初中数学\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImTiKuMainH5Activity.class);
        intent.putExtra("touid", "");
        ImTiKuMainH5Activity activity = Robolectric.buildActivity(ImTiKuMainH5Activity.class, intent).setup().get();
        waitForRequest(SUBJECT);
        waitFor("the page", () -> activity.binding.dWebView.getUrl() != null);
        return activity;
    }

    @Test
    public void theListPageOfTheUsersSubjectOpensAndThenItsFiltersLoad() throws Exception {
        ImTiKuMainH5Activity activity = start();
        assertEquals("初中数学", activity.binding.tvTitleContent.getText().toString());
        String url = activity.binding.dWebView.getUrl();
        // pharseid 2 and subjectid 5 from the stub become the query of the list page URL.
        assertTrue(url, url.endsWith("pages/imtiku/tikulist?pharseid=2&subjectid=5"));
        String body = server.requests().stream().filter(r -> r.path.equals(SUBJECT)).findFirst().get().body;
        // The empty touid goes out as studentuid "0".
        assertTrue(body, body.contains("\"studentuid\":\"0\""));
        // No filter request is sent before the page reports it has finished.
        assertEquals(0, server.requestCount(FILTERS));

        // The page is never loaded, so calling onPageFinished on the registered client stands in
        // for the page coming up.
        shadowOf(activity.binding.dWebView).getWebViewClient().onPageFinished(activity.binding.dWebView, url);
        waitForRequest(FILTERS);
        String filters = server.requests().stream().filter(r -> r.path.equals(FILTERS)).findFirst().get().body;
        // The filter request reuses the ids 2 and 5 from the subject answer.
        assertTrue(filters, filters.contains("\"pharseid\":\"2\"") && filters.contains("\"subjectid\":\"5\""));
    }

    @Test
    public void thePagesAddToBasketCallAddsTheQuestion() throws Exception {
        // Stubbed before start so the answer is ready when the bridge call sends its request.
        server.setBaseBean(ADD, 10000, "success", "{\"count\":3,\"totalcount\":50}");
        ImTiKuMainH5Activity activity = start();

        // activity.new JsBridge() builds the inner bridge bound to this activity. The JSONObject
        // is what the page would pass.
        activity.new JsBridge().onAddBasket(new JSONObject("{\"questionid\":\"q7\"}"));
        waitForRequest(ADD);
        String body = server.requests().stream().filter(r -> r.path.equals(ADD)).findFirst().get().body;
        assertTrue(body, body.contains("\"questionid\":\"q7\""));
        // count 3 becomes basketCount and totalcount 50 becomes basketTotalCount.
        waitFor("the basket count", () -> activity.basketCount == 3);
        assertEquals(50, activity.basketTotalCount);
    }
}
