/*
 * Checks the 24-point check-in screen. On creation it requests today's check-in state, the day's
 * history and the month's calendar, with the month and day built from the current date. The
 * scripted replies drive the continuous and total day counts, a topic count shown as 0 when it is
 * empty, and a history title built from the reply's day. The go-play view starts the game and
 * finishes this screen.
 */
package com.jalsafen.studentapp.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.StubServer;

/** The 24-points check-in calendar (from the levels screen): it asks for this month's calendar and today's history, shows the check-in counts and the history day, and "go play" opens the game in its place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Get24SignActivityTest extends ScreenTest {

    private static final String CALENDAR = "/game/get24calendardata";
    private static final String HISTORY = "/game/getday24history";
    private static final String CHECK_IN = "/game/checktoday24ischeckin";

    @Test
    public void theCalendarShowsTheCountsAndTodaysHistory() throws Exception {
        logIn();
        server.setBaseBean(CHECK_IN, 10000, "success",
                "{\"continuedays\":\"3\",\"totaldays\":\"12\",\"totaltopiccount\":\"\",\"todayischekin\":\"1\"}");
        server.setBaseBean(HISTORY, 10000, "success", "{\"day\":\"20260105\",\"datalist\":[]}");
        Get24SignActivity activity = Robolectric.buildActivity(Get24SignActivity.class).setup().get();
        waitForRequest(CHECK_IN);
        waitForRequest(HISTORY);
        waitForRequest(CALENDAR);

        // The expected month and day are formatted from the clock as yyyyMM and yyyyMMdd, the same
        // forms the request bodies must carry.
        Date now = new Date();
        String month = new SimpleDateFormat("yyyyMM", Locale.CHINA).format(now);
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(now);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(CALENDAR) && r.body.contains("\"month\":\"" + month + "\"")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(HISTORY) && r.body.contains("\"day\":\"" + today + "\"")));

        // Both counts are shown with a trailing space. The empty totaltopiccount string is shown
        // as 0. The title is built from the day in the history reply, not from today.
        waitFor("the counts", () -> "3 ".equals(activity.binding.tvContinueDays.getText().toString()));
        assertEquals("12 ", activity.binding.tvTotalDays.getText().toString());
        assertEquals("0", activity.binding.tvTotalTopicCount.getText().toString());
        assertEquals("01月05日", activity.binding.tvHistoryTitle.getText().toString());
    }

    @Test
    public void goPlayOpensTheGameInItsPlace() {
        logIn();
        // No replies are scripted or awaited here; the click alone must start the game and finish
        // this screen.
        Get24SignActivity activity = Robolectric.buildActivity(Get24SignActivity.class).setup().get();
        activity.binding.ivGoPlay.performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(Get24GameActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
