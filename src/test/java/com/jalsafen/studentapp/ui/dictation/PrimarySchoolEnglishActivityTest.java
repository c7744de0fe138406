/*
 * Opens the English word picker for content type 95 with two server word types and four words, two
 * of each type. The type list holds one entry beyond the two from the server, and the word list
 * starts with all four words. Tapping the tab at position 2 narrows it to apple and pear. Picking
 * both shows (2) on the commit button. Committing runs the VIP check and shows a title dialog
 * filled from the screen title. Its left button creates the task with the words joined by
 * underscores, and the screen closes with RESULT_OK.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Primary-school English words to dictate: the kind's word types and words are listed, a type tab narrows the words, and the chosen words become one task. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrimarySchoolEnglishActivityTest extends ScreenTest {

    private static final String TYPES = "/txv2/getclassifydancitypelist";
    private static final String WORDS = "/txv2/getclassifydancilist";
    private static final String CHECK = "/tx/checkisvip";
    private static final String CREATE = "/txv2/createclassifydancitxtask";

    /**
     * Scrolls to the row and forces a 1080x1920 measure and layout so a view holder exists there
     * to look up.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aTypeTabNarrowsTheWordsAndTheChosenOnesBecomeATask() throws Exception {
        logIn();
        server.setBaseBean(TYPES, 10000, "success",
                "{\"dancitypelist\":[{\"typeid\":\"t1\",\"typename\":\"动物\"},{\"typeid\":\"t2\",\"typename\":\"水果\"}]}");
        server.setBaseBean(WORDS, 10000, "success", "{\"dancilist\":["
                + "{\"word\":\"cat\",\"typeid\":\"t1\"},{\"word\":\"dog\",\"typeid\":\"t1\"},"
                + "{\"word\":\"apple\",\"typeid\":\"t2\"},{\"word\":\"pear\",\"typeid\":\"t2\"}]}");
        // With canuse 1 the commit passes the VIP check and reaches the title dialog.
        server.setBaseBean(CHECK, 10000, "success", "{\"canuse\":\"1\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrimarySchoolEnglishActivity.class);
        // The type id must reach both the types request and the create request.
        intent.putExtra("tctypeid", "95");
        intent.putExtra("title", "小学英语单词");
        PrimarySchoolEnglishActivity activity = Robolectric.buildActivity(PrimarySchoolEnglishActivity.class, intent).setup().get();
        assertEquals("小学英语单词", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(WORDS);
        waitFor("the words", () -> activity.filteredWords.size() == 4);
        // Three types: the two from the server plus one the screen adds before them, which is why
        // the t2 tab sits at position 2.
        assertEquals(3, activity.wordTypes.size());
        String body = server.requests().stream().filter(r -> r.path.equals(TYPES)).findFirst().get().body;
        assertTrue(body, body.contains("\"tctypeid\":\"95\""));

        // Clicking ll_parent in tab row 2 picks type t2, leaving only apple and pear.
        row(activity.binding.rcTab, 2).findViewById(R.id.ll_parent).performClick();
        assertEquals(2, activity.filteredWords.size());
        assertEquals("apple", activity.filteredWords.get(0).getWord());
        // Calls the word adapter's listener directly with positions 0 and 1 of the narrowed list,
        // choosing apple and pear.
        activity.wordListAdapter.getOnItemClickListener().onItemClick(activity.wordListAdapter, activity.binding.rcWordList, 0);
        activity.wordListAdapter.getOnItemClickListener().onItemClick(activity.wordListAdapter, activity.binding.rcWordList, 1);
        assertTrue(activity.binding.tvCommit.getText().toString(), activity.binding.tvCommit.getText().toString().endsWith("(2)"));

        activity.binding.tvCommit.performClick();
        // The title dialog appears only after the VIP check's reply, so the test waits for that
        // request first.
        waitForRequest(CHECK);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String title = ((EditText) dialog.findViewById(R.id.et_title)).getText().toString();
        assertTrue(title, title.startsWith("小学英语单词"));
        // In this dialog btn_left confirms, unlike in the word-list editor's confirmation.
        dialog.findViewById(R.id.btn_left).performClick();
        waitForRequest(CREATE);
        String create = server.requests().stream().filter(r -> r.path.equals(CREATE)).findFirst().get().body;
        // The chosen words are joined by underscores: apple and pear give apple_pear.
        assertTrue(create, create.contains("\"wordlist\":\"apple_pear\"") && create.contains("\"tctypeid\":\"95\""));
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
