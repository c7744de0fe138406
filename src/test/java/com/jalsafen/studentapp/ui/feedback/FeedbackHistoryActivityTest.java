/*
 * Checks the feedback history list on a fixed 360dp by 640dp screen. Each test scripts the list
 * path's reply, launches the activity and waits for the request. With two entries, the status view
 * switches to content and both rows are laid out and visible. Clicking the second row then starts
 * the detail activity with that entry's id. With an empty array, the status view switches to its
 * empty state.
 */
package com.jalsafen.studentapp.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The feedback record list: the user's feedback from the server, an entry opening its detail, the empty view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class FeedbackHistoryActivityTest extends ScreenTest {

    private static final String LIST = "/appfeedback/getmylist";

    private FeedbackHistoryActivity start(String dataJson) throws Exception {
        logIn();
        server.setBaseBean(LIST, 10000, "success", dataJson);
        FeedbackHistoryActivity activity = Robolectric.buildActivity(FeedbackHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackHistoryActivity.class)).setup().get();
        waitForRequest(LIST);
        return activity;
    }

    @Test
    public void anEntryOpensItsDetail() throws Exception {
        FeedbackHistoryActivity activity = start("[{\"id\":\"F1\",\"content\":\"闪退\",\"status\":0},{\"id\":\"F2\",\"content\":\"卡顿\",\"status\":1}]");
        // The entries are applied after the reply is handled, so the test polls the activity's
        // list size before it touches the status view or the rows.
        waitFor("the entries", () -> activity.feedbackList.size() == 2);
        assertEquals(MultipleStatusView.STATUS_CONTENT, activity.binding.statusViewFeedbackHistory.getViewStatus());
        RecyclerView list = activity.binding.rvFeedbackHistory;
        waitFor("both records laid out", () -> list.getLayoutManager().findViewByPosition(1) != null);
        assertOnScreen("the first record", list.getLayoutManager().findViewByPosition(0));
        assertOnScreen("the second record", list.getLayoutManager().findViewByPosition(1));
        // The RecyclerView is measured and laid out by hand at 1080 by 1920 pixels, once before
        // and once after scrolling. This lets the scroll take effect, so a view holder for
        // position 1 exists when findViewHolderForAdapterPosition is called on it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // getNextStartedActivity returns the intent that the click fired. Its id extra must be F2,
        // the id of the second scripted entry, which shows the row passes its own entry's id.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("F2", next.getStringExtra("id"));
    }

    @Test
    public void noFeedbackShowsTheEmptyView() throws Exception {
        FeedbackHistoryActivity activity = start("[]");
        // Polling is needed because the empty state is set only after the empty array has been
        // handled.
        waitFor("the empty view", () -> activity.binding.statusViewFeedbackHistory.getViewStatus() == MultipleStatusView.STATUS_EMPTY);
    }
}
