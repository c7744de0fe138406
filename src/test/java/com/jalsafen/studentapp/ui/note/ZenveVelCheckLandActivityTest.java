/*
 * Tests the landscape check screen, which has one pager page per question and right/wrong buttons
 * on each page. question() builds an unchecked entity, and lastSaveBody() returns the body of the
 * newest save request. The first test marks each page, waits for the mark in reviewEntities, and
 * checks the save body and the counts copied from the reply. It then gives the looper 350 ms so
 * the pager can move on, and after the last page the result screen opens. The second test taps
 * both buttons on the first page in a row, and only the first tap may take effect.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalsafen.studentapp.R;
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

/** Checking a review paper, landscape: each question is marked right or wrong on the server, the pager moves on, and after the last one the result page opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZenveVelCheckLandActivityTest extends ScreenTest {

    private static final String SAVE = "/ct/savectreviewresult";

    /**
     * A checkresult of -1 is the unchecked state the screen starts from. The save must then turn
     * it into 1 or 2.
     */
    private static ZenveVelCtEntity question(String ctid) {
        WrongQuestionEntity info = new WrongQuestionEntity();
        info.setCtid(ctid);
        ZenveVelCtEntity entity = new ZenveVelCtEntity();
        entity.setCtinfo(info);
        entity.setCheckresult(-1);
        return entity;
    }

    private String lastSaveBody() {
        // reduce((a, b) -> b) keeps the last matching request. get() throws if no save has been
        // sent yet, so call this only after waiting for a mark.
        return server.requests().stream().filter(r -> r.path.equals(SAVE)).reduce((a, b) -> b).get().body;
    }

    @Test
    public void eachMarkIsSavedThePagerMovesOnAndTheLastOpensTheResult() throws Exception {
        logIn();
        // The reply's counts are copied into the marked question. In this test, the first question
        // ends up with a reviewrightcount of 3, whatever it was before.
        server.setBaseBean(SAVE, 10000, "success", "{\"reviewrightcount\":3,\"reviewerrorcount\":1}");
        ArrayList<ZenveVelCtEntity> list = new ArrayList<>();
        list.add(question("c1"));
        list.add(question("c2"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenveVelCheckLandActivity.class);
        intent.putExtra("ZenveVelCtEntityList", (Serializable) list);
        intent.putExtra("reviewpaperid", "rp5");
        ZenveVelCheckLandActivity activity = Robolectric.buildActivity(ZenveVelCheckLandActivity.class, intent).setup().get();
        // There is one page per question passed in, and the pager starts on the first page.
        assertEquals(2, activity.pagerAdapter.getCount());
        assertEquals(0, activity.binding.vpReview.getCurrentItem());

        // Page 0's view already exists after setup(), so its buttons can be clicked directly
        // without swiping.
        activity.pagerAdapter.getItem(0).getView().findViewById(R.id.ll_right).performClick();
        // The mark is applied only after the save reply arrives, so this polls reviewEntities
        // rather than asserting at once.
        waitFor("the first mark", () -> activity.reviewEntities.get(0).getCheckresult() == 1);
        String body = lastSaveBody();
        assertTrue(body, body.contains("\"ctid\":\"c1\"") && body.contains("\"checkresult\":\"1\"") && body.contains("\"reviewpaperid\":\"rp5\""));
        assertEquals(3, activity.reviewEntities.get(0).getCtinfo().getReviewrightcount());
        // Moving to the next page is delayed. 350 ms of looper time lets that happen, and then
        // page 1 is current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        assertEquals(1, activity.binding.vpReview.getCurrentItem());

        activity.pagerAdapter.getItem(1).getView().findViewById(R.id.ll_error).performClick();
        waitFor("the second mark", () -> activity.reviewEntities.get(1).getCheckresult() == 2);
        body = lastSaveBody();
        assertTrue(body, body.contains("\"ctid\":\"c2\"") && body.contains("\"checkresult\":\"2\""));
        // After the mark on the last page and the same delay, the result screen opens with the
        // paper id instead of the pager moving, and the activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZenveVelResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("rp5", next.getStringExtra("reviewpaperid"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSecondTapWhileTheFirstMarkSavesIsIgnored() throws Exception {
        logIn();
        // This reply has empty data, so only the mark itself is checked.
        server.setBaseBean(SAVE, 10000, "success", "{}");
        ArrayList<ZenveVelCtEntity> list = new ArrayList<>();
        list.add(question("c1"));
        list.add(question("c2"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenveVelCheckLandActivity.class);
        intent.putExtra("ZenveVelCtEntityList", (Serializable) list);
        intent.putExtra("reviewpaperid", "rp5");
        ZenveVelCheckLandActivity activity = Robolectric.buildActivity(ZenveVelCheckLandActivity.class, intent).setup().get();

        activity.pagerAdapter.getItem(0).getView().findViewById(R.id.ll_right).performClick();
        // This second tap comes while the first save is still pending, so it must be ignored.
        activity.pagerAdapter.getItem(0).getView().findViewById(R.id.ll_error).performClick();
        waitFor("the first mark", () -> activity.reviewEntities.get(0).getCheckresult() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        // There must be exactly one save, the mark from the first tap must remain (1, right), and
        // the pager must have moved by just one page.
        assertEquals(1, server.requestCount(SAVE));
        assertEquals(1, activity.reviewEntities.get(0).getCheckresult());
        assertEquals(1, activity.binding.vpReview.getCurrentItem());
    }
}
