/*
 * Checks the personal plan detail screen, which is started with a plan id. A stubbed plan with two
 * days is loaded, and the test waits for days to be filled. It then checks the title, the joined
 * subtitle, the day chosen from "today", and the task line for that day. The day's first task is
 * clicked through the adapter's listener and must open the homework screen. A second test shows
 * that a failed load puts the server's message in a toast and leaves days empty.
 */
package com.jalsafen.studentapp.ui.personalized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** A personal plan: its summary, today's tasks selected from the day strip, and a homework task opens the homework screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalPlanDetailActivityTest extends ScreenTest {

    /**
     * The plan's "today" equals the second day's date, so that day should be selected. That day
     * lists 30 minutes and one homework task, and its homework's own id is h9, not the task id t1.
     */
    private static final String PLAN = "{\"plandetail\":{\"title\":\"暑期数学计划\",\"subject\":\"数学\",\"grade\":\"八年级\","
            + "\"start_dateshow\":\"7.1\",\"end_dateshow\":\"7.7\",\"total\":7,\"done\":0,\"today\":\"2026-07-02\","
            + "\"days\":[{\"date\":\"2026-07-01\",\"weekday\":\"周三\",\"items\":[]},"
            + "{\"date\":\"2026-07-02\",\"weekday\":\"周四\",\"minutes\":30,\"items\":["
            + "{\"id\":\"t1\",\"kind\":\"homework\",\"homework\":{\"id\":\"h9\"}}]}]}}";

    @Test
    public void todayIsSelectedAndAHomeworkTaskOpensTheHomework() throws Exception {
        logIn();
        server.setBaseBean("/stupersonplan/getplandetail", StubServer.SUCCESS, "success", PLAN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalPlanDetailActivity.class);
        intent.putExtra("planid", "p1");
        PersonalPlanDetailActivity activity = Robolectric.buildActivity(PersonalPlanDetailActivity.class, intent).setup().get();
        waitForRequest("/stupersonplan/getplandetail");
        // days is filled when the response arrives, so the test waits for both entries.
        waitFor("the days", () -> activity.days.size() == 2);

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/stupersonplan/getplandetail")
                && r.body.contains("\"planid\":\"p1\"")));
        assertEquals("暑期数学计划", activity.binding.tvTitle.getText().toString());
        // The subtitle joins subject, grade and "start-end" with "·".
        assertEquals("数学·八年级·7.1-7.7", activity.binding.tvSubtitle.getText().toString());
        // The finished-lessons line is hidden for this plan, which reports done as 0.
        assertEquals(View.GONE, activity.binding.tvFinishLessons.getVisibility());
        // Index 1 is chosen because the second day's date matches "today".
        assertEquals(1, activity.selectedDayIndex);
        // The day line joins the date, the weekday, the minutes as "约30分钟" and the item count as
        // "1项".
        assertEquals("2026-07-02·周四·约30分钟·1项", activity.binding.tvSubtitleTaskList.getText().toString());
        assertEquals(View.GONE, activity.binding.llEmptyTask.getVisibility());

        // The listener is called directly with position 0 and a throwaway view, standing in for a
        // tap on the only task.
        activity.taskAdapter.getOnItemClickListener().onItemClick(activity.taskAdapter, new View(activity), 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassPersonalizedHomeWorkActivity.class.getName(), started.getComponent().getClassName());
        // The extra carries the nested homework id, not the task's own id.
        assertEquals("h9", started.getStringExtra("homeworkid"));
    }

    @Test
    public void aFailedLoadShowsTheServersMessage() throws Exception {
        logIn();
        // A non-success code with a message stands for a plan that cannot be loaded.
        server.setBaseBean("/stupersonplan/getplandetail", 40001, "计划不存在", "null");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalPlanDetailActivity.class);
        intent.putExtra("planid", "p1");
        PersonalPlanDetailActivity activity = Robolectric.buildActivity(PersonalPlanDetailActivity.class, intent).setup().get();
        waitForRequest("/stupersonplan/getplandetail");
        waitFor("the toast", () -> "计划不存在".equals(lastToast()));
        // Nothing from the failed load is kept, so the day list stays empty.
        assertTrue(activity.days.isEmpty());
    }
}
