/*
 * Tests the bought-courses list. The first answer fills courseList, and a click on a laid-out row
 * starts the detail screen with that row's course id. A posted MessageEvent 10010 then makes the
 * screen ask for the list again without a page flag. The reload's body is read from the last
 * recorded request, so no other request may arrive between the event and the check.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.course.CourseDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My courses: the bought courses listed, one opening its detail, a purchase event reloading from the first page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineCourseActivityTest extends ScreenTest {

    /**
     * Path of the course list request, counted and matched by the checks below.
     */
    private static final String LIST = "/course/getmycourselist";

    @Test
    public void listsCoursesAndOpensOne() throws Exception {
        logIn();
        // pageflag p2 is the next page's flag handed back; the two courses are C5 and C6.
        server.setBaseBean(LIST, 10000, "success", "{\"pageflag\":\"p2\",\"courselist\":["
                + "{\"courseid\":\"C5\",\"isbuy\":\"1\",\"title\":\"数学\"},{\"courseid\":\"C6\",\"isbuy\":\"1\",\"title\":\"语文\"}]}");
        MineCourseActivity activity = Robolectric.buildActivity(MineCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineCourseActivity.class)).setup().get();
        waitForRequest(LIST);
        waitFor("the courses", () -> activity.courseList.size() == 2);
        RecyclerView list = activity.binding.rcMineCourse;
        // RecyclerView creates view holders only after layout, and
        // findViewHolderForAdapterPosition returns null before that, so the list is laid out at
        // 1080 by 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the second course, so the detail intent must carry C6.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C6", next.getStringExtra("courseid"));

        // The event goes through EventBus's default bus, and the screen must send a second list
        // request.
        EventBus.getDefault().post(new MessageEvent(10010, ""));
        waitFor("the reload", () -> server.requestCount(LIST) == 2);
        String body = server.requests().get(server.requests().size() - 1).body;
        // A reload starts from the first page, so its body has no startflag even though p2 was
        // handed back.
        assertFalse(body, body.contains("startflag"));
    }
}
