/*
 * Tests the one-to-one lesson screen in one pass. It queues a plan list with one lesson not yet
 * started and one history entry, then checks that both lists and the engine name arrive. It checks
 * that tapping the unstarted plan selects nothing and opens no dialog. Finally it checks that the
 * list is fetched again every POLL_INTERVAL_MS while the screen is resumed, but not after pause.
 */
package com.jalsafen.studentapp.ui.didi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StubServer;

/** One-to-one lessons: the plan and history lists, a lesson not yet started can't be joined, and the list is polled only while shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OneForOneNativeActivityTest extends ScreenTest {

    @Test
    public void thePlansAreListedAndPolledOnlyWhileShown() throws Exception {
        logIn();
        server.setBaseBean("/rtcreview/getplanlist", StubServer.SUCCESS, "success",
                "{\"rtcengine\":\"nwqrtc\",\"planlist\":[{\"taskid\":\"t1\",\"isstart\":0}],\"historylist\":[{\"taskid\":\"t0\",\"isstart\":1}]}");
        ActivityController<OneForOneNativeActivity> controller = Robolectric.buildActivity(OneForOneNativeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OneForOneNativeActivity.class)).setup();
        OneForOneNativeActivity activity = controller.get();
        waitForRequest("/rtcreview/getplanlist");
        // The lists fill in the answer's callback, so the plan size is polled.
        waitFor("the plans", () -> activity.planList.size() == 1);
        assertEquals("nwqrtc", activity.rtcEngine);
        assertEquals(1, activity.historyList.size());
        assertEquals(View.VISIBLE, activity.binding.llHistoryTitle.getVisibility());

        // The tapped plan has isstart 0, so selectedTaskId must stay empty and no dialog may show.
        activity.planAdapter.getOnItemClickListener().onItemClick(activity.planAdapter, new View(activity), 0);
        assertEquals("", activity.selectedTaskId);
        Dialog shown = ShadowDialog.getLatestDialog();
        // Either no dialog at all or one that is not showing passes.
        assertTrue(shown == null || !shown.isShowing());

        // Baseline after the first load; one interval plus 100 ms of looper time should add
        // exactly one fetch.
        int before = server.requestCount("/rtcreview/getplanlist");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OneForOneNativeActivity.POLL_INTERVAL_MS + 100));
        waitFor("a poll", () -> server.requestCount("/rtcreview/getplanlist") == before + 1);

        controller.pause();
        Thread.sleep(200);
        // Three intervals after the pause would add three fetches if polling went on. The sleeps
        // let requests from other threads be recorded, so the count must stay at before plus one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OneForOneNativeActivity.POLL_INTERVAL_MS * 3));
        Thread.sleep(200);
        assertEquals(before + 1, server.requestCount("/rtcreview/getplanlist"));
    }
}
