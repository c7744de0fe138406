/*
 * Loads the word OCR screen against the stub server and checks the words it shows after the word
 * list request. It then sets imageUrl and sends message 1 to the screen's uiHandler, which should
 * lead to the check request carrying that address. The answer's right and error lists are checked
 * on screen, and its empty missed list must hide its view.
 */
package com.jalsafen.studentapp.ui.mine;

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

/** Word OCR check: the words to write from the server; after an upload, the check of the picture and its right/wrong/missed lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WordOcrActivityTest extends ScreenTest {

    private static final String WORDS = "/entest/ocrwordlist";
    private static final String CHECK = "/entest/getcheckresult";

    @Test
    public void showsTheWordsAndTheCheckOfTheUploadedPicture() throws Exception {
        logIn();
        // Both answers are set before the screen is built, because the test waits for the words
        // request straight after setup.
        server.setBaseBean(WORDS, 10000, "success", "{\"wordstr\":\"apple banana\"}");
        server.setBaseBean(CHECK, 10000, "success", "{\"rightlist\":[\"apple\",\"pear\"],\"errorlist\":[\"banana\"],\"misslist\":[]}");
        WordOcrActivity activity = Robolectric.buildActivity(WordOcrActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WordOcrActivity.class)).setup().get();
        waitForRequest(WORDS);
        waitFor("the words", () -> "apple banana".equals(activity.binding.tvWordStr.getText().toString()));

        // What the upload's success hands on: the picture's address, then the check.
        activity.imageUrl = "ocr-img-1.jpg";
        // imageUrl must be set before the message, because the check request's body is expected to
        // carry it as picurl.
        activity.uiHandler.sendEmptyMessage(1);
        waitForRequest(CHECK);
        // Taking the last recorded request as the check relies on nothing else being requested
        // after the CHECK request that waitForRequest just saw.
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"picurl\":\"ocr-img-1.jpg\""));
        // The right words are joined with newlines: [apple, pear] becomes "apple\npear".
        waitFor("the result", () -> "apple\npear".equals(activity.binding.tvRightList.getText().toString()));
        assertEquals("banana", activity.binding.tvErrorList.getText().toString());
        // An empty misslist hides its view instead of showing empty text.
        assertEquals(View.GONE, activity.binding.tvMissList.getVisibility());
    }
}
