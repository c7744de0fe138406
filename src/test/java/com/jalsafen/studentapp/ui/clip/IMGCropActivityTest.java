/*
 * Writes a plain white PNG to the cache and starts the portrait crop screen on it with orientation
 * 0. Two things run side by side: the photo's upload followed by the position request, and the
 * crop handed back by submit. The first test rebuilds the object key from the activity's
 * timestamp, then compares the stored bytes and the posted camerapicurl. The other tests draw a
 * frame so the crop view has a size, optionally zoom with a synthetic pinch built by twoFingers,
 * and measure the returned bitmap.
 */
package com.jalsafen.studentapp.ui.clip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import app.upload.OssConfig;

/** The portrait crop screen uploads the photo to OSS (AI crop on) and asks for the crop position of its address; 提交 hands the cropped picture back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMGCropActivityTest extends ScreenTest {

    /**
     * Path of the position request that follows a successful upload.
     */
    private static final String POSITION = "/ct/getonectposition";

    @Test
    public void uploadsThePhotoAndAsksForTheCropOfItsAddress() throws Exception {
        logIn();
        useOssStandIn();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png");
        Bitmap picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As the camera screens start it for an upright photo.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGCropActivity.class);
        intent.putExtra("CAMERA_PIC_PATH", photo.getPath());
        intent.putExtra("OldOriental", 0);
        IMGCropActivity activity = Robolectric.buildActivity(IMGCropActivity.class, intent).setup().get();
        // The screen asks a second after the upload succeeded.
        waitFor("the position request", () -> {
            // Each poll moves the main looper's clock on by 200 ms, so the delayed request fires
            // without real waiting; the loop ends as soon as the server counts it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return server.requestCount(POSITION) > 0;
        });
        waitForRequest(POSITION);

        // The key is rebuilt from its prefix and the timestamp the activity chose, so the test
        // does not depend on the clock; the stored object must hold the photo's bytes unchanged.
        String key = "ctb/ct/vp_syscut_10001_" + activity.timestamp + ".jpg";
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.ossObject(OssConfig.staticBucket, key));
        String body = server.requests().stream().filter(r -> r.path.equals(POSITION)).findFirst().get().body;
        // The address posted is the file base URL followed by that same key.
        assertEquals(OssConfig.fileBaseUrl() + key, new JSONObject(body).getString("camerapicurl"));
    }

    @Test
    public void submitHandsTheCroppedPictureBack() throws Exception {
        logIn();
        useOssStandIn();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        // A 400 by 300 photo gives known numbers to check the returned crop against.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As the camera screen starts it after a shot, for a result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGCropActivity.class);
        intent.putExtra("CAMERA_PIC_PATH", photo.getPath());
        intent.putExtra("OldOriental", 0);
        IMGCropActivity activity = Robolectric.buildActivity(IMGCropActivity.class, intent).setup().get();
        // Runs pending main-thread work before the frame is drawn, so the crop view is laid out
        // with the photo.
        shadowOf(Looper.getMainLooper()).idle();
        // One frame of the screen, as the display draws it (the host draws no frames itself).
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));

        // Submit finishes at once with code 5001 and the path of the saved crop.
        activity.binding.ivSubmit.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(5001, shadowOf(activity).getResultCode());
        Bitmap cropped = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("CAMERA_PIC_PATH"));
        // The clip starts on the whole photo.
        assertEquals(400, cropped.getWidth(), 2);
        assertEquals(300, cropped.getHeight(), 2);
        // The photo's upload went on meanwhile: it ends in the position request, as in the test above.
        waitFor("the position request", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return server.requestCount(POSITION) > 0;
        });
        waitForRequest(POSITION);
    }

    @Test
    public void aPhotoZoomedInIsCroppedInItsOwnPixels() throws Exception {
        logIn();
        useOssStandIn();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "small.png");
        Bitmap picture = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGCropActivity.class);
        intent.putExtra("CAMERA_PIC_PATH", photo.getPath());
        intent.putExtra("OldOriental", 0);
        IMGCropActivity activity = Robolectric.buildActivity(IMGCropActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        screen.draw(frame);
        // The photo is shown at its size with the clip on it; two fingers spread from 20 to 40 px
        // apart over its middle zoom it to twice that.
        View crop = activity.binding.cropView;
        // Centre of the crop view, which lies over the middle of the photo.
        float x = crop.getWidth() / 2f, y = crop.getHeight() / 2f;
        // The first finger goes down 10 px left of centre, where the pinch's left pointer starts.
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x - 10, y, 0));
        // The second finger joins with pointer index 1 packed into the action bits; the pair
        // starts 20 px apart.
        crop.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, 10));
        // The move spreads them to 40 px apart, doubling the span; the two up events then lift
        // both fingers.
        crop.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, x, y, 20));
        crop.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, 20));
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x - 20, y, 0));
        // Draws again after the pinch, as after start-up, before submit reads the clip.
        screen.draw(frame);

        activity.binding.ivSubmit.performClick();
        Bitmap cropped = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("CAMERA_PIC_PATH"));
        // The clip kept its place on screen, so it now holds the middle half of the photo.
        assertEquals(50, cropped.getWidth(), 2);
        assertEquals(40, cropped.getHeight(), 2);
        // Waits for the position request so that the upload started at launch completes within
        // this test.
        waitFor("the position request", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return server.requestCount(POSITION) > 0;
        });
    }

    /**
     * Builds a two-finger event with pointer ids 0 and 1 placed half to each side of (x, y) on one
     * row; the trailing arguments set meta state, buttons, device, edges, source and flags to
     * zero, with a precision of 1.
     */
    private static MotionEvent twoFingers(int action, float x, float y, float half) {
        MotionEvent.PointerProperties first = new MotionEvent.PointerProperties(), second = new MotionEvent.PointerProperties();
        // The first pointer keeps the default id 0; only the second needs setting.
        second.id = 1;
        MotionEvent.PointerCoords left = new MotionEvent.PointerCoords(), right = new MotionEvent.PointerCoords();
        left.x = x - half;
        left.y = right.y = y;
        right.x = x + half;
        return MotionEvent.obtain(0, 0, action, 2, new MotionEvent.PointerProperties[] {first, second},
                new MotionEvent.PointerCoords[] {left, right}, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
