/*
 * Exercises the favourites folder screen in two tests. The first stubs two folders and checks that
 * tapping the second opens that folder's question screen with its id and name. It then deletes the
 * first folder through the row's more button, a delete item and a confirming right button, after
 * which the folder list is requested a second time. The second test makes the folder-create
 * request fail with a busy message, then succeed, and checks that pressing the same dialog's
 * confirm again sends a second create.
 */
package com.jalsafen.studentapp.ui.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** My favourites: folders are listed, open their questions, and are deleted after a confirmation, which reloads the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiKuFavFolderActivityTest extends ScreenTest {

    private static final String FOLDERS = "/tiku/getfavforderlist";
    private static final String CREATE = "/tiku/createnewfavforder";

    @Test
    public void aFolderOpensItsQuestionsAndIsDeletedAfterConfirming() throws Exception {
        logIn();
        // Two folders are stubbed, so a list size of 2 is the sign that the reply has been
        // applied.
        server.setBaseBean(FOLDERS, StubServer.SUCCESS, "success", "{\"favforderlist\":["
                + "{\"folderid\":\"fo1\",\"foldername\":\"函数\",\"questioncount\":3},"
                + "{\"folderid\":\"fo2\",\"foldername\":\"几何\",\"questioncount\":5}]}");
        TiKuFavFolderActivity activity = Robolectric.buildActivity(TiKuFavFolderActivity.class).setup().get();
        waitForRequest(FOLDERS);
        waitFor("the folders", () -> activity.favFolderList.size() == 2);

        // Invokes the listener directly with position 1, which is folder fo2, named 几何.
        activity.favFolderAdapter.getOnItemClickListener().onItemClick(activity.favFolderAdapter, activity.binding.rcFavFolder, 1);
        Intent questions = shadowOf(activity).getNextStartedActivity();
        assertEquals(TiKuFavQuestionActivity.class.getName(), questions.getComponent().getClassName());
        assertEquals("fo2", questions.getStringExtra("folderid"));
        assertEquals("几何", questions.getStringExtra("foldername"));

        // The list is laid out at a fixed size so the first row's holder exists and its more
        // button can be clicked.
        RecyclerView list = activity.binding.rcFavFolder;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_del).performClick();
        // Choosing delete only opens the confirmation; no delete request is sent before the right
        // button is pressed.
        assertEquals(0, server.requestCount("/tiku/delfavforder"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest("/tiku/delfavforder");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/tiku/delfavforder") && r.body.contains("\"folderid\":\"fo1\"")));
        // A done delete reloads the folders from the server.
        waitFor("the reload", () -> server.requestCount(FOLDERS) == 2);
    }

    @Test
    public void aNewFolderThatFailedIsSentAgain() throws Exception {
        logIn();
        // Error code 40001 with the message busy; the screen shows that message as a toast.
        server.setBaseBean(CREATE, 40001, "busy", "null");
        TiKuFavFolderActivity activity = Robolectric.buildActivity(TiKuFavFolderActivity.class).setup().get();
        activity.binding.llAddFolder.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("函数");
        dialog.findViewById(R.id.tv_sure).performClick();
        // The same dialog is still open after the failure, so its confirm button is pressed again
        // without reopening it.
        waitFor("the failure", () -> "busy".equals(lastToast()));
        server.setBaseBean(CREATE, StubServer.SUCCESS, "success", "null");
        dialog.findViewById(R.id.tv_sure).performClick();
        waitFor("the second request", () -> server.requestCount(CREATE) == 2);
    }
}
