/*
 * Checks the live courseware preview screen. Started with a webUrl extra, its web view must load
 * that address with a user agent containing the Windows NT marker. Tapping close must only show a
 * confirm dialog, and the screen finishes only after the dialog's right button is tapped.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The scanned live courseware preview: the page loads as a desktop page, and closing asks first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanLiveHdKjPreviewActivityTest extends ScreenTest {

    @Test
    public void theCoursewareLoadsAsADesktopPageAndClosingAsksFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanLiveHdKjPreviewActivity.class);
        intent.putExtra("webUrl", "http://127.0.0.1/kejian/k9.html");
        ScanLiveHdKjPreviewActivity activity = Robolectric.buildActivity(ScanLiveHdKjPreviewActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1/kejian/k9.html", activity.binding.dWebKejian.getUrl());
        // The Windows NT marker in the user agent is what makes the page be served as a desktop
        // page.
        assertTrue(activity.binding.dWebKejian.getSettings().getUserAgentString().contains("Windows NT"));

        activity.binding.llCloseKejian.performClick();
        // The close tap alone must not finish the screen; the confirm dialog it opens is the
        // newest dialog Robolectric has recorded.
        assertFalse(activity.isFinishing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
