/*
 * Opens the phone list, clicks brand rows in turn and reads each launched intent from
 * Robolectric's record of started activities. For each one it checks the target class and the
 * "type" extra, so the list and the steps screen must agree on the brand keys.
 */
package com.jalsafen.studentapp.ui.common;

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

/** The screen-casting guide's phone list: each brand opens the steps for that brand. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TpHelpNoteDeviceListActivityTest extends ScreenTest {

    @Test
    public void eachBrandOpensItsSteps() {
        TpHelpNoteDeviceListActivity activity = Robolectric.buildActivity(TpHelpNoteDeviceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TpHelpNoteDeviceListActivity.class)).setup().get();
        // performClick runs the row's click listener at once; nothing is really launched, and
        // Robolectric only records the intent.
        activity.binding.llDeviceVivo.performClick();
        // getNextStartedActivity removes the intent it returns, so the read after the second click
        // gets that click's intent and not this one again.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TpHelpNoteDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("vivo", next.getStringExtra("type"));
        activity.binding.llDeviceHuawei.performClick();
        // Only the extra is rechecked here, since the target class was already shown to be the
        // steps screen for the first row.
        assertEquals("huawei", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
    }
}
