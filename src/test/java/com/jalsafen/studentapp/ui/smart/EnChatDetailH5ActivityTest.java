package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A past oral practice talk (H5): the history page of the session opens, and the page's play call for a line without a recording asks the server to speak that line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnChatDetailH5ActivityTest extends ScreenTest {

    private static final String TTS = "/enchat/text2voicev2";

    @Test
    public void theSessionsPageOpensAndALineWithoutRecordingIsSpoken() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnChatDetailH5Activity.class);
        intent.putExtra("sessionid", "s7");
        EnChatDetailH5Activity activity = Robolectric.buildActivity(EnChatDetailH5Activity.class, intent).setup().get();
        assertEquals("对话详情", activity.binding.tvTitleContent.getText().toString());
        String url = activity.binding.dWebView.getUrl();
        assertTrue(url, url != null && url.endsWith("pages/chat/kouyu_history2?sessionid=s7"));

        activity.new JsBridge().onVoicePlay(new JSONObject("{\"msg\":\"How are you?\",\"playindex\":2,\"inputvoiceurl\":\"\"}"));
        waitForRequest(TTS);
        String body = server.requests().stream().filter(r -> r.path.equals(TTS)).findFirst().get().body;
        assertTrue(body, body.contains("\"msgcontent\":\"How are you?\""));
        assertEquals(2, activity.mPlayPosition);
    }
}
