/*
 * Starts the screen with a bare intent that carries no extras, then checks that the last address
 * its web view loaded is the index page under the local web root.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.AppConfig;
import app.util.FileUtils3;

/** The older 万事通 page (no caller in the app, no extras): it opens the 万事通 index page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WanShiTongActivityTest extends ScreenTest {

    @Test
    public void theIndexPageOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WanShiTongActivity.class);
        WanShiTongActivity activity = Robolectric.buildActivity(WanShiTongActivity.class, intent).setup().get();
        // Compares against the shadow's last loaded URL, so a second load during start-up would
        // make this check fail even if the index page had loaded first.
        assertEquals(FileUtils3.getWebRootPath() + AppConfig.wanShiTongIndexPage,
                shadowOf(activity.binding.dWebView).getLastLoadedUrl());
    }
}
