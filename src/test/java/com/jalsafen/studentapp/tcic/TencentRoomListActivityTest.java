/*
 * Builds TencentRoomListActivity from an intent that holds two rooms under "txroomlist", one
 * without an id and one with "tx-1", and the role "teacher" under "livecourserole". The tests then
 * read the screen's adapter, binding and roomId directly.
 */
package com.jalsafen.studentapp.tcic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.entity.TencentRoomEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The Tencent class room list: the rooms and role it was handed, rooms without an id ignored, and the large-class choice handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TencentRoomListActivityTest extends ScreenTest {

    private TencentRoomListActivity open() {
        ArrayList<TencentRoomEntity> rooms = new ArrayList<>();
        // Left without a room id; a tap on it must do nothing.
        TencentRoomEntity noId = new TencentRoomEntity();
        rooms.add(noId);
        TencentRoomEntity room = new TencentRoomEntity();
        room.setRoomid("tx-1");
        rooms.add(room);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TencentRoomListActivity.class);
        intent.putExtra("txroomlist", rooms);
        intent.putExtra("livecourserole", "teacher");
        return Robolectric.buildActivity(TencentRoomListActivity.class, intent).setup().get();
    }

    @Test
    public void theRoomsAndRoleAreShownAndARoomWithoutIdIsIgnored() {
        TencentRoomListActivity activity = open();
        // Both rooms are listed, including the one without an id.
        assertEquals(2, activity.adapter.getItemCount());
        // For role "teacher" the title's right side must show this text and be visible.
        assertEquals("助教角色", activity.binding.tvTitleRight.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llTitleRight.getVisibility());

        // Position 0 is the room without an id, so roomId stays empty and no dialog opens.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 0);
        assertEquals("", activity.roomId);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theLargeClassChoiceIsHandedBackToTheCaller() {
        TencentRoomListActivity activity = open();
        // Tapping the large-class button must finish the screen with RESULT_OK and "from" set to
        // "enterLargeClass".
        activity.binding.tvJoinBigClass.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("enterLargeClass", shadowOf(activity).getResultIntent().getStringExtra("from"));
    }
}
