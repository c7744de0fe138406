/*
 * Opens the PDF preview with a name and an address. With no address, a dialog reports the missing
 * document, and its right button finishes the screen. With storage access granted and the server
 * answering 404, a failure toast appears and no file is left at filePath.
 */
package com.jalsafen.studentapp.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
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

/** Previewing a scanned PDF: a missing document is reported and the screen closed; a failed download is reported and not kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanPdfPreviewActivityTest extends ScreenTest {

    /**
     * Logs in and opens the screen with the PDF's name and address.
     */
    private ScanPdfPreviewActivity start(String name, String url) {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanPdfPreviewActivity.class);
        intent.putExtra("pdfname", name);
        intent.putExtra("pdfurl", url);
        return Robolectric.buildActivity(ScanPdfPreviewActivity.class, intent).setup().get();
    }

    @Test
    public void missingDocumentIsReportedAndClosed() {
        // A null address counts as a missing document, and the dialog is up once setup returns.
        ScanPdfPreviewActivity activity = start("扫描件", null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("文档不存在了", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedDownloadIsReportedAndNotKept() throws Exception {
        // Granting this permission lets the screen go on to download instead of asking for access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Makes the server answer the PDF path with status 404.
        server.failNext("/scans/page.pdf", 1, 404);
        ScanPdfPreviewActivity activity = start("扫描件", server.baseUrl() + "/scans/page.pdf");
        waitForRequest("/scans/page.pdf");
        // The download runs off the main thread, so the failure toast is polled for.
        waitFor("the failure toast", () -> "文件下载失败".equals(lastToast()));
        // The path the download would have written must not exist after the failure.
        assertFalse(new File(activity.filePath).exists());
    }
}
