/*
 * Logs in, stores a grade and stubs the forum's tab-list endpoint before starting the forum
 * screen. It then inspects the forum fragment that the screen hosts in its frame layout. The tab
 * request must carry the stored grade, and the fragment's pager must hold one page per returned
 * tab with the flagged default selected. Finally, the "my topics" entry must start the profile
 * screen for the logged-in uid.
 */
package com.jalsafen.studentapp.ui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.ui.ScreenTest;

import app.home2.BbsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The forum (BbsFragment in its screen): the grade's tabs come from the server, one topic list each, the default one shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class BBSActivityTest extends ScreenTest {

    private static final String TABS = "/bbsdata/getindextablist";

    @Test
    public void buildsOneTopicListPerTabOfTheGrade() throws Exception {
        logIn();
        // Set before the screen is built, because the tab request made during setup is expected to
        // carry this grade id.
        new UserBean(RuntimeEnvironment.getApplication()).setGradeid("g-7");
        // Two tabs, and the second has isdefault 1. So the pager should open at index 1, and that
        // page's "type" argument should be its tabkey, new.
        server.setBaseBean(TABS, 10000, "success",
                "{\"indextablist\":[{\"tabname\":\"推荐\",\"tabkey\":\"recommend\",\"isdefault\":0},"
                        + "{\"tabname\":\"最新\",\"tabkey\":\"new\",\"isdefault\":1}]}");
        BBSActivity activity = Robolectric.buildActivity(BBSActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BBSActivity.class)).setup().get();
        BbsFragment forum = (BbsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        waitForRequest(TABS);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(TABS) && r.body.contains("\"gradeid\":\"g-7\"")));
        // pagerAdapter stays null until the tab reply has been handled, so it is polled rather
        // than read right after setup.
        waitFor("the tabs", () -> forum.pagerAdapter != null);
        assertEquals(2, forum.pagerAdapter.getCount());
        assertEquals("new", forum.pagerAdapter.getItem(1).getArguments().getString("type"));
        assertEquals(1, forum.binding.vpBbs.getCurrentItem());
        assertOnScreen("发布", forum.binding.llPublishQuestion);
        // Under the fixed 360dp-wide qualifier, the fragment's view must span the whole window
        // width.
        assertEquals("the forum's width", activity.getWindow().getDecorView().getWidth(), forum.getView().getWidth());

        forum.binding.llMineBbsTopic.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineBBSActivity.class.getName(), next.getComponent().getClassName());
        // 10001 is the uid that the profile test treats as the logged-in user's own.
        assertEquals("10001", next.getStringExtra("uid"));
    }
}
