/*
 * Opens the word list of one custom book, passing its id and name as extras, and follows the path
 * from typing a word to adding it. Typing fires a suggestion request and turns the insert button
 * on only for non-blank text. A click sends the trimmed word with the book id, and a success toast
 * then clears the input and reloads the word list.
 */
package com.jalsafen.studentapp.ui.melraRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** A custom word book's word list (from the custom book list): it loads the book's words under the book's name, refuses to add blank input, and adds a typed word to the book, then reloads the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomBookWordManageActivityTest extends ScreenTest {

    private static final String WORDS = "/bdc/getbookdancilist";
    private static final String ADD = "/bdcselfbook/addwordtobook";
    private static final String SUGGEST = "/bdcselfbook/getwordsuggest";

    @Test
    public void aTypedWordIsAddedToTheBookAndBlankInputIsNot() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomBookWordManageActivity.class);
        // The screen takes the book id and name from these extras, and the title and every request
        // below depend on them.
        intent.putExtra("bookid", "book-5");
        intent.putExtra("bookname", "我的单词本");
        CustomBookWordManageActivity activity = Robolectric.buildActivity(CustomBookWordManageActivity.class, intent).setup().get();
        assertEquals("我的单词本", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(WORDS);
        // The first list load must ask for this book and for all of its words.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(WORDS)
                && r.body.contains("\"bookid\":\"book-5\"") && r.body.contains("\"listtype\":\"all\"")));

        activity.binding.etContent.setText("   ");
        assertFalse(activity.binding.tvInsert.isEnabled());

        activity.binding.etContent.setText(" apple ");
        assertTrue(activity.binding.tvInsert.isEnabled());
        // Typing also asks for suggestions, so that request is awaited before the add is tapped.
        waitForRequest(SUGGEST);
        activity.binding.tvInsert.performClick();
        waitForRequest(ADD);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(ADD)
                && r.body.contains("\"bookid\":\"book-5\"") && r.body.contains("\"word\":\"apple\"")));
        waitFor("the confirmation", () -> "录入成功".equals(lastToast()));
        // After the toast the input is empty, ready for the next word.
        assertEquals("", activity.binding.etContent.getText().toString());
        waitFor("the list reloaded", () -> server.requestCount(WORDS) == 2);
    }
}
