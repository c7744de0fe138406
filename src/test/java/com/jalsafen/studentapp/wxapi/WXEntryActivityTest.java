/*
 * Feeds WeChat SDK responses straight into WXEntryActivity.onResp and checks the activity's toast,
 * its finishing state and what it posts on the default EventBus. A local subscriber records only
 * event type 10020 so the count can be asserted. Each response gets a freshly built activity,
 * because the previous one is already finishing.
 */
package com.jalsafen.studentapp.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** WeChat's login/share callback: an approved login hands its code on as event 10020, a cancelled login or share says so; every answer closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXEntryActivityTest extends ScreenTest {

    /**
     * Keeps only type 10020 events, so other events posted on the shared default bus during the
     * test cannot change the counts.
     */
    public static class Events {
        final List<MessageEvent> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            if (event.getType() == 10020) {
                got.add(event);
            }
        }
    }

    private static WXEntryActivity open() {
        return Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)).setup().get();
    }

    /**
     * The cancelled login runs first and is checked to post nothing. Only then does the approved
     * one run, so the final count of 1 belongs to the approved response alone.
     */
    @Test
    public void anApprovedLoginHandsItsCodeOnAndACancelledOneDoesNot() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        // The subscriber is unregistered in finally, so a failed assertion cannot leave it on the
        // default bus to collect events from later tests.
        try {
            WXEntryActivity activity = open();
            SendAuth.Resp cancelled = new SendAuth.Resp();
            cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            activity.onResp(cancelled);
            assertEquals("取消微信登录", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
            assertEquals(0, events.got.size());

            // A second activity is opened because the first one finished on the cancel response.
            WXEntryActivity again = open();
            SendAuth.Resp approved = new SendAuth.Resp();
            approved.errCode = BaseResp.ErrCode.ERR_OK;
            approved.code = "wx-code-5";
            again.onResp(approved);
            assertTrue(again.isFinishing());
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // Checked after unregistering. Exactly one event, whose extra is the login code, shows
        // that the approved response posted the code once.
        assertEquals(1, events.got.size());
        assertEquals("wx-code-5", events.got.get(0).getExtra());
    }

    @Test
    public void aCancelledShareSaysSo() {
        WXEntryActivity activity = open();
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        activity.onResp(cancelled);
        // Read through ScreenTest's lastToast rather than ShadowToast as in the login test; both
        // expect the latest toast text.
        assertEquals("取消微信分享", lastToast());
        assertTrue(activity.isFinishing());
    }
}
