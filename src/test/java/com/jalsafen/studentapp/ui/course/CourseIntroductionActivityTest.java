/*
 * Builds a CourseEntity by hand with a title and an HTML description, and passes it as the
 * "CourseEntity" extra without logging in. The first test calls the scroll view's onScrollChanged
 * by hand. It checks the title bar's alpha and the two back icons at half and at full
 * scrollDistance. The second test starts the screen with no extra and expects a toast and
 * finishing.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The course introduction shows the course it was handed, fades its title in on scroll, and leaves without a course. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseIntroductionActivityTest extends ScreenTest {

    @Test
    public void theCourseTitleIsShownAndTheTitleBarFadesInOnScroll() {
        CourseEntity course = new CourseEntity();
        course.setTitle("初二数学提高班");
        course.setCoursedesc("<p>十讲</p>");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseIntroductionActivity.class);
        intent.putExtra("CourseEntity", course);
        CourseIntroductionActivity activity = Robolectric.buildActivity(CourseIntroductionActivity.class, intent).setup().get();

        // With a course handed in, the screen stays open.
        assertFalse(activity.isFinishing());
        assertEquals("初二数学提高班", activity.binding.tvCourseTitle.getText().toString());
        // At no scroll the title bar is fully transparent.
        assertEquals(0f, activity.binding.llParentTitle.getAlpha(), 0f);
        // scrollDistance is already set after setup, and a zero value would leave no halfway point
        // to test.
        assertTrue(activity.scrollDistance > 0);
        // Half of scrollDistance must give alpha 0.5 within 0.01. For example, with a distance of
        // 200, a scroll of 100 gives 0.5.
        activity.binding.scrollView.onScrollChanged(0, activity.scrollDistance / 2, 0, 0);
        assertEquals(0.5f, activity.binding.llParentTitle.getAlpha(), 0.01f);
        // Halfway through the fade, the white back icon still shows.
        assertEquals(View.VISIBLE, activity.binding.ivBackWhite.getVisibility());
        activity.binding.scrollView.onScrollChanged(0, activity.scrollDistance, 0, 0);
        // At the full distance the icons swap: the black one is shown and the white one is gone.
        assertEquals(View.VISIBLE, activity.binding.ivBackBlack.getVisibility());
        assertEquals(View.GONE, activity.binding.ivBackWhite.getVisibility());
    }

    @Test
    public void withoutACourseItSaysSoAndCloses() {
        CourseIntroductionActivity activity = Robolectric.buildActivity(CourseIntroductionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseIntroductionActivity.class)).setup().get();
        // Without the extra, a toast is shown and the screen finishes during setup.
        assertEquals("暂无课程介绍", lastToast());
        assertTrue(activity.isFinishing());
    }
}
