/*
 * Checks the review-task tab screen. The subject list is stubbed with two names, and the screen
 * puts "全部" in front of them, which makes three tabs and three pager pages. Each page's fragment
 * receives its subject and tab index as arguments. The test then opens the settings screen from
 * the title bar. It switches pages with the ViewPager to show that delete mode, and the title and
 * buttons that go with it, are kept per page and restored when that page is shown again.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** Review tasks: one tab per subject after "全部", and each tab keeps its own delete mode in the title bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZenveVelTabListActivityTest extends ScreenTest {

    /**
     * Endpoint whose subjectnamelist becomes the tabs after the leading one.
     */
    private static final String SUBJECTS = "/ctv2/getreviewsubjectlist";

    @Test
    public void eachSubjectHasATabThatKeepsItsMode() throws Exception {
        logIn();
        server.setBaseBean(SUBJECTS, StubServer.SUCCESS, "success", "{\"subjectnamelist\":[\"数学\",\"英语\"]}");
        ZenveVelTabListActivity activity = Robolectric.buildActivity(ZenveVelTabListActivity.class).setup().get();
        waitForRequest(SUBJECTS);
        // The count is three: the two stubbed subjects plus the leading "全部" tab.
        waitFor("the tabs", () -> activity.subjectNames.size() == 3);
        assertEquals("全部", activity.subjectNames.get(0));
        assertEquals(3, activity.pagerAdapter.getCount());
        // Item 1 is the first real subject. Its "position" argument equals its tab index, not its
        // index in the server list.
        Bundle second = activity.pagerAdapter.getItem(1).getArguments();
        assertEquals("数学", second.getString("type"));
        assertEquals(1, second.getInt("position"));

        activity.binding.llTitleRightSet.performClick();
        assertEquals(ZenveVelTaskSetActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.binding.vpZenveVel.setCurrentItem(1);
        // Puts page 1, the page now shown, into delete mode; the title switches to the delete
        // wording.
        activity.setPageEditMode(1);
        assertEquals("任务删除", activity.binding.tvTitleContent.getText().toString());
        // Page 2 was never put into delete mode, so showing it brings back the normal title and
        // the delete button.
        activity.binding.vpZenveVel.setCurrentItem(2);
        assertEquals("复习任务", activity.binding.tvTitleContent.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llTitleRightDel.getVisibility());
        activity.binding.vpZenveVel.setCurrentItem(1);
        // Coming back to page 1 restores its delete mode, which shows the mode is stored per page.
        assertEquals("任务删除", activity.binding.tvTitleContent.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llTitleRightFinish.getVisibility());

    }
}
