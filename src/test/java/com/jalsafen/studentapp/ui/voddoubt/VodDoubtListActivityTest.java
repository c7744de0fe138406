/*
 * A Robolectric test of the course question list as seen by a manage user. It stores a grade id in
 * SpUtil before launch, stubs the list-types endpoint with two types, two grades and one subject,
 * and then waits for the pager adapter to exist. It checks the request's usertype, the tab count,
 * and how the grade and subject lists are built and preselected.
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

import app.util.SpUtil;
import server.StubServer;

/** Course questions: filters and one tab per question type from the server, with the last chosen grade selected again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VodDoubtListActivityTest extends ScreenTest {

    @Test
    public void theTypesBecomeTabsAndTheSavedGradeIsSelectedAgain() throws Exception {
        logIn();
        // This is the grade chosen on an earlier visit; the screen must select it again.
        SpUtil.put(RuntimeEnvironment.getApplication(), "sp_vod_doubt_manage_grade_id", "g8");
        server.setBaseBean("/voddoubt/getvoddoubtlisttypes", StubServer.SUCCESS, "success",
                "{\"voddoubtlisttypes\":[{\"listtype\":\"wait\",\"listtypename\":\"待回答\"},{\"listtype\":\"done\",\"listtypename\":\"已回答\"}],"
                        + "\"gradelist\":[{\"gradeid\":\"g7\",\"gradename\":\"七年级\"},{\"gradeid\":\"g8\",\"gradename\":\"八年级\"}],"
                        + "\"subjectlist\":[{\"subjectid\":\"3\",\"subjectname\":\"数学\"}]}");
        VodDoubtListActivity activity = Robolectric.buildActivity(VodDoubtListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VodDoubtListActivity.class)).setup().get();
        waitForRequest("/voddoubt/getvoddoubtlisttypes");
        // The pager adapter is created only after the types response is handled, so its presence
        // marks the screen as ready.
        waitFor("the tabs", () -> activity.pagerAdapter != null);

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/voddoubt/getvoddoubtlisttypes")
                && r.body.contains("\"usertype\":\"manage\"")));
        assertEquals(2, activity.pagerAdapter.getCount());
        // There are three grades because "全部" is put in front of the two from the server.
        assertEquals(3, activity.grades.size());
        assertEquals("全部", activity.grades.get(0).getGradename());
        // g8 is at index 1 in the server list and moves to index 2 after the leading "全部" entry.
        assertEquals(2, activity.gradePosition);
        assertEquals(1, activity.grades.get(2).getSelected());
        assertEquals(0, activity.grades.get(0).getSelected());
        // The one subject from the server plus a leading entry gives two.
        assertEquals(2, activity.subjects.size());
        // No subject was saved, so the leading entry at index 0 is selected.
        assertEquals(0, activity.subjectPosition);
        assertEquals(1, activity.subjects.get(0).getSelected());
    }
}
