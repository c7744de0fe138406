/*
 * Tests two parts of the landscape test screen separately. The first adds, then removes, a
 * Robolectric display flagged private and named like a recorder, advancing the main clock past a
 * second each time, and reads the toast after each step. The second grants the camera and waits
 * until the screen has created its ImageAnalysis. It then pulls the analyzer out by reflection,
 * feeds it a hand-built YUV_420_888 image, and checks the bytes that reach the frame listener.
 * field, frame and plane are the reflective and fake-image helpers those steps use.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.view.Display;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.time.Duration;

/**
 * The screen-recording check test screen: a private display named like a recorder appearing is told
 * as recording started, and its going away as recording stopped; a camera frame reaches the frame
 * listener as NV21.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestLandActivityTest extends ScreenTest {

    @Test
    public void aRecorderDisplayIsToldAsRecordingStartedAndStopped() {
        logIn();
        TestLandActivity activity = Robolectric.buildActivity(TestLandActivity.class).setup().get();
        // With no recorder-like display present, a second of idle time must produce no toast at
        // all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(null, lastToast());

        // The display is added with default settings. Its name and FLAG_PRIVATE are then set
        // through its shadow, before the clock moves on.
        int id = ShadowDisplayManager.addDisplay("");
        DisplayManager displays = (DisplayManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.DISPLAY_SERVICE);
        Display recorder = displays.getDisplay(id);
        shadowOf(recorder).setName("Screen Recorder");
        shadowOf(recorder).setFlags(Display.FLAG_PRIVATE);
        // Each step advances 1100 ms of main-looper time before reading the toast, so any work the
        // screen schedules within that span has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("检测到录屏开始", lastToast());

        ShadowDisplayManager.removeDisplay(id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("检测到录屏结束", lastToast());
    }

    @Test
    public void aCameraFrameReachesTheListenerAsNv21() throws Exception {
        logIn();
        // Granted before the activity is built, so the permission already holds at the screen's
        // first check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestLandActivity activity = Robolectric.buildActivity(TestLandActivity.class).setup().get();
        // The analysis use case is created after binding, not during setup, so the test waits
        // until the private imageAnalysis field is set.
        waitFor("the camera bound", () -> field(activity, "imageAnalysis") != null);
        // A one-element array lets the anonymous listener store what it receives into an
        // effectively final local.
        byte[][] got = new byte[1][];
        // With zero frames skipped, the very first analyzed frame is handed on.
        activity.setSkipFrames(0);
        activity.setFrameListener(new TestLandActivity.FrameListener() {
            @Override
            public void onFrame(byte[] nv21Data, int width, int height) {
                got[0] = nv21Data;
            }

            @Override
            public void onBitmap(Bitmap bitmap) {
            }
        });

        // A 4x2 frame as a phone's camera hands it: the U and V planes share one interleaved
        // buffer (pixel stride 2), U at its start and V one byte on.
        byte[] chroma = {10, 20, 11, 21};
        // The Y plane holds 8 bytes for 4x2. U starts at 10 and V at 20, each 3 bytes long and
        // read every second byte, so U yields 10, 11 and V yields 20, 21.
        Image frame = frame(4, 2, new byte[]{1, 2, 3, 4, 5, 6, 7, 8},
                ByteBuffer.wrap(chroma, 0, 3).slice(), ByteBuffer.wrap(chroma, 1, 3).slice());
        // Reads the analyzer from the field named "analyzer" inside the screen's ImageAnalysis, so
        // the test drives the exact analyzer the screen installed.
        ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) field(field(activity, "imageAnalysis"), "analyzer");
        analyzer.analyze(new ImageProxy() {
            @Override
            public Image getImage() {
                return frame;
            }

            @Override
            public void close() {
            }
        });
        // Idles the main looper so anything the analyzer posted there has run before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // NV21 keeps the 8 Y bytes as they are, then interleaves chroma V first: 20,10 for the
        // first pair, then 21,11.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 20, 10, 21, 11}, got[0]);
    }

    /**
     * Reads a field declared on the object's own class by name, private ones included;
     * getDeclaredField does not search superclasses. A missing field or failed access becomes an
     * AssertionError carrying the cause, so the test fails.
     */
    private static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Y has pixel stride 1 and row stride y.length / height, which is 8 / 2 = 4 here. U and V use
     * row stride width and pixel stride 2, matching the interleaved chroma buffer. The remaining
     * getters return zero.
     */
    private static Image frame(int width, int height, byte[] y, ByteBuffer u, ByteBuffer v) {
        Image.Plane[] planes = {plane(y.length / height, 1, ByteBuffer.wrap(y)), plane(width, 2, u), plane(width, 2, v)};
        return new Image() {
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Plane[] getPlanes() { return planes; }
            @Override public void close() { }
        };
    }

    /**
     * A plane that reports exactly the given strides and buffer.
     */
    private static Image.Plane plane(int rowStride, int pixelStride, ByteBuffer buffer) {
        return new Image.Plane() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return pixelStride; }
            @Override public ByteBuffer getBuffer() { return buffer; }
        };
    }
}
