/*
 * Types an exchange code and submits it. A padded code is sent trimmed, and the server's refusal
 * leaves the screen open. A code of only spaces shows a prompt and sends no request.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** An exchange code opens the notebook VIP only when the server accepts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteVIPCodeExchangeActivityTest extends ScreenTest {

    private static final String EXCHANGE = "/ctvip/openvipwithexchangecode";

    @Test
    public void theTypedCodeIsSentAndARefusalKeepsTheScreen() throws Exception {
        logIn();
        NoteVIPCodeExchangeActivity activity = Robolectric.buildActivity(NoteVIPCodeExchangeActivity.class).setup().get();
        // Spaces around the code, to check they are trimmed before sending.
        activity.binding.etCode.setText("  VIP-2024-ABCD ");
        activity.binding.tvCommit.performClick();
        waitForRequest(EXCHANGE);

        // Reads the first request this server saw, which assumes the exchange is the only call
        // before it.
        assertTrue(server.requests().get(0).body.contains("\"exchangecode\":\"VIP-2024-ABCD\""));
        // The stand-in does not open VIP: its refusal is shown and the screen stays for another try.
        waitFor("the refusal", () -> StubServer.UNPAID_DESC.equals(lastToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anEmptyCodeSendsNothing() throws Exception {
        // No logIn, since no request is expected.
        NoteVIPCodeExchangeActivity activity = Robolectric.buildActivity(NoteVIPCodeExchangeActivity.class).setup().get();
        activity.binding.etCode.setText("   ");
        activity.binding.tvCommit.performClick();
        // Gives a wrongly made request time to arrive before the zero count is checked.
        Thread.sleep(200);

        assertEquals("请输入兑换码", lastToast());
        assertEquals(0, server.requestCount(EXCHANGE));
    }
}
