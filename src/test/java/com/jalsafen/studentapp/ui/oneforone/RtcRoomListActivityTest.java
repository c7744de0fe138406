/*
 * Checks the RTC room list screen against a stubbed server. Every test opens the screen through
 * one helper, and each stubs its endpoint before opening. The first test only waits for the list
 * load that starts on opening. The second flips the role and joins a typed room id, then checks
 * the join request and the room-screen intent. The third joins the fixed room, whose id comes from
 * the server reply, and inspects the entity string handed to the room screen.
 */
package com.jalsafen.studentapp.ui.oneforone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The RTC room list loads the rooms on opening, joins the typed room (or the fixed one) and opens the room screen; the didi room carries the chosen role. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtcRoomListActivityTest extends ScreenTest {

    /**
     * Stubs must be set before calling this, because setup() runs the screen's creation, and the
     * room list is requested without any further action.
     */
    private RtcRoomListActivity open() {
        logIn();
        return Robolectric.buildActivity(RtcRoomListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RtcRoomListActivity.class)).setup().get();
    }

    @Test
    public void theRoomListIsLoadedOnOpening() throws Exception {
        // Two rooms, so the list and the adapter should each hold two items.
        server.setBaseBean("/volcrtc/getRoomList", StubServer.SUCCESS, "success",
                "[{\"roomid\":\"r1\",\"title\":\"数学辅导\"},{\"roomid\":\"r2\",\"title\":\"英语辅导\"}]");
        RtcRoomListActivity activity = open();

        waitForRequest("/volcrtc/getRoomList");
        // rooms is filled when the response arrives, so the test waits before reading it.
        waitFor("the rooms", () -> activity.rooms.size() == 2);
        assertEquals("数学辅导", activity.rooms.get(0).getTitle());
        assertEquals(2, activity.binding.rvList.getAdapter().getItemCount());
    }

    @Test
    public void theRoleTogglesAndATypedRoomIsJoined() throws Exception {
        server.setBaseBean("/volcrtc/joinroom", StubServer.SUCCESS, "success", "{}");
        RtcRoomListActivity activity = open();

        // One click moves the role away from the default student; both the field and the label
        // change.
        activity.binding.tvRole.performClick();
        assertEquals("teacher", activity.role);
        assertEquals("老师", activity.binding.tvRole.getText().toString());
        // The id has spaces on both sides; the join request must carry it trimmed, as "r42".
        activity.binding.etRoodId.setText("  r42 ");
        activity.binding.tvJoinRoom.performClick();
        waitForRequest("/volcrtc/joinroom");
        waitFor("the room screen", () -> shadowOf(activity).peekNextStartedActivity() != null);

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/volcrtc/joinroom")
                && r.body.contains("\"roomid\":\"r42\"")));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VolcEngineRTCRoomActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getStringExtra("rtc_entity"));
        // With a typed room, the whiteboard config extra is an empty string, not null.
        assertEquals("", started.getStringExtra("whiteboardconfig"));
    }

    @Test
    public void aBlankRoomIdJoinsTheFixedDidiRoom() throws Exception {
        // No room id is typed. The fixed room's id comes from session.room_id in this reply, and
        // its title is used in the entity.
        server.setBaseBean("/volcrtc/getDidiJoinRoom", StubServer.SUCCESS, "success",
                "{\"title\":\"滴滴答疑\",\"session\":{\"room_id\":\"26061789367093\"}}");
        RtcRoomListActivity activity = open();

        activity.binding.tvJoinDidiRoom.performClick();
        waitForRequest("/volcrtc/getDidiJoinRoom");
        waitFor("the room screen", () -> shadowOf(activity).peekNextStartedActivity() != null);

        // The same endpoint is called with the room id from the reply, so the test only shows that
        // the id in the reply matches the one in the request.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/volcrtc/getDidiJoinRoom")
                && r.body.contains("\"roomid\":\"26061789367093\"")));
        String entity = shadowOf(activity).getNextStartedActivity().getStringExtra("rtc_entity");
        assertNotNull(entity);
        // The role is still the default student because the role button was not pressed. The room
        // type "didi" and the server's title are carried in the JSON passed to the room screen.
        assertTrue(entity, entity.contains("\"volc_room_type\":\"didi\"") && entity.contains("\"user_role\":\"student\"")
                && entity.contains("滴滴答疑"));
    }
}
