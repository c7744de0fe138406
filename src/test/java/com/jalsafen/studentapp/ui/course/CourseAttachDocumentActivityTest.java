/*
 * Drives the attach-document screen with three intents built the same way. Each intent carries a
 * "url" extra pointing at the stub server and a "name" extra for the local file. The refused-name
 * case checks the dialog title, then checks that the dialog's right button finishes the screen and
 * that a later download click sends zero requests. The two download cases differ only in whether
 * the server's next answer is a 404. They then compare which of the open and download buttons ends
 * up visible.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** A course attachment: a name that leaves the app's file folder is refused and closes the screen; a good one downloads from its url and offers to open it, and an error answer is neither kept nor offered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseAttachDocumentActivityTest extends ScreenTest {

    @Test
    public void aNameLeavingTheFileFolderIsRefused() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseAttachDocumentActivity.class);
        intent.putExtra("url", server.baseUrl() + "/files/evil.pdf");
        // The url itself would be served, so only this name, with its two parent segments, causes
        // the refusal and the zero request count below.
        intent.putExtra("name", "../../evil.pdf");
        CourseAttachDocumentActivity activity = Robolectric.buildActivity(CourseAttachDocumentActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("文件信息有误，请稍后重试", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());

        // The download button is clicked even though the screen is finishing, which shows that a
        // refused name blocks the download itself and not just the dialog.
        activity.binding.tvDownload.performClick();
        assertEquals(0, server.requestCount("/files/evil.pdf"));
    }

    @Test
    public void theDocumentIsDownloadedFromItsUrlAndCanBeOpened() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseAttachDocumentActivity.class);
        intent.putExtra("url", server.baseUrl() + "/files/notes.pdf");
        intent.putExtra("name", "第三章讲义.pdf");
        CourseAttachDocumentActivity activity = Robolectric.buildActivity(CourseAttachDocumentActivity.class, intent).setup().get();
        assertEquals("第三章讲义.pdf", activity.binding.tvFileName.getText().toString());
        // Before any download the open button is hidden. After a good download the two buttons
        // swap: open is shown and download is gone.
        assertEquals(View.GONE, activity.binding.tvOpenFile.getVisibility());

        activity.binding.tvDownload.performClick();
        waitForRequest("/files/notes.pdf");
        waitFor("the open button", () -> activity.binding.tvOpenFile.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.tvDownload.getVisibility());
    }

    @Test
    public void anErrorAnswerIsNotKeptAsTheDocument() throws Exception {
        logIn();
        // Only the next single answer for this path fails, with status 404.
        server.failNext("/files/notes.pdf", 1, 404);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseAttachDocumentActivity.class);
        intent.putExtra("url", server.baseUrl() + "/files/notes.pdf");
        intent.putExtra("name", "第三章讲义.pdf");
        CourseAttachDocumentActivity activity = Robolectric.buildActivity(CourseAttachDocumentActivity.class, intent).setup().get();

        activity.binding.tvDownload.performClick();
        waitFor("the failure", () -> "文件下载失败".equals(lastToast()));
        assertEquals(View.GONE, activity.binding.tvOpenFile.getVisibility());
        // After the failure the download button stays visible, so the user can try again.
        assertEquals(View.VISIBLE, activity.binding.tvDownload.getVisibility());
        // localPath is where the file would have been written, and nothing may exist there, so the
        // error body is not left behind to be opened.
        assertFalse(new File(activity.localPath).exists());
    }
}
