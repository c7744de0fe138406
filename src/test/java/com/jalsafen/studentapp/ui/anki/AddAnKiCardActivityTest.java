/*
 * Checks importing a card package. The screen first shows only the select-file area, and a click
 * starts FilePickerActivity for a result. The result is simulated by putting one file into the
 * shared FilePickerConfig selection and delivering RESULT_OK. The screen then swaps to the form,
 * showing the file name and filling the name field with it minus the extension. clearPicks empties
 * the shared selection after each test so picks do not leak into other tests.
 */
package com.jalsafen.studentapp.ui.anki;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.filepicker.FilePickerActivity;
import com.jalsafen.studentapp.filepicker.model.FileEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import filepicker.FilePickerConfig;

/** Importing cards: the picker is opened, and a picked package fills the form with its name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddAnKiCardActivityTest extends ScreenTest {

    @After
    public void clearPicks() {
        FilePickerConfig.getInstance().selectedFiles.clear();
    }

    @Test
    public void aPickedPackageFillsTheFormWithItsName() throws Exception {
        logIn();
        AddAnKiCardActivity activity = Robolectric.buildActivity(AddAnKiCardActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.llParentSelectFile.getVisibility());
        assertEquals(View.GONE, activity.binding.llParentFileForm.getVisibility());

        activity.binding.llParentSelectFile.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FilePickerActivity.class.getName(), picker.intent.getComponent().getClassName());

        // The file is never created on disk; the test relies only on its path and name.
        File file = new File("/sdcard/Download/英语单词.apkg");
        // Cleared first so that exactly this one file is selected.
        FilePickerConfig.getInstance().selectedFiles.clear();
        FilePickerConfig.getInstance().selectedFiles.add(new FileEntity(file.getPath(), file, true));
        // The picked file travels through FilePickerConfig, not through the result intent, which
        // is empty.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());

        assertEquals(View.GONE, activity.binding.llParentSelectFile.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.llParentFileForm.getVisibility());
        assertEquals("英语单词.apkg", activity.binding.tvFileName.getText().toString());
        // The name field gets the file name with .apkg removed.
        assertEquals("英语单词", activity.binding.etName.getText().toString());
    }
}
