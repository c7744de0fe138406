/*
 * Shows a ChatSavePicDialogFragment for an image URL under the tag "savePic", idles so the show
 * transaction commits, then recreates the host activity. After recreation no fragment with that
 * tag may remain, so the dialog is not restored.
 */
package com.baijiayun.livebase.widgets.dialog.preview;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChatSavePicDialogFragmentTest {

    @Test
    public void recreatingTheActivityWhileShownClosesTheDialog() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ChatSavePicDialogFragment("https://example.com/pic.png").show(controller.get().getSupportFragmentManager(), "savePic");
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("savePic"));
    }
}
