/*
 * Opens a topic detail screen with a topicid extra against the stub server, in two tests. The
 * first stubs a liked topic with a picture and one reply. It checks the title, the author and the
 * like count, and that the reply list stays on screen below the picture. A like click must then
 * send an unlike and show the count from its reply. The second stubs an unliked topic. A click
 * must start the like animation, send a like for the topic and show the new count, and the still
 * icon must return afterwards. bodyOf reads the last recorded body for a path.
 */
package com.jalsafen.studentapp.ui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import pl.droidsonroids.gif.GifDrawable;
import server.StubServer;

/** A forum topic: the question and its replies are loaded for the topic id the screen was opened with; a liked topic is unliked, an unliked one liked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class BBSTopicDetailActivityTest extends ScreenTest {

    /**
     * Endpoint paths the screen posts to; each is stubbed with code 10000 and "success" before the
     * screen needs it.
     */
    private static final String INFO = "/bbsdata/gettopicinfo";
    private static final String REPLIES = "/bbsdata/getreplylist";
    private static final String UNLIKE = "/bbsdata/unliketopic";
    private static final String LIKE = "/bbsdata/liketopic";

    @Test
    public void showsTheTopicAndItsRepliesAndTakesBackALike() throws Exception {
        logIn();
        // islike 1 decides which request the like button sends later, and digcount 2 is the count
        // shown first. The picture is an inline data URI with a stated size of 600 by 400.
        server.setBaseBean(INFO, 10000, "success",
                "{\"topicinfo\":{\"topicid\":\"t-9\",\"contenttext\":\"分数怎么比较大小？\",\"digcount\":2,\"islike\":1,"
                        + "\"img\":\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR42mNwa9oCQQxwFgBWkAjpXgMaJQAAAABJRU5ErkJggg==\","
                        + "\"imgwidth\":600,\"imgheight\":400,\"replycount\":1,\"userinfo\":{\"nickname\":\"小明\",\"avatar\":\"\"}}}");
        // One reply, with an empty pageflag.
        server.setBaseBean(REPLIES, 10000, "success",
                "{\"pageflag\":\"\",\"topiclist\":[{\"topicid\":\"r-1\",\"contenttext\":\"先通分。\",\"userinfo\":{\"nickname\":\"老师\"}}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BBSTopicDetailActivity.class);
        // The id that the screen must send in both the info request and the reply request.
        intent.putExtra("topicid", "t-9");
        BBSTopicDetailActivity activity = Robolectric.buildActivity(BBSTopicDetailActivity.class, intent).setup().get();
        waitForRequest(INFO);
        waitForRequest(REPLIES);
        // The content text appears only after the info reply is bound, so it is polled.
        waitFor("the topic", () -> "分数怎么比较大小？".equals(activity.binding.tvContentText.getText().toString()));
        assertEquals("问答详情", activity.binding.llTitle.tvTitleContent.getText().toString());
        assertEquals("小明", activity.binding.tvNikeName.getText().toString());
        assertEquals("2", activity.binding.tvLikeCount.getText().toString());
        // The reply adapter fills after its own request returns, separately from the topic info.
        waitFor("the reply", () -> activity.binding.rcReplyList.getAdapter().getItemCount() >= 1);
        // The topic's picture stays in its box, so the replies below it are still on the screen.
        waitFor("the picture", () -> activity.binding.ivTopicImg.getDrawable() != null);
        // The picture must have a drawable first, so this checks that the loaded picture does not
        // push the reply list off the 640dp-high screen.
        assertOnScreen("the reply list", activity.binding.rcReplyList);
        // The reply request must name the opened topic.
        assertTrue(bodyOf(REPLIES), bodyOf(REPLIES).contains("\"topicid\":\"t-9\""));

        // The topic is already liked on the server, so the like button takes the like back.
        server.setBaseBean(UNLIKE, 10000, "success", "{\"digcount\":1}");
        // The unlike stub is set before this click, so its digcount 1 is what the label must
        // change to.
        activity.binding.llLike.performClick();
        waitForRequest(UNLIKE);
        assertTrue(bodyOf(UNLIKE), bodyOf(UNLIKE).contains("\"topicid\":\"t-9\""));
        waitFor("the new count", () -> "1".equals(activity.binding.tvLikeCount.getText().toString()));
    }

    @Test
    public void aLikeIsSentForTheTopicAndItsCountGoesUp() throws Exception {
        logIn();
        // islike 0 here, so the same button sends the like request instead.
        server.setBaseBean(INFO, 10000, "success",
                "{\"topicinfo\":{\"topicid\":\"t-9\",\"contenttext\":\"分数怎么比较大小？\",\"digcount\":2,\"islike\":0}}");
        server.setBaseBean(LIKE, 10000, "success", "{\"digcount\":3}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BBSTopicDetailActivity.class);
        intent.putExtra("topicid", "t-9");
        BBSTopicDetailActivity activity = Robolectric.buildActivity(BBSTopicDetailActivity.class, intent).setup().get();
        waitFor("the topic", () -> "2".equals(activity.binding.tvLikeCount.getText().toString()));

        activity.binding.llLike.performClick();
        // Checked right after the click, before the request completes: the GIF view is shown and
        // its drawable is playing.
        assertEquals(View.VISIBLE, activity.binding.gifLike.getVisibility());
        assertTrue(((GifDrawable) activity.binding.gifLike.getDrawable()).isPlaying());
        waitForRequest(LIKE);
        assertTrue(bodyOf(LIKE), bodyOf(LIKE).contains("\"topicid\":\"t-9\""));
        waitFor("the new count", () -> "3".equals(activity.binding.tvLikeCount.getText().toString()));
        // The like animation plays once, then the still icon is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // After 200 ms of main-looper time, the GIF view is gone and the still like icon is
        // visible again.
        assertEquals(View.GONE, activity.binding.gifLike.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.ivLike.getVisibility());
    }

    /**
     * Scans every recorded request and keeps the body of the last one whose path matches, so
     * repeated calls yield the latest. It returns null if the path was never requested.
     */
    private String bodyOf(String path) {
        String body = null;
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.equals(path)) {
                body = r.body;
            }
        }
        return body;
    }
}
