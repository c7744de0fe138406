/*
 * Drives the screen shown after a card is saved, started with no extras. One button starts the
 * create screen and finishes this one, so the new screen takes its place. The other only finishes.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** After a card is made: "make another" opens the create screen in its place, "back to the list" only closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentCreateCardSuccessActivityTest extends ScreenTest {

    /**
     * No extras are needed; both buttons act without any card data.
     */
    private StudentCreateCardSuccessActivity start() {
        logIn();
        // As StudentCreateCardActivity starts it after a save: no extras.
        return Robolectric.buildActivity(StudentCreateCardSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentCreateCardSuccessActivity.class)).setup().get();
    }

    @Test
    public void makeAnotherOpensTheCreateScreenAndCloses() {
        StudentCreateCardSuccessActivity activity = start();
        activity.binding.tvToCreate.performClick();
        // The create screen is started as a fresh activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudentCreateCardActivity.class.getName(), next.getComponent().getClassName());
        // Finishing as well stops the success screen from staying behind the new create screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backToTheListClosesWithoutOpeningAnything() {
        StudentCreateCardSuccessActivity activity = start();
        activity.binding.tvBackList.performClick();
        // Back to the list starts nothing; finishing reveals whatever screen is beneath.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
