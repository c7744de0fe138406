/*
 * Checks the Schulte grid level screen's VIP gate, which requests the VIP path on creation.
 * Without a scripted reply, choosing the 5 by 5 level starts nothing and shows a prompt whose
 * right button opens the VIP centre. With canuse "1", the same choice starts the grid game with
 * spancount 5.
 */
package com.jalsafen.studentapp.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Schulte grid levels keep their VIP gate: a non-VIP gets the VIP prompt, a VIP starts the grid of the chosen size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SchulteGridLevelActivityTest extends ScreenTest {

    private static final String VIP = "/game/checkisvip";

    private SchulteGridLevelActivity start() throws Exception {
        logIn();
        SchulteGridLevelActivity activity = Robolectric.buildActivity(SchulteGridLevelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchulteGridLevelActivity.class)).setup().get();
        // Only the VIP request is awaited here. Its reply is handled afterwards, so each test also
        // polls a field before clicking.
        waitForRequest(VIP);
        return activity;
    }

    @Test
    public void aNonVipGetsTheVipPromptInsteadOfAGame() throws Exception {
        SchulteGridLevelActivity activity = start();
        // The description is set once the not-VIP answer is handled, so the click is judged
        // against that answer.
        waitFor("the VIP answer", () -> activity.vipDesc.length() > 0);
        activity.binding.llLevel55.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("This feature is for VIP members. (Stand-in server: not VIP.)",
                ((TextView) prompt.findViewById(R.id.message)).getText().toString());
        // The prompt's right button leads to the VIP centre rather than to a game.
        prompt.findViewById(R.id.btn_right).performClick();
        assertEquals(NoteVIPCenterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVipStartsTheGridOfTheChosenSize() throws Exception {
        server.setBaseBean(VIP, 10000, "success", "{\"canuse\":\"1\"}");
        SchulteGridLevelActivity activity = start();
        waitFor("the VIP answer", () -> activity.vip);
        activity.binding.llLevel55.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SchulteGridGameActivity.class.getName(), next.getComponent().getClassName());
        // llLevel55 sends spancount 5, the extra that SchulteGridGameActivity reads for its grid
        // size; its own test passes 3.
        assertEquals(5, next.getIntExtra("spancount", 0));
    }
}
