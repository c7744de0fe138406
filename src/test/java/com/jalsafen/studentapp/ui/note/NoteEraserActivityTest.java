/*
 * Runs the eraser screen on a phone-sized screen against the test server. A white JPEG in the
 * cache dir is passed in as the cropped photo. The screen stores it in the static bucket under a
 * key built from the cut mode and its own timestamp, then posts that address to the scan endpoint.
 * The reply points at a second, smaller object, which the screen loads and shows. Committing hands
 * back the uploaded address and a local file.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import app.upload.OssConfig;
import app.util.FileUtils3;

/** The eraser uploads the photo to OSS, asks for the scan of its address, shows the scan it gets and hands back what it shows. */
@RunWith(RobolectricTestRunner.class)
// A phone's screen, as the README's start has it: the picture gets the room its controls leave.
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class NoteEraserActivityTest extends ScreenTest {

    /**
     * Path used both to stub the scan reply and to find the body the screen sent.
     */
    private static final String SCAN = "/ct/getscanpicurl";

    @Test
    public void uploadsThePhotoAndShowsTheScanOfItsAddress() throws Exception {
        logIn();
        useOssStandIn();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "eraser.jpg");
        // A 60x80 photo, so the upload can be compared byte for byte and told apart from the
        // 30-wide scan.
        Files.write(photo.toPath(), jpeg(60, 80));
        // The server's scan lies in OSS beside the photo.
        server.putOssObject(OssConfig.staticBucket, "scan/white.jpg", jpeg(30, 40));
        // The reply's whitecturl points at the 30x40 object, so a shown width of 30 proves the
        // scan was loaded rather than the photo.
        server.setBaseBean(SCAN, 10000, "success", "{\"whitecturl\":\"" + OssConfig.fileBaseUrl() + "scan/white.jpg\"}");
        // As the camera screens start it after the crop: the cropped photo and the device angle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteEraserActivity.class);
        intent.putExtra("CAMERA_PIC_PATH", photo.getPath());
        intent.putExtra("OldOriental", 0);
        NoteEraserActivity activity = Robolectric.buildActivity(NoteEraserActivity.class, intent).setup().get();
        // The scan request comes only after the upload, so the object checks below see the stored
        // photo.
        waitForRequest(SCAN);

        // The key is read after setup because it uses activity.timestamp; the prefix follows
        // FileUtils3.isSystemCut(). For example, with a system cut and timestamp 1700 it ends
        // "vp_syscut_10001_1700.jpg".
        String key = "meihaostatic/ctb/ct/vp_" + (FileUtils3.isSystemCut() ? "syscut_" : "handcut_")
                + "10001_" + activity.timestamp + ".jpg";
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.ossObject(OssConfig.staticBucket, key));
        String body = server.requests().stream().filter(r -> r.path.equals(SCAN)).findFirst().get().body;
        // The posted nocutctpicurl must be the base URL plus that same key.
        assertEquals(OssConfig.fileBaseUrl() + key, new JSONObject(body).getString("nocutctpicurl"));

        // The scan is loaded asynchronously; whiteBord turning non-null marks its arrival.
        waitFor("the scan shown", () -> activity.whiteBord != null);
        assertEquals(30, activity.whiteBord.getWidth());
        assertEquals(View.VISIBLE, activity.binding.llSwitch.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.tvScan.getVisibility());

        // Commit hands back the uploaded address, not a local path, plus a local file that is not
        // empty.
        activity.binding.ivCommit.performClick();
        assertEquals(5001, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        Intent result = org.robolectric.Shadows.shadowOf(activity).getResultIntent();
        assertEquals(OssConfig.fileBaseUrl() + key, result.getStringExtra("PIC_ORIGIN_NET_URL"));
        assertTrue(new File(result.getStringExtra("CAMERA_PIC_PATH")).length() > 0);
    }

    /**
     * Builds an all-white ARGB picture of the given size and encodes it as JPEG at quality 90; the
     * tests use it for real image bytes of a known size.
     */
    private static byte[] jpeg(int width, int height) {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
