/*
 * Covers the practice screen for one knowledge point, which requests that point's questions on
 * start. With two stubbed questions, the first press of the next button moves the pager to the
 * second question without saving. The press on the last question sends the group id with each
 * question's result, then finishes the screen and starts the result screen for that group. With no
 * reply stubbed for the questions, the screen instead shows a notice, and its right button closes
 * the screen.
 */
package com.jalsafen.studentapp.ui.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Practising a knowledge point: questions are stepped through, and the last one saves the group's results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiKuBrushQuestionActivityTest extends ScreenTest {

    private static final String QUESTIONS = "/tikushuati/getquestionsfromknowledgeid";
    private static final String SAVE = "/tikushuati/saveshuatiresult";

    /**
     * Shared start for both tests: opens the screen for knowledge point k11 and checks that the
     * question request names it, so each test continues after that request.
     */
    private TiKuBrushQuestionActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiKuBrushQuestionActivity.class);
        intent.putExtra("knowledgeid", "k11");
        TiKuBrushQuestionActivity activity = Robolectric.buildActivity(TiKuBrushQuestionActivity.class, intent).setup().get();
        waitForRequest(QUESTIONS);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(QUESTIONS) && r.body.contains("\"knowledgeid\":\"k11\"")));
        return activity;
    }

    @Test
    public void theLastQuestionSavesTheResults() throws Exception {
        logIn();
        // Each question carries its own finishresult, which the save joins as id@result in list
        // order.
        server.setBaseBean(QUESTIONS, StubServer.SUCCESS, "success", "{\"shuatigroupid\":\"g7\",\"questionlist\":["
                + "{\"id\":\"q1\",\"questionbody\":\"<p>1+1</p>\",\"finishresult\":\"1\"},"
                + "{\"id\":\"q2\",\"questionbody\":\"<p>2+2</p>\",\"finishresult\":\"2\"}]}");
        TiKuBrushQuestionActivity activity = open();
        waitFor("the questions", () -> activity.questionList.size() == 2);
        assertEquals("g7", activity.groupId);

        activity.binding.tvNextQuestion.performClick();
        assertEquals(1, activity.binding.vpQuestion.getCurrentItem());
        // Moving off the first question sends no save; only the press on the last question does.
        assertEquals(0, server.requestCount(SAVE));
        activity.binding.tvNextQuestion.performClick();
        waitForRequest(SAVE);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(SAVE)
                && r.body.contains("\"shuatigroupid\":\"g7\"") && r.body.contains("\"finishresult\":\"q1@1,q2@2\"")));
        // Waits for the screen to finish before reading the next started activity, which must be
        // the result page.
        waitFor("the result page", activity::isFinishing);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(TiKuBrushResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("g7", result.getStringExtra("shuatigroupid"));
    }

    @Test
    public void withoutQuestionsThePageCloses() throws Exception {
        logIn();
        TiKuBrushQuestionActivity activity = open();
        waitFor("the notice", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_right) != null);
        // Showing the notice does not close the screen; pressing its button does.
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
