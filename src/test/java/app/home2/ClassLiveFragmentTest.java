package app.home2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The live-class tab: today's and past lives from the server; a past live opening its replay; the login check for a live one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClassLiveFragmentTest extends ScreenTest {

    private static final String TODAY = "/newlivecourse/getnewdaylives";
    private static final String HISTORY = "/newlivecourse/getlivehistory";

    private FragmentActivity host;

    private ClassLiveFragment start() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassLiveFragment fragment = new ClassLiveFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitForRequest(TODAY);
        waitForRequest(HISTORY);
        return fragment;
    }

    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void noLiveTodayShowsTheEmptyNoteAndAPastLiveOpensItsReplay() throws Exception {
        logIn();
        server.setBaseBean(TODAY, 10000, "success", "{\"todaystr\":\"5月1日\",\"todaylivelist\":[]}");
        server.setBaseBean(HISTORY, 10000, "success",
                "{\"livehistory\":[{\"livecoursestatus\":3,\"courseid\":\"C3\",\"contentid\":\"L9\",\"livetitle\":\"回放\"}]}");
        ClassLiveFragment fragment = start();
        waitFor("the history", () -> fragment.historyList.size() == 1);
        assertEquals("5月1日", fragment.binding.tvTodayStr.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.llEmptyToday.getVisibility());
        assertEquals(View.GONE, fragment.binding.rcClassRecently.getVisibility());
        item(fragment.binding.rcClassHistory, 0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CoursePlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C3", next.getStringExtra("courseid"));
        assertEquals("L9", next.getStringExtra("contentid"));
    }

    @Test
    public void aLiveClassNeedsLogin() throws Exception {
        server.setBaseBean(TODAY, 10000, "success",
                "{\"todaylivelist\":[{\"livecoursestatus\":1,\"courseid\":\"C4\",\"contentid\":\"L1\",\"xbk\":0}]}");
        ClassLiveFragment fragment = start();
        waitFor("today's live", () -> fragment.todayList.size() == 1);
        assertEquals(View.GONE, fragment.binding.llEmptyToday.getVisibility());
        item(fragment.binding.rcClassToday, 0).performClick();
        assertEquals("请先登录", lastToast());
        assertEquals("", fragment.contentId);
    }
}
