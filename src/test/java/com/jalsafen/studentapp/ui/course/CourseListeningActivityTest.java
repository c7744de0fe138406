package com.jalsafen.studentapp.ui.course;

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

/** A lesson's listening files: the folder's files from the server, and a sub-folder opens the same screen one level down. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseListeningActivityTest extends ScreenTest {

    @Test
    public void theFilesAreListedAndASubFolderOpensOneLevelDown() throws Exception {
        logIn();
        server.setBaseBean("/encourse/gettlfilelist", StubServer.SUCCESS, "success",
                "{\"tllist\":[{\"title\":\"Unit 2\",\"path\":\"u2\",\"isdir\":1},{\"filename\":\"1.mp3\",\"path\":\"u1-1\",\"isdir\":0}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseListeningActivity.class);
        intent.putExtra("contentid", "k9");
        intent.putExtra("title", "听力材料");
        intent.putExtra("path", "u1");
        CourseListeningActivity activity = Robolectric.buildActivity(CourseListeningActivity.class, intent).setup().get();
        waitForRequest("/encourse/gettlfilelist");
        waitFor("the files", () -> activity.fileList.size() == 2);

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/encourse/gettlfilelist")
                && r.body.contains("\"contentid\":\"k9\"") && r.body.contains("\"path\":\"u1\"")));
        assertEquals("听力材料", activity.binding.llTitle.tvTitleContent.getText().toString());

        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 0);
        Intent down = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseListeningActivity.class.getName(), down.getComponent().getClassName());
        assertEquals("u2", down.getStringExtra("path"));
        assertEquals("Unit 2", down.getStringExtra("title"));
        assertEquals("k9", down.getStringExtra("contentid"));
    }
}
