/*
 * Checks the review result screen against a stubbed server. Both endpoints are stubbed before the
 * screen opens: the result call supplies the summary counts and a two-entry answer sheet, and the
 * question-list call feeds the "again" path. The test waits for the result request and the filled
 * sheet. It then clicks the second sheet cell through the adapter's own listener, and finally
 * presses "again", which must request the question list before the check screen opens.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** A review's result: the counts and answer sheet are shown, a sheet cell opens its question, and "again" re-checks the paper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZenveVelResultActivityTest extends ScreenTest {

    /**
     * Endpoint that returns the summary counts and the per-question sheet for one paper.
     */
    private static final String RESULT = "/ct/getctreviewcheckresult";
    /**
     * Endpoint that "again" calls before it opens the check screen.
     */
    private static final String CT_LIST = "/ct/getonectreviewpaperctlist";

    @Test
    public void theResultIsShownAndThePaperCheckedAgain() throws Exception {
        logIn();
        // The summary gives 4 right, 2 wrong and 1 to check; the checklist has ct1 then ct2, so
        // position 1 on the sheet is ct2.
        server.setBaseBean(RESULT, StubServer.SUCCESS, "success", "{\"checkresult\":{\"checksummary\":"
                + "{\"rightcount\":4,\"errorcount\":2,\"needcheck\":1},\"checklist\":[{\"ctid\":\"ct1\",\"checkresult\":1},"
                + "{\"ctid\":\"ct2\",\"checkresult\":2}]}}");
        // A one-question list, so pressing "again" has something to re-check.
        server.setBaseBean(CT_LIST, StubServer.SUCCESS, "success", "{\"ctlist\":[{\"ctid\":\"ct2\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenveVelResultActivity.class);
        intent.putExtra("reviewpaperid", "rp5");
        ZenveVelResultActivity activity = Robolectric.buildActivity(ZenveVelResultActivity.class, intent).setup().get();
        waitForRequest(RESULT);
        // The request body is JSON, and it carries the paper id taken from the intent.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(RESULT) && r.body.contains("\"reviewpaperid\":\"rp5\"")));
        // checkBeans is filled after the response arrives, so the test waits for both checklist
        // entries before it reads the counters.
        waitFor("the sheet", () -> activity.checkBeans.size() == 2);
        assertEquals("4", activity.binding.tvRightCount.getText().toString());
        assertEquals("2", activity.binding.tvErrorCount.getText().toString());
        assertEquals("1", activity.binding.tvNeedCheckCount.getText().toString());

        // Calling the adapter's listener directly with position 1 stands in for a tap on the
        // second cell, which must open ct2.
        activity.sheetAdapter.getOnItemClickListener().onItemClick(activity.sheetAdapter, activity.binding.rcReviewResultSheet, 1);
        Intent question = shadowOf(activity).getNextStartedActivity();
        assertEquals(WrongQuestionDetailActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("ct2", question.getStringExtra("ctid"));

        activity.binding.tvAgain.performClick();
        waitForRequest(CT_LIST);
        // peekNextStartedActivity does not consume the intent, so the getNextStartedActivity call
        // below still receives it.
        waitFor("the check page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZenveVelCheckLandActivity.class.getName(), check.getComponent().getClassName());
        // The check screen is told which paper to re-check, using the id from this screen's
        // intent.
        assertEquals("rp5", check.getStringExtra("reviewpaperid"));
    }
}
