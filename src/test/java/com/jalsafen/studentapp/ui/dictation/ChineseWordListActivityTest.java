/*
 * Drives ChineseWordListActivity under Robolectric against the stubbed `server` from ScreenTest.
 * Each test logs in, stubs the word list and the membership check, builds the activity, waits for
 * the word request and then clicks views directly. `row` forces a layout so that view holders
 * exist before a click, and `tapWord` goes through two nested RecyclerViews: first a unit row,
 * then a word inside it. The first test runs the filter, the selection, the membership check, the
 * title dialog and task creation in that order. The second stops at the membership prompt and
 * shows that no create request goes out.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Chinese words to dictate: the server's words are grouped by unit, the type filter hides a type, the words tapped in the units become one task, and without membership the prompt leads to the VIP centre. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChineseWordListActivityTest extends ScreenTest {

    /**
     * Request paths the stub answers; the same strings later pick requests out of
     * `server.requests()`.
     */
    private static final String WORDS = "/txv2/getyuwenwordlist";
    private static final String CHECK = "/tx/checkisvip";
    private static final String CREATE = "/tx/createtxtask";

    /**
     * Scrolling first asks for the holder at the position to be bound. The list is then measured
     * and laid out at a fixed 1080 by 1920 px, because findViewHolderForAdapterPosition only finds
     * holders after a layout pass.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the word at the position inside the unit row of the word list. */
    private static void tapWord(ChineseWordListActivity activity, int unit, int word) {
        // Each call lays out the outer list to reach the unit row, then lays out that row's inner
        // list, so the word holder exists before the click.
        RecyclerView words = row(activity.binding.rcWordList, unit).findViewById(R.id.rc_chinese_word);
        row(words, word).performClick();
    }

    @Test
    public void theTypeFilterHidesWordsAndTheTappedWordsBecomeATask() throws Exception {
        logIn();
        // Three words over two types: unit one gets a1 (w1) and a3 (w2), and unit two gets a2
        // (w1). That is why unit one starts with 2 words and drops to 1 once w2 is filtered out.
        server.setBaseBean(WORDS, 10000, "success", "{"
                + "\"wordtypelist\":[{\"wordcontenttypeid\":\"w1\",\"wordcontenttypename\":\"词语\"},"
                + "{\"wordcontenttypeid\":\"w2\",\"wordcontenttypename\":\"生字\"}],"
                + "\"yuwenwordlist\":["
                + "{\"wgid\":\"a1\",\"title\":\"秋天\",\"unitname\":\"第一单元\",\"wordcontenttypeid\":\"w1\"},"
                + "{\"wgid\":\"a2\",\"title\":\"落叶\",\"unitname\":\"第二单元\",\"wordcontenttypeid\":\"w1\"},"
                + "{\"wgid\":\"a3\",\"title\":\"扇\",\"unitname\":\"第一单元\",\"wordcontenttypeid\":\"w2\"}]}");
        // canuse "1" lets the commit go on to the title dialog; the second test shows that "2"
        // leads to the membership prompt instead.
        server.setBaseBean(CHECK, 10000, "success", "{\"canuse\":\"1\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChineseWordListActivity.class);
        intent.putExtra("title", "字词");
        ChineseWordListActivity activity = Robolectric.buildActivity(ChineseWordListActivity.class, intent).setup().get();
        assertEquals("字词", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(WORDS);
        // Words are grouped by unitname, so two distinct names give two units, with 第一单元 at index
        // 0.
        waitFor("the units", () -> activity.unitList.size() == 2);
        assertEquals("第一单元", activity.unitList.get(0).getUnitname());
        assertEquals(2, activity.unitList.get(0).getWordEntityList().size());

        // Untick the second type in the filter and confirm: its word leaves the first unit.
        activity.binding.llFilter.performClick();
        // The filter click creates and shows popFilter. Row 1 of rc_type is the second type, w2;
        // clicking it toggles its tick, and tv_sure applies the change to unitList.
        View pop = activity.popFilter.getContentView();
        row(pop.findViewById(R.id.rc_type), 1).performClick();
        pop.findViewById(R.id.tv_sure).performClick();
        assertEquals(1, activity.unitList.get(0).getWordEntityList().size());
        assertEquals("秋天", activity.unitList.get(0).getWordEntityList().get(0).getTitle());
        // No word is selected yet, so the commit button is still disabled.
        assertFalse(activity.binding.tvCommit.isEnabled());

        // After filtering, unit 0 word 0 is a1 and unit 1 word 0 is a2; choices from different
        // units join one selection.
        tapWord(activity, 0, 0);
        tapWord(activity, 1, 0);
        assertTrue(activity.binding.tvCommit.isEnabled());
        activity.binding.tvCommit.performClick();
        waitForRequest(CHECK);
        // The default title is the first chosen title plus the count: 秋天 and 等2组 for two words.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("秋天等2组", ((EditText) dialog.findViewById(R.id.et_title)).getText().toString());
        // In this dialog btn_left is the confirming button; pressing it sends the create request
        // with the title shown.
        dialog.findViewById(R.id.btn_left).performClick();

        waitForRequest(CREATE);
        String body = server.requests().stream().filter(r -> r.path.equals(CREATE)).findFirst().get().body;
        // The ids are joined by commas in tap order, and this screen sends task type id 2; the
        // custom content screen sends 99.
        assertTrue(body, body.contains("\"txcontentids\":\"a1,a2\"") && body.contains("\"tctypeid\":\"2\""));
        assertTrue(body, body.contains("\"settitle\":\"秋天等2组\""));
        // On a successful create the screen finishes with RESULT_OK for the screen that started
        // it.
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void withoutMembershipNoTaskIsMadeAndThePromptFallsBackToItsOwnTitle() throws Exception {
        logIn();
        // One type and one word, so exactly one unit.
        server.setBaseBean(WORDS, 10000, "success", "{\"wordtypelist\":[{\"wordcontenttypeid\":\"w1\"}],"
                + "\"yuwenwordlist\":[{\"wgid\":\"a1\",\"title\":\"秋天\",\"unitname\":\"第一单元\",\"wordcontenttypeid\":\"w1\"}]}");
        // Not a member, and the server gives no text of its own.
        server.setBaseBean(CHECK, 10000, "success", "{\"canuse\":\"2\"}");
        ChineseWordListActivity activity = Robolectric.buildActivity(ChineseWordListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChineseWordListActivity.class)).setup().get();
        // No title extra is given, so the title bar shows its default 语文字词.
        assertEquals("语文字词", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(WORDS);
        waitFor("the unit", () -> activity.unitList.size() == 1);
        tapWord(activity, 0, 0);

        activity.binding.tvCommit.performClick();
        waitForRequest(CHECK);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The server gives no text, so the prompt keeps its own fixed title.
        assertEquals("您还不是会员", ((TextView) prompt.findViewById(R.id.title)).getText().toString());
        // btn_right on the prompt starts NoteVIPCenterActivity.
        prompt.findViewById(R.id.btn_right).performClick();
        assertEquals(NoteVIPCenterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The refusal stops the flow before any request to CREATE.
        assertEquals(0, server.requestCount(CREATE));
    }
}
