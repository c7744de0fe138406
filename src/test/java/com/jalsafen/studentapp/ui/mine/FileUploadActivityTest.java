/*
 * Tests the video upload screen through its own VOD client. pickVideo answers the screen's pick
 * intent with a file URI, which sends the credentials request; each test then sets that answer or
 * drives the client's callback directly. The select button is disabled once a video is picked and
 * must be enabled again after a refusal or a failed upload. The last test reports progress from a
 * separate thread and checks the text on the main thread.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The video upload test screen: a picked video asks the server for upload credentials; credentials without an address are refused, and an upload the VOD service cannot take is shown as failed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileUploadActivityTest extends ScreenTest {

    /**
     * Path of the upload credentials request that a picked video sends.
     */
    private static final String AUTH = "/voddoubt/getvoduploadparam";

    /** Picks a video the way the gallery answers the screen's pick. */
    private static FileUploadActivity pickVideo() {
        logIn();
        FileUploadActivity activity = Robolectric.buildActivity(FileUploadActivity.class).setup().get();
        assertEquals("测试上传", activity.binding.llTitle.tvTitleContent.getText().toString());
        activity.binding.tvSelectVideo.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///sdcard/DCIM/lesson.mp4")));
        // The button is disabled as soon as the pick is answered, before any credentials arrive.
        assertFalse(activity.binding.tvSelectVideo.isEnabled());
        return activity;
    }

    @Test
    public void credentialsWithoutAnAddressAreRefused() throws Exception {
        // uploadAuth is set but uploadAddress is empty; the screen must still refuse with its
        // toast and enable select again.
        server.setBaseBean(AUTH, 10000, "success", "{\"uploadAuth\":\"auth-1\",\"uploadAddress\":\"\",\"videoId\":\"v-1\"}");
        FileUploadActivity activity = pickVideo();
        waitForRequest(AUTH);
        waitFor("the refusal", () -> "ACME-address或auth为空".equals(lastToast()));
        assertTrue(activity.binding.tvSelectVideo.isEnabled());
    }

    @Test
    public void anUploadTheServiceCannotTakeIsShownAsFailed() throws Exception {
        // Both fields are set, so the screen hands the file to the VOD client. The attempt does
        // not succeed here, and the shown text starts with 上传失败 and carries Failed message=.
        server.setBaseBean(AUTH, 10000, "success", "{\"uploadAuth\":\"auth-1\",\"uploadAddress\":\"addr-1\",\"videoId\":\"v-1\"}");
        FileUploadActivity activity = pickVideo();
        waitFor("the upload result", () -> activity.binding.tvProgressInfo.getText().toString().startsWith("上传失败"));
        assertEquals("/sdcard/DCIM/lesson.mp4", activity.filePath);
        assertTrue(activity.binding.tvProgressInfo.getText().toString().contains("Failed message="));
        assertTrue(activity.binding.tvSelectVideo.isEnabled());
    }

    @Test
    public void progressReportedFromTheUploadThreadIsShown() throws Exception {
        FileUploadActivity activity = Robolectric.buildActivity(FileUploadActivity.class).setup().get();
        // The callback the screen registered is read from the client's callback field by
        // reflection, so progress can be reported without an upload.
        java.lang.reflect.Field field = VODUploadClientImpl.class.getDeclaredField("callback");
        field.setAccessible(true);
        VODUploadCallback callback = (VODUploadCallback) field.get(activity.uploadClient);
        // A one-element array carries any Throwable out of the lambda, since a failure on another
        // thread would not fail the test by itself.
        Throwable[] thrown = new Throwable[1];
        Thread upload = new Thread(() -> {
            try {
                callback.onUploadProgress(new UploadFileInfo("/sdcard/DCIM/lesson.mp4", new VodInfo()), 1, 2);
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        upload.start();
        // join ensures the callback has returned before thrown[0] is read. Null there means
        // calling it off the main thread did not throw.
        upload.join();
        assertNull(thrown[0]);
        // With 1 uploaded of 2, the text must read 上传进度：1/2. It is polled because it may be set
        // later on the main thread.
        waitFor("the progress", () -> "上传进度：1/2".equals(activity.binding.tvProgressInfo.getText().toString()));
    }
}
