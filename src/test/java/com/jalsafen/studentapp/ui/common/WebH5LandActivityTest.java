/*
 * Opens the landscape H5 screen logged in on a given URL and checks, on the system web view inside
 * the X5 one, that this URL was loaded. It then plays the page: the address call starts the picker
 * for a result, a picked address is fed back with receiveResult, and the last evaluated script
 * must call back with that id.
 */
package com.jalsafen.studentapp.ui.common;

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

/** The landscape H5 page the mine tab opens with an entry's h5url: it loads that page, and the page's address call opens the picker whose address goes back to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebH5LandActivityTest extends ScreenTest {

    /** The system web view inside the X5 one (no X5 core on the JVM): it holds the bridge and the loaded page. */
    private static WebView system(com.tencent.smtt.sdk.WebView x5) {
        return (WebView) x5.getView();
    }

    /**
     * Reflective call into the "_dsbridge" object, returning its reply; it does not idle the
     * looper, so the caller does.
     */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void theEntrysPageLoadsAndThePickedAddressGoesBackToIt() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebH5LandActivity.class);
        intent.putExtra("webUrl", "https://h5.example/land/shop");
        WebH5LandActivity activity = Robolectric.buildActivity(WebH5LandActivity.class, intent).setup().get();
        WebView web = system(activity.binding.dWebView);
        assertEquals("https://h5.example/land/shop", shadowOf(web).getLastLoadedUrl());

        pageCalls(web, "btnSelAddress", "{\"data\":{}}");
        // Idled first so a picker started from work posted to the main thread is recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressManageActivity.class.getName(), picker.intent.getComponent().getClassName());

        UserAddressEntity address = new UserAddressEntity();
        address.setAddrid("addr-77");
        // receiveResult finds the request code of the matching started intent and delivers this
        // result through onActivityResult.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("UserAddressEntity", address));
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        // Only the callback name and the id are checked, not the exact form of the script.
        assertTrue(script, script.contains("callAddress") && script.contains("addr-77"));
    }
}
