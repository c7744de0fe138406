/*
 * Tests the library player. The helper opens it with a video and its parent folder passed as
 * extras. The list must be fetched with the folder's path, and the title and folder name must
 * show. A non-VIP tap on another video keeps the current title and offers a dialog that leads to
 * the VIP center. A VIP tap switches videos in place. The last test opens the player with only a
 * titled entry and no parent folder, and still expects the list and a switch.
 */
package com.jalsafen.studentapp.ui.videolibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BDVideoEntity;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The library player: it loads its folder's list; switching to another video is gated by the VIP check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoLibraryPlayActivityTest extends ScreenTest {

    /**
     * Two videos; index 1, "第二讲", is the one each test tries to switch to.
     */
    private static final String LIST = "{\"filelist\":["
            + "{\"title\":\"第一讲\",\"path\":\"/m/1.mp4\",\"playurl\":\"http://127.0.0.1/1.mp4\",\"isdir\":0},"
            + "{\"title\":\"第二讲\",\"path\":\"/m/2.mp4\",\"playurl\":\"http://127.0.0.1/2.mp4\",\"isdir\":0}],"
            + "\"islock\":0,\"locktypelist\":[]}";

    /**
     * Stubs the list, logs in, builds both entities and waits for the VIP check and the list. A
     * checkisvip stub must be in place before this helper runs.
     */
    private VideoLibraryPlayActivity open() throws Exception {
        logIn();
        server.setBaseBean("/bdvideo/getlist", StubServer.SUCCESS, "success", LIST);
        BDVideoEntity video = new BDVideoEntity();
        video.setTitle("第一讲");
        video.setPath("/m/1.mp4");
        video.setPlayurl("http://127.0.0.1/1.mp4");
        BDVideoEntity folder = new BDVideoEntity();
        folder.setTitle("数学");
        folder.setPath("math");
        // isdir 1 marks the parent as a folder; its path "math" is what the list request must
        // send.
        folder.setIsdir(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoLibraryPlayActivity.class);
        intent.putExtra("BDVideoEntity", video);
        intent.putExtra("ParentBDVideoEntity", folder);
        VideoLibraryPlayActivity activity = Robolectric.buildActivity(VideoLibraryPlayActivity.class, intent).setup().get();
        waitForRequest("/bdvideo/checkisvip");
        waitFor("the video list", () -> activity.videoList.size() == 2);
        // The list request uses the parent folder's path, not the video's own path.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/bdvideo/getlist")
                && r.body.contains("\"path\":\"math\"")));
        assertEquals("第一讲", activity.binding.tvVideoTitle.getText().toString());
        // The folder name shown is the parent's title.
        assertEquals("数学", activity.binding.tvDirName.getText().toString());
        return activity;
    }

    @Test
    public void aNonVipTapOnAnotherVideoShowsTheVipPromptAndLeadsToTheVipCenter() throws Exception {
        VideoLibraryPlayActivity activity = open();

        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 1);
        // The title is unchanged: the non-VIP tap did not switch the video.
        assertEquals("第一讲", activity.binding.tvVideoTitle.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(StubServer.NOT_VIP_DATA.contains(((TextView) dialog.findViewById(R.id.message)).getText().toString()));
        // The dialog's right button leads to NoteVIPCenterActivity.
        dialog.findViewById(R.id.btn_right).performClick();
        assertEquals(NoteVIPCenterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVipTapOnAnotherVideoPlaysItInPlace() throws Exception {
        // Set before open() so the first VIP check gets it.
        server.setBaseBean("/bdvideo/checkisvip", StubServer.SUCCESS, "success", "{\"canuse\":\"1\"}");
        VideoLibraryPlayActivity activity = open();
        // isVip is a static method that takes the activity as its argument.
        waitFor("the VIP answer", () -> VideoLibraryPlayActivity.isVip(activity));

        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 1);
        // "Played in place" means the title changes, no new activity starts and the screen does
        // not finish.
        assertEquals("第二讲", activity.binding.tvVideoTitle.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void anEntryWithoutAPlayUrlStillGetsItsListAndATappedVideo() throws Exception {
        logIn();
        server.setBaseBean("/bdvideo/getlist", StubServer.SUCCESS, "success", LIST);
        server.setBaseBean("/bdvideo/checkisvip", StubServer.SUCCESS, "success", "{\"canuse\":\"1\"}");
        // This entry has only a title: no path, no play URL, and no parent folder extra.
        BDVideoEntity video = new BDVideoEntity();
        video.setTitle("第零讲");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoLibraryPlayActivity.class);
        intent.putExtra("BDVideoEntity", video);
        VideoLibraryPlayActivity activity = Robolectric.buildActivity(VideoLibraryPlayActivity.class, intent).setup().get();
        // The list still loads both videos without a parent folder.
        waitFor("the video list", () -> activity.videoList.size() == 2);
        waitFor("the VIP answer", () -> VideoLibraryPlayActivity.isVip(activity));

        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 1);
        assertEquals("第二讲", activity.binding.tvVideoTitle.getText().toString());
    }
}
