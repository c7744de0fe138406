/*
 * Lists the user's own topics. The first test stubs two topics, checks the title, and expects a
 * tap on the second row to open the topic detail with that topic's id. The second plays a voice in
 * the only topic, then reloads the first page with a reply whose new first topic has no voice. It
 * expects the playing position to be cleared and playback stopped.
 */
package com.jalsafen.studentapp.ui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The user's own forum topics: the server's topics are listed under the screen's title and a tapped topic opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineBBSTopicActivityTest extends ScreenTest {

    private static final String TOPICS = "/bbsdata/getusertopiclist";

    @Test
    public void theUsersTopicsAreListedAndATappedOneOpens() throws Exception {
        logIn();
        server.setBaseBean(TOPICS, 10000, "success", "{\"pageflag\":\"p2\",\"topiclist\":["
                + "{\"topicid\":\"t-1\",\"subject\":\"第一题\",\"contenttext\":\"怎么做\"},"
                + "{\"topicid\":\"t-2\",\"subject\":\"第二题\",\"contenttext\":\"求解\"}]}");
        // Built without an explicit intent, since the screen needs no extras.
        MineBBSTopicActivity activity = Robolectric.buildActivity(MineBBSTopicActivity.class).setup().get();
        assertEquals("我的小灶", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitFor("the topics", () -> activity.binding.rcMineBbsTopic.getAdapter().getItemCount() == 2);

        View list = activity.binding.rcMineBbsTopic;
        // The list is measured and laid out to 720 by 4000, so both rows get view holders before
        // one is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        activity.binding.rcMineBbsTopic.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BBSTopicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row at adapter position 1 is t-2, so its id must be the topicid extra.
        assertEquals("t-2", detail.getStringExtra("topicid"));
        assertTrue(server.requestCount(TOPICS) >= 1);
    }

    @Test
    public void aRefreshWhileAVoicePlaysStopsIt() throws Exception {
        logIn();
        // Registering media info for the stub URL lets ShadowMediaPlayer prepare and play it as a
        // 3000 ms clip.
        String voice = server.baseUrl() + "/files/voice.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        String withVoice = "{\"topicid\":\"t-1\",\"contenttext\":\"听一听\",\"voicelist\":[{\"voiceurl\":\"" + voice + "\",\"duration\":3}]}";
        server.setBaseBean(TOPICS, 10000, "success", "{\"pageflag\":\"p2\",\"topiclist\":[" + withVoice + "]}");
        MineBBSTopicActivity activity = Robolectric.buildActivity(MineBBSTopicActivity.class).setup().get();
        waitFor("the topic", () -> activity.binding.rcMineBbsTopic.getAdapter().getItemCount() == 1);
        RecyclerView list = activity.binding.rcMineBbsTopic;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // Each topic row holds its own nested voice list; the play area of its first child starts
        // playback.
        RecyclerView voices = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rc_voice);
        voices.getChildAt(0).findViewById(R.id.ll_play).performClick();
        // mediaPlayer only exists after the first play, so both non-null and playing are polled.
        waitFor("the voice", () -> activity.mediaPlayer != null && activity.mediaPlayer.isPlaying());

        // Pulled to refresh: a newer topic without a voice now comes first.
        server.setBaseBean(TOPICS, 10000, "success", "{\"pageflag\":\"p2\",\"topiclist\":["
                + "{\"topicid\":\"t-2\",\"contenttext\":\"新问题\"}," + withVoice + "]}");
        // Clearing pageFlag makes the request start from the first page. loadUserTopics(false)
        // then replaces the list rather than appending, as the count of two shows.
        activity.pageFlag = "";
        activity.loadUserTopics(false);
        waitFor("the new topics", () -> activity.binding.rcMineBbsTopic.getAdapter().getItemCount() == 2);
        // One second of main-looper time lets posted stop or rebind work run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // -1 means no topic is marked as playing, now that the voice's topic has moved from
        // position 0 to position 1.
        assertEquals(-1, activity.topicPosition);
        assertTrue(!activity.mediaPlayer.isPlaying());
    }
}
