/*
 * Tests DictationScanTextActivity, started the way the crop screen starts it, with a picture path
 * and a crop type. The picture is uploaded to OSS, the OCR request carries its address and the
 * type, and the recognized text comes back as the activity's result. `start` writes the given
 * bytes to a cache file, routes OSS to the server used here and waits for the OCR request. The
 * uploader is a single shared instance, so its cached client is cleared around every test.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.upload.OssConfig;
import app.upload.OssUploader;

/** Scanning text: the cropped picture is uploaded to OSS, its address is sent for OCR with the crop's type, and the text comes back as the result; a failed OCR keeps the screen open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictationScanTextActivityTest extends ScreenTest {

    private static final String OCR = "/txv2/getocrtext";

    /** The uploader is one for the whole app: let it make its OSS client for this test's stand-in. */
    @Before
    @After
    public void dropUploaderClient() throws Exception {
        // Reflection reaches the private ossClient field. Because the method runs both @Before and
        // @After, a client built in one test never carries over into the next test or into another
        // class.
        Field field = OssUploader.class.getDeclaredField("ossClient");
        field.setAccessible(true);
        field.set(OssUploader.getInstance(), null);
    }

    private DictationScanTextActivity start(byte[] picture) throws Exception {
        logIn();
        useOssStandIn();
        // The bytes written here are what the test later compares with the stored upload.
        File crop = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tt0006.png");
        Files.write(crop.toPath(), picture);
        // As the OCR crop screen starts it: the cropped file and the crop's type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictationScanTextActivity.class);
        intent.putExtra("path", crop.getPath());
        // The type extra is sent on as ocrtype in the OCR request.
        intent.putExtra("type", "text");
        DictationScanTextActivity activity = Robolectric.buildActivity(DictationScanTextActivity.class, intent).setup().get();
        // The title reads 扫描中 while the upload and OCR are under way.
        assertEquals("扫描中", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(OCR);
        return activity;
    }

    @Test
    public void theUploadedPicturesTextIsReturned() throws Exception {
        server.setBaseBean(OCR, 10000, "success", "{\"ocrresult\":\"床前明月光\"}");
        byte[] picture = "png bytes of the crop".getBytes(StandardCharsets.UTF_8);
        DictationScanTextActivity activity = start(picture);

        JSONObject sent = new JSONObject(server.requests().stream().filter(r -> r.path.equals(OCR)).findFirst().get().body);
        assertEquals("text", sent.getString("ocrtype"));
        String url = sent.getString("ocrpicurl");
        // The address is the file base URL followed by an object key under picocr/image/.
        assertTrue(url, url.startsWith(OssConfig.fileBaseUrl() + "picocr/image/"));
        // Removing the base URL leaves the object key; the bytes stored under it in the static
        // bucket must equal the file that was written.
        assertArrayEquals(picture, server.ossObject(OssConfig.staticBucket, url.substring(OssConfig.fileBaseUrl().length())));

        waitFor("the result", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The OCR text from the reply comes back under the result extra.
        assertEquals("床前明月光", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void aFailedScanIsToldAndTheScreenStays() throws Exception {
        // A different code, the message 识别失败 and null data; the message is expected to appear as a
        // toast.
        server.setBaseBean(OCR, 10001, "识别失败", "null");
        DictationScanTextActivity activity = start("png".getBytes(StandardCharsets.UTF_8));
        waitFor("the toast", () -> "识别失败".equals(lastToast()));
        // On failure no result is set and the screen stays open for another try.
        assertFalse(activity.isFinishing());
    }
}
