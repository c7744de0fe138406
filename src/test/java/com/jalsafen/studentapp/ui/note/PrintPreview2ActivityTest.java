/*
 * Opens the print preview with a PDF address and a title. The file is stored under the title and
 * is requested once, including when "print" opens a viewer chooser for it. A real two-page PDF is
 * turned into two page bitmaps of the right shape, and the loading dialog is then closed. A reply
 * that is not a PDF leaves no renderer and no pages. An empty address shows an error dialog whose
 * button closes the screen.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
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

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The exported paper's print preview: the PDF is downloaded under the paper's title, its pages are shown (a file that is not a PDF shows none and closes the loading dialog) and "print" opens it in a viewer; without the file's address the screen says so and leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrintPreview2ActivityTest extends ScreenTest {

    /**
     * The word fields are empty and only the PDF address varies. pdffileurlname is "rp5.pdf", but
     * the file is named after the title.
     */
    private PrintPreview2Activity start(String pdfUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrintPreview2Activity.class);
        intent.putExtra("wordfileurl", "");
        intent.putExtra("wordfileurlname", "");
        intent.putExtra("pdffileurl", pdfUrl);
        intent.putExtra("pdffileurlname", "rp5.pdf");
        intent.putExtra("title", "错题复习卷");
        return Robolectric.buildActivity(PrintPreview2Activity.class, intent).setup().get();
    }

    @Test
    public void thePdfIsDownloadedUnderTheTitleAndPrintOpensIt() throws Exception {
        logIn();
        PrintPreview2Activity activity = start(server.baseUrl() + "/files/rp5.pdf");
        // Waits for both the single request and a non-empty file, since the download and the file
        // writes happen asynchronously.
        waitFor("the download", () -> server.requestCount("/files/rp5.pdf") == 1
                && new File(activity.filePath).length() > 0);
        // The local name comes from the title, not from pdffileurlname.
        assertTrue(activity.filePath, activity.filePath.endsWith("/错题复习卷.pdf"));

        activity.binding.tvPrint.performClick();
        // Print wraps an ACTION_VIEW with the PDF type in a chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // Print uses the downloaded file, so the count stays at one.
        assertEquals(1, server.requestCount("/files/rp5.pdf"));
    }

    /** Runs the screen's looper, its clock going on, until the rendering step has had its turn. */
    private static void waitForRendering(String what, BooleanSupplier done) throws InterruptedException {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    @Test
    public void theDownloadedPdfShowsItsTwoPages() throws Exception {
        logIn();
        PrintPreview2Activity activity = start(server.baseUrl() + "/files/two-pages.pdf");
        waitForRendering("the pages", () -> activity.pdfImgAdapter.getItemCount() == 2);
        // Once the pages are ready, the loading dialog must be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Bitmap page = activity.bitmapList.get(1);
        // The page's height-to-width ratio must be 842/595, about 1.415, within 0.01.
        assertEquals(842f / 595f, (float) page.getHeight() / page.getWidth(), 0.01f);
        RecyclerView pages = activity.binding.rcPdfImg;
        // Measures and lays out the list at 720x4000, enough for both rows to become child views.
        pages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 720, 4000);
        assertEquals(2, pages.getChildCount());
    }

    @Test
    public void aFileThatIsNotAPdfShowsNoPages() throws Exception {
        logIn();
        // No such file on the stand-in server: its answer is a JSON reply, not a PDF.
        PrintPreview2Activity activity = start(server.baseUrl() + "/files/not-there.pdf");
        // The non-PDF body is still saved, so the test waits for a non-empty file.
        waitFor("the download", () -> new File(activity.filePath).length() > 0);
        // Gives the rendering step 200 ms of looper time before checking that nothing was shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Opening the file failed, so no renderer is kept.
        assertNull(activity.pdfRenderer);
        assertEquals(0, activity.pdfImgAdapter.getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutTheFilesAddressItSaysSoAndLeaves() throws Exception {
        logIn();
        // An empty address makes the screen show its error dialog straight away.
        PrintPreview2Activity activity = start("");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("文件资源异常", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The dialog's right button closes the screen.
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
