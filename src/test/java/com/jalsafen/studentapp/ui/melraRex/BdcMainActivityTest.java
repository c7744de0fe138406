/*
 * Drives the word study home screen through a server that answers its requests, and checks what a
 * tap on the start button does in three account states. The start helper sets the plan reply,
 * builds the screen, and waits for both the plan and VIP requests before it returns, so each test
 * clicks only after the screen has its data. Logged out leads to the login screen, logged in
 * without VIP to a dialog, and VIP to MelraRexActivity.
 */
package com.jalsafen.studentapp.ui.melraRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Word study home: today's plan from the server; starting needs a login and VIP, then opens the study screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BdcMainActivityTest extends ScreenTest {

    /**
     * Paths of the two requests the screen sends on opening: the day's plan and the VIP check.
     */
    private static final String INDEX = "/bdc/getbdcindexdata";
    private static final String VIP = "/bdc/checkbdcisvip";

    private BdcMainActivity start() throws Exception {
        // The plan reply gives 10 words a day, 20 days left and 7 words still to study, and the
        // first test reads these back.
        server.setBaseBean(INDEX, 10000, "success",
                "{\"planinfo\":{\"daycount\":10,\"remainday\":20,\"totalstudycount\":50},"
                        + "\"planbookinfo\":{\"bookid\":\"bk-1\",\"bookname\":\"三年级上册\",\"wordcount\":200},"
                        + "\"todaystudyinfo\":{\"todaystudycount\":3,\"needstudycount\":7,\"needreviewcount\":2}}");
        BdcMainActivity activity = Robolectric.buildActivity(BdcMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BdcMainActivity.class)).setup().get();
        // Both requests are awaited even when logged out, since the screen sends the VIP check on
        // opening either way.
        waitForRequest(INDEX);
        waitForRequest(VIP);
        // Seeing the request is not enough, because the reply is handled later, so this waits
        // until bookId holds the book id from the reply.
        waitFor("the plan", () -> "bk-1".equals(activity.bookId));
        return activity;
    }

    @Test
    public void startingWhenLoggedOutAsksForALogin() throws Exception {
        BdcMainActivity activity = start();
        // daycount 10 and remainday 20 fill the two numbers of this line.
        assertEquals("每日10词，剩余20天", activity.binding.tvSubPlanInfo.getText().toString());
        // needstudycount 7 is shown with a trailing space.
        assertEquals("7 ", activity.binding.tvNeedStudyCount.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llParentNeed.getVisibility());
        // No logIn was called, so the tap finds no user.
        activity.binding.tvStart.performClick();
        assertEquals("请先登录", lastToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNonVipGetsTheVipPrompt() throws Exception {
        logIn();
        BdcMainActivity activity = start();
        // No VIP reply is set here, so the test waits only until vipHint is filled before tapping.
        waitFor("the VIP answer", () -> activity.vipHint.length() > 0);
        activity.binding.tvStart.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aVipStartsStudying() throws Exception {
        logIn();
        // canuse "1" is the reply that makes isVip true.
        server.setBaseBean(VIP, 10000, "success", "{\"canuse\":\"1\"}");
        BdcMainActivity activity = start();
        waitFor("the VIP answer", () -> activity.isVip);
        activity.binding.tvStart.performClick();
        assertEquals(MelraRexActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
