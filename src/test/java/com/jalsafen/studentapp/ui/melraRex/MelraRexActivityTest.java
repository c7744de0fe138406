/*
 * Starts the study screen while logged in and checks how it reacts to the reply to the job
 * request. A job whose step is stepb is kept in stepBJob and moves the pager to page 1. A reply
 * with code 105001 and null data instead opens MelraRexFinishActivity and closes this screen
 * without keeping any job.
 */
package com.jalsafen.studentapp.ui.melraRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** Word study: the server's job picks the step page, and the server's "all done" answer opens the finish screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MelraRexActivityTest extends ScreenTest {

    private static final String JOB = "/bdc/getstudyjob";

    private MelraRexActivity start() {
        logIn();
        return Robolectric.buildActivity(MelraRexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MelraRexActivity.class)).setup().get();
    }

    @Test
    public void theJobsStepPicksThePage() throws Exception {
        server.setBaseBean(JOB, 10000, "success",
                "{\"wsid\":\"w-1\",\"word\":\"apple\",\"step\":\"stepb\",\"progress\":\"40\",\"selectoption\":[\"苹果\",\"梨\"],\"selectrightoption\":0}");
        MelraRexActivity activity = start();
        assertEquals("背单词", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(JOB);
        // The job is handled after the request is seen, so this waits for stepBJob.
        waitFor("the job", () -> activity.stepBJob != null);
        assertEquals("apple", activity.stepBJob.getWord());
        // The stepb job maps to the second page of the pager, index 1.
        assertEquals(1, activity.binding.vpMelraRex.getCurrentItem());
    }

    @Test
    public void allDoneOpensTheFinishScreen() throws Exception {
        // Code 105001 differs from the 10000 success code and carries no data, and the screen
        // takes it as the day's words being done.
        server.setBaseBean(JOB, 105001, "today's words are done", "null");
        MelraRexActivity activity = start();
        waitForRequest(JOB);
        waitFor("the finish", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MelraRexFinishActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.stepAJob == null && activity.stepBJob == null);
    }
}
