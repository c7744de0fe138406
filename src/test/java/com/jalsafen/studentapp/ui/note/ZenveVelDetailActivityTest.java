/*
 * Tests the main button on a review paper's question list. open() scripts the question-list reply
 * and starts the screen with a paper id and a title. It checks the title is shown at once from the
 * extra, then waits until the list request is sent. The button's label and target are decided only
 * after the reply is handled, so tests poll on the label. When one question still has checkresult
 * -1, the button leads to the landscape check screen. When every mark is 1 or 0, it leads to the
 * result screen. Both are opened with the paper id.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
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

/** A review paper's questions: with unchecked ones the button leads to checking, with none to the result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZenveVelDetailActivityTest extends ScreenTest {

    private static final String CT_LIST = "/ct/getonectreviewpaperctlist";

    /**
     * ctList is a JSON array that is pasted in as the value of ctlist.
     */
    private ZenveVelDetailActivity open(String ctList) throws Exception {
        server.setBaseBean(CT_LIST, StubServer.SUCCESS, "success", "{\"ctlist\":" + ctList + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenveVelDetailActivity.class);
        intent.putExtra("reviewpaperid", "rp1");
        intent.putExtra("title", "12月15日复习");
        ZenveVelDetailActivity activity = Robolectric.buildActivity(ZenveVelDetailActivity.class, intent).setup().get();
        // The title comes from the intent extra, so it is asserted before any reply arrives.
        assertEquals("12月15日复习", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(CT_LIST);
        return activity;
    }

    @Test
    public void uncheckedQuestionsAreCheckedFirst() throws Exception {
        logIn();
        // ct2 still has -1, so the paper counts as having questions to check.
        ZenveVelDetailActivity activity = open("[{\"ctid\":\"ct1\",\"checkresult\":1},{\"ctid\":\"ct2\",\"checkresult\":-1}]");
        waitFor("the questions", () -> "复习错题".equals(activity.binding.tvCheck.getText().toString()));
        activity.binding.tvCheck.performClick();
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZenveVelCheckLandActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("rp1", check.getStringExtra("reviewpaperid"));
    }

    @Test
    public void aCheckedPaperShowsItsResult() throws Exception {
        logIn();
        // Here the marks are only 1 and 0, so this paper counts as checked and the button leads to
        // its result.
        ZenveVelDetailActivity activity = open("[{\"ctid\":\"ct1\",\"checkresult\":1},{\"ctid\":\"ct2\",\"checkresult\":0}]");
        waitFor("the questions", () -> "查看复习结果".equals(activity.binding.tvCheck.getText().toString()));
        activity.binding.tvCheck.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZenveVelResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("rp1", result.getStringExtra("reviewpaperid"));
    }
}
