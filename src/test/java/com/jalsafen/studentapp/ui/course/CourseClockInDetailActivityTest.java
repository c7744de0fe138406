/*
 * Stubs a job detail with jobstatus 2, a title, a time, and an answer with text and the answering
 * user's nickname. It opens the screen for job j2 and check type 2, then waits until the job title
 * is filled in. After checking the request body, the texts and the visible sections, it calls
 * deleteClock directly. It then checks that a delete request for the same job is followed by a
 * second detail request.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** A clock-in's detail: the job and the student's answer for the job asked for, and deleting the clock-in reloads the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseClockInDetailActivityTest extends ScreenTest {

    @Test
    public void theAnswerIsShownAndADeleteReloadsTheDetail() throws Exception {
        logIn();
        server.setBaseBean("/clockhomework/getjobdetail", StubServer.SUCCESS, "success",
                "{\"jobstatus\":2,\"jobdetail\":{\"jobtitle\":\"第2天 背单词\",\"jobtimestr\":\"07-02\"},"
                        + "\"answerinfo\":{\"contenttext\":\"已背完20个\",\"answeruserinfo\":{\"nickname\":\"小明\"}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseClockInDetailActivity.class);
        intent.putExtra("jobid", "j2");
        intent.putExtra("checktype", 2);
        CourseClockInDetailActivity activity = Robolectric.buildActivity(CourseClockInDetailActivity.class, intent).setup().get();
        waitForRequest("/clockhomework/getjobdetail");
        // Seeing the request does not mean the answer is already shown, so the title text itself
        // is polled.
        waitFor("the detail", () -> activity.binding.tvJobTitle.getText().length() > 0);

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/clockhomework/getjobdetail")
                && r.body.contains("\"jobid\":\"j2\"")));
        // This is the same fixed header text the task list shows for check type 2.
        assertEquals("每日打卡", activity.binding.llTitle.tvTitleContent.getText().toString());
        assertEquals("第2天 背单词", activity.binding.tvJobTitle.getText().toString());
        assertEquals("已背完20个", activity.binding.tvAnswerContentText.getText().toString());
        assertEquals("小明", activity.binding.tvStuName.getText().toString());
        // For this jobstatus 2 answer, both the parent answer section and the checked-in buttons
        // must be visible.
        assertEquals(View.VISIBLE, activity.binding.llParentAnswer.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.llClockHomeworkCheckedInBtn.getVisibility());

        // Calling deleteClock directly skips any tap path that leads to it.
        activity.deleteClock();
        waitForRequest("/clockhomework/studel");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/clockhomework/studel")
                && r.body.contains("\"jobid\":\"j2\"")));
        // A count of 2 means the first load plus the reload after the delete.
        waitFor("the reload", () -> server.requestCount("/clockhomework/getjobdetail") == 2);
    }
}
