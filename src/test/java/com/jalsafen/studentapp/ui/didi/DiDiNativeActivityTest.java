/*
 * Tests the DiDi tutoring screen that DiDiNativeActivity hosts through its nativeFragment. open
 * logs in, queues an indexdata answer and keeps the ActivityController in a field so a test can
 * pause the activity later. It then waits until the fragment holds the engine name. The first test
 * checks the shown fields and that teacher polling runs while the screen is resumed and stops on
 * pause. The second checks the checkcancreatetask gate: canpublish 0 shows the server's message,
 * and 1 opens the publish page in DiDiCommonH5Activity.
 */
package com.jalsafen.studentapp.ui.didi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

import java.time.Duration;

import app.home2.DiDiNativeFragment;
import server.StubServer;

/** The didi tutoring screen (DiDiNativeFragment): index data on resume, teacher polling only while shown, publishing gated by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiDiNativeActivityTest extends ScreenTest {

    /**
     * Kept so that tests can move the activity through its lifecycle and read what it started.
     */
    private ActivityController<DiDiNativeActivity> controller;

    private DiDiNativeFragment open() throws Exception {
        logIn();
        server.setBaseBean("/didiedustu/indexdata", StubServer.SUCCESS, "success",
                "{\"rtcenginename\":\"nwqrtc\",\"limittime\":\"45\",\"showpaylink\":1,\"noticemsg\":\"今晚老师全部在线\"}");
        controller = Robolectric.buildActivity(DiDiNativeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiDiNativeActivity.class)).setup();
        DiDiNativeFragment fragment = controller.get().nativeFragment;
        waitForRequest("/didiedustu/indexdata");
        // The engine name marks the answer as handled; the other fields are read only after this.
        waitFor("the index data", () -> "nwqrtc".equals(fragment.rtcEngineName));
        return fragment;
    }

    @Test
    public void theIndexDataIsShownAndTeachersArePolledOnlyWhileTheScreenIsShown() throws Exception {
        DiDiNativeFragment fragment = open();
        assertEquals("45", fragment.binding.tvLimitTime.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.tvDidiNotice.getVisibility());
        // payLinkFlag mirrors showpaylink 1 from the answer.
        assertEquals(1, fragment.payLinkFlag);
        assertTrue(fragment.timerEnabled);

        // 3100 ms of looper time is enough for the first teacher poll to go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        waitForRequest("/didiedustu/getindexonlineteacherrolllist");
        // The count so far is the baseline, and it must not grow after the pause.
        int polls = server.requestCount("/didiedustu/getindexonlineteacherrolllist");

        controller.pause();
        assertFalse(fragment.timerEnabled);
        // Ten seconds of looper time would fire more polls if the timer still ran. The short sleep
        // lets any request already sent on another thread be recorded before the count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        Thread.sleep(200);
        assertEquals(polls, server.requestCount("/didiedustu/getindexonlineteacherrolllist"));
    }

    @Test
    public void publishingIsRefusedWithTheServersReasonOrOpensThePublishPage() throws Exception {
        DiDiNativeFragment fragment = open();
        server.setBaseBean("/didiedustu/checkcancreatetask", StubServer.SUCCESS, "success",
                "{\"canpublish\":0,\"msg\":\"时长不足\"}");
        fragment.binding.ivEnterPub.performClick();
        waitForRequest("/didiedustu/checkcancreatetask");
        // The toast text must be the server's msg, and no screen may start.
        waitFor("the refusal", () -> "时长不足".equals(lastToast()));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // The new answer replaces the old one for the same path, so the second tap sees canpublish
        // 1.
        server.setBaseBean("/didiedustu/checkcancreatetask", StubServer.SUCCESS, "success", "{\"canpublish\":1}");
        fragment.binding.ivEnterPub.performClick();
        // peek leaves the intent in place, so getNextStartedActivity can still read it below.
        waitFor("the publish page", () -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DiDiCommonH5Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("pages/didi/publishtask", started.getStringExtra("pagepath"));
    }
}
