/*
 * Starts the course service screen with a course id and a lesson id. It checks that both ids go
 * into the address request and that the returned address is loaded in the web view with the token
 * header.
 */
package com.jalsafen.studentapp.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A course's customer-service page: asked for by course and lesson, loaded with the token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KFWebDialogActivityTest extends ScreenTest {

    /**
     * Course-specific server path that returns the service page's address.
     */
    private static final String KF_URL = "/user/getcoursekfurl";

    @Test
    public void asksForTheCoursesServicePageAndLoadsIt() throws Exception {
        logIn();
        server.setBaseBean(KF_URL, 10000, "success", "{\"kfurl\":\"https://kf.example.cn/course?c=C8\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KFWebDialogActivity.class);
        intent.putExtra("courseid", "C8");
        intent.putExtra("contentid", "L2");
        KFWebDialogActivity activity = Robolectric.buildActivity(KFWebDialogActivity.class, intent).setup().get();
        waitForRequest(KF_URL);
        // The last recorded request is the one just awaited; both ids must appear as JSON fields
        // in its body.
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"courseid\":\"C8\"") && body.contains("\"contentid\":\"L2\""));
        // The address comes back asynchronously, so the test polls the web view's last loaded URL.
        waitFor("the service page", () -> "https://kf.example.cn/course?c=C8".equals(shadowOf(activity.webView).getLastLoadedUrl()));
        // The header name is read from resources; token-10001 is the value expected after logIn.
        String key = RuntimeEnvironment.getApplication().getString(R.string.web_header_key_ssotoken);
        assertEquals("token-10001", shadowOf(activity.webView).getLastAdditionalHttpHeaders().get(key));
    }
}
