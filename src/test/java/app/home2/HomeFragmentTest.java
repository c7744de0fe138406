/*
 * Checks HomeFragment's header using the stub server from ScreenTest. Two tests attach the
 * fragment alone to a bare FragmentActivity. The subject-tab test launches the whole MainActivity
 * instead, because the home page loads only after being shown in the main pager. It then checks
 * the request body, the tab list and the pages built from that list.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.home.NoticeMessageActivity;
import com.jalsafen.studentapp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.StubServer;

/** The home tab's header: the saved grade shown, the messages entry behind the login check, the grade's subjects as tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeFragmentTest extends ScreenTest {

    private FragmentActivity host;

    private HomeFragment start() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        // commitNow attaches the fragment synchronously, so the binding is ready when start
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void loggedOutMessagesAskForLogin() {
        HomeFragment fragment = start();
        fragment.binding.llNoticeMessage.performClick();
        assertEquals("请先登录", lastToast());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggedInShowsTheGradeAndOpensMessages() {
        logIn();
        // The grade is saved before start so the fragment reads it while its view is set up.
        UserBean user = new UserBean(RuntimeEnvironment.getApplication());
        user.setGradename("五年级");
        user.setGradeid("5");
        HomeFragment fragment = start();
        assertEquals("五年级", fragment.binding.tvHomeGradeName.getText().toString());
        assertEquals("5", fragment.gradeid);
        fragment.binding.llNoticeMessage.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NoticeMessageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSavedGradesSubjectsBecomeTabsOnTheMainScreen() throws Exception {
        logIn();
        UserBean user = new UserBean(RuntimeEnvironment.getApplication());
        user.setGradeid("3");
        user.setEditionid("5");
        server.setBaseBean("/index/getindexsubjectlist", StubServer.SUCCESS, "success",
                "{\"indexsubjectlist\":[{\"subjectid\":\"2\",\"subjectname\":\"数学\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        HomeFragment home = (HomeFragment) main.pagerAdapter.getItem(0);
        // The shown home page loads 200 ms after being shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitForRequest("/index/getindexsubjectlist");
        // The request carries the gradeid and editionid saved in UserBean.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/index/getindexsubjectlist")
                && r.body.contains("\"gradeid\":\"3\"") && r.body.contains("\"editionid\":\"5\"")));
        // One subject gives two tabs, because a fixed first entry comes ahead of the server's
        // subject.
        waitFor("the subject tabs", () -> home.tabAdapter.getItemCount() == 2);
        assertEquals("首页", home.mSubjectList.get(0).getSubjectname());
        assertEquals("数学", home.mSubjectList.get(1).getSubjectname());
        assertEquals(2, home.adapter.getCount());
        // Each subject page gets its subjectid as an argument. Page 1 is the server's subject 2.
        assertEquals("2", home.adapter.getItem(1).getArguments().getString("subjectid"));
    }
}
