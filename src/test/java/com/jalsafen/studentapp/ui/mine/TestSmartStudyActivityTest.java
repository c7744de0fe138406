/*
 * Checks the smart study screen at startup. It must request a play auth for a fixed video id, as
 * well as a speech token. When the stubbed play auth comes back empty, it must show a dialog with
 * the matching title and finish once the right-hand button is clicked.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The smart study (video + voice command) test screen: it asks for its video's play auth and a speech token; without a play auth it says so and closes on confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestSmartStudyActivityTest extends ScreenTest {

    private static final String PLAY_AUTH = "/vod/getvidplayauth";
    private static final String TOKEN = "/enchat/getasrtoken";

    @Test
    public void withoutAPlayAuthItSaysSoAndClosesOnConfirm() throws Exception {
        logIn();
        // An empty playauth inside an otherwise successful reply is the case under test.
        server.setBaseBean(PLAY_AUTH, 10000, "success", "{\"playauth\":\"\"}");
        TestSmartStudyActivity activity = Robolectric.buildActivity(TestSmartStudyActivity.class).setup().get();
        waitForRequest(PLAY_AUTH);
        waitForRequest(TOKEN);
        // The play auth request is matched by its path and by the video id in its JSON body.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(PLAY_AUTH)
                && r.body.contains("\"videoid\":\"00580ec75bbc71efbfee752281ec0202\"")));

        // The dialog appears only after the reply is handled, so the test waits until the latest
        // dialog is showing.
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.title);
        assertEquals("播放凭证不存在，请稍后重试", title.getText().toString());
        dialog.findViewById(R.id.btn_right).performClick();
        // Checked straight after the click, so confirming must finish the screen without further
        // looper work.
        assertTrue(activity.isFinishing());
    }
}
