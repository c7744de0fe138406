/*
 * Tests that the library list plays a video only for a VIP. The shared helper stubs a one-video
 * list and waits for both the VIP check and the list. If checkisvip is not stubbed, the server's
 * default answer must leave isVip false and show a dialog on tap. If canuse "1" is stubbed, a tap
 * starts VideoLibraryPlayActivity. Any checkisvip stub must be set before open() is called.
 */
package com.jalsafen.studentapp.ui.videolibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The video library plays a video only for VIP users; the stand-in answers "not VIP". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoLibraryListActivityTest extends ScreenTest {

    /**
     * One playable entry, with islock 0 and an empty locktypelist, so the list is not locked.
     */
    private static final String LIST = "{\"filelist\":[{\"title\":\"第一讲\",\"path\":\"/m/1.mp4\","
            + "\"playurl\":\"http://127.0.0.1/1.mp4\",\"isdir\":0}],\"islock\":0,\"locktypelist\":[]}";

    private VideoLibraryListActivity open() throws Exception {
        logIn();
        server.setBaseBean("/bdvideo/getlist", StubServer.SUCCESS, "success", LIST);
        VideoLibraryListActivity activity = Robolectric.buildActivity(VideoLibraryListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoLibraryListActivity.class)).setup().get();
        // The VIP answer may arrive after the list, so the VIP test waits on isVip separately.
        waitForRequest("/bdvideo/checkisvip");
        waitFor("the video list", () -> activity.videoList.size() == 1);
        return activity;
    }

    @Test
    public void aNonVipTapOnAVideoShowsTheVipPromptInsteadOfThePlayer() throws Exception {
        VideoLibraryListActivity activity = open();

        assertFalse(activity.isVip);
        // vipDesc must be text taken from the server's non-VIP data.
        assertTrue(StubServer.NOT_VIP_DATA.contains(activity.vipDesc));
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 0);
        // The prompt replaces the player: nothing is started and a dialog is up.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aVipAnswerOpensThePlayer() throws Exception {
        // Set before open() so the first VIP check gets this answer.
        server.setBaseBean("/bdvideo/checkisvip", StubServer.SUCCESS, "success", "{\"canuse\":\"1\"}");
        VideoLibraryListActivity activity = open();
        waitFor("the VIP answer", () -> activity.isVip);

        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(VideoLibraryPlayActivity.class.getName(), started.getComponent().getClassName());
    }
}
