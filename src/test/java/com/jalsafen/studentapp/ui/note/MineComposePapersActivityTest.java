/*
 * Loads the composed papers list from the stub server, whose answer holds two papers and a page
 * flag x2 that becomes startFlag. Clicking the first paper starts the resize H5 screen with its
 * export id. Long pressing the second opens a confirm dialog. Its left button sends no delete; its
 * right button deletes e2, and then the list is requested again without any startflag in the body.
 */
package com.jalsafen.studentapp.ui.note;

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

/** My composed papers: a paper opens by its export id, and a long press deletes it after confirming and reloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineComposePapersActivityTest extends ScreenTest {

    private static final String PAPERS = "/ctv3/getcomposepapers";
    private static final String DELETE = "/ctv3/delcomposepaper";

    @Test
    public void aPaperOpensAndIsDeletedAfterConfirming() throws Exception {
        logIn();
        server.setBaseBean(PAPERS, StubServer.SUCCESS, "success", "{\"pageflag\":\"x2\",\"paperlist\":["
                + "{\"exportid\":\"e1\",\"title\":\"数学错题卷\"},{\"exportid\":\"e2\",\"title\":\"英语错题卷\"}]}");
        MineComposePapersActivity activity = Robolectric.buildActivity(MineComposePapersActivity.class).setup().get();
        waitForRequest(PAPERS);
        waitFor("the papers", () -> activity.paperList.size() == 2);
        // The pageflag from the answer is kept as startFlag.
        assertEquals("x2", activity.startFlag);

        // The listeners are called straight on the adapter with a position, so no rows need to be
        // laid out or touched.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcMineComposePaper, 0);
        Intent paper = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZenveVelResizeH5Activity.class.getName(), paper.getComponent().getClassName());
        // The paper's exportid travels under the reviewpaperid extra.
        assertEquals("e1", paper.getStringExtra("reviewpaperid"));

        activity.adapter.getOnItemLongClickListener().onItemLongClick(activity.adapter, activity.binding.rcMineComposePaper, 1);
        // btn_left closes the dialog without sending anything, as the zero count below checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        assertEquals(0, server.requestCount(DELETE));
        // A second long press is needed because the left button closed the first dialog.
        activity.adapter.getOnItemLongClickListener().onItemLongClick(activity.adapter, activity.binding.rcMineComposePaper, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest(DELETE);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(DELETE) && r.body.contains("\"exportid\":\"e2\"")));
        // The list is reloaded from its first page.
        waitFor("the reload", () -> server.requestCount(PAPERS) == 2);
        // skip(1) leaves out the first load; each later load of the list must carry no startflag.
        assertTrue(server.requests().stream().filter(r -> r.path.equals(PAPERS)).skip(1).allMatch(r -> !r.body.contains("startflag")));
    }
}
