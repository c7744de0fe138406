/*
 * Starts the voice explanation screen with a set id and answers the set request with a title, a
 * type and two recordings. It checks that the id went into the request body, that both recordings
 * reached the activity's list and its adapter, and that the title and type are shown.
 */
package com.jalsafen.studentapp.ui.common;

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

/** An exercise's voice explanations: asked for by the set's id; its title, type and recordings shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExplainVoiceActivityTest extends ScreenTest {

    private static final String VOICES = "/exbook/getaudsetInfo";

    @Test
    public void showsTheSetsRecordings() throws Exception {
        logIn();
        // The answer carries two audio entries, so the list and adapter should both end up with
        // two items.
        server.setBaseBean(VOICES, 10000, "success", "{\"extitle\":\"第3题\",\"extype\":\"选择题\","
                + "\"audiolist\":[{\"audiourl\":\"https://a.example.cn/1.mp3\"},{\"audiourl\":\"https://a.example.cn/2.mp3\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExplainVoiceActivity.class);
        intent.putExtra("setid", "S-31");
        ExplainVoiceActivity activity = Robolectric.buildActivity(ExplainVoiceActivity.class, intent).setup().get();
        waitForRequest(VOICES);
        // The last recorded request is the set request just awaited, and its body must contain the
        // set id as a JSON field.
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"setid\":\"S-31\""));
        // The reply is handled asynchronously, so the test polls until both recordings are in
        // voiceList before checking the views.
        waitFor("the recordings", () -> activity.voiceList.size() == 2);
        assertEquals("第3题", activity.binding.tvExTitle.getText().toString());
        assertEquals("选择题", activity.binding.tvExType.getText().toString());
        assertEquals(2, activity.binding.rcVoice.getAdapter().getItemCount());
    }
}
