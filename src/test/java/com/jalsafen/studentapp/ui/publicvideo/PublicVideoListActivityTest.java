/*
 * Drives the public video list screen against the stub server, which answers every list call with
 * the same one-video page and cursor p2. It opens the screen for module m3, then checks the title,
 * the first request body, paging from the cursor, and the tap that starts the player. The steps
 * must run in this order: the second load uses the pageFlag that the first answer set, and
 * bodies() indexes the list calls in the order they were recorded.
 */
package com.jalsafen.studentapp.ui.publicvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import server.StubServer;

/** Public videos of a module: the module's name as title, its first page, the next page from the cursor, and a tap opens the player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublicVideoListActivityTest extends ScreenTest {

    /**
     * Keeps only requests to the list path, in recorded order, so index 0 is the first page's body
     * and index 1 the second's.
     */
    private List<String> bodies() {
        return server.requests().stream().filter(r -> r.path.equals("/publicvideo/getpublicvideolist"))
                .map(r -> r.body).collect(Collectors.toList());
    }

    @Test
    public void aModulesVideosAreListedPagedAndOpenInThePlayer() throws Exception {
        logIn();
        // Every list call gets this same one-row page, so each load adds one row: size 1 after the
        // first load and size 2 after the next.
        server.setBaseBean("/publicvideo/getpublicvideolist", StubServer.SUCCESS, "success",
                "{\"pageflag\":\"p2\",\"publicvideolist\":[{\"pvid\":\"v1\",\"videoid\":\"ali-1\",\"title\":\"勾股定理\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicVideoListActivity.class);
        intent.putExtra("moduleid", "m3");
        intent.putExtra("modulename", "名师微课");
        PublicVideoListActivity activity = Robolectric.buildActivity(PublicVideoListActivity.class, intent).setup().get();
        waitForRequest("/publicvideo/getpublicvideolist");
        waitFor("the videos", () -> activity.questionList.size() == 1);

        assertEquals("名师微课", activity.binding.llTitle.tvTitleContent.getText().toString());
        List<String> bodies = bodies();
        // The first page must carry no startflag key at all, not even an empty one. The body is
        // passed as the message so a failure shows what was sent.
        assertTrue(bodies.get(0), bodies.get(0).contains("\"moduleid\":\"m3\"") && !bodies.get(0).contains("startflag"));
        assertEquals("p2", activity.pageFlag);

        // false asks for the next page. The test expects the new row to be appended, not to
        // replace the list, and p2 to be sent as startflag.
        activity.loadPublicVideos(false);
        waitFor("the second page", () -> activity.questionList.size() == 2);
        assertTrue(bodies().get(1).contains("\"startflag\":\"p2\""));

        // The listener is called directly with position 0, the row for v1. The View passed in is a
        // throwaway.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicVideoPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("v1", started.getStringExtra("pvid"));
        assertEquals("ali-1", started.getStringExtra("videoid"));
        assertEquals("勾股定理", started.getStringExtra("title"));
    }
}
