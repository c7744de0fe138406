/*
 * Opens a symbol's detail page with the extra the list screen sends. It checks that the detail
 * request and the shown fields follow the reply. An empty play auth then leads to a dialog whose
 * right button is the only way out. The detail reply arrives first, and its videoid is what the
 * later play-auth request must carry.
 */
package com.jalsafen.studentapp.ui.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** A phonetic symbol's page: the detail of the symbol the list passed is shown, its video's play auth is asked for, and without one the page can only be closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneticsDetailActivityTest extends ScreenTest {

    private static final String DETAIL = "/xyb/getybdetail";
    private static final String AUTH = "/vod/getvidplayauth";

    @Test
    public void theSymbolsDetailIsShownAndNoPlayAuthClosesThePage() throws Exception {
        logIn();
        // The detail reply carries the symbol, its group type, a video id, a voice address, two
        // tips and three example words.
        server.setBaseBean(DETAIL, 10000, "success", "{\"yb\":\"æ\",\"ybtype\":\"单元音\",\"videoid\":\"ali-yb-1\","
                + "\"voiceurl\":\"https://media.example/ae.mp3\",\"tips\":[\"嘴张大\",\"舌尖抵下齿\"],"
                + "\"examplewords\":[\"cat\",\"bag\",\"map\"]}");
        // An empty playauth is the reply that leads to the refusal dialog below.
        server.setBaseBean(AUTH, 10000, "success", "{\"playauth\":\"\"}");
        // The phonetics list opens it with the tapped symbol.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneticsDetailActivity.class);
        intent.putExtra("yb", "æ");
        PhoneticsDetailActivity activity = Robolectric.buildActivity(PhoneticsDetailActivity.class, intent).setup().get();
        waitForRequest(DETAIL);
        // The test waits until all three example words are in the screen's list, which marks the
        // detail as applied.
        waitFor("the detail", () -> activity.exampleWords.size() == 3);

        assertEquals("æ", new JSONObject(server.requests().stream().filter(r -> r.path.equals(DETAIL)).findFirst().get().body).getString("yb"));
        // The title joins ybtype with the symbol between slashes: 单元音 followed by /æ/.
        assertEquals("单元音/æ/", activity.binding.llTitle.tvTitleContent.getText().toString());
        assertEquals("/æ/", activity.binding.tvPhoneticsStr.getText().toString());
        assertEquals(Arrays.asList("嘴张大", "舌尖抵下齿"), activity.tips);
        assertEquals(2, activity.tipsAdapter.getItemCount());
        // For this detail, which has a voiceurl, the voice row is shown and the word-voice row
        // stays hidden.
        assertEquals(View.VISIBLE, activity.binding.llVoice.getVisibility());
        assertEquals(View.GONE, activity.binding.llWordVoice.getVisibility());

        // The video's play auth is asked for with the detail's video id; none means the page can only be left.
        waitForRequest(AUTH);
        assertEquals("ali-yb-1", new JSONObject(server.requests().stream().filter(r -> r.path.equals(AUTH)).findFirst().get().body).getString("videoid"));
        // Checking for btn_right skips any latest dialog that lacks that button, so the wait ends
        // only on the refusal dialog.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_right) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("播放凭证不存在，请稍后重试", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // The page stays open while the dialog shows, and pressing its right button is what
        // finishes it.
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
