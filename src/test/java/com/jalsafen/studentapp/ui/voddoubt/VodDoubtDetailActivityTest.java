/*
 * Robolectric tests that drive the question detail screen against the stub server inherited from
 * ScreenTest. open() logs in, stubs the detail endpoint with one question, and launches the
 * activity with doubtid "d5". It then waits first for the detail request and then for doubtEntity
 * to be set, so each test starts from a filled screen. The tests then work the views through the
 * activity's binding and check both the screen's state and the request bodies the stub recorded.
 */
package com.jalsafen.studentapp.ui.voddoubt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** A course question's detail: shows the question, saves the typed answer, and asks before leaving unsaved changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VodDoubtDetailActivityTest extends ScreenTest {

    private VodDoubtDetailActivity open() throws Exception {
        logIn();
        // The stubbed detail sets isshowapp to 1. The first test expects this to appear as
        // showInApp being true and to be sent back as the string "1" on save.
        server.setBaseBean("/voddoubt/getvoddoubtdetail", StubServer.SUCCESS, "success",
                "{\"voddoubtinfo\":{\"doubtid\":\"d5\",\"doubttext\":\"这一步为什么要移项？\",\"timepositionstr\":\"03:12\","
                        + "\"isshowapp\":1,\"userinfo\":{\"nickname\":\"小明\"}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodDoubtDetailActivity.class);
        intent.putExtra("doubtid", "d5");
        VodDoubtDetailActivity activity = Robolectric.buildActivity(VodDoubtDetailActivity.class, intent).setup().get();
        waitForRequest("/voddoubt/getvoddoubtdetail");
        // The response is applied after the request arrives, so waiting for the request alone is
        // not enough before reading the views.
        waitFor("the question", () -> activity.doubtEntity != null);
        return activity;
    }

    @Test
    public void theQuestionIsShownAndTheTypedAnswerIsSaved() throws Exception {
        VodDoubtDetailActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.llParentDoubtInfo.getVisibility());
        assertEquals("这一步为什么要移项？", activity.binding.tvDoubtText.getText().toString());
        assertEquals("小明", activity.binding.tvUserName.getText().toString());
        assertTrue(activity.showInApp);

        // The padding checks trimming: "  两边同时减去3  " must go out as answertext "两边同时减去3".
        activity.binding.etAnswerContent.setText("  两边同时减去3  ");
        // Save must be enabled once there is answer text.
        assertTrue(activity.binding.tvSave.isEnabled());
        activity.binding.tvSave.performClick();
        waitForRequest("/voddoubt/savereply");
        // A successful save closes the screen, which lets the test read the result code below.
        waitFor("the screen to close", activity::isFinishing);

        // The body is matched by substrings, so key order and any other fields in it do not
        // matter.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/voddoubt/savereply")
                && r.body.contains("\"doubtid\":\"d5\"") && r.body.contains("\"answertext\":\"两边同时减去3\"")
                && r.body.contains("\"isshowapp\":\"1\"")));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void leavingWithAnUnsavedAnswerAsksFirst() throws Exception {
        VodDoubtDetailActivity activity = open();
        activity.binding.etAnswerContent.setText("草稿");

        // With an unsaved draft, back must neither finish the screen nor save anything; it only
        // raises a confirmation dialog.
        activity.binding.llTitle.llBack.performClick();
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, server.requestCount("/voddoubt/savereply"));
    }
}
