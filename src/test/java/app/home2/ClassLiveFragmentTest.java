/*
 * Drives ClassLiveFragment in a bare FragmentActivity against the stub server from ScreenTest.
 * Each test stubs the answers first. start() then attaches the fragment and waits until it has
 * sent both its today and history requests. Assertions read the fragment's lists and bindings and
 * the next activity the host was asked to start. The Tencent room test swaps TcicManager's static
 * channel for a recorder, and the @After method clears those statics so they do not carry into
 * later tests.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.tcic.ShadowTCICActivity;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodChannel;
import tcic.TcicManager;

/** The live-class tab: today's and past lives from the server; a past live opening its replay; the login check for a live one; a student's Tencent small class opening its room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClassLiveFragmentTest extends ScreenTest {

    private static final String TODAY = "/newlivecourse/getnewdaylives";
    private static final String HISTORY = "/newlivecourse/getlivehistory";

    private FragmentActivity host;

    /**
     * Stubs must be in place before this is called, because the fragment sends both requests while
     * being attached.
     */
    private ClassLiveFragment start() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassLiveFragment fragment = new ClassLiveFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitForRequest(TODAY);
        waitForRequest(HISTORY);
        return fragment;
    }

    /**
     * Robolectric does not lay the list out by itself. Without an exact measure and layout, no
     * view holder exists for the position, and reading itemView would throw.
     */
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
        // The answers arrive asynchronously, so the test waits on the list instead of asserting at
        // once.
        waitFor("the history", () -> fragment.historyList.size() == 1);
        assertEquals("5月1日", fragment.binding.tvTodayStr.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.llEmptyToday.getVisibility());
        assertEquals(View.GONE, fragment.binding.rcClassRecently.getVisibility());
        // The status-3 history entry opens CoursePlayActivity with its courseid and contentid as
        // extras.
        item(fragment.binding.rcClassHistory, 0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CoursePlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C3", next.getStringExtra("courseid"));
        assertEquals("L9", next.getStringExtra("contentid"));
    }

    @Test
    public void aHistoryLoadedAfterAFailedOneHidesTheEmptyNote() throws Exception {
        logIn();
        // The app asks again up to three times after a failed answer (StudentApi's retry loop).
        server.failNext(HISTORY, 4, 500);
        server.setBaseBean(HISTORY, 10000, "success",
                "{\"livehistory\":[{\"livecoursestatus\":3,\"courseid\":\"C3\",\"contentid\":\"L9\",\"livetitle\":\"回放\"}]}");
        ClassLiveFragment fragment = start();
        waitFor("the empty history note", () -> fragment.binding.llEmptyHistory.getVisibility() == View.VISIBLE);
        // What a pull to refresh asks for.
        fragment.requestLiveHistory(false);
        waitFor("the history", () -> fragment.historyList.size() == 1);
        // A later success must hide the note that the failure showed.
        assertEquals(View.GONE, fragment.binding.llEmptyHistory.getVisibility());
    }

    @Test
    public void aStudentsTencentSmallClassOpensTheRoomAndEntersIt() throws Exception {
        logIn();
        Application app = RuntimeEnvironment.getApplication();
        // The external dir and the audio, camera and storage permissions are in place before the
        // tap that opens the room.
        ShadowEnvironment.addExternalDir("emulated-0");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The engine BaseApp starts; the Flutter side of its channel records what it is asked.
        List<Object[]> calls = new ArrayList<>();
        TcicManager.initEngine(app);
        // The override records each method and its arguments instead of sending them to Dart.
        TcicManager.channel = new MethodChannel(TcicManager.flutterEngine.getDartExecutor().getBinaryMessenger(),
                "com.example.tcic_module/native_channel") {
            @Override
            public void invokeMethod(String method, Object arguments, Result callback) {
                calls.add(new Object[]{method, arguments});
            }
        };
        server.setBaseBean(TODAY, 10000, "success",
                "{\"todaylivelist\":[{\"livecoursestatus\":1,\"courseid\":\"C5\",\"contentid\":\"L5\",\"xbk\":3,\"roomid\":\"R5\"}]}");
        // switchmode answers with room R6, not the R5 from today's list. The check below shows
        // that the join request uses R6 and the student role from this answer.
        server.setBaseBean("/txsuperroom/switchmode", 10000, "success", "{\"livecourserole\":\"student\",\"sturoomid\":\"R6\","
                + "\"courseid\":\"C5\",\"contentid\":\"L5\",\"micopen\":1,\"stupower\":\"1\",\"showuploadlog\":\"0\"}");
        server.setBaseBean("/txsuperroom/getjoinparams", 10000, "success",
                "{\"liveurl\":\"https://live.example/r6\",\"roominfo\":{\"userid\":\"u10001\",\"token\":\"tk6\",\"classid\":\"9006\"}}");
        ClassLiveFragment fragment = start();
        waitFor("today's live", () -> fragment.todayList.size() == 1);
        item(fragment.binding.rcClassToday, 0).performClick();
        waitForRequest("/txsuperroom/getjoinparams");

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/txsuperroom/getjoinparams")
                && r.body.contains("\"roomid\":\"R6\"") && r.body.contains("\"livecourserole\":\"student\"")));
        assertEquals(ShadowTCICActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Exactly one call reaches the channel: enterRoom. It carries the user, token and class
        // from roominfo, the role from switchmode, and liveurl as boardStreamUrl. micopen is
        // passed on as the string 1, although switchmode sent the number 1.
        assertEquals(1, calls.size());
        assertEquals("enterRoom", calls.get(0)[0]);
        Map<?, ?> entered = (Map<?, ?>) calls.get(0)[1];
        assertEquals("u10001", entered.get("userId"));
        assertEquals("tk6", entered.get("token"));
        assertEquals("9006", entered.get("classId"));
        assertEquals("student", entered.get("role"));
        assertEquals("https://live.example/r6", entered.get("boardStreamUrl"));
        assertEquals("1", entered.get("micopen"));
    }

    @After
    public void resetTcic() {
        // TcicManager's fields are static. Without this reset, this test's recorder and engine
        // would carry into the next test.
        TcicManager.channel = null;
        TcicManager.flutterEngine = null;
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
        // contentId is still empty, so the tap stopped before a content id was recorded.
        assertEquals("", fragment.contentId);
    }
}
