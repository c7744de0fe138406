package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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

/** Submitting a clock-in: the job's detail is loaded, empty (blank) content is refused, typed text is saved as a final submit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseClockInCommitActivityTest extends ScreenTest {

    @Test
    public void blankContentIsRefusedAndTextIsSubmitted() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseClockInCommitActivity.class);
        intent.putExtra("jobid", "j1");
        intent.putExtra("checktype", 2);
        CourseClockInCommitActivity activity = Robolectric.buildActivity(CourseClockInCommitActivity.class, intent).setup().get();
        waitForRequest("/clockhomework/getjobdetail");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/clockhomework/getjobdetail")
                && r.body.contains("\"jobid\":\"j1\"")));

        activity.binding.etContent.setText("   ");
        activity.binding.tvClock.performClick();
        assertEquals("请添加打卡内容", lastToast());
        Thread.sleep(100);
        assertEquals(0, server.requestCount("/clockhomework/saveclockstuhomework"));

        activity.binding.etContent.setText(" 今天背了50个单词 ");
        activity.binding.tvClock.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest("/clockhomework/saveclockstuhomework");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/clockhomework/saveclockstuhomework")
                && r.body.contains("\"jobid\":\"j1\"") && r.body.contains("\"contenttext\":\"今天背了50个单词\"")));
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals("/clockhomework/saveclockstuhomework")
                && r.body.contains("isdraft")));
    }
}
