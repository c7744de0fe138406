/*
 * Opens a forum profile for a given uid through start, which logs in, builds the screen with the
 * uid extra and waits for the profile request. With 10001, the logged-in user's uid, the screen
 * shows its own title, two pages and no follow button, and the follow area opens the follow list.
 * With 20002 and a stubbed mutual follow, it shows the other title, one page and the mutual label.
 * Tapping that label and confirming sends an unfollow and reloads the profile.
 */
package com.jalsafen.studentapp.ui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A forum profile: one's own has two tabs and opens the follow list; another's shows the follow state and can be unfollowed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineBBSActivityTest extends ScreenTest {

    private static final String INFO = "/bbsuser/getbbsuserinfo";
    private static final String UNFOLLOW = "/bbsuser/unfollow";

    /**
     * Shared by both tests. Any stub for the profile endpoint must be set before calling this,
     * because the request goes out during setup.
     */
    private MineBBSActivity start(String uid) throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineBBSActivity.class);
        intent.putExtra("uid", uid);
        MineBBSActivity activity = Robolectric.buildActivity(MineBBSActivity.class, intent).setup().get();
        waitForRequest(INFO);
        return activity;
    }

    @Test
    public void ownProfileHasTwoTabsAndOpensTheFollowList() throws Exception {
        MineBBSActivity activity = start("10001");
        assertEquals("我的主页", activity.binding.tvTitleContent.getText().toString());
        assertEquals(2, activity.pagerAdapter.getCount());
        // The follow button is hidden on one's own profile.
        assertEquals(View.GONE, activity.binding.tvFollow.getVisibility());
        activity.binding.llFollow.performClick();
        assertEquals(MineFollowUserListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherUsersProfileCanBeUnfollowed() throws Exception {
        // isfollowed and isfans are both 1, which gives the mutual-follow label checked below.
        server.setBaseBean(INFO, 10000, "success",
                "{\"bbsuserinfo\":{\"uid\":\"20002\",\"nickname\":\"小红\",\"followcount\":\"3\",\"fancount\":\"5\",\"getlike\":\"9\",\"isfollowed\":1,\"isfans\":1}}");
        MineBBSActivity activity = start("20002");
        assertEquals("ta主页", activity.binding.tvTitleContent.getText().toString());
        // Another user's profile has one page instead of two.
        assertEquals(1, activity.pagerAdapter.getCount());
        // The nickname is bound only when the stubbed profile reply is handled, so it is polled.
        waitFor("the profile", () -> "小红".equals(activity.binding.tvUserName.getText().toString()));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(INFO) && r.body.contains("\"uid\":\"20002\"")));
        assertEquals("互相关注", activity.binding.tvFollow.getText().toString());

        activity.binding.tvFollow.performClick();
        // Tapping the follow label opens a confirmation dialog; its right button confirms the
        // unfollow.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest(UNFOLLOW);
        // The unfollow body names the profile's uid as followuid.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(UNFOLLOW) && r.body.contains("\"followuid\":\"20002\"")));
        // A successful unfollow triggers a second profile request, so the follow state is fetched
        // again.
        waitFor("the profile to reload", () -> server.requestCount(INFO) == 2);
    }
}
