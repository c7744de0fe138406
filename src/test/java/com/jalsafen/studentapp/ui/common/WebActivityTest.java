/*
 * Starts the web screen logged in with a fixed page and title, then inspects the web view through
 * its Robolectric shadow. The tests cover which URL was loaded and with which header, how tel: and
 * .pdf links are routed by handleUrl, and what the file chooser's camera choice gives the camera
 * app. Every test goes through start() before it reads any shadow.
 */
package com.jalsafen.studentapp.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** The app's web page screen: the page it is given, loaded with the login token; phone and file links. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebActivityTest extends ScreenTest {

    /**
     * Kept as a constant so the link test can show that handling the other links leaves this as
     * the last loaded URL.
     */
    private static final String PAGE = "https://www.example.cn/help.html";

    private WebActivity start() {
        // Logging in first is what gives the screen a token to attach as a request header.
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        intent.putExtra("webUrl", PAGE);
        intent.putExtra("title", "帮助");
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageWithTheLoginToken() {
        WebActivity activity = start();
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals(PAGE, web.getLastLoadedUrl());
        // The header name comes from a string resource, so the test looks it up the same way
        // instead of repeating its text.
        String key = RuntimeEnvironment.getApplication().getString(R.string.web_header_key_ssotoken);
        // token-10001 is the token expected after logIn(); a missing header makes get() return
        // null and fails here.
        assertEquals("token-10001", web.getLastAdditionalHttpHeaders().get(key));
    }

    @Test
    public void phoneAndDocumentLinksLeaveTheWebView() {
        WebActivity activity = start();
        // A true return means the web view does not load the link itself; it is passed to another
        // app as an intent.
        assertTrue(activity.handleUrl(activity.webView, "tel:4001234567"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:4001234567"), dial.getData());
        // A .pdf address is handed to a viewer app with ACTION_VIEW rather than loaded in the
        // page.
        assertTrue(activity.handleUrl(activity.webView, "https://www.example.cn/a/book.pdf"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The last loaded URL is still PAGE, which shows neither link was loaded inside the web
        // view.
        assertEquals(PAGE, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void theCameraChoiceNamesItsPhotoThroughTheFileProvider() {
        WebActivity activity = start();
        // The callback ignores the picked URIs and the params are null, since only the chooser
        // dialog matters here.
        shadowOf(activity.webView).getWebChromeClient().onShowFileChooser(activity.webView, uris -> { }, null);
        // The dialog is shown through the main looper, so the looper is idled before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0 is the camera choice; the intent is read with ForResult because the screen waits
        // for the photo to come back.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A file:// address handed to the camera app is refused on Android 7 and later.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The authority is the app's package name plus ".fileprovider", so it has to match the
        // FileProvider authority the app registers.
        assertEquals("com.jalsafen.studentapp.fileprovider", output.getAuthority());
    }
}
