/*
 * Two Robolectric tests of the composed-paper question screen; each logs in and then starts the
 * activity with a paper id in its intent. The first test stubs the question-list reply and waits
 * for that request. It checks the JSON body for the paper id and the default student id, polls
 * until the title is shown, and then counts one adapter item per question group. The second test
 * calls loadPaperFile in share mode and checks that the web view was pointed at the preview page
 * for the same paper id.
 */
package com.jalsafen.studentapp.ui.imtiku;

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

/** A composed paper's questions: it asks for the paper's questions (student "0" when no student is given) and shows the title and question groups the server gives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImTiKuPaperQuestionActivityTest extends ScreenTest {

    private static final String QUESTIONS = "/imtikuqp/getcomposepaperquestionlist";

    @Test
    public void thePapersQuestionsAreAskedForAndShownUnderItsTitle() throws Exception {
        logIn();
        // The reply holds two groups whose question lists are empty, so the expected item count of
        // 2 comes from the groups and not from any question.
        server.setBaseBean(QUESTIONS, 10000, "success", "{\"papertitle\":\"期中测试卷\",\"basketdatalist\":["
                + "{\"groupqtype\":\"单选题\",\"groupquestionlist\":[]},{\"groupqtype\":\"填空题\",\"groupquestionlist\":[]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImTiKuPaperQuestionActivity.class);
        intent.putExtra("tikupaperid", "paper-12");
        ImTiKuPaperQuestionActivity activity = Robolectric.buildActivity(ImTiKuPaperQuestionActivity.class, intent).setup().get();

        // Waits until the stub server has recorded this path, so the request bodies searched below
        // include it.
        waitForRequest(QUESTIONS);
        // The intent carries no student, so the body must carry the student id "0" next to the
        // paper id.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(QUESTIONS)
                && r.body.contains("\"tikupaperid\":\"paper-12\"") && r.body.contains("\"studentuid\":\"0\"")));
        // waitFor polls because the title is set only once the reply has been handled.
        waitFor("the paper's title", () -> "期中测试卷".equals(activity.binding.llTitle.tvTitleContent.getText().toString()));
        assertEquals(2, activity.binding.rcPaperQuestion.getAdapter().getItemCount());
    }

    @Test
    public void theSharedPaperIsThisPaper() throws Exception {
        logIn();
        server.setBaseBean("/imtikuqp/getcomposepaperfile", 10000, "success",
                "{\"paperhtmlpage\":\"paper.html\",\"sharefilename\":\"期中测试卷.pdf\",\"paperdocfile\":\"paper.docx\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImTiKuPaperQuestionActivity.class);
        intent.putExtra("tikupaperid", "paper-12");
        ImTiKuPaperQuestionActivity activity = Robolectric.buildActivity(ImTiKuPaperQuestionActivity.class, intent).setup().get();

        // The file reply is stubbed before the activity starts, and this call is what sends the
        // file request; the two true flags are passed as they stand.
        activity.loadPaperFile(true, true, activity.modeShare);
        waitForRequest("/imtikuqp/getcomposepaperfile");
        String url = shadowOf(activity.binding.webview).getLastLoadedUrl();
        // Passing the URL as the message shows what was loaded on failure, and only its ending is
        // compared, so the base address does not matter.
        assertTrue(url, url != null && url.endsWith("pages/imtiku/paperpreview?tikupaperid=paper-12"));
    }
}
