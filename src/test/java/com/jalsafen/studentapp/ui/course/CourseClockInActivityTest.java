/*
 * Stubs the task-list answer with two tasks: one with jobstatus 1 and issubmitwork 0, and one with
 * jobstatus 2 and issubmitwork 1. It opens the screen for course c1 and check type 2, then waits
 * until the activity's taskList holds both. It checks the request body and the header texts. It
 * then checks which screen each row's click starts, taking the started intents from the activity's
 * shadow one at a time.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.adapter.CourseClockInListAdapter;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** A course's clock-in tasks: loaded for the course and check type, an open task goes to the submit screen, a done one to its detail, and the explanation video waits for a submission. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseClockInActivityTest extends ScreenTest {

    @Test
    public void theTasksAreLoadedAndOpenTheSubmitOrDetailScreen() throws Exception {
        logIn();
        // The base info feeds the header: the title and totaltask 10 are asserted, while
        // finishtask 3 is not read here.
        server.setBaseBean("/clockhomework/gethomeworktasklist", StubServer.SUCCESS, "success",
                "{\"clocktaskbaseinfo\":{\"clockhomeworktitle\":\"七月打卡\",\"totaltask\":10,\"finishtask\":3},\"tasklist\":["
                        + "{\"jobid\":\"j1\",\"jobtitle\":\"第1天\",\"jobstatus\":1,\"issubmitwork\":0},"
                        + "{\"jobid\":\"j2\",\"jobtitle\":\"第2天\",\"jobstatus\":2,\"issubmitwork\":1}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseClockInActivity.class);
        intent.putExtra("courseid", "c1");
        intent.putExtra("checktype", 2);
        CourseClockInActivity activity = Robolectric.buildActivity(CourseClockInActivity.class, intent).setup().get();
        waitForRequest("/clockhomework/gethomeworktasklist");
        waitFor("the tasks", () -> activity.taskList.size() == 2);

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/clockhomework/gethomeworktasklist")
                && r.body.contains("\"courseid\":\"c1\"") && r.body.contains("\"checktype\":\"2\"")));
        // The header title is a fixed text for check type 2, not the homework title from the
        // answer.
        assertEquals("每日打卡", activity.binding.tvTitleContent.getText().toString());
        assertEquals("七月打卡", activity.binding.tvClockHomeworkTitle.getText().toString());
        assertEquals("10", activity.binding.tvTotalTask.getText().toString());

        // Row 0 is the task with jobstatus 1 and no submission, so it opens the submit screen and
        // passes on its jobid and the check type.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 0);
        Intent submit = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseClockInCommitActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals("j1", submit.getStringExtra("jobid"));
        assertEquals(2, submit.getIntExtra("checktype", 0));

        // Row 1 has status 2 and is already submitted, so it goes to the detail screen instead.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 1);
        assertEquals(CourseClockInDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The explanation-video callback for row 0, whose issubmitwork is 0, only shows a toast.
        // The null next intent proves that no screen was started.
        CourseClockInListAdapter.getOnChildListener(activity.adapter).onExplainVideo(0);
        assertEquals("请完成打卡后查看讲解视频", lastToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
