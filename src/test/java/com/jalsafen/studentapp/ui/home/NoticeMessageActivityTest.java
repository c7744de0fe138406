package com.jalsafen.studentapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The notice messages: the list, and a doubt-reply message asking for its doubt's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoticeMessageActivityTest extends ScreenTest {

    private static final String LIST = "/notice/getnoticemessagelistv2";
    private static final String DOUBT = "/voddoubt/getvoddoubtdetail";

    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void doubtReplyMessageAsksForItsDoubt() throws Exception {
        logIn();
        server.setBaseBean(LIST, 10000, "success", "{\"pageflag\":\"\",\"noticelist\":["
                + "{\"msgid\":\"1\",\"msgtype\":\"system\",\"title\":\"系统通知\"},"
                + "{\"msgid\":\"2\",\"msgtype\":\"doubtreply\",\"extid\":\"D-88\",\"title\":\"老师回复了你\"}]}");
        NoticeMessageActivity activity = Robolectric.buildActivity(NoticeMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeMessageActivity.class)).setup().get();
        waitForRequest(LIST);
        waitFor("the messages", () -> activity.questionList.size() == 2);
        assertEquals(MultipleStatusView.STATUS_CONTENT, activity.binding.statusViewSystemNoticeMessage.getViewStatus());
        item(activity.binding.rcSystemNoticeMessage, 0).performClick();
        item(activity.binding.rcSystemNoticeMessage, 1).performClick();
        waitForRequest(DOUBT);
        assertEquals(1, server.requestCount(DOUBT));
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"doubtid\":\"D-88\""));
    }
}
