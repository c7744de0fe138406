/*
 * Serves a subject list and a course page from the stub server, opens the all-courses screen and
 * waits on its asynchronous requests and fields. It checks that an extra entry with id "0" is
 * placed before the two served subjects, and that the first page loads after a delay and keeps the
 * reply's next-page cursor. It also checks that tapping a tab requests that subject's courses. A
 * failed subject list must toast the server's message and leave the subject list empty.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.StubServer;
import zenbeza.AllCourseFragment;

/** All courses: an "all" tab before the server's subjects, one course page per subject, the first loading every subject's courses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AllCourseActivityTest extends ScreenTest {

    /**
     * A fixed screen size and density make the on-screen check of the three tabs independent of
     * the default display.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theSubjectsBecomeTabsAndTheFirstPageLoadsAllCourses() throws Exception {
        logIn();
        // Two subjects are served; with the added entry in front, the screen should hold three.
        server.setBaseBean("/index/getindexsubjectlist", StubServer.SUCCESS, "success",
                "{\"indexsubjectlist\":[{\"subjectid\":\"7\",\"subjectname\":\"物理\"},{\"subjectid\":\"8\",\"subjectname\":\"化学\"}]}");
        server.setBaseBean("/course/getallcourselist", StubServer.SUCCESS, "success",
                "{\"pageflag\":\"p2\",\"courselist\":[{\"courseid\":\"c1\",\"title\":\"初二数学提高班\",\"isliving\":\"0\"}]}");
        AllCourseActivity activity = Robolectric.buildActivity(AllCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllCourseActivity.class)).setup().get();
        waitForRequest("/index/getindexsubjectlist");
        // pageAdapter is created once the reply has been handled, so a non-null value means the
        // tabs are built.
        waitFor("the tabs", () -> activity.pageAdapter != null);

        // Index 0 is the added entry, which puts 化学, the second served subject, at index 2.
        assertEquals(3, activity.subjects.size());
        assertEquals("全部", activity.subjects.get(0).getSubjectname());
        assertEquals("0", activity.subjects.get(0).getSubjectid());
        assertEquals("化学", activity.subjects.get(2).getSubjectname());
        // Only the added entry starts selected, with the value 1.
        assertEquals(1, activity.subjects.get(0).getSelected());
        assertEquals(3, activity.pageAdapter.getCount());

        // The pager shows the first page, which loads 200 ms after being shown.
        AllCourseFragment first = (AllCourseFragment) activity.pageAdapter.getItem(0);
        // 300 ms of looper time passes the load delay; the fragment from getItem(0) must be the
        // one the pager shows, or the waits below watch a page that never loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitForRequest("/course/getallcourselist");
        waitFor("the courses", () -> first.courseList.size() == 1);
        // The first page is shown at once, though its reply carries a next-page cursor.
        assertEquals(1, first.adapter.getData().size());
        // The first request carries subject id "0" and no startflag, since no cursor exists yet.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/course/getallcourselist")
                && r.body.contains("\"subjectid\":\"0\"") && !r.body.contains("startflag")));
        // The reply's pageflag "p2" is kept as startFlag for the next page request.
        assertEquals("p2", first.startFlag);
        assertEquals("c1", first.courseList.get(0).getCourseid());

        // The three tabs are shown with room, and a tap on 化学 loads its courses.
        for (int i = 0; i < 3; i++) {
            // assertOnScreen checks that each tab view lies on screen at the configured size.
            assertOnScreen("tab " + i, activity.binding.rcSubjectTab.getChildAt(i));
        }
        // Index 2 is the 化学 tab, whose subject id "8" the next request must carry.
        activity.binding.rcSubjectTab.getChildAt(2).performClick();
        // The tapped page has the same load delay, so looper time is advanced again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor("the 化学 courses", () -> server.requests().stream().anyMatch(r -> r.path.equals("/course/getallcourselist")
                && r.body.contains("\"subjectid\":\"8\"")));
    }

    @Test
    public void aFailedSubjectListShowsTheServersMessage() throws Exception {
        logIn();
        // A non-success code with the server's message and a null data body.
        server.setBaseBean("/index/getindexsubjectlist", 40001, "科目加载失败", "null");
        AllCourseActivity activity = Robolectric.buildActivity(AllCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllCourseActivity.class)).setup().get();
        waitForRequest("/index/getindexsubjectlist");
        waitFor("the toast", () -> "科目加载失败".equals(lastToast()));
        // On failure not even the added entry is put in the list.
        assertTrue(activity.subjects.isEmpty());
    }
}
