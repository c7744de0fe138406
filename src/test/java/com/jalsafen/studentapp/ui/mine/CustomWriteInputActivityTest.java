/*
 * Runs the handwriting screen end to end on the JVM. A dynamic proxy is set as the uploader's OSS
 * client and reports every asynchronous put as successful at once. The test server answers the
 * recognition path, and the test then checks the recognition request and the shown text. The proxy
 * is placed on the shared uploader instance, so the @After step puts null back; otherwise later
 * tests in the same JVM would still get it.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import app.upload.OssUploader;
import server.StubServer;

/** The handwriting input screen: the written area is uploaded as a picture, its address goes to the text recognition, and the recognised text is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomWriteInputActivityTest extends ScreenTest {

    /**
     * Path of the recognition call: the test sets its answer and finds the recorded request by it.
     */
    private static final String OCR = "/txv2/getocrtext";

    /** The OSS client of the app's uploader: here one that takes every picture at once (no OSS service on the JVM). */
    private static void setOssClient(Object client) throws Exception {
        // The field is reached by reflection. If it is renamed, getDeclaredField throws
        // NoSuchFieldException and the test fails before the screen starts.
        Field field = OssUploader.class.getDeclaredField("ossClient");
        field.setAccessible(true);
        field.set(OssUploader.getInstance(), client);
    }

    @After
    public void dropOssClient() throws Exception {
        setOssClient(null);
    }

    @Test
    public void theWrittenAreaIsRecognisedAndItsTextShown() throws Exception {
        logIn();
        // Only asyncPutObject does anything: it calls the completed callback (args[1]) with the
        // request (args[0]) and a null result, on the calling thread. Every other method returns
        // null.
        setOssClient(Proxy.newProxyInstance(OSS.class.getClassLoader(), new Class<?>[]{OSS.class}, (proxy, method, args) -> {
            if (method.getName().equals("asyncPutObject")) {
                @SuppressWarnings("unchecked")
                OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback = (OSSCompletedCallback<PutObjectRequest, PutObjectResult>) args[1];
                callback.onSuccess((PutObjectRequest) args[0], null);
            }
            return null;
        }));
        // The ocrresult in the answer's data is the text the screen must show later.
        server.setBaseBean(OCR, 10000, "success", "{\"ocrresult\":\"apple\"}");
        CustomWriteInputActivity activity = Robolectric.buildActivity(CustomWriteInputActivity.class).setup().get();
        assertEquals("手写", activity.binding.llTitle.tvTitleContent.getText().toString());
        View area = activity.binding.containerSimpleDoodle;
        // Nothing else lays out this view in the test, so the doodle area is measured and laid out
        // at 600 by 300 by hand before commit is clicked.
        area.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        area.layout(0, 0, 600, 300);

        activity.binding.tvCommit.performClick();
        // Commit starts the upload and the proxy completes it at once, so the recognition call
        // follows without any real transfer.
        waitForRequest(OCR);
        StubServer.Recorded ocr = server.requests().stream().filter(r -> r.path.equals(OCR)).findFirst().get();
        assertTrue(ocr.body, ocr.body.contains("\"ocrtype\":\"word\"") && ocr.body.contains("ocrpicurl") && ocr.body.contains(server.baseUrl().substring("http://".length())));
        // The text is set only after the response is handled, so it is polled rather than read
        // once.
        waitFor("the recognised text", () -> "apple".equals(activity.binding.tvContent.getText().toString()));
    }
}
