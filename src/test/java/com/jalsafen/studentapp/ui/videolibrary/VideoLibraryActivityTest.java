/*
 * Tests browsing the video library. The stub gives the same two-entry getlist answer at every
 * level, so each navigation adds one getlist request and the test counts them through bodies().
 * Opening the folder must send its path, add to pathList and retitle the screen. The root crumb
 * must empty pathList and restore the top title. Last, tapping a video must leave both the seek
 * bar and the list on screen at a fixed screen size.
 */
package com.jalsafen.studentapp.ui.videolibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import server.StubServer;

/** The video library browser: a folder opens with its path and a crumb trail, and the root crumb goes back to the top. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoLibraryActivityTest extends ScreenTest {

    /**
     * Returns the getlist request bodies in the order they were sent: index 0 is the top level, 1
     * the folder, 2 the return to the top.
     */
    private List<String> bodies() {
        return server.requests().stream().filter(r -> r.path.equals("/bdvideo/getlist"))
                .map(r -> r.body).collect(Collectors.toList());
    }

    /**
     * The qualifiers fix a 360 by 640 dp xhdpi screen, so the closing on-screen checks always run
     * against the same space.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFolderOpensWithItsPathAndTheRootCrumbGoesBack() throws Exception {
        logIn();
        // Entry 0 is a folder (isdir 1, path m-g8); entry 1 is a playable video with a playurl.
        server.setBaseBean("/bdvideo/getlist", StubServer.SUCCESS, "success",
                "{\"filelist\":[{\"title\":\"初二数学\",\"path\":\"m-g8\",\"isdir\":1},"
                        + "{\"title\":\"第一讲\",\"path\":\"/m/1.mp4\",\"playurl\":\"http://127.0.0.1/1.mp4\",\"isdir\":0}]}");
        VideoLibraryActivity activity = Robolectric.buildActivity(VideoLibraryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoLibraryActivity.class)).setup().get();
        waitForRequest("/bdvideo/getlist");
        waitFor("the list", () -> activity.videoList.size() == 2);
        // The top title is saved rather than matched to a literal, then compared after the return
        // to the top.
        String topTitle = activity.binding.llTitle.tvTitleContent.getText().toString();
        // The top-level request carries no path key at all.
        assertFalse(bodies().get(0).contains("path"));

        activity.videoAdapter.getOnItemClickListener().onItemClick(activity.videoAdapter, new View(activity), 0);
        waitFor("the folder", () -> bodies().size() == 2);
        assertTrue(bodies().get(1), bodies().get(1).contains("\"path\":\"m-g8\""));
        // Opening one folder gives two crumbs, the root and the folder, which is why crumb 0 below
        // leads back to the top.
        assertEquals(2, activity.pathList.size());
        assertEquals("初二数学", activity.binding.llTitle.tvTitleContent.getText().toString());
        // The crumb trail scrolls to the new crumb 100 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Clicking crumb 0 empties pathList entirely, not just down to the root crumb.
        activity.pathAdapter.getOnItemClickListener().onItemClick(activity.pathAdapter, new View(activity), 0);
        waitFor("the top level", () -> bodies().size() == 3);
        assertTrue(activity.pathList.isEmpty());
        assertFalse(bodies().get(2).contains("path"));
        assertEquals(topTitle, activity.binding.llTitle.tvTitleContent.getText().toString());

        // A video plays above the list: its seek bar and the list both have room.
        activity.videoAdapter.getOnItemClickListener().onItemClick(activity.videoAdapter, new View(activity), 1);
        assertOnScreen("the seek bar", activity.binding.seekBar);
        assertOnScreen("the video list", activity.binding.rcVideoLibrary);
    }
}
