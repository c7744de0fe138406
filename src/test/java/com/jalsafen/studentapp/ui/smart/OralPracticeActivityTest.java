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

import server.StubServer;

/** The native English speaking practice (no caller in the app, no extras): the created session's title, count left and examples shown, and a typed sentence sent with that session whose reply fills the AI bubble. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OralPracticeActivityTest extends ScreenTest {

    @Test
    public void theSessionIsShownAndATypedSentenceGetsTheReply() throws Exception {
        logIn();
        server.setBaseBean("/enchat/createnewsession", 10000, "success",
                "{\"sessionid\":\"se-1\",\"dialoguetitle\":\"餐厅点餐\",\"limittimes\":5,"
                        + "\"examplelist\":[{\"text\":\"I'd like a pizza.\",\"voice\":\"\"}]}");
        server.setBaseBean("/enchat/getrobotchatreplyv3", 10000, "success",
                "{\"replymsg\":{\"limittimes\":4,\"msgcontent\":\"Sure, which size?\",\"togetvoice\":0}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OralPracticeActivity.class);
        OralPracticeActivity activity = Robolectric.buildActivity(OralPracticeActivity.class, intent).setup().get();
        waitForRequest("/enchat/createnewsession");
        assertEquals("餐厅点餐", activity.binding.tvTitleContent.getText().toString());
        assertEquals("5", activity.binding.tvChatLimitCount.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llParentExample.getVisibility());
        assertEquals(1, activity.exampleList.size());

        activity.binding.etContent.setText("A big one, please.");
        activity.binding.rlSend.performClick();
        assertEquals(2, activity.chatList.size());
        assertEquals("A big one, please.", activity.chatList.get(0).getMsgcontent());
        waitFor("the reply", () -> "Sure, which size?".equals(activity.chatList.get(1).getMsgcontent()));
        StubServer.Recorded request = server.requests().stream()
                .filter(r -> r.path.equals("/enchat/getrobotchatreplyv3")).findFirst().get();
        assertTrue(request.body, request.body.contains("se-1") && request.body.contains("A big one, please."));
        assertEquals("4", activity.binding.tvChatLimitCount.getText().toString());
        assertTrue(activity.inputEnabled);
    }
}
