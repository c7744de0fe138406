/*
 * Opens the paper crop screen with a white 400x600 PNG and the camera flag set. It then presses
 * "done" without moving the frame. The result must be RESULT_OK, with the photo's own path under
 * camerapath. It must also hold a separate, non-empty cropped file under framepath.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** Cropping a photographed test paper from the camera: "done" saves the framed part and hands both the photo and the crop back to the camera. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotePaperCropActivityTest extends ScreenTest {

    @Test
    public void fromTheCameraTheCropAndThePhotoGoBack() throws Exception {
        logIn();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "paper.png");
        // 400x600 PNG, so the crop has a real picture to decode.
        Bitmap picture = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePaperCropActivity.class);
        intent.putExtra("path", photo.getPath());
        // The camera flag chooses the result carrying both camerapath and framepath.
        intent.putExtra("isfromcamera", true);
        NotePaperCropActivity activity = Robolectric.buildActivity(NotePaperCropActivity.class, intent).setup().get();

        activity.binding.tvSure.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(photo.getPath(), result.getStringExtra("camerapath"));
        File frame = new File(result.getStringExtra("framepath"));
        // The path as message shows which file failed. The crop must be a new file, not the photo
        // rewritten.
        assertTrue(frame.getPath(), frame.length() > 0 && !frame.equals(photo));
    }
}
