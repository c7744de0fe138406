/*
 * Drives the screen for choosing a lesson text to dictate. startWithTwoTexts() sets the filter and
 * list answers, builds the activity with a title extra and waits for both loads. It checks the
 * book label and the selected grade and semester, then selects the second text so commit is
 * enabled. After commit the membership check runs. With canuse set, the title dialog's right
 * button creates a task with the chosen text's id, and the screen closes into practice with the
 * new task id. Without that answer, a prompt sends the user to the VIP centre and no task is made.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Lesson texts to dictate: the server's textbook and texts are shown, one text is chosen, and the membership check either leads to a task that opens for practice or to the VIP centre. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChineseTextListActivityTest extends ScreenTest {

    /**
     * Textbook filter call; its selected grade and semester become the screen's gradeId and
     * semesterId.
     */
    private static final String FILTER = "/txv2/getkewenfilter";
    private static final String LIST = "/tx/getkewenlist";
    /**
     * Membership check, sent when commit is tapped and before any dialog about the task.
     */
    private static final String CHECK = "/tx/checkisvip";
    private static final String CREATE = "/tx/createtxtask";

    private ChineseTextListActivity startWithTwoTexts() throws Exception {
        logIn();
        // Only entries with isselect 1 are taken as the current grade and semester, g3 and s1
        // here.
        server.setBaseBean(FILTER, 10000, "success", "{\"filtertitle\":\"人教版三年级上册\","
                + "\"gradelist\":[{\"gradeid\":\"g3\",\"gradename\":\"三年级\",\"isselect\":1}],"
                + "\"semesterlist\":[{\"semesterid\":\"s1\",\"semestername\":\"上册\",\"isselect\":1}]}");
        // Two texts, kwid 41 and 42; selecting position 1 picks kwid 42.
        server.setBaseBean(LIST, 10000, "success",
                "{\"pageflag\":\"p2\",\"tslist\":[{\"kwid\":\"41\",\"title\":\"秋天的雨\"},{\"kwid\":\"42\",\"title\":\"听听，秋的声音\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChineseTextListActivity.class);
        intent.putExtra("title", "课文");
        ChineseTextListActivity activity = Robolectric.buildActivity(ChineseTextListActivity.class, intent).setup().get();
        assertEquals("课文", activity.binding.llTitle.tvTitleContent.getText().toString());
        // The two loads are independent, so the order of these two waits does not matter.
        waitForRequest(LIST);
        waitForRequest(FILTER);
        waitFor("the texts", () -> activity.textList.size() == 2);
        // The filter title is shown with a fixed prefix in front.
        assertEquals("教材：人教版三年级上册", activity.binding.tvBookInfo.getText().toString());
        assertEquals("g3", activity.gradeId);
        assertEquals("s1", activity.semesterId);
        // Commit is enabled only once a text is selected.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcChineseTextList, 1);
        assertTrue(activity.binding.tvCommit.isEnabled());
        return activity;
    }

    @Test
    public void theChosenTextBecomesATaskThatOpensForPractice() throws Exception {
        // canuse "1" lets the check through to the task dialog.
        server.setBaseBean(CHECK, 10000, "success", "{\"canuse\":\"1\"}");
        server.setBaseBean(CREATE, 10000, "success", "{\"txtaskid\":\"t77\"}");
        ChineseTextListActivity activity = startWithTwoTexts();

        activity.binding.tvCommit.performClick();
        waitForRequest(CHECK);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title field starts filled with the chosen text's title.
        assertEquals("听听，秋的声音", ((EditText) dialog.findViewById(R.id.et_title)).getText().toString());
        // The right button creates the task and starts it at once.
        dialog.findViewById(R.id.btn_right).performClick();

        waitForRequest(CREATE);
        String body = server.requests().stream().filter(r -> r.path.equals(CREATE)).findFirst().get().body;
        // The body is checked by substring: the chosen text's kwid goes out as txcontentids,
        // together with the fixed tctypeid.
        assertTrue(body, body.contains("\"txcontentids\":\"42\"") && body.contains("\"tctypeid\":\"4\""));
        // The screen finishes only after the create answers.
        waitFor("the screen to close", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TxPracticeActivity.class.getName(), next.getComponent().getClassName());
        // The task id from the create answer is passed to practice.
        assertEquals("t77", next.getStringExtra("txtaskid"));
    }

    @Test
    public void aNonMemberIsSentToTheVipCentreInsteadOfATask() throws Exception {
        // No answer set for the check: the stand-in says "not VIP".
        ChineseTextListActivity activity = startWithTwoTexts();

        activity.binding.tvCommit.performClick();
        waitForRequest(CHECK);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The expected prompt text is read from the server's not-VIP payload, so the test follows
        // whatever that payload says.
        String desc = new org.json.JSONObject(StubServer.NOT_VIP_DATA).getString("showdesc");
        assertEquals(desc, ((TextView) prompt.findViewById(R.id.title)).getText().toString());
        prompt.findViewById(R.id.btn_right).performClick();
        assertEquals(NoteVIPCenterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Going to the VIP centre makes no task.
        assertEquals(0, server.requestCount(CREATE));
        // The list screen stays open, so the user can come back and commit again.
        assertFalse(activity.isFinishing());
    }
}
