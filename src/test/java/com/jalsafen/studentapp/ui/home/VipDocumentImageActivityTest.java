/*
 * Checks the VIP image document screen. The layout test starts the main screen so the app loads
 * its OSS keys, puts a tall JPEG in the static bucket, opens it and checks that the title,
 * download, print controls and picture are on screen. Another test sets a proxy OSS client that
 * holds back the download's callback, destroys the screen, then delivers it, so a late answer must
 * pass quietly. Two tests check that a missing fileobject or a filename of ".." gives a toast and
 * finishes the screen. An @After hook clears the client.
 */
package com.jalsafen.studentapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.google.gson.Gson;
import com.jalsafen.studentapp.entity.VipDocumentEntity;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.upload.OssConfig;
import app.util.OssDownloader;

/** A VIP image document: shown under its title and buttons; refused and closed when its file is missing or its name is no plain file name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipDocumentImageActivityTest extends ScreenTest {

    /**
     * Logs in and starts the screen with a document built from JSON; the OSS client is whatever
     * the downloader holds at that moment.
     */
    private VipDocumentImageActivity start(String json) {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipDocumentImageActivity.class);
        intent.putExtra("VipDocumentEntity", new Gson().fromJson(json, VipDocumentEntity.class));
        return Robolectric.buildActivity(VipDocumentImageActivity.class, intent).setup().get();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aTallPictureShowsUnderItsTitleAndButtons() throws Exception {
        // The OSS keys come as the app gets them: from the server's system settings at the main screen's start.
        logIn();
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        // Polls until the main screen's start has filled the access key id; the bucket name used
        // below comes from the same settings.
        waitFor("the OSS keys from the start", () -> !OssConfig.accessKeyId.isEmpty());
        // 720 pixels matches the screen's width and 2000 exceeds its 1280-pixel height, so the
        // picture cannot fit unscaled while the controls must stay visible.
        Bitmap picture = Bitmap.createBitmap(720, 2000, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Stored under the same key as the document's fileobject, so the download finds it.
        server.putOssObject(OssConfig.staticBucket, "vipdoc/map.jpg", jpeg.toByteArray());
        VipDocumentImageActivity activity = start("{\"filename\":\"map.jpg\",\"fileobject\":\"vipdoc/map.jpg\"}");
        // The drawable is set only once the download has come back, so the test waits for it
        // before checking positions.
        waitFor("the picture", () -> activity.binding.ivImage.getDrawable() != null);
        assertOnScreen("the title", activity.binding.llTitle.tvTitleContent);
        assertOnScreen("download", activity.binding.llDownload);
        assertOnScreen("print", activity.binding.llPrint);
        assertOnScreen("the picture", activity.binding.ivImage);
    }

    /** The OSS client of the app's downloader (null: made from the settings at the next download). */
    private static void setOssClient(Object client) throws Exception {
        // The field is private, so reflection sets it on the downloader's single instance; if the
        // field name changes, getDeclaredField throws.
        Field field = OssDownloader.class.getDeclaredField("ossClient");
        field.setAccessible(true);
        field.set(OssDownloader.getInstance(), client);
    }

    @After
    public void dropOssClient() throws Exception {
        // Clearing after each test keeps the proxy client from reaching later tests, since the
        // same downloader instance serves them all.
        setOssClient(null);
    }

    @Test
    public void leavingBeforeThePictureArrivesIsQuiet() throws Exception {
        // An OSS client that keeps the download's answer until the test hands it on.
        List<Runnable> answers = new ArrayList<>();
        // Only asyncGetObject is handled: its request and callback are kept in a Runnable that
        // answers with a three-byte result. Every call, asyncGetObject included, returns null.
        setOssClient(Proxy.newProxyInstance(OSS.class.getClassLoader(), new Class<?>[]{OSS.class}, (proxy, method, args) -> {
            if (method.getName().equals("asyncGetObject")) {
                @SuppressWarnings("unchecked")
                OSSCompletedCallback<GetObjectRequest, GetObjectResult> callback = (OSSCompletedCallback<GetObjectRequest, GetObjectResult>) args[1];
                GetObjectResult result = new GetObjectResult();
                result.setObjectContent(new ByteArrayInputStream(new byte[]{1, 2, 3}));
                answers.add(() -> callback.onSuccess((GetObjectRequest) args[0], result));
            }
            return null;
        }));
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipDocumentImageActivity.class);
        intent.putExtra("VipDocumentEntity", new Gson().fromJson("{\"filename\":\"late.png\",\"fileobject\":\"vipdoc/late.png\"}", VipDocumentEntity.class));
        ActivityController<VipDocumentImageActivity> screen = Robolectric.buildActivity(VipDocumentImageActivity.class, intent).setup();
        // The screen goes through pause, stop and destroy before any answer is delivered.
        screen.pause().stop().destroy();

        // The picture arrives after the screen is gone; its answer must not reach the dead screen.
        assertEquals(1, answers.size());
        answers.get(0).run();
        // Runs whatever the callback posted to the main thread; the test passes if nothing throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void missingFileIsRefused() {
        // The document has a filename but no fileobject, so there is nothing to download.
        VipDocumentImageActivity activity = start("{\"filename\":\"map.png\"}");
        assertEquals("图片资源不存在", lastToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void parentDirectoryNameIsRefused() {
        // The filename ".." must be refused even though fileobject is present, and the screen must
        // finish with the same toast.
        VipDocumentImageActivity activity = start("{\"filename\":\"..\",\"fileobject\":\"vipdoc/map.png\"}");
        assertEquals("图片资源不存在", lastToast());
        assertTrue(activity.isFinishing());
    }
}
