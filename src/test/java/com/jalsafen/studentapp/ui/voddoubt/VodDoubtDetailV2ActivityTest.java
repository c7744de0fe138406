/*
 * Robolectric tests of the second question detail screen, each stubbing the detail endpoint with a
 * different question and launching with doubtid "d5". The first test loads a stored text answer
 * and picture, edits the text, and inspects the recorded savereply body. The second test serves a
 * question with one voice, registers that voice's URL with the shadow media player, and taps its
 * play control twice before the main looper runs. Both tests wait on state the screen fills in
 * after the response arrives, not on fixed delays.
 */
package com.jalsafen.studentapp.ui.voddoubt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.StubServer;

/** Editing a stored answer: the loaded answer fills the box, and the save sends the new text with the stored picture instead of uploading again; a voice tapped again while it loads stays silent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VodDoubtDetailV2ActivityTest extends ScreenTest {

    @Test
    public void anEditedAnswerIsSavedWithTheStoredPicture() throws Exception {
        logIn();
        server.setBaseBean("/voddoubt/getvoddoubtdetail", StubServer.SUCCESS, "success",
                "{\"voddoubtinfo\":{\"doubtid\":\"d5\",\"courseid\":\"c1\",\"contentid\":\"k1\",\"doubttext\":\"第三步为什么这样变形\","
                        + "\"answertext\":\"旧答案\",\"answerpic\":\"http://127.0.0.1/a.png\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodDoubtDetailV2Activity.class);
        intent.putExtra("doubtid", "d5");
        VodDoubtDetailV2Activity activity = Robolectric.buildActivity(VodDoubtDetailV2Activity.class, intent).setup().get();
        waitForRequest("/voddoubt/getvoddoubtdetail");
        // The detail request must carry the doubtid taken from the launch intent.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/voddoubt/getvoddoubtdetail")
                && r.body.contains("\"doubtid\":\"d5\"")));
        // The test waits until the stored answer text has reached the input box; editing earlier
        // would be overwritten when the response is applied.
        waitFor("the stored answer", () -> activity.binding.etAnswerContent.getText().toString().equals("旧答案"));

        activity.binding.etAnswerContent.setText("新答案：先移项再合并");
        activity.binding.tvSave.performClick();
        waitForRequest("/voddoubt/savereply");
        // The answerpic check keeps the stored http: URL, and answervideoid must be an empty
        // string. Together these show the save reuses the loaded picture instead of sending a new
        // upload result.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/voddoubt/savereply")
                && r.body.contains("\"doubtid\":\"d5\"") && r.body.contains("\"answertext\":\"新答案：先移项再合并\"")
                && r.body.contains("\"answerpic\":\"http:") && r.body.contains("\"answervideoid\":\"\"")));
    }

    @Test
    public void aSecondTapWhileTheVoiceLoadsLeavesItSilent() throws Exception {
        logIn();
        // The voice URL points at the stub server, so the detail JSON and the media player both
        // see the same address.
        String voice = server.baseUrl() + "/files/voice.mp3";
        // Media info is registered for this URL so the shadow player accepts it as a source, with
        // a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        server.setBaseBean("/voddoubt/getvoddoubtdetail", StubServer.SUCCESS, "success",
                "{\"voddoubtinfo\":{\"doubtid\":\"d5\",\"doubtvoicelist\":[{\"voiceurl\":\"" + voice + "\",\"duration\":3}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodDoubtDetailV2Activity.class);
        intent.putExtra("doubtid", "d5");
        VodDoubtDetailV2Activity activity = Robolectric.buildActivity(VodDoubtDetailV2Activity.class, intent).setup().get();
        RecyclerView voices = activity.binding.rcDoubtVoice;
        // The list fills only after the response is applied, so the test waits for its single
        // voice row.
        waitFor("the voice", () -> voices.getAdapter().getItemCount() == 1);
        for (int tap = 0; tap < 2; tap++) {
            // A RecyclerView has no child views until it is measured and laid out. Doing this
            // before each tap gives the second tap a laid-out row as well.
            voices.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            voices.layout(0, 0, 720, 2000);
            voices.getChildAt(0).findViewById(R.id.ll_play).performClick();
        }
        // The looper runs only after both taps, so the second tap lands while the first one's
        // playback is still being set up.
        shadowOf(Looper.getMainLooper()).idle();
        // A playingPosition of -1 means no row is marked as playing; the second tap has cancelled
        // the first.
        assertEquals(-1, activity.playingPosition);
        assertTrue(!activity.mediaPlayer.isPlaying());
    }
}
