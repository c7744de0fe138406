/*
 * Covers the service screen's two outcomes for the address request, which it sends as it starts.
 * On success the web view loads the returned address, with the logged-in token under the header
 * name taken from resources. On a refused code, a dialog shows the server's message, and its right
 * button finishes the screen.
 */
package com.jalsafen.studentapp.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Online customer service: the service page's address asked from the server and loaded with the token; a refusal closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KFWebActivityTest extends ScreenTest {

    /**
     * Server path that returns the service page's address.
     */
    private static final String KF_URL = "/user/getkfurl";

    /**
     * Logs in, opens the screen and waits for the address request; each test sets the server's
     * answer before calling this.
     */
    private KFWebActivity start() throws Exception {
        logIn();
        KFWebActivity activity = Robolectric.buildActivity(KFWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KFWebActivity.class)).setup().get();
        waitForRequest(KF_URL);
        return activity;
    }

    @Test
    public void loadsTheServicePageWithTheToken() throws Exception {
        // Code 10000 is the success code the screen accepts; kfurl is the address it should load.
        server.setBaseBean(KF_URL, 10000, "success", "{\"kfurl\":\"https://kf.example.cn/chat?id=7\"}");
        KFWebActivity activity = start();
        waitFor("the service page", () -> "https://kf.example.cn/chat?id=7".equals(shadowOf(activity.webView).getLastLoadedUrl()));
        // The header name comes from string resources, so the test reads it the same way instead
        // of repeating it.
        String key = RuntimeEnvironment.getApplication().getString(R.string.web_header_key_ssotoken);
        assertEquals("token-10001", shadowOf(activity.webView).getLastAdditionalHttpHeaders().get(key));
    }

    @Test
    public void refusalClosesTheScreen() throws Exception {
        // A code other than 10000 with no data; its message is what the dialog should show.
        server.setBaseBean(KF_URL, 20001, "客服不在线", "null");
        KFWebActivity activity = start();
        // The dialog appears after the reply is handled, so the test polls until one is showing.
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("客服不在线", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // The right button closes the dialog and the screen.
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
