/*
 * Checks the review-task settings form against a stubbed server. The saved settings are stubbed
 * first, and the test waits until the total-count field shows them. The two required count fields
 * are then blanked one at a time; each press of save must be refused locally with its own toast,
 * before any request is sent. A filled form is then saved twice: first against a refusal, which
 * must leave the screen open, and then against success, which must close it with RESULT_OK.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** Review-task settings: the saved settings fill the form, counts are required, saving sends the times, a refused save shows why and a saved one closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZenveVelTaskSetActivityTest extends ScreenTest {

    /**
     * Endpoint that returns the saved settings used to fill the form.
     */
    private static final String GET = "/ct/getreviewsetinfo";
    /**
     * Endpoint the save button posts to.
     */
    private static final String SET = "/ct/setreviewsetinfo";

    @Test
    public void theSettingsAreCheckedAndSaved() throws Exception {
        logIn();
        // Type "2" and two time entries, given as weekday/hour pairs under tw and th, are used
        // later to check how the save body is built.
        server.setBaseBean(GET, StubServer.SUCCESS, "success", "{\"reviewsetinfo\":{\"totalreviewcount\":5,\"mostrightcount\":2,"
                + "\"ctsettype\":\"2\",\"ctfromday\":\"2026-09-01\",\"reviewtimeset\":[{\"tw\":\"1\",\"th\":\"20\"},{\"tw\":\"5\",\"th\":\"19\"}]}}");
        ZenveVelTaskSetActivity activity = Robolectric.buildActivity(ZenveVelTaskSetActivity.class).setup().get();
        waitForRequest(GET);
        waitFor("the settings", () -> "5".equals(activity.binding.etTotalReviewCount.getText().toString()));
        assertEquals("2", activity.binding.etMostRightCount.getText().toString());
        // The type code "2" is shown as its label, not as the raw code.
        assertEquals("单科独立出卷", activity.binding.tvType.getText().toString());
        assertEquals("2026-09-01", activity.binding.tvCtFromDay.getText().toString());

        // A single space counts as empty, so the field is checked for blank text rather than only
        // for an empty string.
        activity.binding.etTotalReviewCount.setText(" ");
        activity.binding.tvSave.performClick();
        assertEquals("请填写单个错题复习总次数", lastToast());
        activity.binding.etTotalReviewCount.setText("6");
        activity.binding.etMostRightCount.setText("");
        activity.binding.tvSave.performClick();
        assertEquals("请填写做对几次后不再复习", lastToast());
        // Both refusals happened before any request, so the save endpoint has never been called.
        assertEquals(0, server.requestCount(SET));

        activity.binding.etMostRightCount.setText("3");
        // A non-success code with a message stands for a server-side refusal.
        server.setBaseBean(SET, 40001, "生成时间不能重复", "null");
        activity.binding.tvSave.performClick();
        waitForRequest(SET);
        // Counts are sent as strings. The time list is flattened into tw-th pairs joined by "@",
        // so [{1,20},{5,19}] becomes "1-20@5-19". Type and start day are sent back unchanged.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(SET)
                && r.body.contains("\"totalreviewcount\":\"6\"") && r.body.contains("\"mostrightcount\":\"3\"")
                && r.body.contains("\"ctsettype\":\"2\"") && r.body.contains("\"reviewtimeset\":\"1-20@5-19\"")
                && r.body.contains("\"ctfromday\":\"2026-09-01\"")));
        // A refused save shows the server's reason and stays; a saved one says so and closes.
        assertEquals("生成时间不能重复", lastToast());
        assertFalse(activity.isFinishing());

        server.setBaseBean(SET, StubServer.SUCCESS, "success", "\"ok\"");
        activity.binding.tvSave.performClick();
        waitFor("the screen to close", activity::isFinishing);
        assertEquals("保存成功", lastToast());
        // RESULT_OK tells the screen that opened the settings that something was saved.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
