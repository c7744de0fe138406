/*
 * Plays the 24 game through its adapters and buttons. start() scripts a topic line, launches the
 * game at level 2 and waits until four numbers are parsed. Numbers are tapped through the
 * adapter's listener, operators are clicked as views, and each finished step adds a result row
 * that can be tapped as an operand. When a third step reaches 24, the answer, level and topic are
 * posted to the save path.
 */
package com.jalsafen.studentapp.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The 24 game: the topic's four numbers are dealt, an operator needs a number first, and three steps that make 24 are sent, also through a fraction. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Get24GameActivityTest extends ScreenTest {

    private static final String TOPIC = "/game/get24topicline";
    private static final String SAVE = "/game/save24answer";

    private Get24GameActivity start() throws Exception {
        // The default line holds the four numbers before the @ and one solution after it. Only the
        // part before the @ becomes the topic, as the first test asserts.
        return start("3,8,1,1@3×8×1×1=24");
    }

    private Get24GameActivity start(String topicline) throws Exception {
        logIn();
        server.setBaseBean(TOPIC, 10000, "success", "{\"topicline\":\"" + topicline + "\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Get24GameActivity.class);
        // This level extra comes back in the save request as dlevel "2".
        intent.putExtra("level", 2);
        Get24GameActivity activity = Robolectric.buildActivity(Get24GameActivity.class, intent).setup().get();
        waitForRequest(TOPIC);
        // Waits until the reply has been parsed into four number entries, so tap positions 0 to 3
        // are valid.
        waitFor("the numbers", () -> activity.originNums.size() == 4);
        return activity;
    }

    @Test
    public void anOperatorBeforeANumberIsRefused() throws Exception {
        Get24GameActivity activity = start();
        assertEquals(3, activity.originNums.get(0).getNumber());
        assertEquals("3,8,1,1", activity.topic);
        // With no number chosen yet, the × button shows a toast and records no operation.
        activity.binding.llOperationType3.performClick();
        assertEquals("请添加运算数字", lastToast());
        assertTrue(activity.operations.isEmpty());
    }

    @Test
    public void threeStepsMakingTwentyFourAreSent() throws Exception {
        Get24GameActivity activity = start();
        tapNumber(activity, 0);                         // 3
        activity.binding.llOperationType3.performClick(); // ×
        tapNumber(activity, 1);                         // 8 -> 24
        tapNumber(activity, 2);                         // 1
        activity.binding.llOperationType3.performClick(); // ×
        tapNumber(activity, 3);                         // 1 -> 1
        // Each finished step appends a result row. Rows 0 and 1 hold the 24 and the 1 from the
        // first two steps, and their product ends the game.
        tapResult(activity, 0);                         // 24
        activity.binding.llOperationType3.performClick(); // ×
        tapResult(activity, 1);                         // 1 -> 24
        waitForRequest(SAVE);

        // Keeps the body of the last save request. It stays null and fails the assertion below if
        // none was recorded.
        String body = null;
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.equals(SAVE)) {
                body = r.body;
            }
        }
        assertTrue(body, body.contains("\"answer\":\"3×8=24,1×1=1,24×1=24\""));
        assertTrue(body, body.contains("\"dlevel\":\"2\""));
        assertTrue(body, body.contains("\"topic\":\"3,8,1,1\""));
        assertEquals(View.VISIBLE, activity.binding.ivSwitchNext.getVisibility());
        assertOnScreen("the fourth number", activity.binding.rcOriginNum.getLayoutManager().findViewByPosition(3));
        assertOnScreen("the × button", activity.binding.llOperationType3);
    }

    @Test
    public void stepsThroughAFractionMakingTwentyFourAreSent() throws Exception {
        Get24GameActivity activity = start("1,4,5,6@4÷(1-5÷6)=24");
        tapNumber(activity, 2);                         // 5
        activity.binding.llOperationType4.performClick(); // ÷
        tapNumber(activity, 3);                         // 6 -> 5/6
        tapNumber(activity, 0);                         // 1
        activity.binding.llOperationType2.performClick(); // -
        tapResult(activity, 0);                         // 5/6 -> 1/6
        tapNumber(activity, 1);                         // 4
        activity.binding.llOperationType4.performClick(); // ÷
        tapResult(activity, 1);                         // 1/6 -> 24
        waitForRequest(SAVE);
        String body = server.requests().stream().filter(r -> r.path.equals(SAVE)).findFirst().get().body;
        // Sent and displayed values are rounded to one decimal. 5÷6 is 0.833…, shown as 0.8, and
        // 1-5/6 is 1/6, shown as 0.2. Yet 4 divided by the step result gives 24 and not 20, so
        // results are carried as exact fractions and only their text is rounded.
        assertTrue(body, body.contains("\"answer\":\"5÷6=0.8,1-0.8=0.2,4÷0.2=24\""));
        assertEquals("0.2", ((TextView) activity.binding.rcOperation.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_operation_number)).getText().toString());
    }

    @Test
    public void undoingADivisionByZeroFreesTheDivisor() throws Exception {
        Get24GameActivity activity = start();
        tapNumber(activity, 2);                         // 1
        activity.binding.llOperationType2.performClick(); // -
        tapNumber(activity, 3);                         // 1 -> 0
        tapNumber(activity, 0);                         // 3
        activity.binding.llOperationType4.performClick(); // ÷
        // The tapped row holds the 0 from 1-1, so the division gives no result and the second step
        // stays open.
        tapResult(activity, 0);                         // 0: no result
        activity.binding.ivReset.performClick();        // undo
        tapNumber(activity, 1);                         // 8 -> 3÷8
        // After the undo, tapping 8 completes the step as 3÷8, which is 0.375 shown as 0.4. The
        // first step's result is no longer marked as used.
        assertEquals("3÷8=0.4", activity.formatOperation(activity.operations.get(1)));
        assertFalse(activity.operations.get(0).isHaveoperationnumuse());
    }

    /**
     * Calls the number adapter's click listener directly, so the number grid needs no layout pass.
     */
    private static void tapNumber(Get24GameActivity activity, int position) {
        activity.originNumAdapter.getOnItemClickListener().onItemClick(activity.originNumAdapter, activity.binding.rcOriginNum, position);
    }

    /**
     * Lays out the whole window first, so that the step rows' view holders exist before one is
     * looked up and its number view clicked.
     */
    private static void tapResult(Get24GameActivity activity, int position) {
        layOut(activity);
        activity.binding.rcOperation.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_operation_number).performClick();
    }

    /**
     * Measures and lays out the decor view at exactly 1080 by 1920 pixels, so that the
     * RecyclerViews inside it bind their visible rows.
     */
    private static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }
}
