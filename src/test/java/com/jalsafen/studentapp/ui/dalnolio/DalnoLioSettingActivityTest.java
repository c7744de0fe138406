/*
 * Checks the review settings screen against its get and set calls. The first test loads
 * closereview 1, isab 2 and daycount 3, and checks the mode text and shown count. It then checks
 * that a save with a blank count is refused with no set call. Finally it switches the remind row,
 * enters 5, and checks the values in the saved body. The second test makes every load attempt fail
 * and expects a toast, the screen finishing, and no save.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

import server.StubServer;

/** Review settings: the saved settings are shown, a blank day count is refused, the switched settings are saved, and a failed load closes the screen instead of offering the defaults for saving. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DalnoLioSettingActivityTest extends ScreenTest {

    private static final String GET = "/coursecard/getreviewset";
    private static final String SET = "/coursecard/setreviewset";

    @Test
    public void showsRefusesABlankCountAndSaves() throws Exception {
        logIn();
        // isab 2 is expected to show the fixed-interval mode and its day-count row.
        server.setBaseBean(GET, 10000, "success", "{\"setinfo\":{\"closereview\":1,\"isab\":2,\"daycount\":3}}");
        DalnoLioSettingActivity activity = Robolectric.buildActivity(DalnoLioSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DalnoLioSettingActivity.class)).setup().get();
        assertEquals("复习设置", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(GET);
        // The count field showing 3 marks the settings as applied to the views.
        waitFor("the settings", () -> "3".equals(activity.binding.etDayCount.getText().toString()));
        assertEquals("固定时间间隔", activity.binding.tvMode.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llParentDayCount.getVisibility());

        activity.binding.etDayCount.setText("");
        activity.binding.tvSave.performClick();
        assertEquals("请输入复习间隔天数", lastToast());
        // No request is expected, so there is nothing to wait for. The short sleep gives a wrongly
        // sent save time to reach the server before the count is taken.
        Thread.sleep(100);
        assertEquals(0, server.requestCount(SET));

        // Tapping the remind row is expected to turn closereview from 1 to 0, which the body check
        // below relies on.
        activity.binding.llRemind.performClick();
        activity.binding.etDayCount.setText("5");
        activity.binding.tvSave.performClick();
        waitForRequest(SET);
        String body = null;
        // The loop keeps overwriting body, so it ends with the last recorded save.
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.equals(SET)) {
                body = r.body;
            }
        }
        // Values go out as JSON strings, so even the numbers appear quoted.
        assertTrue(body, body.contains("\"closereview\":\"0\""));
        assertTrue(body, body.contains("\"isab\":\"2\""));
        assertTrue(body, body.contains("\"daycount\":\"5\""));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFailedLoadClosesWithoutOfferingTheDefaultsForSaving() throws Exception {
        logIn();
        // The app's client tries a failed call 3 more times before giving up.
        server.failNext(GET, 4, 500);
        DalnoLioSettingActivity activity = Robolectric.buildActivity(DalnoLioSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DalnoLioSettingActivity.class)).setup().get();
        // The screen is expected to finish after the failed load, and the zero save count shows
        // the unloaded defaults were never sent.
        waitFor("the screen closing", activity::isFinishing);
        assertNotNull(lastToast());
        assertEquals(0, server.requestCount(SET));
    }
}
