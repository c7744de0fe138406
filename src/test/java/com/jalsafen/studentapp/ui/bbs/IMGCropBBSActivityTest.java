/*
 * Exercises the picture crop screen used before a forum post. The first test writes a 400 by 300
 * white PNG to the cache dir and opens the screen with its path. It then lays out and draws the
 * crop view and submits. The screen must finish with RESULT_OK and the path of a new, non-empty
 * file. The second test opens the screen with no path and expects an error toast and the screen
 * finishing.
 */
package com.jalsafen.studentapp.ui.bbs;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** Cropping a picture for a forum post (from the publish screen): the crop is saved as a new file and its path handed back; without a picture path the screen says so and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMGCropBBSActivityTest extends ScreenTest {

    @Test
    public void theCropIsSavedAndItsPathHandedBack() throws Exception {
        logIn();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "post.png");
        // A plain white bitmap saved as PNG gives the screen a real file to load.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGCropBBSActivity.class);
        // The crop screen reads the picture's location from the "path" extra.
        intent.putExtra("path", photo.getPath());
        IMGCropBBSActivity activity = Robolectric.buildActivity(IMGCropBBSActivity.class, intent).setup().get();
        View crop = activity.binding.cropView;
        // The crop view is measured exactly to 400 by 500, laid out and drawn onto a scratch
        // bitmap, so it has a size and a drawn state before submit.
        crop.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        crop.layout(0, 0, 400, 500);
        crop.draw(new Canvas(Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888)));

        // Finishing and the result are checked with no wait, so submit is expected to save and
        // finish synchronously.
        activity.binding.ivSubmit.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("path");
        // The returned path must end in ofbbs.png and differ from the source path, so the crop
        // goes to a new file.
        assertTrue(path, path.endsWith("ofbbs.png") && !path.equals(photo.getPath()));
        // A length above zero shows the crop was actually written.
        assertTrue(path, new File(path).length() > 0);
    }

    @Test
    public void withoutAPicturePathTheScreenSaysSoAndCloses() {
        logIn();
        IMGCropBBSActivity activity = Robolectric.buildActivity(IMGCropBBSActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IMGCropBBSActivity.class)).setup().get();
        // With no path extra, the toast is shown and the screen is already finishing right after
        // setup.
        assertEquals("图片选择路径错误", lastToast());
        assertTrue(activity.isFinishing());
    }
}
