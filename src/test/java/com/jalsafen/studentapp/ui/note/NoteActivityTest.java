/*
 * Runs NoteActivity and reaches its home fragment through noteFragment. The logged-in test runs on
 * a fixed 360×640 dp xhdpi screen. It answers the subject list request and checks the counts, the
 * new review tip and the subject rows on screen. It then clicks the second subject and expects the
 * note list for it. The guest test skips logIn and expects a click on the entry to start the login
 * screen, with the back-to-last-page flag set and a toast.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.home2.NoteHomeFragment;
import server.StubServer;

/** The notebook home (NoteHomeFragment in NoteActivity): the user's subjects open their lists; a guest is sent to log in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteActivityTest extends ScreenTest {

    private static final String SUBJECTS = "/ctv2/getmysubjectlist";

    /**
     * The fixed size and density give the list real dimensions, so its rows can be checked as on
     * screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theSubjectsAreShownAndOpenTheirNotebook() throws Exception {
        logIn();
        server.setBaseBean(SUBJECTS, StubServer.SUCCESS, "success", "{\"reviewtaskcount\":\"5\",\"exportcount\":\"2\","
                + "\"newreviewtaskcount\":\"3\",\"mysubjectlist\":[{\"subjectid\":\"s2\",\"subjectname\":\"数学\",\"ctcount\":12},"
                + "{\"subjectid\":\"s3\",\"subjectname\":\"英语\",\"ctcount\":4}]}");
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        NoteHomeFragment home = activity.noteFragment;
        // The home loads 150 ms after it is first shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitForRequest(SUBJECTS);
        // Two subjects from the server give three entries: the screen adds one at the end with
        // subjectid -1.
        waitFor("the subjects", () -> home.subjectList.size() == 3);
        assertEquals("-1", home.subjectList.get(2).getSubjectid());
        // reviewtaskcount 5 shows as 5份 and exportcount 2 as 2份; newreviewtaskcount 3 fills the
        // tip, which is then visible.
        assertEquals("5份", home.binding.tvReviewNum.getText().toString());
        assertEquals("2份", home.binding.tvComposePapersNum.getText().toString());
        assertEquals("3个新复习任务", home.binding.tvNewReviewTip.getText().toString());
        assertEquals(View.VISIBLE, home.binding.tvNewReviewTip.getVisibility());
        assertOnScreen("the subject list", home.binding.rcNoteSubject);
        assertOnScreen("数学", home.binding.rcNoteSubject.getChildAt(0));
        assertOnScreen("英语", home.binding.rcNoteSubject.getChildAt(1));

        // Position 1 is the second subject, 英语 (s3).
        home.subjectAdapter.getOnItemClickListener().onItemClick(home.subjectAdapter, home.binding.rcNoteSubject, 1);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoteListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("s3", list.getStringExtra("subjectid"));
        assertEquals("英语", list.getStringExtra("subjectname"));
        assertEquals("ct", list.getStringExtra("type"));
    }

    @Test
    public void aGuestIsSentToLogIn() throws Exception {
        // No logIn here, so the screen runs as a guest.
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        activity.noteFragment.binding.llZenveVel.performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent must carry isSuccessBackLastPage set to true, and the toast asks the
        // user to log in first.
        assertTrue(login.getBooleanExtra("isSuccessBackLastPage", false));
        assertEquals("请先登录", lastToast());
    }
}
