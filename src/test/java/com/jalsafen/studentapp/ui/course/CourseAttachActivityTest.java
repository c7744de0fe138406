/*
 * Opens the attachments screen for course c1 and content k9, against a stub reply whose attachment
 * array each test supplies, and waits for the request before checking anything. It checks the ids
 * in the request body, the title and the list, that tapping a video attachment starts the player
 * with its address and a landscape flag, and that a row not yet downloaded shows its download
 * control.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** A content's attachments: listed from the server for the course and content asked for; a video attachment plays landscape. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseAttachActivityTest extends ScreenTest {

    /**
     * attachs is raw JSON spliced into the reply, so it must be a valid array; the stub is set
     * before the screen is built so the first request gets it.
     */
    private CourseAttachActivity open(String attachs) throws Exception {
        logIn();
        server.setBaseBean("/course/getcoursecontentinfo", StubServer.SUCCESS, "success",
                "{\"contentdata\":{\"contentid\":\"k9\",\"contentinfo\":{\"title\":\"第3讲 讲义\",\"attachs\":" + attachs + "}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseAttachActivity.class);
        intent.putExtra("courseid", "c1");
        intent.putExtra("contentid", "k9");
        CourseAttachActivity activity = Robolectric.buildActivity(CourseAttachActivity.class, intent).setup().get();
        // Only the request is awaited here; callers still wait for the parsed data, which is
        // handled after the request is recorded.
        waitForRequest("/course/getcoursecontentinfo");
        return activity;
    }

    @Test
    public void theAttachmentsAreListedAndAVideoOnePlaysLandscape() throws Exception {
        // Only the first entry has gotovideoplay 1, so it is the one expected to open the player.
        CourseAttachActivity activity = open("[{\"fileid\":\"f1\",\"filename\":\"讲解视频\",\"gotovideoplay\":1,"
                + "\"fileurl\":\"http://127.0.0.1/f1.mp4\"},{\"fileid\":\"f2\",\"filename\":\"讲义.pdf\",\"fileurl\":\"http://127.0.0.1/f2.pdf\"}]");
        // attachs holds the parsed entries; a size of 2 shows the reply was handled.
        waitFor("the attachments", () -> activity.attachs.size() == 2);

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/course/getcoursecontentinfo")
                && r.body.contains("\"courseid\":\"c1\"") && r.body.contains("\"contentid\":\"k9\"")));
        assertEquals("第3讲 讲义", activity.binding.tvCourseTitle.getText().toString());
        // The subtitle is fixed text, not taken from the reply.
        assertEquals("相关资料下载", activity.binding.tvSubtitle.getText().toString());
        assertEquals(2, activity.listAdapter.getItemCount());

        // The listener is called directly at position 0, the video entry, with a throwaway view
        // instead of a real row click.
        activity.listAdapter.getOnItemClickListener().onItemClick(activity.listAdapter, new View(activity), 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1/f1.mp4", started.getStringExtra("videourl"));
        // The default 0 means a missing "islandscape" extra fails this check.
        assertEquals(1, started.getIntExtra("islandscape", 0));
    }

    @Test
    public void aContentWithoutAttachmentsShowsAnEmptyList() throws Exception {
        CourseAttachActivity activity = open("[]");
        // With no entries the list size cannot show that the reply arrived, so the test waits for
        // the title instead.
        waitFor("the title", () -> "第3讲 讲义".equals(activity.binding.tvCourseTitle.getText().toString()));
        assertEquals(0, activity.listAdapter.getItemCount());
    }

    @Test
    public void anAttachmentNotYetDownloadedOffersTheDownload() throws Exception {
        CourseAttachActivity activity = open("[{\"fileid\":\"f2\",\"filename\":\"讲义.pdf\",\"fileurl\":\"http://127.0.0.1/f2.pdf\"}]");
        // getViewByPosition returns null until the row has been laid out, so the wait is on that
        // view existing.
        waitFor("the attachment row", () -> activity.listAdapter.getViewByPosition(0, R.id.ll_download) != null);
        assertEquals(View.VISIBLE, activity.listAdapter.getViewByPosition(0, R.id.ll_download).getVisibility());
        // For a file not yet downloaded the download control is VISIBLE and the downloaded mark is
        // GONE.
        assertEquals(View.GONE, activity.listAdapter.getViewByPosition(0, R.id.tv_downloaded).getVisibility());
    }
}
