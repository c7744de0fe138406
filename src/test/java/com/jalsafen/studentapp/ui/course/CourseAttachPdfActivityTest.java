/*
 * Starts the PDF screen with "pdfurl" and "pdfname" extras pointing at the stub server. The good
 * case waits until the latest dialog stops showing, then reads that dialog's message, the viewer's
 * page count and the second page's proportions. The refused case checks the message dialog first.
 * It then checks that no request for the file arrives within a short pause, and that the right
 * button finishes the screen.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A course PDF: the downloaded file opens in the PDF viewer with its pages; a name that would leave the app's file folder is refused before anything is downloaded, and the only way on is out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseAttachPdfActivityTest extends ScreenTest {

    @Test
    public void theDownloadedPdfOpensWithItsTwoPages() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseAttachPdfActivity.class);
        intent.putExtra("pdfurl", server.baseUrl() + "/files/two-pages.pdf");
        intent.putExtra("pdfname", "第三章讲义");
        CourseAttachPdfActivity activity = Robolectric.buildActivity(CourseAttachPdfActivity.class, intent).setup().get();

        // The latest dialog here is the rendering progress dialog, and its closing marks the end
        // of loading. Its message can still be read after it hides.
        waitFor("the viewer to load the pages", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("渲染中", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_progress_layout_tv_message)).getText().toString());
        PDFView pdfView = activity.binding.pdfView;
        // Two pages are expected, matching the "two-pages" file the stub serves.
        assertEquals(2, pdfView.getPageCount());
        // Fitted to the view's width, an A4 page keeps its MediaBox's proportions.
        assertEquals(842f / 595f, pdfView.getPageSize(1).getHeight() / pdfView.getPageSize(1).getWidth(), 0.01f);
    }

    @Test
    public void aNameWithAPathIsRefusedWithoutDownloading() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseAttachPdfActivity.class);
        intent.putExtra("pdfurl", server.baseUrl() + "/files/evil.pdf");
        // Unlike the document screen's name, this one has no extension, and two parent segments
        // are still enough for refusal.
        intent.putExtra("pdfname", "../../evil");
        CourseAttachPdfActivity activity = Robolectric.buildActivity(CourseAttachPdfActivity.class, intent).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("文档不存在了", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // A refusal gives no request to wait for, so a 100 ms pause lets any stray download arrive
        // before the zero count is checked.
        Thread.sleep(100);
        assertEquals(0, server.requestCount("/files/evil.pdf"));
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
