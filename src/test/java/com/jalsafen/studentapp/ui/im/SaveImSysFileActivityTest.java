/*
 * Starts the file-save screen with a file name holding two parent-directory steps. After tapping
 * download, it checks that nothing was saved: the button keeps its idle label and stays enabled,
 * the open button stays hidden and no local path is recorded.
 */
package com.jalsafen.studentapp.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A chat file's save screen: it shows the file and offers download; a file name that climbs out of the download folder is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaveImSysFileActivityTest extends ScreenTest {

    @Test
    public void aFileNameLeavingTheDownloadFolderIsNotDownloaded() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveImSysFileActivity.class);
        // FileName is shown as given, but taken as a path it resolves above the download folder.
        // FileObject is the remote key of the file.
        intent.putExtra("FileName", "../../evil.pdf");
        intent.putExtra("FileObject", "im/files/evil.pdf");
        intent.putExtra("FileType", "pdf");
        SaveImSysFileActivity activity = Robolectric.buildActivity(SaveImSysFileActivity.class, intent).setup().get();
        // The name is displayed unchanged; the refusal only shows once download is tapped.
        assertEquals("../../evil.pdf", activity.binding.tvFileName.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.tvDownload.getVisibility());
        assertEquals(View.GONE, activity.binding.tvOpenFile.getVisibility());

        activity.binding.tvDownload.performClick();
        // Idling the main looper runs whatever the click posted, so the assertions see the state
        // after the attempt has settled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载", activity.binding.tvDownload.getText().toString());
        assertTrue(activity.binding.tvDownload.isEnabled());
        assertEquals(View.GONE, activity.binding.tvOpenFile.getVisibility());
        // The test takes an empty localFilePath as proof that no file was written.
        assertEquals("", activity.localFilePath);
    }
}
