/*
 * Launches the feedback result screen with no login and no scripted reply. It checks the title
 * text in the included title bar, and that clicking the back view finishes the activity.
 */
package com.jalsafen.studentapp.ui.feedback;

import static org.junit.Assert.assertEquals;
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

/** The feedback result page: its title, and its back button closing it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackSubmitResultActivityTest extends ScreenTest {

    @Test
    public void backClosesTheResult() {
        FeedbackSubmitResultActivity activity = Robolectric.buildActivity(FeedbackSubmitResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackSubmitResultActivity.class)).setup().get();
        assertEquals("提交结果", activity.binding.llTitle.tvTitleContent.getText().toString());
        // isFinishing reports true once finish() has run, which is how the click's effect is seen
        // without any other activity starting.
        activity.binding.tvBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
