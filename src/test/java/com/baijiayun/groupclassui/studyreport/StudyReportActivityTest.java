/*
 * Opens the study report screen with a room whose report request yields task "t1" but whose
 * task-state request fails with an IOException. It checks that the failure is shown as a toast
 * instead of reaching RxJava's global error handler. The Rx scheduler and error hooks are replaced
 * for this test only and reset afterwards.
 */
package com.baijiayun.groupclassui.studyreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baijiayun.groupclassui.util.IntentDataHolder;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPRoomInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** The study report's loading screen, with a room whose report status request fails. */
@RunWith(RobolectricTestRunner.class)
public class StudyReportActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aFailedStatusRequestIsToldWithoutCrashing() throws Exception {
        LPRoomInfo info = new LPRoomInfo();
        info.title = "Class 2";
        // Only these two requests are overridden: the first gives the task number, the second
        // fails with the message the toast must show.
        LiveRoom room = new LiveRoom(null, info) {
            @Override
            public Observable<String> requestStudyReport() {
                return Observable.just("t1");
            }

            @Override
            public Observable<Integer> getTaskStateSegment(String taskNo) {
                return Observable.error(new IOException("network down"));
            }
        };
        // The holder has no setter: whoever opens the screen leaves the room there.
        Field data = IntentDataHolder.class.getDeclaredField("data");
        data.setAccessible(true);
        ((Map<String, Object>) data.get(IntentDataHolder.getInstance())).put("liveroom", room);
        TestScheduler clock = new TestScheduler();
        List<Throwable> unhandled = new ArrayList<>();
        // Computation-scheduled work such as delays waits on the test clock until it is advanced.
        // I/O work runs at once on the calling thread through trampoline, and any error nobody
        // handles is added to the list instead of being thrown.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            Robolectric.buildActivity(StudyReportActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // Advancing the test clock by one second fires any computation-scheduled work due
            // within that second.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            // The list's contents serve as the failure message, so any stray error shows up in the
            // output.
            assertTrue(unhandled.toString(), unhandled.isEmpty());
            assertEquals("network down", ShadowToast.getTextOfLatestToast());
        } finally {
            // Resetting in finally keeps the replaced schedulers and error handler from leaking
            // into other tests, even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }
}
