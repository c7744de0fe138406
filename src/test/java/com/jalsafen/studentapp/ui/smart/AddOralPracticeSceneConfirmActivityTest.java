/*
 * Opens the confirm screen with a tried scene, as the add screen hands it on, and saves it. Commit
 * opens a title dialog; its sure button sends /enchat/saveuserscene, and the screen then finishes
 * with RESULT_OK. The empty sceneid marks the scene as new, and the empty user role is shown as
 * 未设置.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Confirming a new practice scene: the tried scene is shown, and saving it with a title sends the whole scene and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddOralPracticeSceneConfirmActivityTest extends ScreenTest {

    private static final String SAVE = "/enchat/saveuserscene";

    @Test
    public void savesTheSceneWithItsTitle() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOralPracticeSceneConfirmActivity.class);
        // An empty sceneid marks a new scene; the body check further down expects no sceneid key
        // at all.
        intent.putExtra("sceneid", "");
        intent.putExtra("scenedesc", "At the zoo");
        intent.putExtra("airoleset", "zoo keeper");
        intent.putExtra("userroleset", "");
        intent.putExtra("beginsys", "Hello! Welcome to the zoo.");
        AddOralPracticeSceneConfirmActivity activity = Robolectric.buildActivity(AddOralPracticeSceneConfirmActivity.class, intent).setup().get();
        // An empty userroleset is shown as 未设置.
        assertEquals("未设置", activity.binding.tvUserRole.getText().toString());
        assertEquals("Hello! Welcome to the zoo.", activity.binding.tvBeginSys.getText().toString());

        activity.binding.tvCommit.performClick();
        // The latest dialog here is the title dialog that commit opened.
        Dialog titleDialog = ShadowDialog.getLatestDialog();
        ((EditText) titleDialog.findViewById(R.id.et_title)).setText("动物园");
        titleDialog.findViewById(R.id.tv_sure).performClick();
        waitForRequest(SAVE);
        // Keeps the last recorded save body.
        String body = null;
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.equals(SAVE)) {
                body = r.body;
            }
        }
        assertTrue(body, body.contains("\"scenetitle\":\"动物园\""));
        assertTrue(body, body.contains("\"beginsys\":\"Hello! Welcome to the zoo.\""));
        assertTrue(body, body.contains("\"airoleset\":\"zoo keeper\""));
        // The empty sceneid is left out of the body entirely rather than sent as "".
        assertFalse(body, body.contains("sceneid"));
        // The screen closes only after the save, so the test waits for it.
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
