/*
 * Tests the card-stack version of checking a review paper. Two entities with only a ctid are built
 * by hand and passed with the paper id. The test waits for the page counter and both card views,
 * then taps "wrong" and "right" in turn. After each tap it gives the main looper 400 ms so posted,
 * delayed work can run. Each tap must produce one save request that names the top card and its
 * mark. After the second card, the result screen opens with the paper id and the activity
 * finishes.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalsafen.studentapp.entity.WrongQuestionEntity;
import com.jalsafen.studentapp.entity.ZenveVelCtEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;

/** Checking a review paper with a card stack: the paper's questions are dealt as cards, "wrong" and "right" send the top card away and save it as such, and after the last card the result page opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZenveVelCheckCardActivityTest extends ScreenTest {

    private static final String SAVE = "/ct/savectreviewresult";

    @Test
    public void eachCardIsSavedAsMarkedAndAfterTheLastTheResultOpens() throws Exception {
        logIn();
        ArrayList<ZenveVelCtEntity> cards = new ArrayList<>();
        // Unlike the other check tests, no checkresult is set on these cards.
        for (String ctid : new String[]{"c0", "c1"}) {
            WrongQuestionEntity info = new WrongQuestionEntity();
            info.setCtid(ctid);
            ZenveVelCtEntity card = new ZenveVelCtEntity();
            card.setCtinfo(info);
            cards.add(card);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenveVelCheckCardActivity.class);
        intent.putExtra("ZenveVelCtEntityList", (Serializable) cards);
        intent.putExtra("reviewpaperid", "rp5");
        ZenveVelCheckCardActivity activity = Robolectric.buildActivity(ZenveVelCheckCardActivity.class, intent).setup().get();
        // "(1/2)" means the first card of two is on top.
        waitFor("the cards", () -> activity.binding.tvPageCount.getText().toString().equals("(1/2)"));
        // Both cards must have been added as child views of the stack before any button is tapped.
        waitFor("the cards on the stack", () -> activity.binding.cards.getChildCount() == 2);

        activity.binding.llBtnError.performClick();
        // Under Robolectric's paused looper, delayed tasks only run once the clock is moved on.
        // Without this, the card would not leave and the save would not be sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor("the wrong card saved", () -> server.requestCount(SAVE) == 1);
        // Once the first card has gone, the counter moves to the second card.
        assertEquals("(2/2)", activity.binding.tvPageCount.getText().toString());
        activity.binding.llBtnRight.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor("the right card saved", () -> server.requestCount(SAVE) == 2);
        String[] bodies = server.requests().stream().filter(r -> r.path.equals(SAVE)).map(r -> r.body).toArray(String[]::new);
        // Requests are kept in the order they were sent, so bodies[0] belongs to c0. "Wrong" is
        // saved as the string "2" and "right" as "1", and the paper id rp5 goes along with the
        // mark.
        assertTrue(bodies[0], bodies[0].contains("\"ctid\":\"c0\"") && bodies[0].contains("\"checkresult\":\"2\""));
        assertTrue(bodies[1], bodies[1].contains("\"ctid\":\"c1\"") && bodies[1].contains("\"checkresult\":\"1\"") && bodies[1].contains("\"reviewpaperid\":\"rp5\""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZenveVelResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("rp5", next.getStringExtra("reviewpaperid"));
        assertTrue(activity.isFinishing());
    }
}
