/*
 * Opens the PDF reader with a cache-directory path where no file exists. It checks that the title
 * still comes from pdf_name, that the missing file is reported by toast and that pdfRenderer stays
 * null.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The PDF page-flip reader: titled by the document; a missing file is reported and nothing is opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdfFlipDetailActivityTest extends ScreenTest {

    @Test
    public void missingFileIsReported() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfFlipDetailActivity.class);
        // The file is never written, so this path names no file.
        intent.putExtra("pdf_path", RuntimeEnvironment.getApplication().getCacheDir() + "/nothing-here.pdf");
        intent.putExtra("pdf_name", "绘本");
        PdfFlipDetailActivity activity = Robolectric.buildActivity(PdfFlipDetailActivity.class, intent).setup().get();
        assertEquals("绘本", activity.binding.llTitle.tvTitleContent.getText().toString());
        // The toast is read right after setup without waiting, so the report must be made while
        // the screen is being created.
        assertEquals("文件不存在，请检查路径", lastToast());
        assertNull(activity.pdfRenderer);
    }
}
