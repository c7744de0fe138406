/*
 * Checks the my-courses tab screen against two answered paths. The content-type list builds one
 * tab per type, with the first one marked selected. The first tab's fragment then sends its own
 * course list request for that type and keeps the returned page flag as startFlag. Its adapter's
 * click listener starts the detail page, which is recorded on the application.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.coursedetail.CourseDetailPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;
import zenbeza.MineCourseFragment;

/** My courses: one tab per content type, the shown tab (MineCourseFragment) loads its courses, and a course opens the detail page it asks for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineCourseListActivityTest extends ScreenTest {

    @Test
    public void theShownTabLoadsItsCoursesAndACourseOpensItsDetailPage() throws Exception {
        logIn();
        // Two content types, t1 and t2, must give a pager of two tabs.
        server.setBaseBean("/course/getcoursecontenttypelist", StubServer.SUCCESS, "success",
                "{\"coursecontenttypelist\":[{\"coursecontenttypeid\":\"t1\",\"coursecontenttypename\":\"直播课\"},"
                        + "{\"coursecontenttypeid\":\"t2\",\"coursecontenttypename\":\"录播课\"}]}");
        server.setBaseBean("/course/getmycourselist", StubServer.SUCCESS, "success",
                "{\"pageflag\":\"p2\",\"courselist\":[{\"courseid\":\"c1\",\"isbuy\":\"1\",\"title\":\"初二数学提高班\",\"detailview\":\"1\"}]}");
        MineCourseListActivity activity = Robolectric.buildActivity(MineCourseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineCourseListActivity.class)).setup().get();
        waitForRequest("/course/getcoursecontenttypelist");
        // pagerAdapter is built only after the types arrive, so it is null until then.
        waitFor("the tabs", () -> activity.pagerAdapter != null);
        assertEquals(2, activity.pagerAdapter.getCount());
        // getSelected() of 1 marks the first type as the shown tab.
        assertEquals(1, activity.contentTypes.get(0).getSelected());

        // getItem(0) is the first tab's fragment, which sends the course list request itself.
        MineCourseFragment first = (MineCourseFragment) activity.pagerAdapter.getItem(0);
        waitForRequest("/course/getmycourselist");
        waitFor("the courses", () -> first.courseList.size() == 1);
        // The request must name type t1 and, being a first page, carry no startflag.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/course/getmycourselist")
                && r.body.contains("\"coursecontenttypeid\":\"t1\"") && !r.body.contains("startflag")));
        // The p2 flag from the answer is kept for the next page.
        assertEquals("p2", first.startFlag);

        // The click goes straight through the adapter's listener with a bare View, so no layout is
        // needed; position 0 is course c1.
        first.adapter.getOnItemClickListener().onItemClick(first.adapter, new View(activity), 0);
        // The start is read from the application's shadow, where this detail start is recorded.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailPageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("c1", started.getStringExtra("courseid"));
    }
}
