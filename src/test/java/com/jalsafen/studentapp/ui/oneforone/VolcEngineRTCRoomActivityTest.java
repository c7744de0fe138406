/*
 * Checks the one-to-one RTC room screen, which is started with its room settings as a JSON string
 * in the rtc_entity extra. Four cases are covered. With no extra, the screen closes at once. A
 * student's entity fills the title and name labels and triggers a whiteboard token request. A
 * teacher's room waits until the whiteboard room exists, then takes a picked image through a
 * captured upload and onto the board. Screen-share callbacks are invoked on the room handler
 * directly, and the test checks the remote canvas map kept for each user's screen stream.
 */
package com.jalsafen.studentapp.ui.oneforone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.ss.bytertc.engine.type.MediaStreamType;
import com.ss.bytertc.engine.type.StreamRemoveReason;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The one-to-one RTC room: without room parameters it closes; a student sees the room and their own name, and the whiteboard token is asked for the room; a picked background is put on the board; a teacher's screen share that stops is unbound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VolcEngineRTCRoomActivityTest extends ScreenTest {

    @Test
    public void withoutRoomParametersTheScreenCloses() {
        logIn();
        VolcEngineRTCRoomActivity activity = Robolectric.buildActivity(VolcEngineRTCRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VolcEngineRTCRoomActivity.class)).setup().get();
        // The screen finishes during setup() itself, as soon as it finds no room data.
        assertTrue(activity.isFinishing());
        assertEquals("房间信息为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStudentSeesTheRoomAndTheWhiteboardTokenIsRequested() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolcEngineRTCRoomActivity.class);
        intent.putExtra("rtc_entity", "{\"room_id\":\"r7\",\"title\":\"英语一对一\",\"user_id\":\"10001\","
                + "\"user_role\":\"student\",\"stu_name\":\"小明\",\"tea_name\":\"李老师\",\"token\":\"t\","
                + "\"rtc_app_id\":\"app\",\"volc_room_type\":\"didi\"}");
        VolcEngineRTCRoomActivity activity = Robolectric.buildActivity(VolcEngineRTCRoomActivity.class, intent).setup().get();

        // The title is built from the entity's title and room id joined by "-".
        assertEquals("英语一对一-r7", activity.binding.tvRoomTitle.getText().toString());
        assertEquals("小明", activity.binding.tvStudentName.getText().toString());
        // Although the entity names a teacher, the teacher label shows the waiting text instead of
        // tea_name.
        assertEquals("等待老师加入", activity.binding.tvTeacherName.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llTimer.getVisibility());
        waitForRequest("/swwhiteboard/getSwwHiteBoardToken");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/swwhiteboard/getSwwHiteBoardToken")
                && r.body.contains("\"roomid\":\"r7\"") && r.body.contains("\"type\":\"didi\"")));
    }

    @Test
    public void aPickedBackgroundIsPutOnTheBoard() throws Exception {
        logIn();
        // Each captured upload is an array holding the upload request at index 0 and its
        // completion callback at index 1, as the casts below use them.
        List<Object[]> uploads = catchOssUploads();
        server.setBaseBean("/swwhiteboard/getSwwHiteBoardToken", 10000, "success",
                "{\"appIdentifier\":\"wb\",\"uuid\":\"u7\",\"token\":\"wt\",\"uid\":\"10001\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolcEngineRTCRoomActivity.class);
        // A teacher entity without a room type; the stubbed token reply lets the whiteboard room
        // be joined.
        intent.putExtra("rtc_entity", "{\"room_id\":\"r7\",\"user_id\":\"10001\",\"user_role\":\"teacher\",\"token\":\"t\",\"rtc_app_id\":\"app\"}");
        VolcEngineRTCRoomActivity activity = Robolectric.buildActivity(VolcEngineRTCRoomActivity.class, intent).setup().get();
        // room is set only after the whiteboard is joined, and the background can only be placed
        // once it exists.
        waitFor("the whiteboard", () -> activity.room != null);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bg.png");
        // Sixteen zero bytes give the path a real file behind it.
        Files.write(picked.toPath(), new byte[16]);
        // What the picker's result does for the background button.
        activity.setBackgroundImage(picked.getPath());
        ((OSSCompletedCallback<PutObjectRequest, ?>) uploads.get(0)[1]).onSuccess((PutObjectRequest) uploads.get(0)[0], null);
        // canUndo becoming true is the sign that the background was added to the board.
        waitFor("the background on the board", () -> activity.canUndo);
    }

    @Test
    public void aRemoteScreenShareThatStopsIsUnbound() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolcEngineRTCRoomActivity.class);
        intent.putExtra("rtc_entity", "{\"room_id\":\"r7\",\"user_id\":\"10001\",\"user_role\":\"student\",\"token\":\"t\",\"rtc_app_id\":\"app\"}");
        VolcEngineRTCRoomActivity activity = Robolectric.buildActivity(VolcEngineRTCRoomActivity.class, intent).setup().get();
        // The handler callback is called directly, with the arguments the engine would pass when
        // user 20001 starts sharing a screen.
        activity.rtcRoom.handler.onUserPublishScreen("20001", MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH);
        // Remote canvases are keyed by user id and stream index joined with "/", so a screen share
        // has its own key.
        assertNotNull(activity.rtcVideo.remoteCanvases.get("20001/STREAM_INDEX_SCREEN"));

        activity.rtcRoom.handler.onUserUnpublishScreen("20001", MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH,
                StreamRemoveReason.STREAM_REMOVE_REASON_UNPUBLISH);
        // After the unpublish callback, the key is gone from the map, not merely left in place.
        assertNull(activity.rtcVideo.remoteCanvases.get("20001/STREAM_INDEX_SCREEN"));
    }
}
