/*
 * Drives the composed-papers screen against the stub server. After logging in, it stubs a list
 * reply with two papers, starts the screen, and waits for the list request and for both rows to
 * reach the screen's list. A tap on the second row must start the paper-question screen with that
 * paper's id. A long press on the first row, confirmed through the dialog's right button, must
 * send a delete that names that id and leave only the other paper in the list.
 */
package com.jalsafen.studentapp.ui.tiku;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** My question-bank papers: a paper opens its questions, and a deleted paper leaves the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineComposePaperActivityTest extends ScreenTest {

    private static final String LIST = "/tiku/getmycomposepaperlist";
    private static final String DELETE = "/tiku/delcomposepaper";

    @Test
    public void aPaperOpensAndADeletedOneLeavesTheList() throws Exception {
        logIn();
        server.setBaseBean(LIST, StubServer.SUCCESS, "success", "{\"pageflag\":\"m2\",\"mycomposepaperlist\":["
                + "{\"tikupaperid\":\"tp1\",\"papertitle\":\"周测一\"},{\"tikupaperid\":\"tp2\",\"papertitle\":\"周测二\"}]}");
        MineComposePaperActivity activity = Robolectric.buildActivity(MineComposePaperActivity.class).setup().get();
        waitForRequest(LIST);
        waitFor("the papers", () -> activity.paperList.size() == 2);

        // Calls the adapter's click listener directly, so no layout pass is needed; position 1 is
        // the paper tp2.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcMineComposePaper, 1);
        Intent paper = shadowOf(activity).getNextStartedActivity();
        assertEquals(TiKuPaperQuestionActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("tp2", paper.getStringExtra("tikupaperid"));

        activity.adapter.getOnItemLongClickListener().onItemLongClick(activity.adapter, activity.binding.rcMineComposePaper, 0);
        // The delete request is sent after the dialog's right button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest(DELETE);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(DELETE) && r.body.contains("\"tikupaperid\":\"tp1\"")));
        waitFor("the row to go", () -> activity.paperList.size() == 1);
        // The removed row was at index 0, so tp2 moves to the front.
        assertEquals("tp2", activity.paperList.get(0).getTikupaperid());
    }
}
