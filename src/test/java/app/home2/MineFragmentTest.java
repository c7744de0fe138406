/*
 * Checks the mine tab as the app reaches it. MainActivity is launched, the fifth tab of its tab
 * bar is tapped, and the fragment is taken from the pager. A fixed 360 x 640 dp xhdpi screen makes
 * the on-screen position checks repeatable.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.main.MainActivity;
import com.jalsafen.studentapp.ui.mine.StudyHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The "mine" tab: logged-out state and login jump, logged-in entries and the VIP state from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MineFragmentTest extends ScreenTest {

    private static final String USER_INFO = "/user/getuserinfo";

    private MainActivity host;

    /** The main screen as the app opens it, then a tap on its "mine" tab. */
    private MineFragment start() {
        host = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Runs what MainActivity posted while starting, before the tab is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) host.binding.tabMain.getChildAt(0)).getChildAt(4).performClick();
        // Runs delayed work up to 300 ms after the tab switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Index 4 matches the position of the tapped tab.
        return (MineFragment) host.pagerAdapter.getItem(4);
    }

    @Test
    public void loggedOutEntriesAskForLogin() {
        MineFragment fragment = start();
        assertEquals("未登录", fragment.binding.tvUserName.getText().toString());
        // When logged out, the fragment sends no user-info request at all.
        assertEquals(0, server.requestCount(USER_INFO));
        fragment.binding.llMineLearnHistory.performClick();
        assertEquals("请先登录", lastToast());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggedInShowsVipStateAndOpensHistory() throws Exception {
        logIn();
        server.setBaseBean(USER_INFO, 10000, "success",
                "{\"userinfo\":{\"nickname\":\"小明\",\"isctvip\":\"1\",\"ctvipexpiretime\":\"2030-01-01\"}}");
        MineFragment fragment = start();
        waitForRequest(USER_INFO);
        // The expiry text appears only after the answer is handled, so the test polls for it.
        waitFor("the VIP state", () -> "到期时间：2030-01-01".equals(fragment.binding.tvOpenVipDesc.getText().toString()));
        assertEquals("小明", fragment.binding.tvUserName.getText().toString());
        assertOnScreen("the nickname", fragment.binding.tvUserName);
        int[] name = new int[2], firstRow = new int[2];
        fragment.binding.tvUserName.getLocationOnScreen(name);
        fragment.binding.llExchange.getLocationOnScreen(firstRow);
        // Screen y grows downward, so a smaller y means the nickname sits above the first row.
        assertTrue("the nickname is not above the rows", name[1] < firstRow[1]);
        fragment.binding.llMineLearnHistory.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        // When logged in, the same entry opens StudyHistoryActivity directly.
        assertEquals(StudyHistoryActivity.class.getName(), next.getComponent().getClassName());
    }
}
