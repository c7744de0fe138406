/*
 * Checks the course review screen for course c-7. The info answer has a title, an empty subtitle
 * and picture, one chapter to review and none reviewed. Once the chapters load, the test checks
 * the title, that the subtitle is hidden, and which of the two chapter sections shows. A click on
 * the first to-review chapter is then sent through its adapter and must start the card pager with
 * the course and chapter ids.
 */
package com.jalsafen.studentapp.ui.dalnolio;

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

/** Course review: the course's chapters are split into to-review and reviewed, and a chapter opens its cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DalnoLioListActivityTest extends ScreenTest {

    private static final String INFO = "/coursecard/getcoursecardinfo";

    @Test
    public void listsTheChaptersAndOpensTheCardsOfOne() throws Exception {
        logIn();
        // An empty subtitle is expected to hide its view, and an empty isreviewedchapter list to
        // hide the reviewed section.
        server.setBaseBean(INFO, 10000, "success",
                "{\"courseinfo\":{\"title\":\"七年级数学\",\"subtitle\":\"\",\"picurl\":\"\"},"
                        + "\"needreviewchapter\":[{\"contentid\":\"ch-1\",\"subtitle\":\"有理数\",\"cardcount\":3}],"
                        + "\"isreviewedchapter\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DalnoLioListActivity.class);
        intent.putExtra("courseid", "c-7");
        DalnoLioListActivity activity = Robolectric.buildActivity(DalnoLioListActivity.class, intent).setup().get();
        waitForRequest(INFO);
        // needReviewChapters filling up marks the point when the answer has been applied;
        // asserting earlier could read empty views.
        waitFor("the chapters", () -> activity.needReviewChapters.size() == 1);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(INFO) && r.body.contains("\"courseid\":\"c-7\"")));
        assertEquals("课程复习", activity.binding.llTitle.tvTitleContent.getText().toString());
        assertEquals("七年级数学", activity.binding.tvCourseTitle.getText().toString());
        assertEquals(View.GONE, activity.binding.tvSubtitle.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.llParentReviewNot.getVisibility());
        assertEquals(View.GONE, activity.binding.llParentReviewYes.getVisibility());

        // The click goes to the adapter's listener directly at position 0, the ch-1 chapter.
        activity.needReviewAdapter.getOnItemClickListener().onItemClick(activity.needReviewAdapter, activity.binding.rcReviewNot, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DalnoLioVPActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c-7", next.getStringExtra("courseid"));
        // The pager receives the course id from this screen's intent and the clicked chapter's
        // contentid.
        assertEquals("ch-1", next.getStringExtra("contentid"));
    }
}
