/*
 * Logs in, stubs one fan with pageflag p2, opens the fans screen, and checks its title and first
 * page. It then restubs the endpoint with another fan and p3, and calls loadFans(false) to fetch
 * the next page. The list must grow to two, the request must send startflag p2, and the stored
 * cursor must become p3. Clicking position 1 through the adapter's listener opens that fan's
 * profile.
 */
package com.jalsafen.studentapp.ui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** My fans: the first page is listed, the next page is asked for after it and appended, and a fan opens their profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineFansUserListActivityTest extends ScreenTest {

    private static final String FANS = "/bbsuser/getfanslist";

    @Test
    public void pagesThroughFansAndOpensOne() throws Exception {
        logIn();
        // The returned pageflag is kept as the cursor for the next request.
        server.setBaseBean(FANS, 10000, "success", "{\"pageflag\":\"p2\",\"followlist\":[{\"uid\":\"20002\",\"nickname\":\"小红\"}]}");
        MineFansUserListActivity activity = Robolectric.buildActivity(MineFansUserListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineFansUserListActivity.class)).setup().get();
        assertEquals("我的粉丝", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(FANS);
        waitFor("the fans", () -> activity.fansList.size() == 1);

        server.setBaseBean(FANS, 10000, "success", "{\"pageflag\":\"p3\",\"followlist\":[{\"uid\":\"30003\",\"nickname\":\"小刚\"}]}");
        // false asks for the next page from the stored cursor instead of starting over, as the
        // appended list and the sent startflag show.
        activity.loadFans(false);
        waitFor("the next page", () -> activity.fansList.size() == 2);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(FANS) && r.body.contains("\"startflag\":\"p2\"")));
        assertEquals("p3", activity.pageFlag);

        // Position 1 is the fan from the second page, so the profile opened must be for 30003.
        activity.fansAdapter.getOnItemClickListener().onItemClick(activity.fansAdapter, activity.binding.rcMineFans, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineBBSActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30003", next.getStringExtra("uid"));
    }
}
