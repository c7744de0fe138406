/*
 * Opens one subject's notebook against the test server. The checks cover the request each tab
 * sends, opening a wrong question from the first tab, and reloading a later page after it failed.
 * They also check the picture count in the paper tab. The first tab's fragment stores the reply's
 * pageflag, and it sends that value as startflag when the user pulls up for the next page.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.zenvevel.NoteListCtFragment;
import app.zenvevel.NotePaperListFragment;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import server.StubServer;

/** The notebook of one subject: both tabs load that subject, and a wrong question opens editable. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteListActivityTest extends ScreenTest {

    /**
     * Wrong-question list path; its reply fills the first tab.
     */
    private static final String CT_LIST = "/ct/getctlist";
    /**
     * Paper list path, asked for by the second tab.
     */
    private static final String PAPER_LIST = "/userpaper/getuserpaperlist";

    @Test
    public void bothTabsLoadTheSubjectAndAQuestionOpensForEditing() throws Exception {
        logIn();
        // One question and pageflag "n2", which the list keeps for asking for the next page.
        server.setBaseBean(CT_LIST, StubServer.SUCCESS, "success",
                "{\"pageflag\":\"n2\",\"ctlist\":[{\"ctid\":\"ct5\",\"title\":\"勾股定理\",\"subjectname\":\"数学\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteListActivity.class);
        intent.putExtra("subjectid", "s2");
        intent.putExtra("subjectname", "数学");
        NoteListActivity activity = Robolectric.buildActivity(NoteListActivity.class, intent).setup().get();
        // The title is the subject name from the intent followed by a fixed suffix.
        assertEquals("数学错题", activity.binding.tvTitleContent.getText().toString());

        waitForRequest(CT_LIST);
        waitForRequest(PAPER_LIST);
        // The first page carries the subject id and no startflag, because no earlier page gave
        // one.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(CT_LIST) && r.body.contains("\"subjectids\":\"s2\"")
                && !r.body.contains("startflag")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(PAPER_LIST) && r.body.contains("\"subjectids\":\"s2\"")));

        NoteListCtFragment list = (NoteListCtFragment) activity.adapter.getItem(0);
        waitFor("the wrong questions", () -> list.wrongQuestions.size() == 1);
        assertEquals("n2", list.pageFlag);
        // Calls the adapter's listener directly, so no row has to be laid out or touched.
        list.adapter.getOnItemClickListener().onItemClick(list.adapter, list.binding.rcCtList, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WrongQuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ct5", detail.getStringExtra("ctid"));
        // A question opened from the notebook must arrive with iscanedit true.
        assertTrue(detail.getBooleanExtra("iscanedit", false));

        // Swiping to the paper page moves the tab bar with it.
        activity.binding.vpNote.setCurrentItem(1);
        assertEquals(1, activity.binding.tlNote.getCurrentTab());
    }

    /** A finger pulls up at the end of the list: it first scrolls the list to its end, then drags up past it. */
    private static void pullUp(View layout) {
        // Scrolls every child to its end first, so the drag below cannot be taken as scrolling the
        // list.
        for (int i = 0; i < ((android.view.ViewGroup) layout).getChildCount(); i++) {
            ((android.view.ViewGroup) layout).getChildAt(i).scrollBy(0, 100_000);
        }
        long t = SystemClock.uptimeMillis();
        // Down at 400, a small move to 300, then a jump to -600: 1000 px upward in all, far past
        // the end of the list.
        float[] ys = {400, 300, -600};
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, ys[0], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, ys[1], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, ys[2], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, ys[2], 0));
    }

    @Test
    public void aFailedLaterPageCanBeLoadedAgain() throws Exception {
        logIn();
        server.setBaseBean(CT_LIST, StubServer.SUCCESS, "success",
                "{\"pageflag\":\"n2\",\"ctlist\":[{\"ctid\":\"ct5\",\"title\":\"勾股定理\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteListActivity.class);
        intent.putExtra("subjectid", "s2");
        intent.putExtra("subjectname", "数学");
        NoteListActivity activity = Robolectric.buildActivity(NoteListActivity.class, intent).setup().get();
        NoteListCtFragment list = (NoteListCtFragment) activity.adapter.getItem(0);
        waitFor("the first page", () -> list.wrongQuestions.size() == 1);

        // The app's client sends a request up to four times while the server answers an error.
        int asked = server.requestCount(CT_LIST);
        // The next four CT_LIST calls answer 500, matching the client's four tries, so one pull
        // uses them all up.
        server.failNext(CT_LIST, 4, 500);
        pullUp(list.binding.smartCtList);
        // Also waits for the layout to be back at RefreshState.None, so the second pull starts a
        // new load instead of landing in the failed one.
        waitFor("the failed page", () -> server.requestCount(CT_LIST) == asked + 4
                && list.binding.smartCtList.getState() == RefreshState.None);
        pullUp(list.binding.smartCtList);
        // Exactly one more call: the failures are used up, so this one succeeds.
        waitFor("the page asked again", () -> server.requestCount(CT_LIST) == asked + 5);
        // reduce((a, b) -> b) picks the last CT_LIST request. It must still carry startflag "n2",
        // so the failed page did not change the stored flag.
        assertTrue(server.requests().stream().filter(r -> r.path.equals(CT_LIST)).reduce((a, b) -> b).get()
                .body.contains("\"startflag\":\"n2\""));
    }

    @Test
    public void aPaperWithoutPicturesShowsACountOfZero() throws Exception {
        logIn();
        // The paper's picinfo is an empty array, and that is the case under test.
        server.setBaseBean(PAPER_LIST, StubServer.SUCCESS, "success",
                "{\"pageflag\":\"p1\",\"paperlist\":[{\"upid\":\"u7\",\"title\":\"期中试卷\",\"picinfo\":[]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteListActivity.class);
        intent.putExtra("subjectid", "s2");
        intent.putExtra("subjectname", "数学");
        NoteListActivity activity = Robolectric.buildActivity(NoteListActivity.class, intent).setup().get();
        // Switches to the paper tab so its fragment's list gets shown.
        activity.binding.vpNote.setCurrentItem(1);

        NotePaperListFragment papers = (NotePaperListFragment) activity.adapter.getItem(1);
        // getViewByPosition gives null until row 0 is bound, so this waits for the row itself.
        waitFor("the paper row", () -> papers.paperAdapter.getViewByPosition(0, R.id.tv_img_num) != null);
        assertEquals("0", ((TextView) papers.paperAdapter.getViewByPosition(0, R.id.tv_img_num)).getText().toString());
    }
}
