/*
 * Checks that the PDF list screen shows two entries. For a file already present in the save
 * directory, it checks that clicking the entry starts PdfFlipDetailActivity with the file's local
 * path and its name. The file is created after setup but before the click, so what counts is
 * whether the copy exists at click time.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import app.util.FileUtils3;

/** The PDF list test screen: both sample PDFs are listed, and one already saved opens in the page-flip reader from its local copy without a download. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestPdfPageActivityTest extends ScreenTest {

    @Test
    public void aSavedPdfOpensInTheReaderFromItsCopy() throws Exception {
        logIn();
        TestPdfPageActivity activity = Robolectric.buildActivity(TestPdfPageActivity.class).setup().get();
        assertEquals("PDF文件列表", activity.binding.llTitle.tvTitleContent.getText().toString());
        assertEquals(2, activity.binding.rcPdfList.getAdapter().getItemCount());

        // An empty file is enough; it only has to exist under the name the first entry uses.
        File saved = new File(FileUtils3.getSaveDir(activity) + "测试文档1.pdf");
        saved.getParentFile().mkdirs();
        saved.createNewFile();
        View list = activity.binding.rcPdfList;
        // RecyclerView creates view holders only during layout. The list is measured and laid out
        // at 720x1280 so position 0's holder exists before it is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        activity.binding.rcPdfList.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfFlipDetailActivity.class.getName(), reader.getComponent().getClassName());
        // The path must equal the saved copy's path, and the name must be given without the ".pdf"
        // ending.
        assertEquals(saved.getPath(), reader.getStringExtra("pdf_path"));
        assertEquals("测试文档1", reader.getStringExtra("pdf_name"));
    }
}
