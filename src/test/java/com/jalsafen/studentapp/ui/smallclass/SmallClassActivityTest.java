/*
 * Tests the small-class room screen. The room arrives as a JSON string extra, small_class_entity,
 * built by roomIntent(). The screen polls /nwqsmclass/getRotationState and keeps the seq of the
 * last state it handled in lastRotationSeq. Three cases are covered: no extra at all; a normal
 * stay followed by exit through the settings' confirm dialog, which calls leaveRoom; and a poll
 * answer that lands after the screen is destroyed. The last case idles the main looper by hand
 * between sleeps while it waits for answers.
 */
package com.jalsafen.studentapp.ui.smallclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The small-class room: without the join answer it closes at once; with it, it shows the room, stays open through its state polls, and leaving asks the server to leave the room and closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmallClassActivityTest extends ScreenTest {

    @Test
    public void withoutRoomInfoTheScreenCloses() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmallClassActivity.class);
        // The intent has no extras, so the room JSON is missing.
        SmallClassActivity activity = Robolectric.buildActivity(SmallClassActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("房间信息为空", ShadowToast.getTextOfLatestToast());
    }

    /** Logs in and returns the room's start, as the small-class list hands it on after joining. */
    private static Intent roomIntent() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmallClassActivity.class);
        // The uid here, 10001, matches the on-stage uid in the stubbed states below. The session's
        // room_id matches roomid r9.
        intent.putExtra("small_class_entity", "{\"title\":\"初二数学小班\",\"roomid\":\"r9\",\"uid\":\"10001\",\"role\":2,"
                + "\"teacheruid\":\"20001\",\"session\":{\"room_id\":\"r9\",\"user_id\":\"10001\",\"user_role\":\"student\","
                + "\"token\":\"t\",\"rtc_app_id\":\"app\"}}");
        return intent;
    }

    @Test
    public void theRoomIsShownAndExitLeavesTheRoom() throws Exception {
        Intent intent = roomIntent();
        // A state with seq 1 that has this user on stage.
        server.setBaseBean("/nwqsmclass/getRotationState", StubServer.SUCCESS, "", "{\"seq\":1,\"onStageUids\":[\"10001\"]}");
        SmallClassActivity activity = Robolectric.buildActivity(SmallClassActivity.class, intent).setup().get();
        assertEquals("初二数学小班", activity.binding.tvRoomTitle.getText().toString());
        waitForRequest("/nwqsmclass/getRotationState");
        // The screen stays open once the state poll has gone out.
        assertFalse(activity.isFinishing());

        // Exit asks for confirmation first; the dialog's right button confirms.
        activity.settingsBinding.llExitClass.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest("/nwqsmclass/leaveRoom");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/nwqsmclass/leaveRoom")
                && r.body.contains("\"roomid\":\"r9\"")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aStateArrivingAfterTheRoomClosedAsksForNoRotation() throws Exception {
        Intent intent = roomIntent();
        server.setBaseBean("/nwqsmclass/getRotationState", StubServer.SUCCESS, "", "{\"seq\":1,\"onStageUids\":[\"10001\"]}");
        ActivityController<SmallClassActivity> room = Robolectric.buildActivity(SmallClassActivity.class, intent).setup();
        // Up to 500 rounds, each sleeping 20 ms and then running queued main-thread work, for
        // about 10 s in all. The loop stops as soon as seq 1 has been handled.
        for (int i = 0; i < 500 && room.get().lastRotationSeq != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, room.get().lastRotationSeq);
        // The next poll brings a due rotation, and the room closes before its answer is handled.
        server.setBaseBean("/nwqsmclass/getRotationState", StubServer.SUCCESS, "", "{\"seq\":2,\"nextRotationAt\":1,\"onStageUids\":[\"10001\"]}");
        // The fetch is started by hand and the screen is destroyed right after, so its answer
        // arrives when the screen is gone.
        room.get().fetchRotationState();
        room.pause().stop().destroy();
        // 25 rounds of 20 ms, about half a second, give the late answer time to arrive and be
        // handled.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Even though the late state marks a rotation as due, the closed screen must not ask the
        // server to rotate.
        assertEquals(0, server.requestCount("/nwqsmclass/requestRotation"));
    }
}
