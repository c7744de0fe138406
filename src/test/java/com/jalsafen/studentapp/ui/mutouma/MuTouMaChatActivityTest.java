/*
 * Opens the Mutouma chat screen through a helper that passes an article id and a mode as extras.
 * One test answers the speech token request and checks that the token, app key and token time
 * reach the activity's fields. It also checks that the web view's URL ends with the chat page plus
 * both extras as query parameters. The other test calls the JsBridge methods as the page would.
 * onShowArticleEnter shows the see-article bar. btnClosePage with "1" brings up a dialog rather
 * than finishing, and only the dialog's right button finishes the screen.
 */
package com.jalsafen.studentapp.ui.mutouma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppConfig;
import server.StubServer;

/** The Mutouma chat: it opens the article's chat page, takes a speech token, and its page can close it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MuTouMaChatActivityTest extends ScreenTest {

    private static final String ASR_TOKEN = "/enchat/getasrtoken";

    /**
     * Each call builds a fresh screen for article a5; the mode passes through unchanged, so "2"
     * gives a URL ending ?articleid=a5&mode=2.
     */
    private MuTouMaChatActivity open(String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MuTouMaChatActivity.class);
        intent.putExtra("articleid", "a5");
        intent.putExtra("mode", mode);
        return Robolectric.buildActivity(MuTouMaChatActivity.class, intent).setup().get();
    }

    @Test
    public void theArticlesChatPageOpensWithASpeechToken() throws Exception {
        logIn();
        // wstasrtime 300 must come back as the int asrTokenTime.
        server.setBaseBean(ASR_TOKEN, StubServer.SUCCESS, "success",
                "{\"token\":\"tk-1\",\"appkey\":\"ak-1\",\"wstasrtime\":300}");
        MuTouMaChatActivity activity = open("2");
        waitForRequest(ASR_TOKEN);
        // The token is polled because the answer arrives asynchronously; the app key and time are
        // read only after it.
        waitFor("the speech token", () -> "tk-1".equals(activity.asrToken));
        assertEquals("ak-1", activity.ALITOKEN_APPKEY);
        assertEquals(300, activity.asrTokenTime);
        String url = activity.binding.dWebView.getUrl();
        assertTrue(url, url.endsWith(AppConfig.mutoumaChatPage + "?articleid=a5&mode=2"));
    }

    @Test
    public void thePageAsksBeforeClosingUnlessToldOtherwise() throws Exception {
        logIn();
        MuTouMaChatActivity activity = open("2");
        // activity.new JsBridge() makes the inner bridge and calls it directly, with no running
        // page script.
        MuTouMaChatActivity.JsBridge bridge = activity.new JsBridge();

        bridge.onShowArticleEnter(null);
        // The bar is checked only after the main looper is idled, so any work the bridge posts
        // there has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.llSeeArticle.getVisibility());

        // With "1" the screen stays open and a dialog appears; closing waits for the user's
        // choice.
        bridge.btnClosePage("1");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Clicking btn_right in that dialog is what finishes the screen.
        confirm.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
