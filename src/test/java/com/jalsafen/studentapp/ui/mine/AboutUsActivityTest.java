/*
 * Opens the about-us screen and checks what it does with the server's details. The start helper
 * sets the reply, builds the screen and waits for aboutUsEntity to be filled, so both tests act on
 * loaded data. One test reads the website and account names and copies the website to the
 * clipboard with a tap. The other opens WebActivity with the agreement link.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.common.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** About us: the company details from the server, copying the website, the agreement link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutUsActivityTest extends ScreenTest {

    private static final String ABOUT = "/user/aboutus";

    /**
     * Runs without logIn, and only the about-us request is given a reply.
     */
    private AboutUsActivity start() throws Exception {
        server.setBaseBean(ABOUT, 10000, "success", "{\"website\":\"https://www.example.cn\",\"mpwxname\":\"学习公众号\","
                + "\"douyinname\":\"学习抖音\",\"useragreementlink\":\"https://www.example.cn/agreement.html\"}");
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class)).setup().get();
        waitForRequest(ABOUT);
        // The fields are set once the reply is handled, which happens after the request is seen.
        waitFor("the details", () -> activity.aboutUsEntity != null);
        return activity;
    }

    @Test
    public void showsTheDetailsAndCopiesTheWebsite() throws Exception {
        AboutUsActivity activity = start();
        assertEquals("https://www.example.cn", activity.binding.tvWebsite.getText().toString());
        assertEquals("学习公众号", activity.binding.tvMpWxName.getText().toString());
        assertEquals("学习抖音", activity.binding.tvDouyinName.getText().toString());
        activity.binding.llWebsite.performClick();
        // The tap should put the website text on the system clipboard as its first item.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.example.cn", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void userAgreementOpensTheWebScreen() throws Exception {
        AboutUsActivity activity = start();
        activity.binding.llUserAgreementLink.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The link is passed to WebActivity in the webUrl extra.
        assertEquals("https://www.example.cn/agreement.html", next.getStringExtra("webUrl"));
    }
}
