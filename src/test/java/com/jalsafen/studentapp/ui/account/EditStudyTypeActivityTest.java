/*
 * Drives the grade and edition screen against the stub server. startWithLists stubs one grade
 * group and two editions, builds the activity, and waits until both lists are filled, so each test
 * starts from loaded lists. The first test has no saved choice and expects the edition prompt with
 * a disabled commit. The second saves a grade and an edition through UserBean before the screen
 * starts, then checks the save request body and the start of MainActivity.
 */
package com.jalsafen.studentapp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Choosing grade and textbook edition: the lists from the server, the saved choice, the save request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditStudyTypeActivityTest extends ScreenTest {

    /**
     * The screen requests this path on its own during setup, since no click comes before
     * waitForRequest for it.
     */
    private static final String LIST = "/user/getgradeandeditionforfinish";
    private static final String SAVE = "/user/setuserinfo";

    private EditStudyTypeActivity startWithLists() throws Exception {
        // The reply has to be in place before the activity is built, because the request goes out
        // during setup().
        server.setBaseBean(LIST, 10000, "success", "{\"gradeandeditionlist\":{"
                + "\"gradelist\":[{\"groupname\":\"小学\",\"gradelist\":[{\"gradeid\":\"3\",\"gradename\":\"三年级\"}]}],"
                + "\"editionlist\":[{\"editionid\":\"5\",\"name\":\"人教版\"},{\"editionid\":\"6\",\"name\":\"北师大版\"}]}}");
        EditStudyTypeActivity activity = Robolectric.buildActivity(EditStudyTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditStudyTypeActivity.class)).setup().get();
        waitForRequest(LIST);
        // The counts match the stub: one group in gradelist and two entries in editionlist.
        // Waiting on them, not just on the request, keeps the assertions off half-loaded lists.
        waitFor("the lists", () -> activity.gradeGroups.size() == 1 && activity.editions.size() == 2);
        return activity;
    }

    @Test
    public void newUserMustChooseBeforeCommitting() throws Exception {
        logIn();
        EditStudyTypeActivity activity = startWithLists();
        assertEquals(View.VISIBLE, activity.binding.tvSelectEdition.getVisibility());
        assertFalse(activity.binding.tvCommit.isEnabled());
    }

    @Test
    public void savedChoiceIsSentAndOpensTheMainScreen() throws Exception {
        logIn();
        // Writing the ids through UserBean before startWithLists is what makes isNewUser false,
        // because the screen reads the saved choice when it opens.
        UserBean user = new UserBean(RuntimeEnvironment.getApplication());
        user.setGradeid("3");
        user.setEditionid("6");
        server.setBaseBean(SAVE, 10000, "success", "{\"userinfo\":{\"gradeid\":\"3\",\"editionid\":\"6\"}}");
        EditStudyTypeActivity activity = startWithLists();
        assertFalse(activity.isNewUser);
        assertTrue(activity.binding.tvCommit.isEnabled());
        activity.binding.tvCommit.performClick();
        waitForRequest(SAVE);
        // The newest recorded request is read as the save. This holds only while nothing else is
        // sent between the click and this line.
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"gradeid\":\"3\"") && body.contains("\"editionid\":\"6\""));
        waitFor("the screen to close", activity::isFinishing);
        // getNextStartedActivity takes the intent off Robolectric's queue, so it is read once,
        // after finishing has been seen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
