/*
 * Tests the dictation home, DictationMainActivity hosting DictationMainFragment in a pager, on a
 * fixed 360 by 640 dp xhdpi screen. `start` builds the activity, checks its title, and lays the
 * window out again and again until the fragment's binding exists. It hands the activity back
 * through a one-element array because the method returns the fragment. One test stays logged out
 * and expects the create-task entry to open login. The other logs in, waits for the task list in
 * the first tab, checks it is on screen, switches tabs and opens statistics.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.account.LoginActivity;

import app.home2.DictationMainFragment;
import dictation.DictationTaskFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dictation home (DictationMainFragment in its screen): entries need a login, and lead on once logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class DictationMainActivityTest extends ScreenTest {

    private DictationMainFragment start(DictationMainActivity[] out) throws Exception {
        DictationMainActivity activity = Robolectric.buildActivity(DictationMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DictationMainActivity.class)).setup().get();
        out[0] = activity;
        assertEquals("听写", activity.binding.llTitle.tvTitleContent.getText().toString());
        // getItem(0) gives the first page. Its binding stays null until the fragment's view is
        // created, so each poll lays the window out again to move that along.
        DictationMainFragment fragment = (DictationMainFragment) activity.pagerAdapter.getItem(0);
        waitFor("the dictation page", () -> {
            layOut(activity);
            return fragment.binding != null;
        });
        return fragment;
    }

    @Test
    public void creatingATaskWhenLoggedOutOpensLogin() throws Exception {
        DictationMainActivity[] activity = new DictationMainActivity[1];
        DictationMainFragment fragment = start(activity);
        fragment.binding.llTxCjrw.performClick();
        Intent next = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The extra must be set to true, not left to the false default read here.
        assertTrue(next.getBooleanExtra("success_back_last_page", false));
    }

    @Test
    public void statisticsOpenOnceLoggedIn() throws Exception {
        logIn();
        DictationMainActivity[] activity = new DictationMainActivity[1];
        DictationMainFragment fragment = start(activity);
        // The first tab's underline is visible from the start.
        assertEquals(View.VISIBLE, fragment.binding.ivLine1.getVisibility());
        // The first page of the fragment's own pager is a DictationTaskFragment.
        DictationTaskFragment tasks = (DictationTaskFragment) fragment.pagerAdapter.getItem(0);
        // Advances the main looper clock by 200 ms, so delayed work posted during setup runs
        // before the polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor("the two tasks", () -> tasks.taskList.size() == 2);
        // A fresh layout after the data arrives gives the RecyclerView laid-out children to count.
        layOut(activity[0]);
        assertOnScreen("the task list", tasks.binding.rcTask);
        // getChildCount counts laid-out rows, so 2 also shows that both rows fit on the 640 dp
        // screen.
        assertEquals(2, tasks.binding.rcTask.getChildCount());
        assertOnScreen("the first task", tasks.binding.rcTask.getChildAt(0));
        assertOnScreen("the second task", tasks.binding.rcTask.getChildAt(1));
        assertOnScreen("the second tab", fragment.binding.rlTab2);
        // Clicking the second tab moves the pager to page 1 and moves the underline to ivLine2.
        fragment.binding.rlTab2.performClick();
        assertEquals(1, fragment.binding.viewpagerDictation.getCurrentItem());
        assertEquals(View.VISIBLE, fragment.binding.ivLine2.getVisibility());
        // The rlTxTj entry starts TxStatisticsActivity.
        fragment.binding.rlTxTj.performClick();
        Intent next = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(TxStatisticsActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Measures and lays out the decor view at the display's pixel size set by the qualifiers.
     * Without this, views keep a zero size, fragment bindings may not appear and the on-screen
     * checks have nothing to measure.
     */
    private static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
    }
}
