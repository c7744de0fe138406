/*
 * Opens the result screen for group g7 with five stubbed answers. It checks that the request names
 * the group and that the four count fields split the answers by finishresult: two answers with 1,
 * and one each with 2, 3 and 0.
 */
package com.jalsafen.studentapp.ui.tiku;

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

/** A practice result counts the group's questions as known, not known, unsure and not done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiKuBrushResultActivityTest extends ScreenTest {

    private static final String RESULT = "/tikushuati/getshuatiresult";

    /**
     * Sets a fixed small-screen qualifier so the on-screen check of the last count always runs
     * against the same screen size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theAnswersAreCountedByKind() throws Exception {
        logIn();
        server.setBaseBean(RESULT, StubServer.SUCCESS, "success", "{\"allusetime\":\"95\",\"shuatiresult\":["
                + "{\"id\":\"q1\",\"finishresult\":1},{\"id\":\"q2\",\"finishresult\":1},{\"id\":\"q3\",\"finishresult\":2},"
                + "{\"id\":\"q4\",\"finishresult\":3},{\"id\":\"q5\",\"finishresult\":0}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiKuBrushResultActivity.class);
        intent.putExtra("shuatigroupid", "g7");
        TiKuBrushResultActivity activity = Robolectric.buildActivity(TiKuBrushResultActivity.class, intent).setup().get();
        waitForRequest(RESULT);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(RESULT) && r.body.contains("\"shuatigroupid\":\"g7\"")));
        // The can count is waited on as the sign that the reply has been applied; the other three
        // counts are read straight after it.
        waitFor("the counts", () -> "2".equals(activity.binding.tvCanCount.getText().toString()));
        assertEquals("1", activity.binding.tvCanNotCount.getText().toString());
        assertEquals("1", activity.binding.tvUncertainCount.getText().toString());
        assertEquals("1", activity.binding.tvNotDoCount.getText().toString());
        assertOnScreen("the not-done count", activity.binding.tvNotDoCount);
    }
}
