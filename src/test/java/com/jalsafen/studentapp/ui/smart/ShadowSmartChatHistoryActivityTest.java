/*
 * Checks the AI chat history list against stub replies for the list and delete paths. The screen
 * requests the list on start and fills dialogueList. A tapped row opens the detail screen with
 * that row's dialogue id. A confirmed long-press delete posts the row's id and removes that row
 * locally. Rows are driven through the adapter's own listeners with list indexes, so no row view
 * has to be laid out.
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

/** AI chat history: past chats are listed, one opens its transcript, and a confirmed delete removes just that chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowSmartChatHistoryActivityTest extends ScreenTest {

    private static final String LIST = "/openai/getdialoglist";
    private static final String DELETE = "/openai/deldialog";

    @Test
    public void listsOpensAndDeletesChats() throws Exception {
        logIn();
        server.setBaseBean(LIST, 10000, "success",
                "{\"pageflag\":\"p2\",\"dialoglist\":[{\"dialogueid\":\"d-1\",\"title\":\"质数\"},{\"dialogueid\":\"d-2\",\"title\":\"分数\"}]}");
        ShadowSmartChatHistoryActivity activity = Robolectric.buildActivity(ShadowSmartChatHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShadowSmartChatHistoryActivity.class)).setup().get();
        assertEquals("会话历史", activity.binding.tvTitleContent.getText().toString());
        waitForRequest(LIST);
        // The list arrives from a request, so the test polls; two rows match the two entries in
        // the stubbed body.
        waitFor("the chats", () -> activity.dialogueList.size() == 2);

        // Position 1 is the second stubbed entry, so the detail intent must carry d-2.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcChatHistory, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShadowSmartChatDetailH5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("d-2", next.getStringExtra("dialogueid"));

        activity.adapter.getOnItemLongClickListener().onItemLongClick(activity.adapter, activity.binding.rcChatHistory, 0);
        // btn_right on the latest dialog is the confirm button, and the delete request follows
        // this click.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest(DELETE);
        // The body is matched as JSON text and must contain the id of row 0, d-1.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(DELETE) && r.body.contains("\"dialogueid\":\"d-1\"")));
        // Once the delete is done, the local list keeps only d-2.
        waitFor("the row to go", () -> activity.dialogueList.size() == 1);
        assertEquals("d-2", activity.dialogueList.get(0).getDialogueid());
    }
}
