/*
 * Tests DictationResultActivity, the report for one task. It requests the task by id and counts
 * items with status -1 as not written. A tap on an item sends the opposite status for it and
 * updates the count once the reply arrives. `bodyOf` returns the newest body recorded for a path,
 * so a path requested more than once is read from its latest payload.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The dictation report: it counts the items not written, and tapping an item flips its mark on the server and on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictationResultActivityTest extends ScreenTest {

    private static final String INFO = "/tx/gettxtaskinfo";
    private static final String STATUS = "/tx/setoneitemtxstatus";

    @Test
    public void countsTheUnwrittenItemsAndFlipsATappedOne() throws Exception {
        logIn();
        // c-1 has txstatus 1 and c-2 has -1; only c-2 counts, which gives 1个不会写.
        server.setBaseBean(INFO, 10000, "success",
                "{\"txtaskinfo\":{\"txtaskid\":\"tx-5\",\"tctypeid\":\"3\",\"txvoicelist\":["
                        + "{\"txtaskcontentid\":\"c-1\",\"txtext\":\"春天\",\"txstatus\":\"1\"},"
                        + "{\"txtaskcontentid\":\"c-2\",\"txtext\":\"花朵\",\"txstatus\":\"-1\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictationResultActivity.class);
        intent.putExtra("txtaskid", "tx-5");
        DictationResultActivity activity = Robolectric.buildActivity(DictationResultActivity.class, intent).setup().get();
        waitForRequest(INFO);
        waitFor("the items", () -> activity.voiceList.size() == 2);
        assertTrue(bodyOf(INFO), bodyOf(INFO).contains("\"txtaskid\":\"tx-5\""));
        assertEquals("1个不会写", activity.binding.tvErrorCount.getText().toString());

        // Tapping c-1 flips it from 1 to -1, so the request carries -1 and the count rises from 1
        // to 2.
        activity.voiceAdapter.getOnItemClickListener().onItemClick(activity.voiceAdapter, activity.binding.rcContent, 0);
        waitForRequest(STATUS);
        String body = bodyOf(STATUS);
        assertTrue(body, body.contains("\"txtaskcontentid\":\"c-1\""));
        assertTrue(body, body.contains("\"txstatus\":\"-1\""));
        // Polled because the label changes only after the status reply is handled.
        waitFor("the new count", () -> "2个不会写".equals(activity.binding.tvErrorCount.getText().toString()));
    }

    /**
     * Keeps overwriting on every match, so the last matching request wins; it returns null when no
     * request went to the path.
     */
    private String bodyOf(String path) {
        String body = null;
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.equals(path)) {
                body = r.body;
            }
        }
        return body;
    }
}
