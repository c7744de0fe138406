/*
 * Drives the oral practice history screen against the stub server from ScreenTest. One list
 * response with two dialogues and page flag "p2" feeds the screen. The test then clicks the first
 * row and long-presses the second. The checks run in order on the same activity, so the open check
 * sees two rows and the delete check sees them drop to one.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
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

/** Oral practice history: past dialogues are listed, one opens its transcript, and a confirmed delete removes just that row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OralPracticeHistoryActivityTest extends ScreenTest {

    /**
     * The stub server matches requests to these paths by exact equality.
     */
    private static final String LIST = "/enchat/getendialoglist";
    private static final String DELETE = "/enchat/delendialog";

    @Test
    public void listsOpensAndDeletesDialogues() throws Exception {
        logIn();
        // The list is stubbed only once, and the final request count checks that it was fetched
        // only once, so the delete took the row out without the list being requested again.
        server.setBaseBean(LIST, 10000, "success",
                "{\"pageflag\":\"p2\",\"dialoglist\":[{\"sessionid\":\"s-1\",\"title\":\"At the zoo\"},{\"sessionid\":\"s-2\",\"title\":\"Shopping\"}]}");
        OralPracticeHistoryActivity activity = Robolectric.buildActivity(OralPracticeHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OralPracticeHistoryActivity.class)).setup().get();
        assertEquals("对话历史", activity.binding.tvTitleContent.getText().toString());
        waitForRequest(LIST);
        waitFor("the dialogues", () -> activity.dialogueList.size() == 2);
        // The response's pageflag ends up in startFlag.
        assertEquals("p2", activity.startFlag);

        // The adapter's listeners are invoked directly instead of tapping a laid-out row, so no
        // RecyclerView layout is needed; position 0 is the "s-1" dialogue.
        activity.historyAdapter.getOnItemClickListener().onItemClick(activity.historyAdapter, activity.binding.rcChatHistory, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnChatDetailH5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("s-1", next.getStringExtra("sessionid"));

        activity.historyAdapter.getOnItemLongClickListener().onItemLongClick(activity.historyAdapter, activity.binding.rcChatHistory, 1);
        // btn_right on the latest dialog confirms the delete, and the delete request is awaited
        // only after it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest(DELETE);
        // The delete body must name the long-pressed row's session: position 1 is "s-2".
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(DELETE) && r.body.contains("\"sessionid\":\"s-2\"")));
        waitFor("the row to go", () -> activity.dialogueList.size() == 1);
        assertEquals("s-1", activity.dialogueList.get(0).getSessionid());
        assertEquals(1, server.requestCount(LIST));
    }
}
