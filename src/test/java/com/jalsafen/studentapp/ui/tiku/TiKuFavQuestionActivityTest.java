/*
 * Opens a favourites folder's question screen for folder fo1. It checks that the title bar shows
 * the folder name and that the list request names the folder. The one stubbed question starts in
 * the basket and not favourited. Its basket button sends a basket delete and clears the item's
 * basket flag. Its favourite button sends no favourite yet but fetches the folder list into a
 * dialog. Picking the second folder there sends the favourite with that folder, sets the item's
 * favourite flag and closes the dialog.
 */
package com.jalsafen.studentapp.ui.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** A favourites folder: its questions are listed, leave the basket, and are favourited again into a picked folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiKuFavQuestionActivityTest extends ScreenTest {

    private static final String LIST = "/tiku/getfavquestionlist";

    @Test
    public void aQuestionLeavesTheBasketAndIsFavouritedIntoTheChosenFolder() throws Exception {
        logIn();
        server.setBaseBean(LIST, StubServer.SUCCESS, "success", "{\"questionlist\":["
                + "{\"id\":\"q21\",\"questionbody\":\"<p>1+1=?</p>\",\"isbasket\":1,\"isfav\":0}]}");
        server.setBaseBean("/tiku/getfavforderlist", StubServer.SUCCESS, "success", "{\"favforderlist\":["
                + "{\"folderid\":\"fo1\",\"foldername\":\"函数\"},{\"folderid\":\"fo2\",\"foldername\":\"几何\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiKuFavQuestionActivity.class);
        intent.putExtra("folderid", "fo1");
        intent.putExtra("foldername", "函数");
        TiKuFavQuestionActivity activity = Robolectric.buildActivity(TiKuFavQuestionActivity.class, intent).setup().get();
        // The title comes from the foldername extra and is already set before the list request is
        // awaited.
        assertEquals("函数", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(LIST);
        waitFor("the questions", () -> activity.questionList.size() == 1);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(LIST) && r.body.contains("\"folderid\":\"fo1\"")));

        RecyclerView list = activity.binding.rcQuestionList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.ll_basket).performClick();
        waitForRequest("/tiku/delbasketquestion");
        waitFor("the basket mark", () -> activity.questionList.get(0).getIsbasket() == 0);

        row.findViewById(R.id.ll_fav).performClick();
        // Tapping favourite only asks which folder to use; the favourite request is sent once a
        // folder is picked.
        assertEquals(0, server.requestCount("/tiku/favquestion"));
        waitForRequest("/tiku/getfavforderlist");
        // The folder list sits in the screen's dialog; its adapter is read from the RecyclerView
        // and cast, since only its item count and click listener are needed.
        RecyclerView folders = activity.folderListDialog.findViewById(R.id.rc_fav_folder);
        BaseQuickAdapter<?, ?> folderAdapter = (BaseQuickAdapter<?, ?>) folders.getAdapter();
        waitFor("the folders", () -> folderAdapter.getItemCount() == 2);
        // Position 1 is fo2, a different folder from the one being viewed, and its id must be the
        // one sent.
        folderAdapter.getOnItemClickListener().onItemClick(folderAdapter, folders, 1);
        waitForRequest("/tiku/favquestion");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/tiku/favquestion")
                && r.body.contains("\"questionid\":\"q21\"") && r.body.contains("\"folderid\":\"fo2\"")));
        waitFor("the favourite mark", () -> activity.questionList.get(0).getIsfav() == 1);
        assertFalse(activity.folderListDialog.isShowing());
    }
}
