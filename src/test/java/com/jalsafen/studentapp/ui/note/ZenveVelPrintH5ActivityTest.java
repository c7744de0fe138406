/*
 * Tests the print preview of a review paper. The screen loads the H5 URL from the extra into its
 * web view. A print tap before the page has finished loading only shows a "loading" toast and
 * sends no request. Once onPageFinished has been called, printing asks the server for the paper's
 * PDF, sending the id as paperid. It then downloads the returned pdfurl to savePath, named after
 * the reply's pdfshowname.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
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

import java.io.File;

/** The review paper's print preview (H5): it shows the paper's page, holds printing until the page is up, then asks the server for the paper's PDF and downloads it under its shown name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZenveVelPrintH5ActivityTest extends ScreenTest {

    private static final String PDF = "/ctv3/getpdffile";

    @Test
    public void printingWaitsForThePageThenFetchesThePapersPdf() throws Exception {
        logIn();
        server.setBaseBean(PDF, 10000, "success", "{\"pdfurl\":\"" + server.baseUrl() + "/files/rp5.pdf\","
                + "\"pdffilename\":\"rp5.pdf\",\"pdfshowname\":\"复习卷.pdf\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenveVelPrintH5Activity.class);
        intent.putExtra("reviewpaperid", "rp5");
        intent.putExtra("showpaperh5url", "https://h5.example/p/rp5");
        // Both names in the extras are empty, so the saved file's name has to come from the
        // server's reply.
        intent.putExtra("pdfshowname", "");
        intent.putExtra("pdffilename", "");
        ZenveVelPrintH5Activity activity = Robolectric.buildActivity(ZenveVelPrintH5Activity.class, intent).setup().get();
        assertEquals("https://h5.example/p/rp5", activity.binding.dWebView.getUrl());

        activity.binding.llPrint.performClick();
        assertEquals("加载中，请稍后", lastToast());
        assertEquals(0, server.requestCount(PDF));

        // Robolectric does not really load pages, so this calls the WebViewClient's onPageFinished
        // directly to mark the page as loaded.
        shadowOf(activity.binding.dWebView).getWebViewClient().onPageFinished(activity.binding.dWebView, "https://h5.example/p/rp5");
        activity.binding.llPrint.performClick();
        waitForRequest(PDF);
        String body = server.requests().stream().filter(r -> r.path.equals(PDF)).findFirst().get().body;
        assertTrue(body, body.contains("\"paperid\":\"rp5\""));
        // The download counts as finished when the file path has been requested exactly once and
        // savePath points to a file that is not empty.
        waitFor("the download", () -> server.requestCount("/files/rp5.pdf") == 1
                && activity.savePath != null && new File(activity.savePath).length() > 0);
        assertTrue(activity.savePath, activity.savePath.endsWith("复习卷.pdf"));
    }
}
