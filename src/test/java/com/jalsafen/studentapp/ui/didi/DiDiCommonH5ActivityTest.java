/*
 * Tests the general DiDi H5 screen, which takes its page from the pagepath extra. The first test
 * checks that the URL ends with that path and has no doubled slash, even though the path starts
 * with one. It then calls the bridge's address method on a new JsBridge and expects the address
 * picker to be started for a result with isFromBuy set. The second test checks that the WebView
 * settings refuse file URL access to other files and origins.
 */
package com.jalsafen.studentapp.ui.didi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A DiDi H5 page: the given page path is opened under the app's root, and the page's address call opens the address picker for a result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiDiCommonH5ActivityTest extends ScreenTest {

    @Test
    public void thePagePathIsOpenedAndTheAddressCallPicksAnAddress() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiDiCommonH5Activity.class);
        intent.putExtra("pagepath", "/pages/didi/buy?id=3");
        DiDiCommonH5Activity activity = Robolectric.buildActivity(DiDiCommonH5Activity.class, intent).setup().get();
        String url = activity.binding.dWebView.getUrl();
        assertTrue(url, url != null && url.endsWith("/pages/didi/buy?id=3"));
        // The path starts with a slash, so a doubled slash here would mean the join with the root
        // did not allow for it.
        assertFalse(url, url.contains("//pages"));

        // JsBridge is an inner class, so it is created through the activity; the empty object
        // shows that the picker needs no arguments.
        activity.new JsBridge().btnSelAddress(new JSONObject("{}"));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivityForResult finds nothing unless the start asked for a result, so
        // this also checks that it did.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddressManageActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isFromBuy", false));
    }

    @Test
    public void filePagesMayNotReadOtherFilesOrOrigins() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiDiCommonH5Activity.class);
        // This path has no leading slash, the other form the extra can take.
        intent.putExtra("pagepath", "pages/didi/taskhistory");
        DiDiCommonH5Activity activity = Robolectric.buildActivity(DiDiCommonH5Activity.class, intent).setup().get();
        // The settings are read from the platform WebView that getView returns.
        android.webkit.WebSettings settings = ((android.webkit.WebView) activity.binding.dWebView.getView()).getSettings();
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
    }
}
