/*
 * Opens the video-feed forum screen against the stub server in two tests. The first stubs two tabs
 * and waits for the TikTokFragment in the fragment container to build its pager. It checks that
 * there is one BBSTiktokListFragment per tab with the default tab selected, and that the shown
 * page's topic row is laid out on screen; it then opens the user's own topics. The second shows
 * the comment dialog for a topic and plays a voice in the first reply's nested list. Only that
 * reply must show the pause icon.
 */
package com.jalsafen.studentapp.ui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.widget.dialog.BBSTiktokCommentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import app.bbs.TikTokFragment;
import app.util.SpUtil;

/** The forum in video-feed form: the grade's tabs come from the server with one feed page each, the default tab is opened, and "my topics" opens the user's own topics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BBSTikTokActivityTest extends ScreenTest {

    private static final String TABS = "/bbsdata/getindextablist";

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theGradesTabsAreShownWithTheDefaultOneOpen() throws Exception {
        logIn();
        // as the home leaves it for a user who may use the forum, so the feed shows, not the intro
        SpUtil.put(RuntimeEnvironment.getApplication(), "sp_can_use_bbs", 1);
        // The second tab is flagged default, so the pager is expected at index 1, and that page's
        // "type" argument is expected to be its tabkey.
        server.setBaseBean(TABS, 10000, "success", "{\"indextablist\":["
                + "{\"tabname\":\"推荐\",\"tabkey\":\"rec\",\"isdefault\":0},"
                + "{\"tabname\":\"最新\",\"tabkey\":\"new\",\"isdefault\":1}]}");
        BBSTikTokActivity activity = Robolectric.buildActivity(BBSTikTokActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BBSTikTokActivity.class)).setup().get();
        // The feed is read from the activity's fragment_container. Its pagerAdapter is null until
        // the tab reply arrives, hence the polling.
        TikTokFragment feed = (TikTokFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitForRequest(TABS);
        waitFor("the tab pages", () -> feed.pagerAdapter != null);
        // Both the tab entities and the pager pages must match the two tabs returned.
        assertEquals(2, feed.tabEntities.size());
        assertEquals(2, feed.pagerAdapter.getCount());
        Fragment second = feed.pagerAdapter.getItem(1);
        assertTrue(second instanceof BBSTiktokListFragment);
        assertEquals("new", second.getArguments().getString("type"));
        assertEquals(1, feed.binding.vpBbs.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the page asks for its topics 200 ms after it shows
        waitForRequest("/bbsdata/gettopiclist");
        // R.id.container is looked up in the second page, the one shown by default, so its video
        // box and avatar must fall inside the visible area.
        View topic = second.getView().findViewById(R.id.container);
        assertOnScreen("the topic's video box", topic.findViewById(R.id.container_video));
        assertOnScreen("the poster's avatar", topic.findViewById(R.id.iv_avatar));

        // Only the started screen's class is checked here, not the uid it is given.
        feed.binding.llMineBbsTopic.performClick();
        Intent mine = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineBBSActivity.class.getName(), mine.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPlayingSecondLevelVoiceShowsPauseOnlyInItsOwnReply() throws Exception {
        logIn();
        // The voice URL points at the stub server. ShadowMediaPlayer gets a 3000 ms media entry
        // for it, so playback can start without real audio.
        String voice = server.baseUrl() + "/files/voice.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        String reply = "{\"contenttext\":\"回复\",\"sreplylist\":[{\"contenttext\":\"语音\","
                + "\"voicelist\":[{\"voiceurl\":\"" + voice + "\",\"duration\":3}]}]}";
        // The reply list is stubbed with the same reply twice and an empty pageflag.
        server.setBaseBean("/bbsdata/getreplylist", 10000, "success", "{\"pageflag\":\"\",\"topiclist\":[" + reply + "," + reply + "]}");
        BBSTikTokActivity activity = Robolectric.buildActivity(BBSTikTokActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BBSTikTokActivity.class)).setup().get();
        // The dialog is built directly for topic t-1 rather than opened from the feed; its reply
        // list loads once it is shown.
        BBSTiktokCommentDialog comments = new BBSTiktokCommentDialog(activity, "t-1");
        comments.show();
        RecyclerView replies = comments.findViewById(R.id.rc_bbs_tiktok_reply);
        waitFor("the replies", () -> replies.getChildCount() > 0);

        // Clicks the play area of the first nested voice row in reply 0.
        voiceRow(replies, 0).findViewById(R.id.ll_play).performClick();
        // The click is expected to rebind reply 0, so its holder is fetched again before its icon
        // is read.
        waitFor("the rebound reply", () -> replies.findViewHolderForAdapterPosition(0) != null);
        assertEquals(R.mipmap.ic_vod_doubt_voice_pause, statusIcon(replies, 0));
        // The other reply's first voice has the same index but is not playing.
        replies.scrollToPosition(1);
        // Reply 1 may not be bound until it is scrolled to, so its holder is polled after
        // scrolling.
        waitFor("the second reply", () -> replies.findViewHolderForAdapterPosition(1) != null);
        assertEquals(R.mipmap.ic_vod_doubt_voice_play, statusIcon(replies, 1));
    }

    /**
     * Returns the first child of the nested voice list inside the given reply's row. The row's
     * holder must already be bound, or the lookup throws a NullPointerException.
     */
    private static View voiceRow(RecyclerView replies, int reply) {
        RecyclerView children = replies.findViewHolderForAdapterPosition(reply).itemView.findViewById(R.id.rc_child);
        return children.getChildAt(0);
    }

    /**
     * Reads, through the shadow drawable, which resource the row's status ImageView was created
     * from, so it can be compared with the play and pause mipmaps.
     */
    private static int statusIcon(RecyclerView replies, int reply) {
        return shadowOf(((ImageView) voiceRow(replies, reply).findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId();
    }
}
