/*
 * Checks the notice message list in two ways. The layout test answers with two text messages and
 * lays out the whole screen at 1080 by 1920. It checks that the back control has a size, the title
 * bar takes under half the height, and the list starts at or below the title bar's bottom. Both
 * rows must fit inside the list, and the first must show the first message's text. The second test
 * answers with a system message and a doubt-reply message and clicks both rows. Only the
 * doubt-reply row may send a doubt-detail request, carrying its extid as the doubtid.
 */
package com.jalsafen.studentapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The notice messages: the list, and a doubt-reply message asking for its doubt's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoticeMessageActivityTest extends ScreenTest {

    private static final String LIST = "/notice/getnoticemessagelistv2";
    private static final String DOUBT = "/voddoubt/getvoddoubtdetail";

    /**
     * Lays the list out at a fixed 1080 by 1920 so view holders exist, then returns the row view
     * at the given adapter position; a position that was not laid out has no holder, and this
     * throws.
     */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The top of a view in the coordinates of the given ancestor. */
    private static int top(View view, View ancestor) {
        // Adds up each view's top offset within its parent, walking up until the ancestor; a list
        // at top 120 inside a frame at top 40 inside the root gives 160. The ancestor must be on
        // the parent chain, otherwise the walk runs off the view tree and fails.
        int top = 0;
        for (View v = view; v != ancestor; v = (View) v.getParent()) {
            top += v.getTop();
        }
        return top;
    }

    @Test
    public void theMessagesAreLaidOutBelowTheTitleWithItsBackControl() throws Exception {
        logIn();
        server.setBaseBean(LIST, 10000, "success", "{\"pageflag\":\"\",\"noticelist\":["
                + "{\"msgid\":\"1\",\"msgtype\":\"text\",\"content\":\"明天停课一天\"},"
                + "{\"msgid\":\"2\",\"msgtype\":\"text\",\"content\":\"周五交作业\"}]}");
        NoticeMessageActivity activity = Robolectric.buildActivity(NoticeMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeMessageActivity.class)).setup().get();
        waitForRequest(LIST);
        waitFor("the messages", () -> activity.questionList.size() == 2);

        View root = activity.binding.getRoot();
        // The root is measured and laid out as a whole so the title bar, the back control and the
        // list all get real sizes and positions.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View title = activity.binding.llTitle.getRoot();
        View back = activity.binding.llTitle.llBack;
        RecyclerView list = activity.binding.rcSystemNoticeMessage;
        assertTrue("the back control has no size", back.getWidth() > 0 && back.getHeight() > 0);
        // The limit is half the screen height, 960 pixels; a title bar that stretches to fill the
        // screen fails here.
        assertTrue("the title takes the screen", title.getHeight() > 0 && title.getHeight() < 1920 / 2);
        assertTrue("the list has no height", list.getHeight() > 0);
        // Both tops are taken in root coordinates, so the list and the title bar may sit in
        // different parents and still be compared.
        assertTrue("the list starts above the title's bottom", top(list, root) >= top(title, root) + title.getHeight());
        // Two short rows must both be laid out as children; the loop then checks that neither runs
        // past the list's bottom.
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertTrue("row " + i + " is not inside the list", row.getHeight() > 0 && row.getBottom() <= list.getHeight());
        }
        // Row 0 must show the first message's content, so the answer's order is kept.
        TextView first = list.getChildAt(0).findViewById(R.id.tv_text_content);
        assertEquals("明天停课一天", first.getText().toString());
    }

    @Test
    public void doubtReplyMessageAsksForItsDoubt() throws Exception {
        logIn();
        server.setBaseBean(LIST, 10000, "success", "{\"pageflag\":\"\",\"noticelist\":["
                + "{\"msgid\":\"1\",\"msgtype\":\"system\",\"title\":\"系统通知\"},"
                + "{\"msgid\":\"2\",\"msgtype\":\"doubtreply\",\"extid\":\"D-88\",\"title\":\"老师回复了你\"}]}");
        NoticeMessageActivity activity = Robolectric.buildActivity(NoticeMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeMessageActivity.class)).setup().get();
        waitForRequest(LIST);
        waitFor("the messages", () -> activity.questionList.size() == 2);
        // Once the list is filled the status view must show its content state, not a loading,
        // empty or error state.
        assertEquals(MultipleStatusView.STATUS_CONTENT, activity.binding.statusViewSystemNoticeMessage.getViewStatus());
        // The system row is clicked first, then the doubt-reply row; the count check below proves
        // only the second click asked for a doubt.
        item(activity.binding.rcSystemNoticeMessage, 0).performClick();
        item(activity.binding.rcSystemNoticeMessage, 1).performClick();
        waitForRequest(DOUBT);
        assertEquals(1, server.requestCount(DOUBT));
        // The body is read from the last logged request, which the test takes to be the doubt
        // request it just waited for.
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"doubtid\":\"D-88\""));
    }
}
