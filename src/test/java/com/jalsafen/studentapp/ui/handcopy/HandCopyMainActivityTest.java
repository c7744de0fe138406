/*
 * Checks the hand-copy home screen, whose answer holds one category with two albums. The test lays
 * out the category list so its first row exists, then clicks that row's "more" control and one
 * album in the row's nested grid. The more control must start the album list with the category's
 * typename. The album at position 1 must start the newspaper list with the category and that
 * album's name.
 */
package com.jalsafen.studentapp.ui.handcopy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.annotation.Config;

import server.StubServer;

/** Hand-copy newspapers: the server's categories are listed and lead to their albums and papers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandCopyMainActivityTest extends ScreenTest {

    private static final String HOME = "/scb/getindexdata";

    @Test
    public void aCategoryOpensItsAlbumsAndAnAlbumItsPapers() throws Exception {
        logIn();
        // One category with two albums, so the nested grid has positions 0 and 1, and position 1
        // is the second album.
        server.setBaseBean(HOME, StubServer.SUCCESS, "success", "{\"scbindexlist\":[{\"typename\":\"节日\",\"zhuanjilist\":["
                + "{\"zhuanjiname\":\"春节\",\"zhuanjicount\":12},{\"zhuanjiname\":\"国庆\",\"zhuanjicount\":8}]}]}");
        HandCopyMainActivity activity = Robolectric.buildActivity(HandCopyMainActivity.class).setup().get();
        waitForRequest(HOME);
        waitFor("the categories", () -> activity.sortList.size() == 1);

        RecyclerView list = activity.binding.rcHandCopySort;
        // A RecyclerView creates no rows until it is measured and laid out; fixing it at 1080 by
        // 1920 pixels makes the first row's view holder exist, otherwise
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.ll_more).performClick();
        Intent albums = shadowOf(activity).getNextStartedActivity();
        assertEquals(HandCopyAlbumListActivity.class.getName(), albums.getComponent().getClassName());
        assertEquals("节日", albums.getStringExtra("typename"));

        RecyclerView albumGrid = row.findViewById(R.id.rc_hand_copy_album);
        // The nested grid's adapter is only reached through the row's view; it is cast to
        // BaseQuickAdapter to get at its item click listener.
        BaseQuickAdapter<?, ?> albumAdapter = (BaseQuickAdapter<?, ?>) albumGrid.getAdapter();
        // Calls the listener directly with position 1, so the nested grid does not need its own
        // layout pass.
        albumAdapter.getOnItemClickListener().onItemClick(albumAdapter, albumGrid, 1);
        Intent papers = shadowOf(activity).getNextStartedActivity();
        assertEquals(HandCopyPaperListActivity.class.getName(), papers.getComponent().getClassName());
        assertEquals("节日", papers.getStringExtra("typename"));
        assertEquals("国庆", papers.getStringExtra("zhuanjiname"));
    }
}
