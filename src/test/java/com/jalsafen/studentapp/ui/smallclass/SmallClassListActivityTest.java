/*
 * Tests the small-class list. open() logs in, stubs two classes (r1 and one with an empty
 * rtcroomid), opens the screen and waits until both are listed. Tapping a class calls getJoinRoom,
 * and the join answer is passed as JSON to SmallClassActivity. Both the class with no room and a
 * blank tttuid query are stopped before any request goes out.
 */
package com.jalsafen.studentapp.ui.smallclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

/** Small classes: listed for the tttuid, joining a class opens the classroom, a class without a room or an empty tttuid is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmallClassListActivityTest extends ScreenTest {

    /**
     * Shared by both tests. Stubs that a test needs must be set before this call; the join stub in
     * the first test is set that way.
     */
    private SmallClassListActivity open() throws Exception {
        logIn();
        server.setBaseBean("/nwqsmclass/getClassList", StubServer.SUCCESS, "success",
                "{\"list\":[{\"rtcroomid\":\"r1\",\"title\":\"周三数学小班\"},{\"rtcroomid\":\"\",\"title\":\"未排房间\"}]}");
        SmallClassListActivity activity = Robolectric.buildActivity(SmallClassListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmallClassListActivity.class)).setup().get();
        waitForRequest("/nwqsmclass/getClassList");
        waitFor("the classes", () -> activity.smallClassList.size() == 2);
        return activity;
    }

    @Test
    public void joiningAListedClassOpensTheClassroom() throws Exception {
        server.setBaseBean("/nwqsmclass/getJoinRoom", StubServer.SUCCESS, "success",
                "{\"roomid\":\"r1\",\"title\":\"周三数学小班\",\"session\":{\"room_id\":\"r1\"}}");
        SmallClassListActivity activity = open();
        // The tttuid field starts filled with DEFAULT_TTTUID, and the first load is page 1.
        assertEquals(SmallClassListActivity.DEFAULT_TTTUID, activity.binding.etTttuid.getText().toString());
        assertEquals(1, activity.page);

        activity.smallClassAdapter.getOnItemClickListener().onItemClick(activity.smallClassAdapter,
                activity.binding.rvSmallClass, 0);
        waitForRequest("/nwqsmclass/getJoinRoom");
        // peek leaves the intent queued, so getNextStartedActivity can take it on the next line.
        waitFor("the classroom", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmallClassActivity.class.getName(), started.getComponent().getClassName());
        // The session's room_id from the join answer reaches the classroom inside the JSON extra.
        assertTrue(started.getStringExtra("small_class_entity").contains("\"room_id\":\"r1\""));
    }

    @Test
    public void aClassWithoutARoomAndAnEmptyTttuidAreRefused() throws Exception {
        SmallClassListActivity activity = open();

        // Position 1 is the class whose rtcroomid is "".
        activity.smallClassAdapter.getOnItemClickListener().onItemClick(activity.smallClassAdapter,
                activity.binding.rvSmallClass, 1);
        assertEquals("房间号为空", lastToast());
        assertEquals(0, server.requestCount("/nwqsmclass/getJoinRoom"));

        // A single space counts as an empty tttuid.
        activity.binding.etTttuid.setText(" ");
        activity.binding.tvQuery.performClick();
        assertEquals("请输入tttuid", lastToast());
        // The count stays at 1, the load made by open(), so the blank query sent nothing.
        assertEquals(1, server.requestCount("/nwqsmclass/getClassList"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
