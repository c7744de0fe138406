/*
 * Loads mind map history from a stubbed list reply and checks the rows, the saved pageFlag and a
 * long-press delete. After the confirm button, the screen sends a delete for the pressed row and
 * then a second list request. The test gathers the list and delete bodies in recorded order, so
 * body 0 is the first list, 1 the delete and 2 the reload.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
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

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** Mind map history: the first page is listed, and a long-press delete removes the map and reloads from the first page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartMindMapHistoryListActivityTest extends ScreenTest {

    private static final String LIST = "/openaimindmap/gethistorylist";
    private static final String DELETE = "/openaimindmap/delmap";

    @Test
    public void listsTheHistoryAndDeletesALongPressedMap() throws Exception {
        logIn();
        server.setBaseBean(LIST, 10000, "success",
                "{\"pageflag\":\"p2\",\"dialoglist\":[{\"mapid\":\"m-1\",\"question\":\"水循环\"},{\"mapid\":\"m-2\",\"question\":\"光合作用\"}]}");
        SmartMindMapHistoryListActivity activity = Robolectric.buildActivity(SmartMindMapHistoryListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmartMindMapHistoryListActivity.class)).setup().get();
        waitForRequest(LIST);
        waitFor("the history", () -> activity.mindMapList.size() == 2);
        // pageFlag keeps the stub's p2 as the cursor a later page request would use.
        assertEquals("p2", activity.pageFlag);
        assertEquals(2, activity.adapter.getItemCount());

        // Position 1 is m-2, so the delete body must name that id.
        activity.adapter.getOnItemLongClickListener().onItemLongClick(activity.adapter, activity.binding.rcMindMapHistoryList, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_right).performClick();
        waitForRequest(DELETE);
        // The reload is the second list request, so the count of list requests is what the test
        // waits on.
        waitFor("the reload", () -> server.requestCount(LIST) == 2);

        // Only list and delete paths are kept, in recorded order, which fixes the indexes used
        // below.
        List<String> bodies = new ArrayList<>();
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.equals(DELETE) || r.path.equals(LIST)) {
                bodies.add(r.body);
            }
        }
        assertTrue(bodies.get(1), bodies.get(1).contains("\"mapid\":\"m-2\""));
        // The reload after the delete asks for the first page again, not the page after "p2".
        assertFalse(bodies.get(2), bodies.get(2).contains("startflag"));
    }
}
