/*
 * One Robolectric test of the chat papers list. It serves two papers, starts the activity and
 * waits until composePaperList holds both. It calls the adapter's click listener for row 0 and
 * checks the started intent. It then calls the long-click listener for row 1, presses the latest
 * dialog's right button, and checks that the delete request names that row's paper. A second list
 * request shows that the list was asked for again after the delete.
 */
package com.jalsafen.studentapp.ui.imtiku;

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

/** The chat papers history: a paper opens for sending into the chat, and a deleted one reloads the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineImComposePaperActivityTest extends ScreenTest {

    private static final String LIST = "/imtikuqp/getmycomposepaperlist";
    private static final String DELETE = "/imtikuqp/delcomposepaper";

    @Test
    public void aPaperOpensForTheChatAndIsDeletedAfterConfirming() throws Exception {
        logIn();
        // Only the two rows of this reply are checked; the pageflag is served as it stands.
        server.setBaseBean(LIST, StubServer.SUCCESS, "success", "{\"pageflag\":\"c2\",\"mycomposepaperlist\":["
                + "{\"tikupaperid\":\"ip1\",\"papertitle\":\"错题重练\"},{\"tikupaperid\":\"ip2\",\"papertitle\":\"单元卷\"}]}");
        MineImComposePaperActivity activity = Robolectric.buildActivity(MineImComposePaperActivity.class).setup().get();
        waitForRequest(LIST);
        waitFor("the papers", () -> activity.composePaperList.size() == 2);

        // The listeners are called directly on the adapter, so the list needs no layout pass to
        // make row views.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcMineComposePaper, 0);
        Intent paper = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImTiKuPaperQuestionH5Activity.class.getName(), paper.getComponent().getClassName());
        assertEquals("ip1", paper.getStringExtra("tikupaperid"));
        // The default of false means the extra must really have been put as true.
        assertTrue(paper.getBooleanExtra("isEnterChat", false));

        activity.adapter.getOnItemLongClickListener().onItemLongClick(activity.adapter, activity.binding.rcMineComposePaper, 1);
        // The delete request is waited for only after this click, so it cannot have been sent by
        // the long click alone.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest(DELETE);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(DELETE) && r.body.contains("\"tikupaperid\":\"ip2\"")));
        // The same stubbed list is served again; only the number of list requests is checked.
        waitFor("the reload", () -> server.requestCount(LIST) == 2);
    }
}
