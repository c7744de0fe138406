/*
 * Runs the notebook camera in two launch modes, chosen by which boolean extra is set. In the
 * new-paper mode, cropped pages pile up until the page list is tapped. In the add-page mode, the
 * single crop result goes straight back to the caller. Photos are fed in through openPicture
 * rather than the shutter. cropPage answers the page-crop screen the camera started, so each
 * openPicture call is followed by one cropPage before the next.
 */
package com.jalsafen.studentapp.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.note.NotePaperCropActivity;
import com.jalsafen.studentapp.ui.note.NotePaperDetailActivity;
import com.jalsafen.studentapp.widget.camrea.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** The notebook camera's paper tab: pages go through the page crop and end in a new paper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyCameraActivity2Test extends ScreenTest {

    /**
     * The extra named here is set to true; istakepaper and isaddpaper are the two these tests
     * pass.
     */
    private static MyCameraActivity2 open(String extra) {
        // BaseApp does this at start-up; the camera helpers read it.
        Utils.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCameraActivity2.class).putExtra(extra, true);
        return Robolectric.buildActivity(MyCameraActivity2.class, intent).setup().get();
    }

    /** Answers the page crop that the camera started last. */
    private static void cropPage(MyCameraActivity2 camera, String photo, String page) {
        // Takes the next started activity, checks that it is the page crop for the given photo and
        // is marked as coming from the camera, then answers RESULT_OK with both the photo path and
        // the cropped page path.
        ShadowActivity shadow = shadowOf(camera);
        Intent crop = shadow.getNextStartedActivity();
        assertEquals(NotePaperCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo, crop.getStringExtra("path"));
        assertTrue(crop.getBooleanExtra("isfromcamera", false));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("camerapath", photo).putExtra("framepath", page));
    }

    @Test
    public void takenPagesOpenTheNewPaper() {
        MyCameraActivity2 camera = open("istakepaper");
        assertEquals(MyCameraActivity2.MODE_PAPER, camera.mode);

        // Two photo-and-crop rounds make a paper of two pages, so the counter below reads 2.
        camera.openPicture("/photos/1.png");
        cropPage(camera, "/photos/1.png", "/pages/1.png");
        camera.openPicture("/photos/2.png");
        cropPage(camera, "/photos/2.png", "/pages/2.png");
        // The page list strip is visible once pages have come back from the crop.
        assertEquals(View.VISIBLE, camera.binding.llParentPaperList.getVisibility());
        assertEquals("2", camera.binding.tvPaperNum.getText().toString());

        // Tapping the list opens the paper detail with the originals and the crops as two lists in
        // the order taken, matched by index, and closes the camera.
        camera.binding.llParentPaperList.performClick();
        Intent paper = shadowOf(camera).getNextStartedActivity();
        assertEquals(NotePaperDetailActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals(Arrays.asList("/photos/1.png", "/photos/2.png"), paper.getStringArrayListExtra("origin_path_list"));
        assertEquals(Arrays.asList("/pages/1.png", "/pages/2.png"), paper.getStringArrayListExtra("frame_path_list"));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void anAddedPageGoesBackToThePaper() {
        // In add mode the strip of taken pages stays hidden.
        MyCameraActivity2 camera = open("isaddpaper");
        assertEquals(View.GONE, camera.binding.llParentHorizontalScroll.getVisibility());

        camera.openPicture("/photos/3.png");
        cropPage(camera, "/photos/3.png", "/pages/3.png");

        // One crop is enough here: the camera sets RESULT_OK with the photo as originpath and the
        // page as croppath, then finishes.
        ShadowActivity shadow = shadowOf(camera);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("/photos/3.png", shadow.getResultIntent().getStringExtra("originpath"));
        assertEquals("/pages/3.png", shadow.getResultIntent().getStringExtra("croppath"));
        assertTrue(camera.isFinishing());
    }
}
