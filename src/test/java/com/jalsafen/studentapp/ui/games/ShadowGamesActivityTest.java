/*
 * Checks the games hall, which on creation requests both the VIP path and the PK info path.
 * Without scripted replies, the PK entry stays gone and tapping memory training only shows a
 * dialog. With canuse "1" and isshow 1, the PK entry appears with its time behind a fixed prefix,
 * and tapping the Schulte grid opens its level screen.
 */
package com.jalsafen.studentapp.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The games hall: games need VIP, a VIP enters a game's levels, and the PK entry shows only when the server has a match on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowGamesActivityTest extends ScreenTest {

    private static final String VIP = "/game/checkisvip";
    private static final String PK = "/game/getpkinfo";

    private ShadowGamesActivity start() throws Exception {
        logIn();
        ShadowGamesActivity activity = Robolectric.buildActivity(ShadowGamesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShadowGamesActivity.class)).setup().get();
        // Both requests are awaited before any check. Their replies are handled afterwards, which
        // is why the tests still poll fields.
        waitForRequest(VIP);
        waitForRequest(PK);
        return activity;
    }

    @Test
    public void aNonVipGetsThePromptAndNoPkEntryWithoutAMatch() throws Exception {
        ShadowGamesActivity activity = start();
        waitFor("the VIP answer", () -> activity.vipHint.length() > 0);
        // Without a scripted PK reply, the entry is still gone once the VIP answer is in.
        assertEquals(View.GONE, activity.binding.llEnterGamesPk.getVisibility());
        activity.binding.ivEnterMemoryTraining.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aVipEntersAGameAndSeesTheMatch() throws Exception {
        server.setBaseBean(VIP, 10000, "success", "{\"canuse\":\"1\"}");
        server.setBaseBean(PK, 10000, "success", "{\"isshow\":1,\"pktitle\":\"24点周赛\",\"pktimestr\":\"周六 10:00\"}");
        ShadowGamesActivity activity = start();
        waitFor("the VIP answer", () -> activity.vipUsable);
        waitFor("the match", () -> activity.binding.llEnterGamesPk.getVisibility() == View.VISIBLE);
        // The subtitle is a fixed prefix joined to pktimestr from the reply.
        assertEquals("比赛时间:周六 10:00", activity.binding.tvEnterGamesPkSubtitle.getText().toString());
        activity.binding.ivEnterSchulteGrid.performClick();
        assertEquals(SchulteGridLevelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
