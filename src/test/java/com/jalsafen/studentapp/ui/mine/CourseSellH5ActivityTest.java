/*
 * Opens the course sale page in its WebView and calls the page bridge from Java, as the page
 * script would. pageCalls finds the _dsbridge object registered on the WebView and invokes its
 * call method with a method name and a JSON argument. A clickSendWx share with an empty title is
 * refused with a toast before its thumbnail is fetched. A clickShareFile whose share name leaves
 * the folder is never downloaded, while a plain name is fetched into the app's storage folder.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;

import app.config.AppConfig;
import app.util.FileUtils3;

/** The course sale list the mine tab opens: the sale list page, a WeChat share without its title is refused, and a shared file is fetched only into the app's own folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseSellH5ActivityTest extends ScreenTest {

    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        // The bridge's class may not be public, so the method is looked up by its signature and
        // made accessible before it is invoked.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    private CourseSellH5Activity open() {
        logIn();
        return Robolectric.buildActivity(CourseSellH5Activity.class).setup().get();
    }

    @Test
    public void aWeChatShareWithoutItsTitleIsRefused() throws Exception {
        CourseSellH5Activity activity = open();
        WebView web = activity.binding.dWebView;
        // The loaded page is the H5 base address joined with the sale list path.
        assertEquals(FileUtils3.getH5BaseUrl() + AppConfig.courseSellListPage, shadowOf(web).getLastLoadedUrl());

        pageCalls(web, "clickSendWx", "{\"data\":{\"thumbUrl\":\"" + server.baseUrl() + "/thumb.jpg\","
                + "\"webpageUrl\":\"https://h5.example/course/1\",\"title\":\"\"}}");
        // Runs the work the bridge posted to the main thread, so the toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Android：参数缺失", lastToast());
        assertEquals(0, server.requestCount("/thumb.jpg"));
    }

    @Test
    public void aSharedFileIsFetchedOnlyIntoTheAppsOwnFolder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        CourseSellH5Activity activity = open();
        WebView web = activity.binding.dWebView;

        // The share name climbs two folders up, so this request must never be sent.
        pageCalls(web, "clickShareFile", "{\"data\":{\"filename\":\"plan.pdf\",\"downloadurl\":\""
                + server.baseUrl() + "/files/escape.pdf\",\"sharename\":\"../../escape.pdf\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        // Gives a background download time to start, so that a count of zero means refused rather
        // than not yet sent.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.requestCount("/files/escape.pdf"));

        pageCalls(web, "clickShareFile", "{\"data\":{\"filename\":\"plan.pdf\",\"downloadurl\":\""
                + server.baseUrl() + "/files/plan.pdf\",\"sharename\":\"plan.pdf\"}}");
        waitForRequest("/files/plan.pdf");
        // The file lands under getStorageDir with the share name appended directly.
        File saved = new File(FileUtils3.getStorageDir(activity) + "plan.pdf");
        waitFor("the file saved", saved::isFile);
        assertTrue(saved.getPath(), saved.length() > 0);
    }
}
