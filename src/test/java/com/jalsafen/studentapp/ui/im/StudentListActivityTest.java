/*
 * Stubs the assistant's class roster with two students, s1 with both truename and nickname and s2
 * with a nickname only. Each is clicked through the adapter's listener. The first click checks the
 * whole chat intent; the second checks only the title.
 */
package com.jalsafen.studentapp.ui.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The teaching assistant's students: listed from the server, a student opens the chat titled by real name, else nickname. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentListActivityTest extends ScreenTest {

    @Test
    public void aStudentOpensTheChatUnderTheBestNameKnown() throws Exception {
        logIn();
        server.setBaseBean("/imsys/getmyclassstudents", StubServer.SUCCESS, "success",
                "{\"mystudentlist\":[{\"uid\":\"s1\",\"truename\":\"王小明\",\"nickname\":\"明明\"},{\"uid\":\"s2\",\"nickname\":\"红红\"}]}");
        StudentListActivity activity = Robolectric.buildActivity(StudentListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentListActivity.class)).setup().get();
        waitForRequest("/imsys/getmyclassstudents");
        // Waits for both rows to be parsed into activity.list, since the clicks go by position.
        waitFor("the students", () -> activity.list.size() == 2);

        // Invokes the listener directly with a bare View, so no laid-out row is needed.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudentIMActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("s1", chat.getStringExtra("touid"));
        assertEquals("王小明", chat.getStringExtra("chattitle"));
        // Role t is handed on to the chat screen.
        assertEquals("t", chat.getStringExtra("roletype"));

        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 1);
        // s2 has no truename, so the title falls back to its nickname 红红.
        assertEquals("红红", shadowOf(activity).getNextStartedActivity().getStringExtra("chattitle"));
    }
}
