/*
 * Drives the listening-files screen under Robolectric against the StubServer from ScreenTest. Each
 * test logs in, sets the reply for the file-list endpoint and starts the activity with an intent.
 * It then waits for the request and for the list, and presses rows through the adapter's own
 * item-click listener. The first test checks the request body and what is handed to the nested
 * screen. The second checks that playback comes back after a row with an empty path.
 */
package com.jalsafen.studentapp.ui.course;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.StubServer;

/** A lesson's listening files: the folder's files from the server, a sub-folder opens the same screen one level down, and a track still plays after an entry with no address was tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseListeningActivityTest extends ScreenTest {

    @Test
    public void theFilesAreListedAndASubFolderOpensOneLevelDown() throws Exception {
        logIn();
        // The reply has a directory entry (isdir 1) at index 0 and a file at index 1, so the click
        // at position 0 below takes the folder branch.
        server.setBaseBean("/encourse/gettlfilelist", StubServer.SUCCESS, "success",
                "{\"tllist\":[{\"title\":\"Unit 2\",\"path\":\"u2\",\"isdir\":1},{\"filename\":\"1.mp3\",\"path\":\"u1-1\",\"isdir\":0}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseListeningActivity.class);
        intent.putExtra("contentid", "k9");
        intent.putExtra("title", "听力材料");
        intent.putExtra("path", "u1");
        // setup() runs the activity through create, start and resume, so the screen has issued its
        // list request before the waits below.
        CourseListeningActivity activity = Robolectric.buildActivity(CourseListeningActivity.class, intent).setup().get();
        waitForRequest("/encourse/gettlfilelist");
        waitFor("the files", () -> activity.fileList.size() == 2);

        // Both extras must reach the request body: contentid k9 and path u1 come straight from the
        // intent built above.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/encourse/gettlfilelist")
                && r.body.contains("\"contentid\":\"k9\"") && r.body.contains("\"path\":\"u1\"")));
        assertEquals("听力材料", activity.binding.llTitle.tvTitleContent.getText().toString());

        // The listener is called directly with a fresh View as the clicked row; the test relies on
        // position 0 selecting the directory entry.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 0);
        Intent down = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseListeningActivity.class.getName(), down.getComponent().getClassName());
        // The child screen gets the directory's own path and title but keeps the parent's
        // contentid, so a folder opens the same list one level down within the same content.
        assertEquals("u2", down.getStringExtra("path"));
        assertEquals("Unit 2", down.getStringExtra("title"));
        assertEquals("k9", down.getStringExtra("contentid"));
    }

    @Test
    public void aTrackPlaysAgainAfterAnEntryWithNoAddress() throws Exception {
        logIn();
        String track = "https://audio.example/1.mp3";
        // Robolectric's shadow player needs MediaInfo registered for a data source before it can
        // prepare it; here the track lasts 60000 ms with no preparation delay, so row 0 can reach
        // the playing state.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Row 0 carries the registered address and row 1 an empty path, which is the case under
        // test.
        server.setBaseBean("/encourse/gettlfilelist", StubServer.SUCCESS, "success",
                "{\"tllist\":[{\"filename\":\"1.mp3\",\"path\":\"" + track + "\",\"isdir\":0},{\"filename\":\"2.mp3\",\"path\":\"\",\"isdir\":0}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseListeningActivity.class);
        intent.putExtra("contentid", "k9");
        CourseListeningActivity activity = Robolectric.buildActivity(CourseListeningActivity.class, intent).setup().get();
        waitFor("the files", () -> activity.fileList.size() == 2);

        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 0);
        waitFor("the track playing", () -> activity.mediaPlayer.isPlaying());
        // A released player refuses every call, as on a device.
        shadowOf(activity.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Tapping the entry with no address must hide the player bar; with EMULATE set just above,
        // a screen that kept calling its released player would not reach the playing state again
        // below.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 1);
        assertEquals(View.GONE, activity.binding.llParentPlayer.getVisibility());

        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 0);
        // The condition reads activity.mediaPlayer on every check, so it passes whether the screen
        // reuses its player object or replaces it.
        waitFor("the track playing again", () -> activity.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, activity.binding.llParentPlayer.getVisibility());
    }
}
