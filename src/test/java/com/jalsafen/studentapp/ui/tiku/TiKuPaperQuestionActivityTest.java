/*
 * Tests the composed-paper screen. It opens the screen with a paper id and checks that the
 * question request carries that id, and that the title and question groups come from the stubbed
 * answer. It then calls loadPaperFile directly and checks the flags sent in the file request.
 */
package com.jalsafen.studentapp.ui.tiku;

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

import server.StubServer;

/** A composed paper shows its title and question groups, and its file is asked for with the chosen parts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiKuPaperQuestionActivityTest extends ScreenTest {

    /**
     * Both path constants serve to stub and to match recorded requests.
     */
    private static final String QUESTIONS = "/tiku/getcomposepaperquestionlist";
    private static final String FILE = "/tiku/getcomposepaperfile";

    @Test
    public void thePaperIsShownAndItsFileAskedForWithTheChosenParts() throws Exception {
        logIn();
        // One group holding one question is enough for groupList to reach size 1. Papertitle
        // becomes the text of the included title bar.
        server.setBaseBean(QUESTIONS, StubServer.SUCCESS, "success", "{\"papertitle\":\"第三周测验\",\"basketdatalist\":["
                + "{\"groupqtype\":\"单选\",\"groupquestionlist\":[{\"id\":\"q1\",\"questionbody\":\"<p>1</p>\"}]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiKuPaperQuestionActivity.class);
        intent.putExtra("tikupaperid", "tp1");
        TiKuPaperQuestionActivity activity = Robolectric.buildActivity(TiKuPaperQuestionActivity.class, intent).setup().get();
        waitForRequest(QUESTIONS);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(QUESTIONS) && r.body.contains("\"tikupaperid\":\"tp1\"")));
        waitFor("the paper", () -> activity.groupList.size() == 1);
        assertEquals("第三周测验", activity.binding.llTitle.tvTitleContent.getText().toString());

        // With arguments (true, false, false), the request below must carry gettopic "1" and
        // getanswer "0"; the third flag is not checked.
        activity.loadPaperFile(true, false, false);
        waitForRequest(FILE);
        // The paper id sent for the file must be the same tp1 the screen was opened with.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(FILE) && r.body.contains("\"tikupaperid\":\"tp1\"")
                && r.body.contains("\"gettopic\":\"1\"") && r.body.contains("\"getanswer\":\"0\"")));
    }
}
