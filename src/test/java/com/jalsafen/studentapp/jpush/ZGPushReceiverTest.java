/*
 * Drives ZGPushReceiver's notification-opened handler with a hand-built message and reads which
 * activity the application was asked to start. The payload's extinfo is itself JSON text whose
 * action and goto choose between the notices list, a web page, a login-gated review list or
 * nothing.
 */
package com.jalsafen.studentapp.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.common.WebActivity;
import com.jalsafen.studentapp.ui.home.NoticeMessageActivity;
import com.jalsafen.studentapp.ui.note.ZenveVelTabListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.jpush.android.api.NotificationMessage;

/** Opening a push notification: the payload's action/goto pick the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZGPushReceiverTest extends ScreenTest {

    private static Intent open(String extinfo) {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        // JSONObject.quote turns the inner JSON into an escaped string value, so extinfo arrives
        // as text that must be parsed a second time.
        message.notificationExtras = "{\"extinfo\":" + org.json.JSONObject.quote(extinfo) + "}";
        new ZGPushReceiver().onNotifyMessageOpened(app, message);
        // Returns null when the receiver started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void noticeListOpensTheNotices() {
        Intent started = open("{\"action\":\"openapp\",\"goto\":\"noticelist\"}");
        assertEquals(NoticeMessageActivity.class.getName(), started.getComponent().getClassName());
        // The receiver is handed an application context, from which Android requires
        // FLAG_ACTIVITY_NEW_TASK; the mask checks that bit alone.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void aWebAddressOpensTheWebPage() {
        Intent started = open("{\"action\":\"openh5url\",\"goto\":\"https://example.org/page\"}");
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org/page", started.getStringExtra("webUrl"));
    }

    @Test
    public void reviewListNeedsALogin() {
        // Logged out, the review list leads to login; after logIn() the same payload opens the
        // list itself.
        Intent started = open("{\"action\":\"nativepage\",\"goto\":\"reviewlist\"}");
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        logIn();
        started = open("{\"action\":\"nativepage\",\"goto\":\"reviewlist\"}");
        assertEquals(ZenveVelTabListActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anUnknownOrBrokenPayloadOpensNothing() {
        assertNull(open("{\"action\":\"other\"}"));
        // Neither an unknown action nor text that is not JSON may start a screen or throw.
        assertNull(open("not json"));
    }
}
