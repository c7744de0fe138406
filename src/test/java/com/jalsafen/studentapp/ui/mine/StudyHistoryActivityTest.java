/*
 * Sets one study history entry whose courseinfo and thiscontentinfo give the course and the
 * lesson, then waits for historyList and the adapter to hold it. It clicks the entry's go-on-study
 * view through the order list test's itemChild. The play screen it starts must get courseid from
 * the course and contentid from the lesson.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Study history: the entries from the server and "go on studying" opening the course at its lesson. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudyHistoryActivityTest extends ScreenTest {

    private static final String HISTORY = "/studydata/getstudyhistory";

    @Test
    public void goOnStudyOpensTheCourseAtTheLesson() throws Exception {
        logIn();
        // ltime, the titles and studypercent fill the entry; only courseid C12 and contentid L34
        // are checked in the intent.
        server.setBaseBean(HISTORY, 10000, "success", "{\"historylist\":[{\"ltime\":\"2024-05-01\","
                + "\"courseinfo\":{\"courseid\":\"C12\",\"title\":\"语文\"},"
                + "\"thiscontentinfo\":{\"contentid\":\"L34\",\"title\":\"第一课\",\"studypercent\":\"50\"}}]}");
        StudyHistoryActivity activity = Robolectric.buildActivity(StudyHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyHistoryActivity.class)).setup().get();
        waitForRequest(HISTORY);
        // historyList fills only after the answer is handled, so it is polled.
        waitFor("the entry", () -> activity.historyList.size() == 1);
        assertEquals(1, activity.binding.rcStudyHistory.getAdapter().getItemCount());
        // itemChild lays the list out first, since the row's holder exists only after layout.
        OrderListActivityTest.itemChild(activity.binding.rcStudyHistory, 0, R.id.ll_go_on_study).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoursePlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C12", next.getStringExtra("courseid"));
        assertEquals("L34", next.getStringExtra("contentid"));
    }
}
