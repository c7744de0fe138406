/*
 * Drives the course list for managing review cards. The server answers with two courses, only the
 * first of which has a course id. The title is set at once, and the courses arrive asynchronously.
 * The test then calls the item listener for both positions and checks that only the course with an
 * id starts the chapter screen with that id.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

/** Managing review cards: the courses come from the server and one opens its chapters; a course without an id opens nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReviewManageCourseActivityTest extends ScreenTest {

    private static final String LIST = "/coursecardmanage/getcourselist";

    @Test
    public void aCourseOpensItsChapters() throws Exception {
        logIn();
        // The second course has no courseid, so position 1 is the case that must open nothing.
        server.setBaseBean(LIST, 10000, "success",
                "{\"coursedatalist\":[{\"courseinfo\":{\"courseid\":\"c-3\",\"title\":\"七年级数学\"}},{\"courseinfo\":{\"title\":\"无编号\"}}]}");
        ReviewManageCourseActivity activity = Robolectric.buildActivity(ReviewManageCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReviewManageCourseActivity.class)).setup().get();
        // The title is in place right after setup, before the course list has been requested or
        // loaded.
        assertEquals("请选择课程", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(LIST);
        waitFor("the courses", () -> activity.courses.size() == 2);

        // The id-less course is clicked first; getNextStartedActivity takes intents off a queue,
        // so checking for null before the valid click shows this click started nothing.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcManageCourse, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcManageCourse, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReviewManageChapterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c-3", next.getStringExtra("courseid"));
    }
}
