/*
 * Exercises the course player screen end to end under Robolectric, on a fixed phone-sized
 * configuration. open() sets the replies for content info and the chapter list, starts the screen
 * with course c1 and lesson k1, and waits until the hosted chapter fragment lists both rows; most
 * tests build on it. The helpers find that fragment in the fragment manager, read the player's
 * data source by reflection, and search the stub server's log for a content-info request. Tests
 * then click tabs, controls and rows, watch the event bus for outgoing chat, and run a local MQTT
 * broker for the live-chat voice case.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.source.UrlSource;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.LocalMqttBroker;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;
import zenbeza.CourseChapterFragment;
import zenbeza.CourseChatFragment;
import zenbeza.CourseHdAppFragment;

/**
 * The course player loads the lesson it was opened with, hands its video to the player, lists the
 * course's lessons, plays another lesson picked in the list and switches to its apps tab; its
 * play button pauses and resumes and its speed buttons set the speed; a danmaku typed in its input
 * box goes to the class chat; a live lesson's chat plays a room voice that has no nickname.
 */
@RunWith(RobolectricTestRunner.class)
// A phone's screen, as the README's start has it: the lesson list lies below the player's controls.
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class CoursePlayActivityTest extends ScreenTest {

    /**
     * The endpoint path is shared by the replies set in open() and by the request search in
     * asked().
     */
    private static final String CONTENT_INFO = "/course/getcoursecontentinfo";
    /**
     * There are two lessons, k1 and k2, both with contentstatus 1, and open() waits for exactly
     * these two rows.
     */
    private static final String CHAPTERS = "{\"sorttype\":1,\"renewsectioncount\":2,\"chapterlist\":["
            + "{\"contentid\":\"k1\",\"contentstatus\":\"1\",\"title\":\"第1课 有理数\"},"
            + "{\"contentid\":\"k2\",\"contentstatus\":\"1\",\"title\":\"第2课 数轴\"}]}";

    private static String lesson(String id, String title) {
        return lesson(id, title, "");
    }

    /** A lesson's content info; extra adds fields of its contentdata. */
    private static String lesson(String id, String title, String extra) {
        // extra is spliced in right after the contentid field, so it must start with a comma. For
        // example, extra ",\"isshowhdapplist\":1" puts isshowhdapplist 1 next to contentid k1. The
        // single video address ends in the id plus .mp4, which lets playing() tell lessons apart.
        return "{\"screenrecord\":1,\"contentdata\":{\"contentid\":\"" + id + "\"" + extra + ",\"contentinfo\":{\"title\":\""
                + title + "\",\"vodsourse\":[\"https://video.example/" + id + ".mp4\"]}}}";
    }

    private CoursePlayActivity open() throws Exception {
        return open("");
    }

    private CoursePlayActivity open(String extra) throws Exception {
        // Both replies are set before the activity is built, because setup() starts the screen and
        // with it its requests.
        server.setBaseBean(CONTENT_INFO, StubServer.SUCCESS, "success", lesson("k1", "第1课 有理数", extra));
        server.setBaseBean("/course/getcoursechapterlistv3", StubServer.SUCCESS, "success", CHAPTERS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayActivity.class);
        intent.putExtra("courseid", "c1");
        intent.putExtra("contentid", "k1");
        CoursePlayActivity activity = Robolectric.buildActivity(CoursePlayActivity.class, intent).setup().get();
        // The wait is for 2 rows and not only for the fragment, since chapterRows gives -1 until a
        // fragment with a binding is added.
        waitFor("the lesson list", () -> chapterRows(activity) == 2);
        return activity;
    }

    /** The lesson list the screen hosts, once it has been filled from the server. */
    private static CourseChapterFragment chapters(CoursePlayActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a fragment that is added and whose binding is set counts. Before its view
            // exists, binding is null, and chapterRows would dereference it.
            if (f instanceof CourseChapterFragment && f.isAdded() && ((CourseChapterFragment) f).binding != null) {
                return (CourseChapterFragment) f;
            }
        }
        return null;
    }

    private static int chapterRows(CoursePlayActivity activity) {
        CourseChapterFragment f = chapters(activity);
        // -1 means no such fragment yet, which is kept distinct from an empty list, whose count is
        // 0.
        return f == null ? -1 : f.binding.recyclerView.getAdapter().getItemCount();
    }

    /** The address the screen handed to the player as its data source. */
    private static String playing(CoursePlayActivity activity) throws Exception {
        // The player keeps its source in a private field named source, read here by reflection.
        // The cast assumes a UrlSource, so any other source type fails the test with a
        // ClassCastException.
        Field source = activity.player.getClass().getDeclaredField("source");
        source.setAccessible(true);
        return ((UrlSource) source.get(activity.player)).getUri();
    }

    private static boolean asked(StubServer server, String contentId) {
        // Both courseid c1 and the wanted contentid must appear in the JSON body, so a request for
        // another lesson does not match.
        return server.requests().stream().anyMatch(r -> r.path.equals(CONTENT_INFO)
                && r.body.contains("\"courseid\":\"c1\"") && r.body.contains("\"contentid\":\"" + contentId + "\""));
    }

    @Test
    public void aLessonOpensWithItsTitleVideoAndTheCourseList() throws Exception {
        logIn();
        CoursePlayActivity activity = open();

        assertTrue(asked(server, "k1"));
        assertEquals("第1课 有理数", activity.binding.tvCourseTitle.getText().toString());
        assertEquals("https://video.example/k1.mp4", playing(activity));
        assertEquals("课程目录", activity.binding.tvCourseTabChapter.getText().toString());
        CourseChapterFragment list = chapters(activity);
        // currentI is expected to be 0, the index of k1, the lesson the screen was opened with.
        assertEquals(0, list.currentI);
        RecyclerView rows = list.binding.recyclerView;
        // Idling the looper lets the RecyclerView lay out its rows; without a layout pass,
        // findViewHolderForAdapterPosition can return null for row 1.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder second = rows.findViewHolderForAdapterPosition(1);
        assertNotNull(second);
        assertEquals("第2课 数轴", ((TextView) second.itemView.findViewById(R.id.tv_node_name)).getText().toString());
    }

    @Test
    public void thePlayButtonPausesAndResumesAndTheSpeedChanges() throws Exception {
        logIn();
        CoursePlayActivity activity = open();
        // playState 3 is what the test waits on as playing. The first click moves it to 4 and
        // shows the play icon, and the second click restores 3.
        waitFor("the video to play", () -> activity.playState == 3);
        View playStatus = activity.binding.llVideoControl.llBottomControlPlayStatus;

        playStatus.performClick();
        assertEquals(4, activity.playState);
        assertEquals(R.mipmap.ic_player_bottom_control_status_play,
                shadowOf(activity.binding.llVideoControl.ivBottomControlPlayStatus.getDrawable()).getCreatedFromResId());
        playStatus.performClick();
        assertEquals(3, activity.playState);

        // The speed panel is opened first and then the 1.5 option is picked; both the player's
        // speed and the X1.5 label must follow.
        activity.binding.llVideoSpeed.performClick();
        activity.binding.tvSpeed150.performClick();
        assertEquals(1.5f, activity.player.getSpeed(), 0f);
        assertEquals("X1.5", activity.binding.tvCurrentSpeed.getText().toString());
    }

    @Test
    public void pickingAnotherLessonInTheListPlaysIt() throws Exception {
        logIn();
        CoursePlayActivity activity = open();
        // The content-info reply is replaced before the click, so the request made for the picked
        // row returns lesson k2.
        server.setBaseBean(CONTENT_INFO, StubServer.SUCCESS, "success", lesson("k2", "第2课 数轴"));

        RecyclerView rows = chapters(activity).binding.recyclerView;
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_parent_node).performClick();
        // Advancing the main looper by 150 ms runs work that the row click posted with a delay,
        // before the title wait starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        waitFor("the second lesson", () -> "第2课 数轴".equals(activity.binding.tvCourseTitle.getText().toString()));

        // contentId, the new request, the title and the player source must all move to k2
        // together.
        assertEquals("k2", activity.contentId);
        assertTrue(asked(server, "k2"));
        assertEquals("https://video.example/k2.mp4", playing(activity));
    }

    @Test
    public void aLessonWithAppsGetsAnAppsTabThatShowsThem() throws Exception {
        logIn();
        server.setBaseBean("/hdapp/getcoursehdapplist", StubServer.SUCCESS, "success",
                "{\"hdapplist\":[{\"hdappid\":\"a1\",\"title\":\"课堂小测\",\"linkpage\":\"https://app.example/a1\"}]}");
        // isshowhdapplist 1 in the content data is what makes the apps tab visible.
        CoursePlayActivity activity = open(",\"isshowhdapplist\":1");
        assertEquals(View.VISIBLE, activity.binding.llCourseTabHdapp.getVisibility());

        activity.binding.llCourseTabHdapp.performClick();
        waitForRequest("/hdapp/getcoursehdapplist");

        // With no attachments tab, apps is pager page 1. Its underline view shows and the chapter
        // tab's underline turns invisible; getItem(1) returns that fragment with the one app from
        // the reply.
        assertEquals(1, activity.binding.vpCoursePlay.getCurrentItem());
        CourseHdAppFragment apps = (CourseHdAppFragment) activity.tabPagerAdapter.getItem(1);
        assertEquals(1, apps.courseHdAppList.size());
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/hdapp/getcoursehdapplist")
                && r.body.contains("\"contentid\":\"k1\"")));
        assertEquals(View.VISIBLE, activity.binding.viewCourseTabHdapp.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.viewCourseTabChapter.getVisibility());
    }

    @Test
    public void aLessonWithAttachmentsGetsAnAttachTabBeforeTheAppsTab() throws Exception {
        logIn();
        // With both flags set, the attachments tab takes page 1 and pushes apps to page 2, as the
        // clicks below check.
        CoursePlayActivity activity = open(",\"isshowattachs\":1,\"isshowhdapplist\":1");
        assertEquals(View.VISIBLE, activity.binding.llCourseTabAttach.getVisibility());

        activity.binding.llCourseTabAttach.performClick();
        assertEquals(1, activity.binding.vpCoursePlay.getCurrentItem());
        assertEquals(View.VISIBLE, activity.binding.viewCourseTabAttach.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.viewCourseTabHdapp.getVisibility());

        activity.binding.llCourseTabHdapp.performClick();
        assertEquals(2, activity.binding.vpCoursePlay.getCurrentItem());
        assertEquals(View.VISIBLE, activity.binding.viewCourseTabHdapp.getVisibility());
    }

    public static class Chat {
        final List<String> sent = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            if (event.getType() == 10088) {
                sent.add(event.getExtra());
            }
        }
    }

    @Test
    public void aTypedDanmakuGoesToTheChatAndABlankOneDoesNot() throws Exception {
        logIn();
        CoursePlayActivity activity = open();
        Chat chat = new Chat();
        // The subscriber is registered only around the sends and removed in finally, so a failed
        // assertion does not leave it on the default bus.
        EventBus.getDefault().register(chat);
        try {
            // A real text is sent first and then an empty one. Each send must close the input
            // dialog, and only the first may reach the chat, as the final list check shows.
            for (String typed : new String[]{"老师好", ""}) {
                activity.binding.llLiveControl.llLiveParentInputDanmu.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // The dialog only exists after the input bar is clicked and the looper has run,
                // which is why the looper is idled before this lookup.
                View box = activity.barrageInputDialog.getDialog().findViewById(R.id.alivc_et_input_danmu);
                ((EditText) box).setText(typed);
                activity.barrageInputDialog.getDialog().findViewById(R.id.alivc_tv_input_send).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // Either a released dialog (null) or one that is no longer showing counts as
                // closed.
                assertTrue(activity.barrageInputDialog.getDialog() == null || !activity.barrageInputDialog.getDialog().isShowing());
            }
        } finally {
            EventBus.getDefault().unregister(chat);
        }
        assertEquals(List.of("老师好"), chat.sent);
    }

    /**
     * TemporaryFolder gives the local MQTT broker a fresh directory in each run and removes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void aLiveLessonsChatPlaysARoomVoiceThatHasNoNickname() throws Exception {
        logIn();
        String voice = "https://voice.example/v1.mp3";
        // The voice is registered with an 8000 ms duration and a 10 ms preparation delay, so the
        // shadow player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(8000, 10));
        server.setBaseBean("/contentchatmsg/getmsglistv2", StubServer.SUCCESS, "success",
                "{\"voicelist\":[{\"voiceid\":\"v1\",\"uid\":\"u2\",\"voiceurl\":\"" + voice + "\",\"nickname\":\"\"}]}");
        // This reply has a liveplayurl and no vodsourse, which is the live lesson; the test
        // expects the chat fragment at pager position 0 for it.
        server.setBaseBean(CONTENT_INFO, StubServer.SUCCESS, "success", "{\"contentdata\":{\"contentid\":\"k1\","
                + "\"contentinfo\":{\"title\":\"直播课\",\"liveplayurl\":\"https://live.example/k1.flv\"}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayActivity.class);
        intent.putExtra("courseid", "c1");
        intent.putExtra("contentid", "k1");
        // try-with-resources closes the broker even when an assertion fails.
        try (LocalMqttBroker mqtt = new LocalMqttBroker(temp.newFolder())) {
            ActivityController<CoursePlayActivity> screen = Robolectric.buildActivity(CoursePlayActivity.class, intent).setup();
            waitForRequest("/contentchatmsg/getmsglistv2");
            CourseChatFragment chat = (CourseChatFragment) screen.get().tabPagerAdapter.getItem(0);

            // The speaker banner ticks every 1500ms over the playing voice, which has no name to show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // After 4 seconds, which is more than two 1500 ms ticks, the voice with the empty
            // nickname is still the only playing entry and its player is STARTED, so the ticks
            // neither dropped nor stopped it.
            assertEquals(1, chat.playingVoices.size());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(chat.playingVoices.get(0).getMediaPlayer()).getState());
            // The screen is paused, stopped and destroyed inside the try, so it shuts down while
            // the broker is still running.
            screen.pause().stop().destroy();
        }
    }
}
