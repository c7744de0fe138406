/*
 * Checks the AI points recharge screen by calling its page bridge the way page script would.
 * pageCalls looks up the object registered as "_dsbridge" on the WebView and invokes its
 * call(String, String) by reflection. The recharge test calls toRecharge with an empty goods id
 * and then a real one, idling the main looper after each. It picks WeChat in the payment dialog,
 * then expects a WeChat order request for that goods and the unpaid toast. The second test checks
 * that the title button opens the history.
 */
package com.jalsafen.studentapp.ui.aidianshu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import app.config.AppConfig;
import app.util.FileUtils3;
import server.StubServer;

/** The AI points recharge page (from the AI drawing screen): a recharge call with a goods id lets the user pick WeChat and asks the server for that goods' WeChat order, whose refusal is shown; without a goods id nothing opens; the title button opens the points history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiRechargeActivityTest extends ScreenTest {

    private static final String WX_ORDER = "/aiimgpay/getwxpayproof";

    /**
     * Returns whatever the bridge's call method returns; setAccessible lets the reflective call
     * reach the method even if the bridge class is not public.
     */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    private AiRechargeActivity open() {
        logIn();
        return Robolectric.buildActivity(AiRechargeActivity.class).setup().get();
    }

    @Test
    public void aRechargeAsksForTheGoodsWeChatOrderAndShowsTheRefusal() throws Exception {
        AiRechargeActivity activity = open();
        WebView web = activity.binding.dWebView;
        assertEquals(FileUtils3.getH5BaseUrl() + AppConfig.aiDianShuRechargePage, shadowOf(web).getLastLoadedUrl());

        pageCalls(web, "toRecharge", "{\"data\":{\"goodsid\":\"\"}}");
        // Idling the main looper runs the work the bridge call posted; without it the dialog check
        // would run too early.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty goodsid must open no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        pageCalls(web, "toRecharge", "{\"data\":{\"goodsid\":\"goods-30\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog payType = ShadowDialog.getLatestDialog();
        assertTrue(payType.isShowing());
        payType.findViewById(R.id.ll_type_wx).performClick();
        waitForRequest(WX_ORDER);
        // Takes the first recorded WeChat order request; waitForRequest has already seen one, so
        // get() finds it.
        StubServer.Recorded order = server.requests().stream().filter(r -> r.path.equals(WX_ORDER)).findFirst().get();
        assertTrue(order.body, order.body.contains("goods-30"));
        // The stub server answers with the unpaid description, and that text must reach the user
        // as a toast.
        waitFor("the refusal", () -> StubServer.UNPAID_DESC.equals(lastToast()));
    }

    @Test
    public void theTitleButtonOpensThePointsHistory() {
        AiRechargeActivity activity = open();
        activity.binding.llTitleRight.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiDrawDianShuDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
