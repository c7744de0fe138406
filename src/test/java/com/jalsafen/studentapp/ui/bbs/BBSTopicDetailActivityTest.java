package com.jalsafen.studentapp.ui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** A forum topic: the question and its replies are loaded for the topic id the screen was opened with; a liked topic is unliked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BBSTopicDetailActivityTest extends ScreenTest {

    private static final String INFO = "/bbsdata/gettopicinfo";
    private static final String REPLIES = "/bbsdata/getreplylist";
    private static final String UNLIKE = "/bbsdata/unliketopic";

    @Test
    public void showsTheTopicAndItsRepliesAndTakesBackALike() throws Exception {
        logIn();
        server.setBaseBean(INFO, 10000, "success",
                "{\"topicinfo\":{\"topicid\":\"t-9\",\"contenttext\":\"分数怎么比较大小？\",\"digcount\":2,\"islike\":1,"
                        + "\"replycount\":1,\"userinfo\":{\"nickname\":\"小明\",\"avatar\":\"\"}}}");
        server.setBaseBean(REPLIES, 10000, "success",
                "{\"pageflag\":\"\",\"topiclist\":[{\"topicid\":\"r-1\",\"contenttext\":\"先通分。\",\"userinfo\":{\"nickname\":\"老师\"}}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BBSTopicDetailActivity.class);
        intent.putExtra("topicid", "t-9");
        BBSTopicDetailActivity activity = Robolectric.buildActivity(BBSTopicDetailActivity.class, intent).setup().get();
        waitForRequest(INFO);
        waitForRequest(REPLIES);
        waitFor("the topic", () -> "分数怎么比较大小？".equals(activity.binding.tvContentText.getText().toString()));
        assertEquals("问答详情", activity.binding.llTitle.tvTitleContent.getText().toString());
        assertEquals("小明", activity.binding.tvNikeName.getText().toString());
        assertEquals("2", activity.binding.tvLikeCount.getText().toString());
        waitFor("the reply", () -> activity.binding.rcReplyList.getAdapter().getItemCount() >= 1);
        assertTrue(bodyOf(REPLIES), bodyOf(REPLIES).contains("\"topicid\":\"t-9\""));

        // The topic is already liked on the server, so the like button takes the like back.
        server.setBaseBean(UNLIKE, 10000, "success", "{\"digcount\":1}");
        activity.binding.llLike.performClick();
        waitForRequest(UNLIKE);
        assertTrue(bodyOf(UNLIKE), bodyOf(UNLIKE).contains("\"topicid\":\"t-9\""));
        waitFor("the new count", () -> "1".equals(activity.binding.tvLikeCount.getText().toString()));
    }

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
