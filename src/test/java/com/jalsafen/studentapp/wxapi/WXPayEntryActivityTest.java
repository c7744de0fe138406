/*
 * Sends a PayResp with a chosen error code to a fresh WXPayEntryActivity and checks three things:
 * it finishes, it posts exactly one event of type 10018 carrying the code as text, and it shows
 * the matching toast. A bus subscriber registered around each call captures the event.
 */
package com.jalsafen.studentapp.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** WeChat's pay callback: every outcome is posted as event 10018 with the error code, then it closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXPayEntryActivityTest extends ScreenTest {

    /**
     * Filters to type 10018 so the exactly-one check in pay is not upset by unrelated events.
     */
    public static class Events {
        final List<MessageEvent> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            // Screens left registered by earlier tests may post their own events meanwhile.
            if (event.getType() == 10018) {
                got.add(event);
            }
        }
    }

    /**
     * Opens a new activity for each call, delivers the response and requires exactly one 10018
     * event, which it returns. Unregistering in finally keeps a failure from leaving the
     * subscriber on the default bus.
     */
    private MessageEvent pay(int errCode) {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            activity.onResp(resp);
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(1, events.got.size());
        return events.got.get(0);
    }

    @Test
    public void cancelIsReported() {
        // -2 is the SDK's user-cancel code; the event's extra carries it as the string "-2", not
        // as a number.
        MessageEvent event = pay(-2);
        assertEquals(10018, event.getType());
        assertEquals("-2", event.getExtra());
        assertEquals("微信支付取消", lastToast());
    }

    @Test
    public void successIsReported() {
        // Code 0, the SDK's success code, arrives as the extra "0".
        assertEquals("0", pay(0).getExtra());
        assertEquals("微信支付成功", lastToast());
    }
}
