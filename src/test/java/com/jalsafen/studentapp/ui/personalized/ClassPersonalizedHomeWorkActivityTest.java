/*
 * Checks the personalized homework hand-in screen, which is started with a homework id. Opening
 * the screen must request the homework detail for that id. The first test blanks the answer to
 * show that submitting is refused locally. It then sends a typed answer and checks the body of the
 * submit request. The second test stubs a refused submission and checks that the server's message
 * is shown and the typed text stays in the form.
 */
package com.jalsafen.studentapp.ui.personalized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Handing in personalized homework: the homework is loaded, a blank answer without photos is refused, a typed answer is submitted as a new round, and a refused one stays in the form with the server's reason shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClassPersonalizedHomeWorkActivityTest extends ScreenTest {

    @Test
    public void aBlankAnswerIsRefusedAndATypedOneIsSubmitted() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassPersonalizedHomeWorkActivity.class);
        intent.putExtra("homeworkid", "h4");
        ClassPersonalizedHomeWorkActivity activity = Robolectric.buildActivity(ClassPersonalizedHomeWorkActivity.class, intent).setup().get();
        waitForRequest("/stupersonplan/gethomeworkdetail");
        // The detail request body carries the id from the intent.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/stupersonplan/gethomeworkdetail")
                && r.body.contains("\"homeworkid\":\"h4\"")));

        // Two spaces and no photos count as no answer at all.
        activity.binding.etContent.setText("  ");
        activity.binding.tvBtnCommit.performClick();
        assertEquals("请填写答案或者上传照片", lastToast());
        // A missing request cannot be waited for, so a short pause gives any stray async submit
        // time to arrive before the count is checked.
        Thread.sleep(100);
        assertEquals(0, server.requestCount("/stupersonplan/submithomework"));

        activity.binding.etContent.setText("x=3，y=5");
        activity.binding.tvBtnCommit.performClick();
        waitForRequest("/stupersonplan/submithomework");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/stupersonplan/submithomework")
                && r.body.contains("\"homeworkid\":\"h4\"") && r.body.contains("\"content\":\"x=3，y=5\"")));
        // The submit body must not mention "round" anywhere; this is checked separately from the
        // fields above.
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals("/stupersonplan/submithomework")
                && r.body.contains("round")));
    }

    @Test
    public void aRefusedSubmissionKeepsTheDraftAndShowsWhy() throws Exception {
        logIn();
        // A non-success code with a message stands for the server turning the submission down.
        server.setBaseBean("/stupersonplan/submithomework", 20001, "作业已截止", "null");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassPersonalizedHomeWorkActivity.class);
        intent.putExtra("homeworkid", "h4");
        ClassPersonalizedHomeWorkActivity activity = Robolectric.buildActivity(ClassPersonalizedHomeWorkActivity.class, intent).setup().get();
        waitForRequest("/stupersonplan/gethomeworkdetail");

        activity.binding.etContent.setText("x=3");
        activity.binding.tvBtnCommit.performClick();
        waitForRequest("/stupersonplan/submithomework");
        assertEquals("作业已截止", lastToast());
        // The field still holds the typed answer, so the student can fix it and send it again.
        assertEquals("x=3", activity.binding.etContent.getText().toString());
    }
}
