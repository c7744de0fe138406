/*
 * Drives the address step of an order on its web screen. The page's btnSelAddress call, made
 * through pageCalls, starts the address picker for a result, and the picker's answers are fed back
 * with receiveResult. A marker script evaluated before the first answer shows that an address
 * without an id sends nothing to the page, while one with an id is passed to callAddress. The main
 * looper is idled after each step so that work posted to it has run before the checks.
 */
package com.jalsafen.studentapp.ui.mine;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;

import app.config.AppConfig;
import app.util.FileUtils3;

/** The order completion (address) page: it loads the course address page, its address call opens the address picker, and only a picked address with an id is handed back to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderCompleteH5ActivityTest extends ScreenTest {

    /**
     * Invokes the registered _dsbridge object's call(method, argJson) by reflection, as the page's
     * script would, and returns its JSON answer.
     */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    @Test
    public void thePickedAddressIsHandedBackToThePage() throws Exception {
        logIn();
        OrderCompleteH5Activity activity = Robolectric.buildActivity(OrderCompleteH5Activity.class).setup().get();
        WebView web = activity.binding.dWebView;
        // The loaded URL is the H5 base URL joined with AppConfig.courseAddressIndexPage.
        assertEquals(FileUtils3.getH5BaseUrl() + AppConfig.courseAddressIndexPage, shadowOf(web).getLastLoadedUrl());

        // The page sends an empty data object for this call.
        pageCalls(web, "btnSelAddress", "{\"data\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressManageActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker must be told it was opened from a purchase, with isFromBuy true.
        assertTrue(picker.intent.getBooleanExtra("isFromBuy", false));

        // An address without an id is not handed on.
        web.evaluateJavascript("marker()", null);
        // This UserAddressEntity has no addrid, so the marker must stay the last script.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("UserAddressEntity", new UserAddressEntity()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("marker()", shadowOf(web).getLastEvaluatedJavascript());

        UserAddressEntity address = new UserAddressEntity();
        // With an addrid set, the evaluated script must call callAddress and include addr-31.
        address.setAddrid("addr-31");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("UserAddressEntity", address));
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("callAddress") && script.contains("addr-31"));
    }
}
