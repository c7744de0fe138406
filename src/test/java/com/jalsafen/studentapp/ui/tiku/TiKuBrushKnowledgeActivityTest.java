/*
 * Tests the knowledge-tree screen, which on start requests both the tree and the per-day practice
 * counts; the test waits for each reply before it touches the rows. After a forced layout, the
 * first row must show its progress. A tap on the row's parent area switches the item's isopen flag
 * from 0 to 1 and back. The practice button starts the question screen with the top-level
 * knowledge id, and the history link opens the history screen.
 */
package com.jalsafen.studentapp.ui.tiku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** Smart practice: the knowledge tree shows progress, opens and closes, and starts practice on a point. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiKuBrushKnowledgeActivityTest extends ScreenTest {

    private static final String TREE = "/tikushuati/getshuaknowledgetree";

    @Test
    public void aKnowledgePointStartsPractice() throws Exception {
        logIn();
        // The single top item starts with isopen 0 and carries one child, so the toggles below
        // start from closed.
        server.setBaseBean(TREE, StubServer.SUCCESS, "success", "{\"treelist\":[{\"knowledgeid\":\"k1\",\"knowledgename\":\"有理数\","
                + "\"finishquestioncount\":4,\"questioncount\":20,\"isopen\":0,"
                + "\"sublist\":[{\"knowledgeid\":\"k11\",\"knowledgename\":\"数轴\"}]}]}");
        // Only one day is stubbed, so the screen's day list must hold exactly one entry.
        server.setBaseBean("/tikushuati/getdayshuaticount", StubServer.SUCCESS, "success",
                "{\"countlist\":[{\"day\":\"12-15\",\"iscan\":3,\"notcan\":1,\"fuzzy\":1,\"total\":5}]}");
        TiKuBrushKnowledgeActivity activity = Robolectric.buildActivity(TiKuBrushKnowledgeActivity.class).setup().get();
        waitForRequest(TREE);
        waitFor("the tree", () -> activity.knowledgeList.size() == 1);
        waitForRequest("/tikushuati/getdayshuaticount");
        waitFor("the practice days", () -> activity.daysCountList.size() == 1);

        RecyclerView list = activity.binding.rcKnowledge;
        // The RecyclerView must be measured and laid out at a fixed 1080 by 1920 size before
        // findViewHolderForAdapterPosition can return a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Built from the stubbed item's finishquestioncount of 4 and questioncount of 20.
        assertEquals("已练习:4道/20道", ((TextView) row.findViewById(R.id.tv_question_count)).getText().toString());

        row.findViewById(R.id.ll_parent_one).performClick();
        assertEquals(1, activity.knowledgeList.get(0).getIsopen());
        row.findViewById(R.id.ll_parent_one).performClick();
        assertEquals(0, activity.knowledgeList.get(0).getIsopen());

        // Practice is started for k1, the parent item, not for its child k11.
        row.findViewById(R.id.ll_brush).performClick();
        Intent practice = shadowOf(activity).getNextStartedActivity();
        assertEquals(TiKuBrushQuestionActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals("k1", practice.getStringExtra("knowledgeid"));

        activity.binding.tvHistory.performClick();
        assertEquals(TiKuBrushHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
