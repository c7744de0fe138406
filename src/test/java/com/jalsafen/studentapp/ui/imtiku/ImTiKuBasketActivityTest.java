/*
 * Tests the question-basket screen for student s77 against stubbed endpoints. The open helper
 * starts it and checks that the basket request names that student, then each test acts on what
 * loaded. Finish goes through a confirm dialog to the compose request and a hand-off to the paper
 * page. Save on an empty basket goes through a clear request and closes with RESULT_OK. The
 * numbering test reads a nested RecyclerView's sort labels before and after a delete.
 */
package com.jalsafen.studentapp.ui.imtiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

/** A student's basket in the chat question bank: a finished paper opens for that student, an empty basket is cleared, a group's questions are numbered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImTiKuBasketActivityTest extends ScreenTest {

    /**
     * The stubs, the waits and the request checks all use these paths, so they always name the
     * same endpoint.
     */
    private static final String BASKET = "/imtikuqp/getbasketquestionlist";
    private static final String COMPOSE = "/imtikuqp/composepaper";

    /**
     * Callers stub endpoints first. Every basket request has to carry studentuid s77, taken from
     * the touid extra.
     */
    private ImTiKuBasketActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImTiKuBasketActivity.class);
        intent.putExtra("touid", "s77");
        ImTiKuBasketActivity activity = Robolectric.buildActivity(ImTiKuBasketActivity.class, intent).setup().get();
        waitForRequest(BASKET);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(BASKET) && r.body.contains("\"studentuid\":\"s77\"")));
        return activity;
    }

    @Test
    public void aFinishedPaperOpensForTheStudent() throws Exception {
        logIn();
        // One group with two questions: m1 has composepaperscore 3, m2 has none.
        server.setBaseBean(BASKET, StubServer.SUCCESS, "success", "{\"basketpagetitle\":\"错题重练\",\"basketdatalist\":["
                + "{\"groupqtype\":\"单选\",\"groupquestionlist\":[{\"id\":\"m1\",\"composepaperscore\":\"3\"},{\"id\":\"m2\"}]}]}");
        server.setBaseBean(COMPOSE, StubServer.SUCCESS, "success", "{\"tikupaperid\":\"ip9\"}");
        ImTiKuBasketActivity activity = open();
        waitFor("the basket", () -> activity.basketList.size() == 1);
        // The title from basketpagetitle fills the editable title and is later sent back as
        // papertitle.
        assertEquals("错题重练", activity.binding.etTitle.getText().toString());

        activity.binding.tvFinish.performClick();
        // Finish asks for confirmation; tv_sure in the latest dialog gives it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitForRequest(COMPOSE);
        // questiondata joins id@score pairs with commas in list order. m1 gives m1@3 from its
        // score, and m2, with no score, gives m2@0, so the result is m1@3,m2@0.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(COMPOSE)
                && r.body.contains("\"action\":\"finish\"") && r.body.contains("\"studentuid\":\"s77\"")
                && r.body.contains("\"questiondata\":\"m1@3,m2@0\"") && r.body.contains("\"papertitle\":\"错题重练\"")));
        // The screen finishes once it starts the paper page, so the test waits for that before
        // reading the next started intent.
        waitFor("the paper page", activity::isFinishing);
        Intent paper = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImTiKuPaperQuestionH5Activity.class.getName(), paper.getComponent().getClassName());
        assertEquals("ip9", paper.getStringExtra("tikupaperid"));
        assertEquals("s77", paper.getStringExtra("touid"));
    }

    @Test
    public void anEmptyBasketIsClearedAfterConfirming() throws Exception {
        logIn();
        // BASKET is not stubbed in this test; the toast on finish shows the screen holds no
        // questions.
        ImTiKuBasketActivity activity = open();
        activity.binding.tvFinish.performClick();
        assertEquals("试题篮暂无数据", lastToast());

        // On an empty basket, save asks whether to clear it; btn_right confirms and sends
        // clearbasket.
        activity.binding.llSave.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest("/imtikuqp/clearbasket");
        waitFor("the page to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The earlier finish tap only showed a toast and sent no compose request.
        assertEquals(0, server.requestCount(COMPOSE));
    }

    @Test
    public void aGroupsQuestionsAreNumberedAndRenumberedAfterADelete() throws Exception {
        logIn();
        server.setBaseBean(BASKET, StubServer.SUCCESS, "success", "{\"basketdatalist\":["
                + "{\"groupqtype\":\"单选\",\"groupquestionlist\":[{\"id\":\"m1\"},{\"id\":\"m2\"},{\"id\":\"m3\"}]}]}");
        ImTiKuBasketActivity activity = open();
        // The outer list has one row per group; the single group's row holds the inner list
        // rc_child.
        waitFor("the basket", () -> activity.binding.rcBasket.getChildCount() == 1);
        RecyclerView questions = activity.binding.rcBasket.getChildAt(0).findViewById(R.id.rc_child);
        // A holder at position 2 means all three rows are bound before their labels are read.
        waitFor("the questions", () -> questions.findViewHolderForAdapterPosition(2) != null);
        assertEquals(Arrays.asList("1.", "2.", "3."), sorts(questions));

        // Deleting the first question must renumber the rest from 1, not leave 2. and 3.
        questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_delete).performClick();
        // The wait also needs the inner list to be out of layout, so the holders read next are the
        // rebound ones.
        waitFor("the delete", () -> questions.getAdapter().getItemCount() == 2 && !questions.isComputingLayout());
        assertEquals(Arrays.asList("1.", "2."), sorts(questions));
    }

    /**
     * Reads tv_sort at each adapter position. Callers wait until every position has a bound
     * holder, or the lookup returns null.
     */
    private static List<String> sorts(RecyclerView questions) {
        List<String> sorts = new ArrayList<>();
        for (int i = 0; i < questions.getAdapter().getItemCount(); i++) {
            TextView sort = questions.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_sort);
            sorts.add(sort.getText().toString());
        }
        return sorts;
    }
}
