/*
 * Tests the student's course-question screen. The types request must carry usertype "stu". The two
 * returned types must become two tabs and two fragments. The first fragment must request its list
 * with the first type's listtype, and it keeps the answer's items and its pageflag as startFlag.
 */
package com.jalsafen.studentapp.ui.voddoubt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.vod.doubt.UserVodDoubtListFragment;
import server.StubServer;

/** A student's course questions: one tab per type asked as a student, and the first tab lists that type's questions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserVodDoubtListActivityTest extends ScreenTest {

    @Test
    public void theStudentsTypesBecomeTabsAndTheFirstListsItsQuestions() throws Exception {
        logIn();
        // Two types in a fixed order; the first, listtype "mine", is what the first tab must
        // request.
        server.setBaseBean("/voddoubt/getvoddoubtlisttypes", StubServer.SUCCESS, "success",
                "{\"voddoubtlisttypes\":[{\"listtype\":\"mine\",\"listtypename\":\"我的提问\"},{\"listtype\":\"all\",\"listtypename\":\"全部\"}]}");
        // A single question is enough for doubtList to reach size 1; the pageflag p2 is what
        // startFlag must read.
        server.setBaseBean("/voddoubt/getuserdoubtlist", StubServer.SUCCESS, "success",
                "{\"pageflag\":\"p2\",\"doubtlist\":[{\"doubtid\":\"d5\",\"doubttext\":\"这一步为什么要移项？\"}]}");
        UserVodDoubtListActivity activity = Robolectric.buildActivity(UserVodDoubtListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserVodDoubtListActivity.class)).setup().get();
        waitForRequest("/voddoubt/getvoddoubtlisttypes");
        // fragmentAdapter stays null until the types arrive, so a non-null adapter means the tabs
        // are built.
        waitFor("the tabs", () -> activity.fragmentAdapter != null);

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/voddoubt/getvoddoubtlisttypes")
                && r.body.contains("\"usertype\":\"stu\"")));
        // The adapter's fragments and the tab layout's tabs must both match the two types.
        assertEquals(2, activity.fragmentAdapter.getCount());
        assertEquals(2, activity.binding.tabVodDoubtType.getTabCount());

        // The cast relies on every tab's fragment being a UserVodDoubtListFragment.
        UserVodDoubtListFragment first = (UserVodDoubtListFragment) activity.fragmentAdapter.getItem(0);
        waitForRequest("/voddoubt/getuserdoubtlist");
        waitFor("the questions", () -> first.doubtList.size() == 1);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/voddoubt/getuserdoubtlist")
                && r.body.contains("\"listtype\":\"mine\"")));
        // The pageflag of the first answer is kept as startFlag.
        assertEquals("p2", first.startFlag);
    }
}
