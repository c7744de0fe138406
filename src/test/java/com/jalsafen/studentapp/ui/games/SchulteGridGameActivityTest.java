/*
 * Plays a 3 by 3 Schulte grid. On creation the game asks the best-result path with hardtype g3 and
 * shows the scripted best time followed by two quote marks. Taps call the grid adapter's click
 * listener directly. The selected counter advances only after the ready view is clicked, and only
 * for the next number in order. Reaching 9 posts the finish request with gametype ste and hardtype
 * g3.
 */
package com.jalsafen.studentapp.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** Schulte grid: the best time comes from the server, only the next number counts, and the last one finishes the game. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class SchulteGridGameActivityTest extends ScreenTest {

    private static final String BEST = "/game/getbestresult";
    private static final String FINISH = "/game/finishgame";

    @Test
    public void tappingTheNumbersInOrderFinishesTheGame() throws Exception {
        logIn();
        server.setBaseBean(BEST, 10000, "success", "{\"bestresult\":\"12.5\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchulteGridGameActivity.class);
        intent.putExtra("spancount", 3);
        SchulteGridGameActivity activity = Robolectric.buildActivity(SchulteGridGameActivity.class, intent).setup().get();
        waitForRequest(BEST);
        waitFor("the best time", () -> "12.5''".equals(activity.binding.tvRandRecord.getText().toString()));
        // The spancount extra of 3 is sent as hardtype g3.
        assertTrue(bodyOf(BEST), bodyOf(BEST).contains("\"hardtype\":\"g3\""));
        assertEquals(9, activity.numbers.size());
        assertOnScreen("the last cell's number", activity.binding.rcGrid.getLayoutManager().findViewByPosition(8).findViewById(R.id.tv_content));

        // Before the start and out of order, taps count for nothing.
        tap(activity, activity.numbers.indexOf(1));
        assertEquals(0, activity.selected);
        activity.binding.ivReadyStart.performClick();
        assertEquals("计时中", activity.binding.tvTimerStatus.getText().toString());
        // The 2 is refused because 1 is still the next number, so the counter stays 0.
        tap(activity, activity.numbers.indexOf(2));
        assertEquals(0, activity.selected);

        // Each number is found by value through its shuffled position. Taps 1 to 9 advance the
        // counter once each, to 9.
        for (int n = 1; n <= 9; n++) {
            tap(activity, activity.numbers.indexOf(n));
        }
        assertEquals(9, activity.selected);
        waitForRequest(FINISH);
        String body = bodyOf(FINISH);
        assertTrue(body, body.contains("\"gametype\":\"ste\""));
        assertTrue(body, body.contains("\"hardtype\":\"g3\""));
    }

    private static void tap(SchulteGridGameActivity activity, int position) {
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcGrid, position);
    }

    /**
     * Returns the body of the last request recorded for the path, or null if there is none.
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
