/*
 * Tests the AI chat screen against stubbed create-dialogue and reply endpoints. start() stubs
 * dialogue "d-7" with limit 5 and one example, opens the screen and waits until dialogueId is set.
 * No test here calls logIn. Sending is checked for a real question, whose request must name the
 * dialogue, and for blank input, which must send nothing and add no row.
 */
package com.jalsafen.studentapp.ui.smart;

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


/** The AI chat: it opens a dialogue from the server and sends what the user typed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowSmartChatActivityTest extends ScreenTest {

    private static final String NEW_DIALOGUE = "/openai/createnewdialogue";
    private static final String REPLY = "/openai/getrobotreply";

    private ShadowSmartChatActivity start() throws Exception {
        server.setBaseBean(NEW_DIALOGUE, 10000, "success",
                "{\"dialogueid\":\"d-7\",\"dialoguetitle\":\"学习助手\",\"limittimes\":5,\"examplelist\":[\"什么是质数？\"]}");
        ShadowSmartChatActivity activity = Robolectric.buildActivity(ShadowSmartChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShadowSmartChatActivity.class)).setup().get();
        waitForRequest(NEW_DIALOGUE);
        // Waiting on the id, not only on the request, means the create response has been applied
        // before any send.
        waitFor("the new dialogue", () -> "d-7".equals(activity.dialogueId));
        return activity;
    }

    @Test
    public void showsTheDialogueFromTheServer() throws Exception {
        ShadowSmartChatActivity activity = start();
        assertEquals("学习助手", activity.binding.tvTitleContent.getText().toString());
        assertEquals("5", activity.binding.tvChatLimitCount.getText().toString());
        assertEquals(1, activity.exampleList.size());
    }

    @Test
    public void sendsTheTypedQuestionAndShowsTheReply() throws Exception {
        // Stubbed before start() so the reply is ready whenever the send fires; limittimes 4
        // should replace the 5 shown after create.
        server.setBaseBean(REPLY, 10000, "success",
                "{\"replymsg\":{\"limittimes\":4,\"msgcontent\":\"只能被1和自身整除的数。\"}}");
        ShadowSmartChatActivity activity = start();
        // The reply row draws in a WebView; Robolectric's WebView has no background drawable for
        // the row's getBackground().setAlpha(0), so the list is kept from laying out its rows.
        activity.binding.rcSmartChat.setVisibility(View.GONE);
        activity.binding.etContent.setText("什么是质数？");
        activity.binding.rlSend.performClick();
        waitForRequest(REPLY);
        // Polls until the last chat row holds the reply text.
        waitFor("the reply", () -> "只能被1和自身整除的数。".equals(activity.chatList.get(activity.chatList.size() - 1).getMsgcontent()));

        String body = bodyOf(REPLY);
        assertTrue(body, body.contains("\"inputmsg\":\"什么是质数？\""));
        assertTrue(body, body.contains("\"dialogueid\":\"d-7\""));
        // The user's question stays the first row.
        assertEquals("什么是质数？", activity.chatList.get(0).getMsgcontent());
        assertEquals("4", activity.binding.tvChatLimitCount.getText().toString());
    }

    @Test
    public void blankInputSendsNothing() throws Exception {
        ShadowSmartChatActivity activity = start();
        activity.binding.etContent.setText("   ");
        activity.binding.rlSend.performClick();
        // There is no request to wait for, so a short fixed sleep is used; zero reply requests and
        // an empty chat list show that blank input adds nothing.
        Thread.sleep(100);
        assertEquals(0, server.requestCount(REPLY));
        assertEquals(0, activity.chatList.size());
    }

    /**
     * Returns the last recorded body for the path, or null if the path was never requested.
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
