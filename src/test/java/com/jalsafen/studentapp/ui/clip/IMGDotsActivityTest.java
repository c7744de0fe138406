/*
 * Drives the question-framing screen for a new photo and checks both uploads through the test
 * server. The framed page lands in the static bucket under a dated key, and its address is sent in
 * the page-scan request. The original page then lands under a sibling key, and its address is
 * stored on the activity. Both keys are rebuilt from the activity's uploadTimestamp, so the test
 * reads that field after setup instead of fixing a time.
 */
package com.jalsafen.studentapp.ui.clip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.upload.OssConfig;

/** Framing questions on a fresh page: the corrected page goes to OSS and its address to the page scan; then the original page is uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMGDotsActivityTest extends ScreenTest {

    private static final String SCAN = "/ctbatch/getpagescaninfo";

    @Test
    public void uploadsTheCorrectedPageForTheScanThenTheOriginal() throws Exception {
        logIn();
        useOssStandIn();
        // An empty position list answers the scan request so no frames come back; the test only
        // needs the request's body.
        server.setBaseBean(SCAN, 10000, "success", "{\"positionlist\":[]}");
        // The two pages get different colours so their PNG bytes differ, and a swapped upload
        // fails the byte comparisons below.
        File frame = page("frame.png", Color.WHITE);
        File origin = page("origin.png", Color.GRAY);
        // As the smart-crop screen starts it after a new photo.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGDotsActivity.class);
        intent.putExtra("is_have_question_data", false);
        intent.putExtra("frame_path", frame.getPath());
        intent.putExtra("origin_path", origin.getPath());
        IMGDotsActivity activity = Robolectric.buildActivity(IMGDotsActivity.class, intent).setup().get();
        waitForRequest(SCAN);

        // uploadTimestamp is in seconds, so it is multiplied by 1000 for Date; the folder is the
        // year, then month and day, formatted in the default locale and time zone.
        String folder = "batchct/ct/" + new SimpleDateFormat("yyyy/MMdd", Locale.getDefault())
                .format(new Date(activity.uploadTimestamp * 1000)) + "/";
        String frameKey = folder + "framepage_10001_" + activity.uploadTimestamp + ".jpg";
        assertArrayEquals(Files.readAllBytes(frame.toPath()), server.ossObject(OssConfig.staticBucket, frameKey));
        // The first request to the scan path is picked out; its JSON body must carry the file base
        // address joined with the frame key.
        String body = server.requests().stream().filter(r -> r.path.equals(SCAN)).findFirst().get().body;
        assertEquals(OssConfig.fileBaseUrl() + frameKey, new JSONObject(body).getString("framepagepicurl"));

        String originKey = folder + "origpage_10001_" + activity.uploadTimestamp + ".jpg";
        // The original page's address is polled for, as it may be set only after the scan request
        // has gone out.
        waitFor("the original page's address", () -> !activity.originUrl.isEmpty());
        assertArrayEquals(Files.readAllBytes(origin.toPath()), server.ossObject(OssConfig.staticBucket, originKey));
        assertEquals(OssConfig.fileBaseUrl() + originKey, activity.originUrl);
    }

    /**
     * Writes a 60 by 80 bitmap of one colour into the app cache as PNG and returns the file; PNG
     * is lossless, so the quality value has no effect.
     */
    private static File page(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
