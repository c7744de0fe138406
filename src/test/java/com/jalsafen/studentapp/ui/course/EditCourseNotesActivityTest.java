/*
 * Tests the note editor through a shared open() that logs in, passes course c1 and lesson k9, and
 * adds a CourseNoteEntity extra only when a note is given. So open(null) starts a new note and
 * open(note) edits an existing one. Saving is checked through the toast text and through the stub
 * server's request log.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.entity.CourseNoteEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Lesson notes: a title alone is refused, and an edited note is saved under its id and closes with OK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditCourseNotesActivityTest extends ScreenTest {

    private EditCourseNotesActivity open(CourseNoteEntity note) {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditCourseNotesActivity.class);
        intent.putExtra("courseid", "c1");
        intent.putExtra("contentid", "k9");
        // Leaving out the extra is how a new, empty note is opened.
        if (note != null) {
            intent.putExtra("CourseNoteEntity", note);
        }
        return Robolectric.buildActivity(EditCourseNotesActivity.class, intent).setup().get();
    }

    @Test
    public void aNoteWithOnlyATitleIsRefused() throws Exception {
        EditCourseNotesActivity activity = open(null);
        activity.binding.etTitle.setText("第3讲");
        activity.binding.tvSave.performClick();
        // A title with no content is refused with this toast before anything is sent.
        assertEquals("请添加笔记内容或图片音频", lastToast());
        // The short sleep gives an unwanted save request time to reach the server before the count
        // is checked, so a save sent late in the background would still fail the test.
        Thread.sleep(100);
        assertEquals(0, server.requestCount("/coursenote/savecoursenote"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anEditedNoteIsSavedUnderItsId() throws Exception {
        CourseNoteEntity note = new CourseNoteEntity();
        note.setCnid("n5");
        note.setTitle("第3讲");
        note.setContent("移项要变号");
        EditCourseNotesActivity activity = open(note);
        // The given note's content fills the editor when the screen opens.
        assertEquals("移项要变号", activity.binding.etContent.getText().toString());

        activity.binding.etContent.setText("移项要变号，合并同类项");
        activity.binding.tvSave.performClick();
        waitForRequest("/coursenote/savecoursenote");
        // The saved body must keep cnid n5 together with course c1 and the new content, so the
        // edit updates that note rather than creating another.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/coursenote/savecoursenote")
                && r.body.contains("\"cnid\":\"n5\"") && r.body.contains("\"courseid\":\"c1\"")
                && r.body.contains("\"content\":\"移项要变号，合并同类项\"")));
        // The screen closes only after the save, so the test waits for isFinishing and then checks
        // that the result is RESULT_OK.
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
