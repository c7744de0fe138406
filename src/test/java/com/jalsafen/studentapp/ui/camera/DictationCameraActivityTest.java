package com.jalsafen.studentapp.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.clip.IMGCropOcrActivity;
import com.jalsafen.studentapp.widget.camrea.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The text-scan camera: a shot is saved and cropped with the caller's type, and the crop's text (or, for a picture wanted as such, its path) goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictationCameraActivityTest extends ScreenTest {

    private static DictationCameraActivity open(String type) {
        logIn();
        // BaseApp does this at start-up; the camera helpers read it.
        Utils.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictationCameraActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(DictationCameraActivity.class, intent).setup().get();
    }

    /** Takes a shot and returns the crop screen it starts. */
    private static ShadowActivity.IntentForResult shoot(DictationCameraActivity activity) {
        activity.findViewById(R.id.btn_camera_shutter).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IMGCropOcrActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(8001, crop.requestCode);
        return crop;
    }

    @Test
    public void aShotIsCroppedWithTheCallersTypeAndItsTextGoesBack() {
        // As the scan-result chat screen starts it to add an article.
        DictationCameraActivity activity = open("article");
        ShadowActivity.IntentForResult crop = shoot(activity);
        assertEquals("article", crop.intent.getStringExtra("type"));
        File shot = new File(crop.intent.getStringExtra("path"));
        assertTrue(shot.isFile());
        assertTrue(BitmapFactory.decodeFile(shot.getPath()).getWidth() > 0);

        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("result", "Once upon a time"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Once upon a time", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPictureWantedAsSuchGoesBackAsItsPath() {
        // As the word OCR screen starts it for a picture.
        DictationCameraActivity activity = open("targetImg");
        ShadowActivity.IntentForResult crop = shoot(activity);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("path", "/cache/tt0006.png"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/cache/tt0006.png", shadowOf(activity).getResultIntent().getStringExtra("path"));
        assertTrue(activity.isFinishing());
    }
}
