/*
 * Opens the feedback screen while logged in and checks how it validates and sends. Text made only
 * of spaces is refused with a toast and no request. A chosen type and text go to the add path,
 * after which the screen closes with RESULT_OK and a success toast.
 */
package com.jalsafen.studentapp.ui.mine;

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

/** Complaints and suggestions: empty text refused; the chosen type and text sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddFeedbackActivityTest extends ScreenTest {

    private static final String ADD = "/user/addsuggestion";

    private AddFeedbackActivity start() {
        logIn();
        return Robolectric.buildActivity(AddFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddFeedbackActivity.class)).setup().get();
    }

    @Test
    public void emptyDescriptionIsRefused() {
        AddFeedbackActivity activity = start();
        // Whitespace counts as empty, so no request reaches the add path.
        activity.binding.etFeedbackContent.setText("   ");
        activity.binding.tvCommit.performClick();
        assertEquals("请详细描述您的问题", lastToast());
        assertEquals(0, server.requestCount(ADD));
    }

    @Test
    public void commitSendsTypeAndText() throws Exception {
        AddFeedbackActivity activity = start();
        // The second type row sets typeid to 2.
        activity.binding.llType2.performClick();
        activity.binding.etFeedbackContent.setText("视频播放卡住");
        activity.binding.tvCommit.performClick();
        waitForRequest(ADD);
        // The add request is the last one recorded.
        String body = server.requests().get(server.requests().size() - 1).body;
        // Besides the type and the text, the body carries datafrom usercenter.
        assertTrue(body, body.contains("\"typeid\":\"2\"") && body.contains("视频播放卡住") && body.contains("\"datafrom\":\"usercenter\""));
        // The screen closes only after the reply is handled, so the test waits for it.
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("提交成功~", lastToast());
    }
}
