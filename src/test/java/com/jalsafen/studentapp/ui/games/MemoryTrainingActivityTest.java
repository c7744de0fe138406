/*
 * Plays a 3 by 3 memory round. startRound() passes spancount 3, faulttolerant 2 and presecond 10,
 * checks for nine cells with the last one on screen, then clicks ready and start. After that, the
 * tip names the head of the order list. Taps call the grid adapter's click listener directly. A
 * correct tap removes the head of the order list and a wrong one lowers faulttolerant by one.
 * Emptying the list posts the finish request with gametype memory and hardtype g3, and fills the
 * result dialog's rank list.
 */
package com.jalsafen.studentapp.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Memory training: a wrong cell costs a life, and finding every number in order finishes the game on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MemoryTrainingActivityTest extends ScreenTest {

    private static final String FINISH = "/game/finishgame";

    private MemoryTrainingActivity startRound() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemoryTrainingActivity.class);
        intent.putExtra("spancount", 3);
        intent.putExtra("faulttolerant", 2);
        intent.putExtra("presecond", 10);
        MemoryTrainingActivity activity = Robolectric.buildActivity(MemoryTrainingActivity.class, intent).setup().get();
        assertEquals(9, activity.numberList.size());
        assertOnScreen("the last cell's number", activity.binding.rcGrid.getLayoutManager().findViewByPosition(8).findViewById(R.id.tv_content));
        activity.binding.ivReadyStart.performClick();
        activity.binding.tvStart.performClick();
        assertTrue(activity.started);
        assertEquals("找数字：" + activity.orderList.get(0), activity.binding.tvTip.getText().toString());
        return activity;
    }

    @Test
    public void aWrongCellCostsALife() {
        MemoryTrainingActivity activity = startRound();
        int target = activity.orderList.get(0);
        // Picks a cell that is sure to hold another number: cell 0, unless cell 0 holds the
        // target, then cell 1.
        int wrong = activity.numberList.get(0) == target ? 1 : 0;
        tap(activity, wrong);
        assertEquals("找错了,容错-1", lastToast());
        // faulttolerant 2 minus the one miss leaves 1, and the order list keeps all nine numbers.
        assertEquals("1", activity.binding.tvFaultTolerant.getText().toString());
        assertEquals(9, activity.orderList.size());
    }

    @Test
    public void findingEveryNumberInOrderFinishesTheGame() throws Exception {
        server.setBaseBean(FINISH, 10000, "success", "{\"preandnextlist\":[{\"nickname\":\"甲\",\"ranknum\":1},{\"nickname\":\"乙\",\"ranknum\":2}]}");
        MemoryTrainingActivity activity = startRound();
        // Each pass taps the cell holding the current head of the order list. Each correct tap
        // shortens the list, so nine passes end the loop.
        while (!activity.orderList.isEmpty()) {
            tap(activity, activity.numberList.indexOf(activity.orderList.get(0)));
        }
        // All nine found numbers are collected in trueNumberList.
        assertEquals(9, activity.trueNumberList.size());
        waitForRequest(FINISH);
        String body = null;
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.equals(FINISH)) {
                body = r.body;
            }
        }
        assertTrue(body, body.contains("\"gametype\":\"memory\""));
        assertTrue(body, body.contains("\"hardtype\":\"g3\""));
        // The rank list lives in the latest dialog. It is filled after the reply is handled, from
        // the two entries of preandnextlist.
        RecyclerView rank = ShadowDialog.getLatestDialog().findViewById(R.id.rc_result_rank);
        waitFor("the neighbours in the rank", () -> rank.getAdapter() != null && rank.getAdapter().getItemCount() == 2);
        assertOnScreen("the rank list", rank);
    }

    private static void tap(MemoryTrainingActivity activity, int position) {
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcGrid, position);
    }
}
