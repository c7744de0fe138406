/*
 * Drives the feedback detail screen. Each test logs in, scripts a successful reply for the detail
 * path, launches the activity with an id extra, and waits for that request before it checks the
 * bound views. The status field of the scripted data decides what shows. With status 1 the status
 * text, the reply section and the uploaded-image list are visible. With status 0 the reply section
 * is gone.
 */
package com.jalsafen.studentapp.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** One feedback's detail: asked for by id; a replied one shows the reply, a pending one hides it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackDetailActivityTest extends ScreenTest {

    private static final String DETAIL = "/appfeedback/getdetail";

    /**
     * The reply is scripted before the activity is built, because setup() runs the lifecycle that
     * sends the request. The id extra is always F2, whatever id the scripted data carries.
     */
    private FeedbackDetailActivity start(String dataJson) throws Exception {
        logIn();
        server.setBaseBean(DETAIL, 10000, "success", dataJson);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackDetailActivity.class);
        intent.putExtra("id", "F2");
        FeedbackDetailActivity activity = Robolectric.buildActivity(FeedbackDetailActivity.class, intent).setup().get();
        waitForRequest(DETAIL);
        return activity;
    }

    @Test
    public void repliedFeedbackShowsTheReply() throws Exception {
        FeedbackDetailActivity activity = start("{\"id\":\"F2\",\"content\":\"卡顿\",\"status\":1,\"replycontent\":\"已修复\","
                + "\"replytime\":\"2024-05-02\",\"imgurls\":[\"https://img.example.cn/1.png\"]}");
        // The last recorded request is the detail call just awaited, so its body must carry the id
        // taken from the intent extra.
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"id\":\"F2\""));
        waitFor("the detail", () -> "卡顿".equals(activity.binding.tvQuestionContent.getText().toString()));
        assertEquals("已回复", activity.binding.tvQuestionStatus.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.clReplySection.getVisibility());
        assertEquals("已修复", activity.binding.tvReplyContent.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.rcUploadImg.getVisibility());
        // The scripted data lists image URLs under imgurls but has no reply images, so only the
        // upload list is visible.
        assertEquals(View.GONE, activity.binding.rcReplyImg.getVisibility());
    }

    @Test
    public void pendingFeedbackHidesTheReply() throws Exception {
        // Only the rendered content, the status text and the hidden reply section are checked
        // here; the id in the data is not compared with the extra.
        FeedbackDetailActivity activity = start("{\"id\":\"F1\",\"content\":\"闪退\",\"status\":0}");
        waitFor("the detail", () -> "闪退".equals(activity.binding.tvQuestionContent.getText().toString()));
        assertEquals("待回复", activity.binding.tvQuestionStatus.getText().toString());
        assertEquals(View.GONE, activity.binding.clReplySection.getVisibility());
    }
}
