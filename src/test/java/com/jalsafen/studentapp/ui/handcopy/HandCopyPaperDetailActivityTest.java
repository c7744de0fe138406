/*
 * Checks the newspaper detail screen. Three extras name the category, album and newspaper, and the
 * newspaper name becomes the title. All three must appear together in the body of the detail
 * request. The answer lists two files, and the test waits for the file list's adapter to hold
 * both.
 */
package com.jalsafen.studentapp.ui.handcopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** A newspaper's page asks for its files by category, album and name, and lists them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandCopyPaperDetailActivityTest extends ScreenTest {

    private static final String DETAIL = "/scb/getscbdetail";

    @Test
    public void theNewspapersFilesAreListed() throws Exception {
        logIn();
        // Two files, each with a name, a picture to show and a picture to download; only their
        // count is checked below.
        server.setBaseBean(DETAIL, StubServer.SUCCESS, "success", "{\"scbdetail\":["
                + "{\"filename\":\"线稿\",\"showpicurl\":\"s1.png\",\"downloadpicurl\":\"d1.png\"},"
                + "{\"filename\":\"彩色\",\"showpicurl\":\"s2.png\",\"downloadpicurl\":\"d2.png\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandCopyPaperDetailActivity.class);
        intent.putExtra("typename", "节日");
        intent.putExtra("zhuanjiname", "春节");
        intent.putExtra("scbname", "元宵节");
        HandCopyPaperDetailActivity activity = Robolectric.buildActivity(HandCopyPaperDetailActivity.class, intent).setup().get();
        assertEquals("元宵节", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(DETAIL);
        // One logged request must carry all three fields at once; a request with the right path
        // but missing any field does not count.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(DETAIL) && r.body.contains("\"typename\":\"节日\"")
                && r.body.contains("\"zhuanjiname\":\"春节\"") && r.body.contains("\"scbname\":\"元宵节\"")));
        RecyclerView files = activity.binding.rcHandCopyFile;
        // The count is read through the RecyclerView's adapter on each poll, and the wait ends
        // once both files are in it.
        waitFor("the files", () -> files.getAdapter().getItemCount() == 2);
    }
}
