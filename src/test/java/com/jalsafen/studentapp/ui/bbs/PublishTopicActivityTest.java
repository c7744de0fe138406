/*
 * Drives the answer screen under Robolectric. Each test starts it with a topic id and an answer
 * type, types into the content box and presses save. It then checks the server's recorded requests
 * and the activity's result. Both tests share the POST path. The posting test sets its stub reply
 * before the screen starts and reads the posted JSON through bodyOf.
 */
package com.jalsafen.studentapp.ui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The forum's answer screen: an empty answer is refused, a typed one is posted to the topic. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublishTopicActivityTest extends ScreenTest {

    /**
     * Path shared by the stub reply, the request counter and bodyOf; it has to match the path the
     * screen posts to, or the count stays at zero and bodyOf finds nothing.
     */
    private static final String POST = "/bbsdata/postnewtopic";

    /**
     * Builds the launch intent the screen reads and runs it through setup, so create, start and
     * resume have all run before a test touches the binding.
     */
    private PublishTopicActivity startAnswering(String topicId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishTopicActivity.class);
        intent.putExtra("topicid", topicId);
        // Both tests pass 2 here, and the first one expects the answering title with it.
        intent.putExtra("type", 2);
        return Robolectric.buildActivity(PublishTopicActivity.class, intent).setup().get();
    }

    @Test
    public void anEmptyAnswerIsRefused() throws Exception {
        logIn();
        PublishTopicActivity activity = startAnswering("t-42");
        assertEquals("回答问题", activity.binding.llTitle.tvTitleContent.getText().toString());
        // Two spaces rather than nothing, so the refusal is checked for input that is blank but
        // not empty.
        activity.binding.etContent.setText("  ");
        activity.binding.tvSave.performClick();
        assertEquals("请添加发布问答内容", lastToast());
        // Gives any request the click might have sent in the background time to reach the server;
        // without the pause, a late request could slip past the zero count.
        Thread.sleep(100);
        assertEquals(0, server.requestCount(POST));
    }

    @Test
    public void theTypedAnswerIsPostedToTheTopic() throws Exception {
        logIn();
        // Stubbed before the screen starts, so the reply is ready when save is clicked; its data
        // carries the id of the new post.
        server.setBaseBean(POST, 10000, "success", "{\"topicid\":\"r-1\"}");
        PublishTopicActivity activity = startAnswering("t-42");
        activity.binding.etContent.setText("先通分，再比较分子。");
        activity.binding.tvSave.performClick();
        // The post is not finished when the click returns, so the test blocks until the server has
        // seen it before reading the body.
        waitForRequest(POST);

        String body = bodyOf(POST);
        assertTrue(body, body.contains("\"contenttext\":\"先通分，再比较分子。\""));
        assertTrue(body, body.contains("\"replytopicid\":\"t-42\""));
        // The screen closes only after the reply, so closing is polled rather than asserted at
        // once; RESULT_OK is the result left for the caller.
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Returns the body of the last recorded request to path, or null when none matched; the loop
     * keeps overwriting, so a repeated post yields the latest one.
     */
    private String bodyOf(String path) {
        String body = null;
        for (server.StubServer.Recorded r : server.requests()) {
            if (r.path.equals(path)) {
                body = r.body;
            }
        }
        return body;
    }
}
