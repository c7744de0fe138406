/*
 * Drives the group-class screen as the app opens it: each test builds join data, gives it to the
 * launcher, takes the intent the launcher started and builds InteractiveClassUI from that intent.
 * The tests check the entered room and its user, sending a chat message, keeping a typed draft
 * across pause and resume, leaving the room, and refusing entry when the sign is empty.
 */
package com.baijiayun.groupclassui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.baijiayun.groupclassui.chat.GroupMessageSendFragment;
import com.baijiayun.livebase.context.LPConstants;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.util.InteractiveClassLauncher;

/**
 * The group class as the app opens it: the launcher gets the join parameters from the app's
 * server and starts InteractiveClassUI, which enters the room through the live-core stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractiveClassUITest {

    /**
     * Join data for room "20240001", user "501" named "Amy", group 2 and user type 0. Only the
     * sign differs between tests, and an empty sign is the refusal case.
     */
    private static BJYJoinRoomData joinData(String sign) {
        BJYJoinRoomData room = new BJYJoinRoomData();
        room.setRoomId("20240001");
        room.setUserName("Amy");
        room.setUserNumber("501");
        room.setUserAvatar("");
        room.setGroupId(2);
        room.setUserType(0);
        room.setSign(sign);
        return room;
    }

    /**
     * Asserts that the launcher started exactly InteractiveClassUI, then returns the built screen.
     * The controller is handed out through the one-element array so a test can drive lifecycle
     * steps such as pause and resume later.
     */
    private InteractiveClassUI startFromLauncher(BJYJoinRoomData room, ActivityController<?>[] out) {
        Application app = RuntimeEnvironment.getApplication();
        InteractiveClassLauncher.getInstance().safeEnterLive(app, room);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the launcher starts the group-class screen", started);
        assertEquals(InteractiveClassUI.class.getName(), started.getComponent().getClassName());
        // setup() runs create, start and resume, so the screen is resumed and its views exist when
        // it is returned.
        ActivityController<InteractiveClassUI> controller = Robolectric.buildActivity(InteractiveClassUI.class, started).setup();
        out[0] = controller;
        return controller.get();
    }

    @Test
    public void enteringFromTheLauncherShowsTheRoomAndItsUser() {
        ActivityController<?>[] c = new ActivityController<?>[1];
        InteractiveClassUI screen = startFromLauncher(joinData("sign-abc"), c);

        assertNotNull(screen.getLiveRoom());
        assertEquals("501", screen.getLiveRoom().getCurrentUser().getNumber());
        // User type 0 in the join data must come out as the Student type of the room's current
        // user.
        assertEquals(LPConstants.LPUserType.Student, screen.getLiveRoom().getCurrentUser().getType());
        assertEquals(2, screen.getLiveRoom().getCurrentUser().getGroup());
        TextView title = screen.findViewById(R.id.bjy_group_room_title_tv);
        // The title only needs to contain the room id, not equal it.
        assertTrue(title.getText().toString().contains("20240001"));
        assertEquals("Amy", ((TextView) screen.findViewById(R.id.bjy_group_room_user_tv)).getText().toString());
    }

    @Test
    public void aTypedChatMessageGoesThroughTheRoomAndShowsInTheList() {
        ActivityController<?>[] c = new ActivityController<?>[1];
        InteractiveClassUI screen = startFromLauncher(joinData("sign-abc"), c);

        screen.findViewById(R.id.bjy_group_chat_input_tv).performClick();
        // Idling the main looper lets the transaction that shows the send box run. The box is then
        // looked up by the simple name of its class, used as the tag.
        shadowOf(Looper.getMainLooper()).idle();
        GroupMessageSendFragment dialog = (GroupMessageSendFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(GroupMessageSendFragment.class.getSimpleName());
        assertNotNull("tapping the input bar opens the send box", dialog);
        EditText input = dialog.requireView().findViewById(R.id.bjy_group_chat_editText);
        input.setText("hello class");
        dialog.requireView().findViewById(R.id.bjy_group_text_send_iv).performClick();
        // The looper is idled again so the sent message can reach the room's chat model and the
        // list.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, screen.getLiveRoom().getChatVM().getMessageCount());
        RecyclerView list = screen.findViewById(R.id.bjy_group_chat_rv);
        // The list is measured and laid out by hand at 1080×1920 so it creates view holders.
        // Without a layout, findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        assertNotNull(holder);
        TextView content = holder.itemView.findViewById(R.id.float_chat_content_tv);
        // The row shows the sender's name, a colon and the text, with no space between them.
        assertEquals("Amy:hello class", content.getText().toString());
    }

    @Test
    public void aTypedDraftStaysInTheSendBoxWhenTheScreenPausesAndResumes() {
        ActivityController<?>[] c = new ActivityController<?>[1];
        InteractiveClassUI screen = startFromLauncher(joinData("sign-abc"), c);

        screen.findViewById(R.id.bjy_group_chat_input_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GroupMessageSendFragment dialog = (GroupMessageSendFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(GroupMessageSendFragment.class.getSimpleName());
        EditText input = dialog.requireView().findViewById(R.id.bjy_group_chat_editText);
        input.setText("see you");
        // Pause and resume go through the controller that startFromLauncher handed out. The same
        // EditText the text was typed into must still hold it afterwards.
        c[0].pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("see you", input.getText().toString());
    }

    @Test
    public void leavingClosesTheRoom() {
        ActivityController<?>[] c = new ActivityController<?>[1];
        InteractiveClassUI screen = startFromLauncher(joinData("sign-abc"), c);

        screen.findViewById(R.id.bjy_group_room_exit_btn).performClick();

        // The exit tap must both leave the room and finish the activity.
        assertFalse(screen.getLiveRoom().isInRoom());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutASignTheRoomIsNotEntered() {
        ActivityController<?>[] c = new ActivityController<?>[1];
        InteractiveClassUI screen = startFromLauncher(joinData(""), c);

        // With an empty sign no room is created at all, so getLiveRoom stays null and the screen
        // finishes itself.
        assertEquals(null, screen.getLiveRoom());
        assertTrue(screen.isFinishing());
    }
}
