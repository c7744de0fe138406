/*
 * Logs in, stubs two followed users with pageflag p2, and opens the follow list. It checks the
 * title and that the first request has no startflag. A drag on the refresh layout from y 1000 up
 * to 400 must load more, and the second request must send startflag p2. The restubbed reply (p3,
 * one user) is appended, so u-1 stays first and u-3 becomes third. Clicking position 2 opens u-3's
 * profile.
 */
package com.jalsafen.studentapp.ui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My followed bloggers as my BBS profile opens it: the first page, a pull-up sending the page cursor and appending the next page, a tap opening that blogger's profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineFollowUserListActivityTest extends ScreenTest {

    private static final String LIST = "/bbsuser/getfollowlist";

    @Test
    public void pagesThroughTheFollowListAndOpensATappedBlogger() throws Exception {
        logIn();
        server.setBaseBean(LIST, 10000, "success",
                "{\"pageflag\":\"p2\",\"followlist\":[{\"uid\":\"u-1\",\"nickname\":\"小明\"},{\"uid\":\"u-2\",\"nickname\":\"小红\"}]}");
        MineFollowUserListActivity activity = Robolectric.buildActivity(MineFollowUserListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineFollowUserListActivity.class)).setup().get();
        waitForRequest(LIST);
        waitFor("the first page", () -> activity.followList.size() == 2);
        assertEquals("我的关注", activity.binding.llTitle.tvTitleContent.getText().toString());
        // Takes the latest recorded request, which at this point is the first list request.
        String first = server.requests().get(server.requests().size() - 1).body;
        assertFalse(first, first.contains("startflag"));

        server.setBaseBean(LIST, 10000, "success",
                "{\"pageflag\":\"p3\",\"followlist\":[{\"uid\":\"u-3\",\"nickname\":\"小刚\"}]}");
        // Down at y 1000, a move to 400 and up at 400 form an upward drag on the refresh layout,
        // which the screen takes as a pull-up to load more.
        activity.binding.smartMineFollow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 1000, 0));
        activity.binding.smartMineFollow.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5, 400, 0));
        activity.binding.smartMineFollow.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 5, 400, 0));
        waitFor("the next page", () -> activity.followList.size() == 3);
        // skip(1) picks the second list request, the load-more one.
        String next = server.requests().stream().filter(r -> r.path.equals(LIST)).skip(1).findFirst().get().body;
        assertTrue(next, next.contains("\"startflag\":\"p2\""));
        // The first page keeps its order in front, and the new user is appended at index 2.
        assertEquals("u-1", activity.followList.get(0).getUid());
        assertEquals("u-3", activity.followList.get(2).getUid());

        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcMineFollow, 2);
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineBBSActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u-3", profile.getStringExtra("uid"));
    }
}
