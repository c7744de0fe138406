/*
 * Starts the OCR crop screen on a white 400 by 300 PNG with type article, draws one frame so the
 * crop view has a size, and presses submit. The scan screen it starts for a result must get the
 * same type and a non-empty saved crop. The test then answers the scan screen by hand, so its text
 * can be followed back out through the crop screen's own result.
 */
package com.jalsafen.studentapp.ui.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.dictation.DictationScanTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** Cropping a photo for text scanning: the crop is saved and handed to the scan screen with the photo's kind, and the scanned text is passed back to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMGCropOcrActivityTest extends ScreenTest {

    @Test
    public void theCropGoesToTheScanScreenAndItsTextComesBack() throws Exception {
        logIn();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGCropOcrActivity.class);
        // The photo goes in under path, not CAMERA_PIC_PATH as on the other crop screens.
        intent.putExtra("path", photo.getPath());
        intent.putExtra("type", "article");
        // setup runs the whole start-up before the frame below is drawn.
        IMGCropOcrActivity activity = Robolectric.buildActivity(IMGCropOcrActivity.class, intent).setup().get();
        // One frame of the screen, as the display draws it (the host draws no frames itself).
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));

        // Here submit opens the scan screen for a result instead of finishing.
        activity.binding.ivSubmit.performClick();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DictationScanTextActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals("article", scan.intent.getStringExtra("type"));
        File cropped = new File(scan.intent.getStringExtra("path"));
        // A non-zero length shows the crop was written before the scan screen started; the path
        // doubles as the failure message.
        assertTrue(cropped.getPath(), cropped.length() > 0);

        // The scan's text comes back under result; the crop screen passes it on unchanged with
        // RESULT_OK and closes.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "春天来了"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("春天来了", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }
}
