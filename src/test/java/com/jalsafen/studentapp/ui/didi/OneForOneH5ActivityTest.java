/*
 * Checks that the one-to-one H5 screen loads the list page, and that onFullScreenVideoById, called
 * on a new JsBridge, starts the video player only when videoid is non-empty. The player gets the
 * id and the landscape flag. The main looper is idled before each check.
 */
package com.jalsafen.studentapp.ui.didi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The one-to-one H5 home: it opens the one-to-one list page, and the page's "play video" call opens the player for that video (none without an id). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OneForOneH5ActivityTest extends ScreenTest {

    @Test
    public void theListPageOpensAndItsVideoCallOpensThePlayer() throws Exception {
        logIn();
        OneForOneH5Activity activity = Robolectric.buildActivity(OneForOneH5Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), OneForOneH5Activity.class)).setup().get();
        String url = activity.binding.dWebView.getUrl();
        // Only the ending is checked, so the host part can differ.
        assertTrue(url, url != null && url.endsWith("pages/oneforone/list"));

        OneForOneH5Activity.JsBridge bridge = activity.new JsBridge();
        // An empty id must start nothing.
        bridge.onFullScreenVideoById(new JSONObject("{\"videoid\":\"\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        bridge.onFullScreenVideoById(new JSONObject("{\"videoid\":\"v8\",\"islandscape\":1}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodVideoPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("v8", started.getStringExtra("videoid"));
        // getIntExtra falls back to 0, so reading 1 proves the flag was copied.
        assertEquals(1, started.getIntExtra("islandscape", 0));
    }
}
