/*
 * Opens the good-sentence results screen with a keyword and a type. It checks that both are shown
 * and sent to the list call, that the two stubbed sentences reach the adapter, and that the back
 * button finishes the screen with RESULT_OK.
 */
package com.jalsafen.studentapp.ui.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** Good-sentence results: the keyword and type are searched and the sentences listed; going back asks the search page to reload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SentenceSearchResultActivityTest extends ScreenTest {

    private static final String LIST = "/wellsentence/getwellsentencelist";

    @Test
    public void listsTheSentencesOfTheKeywordAndType() throws Exception {
        logIn();
        // The second sentence has no sentencefrom, yet the test still expects two items, so a
        // missing source does not drop a row.
        server.setBaseBean(LIST, 10000, "success",
                "{\"sentencelist\":[{\"quote\":\"月亮像小船。\",\"sentencefrom\":\"课文\"},{\"quote\":\"月亮弯弯。\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SentenceSearchResultActivity.class);
        intent.putExtra("keyword", "月亮");
        intent.putExtra("sentencetype", "比喻句");
        SentenceSearchResultActivity activity = Robolectric.buildActivity(SentenceSearchResultActivity.class, intent).setup().get();
        // The keyword header is checked before the list request is awaited, so it must come from
        // the intent and not from the answer.
        assertEquals("月亮", activity.binding.tvKeywords.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llSearchKeywords.getVisibility());
        waitForRequest(LIST);
        waitFor("the sentences", () -> activity.results.size() == 2);
        // Takes the first recorded list request. Optional.get() throws if there is none, which the
        // wait above rules out.
        String body = server.requests().stream().filter(r -> r.path.equals(LIST)).findFirst().get().body;
        assertTrue(body, body.contains("\"keyword\":\"月亮\""));
        assertTrue(body, body.contains("\"sentencetype\":\"比喻句\""));
        // Both the results list and the adapter must hold the two sentences.
        assertEquals(2, activity.sentenceSearchResultAdapter.getItemCount());

        activity.binding.llTitle.llBack.performClick();
        assertTrue(activity.isFinishing());
        // The result code is set by the time the back button has finished the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
