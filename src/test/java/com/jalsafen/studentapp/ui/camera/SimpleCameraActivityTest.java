/*
 * Walks the simple camera's album button through three chained screens, answering each started
 * activity by hand: the system picker, the crop screen and the eraser. Each step checks the intent
 * that the camera started from the previous answer, so the receiveResult calls must come in this
 * order. The final assertions cover the result code and the path the camera leaves for its caller.
 */
package com.jalsafen.studentapp.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.clip.IMGCropActivity;
import com.jalsafen.studentapp.ui.note.NoteEraserActivity;
import com.jalsafen.studentapp.widget.camrea.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The simple camera's album path: a picked picture is cropped, then erased, and handed back to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleCameraActivityTest extends ScreenTest {

    @Test
    public void aPickedPictureIsCroppedErasedAndHandedBack() throws Exception {
        // BaseApp does this at start-up; the camera helpers read it.
        Utils.init(RuntimeEnvironment.getApplication());
        // Started with no extras, unlike the other cameras here.
        SimpleCameraActivity camera = Robolectric.buildActivity(SimpleCameraActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(camera);

        camera.binding.btnAlbum.performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // A generic pick intent; it is answered with a file URI, and the crop below expects the
        // plain path /photos/q1.png taken from it.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///photos/q1.png")));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(IMGCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals("/photos/q1.png", crop.intent.getStringExtra("CAMERA_PIC_PATH"));
        // The crop screen answers with 5001 in these tests, and the camera reacts by opening the
        // eraser on the cropped path.
        shadow.receiveResult(crop.intent, 5001, new Intent().putExtra("CAMERA_PIC_PATH", "/crops/q1.png"));

        ShadowActivity.IntentForResult eraser = shadow.getNextStartedActivityForResult();
        assertEquals(NoteEraserActivity.class.getName(), eraser.intent.getComponent().getClassName());
        assertEquals("/crops/q1.png", eraser.intent.getStringExtra("CAMERA_PIC_PATH"));
        Intent erased = new Intent().putExtra("CAMERA_PIC_PATH", "/erased/q1.png");
        // The eraser's answer ends the chain: the erased path, not the crop or the original, goes
        // back under code 3001.
        shadow.receiveResult(eraser.intent, 5001, erased);

        assertTrue(camera.isFinishing());
        assertEquals(3001, shadow.getResultCode());
        assertEquals("/erased/q1.png", shadow.getResultIntent().getStringExtra("CAMERA_PIC_PATH"));
    }
}
