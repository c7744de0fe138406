/*
 * Opens the plan screen while logged in and checks that it loads the current plan first, then asks
 * for the day choices of that plan's book. The displayed line comes from the day choice that
 * matches the default daily count, not from the saved plan. Saving posts the book id with that
 * count, and the screen then closes with RESULT_OK. bodyOf reads back the last request sent to a
 * path.
 */
package com.jalsafen.studentapp.ui.melraRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The word plan: the current plan and book are shown, the book's day choices load, and saving sends the book and daily count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetMelraRexPlanActivityTest extends ScreenTest {

    private static final String INDEX = "/bdc/getbdcindexdata";
    private static final String DAYS = "/bdc/getplandaycountlist";
    private static final String SAVE = "/bdc/setbdcplan";

    @Test
    public void showsThePlanAndSavesTheDefaultDailyCount() throws Exception {
        logIn();
        // The current plan is 10 words a day with 30 days left, for book bk-1.
        server.setBaseBean(INDEX, 10000, "success",
                "{\"planinfo\":{\"daycount\":10,\"remainday\":30,\"totalstudycount\":50},"
                        + "\"planbookinfo\":{\"bookid\":\"bk-1\",\"bookname\":\"三年级上册\",\"wordcount\":200,\"coverurl\":\"\"}}");
        // The default daily count of 20 selects the second choice, which needs 8 days.
        server.setBaseBean(DAYS, 10000, "success",
                "{\"defaultdaycount\":20,\"plandaycountlist\":["
                        + "{\"daycount\":10,\"needday\":15,\"forecastday\":\"2027-01-01\"},"
                        + "{\"daycount\":20,\"needday\":8,\"forecastday\":\"2026-12-24\"}]}");
        SetMelraRexPlanActivity activity = Robolectric.buildActivity(SetMelraRexPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetMelraRexPlanActivity.class)).setup().get();
        waitForRequest(INDEX);
        waitForRequest(DAYS);
        waitFor("the day choices", () -> activity.mPlanDayCountEntities.size() == 2);
        // The day choices are requested for the book named in the plan reply.
        assertTrue(bodyOf(DAYS), bodyOf(DAYS).contains("\"bookid\":\"bk-1\""));
        assertEquals("三年级上册", activity.binding.tvBookName.getText().toString());
        // This comes from the choice of 20, so it shows 20 words a day and 8 days, not the plan's
        // 10 and 30.
        assertEquals("每日20词，剩余8天", activity.binding.tvSubPlanInfo.getText().toString());
        // The forecast day is taken from that same choice of 20.
        assertEquals("2026-12-24", activity.binding.tvForecastDay.getText().toString());

        activity.binding.tvSave.performClick();
        waitForRequest(SAVE);
        String body = bodyOf(SAVE);
        assertTrue(body, body.contains("\"bookid\":\"bk-1\""));
        // The daily count is sent as the string 20, the default, since no other choice was tapped.
        assertTrue(body, body.contains("\"daycount\":\"20\""));
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Returns the body of the last request to the path, or null if none was sent.
     */
    private String bodyOf(String path) {
        String body = null;
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.equals(path)) {
                body = r.body;
            }
        }
        return body;
    }
}
