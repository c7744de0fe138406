package com.jalsafen.studentapp.ui.melraRex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The "words done" page the word study opens at the end: its back button closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MelraRexFinishActivityTest extends ScreenTest {

    @Test
    public void backClosesThePage() {
        logIn();
        // The word study opens it with no extras.
        MelraRexFinishActivity activity = Robolectric.buildActivity(MelraRexFinishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MelraRexFinishActivity.class)).setup().get();
        assertFalse(activity.isFinishing());
        activity.binding.tvBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
