/*
 * Opens the folder list for course c-1 with a canned list of two folders. It checks that the list
 * request carries the course id and that tapping the second folder starts the blank screen with
 * the extras it needs.
 */
package com.jalsafen.studentapp.ui.elritec;

import static org.junit.Assert.assertEquals;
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

/** English after-class folders: the course's folders are listed, and a folder without study types opens its blanks directly. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnAfterCourseActivityTest extends ScreenTest {

    private static final String FOLDERS = "/enaftercourse/getfolderlist";

    @Test
    public void listsTheFoldersAndOpensOne() throws Exception {
        logIn();
        // Folder f-1 has no studytypelist key and f-2 has an empty one. Position 1 in the tap
        // below is f-2.
        server.setBaseBean(FOLDERS, 10000, "success",
                "{\"folderlist\":[{\"folderid\":\"f-1\",\"title\":\"Unit 1\"},{\"folderid\":\"f-2\",\"title\":\"Unit 2\",\"studytypelist\":[]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnAfterCourseActivity.class);
        intent.putExtra("courseid", "c-1");
        EnAfterCourseActivity activity = Robolectric.buildActivity(EnAfterCourseActivity.class, intent).setup().get();
        waitForRequest(FOLDERS);
        // The test waits until both folders, including the one without a studytypelist key, are in
        // the screen's list.
        waitFor("the folders", () -> activity.folderList.size() == 2);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(FOLDERS) && r.body.contains("\"courseid\":\"c-1\"")));

        // Tapping f-2 opens the blank screen directly. It passes on the course id from this
        // screen's intent and the folder's own id, with studytype present as an empty string
        // rather than left out.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcEnAfterCourse, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ElriTecBlankActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c-1", next.getStringExtra("courseid"));
        assertEquals("f-2", next.getStringExtra("folderid"));
        assertEquals("", next.getStringExtra("studytype"));
    }
}
