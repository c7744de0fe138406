/*
 * Drives the card editor the way the course player opens it, with a chapter's title, content id,
 * course id and play position in the intent. The first test writes a real JPEG and hands it back
 * as a gallery result. It then switches the layout to landscape and taps create. It checks the
 * save request's fields, that the bucket holds the object the returned URL names, and that the
 * screen closes with RESULT_OK. The second test taps create with no picture and expects a toast,
 * no request and an open screen. The hook runs around every test and clears the shared uploader's
 * client.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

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
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import app.upload.OssConfig;
import app.upload.OssUploader;

/** Making a review card from the player: a picked picture is uploaded to OSS and saved with the card's course, chapter, time and layout; without a picture nothing is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditDalnoLioActivityTest extends ScreenTest {

    /**
     * Path of the save call; the tests find its body among the server's recorded requests by this
     * path.
     */
    private static final String SAVE = "/coursecard/savecarddata";

    /** The uploader is one for the whole app: let it make its OSS client for this test's stand-in. */
    @Before
    @After
    public void dropUploaderClient() throws Exception {
        // The field is private on the singleton, so it is reached by reflection; renaming it in
        // OssUploader makes this throw NoSuchFieldException and fails every test here.
        Field field = OssUploader.class.getDeclaredField("ossClient");
        field.setAccessible(true);
        // Runs both before and after, so a client built in one test is never carried into the
        // next, whichever order the tests run in.
        field.set(OssUploader.getInstance(), null);
    }

    private EditDalnoLioActivity start() {
        logIn();
        // As CoursePlayActivity starts it from a playing chapter.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDalnoLioActivity.class);
        intent.putExtra("contenttitle", "第三讲 函数");
        intent.putExtra("contentid", "ct-3");
        intent.putExtra("courseid", "c-7");
        // 95 seconds traces to 1 minute 35, shown as "01:35" below, and is sent back unchanged as
        // timepos "95".
        intent.putExtra("currentplayposition", 95);
        return Robolectric.buildActivity(EditDalnoLioActivity.class, intent).setup().get();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPickedPictureIsUploadedAndSavedWithTheCard() throws Exception {
        // Called before start() so the OSS settings are in place before the screen and its upload
        // exist.
        useOssStandIn();
        EditDalnoLioActivity activity = start();
        assertEquals("第三讲 函数", activity.binding.tvCourseTitle.getText().toString());
        assertEquals("01:35", activity.binding.tvLinkPosition.getText().toString());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        // A 600 by 800 portrait bitmap compressed to a file, so the screen gets a decodable image
        // behind a file URI.
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The gallery's answer to the pick the add button starts.
        activity.onActivityResult(6001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // One click turns the layout toggle to landscape, which the save body carries as ishp "1".
        activity.binding.llHpSwitch.performClick();
        assertEquals("横屏展示", activity.binding.tvHpSwitch.getText().toString());
        // The picture stays in its box, so the create button is still on the phone's screen.
        assertOnScreen("the create button", activity.binding.tvCreate);

        activity.binding.tvCreate.performClick();
        waitForRequest(SAVE);
        // waitForRequest has already seen the save, so findFirst is present here; get() would
        // throw otherwise.
        JSONObject sent = new JSONObject(server.requests().stream().filter(r -> r.path.equals(SAVE)).findFirst().get().body);
        assertEquals("c-7", sent.getString("courseid"));
        assertEquals("ct-3", sent.getString("contentid"));
        assertEquals("95", sent.getString("timepos"));
        assertEquals("1", sent.getString("ishp"));
        // The intent carried no CourseCardEntity, so this is a new card and no card id is sent.
        assertFalse(sent.has("cardid"));
        String picUrl = sent.getString("picurl");
        // The key under the base URL holds the chapter's content id; cutting the base URL off
        // gives the object key looked up next.
        assertTrue(picUrl, picUrl.startsWith(OssConfig.fileBaseUrl() + "coursecard/ct-3/image"));
        assertNotNull(server.ossObject(OssConfig.staticBucket, picUrl.substring(OssConfig.fileBaseUrl().length())));

        // The screen closes only after the save answers, so this waits instead of asserting at
        // once.
        waitFor("the screen closed", activity::isFinishing);
        assertEquals("保存成功", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void withoutAPictureNothingIsSaved() throws Exception {
        EditDalnoLioActivity activity = start();
        // With no picture picked, create is refused before any upload or request.
        activity.binding.tvCreate.performClick();
        assertEquals("请添加图片", lastToast());
        assertEquals(0, server.requestCount(SAVE));
        assertFalse(activity.isFinishing());
    }
}
