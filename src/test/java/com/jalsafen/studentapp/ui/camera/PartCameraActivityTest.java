/*
 * Starts the AI homework camera with istakepaper set and checks two paths. In the first, the cover
 * list fetched from COVERS fills the supported-book list, and the history entry opens the history
 * list. In the second, a photo result arriving on request 5000 is sent to the eraser on 6001, and
 * the eraser's output becomes the camera's own result. That test calls onActivityResult directly
 * instead of going through the shutter and crop screens.
 */
package com.jalsafen.studentapp.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.note.NoteEraserActivity;
import com.jalsafen.studentapp.ui.smart.AiJtHistoryListActivity;
import com.jalsafen.studentapp.widget.camrea.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The AI homework camera (from the AI homework screen): it shows the supported books from the server, opens the history, and a cropped photo goes through the eraser and back to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PartCameraActivityTest extends ScreenTest {

    /**
     * Path of the cover-list request; its stub is set before open so the screen's first fetch gets
     * the three entries.
     */
    private static final String COVERS = "/aijt/getAllBookCoverList";

    /**
     * Builds and resumes a fresh screen with istakepaper set for each test.
     */
    private static PartCameraActivity open() {
        logIn();
        // BaseApp does this at start-up; the camera helpers read it.
        Utils.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartCameraActivity.class).putExtra("istakepaper", true);
        return Robolectric.buildActivity(PartCameraActivity.class, intent).setup().get();
    }

    @Test
    public void theSupportedBooksAreShownAndTheHistoryOpens() throws Exception {
        server.setBaseBean(COVERS, 10000, "success",
                "{\"bookcoverlist\":[\"https://img.example/1.png\",\"https://img.example/2.png\",\"https://img.example/3.png\"]}");
        PartCameraActivity activity = open();
        // The covers arrive asynchronously, so the adapter count is polled until it matches the
        // three stubbed entries.
        waitFor("the book covers", () -> activity.binding.rcSupportBook.getAdapter().getItemCount() == 3);

        activity.binding.llJtHistory.performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiJtHistoryListActivity.class.getName(), history.getComponent().getClassName());
    }

    @Test
    public void aCroppedPhotoGoesThroughTheEraserBackToTheCaller() {
        PartCameraActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);
        // Plays the crop screen's answer: request 5000 with result code 5001, carrying the photo
        // path and its orientation under OLD_ORIENTAL.
        activity.onActivityResult(5000, 5001, new Intent().putExtra("CAMERA_PIC_PATH", "/photos/q1.jpg").putExtra("OLD_ORIENTAL", 90));
        ShadowActivity.IntentForResult eraser = shadow.getNextStartedActivityForResult();
        assertEquals(NoteEraserActivity.class.getName(), eraser.intent.getComponent().getClassName());
        assertEquals(6001, eraser.requestCode);
        assertEquals("/photos/q1.jpg", eraser.intent.getStringExtra("CAMERA_PIC_PATH"));
        // The orientation reaches the eraser under another key, OldOriental; 90 differs from the
        // default 0 read here, so a dropped value would fail.
        assertEquals(90, eraser.intent.getIntExtra("OldOriental", 0));

        Intent erased = new Intent().putExtra("CAMERA_PIC_PATH", "/photos/q1-erased.jpg");
        // The eraser also answers with 5001; the camera then passes the erased path on with result
        // code 3001 and closes.
        shadow.receiveResult(eraser.intent, 5001, erased);
        assertEquals(3001, shadow.getResultCode());
        assertEquals("/photos/q1-erased.jpg", shadow.getResultIntent().getStringExtra("CAMERA_PIC_PATH"));
        assertTrue(activity.isFinishing());
    }
}
