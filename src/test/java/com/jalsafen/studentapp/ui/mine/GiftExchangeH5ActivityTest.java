/*
 * Exercises the gift exchange web screen from both sides of its DWebView. pageCalls invokes the
 * registered _dsbridge object as the page's script would, and posted MessageEvents play the app's
 * payment result. Evaluated scripts are read back through the WebView shadow. A marker script is
 * evaluated first, so an unchanged last script shows that nothing was sent to the page.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import app.config.AppConfig;
import event.EventBusHelper;
import app.util.FileUtils3;

/** The gift exchange page the mine tab opens: the exchange page, back does not leave it, a WeChat payment without WeChat is refused with a hint, and only a successful WeChat result is told to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftExchangeH5ActivityTest extends ScreenTest {

    /**
     * Finds the object registered under _dsbridge and invokes its public call(method, argJson) by
     * reflection. setAccessible lets the invocation run even when the bridge class itself is not
     * public. Returns the bridge's JSON answer.
     */
    private static String pageCalls(WebView web, String method, String argJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, argJson);
    }

    private GiftExchangeH5Activity open() {
        logIn();
        return Robolectric.buildActivity(GiftExchangeH5Activity.class).setup().get();
    }

    @Test
    public void theExchangePageOpensAndBackDoesNotLeaveIt() {
        GiftExchangeH5Activity activity = open();
        // The URL is the base URL joined with AppConfig.exchangePage, compared exactly with the
        // last one loaded.
        assertEquals(FileUtils3.getBaseUrl() + AppConfig.exchangePage, shadowOf(activity.binding.dWebView).getLastLoadedUrl());
        // Back is pressed once, and the screen must not be finishing afterwards.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWeChatPaymentWithoutWeChatIsRefusedWithAHint() throws Exception {
        GiftExchangeH5Activity activity = open();
        // The proof carries an appid and a prepayid. No wx app is installed on this JVM, so the
        // screen answers with the install hint toast.
        pageCalls(activity.binding.dWebView, "onWxPay",
                "{\"data\":{\"wxpayproof\":{\"appid\":\"wx-app\",\"prepayid\":\"p-1\"}}}");
        waitFor("the WeChat hint", () -> "请先安装微信客户端".equals(lastToast()));
    }

    @Test
    public void onlyASuccessfulWeChatResultIsToldToThePage() {
        GiftExchangeH5Activity activity = open();
        WebView web = activity.binding.dWebView;
        // The marker becomes the last evaluated script, and any later call into the page would
        // replace it.
        web.evaluateJavascript("marker()", null);
        // Event 10018 carries the result as text, and -2 must not be passed on. After the main
        // looper is idled, the marker must still be the last script.
        EventBusHelper.getDefault().post(new MessageEvent(10018, "-2"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("marker()", shadowOf(web).getLastEvaluatedJavascript());

        // With 0, the script the screen evaluates must call callPaySuccess and name wx.
        EventBusHelper.getDefault().post(new MessageEvent(10018, "0"));
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("callPaySuccess") && script.contains("wx"));
    }
}
