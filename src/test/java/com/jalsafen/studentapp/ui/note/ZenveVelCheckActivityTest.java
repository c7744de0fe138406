/*
 * Tests the step-by-step check screen for a review paper. Two unchecked questions, with
 * checkresult -1, are parsed by Gson and passed as a Serializable extra with the paper id.
 * recordAnswer() marks the question on the current page in entries. The next and previous buttons
 * move the ViewPager. A next tap on the last page starts the result screen with the paper id and
 * finishes the activity.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalsafen.studentapp.entity.ZenveVelCtEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.ArrayList;

/** Checking a review paper: questions are stepped through, answers are marked, and the last step opens the result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZenveVelCheckActivityTest extends ScreenTest {

    @Test
    public void theQuestionsAreCheckedInTurnAndEndInTheResult() throws Exception {
        logIn();
        // The TypeToken keeps the generic element type, so the list holds ZenveVelCtEntity objects
        // rather than plain maps.
        ArrayList<ZenveVelCtEntity> questions = new Gson().fromJson("[{\"checkresult\":-1,\"ctinfo\":{\"ctid\":\"ct1\"}},"
                + "{\"checkresult\":-1,\"ctinfo\":{\"ctid\":\"ct2\"}}]", new TypeToken<ArrayList<ZenveVelCtEntity>>() {}.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenveVelCheckActivity.class);
        // The cast picks the Serializable putExtra overload. ArrayList is Serializable.
        intent.putExtra("ZenveVelCtEntityList", (Serializable) questions);
        intent.putExtra("reviewpaperid", "rp1");
        ZenveVelCheckActivity activity = Robolectric.buildActivity(ZenveVelCheckActivity.class, intent).setup().get();

        // On page 0, recordAnswer(true, 2, 1) sets checkresult to 1, and the 2 becomes the
        // question's reviewrightcount. Nothing checks what the third argument does.
        activity.recordAnswer(true, 2, 1);
        assertEquals(1, activity.entries.get(0).getCheckresult());
        assertEquals(2, activity.entries.get(0).getCtinfo().getReviewrightcount());
        activity.binding.tvNextStep.performClick();
        assertEquals(1, activity.binding.vpReviewCtCheck.getCurrentItem());
        // On page 1, an answer of false sets checkresult to 2.
        activity.recordAnswer(false, 0, 3);
        assertEquals(2, activity.entries.get(1).getCheckresult());
        activity.binding.tvLastStep.performClick();
        assertEquals(0, activity.binding.vpReviewCtCheck.getCurrentItem());

        // From page 0, the first tap moves to page 1. The second tap, on the last page, opens the
        // result screen instead.
        activity.binding.tvNextStep.performClick();
        activity.binding.tvNextStep.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZenveVelResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("rp1", result.getStringExtra("reviewpaperid"));
        assertTrue(activity.isFinishing());
    }
}
