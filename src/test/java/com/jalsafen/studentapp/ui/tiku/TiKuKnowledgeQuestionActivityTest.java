/*
 * Tests the knowledge-point question screen against the stub server inherited from ScreenTest. The
 * test registers the list and add-basket answers, opens the activity with a knowledge id and name,
 * and then waits on the activity's fields as the responses arrive. Order matters: logIn comes
 * first, and the stubs are set before the activity is built so its first list request gets them.
 * The list must be measured and laid out before any row can be clicked.
 */
package com.jalsafen.studentapp.ui.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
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

import server.StubServer;

/** A knowledge point's questions: the list is of that point, and a row's basket and favourite buttons toggle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiKuKnowledgeQuestionActivityTest extends ScreenTest {

    /**
     * One constant both stubs the path and matches recorded requests, so the two always name the
     * same endpoint.
     */
    private static final String LIST = "/tiku/getknowledgequestionlist";

    @Test
    public void aQuestionGoesIntoTheBasketAndLeavesTheFavourites() throws Exception {
        logIn();
        // The single question q8 starts out of the basket (isbasket 0) and already a favourite
        // (isfav 1), so each of the two later clicks flips one flag the other way. Pageflag f2 is
        // what activity.pageFlag must hold.
        server.setBaseBean(LIST, StubServer.SUCCESS, "success", "{\"pageflag\":\"f2\",\"questionlist\":["
                + "{\"id\":\"q8\",\"qtpye\":\"选择题\",\"questionbody\":\"<p>y=2x+1</p>\",\"isbasket\":0,\"isfav\":1}]}");
        // Count 4 is what activity.basketCount must read after the add; totalcount is not
        // asserted.
        server.setBaseBean("/tiku/addbasket", StubServer.SUCCESS, "success", "{\"count\":4,\"totalcount\":30}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiKuKnowledgeQuestionActivity.class);
        intent.putExtra("knowledgeid", "k3");
        intent.putExtra("knowledgename", "一次函数");
        TiKuKnowledgeQuestionActivity activity = Robolectric.buildActivity(TiKuKnowledgeQuestionActivity.class, intent).setup().get();
        // The title comes from the knowledgename extra and is checked before any network wait, so
        // it is set during setup.
        assertEquals("一次函数", activity.binding.tvTitleContent.getText().toString());
        waitForRequest(LIST);
        waitFor("the questions", () -> activity.questionList.size() == 1);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(LIST) && r.body.contains("\"knowledgeid\":\"k3\"")));
        assertEquals("f2", activity.pageFlag);

        RecyclerView list = activity.binding.rcQuestionList;
        // With no measure and layout pass, findViewHolderForAdapterPosition(0) finds no holder and
        // the click below fails; the exact 1080 by 1920 size gives the row room to bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.ll_basket).performClick();
        waitForRequest("/tiku/addbasket");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/tiku/addbasket") && r.body.contains("\"questionid\":\"q8\"")));
        waitFor("the basket mark", () -> activity.questionList.get(0).getIsbasket() == 1);
        assertEquals(4, activity.basketCount);

        // The same row view is reused for the second click. No answer is stubbed for
        // delfavquestion, so the test expects the server's default answer to clear the favourite
        // mark.
        row.findViewById(R.id.ll_fav).performClick();
        waitForRequest("/tiku/delfavquestion");
        waitFor("the favourite mark", () -> activity.questionList.get(0).getIsfav() == 0);
    }
}
