/*
 * Opens the H5 screen logged in on the web base URL plus a path, then acts as the page by calling
 * the bridge object the screen registers on its web view as "_dsbridge". After each call the main
 * looper is idled, so work posted to the UI thread has run before the test reads started
 * activities, evaluated scripts or server requests. The address test hands a result back with
 * receiveResult. The file test grants the storage permission before opening the screen, so only
 * the share name decides whether a download runs.
 */
package com.jalsafen.studentapp.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

import java.io.File;
import java.lang.reflect.Method;

import app.util.FileUtils3;

/** The app's H5 page as "my cards" opens it: the page loads, a picked address goes back to the app's page as {"addrid"}, and a shared file is fetched into the app's folder and opened, while a name leaving that folder is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebH5ActivityTest extends ScreenTest {

    /**
     * Set by open(), which each test calls before it touches the activity.
     */
    private WebH5Activity activity;

    private WebView open() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebH5Activity.class);
        intent.putExtra("webUrl", FileUtils3.getWebBaseUrl() + "anki/reviewnotice");
        activity = Robolectric.buildActivity(WebH5Activity.class, intent).setup().get();
        // The bound web view wraps a system WebView, and that inner view holds both the bridge and
        // the loaded URL that the shadow reports.
        return (WebView) activity.binding.dWebView.getView();
    }

    private static void pageCalls(WebView web, String method, String argJson) throws Exception {
        // Reflection is used because the bridge's class is not visible to the test; call(method,
        // argJson) is the entry point a page script invokes.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets invoke work even when the bridge class itself is not public.
        call.setAccessible(true);
        call.invoke(bridge, method, argJson);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAppsPageLoadsAndGetsThePickedAddressAsJson() throws Exception {
        WebView web = open();
        assertEquals(FileUtils3.getWebBaseUrl() + "anki/reviewnotice", shadowOf(web).getLastLoadedUrl());

        // The argument wraps the payload under "data"; an empty object is enough to ask for the
        // picker.
        pageCalls(web, "btnSelAddress", "{\"data\":{}}");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressManageActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The extra defaults to false here, so the check fails unless the screen set it to true.
        assertTrue(picker.intent.getBooleanExtra("isFromBuy", false));

        UserAddressEntity address = new UserAddressEntity();
        address.setAddrid("addr-9");
        // The picked address goes back under the extra "UserAddressEntity"; only addrid is set, as
        // only the id is looked for in the script.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("UserAddressEntity", address));
        shadowOf(Looper.getMainLooper()).idle();
        // The screen answers the page by evaluating JavaScript, so the last evaluated script must
        // carry the callAddress call with the id.
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("callAddress") && script.contains("addrid") && script.contains("addr-9"));
    }

    @Test
    public void aSharedFileIsFetchedAndOpenedButANameLeavingTheFolderIsRefused() throws Exception {
        // Granted before open(), so the screen already has it when the first share call arrives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        WebView web = open();

        // The share name "../evil.pdf" would resolve outside the app's file folder, so it has to
        // be refused before any request goes out.
        pageCalls(web, "clickShareFile", "{\"data\":{\"filename\":\"笔记\",\"sharename\":\"../evil.pdf\",\"downloadurl\":\""
                + server.baseUrl() + "/files/evil.pdf\"}}");
        // A download would not finish on the calling thread, so the test waits briefly and idles
        // before checking that none was made.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Zero requests for that path show the refusal comes before the fetch, not after a file
        // was written.
        assertEquals(0, server.requestCount("/files/evil.pdf"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        pageCalls(web, "clickShareFile", "{\"data\":{\"filename\":\"笔记\",\"sharename\":\"notes.pdf\",\"downloadurl\":\""
                + server.baseUrl() + "/files/notes.pdf\"}}");
        waitForRequest("/files/notes.pdf");
        // The file is opened from the application context, so the application's shadow records the
        // intent, not the activity's.
        waitFor("the file opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The name is appended straight to getFileDir, so that folder path ends in a separator;
        // the fetched file must exist there.
        File saved = new File(FileUtils3.getFileDir(activity) + "notes.pdf");
        assertTrue(saved.isFile());
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The viewer is offered through a chooser that wraps an ACTION_VIEW intent, which is read
        // back from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString(), view.getData().toString().endsWith("notes.pdf"));
    }
}
