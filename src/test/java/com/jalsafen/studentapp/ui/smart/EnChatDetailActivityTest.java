package com.jalsafen.studentapp.ui.smart;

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

/** A past English chat (no caller in the app; it reads "sessionid"): it opens titled 会话详情 on that session with its message list set up, and back closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnChatDetailActivityTest extends ScreenTest {

    @Test
    public void theSessionDetailOpensAndBackClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnChatDetailActivity.class);
        intent.putExtra("sessionid", "se-1");
        EnChatDetailActivity activity = Robolectric.buildActivity(EnChatDetailActivity.class, intent).setup().get();
        assertEquals("se-1", activity.sessionId);
        assertEquals("会话详情", activity.binding.tvTitleContent.getText().toString());
        assertEquals(activity.adapter, activity.binding.rcEnChat.getAdapter());

        activity.binding.llBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
