/*
 * Opens the paper eraser with a white 100x200 PNG. It checks that the drawing container is the
 * picture scaled to fit the parent with a fifth of each side kept free, and that "done" returns a
 * new, non-empty file under changepath.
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
import android.os.Looper;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** Erasing on a test paper's picture: the picture is fitted into the screen with a fifth left free, and "done" hands back a new file of what is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotePaperEraserActivityTest extends ScreenTest {

    @Test
    public void thePictureFitsTheScreenAndDoneReturnsTheErasedCopy() throws Exception {
        logIn();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "paper.png");
        // Height twice the width, so the fit can be limited by either side.
        Bitmap picture = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePaperEraserActivity.class);
        intent.putExtra("path", photo.getPath());
        NotePaperEraserActivity activity = Robolectric.buildActivity(NotePaperEraserActivity.class, intent).setup().get();
        // Runs the main looper so the sizing posted after layout has taken place.
        shadowOf(Looper.getMainLooper()).idle();

        int parentWidth = activity.binding.llParentContent.getWidth();
        int parentHeight = activity.binding.llParentContent.getHeight();
        // parentWidth / 5 is integer division. For a 720x1000 parent, (720-144)/100 = 5.76 and
        // (1000-200)/200 = 4.0. The smaller, 4.0, gives a 400x800 container.
        float scale = Math.min((parentWidth - parentWidth / 5) / 100f, (parentHeight - parentHeight / 5) / 200f);
        assertTrue(scale > 0);
        // Sizes are compared after truncating to int.
        assertEquals((int) (200 * scale), activity.binding.containerSimpleDoodle.getHeight());
        assertEquals((int) (100 * scale), activity.binding.containerSimpleDoodle.getWidth());

        activity.binding.tvSure.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // changepath must name a file that is not empty and not the input photo.
        File erased = new File(shadowOf(activity).getResultIntent().getStringExtra("changepath"));
        assertTrue(erased.getPath(), erased.length() > 0 && !erased.equals(photo));
    }
}
