package com.jalsafen.studentapp.h5v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;

import app.util.FileUtils3;
import server.StubServer;

/** The follow-read (跟读) page as the course clock-in opens it: the page given in webUrl, the job's text and the speech-scoring credential asked from the server, and the page's address pick handed back to the page as JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FollowReadH5ActivityTest extends ScreenTest {

    private static String page() {
        return FileUtils3.getBaseUrl() + "pages/followread/index?jobid=job-8";
    }

    private FollowReadH5Activity open() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowReadH5Activity.class);
        intent.putExtra("webUrl", page());
        intent.putExtra("jobid", "job-8");
        return Robolectric.buildActivity(FollowReadH5Activity.class, intent).setup().get();
    }

    /** The platform web view inside the X5 one (the X5 core is absent, so it runs on the system view). */
    private static WebView web(FollowReadH5Activity activity) {
        return (WebView) activity.binding.dWebView.getView();
    }

    /** Calls the screen's bridge the way the page's script does: _dsbridge.call(method, {"data": arg}). */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void thePageOpensAndTheJobsTextAndScoringCredentialAreAskedFor() throws Exception {
        FollowReadH5Activity activity = open();
        assertEquals(page(), shadowOf(web(activity)).getLastLoadedUrl());
        waitForRequest("/clockhomework/getjobdetail");
        StubServer.Recorded job = server.requests().stream()
                .filter(r -> r.path.equals("/clockhomework/getjobdetail")).findFirst().get();
        assertTrue(job.body, job.body.contains("jobid") && job.body.contains("job-8"));
        waitForRequest("/clockhomework/getSoeCredential");
    }

    @Test
    public void thePagesAddressPickIsHandedBackToThePage() throws Exception {
        FollowReadH5Activity activity = open();
        WebView web = web(activity);

        pageCalls(web, "btnSelAddress", "{\"data\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressManageActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertTrue(picker.intent.getBooleanExtra("isFromBuy", false));

        UserAddressEntity address = new UserAddressEntity();
        address.setAddrid("addr-3");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("UserAddressEntity", address));
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("callAddress") && script.contains("addrid") && script.contains("addr-3"));
    }

    @Test
    public void recordingBeforeTheScoringCredentialArrivesAsksForItAgain() throws Exception {
        FollowReadH5Activity activity = open();
        waitForRequest("/clockhomework/getSoeCredential");

        // The server gave no credential, so the app id is still empty.
        pageCalls(web(activity), "startRecordFileGenDu", "{\"data\":{}}");
        waitFor("a second credential request", () -> server.requestCount("/clockhomework/getSoeCredential") == 2);
    }
}
