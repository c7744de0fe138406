/*
 * Checks the album list of one hand-copy category. The screen is started with a typename extra,
 * which becomes its title and goes into the body of the album-list request. The answer fills its
 * albums. Clicking the first album, whose name is empty, must start nothing. Clicking the second
 * must start the newspaper list with both the category and the album name.
 */
package com.jalsafen.studentapp.ui.handcopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** A category's albums: the category's albums are asked for, and a named album opens its newspapers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandCopyAlbumListActivityTest extends ScreenTest {

    /**
     * Path the screen posts to for a category's albums; the answer set in the test and the request
     * check both match on it.
     */
    private static final String LIST = "/scb/getzhuanjilist";

    @Test
    public void aNamedAlbumOpensItsNewspapers() throws Exception {
        logIn();
        // Two albums: the first has an empty name, which lets the test check that a nameless album
        // opens nothing; the second has a name and a count.
        server.setBaseBean(LIST, StubServer.SUCCESS, "success", "{\"pageflag\":\"z2\",\"zhuanjilist\":"
                + "[{\"zhuanjiname\":\"\"},{\"zhuanjiname\":\"国庆\",\"zhuanjicount\":8}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandCopyAlbumListActivity.class);
        intent.putExtra("typename", "节日");
        HandCopyAlbumListActivity activity = Robolectric.buildActivity(HandCopyAlbumListActivity.class, intent).setup().get();
        assertEquals("节日", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(LIST);
        // The typename extra must reach the request body as its typename field; any logged request
        // with this path and that field passes.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(LIST) && r.body.contains("\"typename\":\"节日\"")));
        // Waits until both entries, the nameless one included, are in the list, so the positions 0
        // and 1 used below point at the empty-named and the named album.
        waitFor("the albums", () -> activity.albums.size() == 2);

        activity.albumAdapter.getOnItemClickListener().onItemClick(activity.albumAdapter, activity.binding.rcHandCopyAlbumList, 0);
        // Position 0 is the nameless album, so no activity may be started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.albumAdapter.getOnItemClickListener().onItemClick(activity.albumAdapter, activity.binding.rcHandCopyAlbumList, 1);
        Intent papers = shadowOf(activity).getNextStartedActivity();
        assertEquals(HandCopyPaperListActivity.class.getName(), papers.getComponent().getClassName());
        assertEquals("节日", papers.getStringExtra("typename"));
        assertEquals("国庆", papers.getStringExtra("zhuanjiname"));
    }
}
