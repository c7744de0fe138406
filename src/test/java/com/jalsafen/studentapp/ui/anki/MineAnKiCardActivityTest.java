/*
 * Checks the my cards screen: its title text, six items in its adapter, the add control starting
 * AddAnKiCardActivity, and the title's right control starting WebH5Activity with a webUrl ending
 * in the reminder page path.
 */
package com.jalsafen.studentapp.ui.anki;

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

/** My cards: the list is shown, the add button opens the import screen and the reminder its web page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineAnKiCardActivityTest extends ScreenTest {

    @Test
    public void theCardsAreListedAndTheTitleEntriesLeadOn() throws Exception {
        logIn();
        MineAnKiCardActivity activity = Robolectric.buildActivity(MineAnKiCardActivity.class).setup().get();
        assertEquals("我的卡片", activity.binding.llTitle.tvTitleContent.getText().toString());
        // Six items are expected even though no server reply is stubbed for this screen.
        assertEquals(6, activity.adapter.getItemCount());

        activity.binding.llAddCard.performClick();
        assertEquals(AddAnKiCardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.binding.llTitle.llTitleRight.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        // WebH5Activity is matched by its class name string, so the test does not import it.
        assertEquals("com.jalsafen.studentapp.ui.common.WebH5Activity", web.getComponent().getClassName());
        // Only the end of webUrl is checked, so whatever base address comes before
        // anki/reviewnotice does not matter.
        assertTrue(web.getStringExtra("webUrl").endsWith("anki/reviewnotice"));
    }
}
