/*
 * Exercises the 24 game's level screen, which asks the VIP path on creation. Without a scripted
 * VIP reply, tapping start launches nothing and shows a dialog. With canuse "1", tapping the third
 * level starts the game with level 3, and a fresh instance of the screen comes up with level 3
 * already chosen.
 */
package com.jalsafen.studentapp.ui.games;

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
import org.robolectric.shadows.ShadowDialog;

/** The 24 game's levels: a non-VIP cannot start, a VIP starts the chosen level and the choice is kept for the next visit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Get24LevelActivityTest extends ScreenTest {

    private static final String VIP = "/game/checkisvip";

    private Get24LevelActivity start() throws Exception {
        logIn();
        Get24LevelActivity activity = Robolectric.buildActivity(Get24LevelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Get24LevelActivity.class)).setup().get();
        waitForRequest(VIP);
        return activity;
    }

    @Test
    public void aNonVipCannotStart() throws Exception {
        Get24LevelActivity activity = start();
        // The VIP path's default reply is not overridden here. Once a description is set the
        // answer has been handled, so the refusal is tested after the reply and not before it.
        waitFor("the VIP answer", () -> activity.vipDesc.length() > 0);
        activity.binding.ivStart.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aVipStartsTheChosenLevelAndItIsKept() throws Exception {
        server.setBaseBean(VIP, 10000, "success", "{\"canuse\":\"1\"}");
        Get24LevelActivity activity = start();
        waitFor("the VIP answer", () -> activity.vipAllowed);
        activity.binding.ivLevel3.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Get24GameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("level", 0));

        // The second instance is built without waiting on the server. Its level of 3 can only come
        // from what the first instance kept when level 3 was tapped.
        Get24LevelActivity again = Robolectric.buildActivity(Get24LevelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Get24LevelActivity.class)).setup().get();
        assertEquals(3, again.level);
    }
}
