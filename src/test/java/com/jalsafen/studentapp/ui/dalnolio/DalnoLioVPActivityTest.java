/*
 * Checks the card review pager for set set3. start() logs in, opens the screen, and checks that
 * the first list request carries the set id. startWithTwoCards() first answers with two cards, k1
 * with timepos 75 and k2 without. It then waits for the adapter and checks that the title shows
 * card 1 of 2. The tests check three things. See-course must start the player at the card's time.
 * I-know-it must send the card id, see the card marked, and after a delay move to card 2. An empty
 * list must show a dialog whose right button closes the screen.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Reviewing a card set: the set's cards are paged, "see course" plays the card's lesson from its time, "I know it" marks the card on the server and moves on, and an empty set says so and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DalnoLioVPActivityTest extends ScreenTest {

    private static final String LIST = "/reviewcard/getcardsetreviewlist";
    private static final String REVIEWED = "/coursecard/setonecardIsreview";

    /**
     * Callers must set the list answer first, because setup sends the list request.
     */
    private DalnoLioVPActivity start() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DalnoLioVPActivity.class);
        intent.putExtra("cardsetid", "set3");
        DalnoLioVPActivity activity = Robolectric.buildActivity(DalnoLioVPActivity.class, intent).setup().get();
        waitForRequest(LIST);
        // Takes the first list request, the one sent during setup.
        String body = server.requests().stream().filter(r -> r.path.equals(LIST)).findFirst().get().body;
        assertTrue(body, body.contains("\"cardsetid\":\"set3\""));
        return activity;
    }

    private DalnoLioVPActivity startWithTwoCards() throws Exception {
        server.setBaseBean(LIST, 10000, "success", "{\"isuserset\":0,\"cardlist\":["
                + "{\"cardid\":\"k1\",\"courseid\":\"co1\",\"contentid\":\"ct1\",\"timepos\":75},"
                + "{\"cardid\":\"k2\",\"courseid\":\"co1\",\"contentid\":\"ct2\"}]}");
        DalnoLioVPActivity activity = start();
        // The adapter existing marks that the cards were loaded; the title then reads current
        // position over total.
        waitFor("the cards", () -> activity.adapter != null);
        assertEquals("复习卡片1/2", activity.binding.llTitle.tvTitleContent.getText().toString());
        return activity;
    }

    @Test
    public void seeCourseOpensTheLessonAtTheCardsTime() throws Exception {
        DalnoLioVPActivity activity = startWithTwoCards();
        assertEquals(View.VISIBLE, activity.binding.llSeeCourse.getVisibility());
        // With isuserset 0, the skip switch is expected to be hidden while see-course shows.
        assertEquals(View.GONE, activity.binding.llSwitchSkip.getVisibility());

        activity.binding.llSeeCourse.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoursePlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("co1", next.getStringExtra("courseid"));
        assertEquals("ct1", next.getStringExtra("contentid"));
        // timepos is in seconds and the player takes milliseconds: 75 × 1000 = 75000.
        assertEquals(75000, next.getIntExtra("customplayposition", 0));
    }

    @Test
    public void iKnowItMarksTheCardAndMovesOn() throws Exception {
        DalnoLioVPActivity activity = startWithTwoCards();

        activity.binding.llICan.performClick();
        waitForRequest(REVIEWED);
        String body = server.requests().stream().filter(r -> r.path.equals(REVIEWED)).findFirst().get().body;
        assertTrue(body, body.contains("\"cardid\":\"k1\""));
        // selffinishstatus becoming 1 on the first card shows the server's answer was applied
        // locally.
        waitFor("the card marked", () -> activity.cards.get(0).getSelffinishstatus() == 1);
        // The move to the next card only shows after main-looper time passes, so 850 ms is run
        // before checking the page and title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(850));
        assertEquals(1, activity.binding.vpCard.getCurrentItem());
        assertEquals("复习卡片2/2", activity.binding.llTitle.tvTitleContent.getText().toString());
        // The button must be enabled again after the move, so the next card can be marked.
        assertTrue(activity.binding.llICan.isEnabled());
    }

    @Test
    public void anEmptySetSaysSoAndCloses() throws Exception {
        server.setBaseBean(LIST, 10000, "success", "{\"isuserset\":0,\"cardlist\":[]}");
        DalnoLioVPActivity activity = start();
        // Waits on the dialog's title text, so that an earlier dialog, or one without that title
        // view, does not match.
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null
                && "暂无复习卡片".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Finishing is checked right after the click, since the right button closes the screen
        // directly.
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
