/*
 * Checks that each of the three entries on the admin menu starts its own list screen.
 * getNextStartedActivity hands back and removes the oldest started intent, so checking right after
 * each click keeps each intent matched to the entry that started it.
 */
package com.jalsafen.studentapp.ui.admin;

import static org.junit.Assert.assertEquals;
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

/** The course-opening assistant's menu: courses, users and the log each open their list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdminMainActivityTest extends ScreenTest {

    @Test
    public void eachEntryOpensItsList() {
        logIn();
        AdminMainActivity activity = Robolectric.buildActivity(AdminMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminMainActivity.class)).setup().get();
        // No waitFor is used here, because the started intents are read directly from the
        // activity's shadow.
        activity.binding.llEnterCourse.performClick();
        assertEquals(AdminCourseListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.llEnterUser.performClick();
        assertEquals(AdminUserListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.llEnterLog.performClick();
        assertEquals(AdminLogListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
