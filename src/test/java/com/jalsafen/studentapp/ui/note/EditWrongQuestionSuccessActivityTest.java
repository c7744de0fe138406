/*
 * Builds the success screen through one helper, with a ctid, a subject and a saved count of 3, and
 * checks both ways on from it. Watching the questions starts the note list for that subject with
 * type ct and finishes the screen. Adding again, with camera permission granted, starts the editor
 * marked as coming from the note home and finishes the screen too.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** After saving a wrong question: the count is shown, and the user goes on to the subject's list or to the next question. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditWrongQuestionSuccessActivityTest extends ScreenTest {

    private EditWrongQuestionSuccessActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditWrongQuestionSuccessActivity.class);
        intent.putExtra("ctid", "ct9");
        intent.putExtra("subjectid", "s4");
        intent.putExtra("subjectname", "物理");
        // A saved count of 3 makes the tip read 已录3题.
        intent.putExtra("save_success_num", 3);
        return Robolectric.buildActivity(EditWrongQuestionSuccessActivity.class, intent).setup().get();
    }

    @Test
    public void theSubjectsListIsOpened() throws Exception {
        logIn();
        EditWrongQuestionSuccessActivity activity = open();
        assertEquals("已录3题", activity.binding.tvSuccessTip.getText().toString());
        activity.binding.tvWatchQuestion.performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        // The list gets the subject from this screen's extras, s4 and 物理, passed on unchanged.
        assertEquals(NoteListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("s4", list.getStringExtra("subjectid"));
        assertEquals("物理", list.getStringExtra("subjectname"));
        assertEquals("ct", list.getStringExtra("type"));
        // The screen finishes once it has handed off to the list.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withCameraAndStorageTheNextQuestionIsTaken() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        EditWrongQuestionSuccessActivity activity = open();
        activity.binding.tvAgainAdd.performClick();
        // The started intent is read only after idling the main looper, so any work the click
        // posts there has run.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditWrongQuestionActivity.class.getName(), next.getComponent().getClassName());
        // The editor's intent must carry from_note_home set to true.
        assertTrue(next.getBooleanExtra("from_note_home", false));
        assertTrue(activity.isFinishing());
    }
}
