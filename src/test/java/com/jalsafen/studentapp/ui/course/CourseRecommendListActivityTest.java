/*
 * Covers the recommended-course list. After log-in, the test sets the reply for the all-courses
 * endpoint, starts the screen with a plain intent, and checks the title, list and page flag from
 * the reply. It then posts a MessageEvent on the app's event bus and expects a second request with
 * no paging flag. Finally it opens the course detail through the adapter's click listener.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import event.EventBusHelper;
import server.StubServer;

/** Recommended courses: the server's title and courses, a bought course reloads from the first page, and a course opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseRecommendListActivityTest extends ScreenTest {

    @Test
    public void theCoursesAreListedAndABuyReloadsTheFirstPage() throws Exception {
        logIn();
        server.setBaseBean("/course/getallcourselist", StubServer.SUCCESS, "success",
                "{\"title\":\"为你推荐\",\"pageflag\":\"p2\",\"courselist\":[{\"courseid\":\"c1\",\"isbuy\":\"0\",\"title\":\"初二数学提高班\"}]}");
        CourseRecommendListActivity activity = Robolectric.buildActivity(CourseRecommendListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseRecommendListActivity.class)).setup().get();
        waitForRequest("/course/getallcourselist");
        waitFor("the courses", () -> activity.courseList.size() == 1);
        assertEquals("为你推荐", activity.binding.llTitle.tvTitleContent.getText().toString());
        // The pageflag from the reply is kept on the activity for a later page request.
        assertEquals("p2", activity.pageFlag);

        // Event type 10010 must make the screen reload, and the endpoint answers with the same
        // one-course reply again.
        EventBusHelper.getDefault().post(new MessageEvent(10010, ""));
        // Reaching a count of 2 shows that a fresh request went out and the list was not just
        // redrawn.
        waitFor("the reload", () -> server.requestCount("/course/getallcourselist") == 2);
        waitFor("the list", () -> activity.courseList.size() == 1);
        List<String> bodies = server.requests().stream().filter(r -> r.path.equals("/course/getallcourselist"))
                .map(r -> r.body).collect(Collectors.toList());
        // The reload carries no startflag even though pageFlag p2 was stored, so it asks for the
        // first page. The body itself is the failure message.
        assertFalse(bodies.get(1), bodies.get(1).contains("startflag"));

        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 0);
        // The started intent is read from the application's shadow rather than the activity's.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("c1", started.getStringExtra("courseid"));
        // Opening the detail leaves the list as it was.
        assertTrue(activity.courseList.size() == 1);
    }
}
