/*
 * Drives the teacher's view of a student profile through a stub server under Robolectric. Two
 * endpoints are stubbed, and the activity is started with role "t" for uid s1. The test waits for
 * both asynchronous loads, then checks the rendered fields and the intent that a subject click
 * starts.
 */
package com.jalsafen.studentapp.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** A student's profile seen by the teacher: read-only info and the student's wrong-question subjects, each opening that student's list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImSysStuInfoActivityTest extends ScreenTest {

    @Test
    public void theTeacherSeesTheStudentAndOpensTheirWrongQuestions() throws Exception {
        logIn();
        // Gender "1" here is what the assertion below expects to render as 男. The stub gives no
        // truename, so the true-name field shows 未设置.
        server.setBaseBean("/imsys/getstuinfo", StubServer.SUCCESS, "success",
                "{\"stuinfo\":{\"uid\":\"s1\",\"nickname\":\"明明\",\"gradename\":\"八年级\",\"gender\":\"1\"}}");
        // One subject with id 3; that id is what the click at the end must pass on.
        server.setBaseBean("/ctv2/getuserctsubjectlist", StubServer.SUCCESS, "success",
                "{\"mysubjectlist\":[{\"subjectid\":\"3\",\"subjectname\":\"数学\",\"ctcount\":12}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImSysStuInfoActivity.class);
        intent.putExtra("roletype", "t");
        intent.putExtra("studentuid", "s1");
        ImSysStuInfoActivity activity = Robolectric.buildActivity(ImSysStuInfoActivity.class, intent).setup().get();
        // Both loads finish asynchronously, so the test waits on the request, the parsed subject
        // list and the nickname text before asserting anything.
        waitForRequest("/imsys/getstuinfo");
        waitFor("the subjects", () -> activity.ctSubjects.size() == 1);
        waitFor("the info", () -> "明明".equals(activity.binding.tvNickName.getText().toString()));

        // The subject request must name the student from the intent extra, not the logged-in user.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/ctv2/getuserctsubjectlist")
                && r.body.contains("\"studentuid\":\"s1\"")));
        assertEquals("学员资料", activity.binding.tvTitleContent.getText().toString());
        assertEquals("男", activity.binding.tvSex.getText().toString());
        assertEquals("未设置", activity.binding.tvTrueName.getText().toString());
        assertEquals(View.GONE, activity.binding.ivArrowTrueName.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.llParentCtSubject.getVisibility());

        // Calls the adapter's click listener directly with position 0 and a bare View, so no
        // RecyclerView layout is needed.
        activity.ctSubjectAdapter.getOnItemClickListener().onItemClick(activity.ctSubjectAdapter, new View(activity), 0);
        Intent notes = shadowOf(activity).getNextStartedActivity();
        // Together, type ct, subject 3 and student s1 select that student's wrong questions in
        // that subject.
        assertEquals("ct", notes.getStringExtra("type"));
        assertEquals("3", notes.getStringExtra("subjectid"));
        assertEquals("s1", notes.getStringExtra("studentuid"));
    }
}
