/*
 * Drives the Tang poem list screen against queued server answers. startWithTwoPoems logs in,
 * queues the list answer and waits until both poems are listed, then leaves the second poem chosen
 * and the commit button enabled. Each test queues its check answer before calling that helper, so
 * the answer is ready when commit is tapped. canuse "1" leads to the title dialog and a create
 * request; canuse "2" leads to a prompt whose right button opens the VIP centre and creates
 * nothing.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** Tang poems to dictate: the server's poems are listed, one is chosen, and the dictation check lets a task be made of it or prompts for membership. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TangPoetryListActivityTest extends ScreenTest {

    /**
     * Request paths that the assertions count and filter on; each must match the path the screen
     * posts to.
     */
    private static final String LIST = "/tx/gettslist";
    private static final String CHECK = "/tx/checkisvip";
    private static final String CREATE = "/tx/createtxtask";

    /**
     * Shared setup that must run after a test has queued its CHECK answer. Tapping row 0 twice
     * leaves nothing chosen and commit disabled. Tapping row 1 (tsid 32) then chooses it, and the
     * create body is checked for that id later.
     */
    private TangPoetryListActivity startWithTwoPoems() throws Exception {
        logIn();
        server.setBaseBean(LIST, 10000, "success",
                "{\"pageflag\":\"p2\",\"tslist\":[{\"tsid\":\"31\",\"title\":\"静夜思\",\"author\":\"李白\"},{\"tsid\":\"32\",\"title\":\"春晓\",\"author\":\"孟浩然\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangPoetryListActivity.class);
        intent.putExtra("title", "唐诗");
        TangPoetryListActivity activity = Robolectric.buildActivity(TangPoetryListActivity.class, intent).setup().get();
        assertEquals("唐诗", activity.binding.llTitle.tvTitleContent.getText().toString());
        // Waiting for the request is not enough, because the list fills in a later callback, so
        // the size is polled as well.
        waitForRequest(LIST);
        waitFor("the poems", () -> activity.tangPoetryList.size() == 2);
        // A second tap on the chosen poem unchooses it; the button follows.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcTangPoetry, 0);
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcTangPoetry, 0);
        assertFalse(activity.binding.tvCommit.isEnabled());
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcTangPoetry, 1);
        assertTrue(activity.binding.tvCommit.isEnabled());
        return activity;
    }

    /**
     * The dialog's title starts as the chosen poem's title, and its left button confirms. The
     * create body must carry tsid 32 as txcontentids, type id 3 and that title. The screen must
     * then finish with RESULT_OK.
     */
    @Test
    public void theChosenPoemBecomesADictationTask() throws Exception {
        server.setBaseBean(CHECK, 10000, "success", "{\"canuse\":\"1\"}");
        TangPoetryListActivity activity = startWithTwoPoems();

        activity.binding.tvCommit.performClick();
        waitForRequest(CHECK);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("春晓", ((EditText) dialog.findViewById(R.id.et_title)).getText().toString());
        dialog.findViewById(R.id.btn_left).performClick();

        waitForRequest(CREATE);
        // findFirst is enough because exactly one create request is expected, and waitForRequest
        // has already waited for it.
        String body = server.requests().stream().filter(r -> r.path.equals(CREATE)).findFirst().get().body;
        assertTrue(body, body.contains("\"txcontentids\":\"32\""));
        assertTrue(body, body.contains("\"tctypeid\":\"3\""));
        assertTrue(body, body.contains("\"settitle\":\"春晓\""));
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * The prompt text is the server's showdesc, so this fails if the screen shows a different
     * field. Zero CREATE requests proves that the prompt replaced task creation.
     */
    @Test
    public void withoutMembershipThePromptLeadsToTheVipCentre() throws Exception {
        server.setBaseBean(CHECK, 10000, "success", "{\"canuse\":\"2\",\"showdesc\":\"开通会员后可用\"}");
        TangPoetryListActivity activity = startWithTwoPoems();

        activity.binding.tvCommit.performClick();
        waitForRequest(CHECK);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("开通会员后可用", ((TextView) prompt.findViewById(R.id.title)).getText().toString());
        prompt.findViewById(R.id.btn_right).performClick();
        assertEquals(NoteVIPCenterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, server.requestCount(CREATE));
    }
}
