/*
 * Exercises DictationCustomContentActivity, the list of the user's own recordings, against the
 * stubbed server. Rows are chosen through the adapter's listeners, and the commit runs the
 * membership check and the title dialog before the task is created. Load-more is driven by a raw
 * touch drag that must send the page flag back. A long press deletes a row. startWithTwoRecordings
 * logs in, stubs a two-row list and waits until both rows reach contentList, so the other tests
 * start from a known list.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The user's own recordings to dictate: several are chosen for one task (practice opens on it), a long press deletes one, and load-more appends the next page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictationCustomContentActivityTest extends ScreenTest {

    /**
     * Request paths the stub answers; DELETE is used only by the long-press test.
     */
    private static final String LIST = "/tx/getcustomcontentlist";
    private static final String CHECK = "/tx/checkisvip";
    private static final String CREATE = "/tx/createtxtask";
    private static final String DELETE = "/tx/delcustomcontent";

    private DictationCustomContentActivity startWithTwoRecordings() throws Exception {
        logIn();
        server.setBaseBean(LIST, 10000, "success",
                "{\"customcontentlist\":[{\"tzcid\":\"c1\",\"title\":\"第一课\"},{\"tzcid\":\"c2\",\"title\":\"第二课\"}]}");
        DictationCustomContentActivity activity = Robolectric.buildActivity(DictationCustomContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DictationCustomContentActivity.class)).setup().get();
        waitForRequest(LIST);
        // The wait is on the list size, not on the request alone, because the reply is applied to
        // contentList after the request is recorded.
        waitFor("the recordings", () -> activity.contentList.size() == 2);
        return activity;
    }

    @Test
    public void twoChosenRecordingsMakeOneTaskAndPracticeOpens() throws Exception {
        // The check and create stubs are set here, because the helper only stubs the list.
        server.setBaseBean(CHECK, 10000, "success", "{\"canuse\":\"1\"}");
        server.setBaseBean(CREATE, 10000, "success", "{\"txtaskid\":\"t9\"}");
        DictationCustomContentActivity activity = startWithTwoRecordings();
        // Calls the adapter's click listener directly, without laying out the list; positions 0
        // and 1 are c1 and c2.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcCustomContent, 0);
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcCustomContent, 1);
        assertTrue(activity.binding.tvCommit.isEnabled());

        activity.binding.tvCommit.performClick();
        waitForRequest(CHECK);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The default title is the first chosen title plus the count: 第一课 and 等2组.
        assertEquals("第一课等2组", ((EditText) dialog.findViewById(R.id.et_title)).getText().toString());
        // In this dialog btn_right is the confirming button.
        dialog.findViewById(R.id.btn_right).performClick();

        waitForRequest(CREATE);
        String body = server.requests().stream().filter(r -> r.path.equals(CREATE)).findFirst().get().body;
        assertTrue(body, body.contains("\"txcontentids\":\"c1,c2\""));
        // This screen's task type id is 99, where the word list screen sends 2.
        assertTrue(body, body.contains("\"tctypeid\":\"99\""));
        // The txtaskid t9 from the create reply is handed to TxPracticeActivity, and the list
        // screen finishes.
        waitFor("practice to open", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TxPracticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t9", next.getStringExtra("txtaskid"));
    }

    @Test
    public void loadMoreAsksForTheNextPageAndKeepsTheFirst() throws Exception {
        logIn();
        // pageflag p2 says another page exists; the next request must carry it back as startflag.
        server.setBaseBean(LIST, 10000, "success", "{\"pageflag\":\"p2\",\"customcontentlist\":[{\"tzcid\":\"c1\"},{\"tzcid\":\"c2\"}]}");
        DictationCustomContentActivity activity = Robolectric.buildActivity(DictationCustomContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DictationCustomContentActivity.class)).setup().get();
        waitFor("the first page", () -> activity.contentList.size() == 2);
        // The stub is replaced before the gesture, so the load-more request gets an empty pageflag
        // and the single row c3.
        server.setBaseBean(LIST, 10000, "success", "{\"pageflag\":\"\",\"customcontentlist\":[{\"tzcid\":\"c3\"}]}");
        // A finger pulls up at the end of the short list.
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and a y coordinate. Down at 400, moves to 300 and -600, then up
        // at -600: an upward drag of 1000 px from the down point. All events share the same down
        // and event time t.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, -600}, {MotionEvent.ACTION_UP, -600}}) {
            activity.binding.smartCustomContent.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
        // Waits for any change in size, then checks for exactly 3. A reply that replaced the list
        // would leave 1 and fail.
        waitFor("the next page", () -> activity.contentList.size() != 2);
        // The last recorded request is the load-more one, and it returns the flag from the first
        // page.
        assertTrue(server.requests().get(server.requests().size() - 1).body.contains("\"startflag\":\"p2\""));
        assertEquals(3, activity.contentList.size());
    }

    @Test
    public void aLongPressDeletesTheRecordingAndItsSelection() throws Exception {
        DictationCustomContentActivity activity = startWithTwoRecordings();
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcCustomContent, 0);
        assertTrue(activity.binding.tvCommit.isEnabled());

        // A long press on row 0 (c1) opens a confirm dialog; its btn_right sends the delete.
        activity.adapter.getOnItemLongClickListener().onItemLongClick(activity.adapter, activity.binding.rcCustomContent, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest(DELETE);
        waitFor("the row to go", () -> activity.contentList.size() == 1);
        String body = server.requests().stream().filter(r -> r.path.equals(DELETE)).findFirst().get().body;
        assertTrue(body, body.contains("\"tzcid\":\"c1\""));
        // The remaining row is c2, so the deleted row was removed by id, not just from the end.
        assertEquals("c2", activity.contentList.get(0).getTzcid());
        // The deleted row was the only selected one, so commit is disabled again.
        assertFalse(activity.binding.tvCommit.isEnabled());
    }
}
