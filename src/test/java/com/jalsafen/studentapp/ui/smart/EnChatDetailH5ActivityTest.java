/*
 * Checks the oral practice history screen opened with a sessionid: its title and a history page
 * URL that carries the id. The bridge's onVoicePlay is called directly on a new inner JsBridge. A
 * line with an empty inputvoiceurl makes the screen post its msg to the text-to-speech endpoint
 * and set mPlayPosition to its playindex. The second test first plays a stored recording on the
 * media player and then asks for a spoken line while that recording plays.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A past oral practice talk (H5): the history page of the session opens; the page's play call for a line without a recording asks the server to speak that line, which keeps its place when it arrives while a recording plays. */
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
        // Only the URL's ending is checked, since the base before it comes from configuration.
        String url = activity.binding.dWebView.getUrl();
        assertTrue(url, url != null && url.endsWith("pages/chat/kouyu_history2?sessionid=s7"));

        // No reply is stubbed for the speech endpoint in this test, so only the request body and
        // mPlayPosition are checked.
        activity.new JsBridge().onVoicePlay(new JSONObject("{\"msg\":\"How are you?\",\"playindex\":2,\"inputvoiceurl\":\"\"}"));
        waitForRequest(TTS);
        String body = server.requests().stream().filter(r -> r.path.equals(TTS)).findFirst().get().body;
        assertTrue(body, body.contains("\"msgcontent\":\"How are you?\""));
        assertEquals(2, activity.mPlayPosition);
    }

    @Test
    public void aLineSpokenWhileARecordingPlaysKeepsItsPlace() throws Exception {
        logIn();
        String recording = server.baseUrl() + "/voice/rec.mp3";
        String spoken = server.baseUrl() + "/voice/tts.mp3";
        // Robolectric's shadow player plays a source only after its info is registered this way.
        // Here both sources last 3000 ms and prepare with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(spoken), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The speech reply returns the second registered URL, so playing the spoken line can also
        // be prepared by the shadow player.
        server.setBaseBean(TTS, 10000, "success", "{\"ttsvoiceurllist\":[\"" + spoken + "\"]}");
        EnChatDetailH5Activity activity = Robolectric.buildActivity(EnChatDetailH5Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnChatDetailH5Activity.class).putExtra("sessionid", "s7")).setup().get();

        // A non-empty inputvoiceurl is played at once, so the player is already playing when index
        // 2 is requested.
        activity.new JsBridge().onVoicePlay(new JSONObject("{\"playindex\":1,\"inputvoiceurl\":\"" + recording + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mediaPlayer.isPlaying());
        activity.new JsBridge().onVoicePlay(new JSONObject("{\"msg\":\"Fine.\",\"playindex\":2,\"inputvoiceurl\":\"\"}"));
        waitForRequest(TTS);
        // Index 2 is asked for while index 1 plays, and after the speech request the position must
        // be 2, not 1.
        assertEquals(2, activity.mPlayPosition);
    }
}
