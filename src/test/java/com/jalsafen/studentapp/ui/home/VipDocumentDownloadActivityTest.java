/*
 * Checks the download screen for a VIP document. Started with the document as an extra, it must
 * show its filename and size and keep its fileobject as fileUrl. It must show only the download
 * button, with the open button and the progress area gone.
 */
package com.jalsafen.studentapp.ui.home;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.jalsafen.studentapp.entity.VipDocumentEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Downloading a VIP document: the file's name and size shown, only the download button offered at first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipDocumentDownloadActivityTest extends ScreenTest {

    @Test
    public void showsTheFileAndOffersTheDownload() {
        logIn();
        // The fileobject, not the filename, is what fileUrl must hold; filetype is set but not
        // checked.
        VipDocumentEntity document = new Gson().fromJson("{\"filename\":\"单词表.xls\",\"filesize\":\"1.2M\","
                + "\"filetype\":\"xls\",\"fileobject\":\"vipdoc/words.xls\"}", VipDocumentEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipDocumentDownloadActivity.class);
        intent.putExtra("VipDocumentEntity", document);
        VipDocumentDownloadActivity activity = Robolectric.buildActivity(VipDocumentDownloadActivity.class, intent).setup().get();
        assertEquals("单词表.xls", activity.binding.tvFileName.getText().toString());
        assertEquals("1.2M", activity.binding.tvFileSize.getText().toString());
        assertEquals("vipdoc/words.xls", activity.fileUrl);
        // Before any download only the download button shows; the open button and the progress
        // area stay GONE, hidden without taking space.
        assertEquals(View.VISIBLE, activity.binding.tvDownload.getVisibility());
        assertEquals(View.GONE, activity.binding.tvOpenFile.getVisibility());
        assertEquals(View.GONE, activity.binding.rlDownloadProgress.getVisibility());
    }
}
