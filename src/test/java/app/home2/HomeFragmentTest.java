package app.home2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.home.NoticeMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home tab's header: the saved grade shown, the messages entry behind the login check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeFragmentTest extends ScreenTest {

    private FragmentActivity host;

    private HomeFragment start() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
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
}
