package com.jalsafen.studentapp.ui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        MineBBSTopicActivity activity = Robolectric.buildActivity(MineBBSTopicActivity.class).setup().get();
        assertEquals("我的小灶", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitFor("the topics", () -> activity.binding.rcMineBbsTopic.getAdapter().getItemCount() == 2);

        View list = activity.binding.rcMineBbsTopic;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        activity.binding.rcMineBbsTopic.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BBSTopicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("t-2", detail.getStringExtra("topicid"));
        assertTrue(server.requestCount(TOPICS) >= 1);
    }
}
