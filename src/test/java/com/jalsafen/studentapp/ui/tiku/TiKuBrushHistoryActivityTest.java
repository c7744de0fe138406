/*
 * Stubs one history entry with a next-page cursor, opens the history screen, and waits for the
 * entry to reach the screen's list. It then creates and binds the first row through the adapter
 * and reads its title and its count text. The count text joins the can-do count and the question
 * total, so 3 and 5 become 会做3题/共5题.
 */
package com.jalsafen.studentapp.ui.tiku;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The question-bank history lists what the server sends, and keeps its page cursor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiKuBrushHistoryActivityTest extends ScreenTest {

    private static final String HISTORY = "/tikushuati/getshuatihistory";

    @Test
    public void theServersHistoryIsListed() throws Exception {
        logIn();
        // The pageflag p2 is the cursor the screen must keep, which is checked at the end.
        server.setBaseBean(HISTORY, 10000, "success", "{\"pageflag\":\"p2\",\"historylist\":["
                + "{\"shuatigroupid\":\"g1\",\"title\":\"一元二次方程\",\"timeshow\":\"今天 10:20\",\"cancount\":3,\"questioncount\":5}]}");
        TiKuBrushHistoryActivity activity = Robolectric.buildActivity(TiKuBrushHistoryActivity.class).setup().get();
        waitForRequest(HISTORY);
        waitFor("the history list", () -> activity.historyList.size() == 1);

        // Creating and binding the holder directly avoids measuring and laying out the
        // RecyclerView, as the other screen tests do.
        BaseViewHolder row = activity.historyAdapter.onCreateViewHolder(activity.binding.rcBrushHistory,
                activity.historyAdapter.getItemViewType(0));
        activity.historyAdapter.onBindViewHolder(row, 0);
        assertEquals("一元二次方程", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("会做3题/共5题", ((TextView) row.itemView.findViewById(R.id.tv_count)).getText().toString());
        // The next page is asked for from the cursor the server gave.
        assertEquals("p2", activity.startFlag);
    }
}
