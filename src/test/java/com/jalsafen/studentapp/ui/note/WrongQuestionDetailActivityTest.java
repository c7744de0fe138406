/*
 * Tests the wrong-question detail screen against the stub server. open() scripts the detail reply
 * before starting the activity with the ctid, edit, review and studentuid extras. It returns only
 * once wrongQuestion is set, so tests can read the bound views straight away. The tests cover the
 * shown fields, deleting through the confirmation dialog, a question whose importance is not a
 * number, and finishing a review.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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

/** A wrong question's page shows the server's question, deletes it after a confirmation and finishes a review. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WrongQuestionDetailActivityTest extends ScreenTest {

    private static final String DETAIL = "/ct/getctdetail";

    /**
     * Opens the screen with no extra fields in the question.
     */
    private WrongQuestionDetailActivity open(boolean fromReview) throws Exception {
        return open(fromReview, "");
    }

    /**
     * moreFields is pasted right before "ctid" inside ctinfo, so it must end with a comma. For
     * example, "\"importantid\":\"重要\"," gives {"ctinfo":{"importantid":"重要","ctid":"ct7",...}}.
     */
    private WrongQuestionDetailActivity open(boolean fromReview, String moreFields) throws Exception {
        server.setBaseBean(DETAIL, StubServer.SUCCESS, "success", "{\"ctinfo\":{" + moreFields + "\"ctid\":\"ct7\",\"title\":\"二次函数顶点\","
                + "\"gradename\":\"初三\",\"subjectname\":\"数学\",\"fromsource\":\"月考\",\"errorreasonname\":\"粗心\","
                + "\"cttagslist\":[\"函数\",\"易错\"]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WrongQuestionDetailActivity.class);
        intent.putExtra("ctid", "ct7");
        intent.putExtra("iscanedit", true);
        intent.putExtra("isfromreview", fromReview);
        // The studentuid extra is empty, and the first test checks that the detail request then
        // has no studentuid key at all.
        intent.putExtra("studentuid", "");
        WrongQuestionDetailActivity activity = Robolectric.buildActivity(WrongQuestionDetailActivity.class, intent).setup().get();
        waitForRequest(DETAIL);
        // The request having been sent is not enough, so this also waits until the reply has been
        // parsed into wrongQuestion.
        waitFor("the question", () -> activity.wrongQuestion != null);
        return activity;
    }

    @Test
    public void theQuestionIsShownAndDeletedOnlyAfterConfirming() throws Exception {
        logIn();
        WrongQuestionDetailActivity activity = open(false);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(DETAIL) && r.body.contains("\"ctid\":\"ct7\"")
                && !r.body.contains("studentuid")));
        assertEquals("二次函数顶点", activity.binding.tvTitle.getText().toString());
        assertEquals("初三", activity.binding.tvGrade.getText().toString());
        assertEquals("粗心", activity.binding.tvWrongReason.getText().toString());
        // The tag list is shown joined by commas with no spaces.
        assertEquals("函数,易错", activity.binding.tvCttags.getText().toString());
        // This screen was not opened from a review, so the finish-review button stays hidden.
        assertEquals(View.GONE, activity.binding.tvFinishReview.getVisibility());

        activity.showDeleteDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No request to /ct/delct may follow this button, so a delete happens only after
        // confirming.
        dialog.findViewById(R.id.btn_right).performClick();   // 取消
        assertEquals(0, server.requestCount("/ct/delct"));

        activity.showDeleteDialog();
        // After the left button, the delete request must name ct7 and the page must close.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();   // 确认
        waitForRequest("/ct/delct");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/ct/delct") && r.body.contains("\"ctid\":\"ct7\"")));
        waitFor("the page to close", activity::isFinishing);
    }

    @Test
    public void anImportanceThatIsNotANumberStillShowsTheWholeQuestion() throws Exception {
        logIn();
        // A non-numeric importantid must not stop the rest of the question being bound. The tag
        // line, which comes late in the binding, is what gets checked.
        WrongQuestionDetailActivity activity = open(false, "\"importantid\":\"重要\",");
        assertEquals("函数,易错", activity.binding.tvCttags.getText().toString());
    }

    @Test
    public void aReviewIsFinishedOnce() throws Exception {
        logIn();
        WrongQuestionDetailActivity activity = open(true);
        // Opened from a review, so the finish-review button is shown.
        assertEquals(View.VISIBLE, activity.binding.tvFinishReview.getVisibility());
        activity.binding.tvFinishReview.performClick();
        waitForRequest("/ct/finishreviewct");
        // After the finish-review request, this polls until the button is disabled. The button
        // then reads as finished, and the page stays open, unlike after a delete.
        waitFor("the finished state", () -> !activity.binding.tvFinishReview.isEnabled());
        assertEquals("已完成复习", activity.binding.tvFinishReview.getText().toString());
        assertFalse(activity.isFinishing());
    }
}
