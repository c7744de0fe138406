/*
 * Drives the screen that lists a course's review chapters, opened with a course id as the course
 * list opens it. Each test sets the chapter list answer before the activity is built, then waits
 * for the load. The first test checks the request and the course title, and that a chapter without
 * a content id opens nothing while one with an id opens its cards with both ids. The second test
 * drives the activity's lifecycle through an ActivityController. After a first good load, the next
 * load returns a non-success code, and both the activity's chapter list and the adapter end up
 * empty.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A course's review chapters: loaded for the course the course list passed, titled with the course, and a chapter with a content id opens its cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReviewManageChapterActivityTest extends ScreenTest {

    /**
     * Chapter list call, sent with the course id from the intent.
     */
    private static final String LIST = "/coursecardmanage/getvideocontentList";

    @Test
    public void theCoursesChaptersShowAndOneOpensItsCards() throws Exception {
        logIn();
        // The first chapter has no contentid and the second has v-7, so positions 0 and 1 cover
        // both click outcomes.
        server.setBaseBean(LIST, 10000, "success",
                "{\"coursedata\":{\"courseid\":\"c-3\",\"title\":\"七年级数学\"},"
                        + "\"videocontentlist\":[{\"title\":\"无编号\"},{\"contentid\":\"v-7\",\"title\":\"第一章\"}]}");
        // The course list opens it with the course's id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewManageChapterActivity.class);
        intent.putExtra("courseid", "c-3");
        ReviewManageChapterActivity activity = Robolectric.buildActivity(ReviewManageChapterActivity.class, intent).setup().get();
        waitForRequest(LIST);
        waitFor("the chapters", () -> activity.chapters.size() == 2);
        JSONObject sent = new JSONObject(server.requests().stream().filter(r -> r.path.equals(LIST)).findFirst().get().body);
        assertEquals("c-3", sent.getString("courseid"));
        assertEquals("七年级数学", activity.binding.llTitle.tvTitleContent.getText().toString());

        // The item listener is called directly, the same entry point a tap reaches, so no layout
        // is needed.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcManageChapter, 0);
        // A chapter without a content id starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcManageChapter, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReviewManageCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c-3", next.getStringExtra("courseid"));
        assertEquals("v-7", next.getStringExtra("contentid"));
    }

    @Test
    public void aRefusedLoadEmptiesTheList() throws Exception {
        logIn();
        // This answer has no coursedata, so the title keeps the layout's default text checked
        // below.
        server.setBaseBean(LIST, 10000, "success", "{\"videocontentlist\":[{\"contentid\":\"v-7\",\"title\":\"第一章\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewManageChapterActivity.class);
        intent.putExtra("courseid", "c-3");
        // The controller is kept so the test can pause and resume the same activity later.
        org.robolectric.android.controller.ActivityController<ReviewManageChapterActivity> controller =
                Robolectric.buildActivity(ReviewManageChapterActivity.class, intent).setup();
        ReviewManageChapterActivity activity = controller.get();
        waitFor("the chapters", () -> activity.chapters.size() == 1);
        assertEquals("课程标题", activity.binding.llTitle.tvTitleContent.getText().toString());

        // Back from the card screen the list reloads; a refused load leaves no stale chapters.
        server.setBaseBean(LIST, 10001, "课程不存在", "null");
        // Pause then resume sends the list request again, the way returning from the card screen
        // does.
        controller.pause().resume();
        // Waiting for the second request first makes the emptiness check apply to the refused load
        // rather than pass early.
        waitFor("the second load", () -> server.requestCount(LIST) == 2);
        waitFor("the list emptied", () -> activity.chapters.isEmpty());
        // The adapter's own data is cleared as well, so no stale rows stay on screen.
        assertTrue(activity.adapter.getData().isEmpty());
    }
}
