/*
 * Starts the straightening screen on a photo written to the cache and confirms. Confirming writes
 * the framed page next to the photo and starts the framing screen with three extras: no question
 * data, the photo as origin_path and the new file as frame_path. The screen then finishes.
 */
package com.jalsafen.studentapp.ui.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** Straightening a photographed page: the framed page is saved and, from the camera, handed with the photo to the question framing screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMGSmartCropActivityTest extends ScreenTest {

    /**
     * Opens the screen with only a picture path, as the camera flow does.
     */
    private static IMGSmartCropActivity start(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGSmartCropActivity.class);
        intent.putExtra("path", path);
        return Robolectric.buildActivity(IMGSmartCropActivity.class, intent).setup().get();
    }

    @Test
    public void theFramedPageGoesOnToFramingQuestions() throws Exception {
        logIn();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        // A plain 400 by 600 white page; the crop's contents are not checked, only that a file was
        // written.
        Bitmap picture = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IMGSmartCropActivity activity = start(photo.getPath());

        // Confirming the crop both saves the framed page and starts the next screen.
        activity.binding.tvSure.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IMGDotsActivity.class.getName(), next.getComponent().getClassName());
        // The default true makes a missing extra fail; it must be present and false.
        assertFalse(next.getBooleanExtra("is_have_question_data", true));
        // The untouched photo is passed on as the original.
        assertEquals(photo.getPath(), next.getStringExtra("origin_path"));
        File frame = new File(next.getStringExtra("frame_path"));
        // The framed file's name ends in _frame.png and it is non-empty, which shows it was
        // actually written.
        assertTrue(frame.getPath(), frame.getName().endsWith("_frame.png") && frame.length() > 0);
        assertTrue(activity.isFinishing());
    }
}
