/*
 * Checks that the points history screen loads the history page under the H5 base URL into its
 * WebView, and that its back control finishes the activity.
 */
package com.jalsafen.studentapp.ui.aidianshu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config.AppConfig;
import app.util.FileUtils3;

/** The AI points history the recharge page opens: it loads the history page and its back button closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiDrawDianShuDetailActivityTest extends ScreenTest {

    @Test
    public void theHistoryPageLoadsAndBackClosesIt() {
        logIn();
        AiDrawDianShuDetailActivity activity = Robolectric.buildActivity(AiDrawDianShuDetailActivity.class).setup().get();
        // The expected URL is FileUtils3.getH5BaseUrl() plus AppConfig.aiDianShuHistoryPage; the
        // WebView's shadow records the last URL loaded, so no page has to render.
        assertEquals(FileUtils3.getH5BaseUrl() + AppConfig.aiDianShuHistoryPage,
                shadowOf(activity.binding.dWebView).getLastLoadedUrl());
        // isFinishing is checked false first, so the later true can only come from the back click.
        assertFalse(activity.isFinishing());
        activity.binding.llBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
