/*
 * Checks LearnToolsFragment against a stubbed teacher-list answer. start() logs in, stubs the
 * answer, attaches the fragment and waits for its request. Each test then waits for the texts that
 * answer produces.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.dictation.DictationMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The learning-tools tab: the online-teacher state from the server and the dictation entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LearnToolsFragmentTest extends ScreenTest {

    private static final String TEACHERS = "/didiedustu/getindexonlineteacherrolllist";

    private FragmentActivity host;

    private LearnToolsFragment start(String teachersJson) throws Exception {
        logIn();
        server.setBaseBean(TEACHERS, 10000, "success", teachersJson);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LearnToolsFragment fragment = new LearnToolsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitForRequest(TEACHERS);
        return fragment;
    }

    @Test
    public void showsHowManyTeachersAreOnline() throws Exception {
        // Two empty entries are enough, because the count shown is the length of the list.
        LearnToolsFragment fragment = start("{\"onlineteacherlist\":[{},{}]}");
        // The text is set after the asynchronous answer, so the test polls for it.
        waitFor("the count", () -> "有2位老师在线".equals(fragment.binding.tvOnlineCount.getText().toString()));
        assertEquals("去连线", fragment.binding.tvDidiBtn.getText().toString());
    }

    @Test
    public void aWaitingTaskIsShownBeforeTeachers() throws Exception {
        // When ingtaskinfo is present, the task state is shown instead of the online count, even
        // though one teacher is online.
        LearnToolsFragment fragment = start("{\"ingtaskinfo\":{\"taskid\":\"T1\",\"taskstatus\":1},\"onlineteacherlist\":[{}]}");
        waitFor("the task state", () -> "老师正在赶来".equals(fragment.binding.tvOnlineCount.getText().toString()));
        assertEquals("查看详情", fragment.binding.tvDidiBtn.getText().toString());
        // The ivTx view opens the dictation screen.
        fragment.binding.ivTx.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DictationMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
