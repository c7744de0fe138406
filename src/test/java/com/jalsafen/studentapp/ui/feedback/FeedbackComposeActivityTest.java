/*
 * Checks the feedback form's order of validation, where each missing field gets its own toast and
 * no request is sent. It also checks that a full form sends the chosen type's label and the
 * content, then opens the result screen and closes itself.
 */
package com.jalsafen.studentapp.ui.feedback;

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

/** The feedback form (MainActivity's floating button): its rules and the submit request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackComposeActivityTest extends ScreenTest {

    private static final String SUBMIT = "/appfeedback/submit";

    /**
     * Logs in and builds the form, taken through setup() to resumed.
     */
    private FeedbackComposeActivity start() {
        logIn();
        return Robolectric.buildActivity(FeedbackComposeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackComposeActivity.class)).setup().get();
    }

    @Test
    public void checksPhoneThenTypeThenContent() {
        FeedbackComposeActivity activity = start();
        // The phone field is cleared first so the first check sees it empty whatever the screen
        // put there.
        activity.binding.etPhone.setText("");
        activity.binding.tvSubmit.performClick();
        assertEquals("请输入您的手机号", lastToast());
        activity.binding.etPhone.setText("13800138000");
        activity.binding.tvSubmit.performClick();
        assertEquals("请选择问题类型", lastToast());
        // Choosing a type moves the failure on to the empty content.
        activity.binding.tvTypeCourse.performClick();
        activity.binding.tvSubmit.performClick();
        assertEquals("请描述您的问题", lastToast());
        // None of the three failed attempts reached the server.
        assertEquals(0, server.requestCount(SUBMIT));
    }

    @Test
    public void submitSendsTheFeedbackAndShowsTheResult() throws Exception {
        FeedbackComposeActivity activity = start();
        activity.binding.etPhone.setText("13800138000");
        activity.binding.tvTypeCost.performClick();
        activity.binding.etContent.setText("无法播放");
        activity.binding.tvSubmit.performClick();
        waitForRequest(SUBMIT);
        // This reads the last recorded request, which is the submit request only because nothing
        // is recorded after it.
        String body = server.requests().get(server.requests().size() - 1).body;
        // The chosen type's label, not a code, appears in the body along with the typed content.
        assertTrue(body, body.contains("费用相关") && body.contains("无法播放"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackSubmitResultActivity.class.getName(), next.getComponent().getClassName());
        // After a submit the form opens the result screen and finishes itself.
        assertTrue(activity.isFinishing());
    }
}
