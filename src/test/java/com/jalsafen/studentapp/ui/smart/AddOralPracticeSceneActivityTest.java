/*
 * Fills in the new practice-scene form and checks that commit is enabled once the description and
 * AI role are typed. It then checks that commit sends the trimmed role and the description to
 * /enchat/testuserscene. The answer's beginsys is kept in beginSystemMessage and handed, together
 * with the user role, to the confirm screen.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import server.StubServer;

/** A new practice scene: commit stays off until the description and AI role are typed; the scene is tried on the server and confirmed next. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddOralPracticeSceneActivityTest extends ScreenTest {

    private static final String TRY = "/enchat/testuserscene";

    @Test
    public void aTypedSceneIsTriedAndGoesToConfirm() throws Exception {
        logIn();
        server.setBaseBean(TRY, 10000, "success", "{\"beginsys\":\"Hello! Welcome to the zoo.\"}");
        AddOralPracticeSceneActivity activity = Robolectric.buildActivity(AddOralPracticeSceneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddOralPracticeSceneActivity.class)).setup().get();
        assertEquals("新建对话场景", activity.binding.tvTitleContent.getText().toString());

        activity.binding.etDesc.setText("At the zoo");
        // The description alone leaves commit disabled.
        assertFalse(activity.binding.tvCommit.isEnabled());
        // The surrounding spaces here are trimmed before sending, as the body check below shows.
        activity.binding.etRoleAi.setText(" zoo keeper ");
        activity.binding.etRoleUser.setText("visitor");
        assertTrue(activity.binding.tvCommit.isEnabled());
        activity.binding.tvCommit.performClick();
        waitForRequest(TRY);
        // Keeps the last body recorded for the try path, so if there were repeat calls, the latest
        // is the one checked.
        String body = null;
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.equals(TRY)) {
                body = r.body;
            }
        }
        assertTrue(body, body.contains("\"airoleset\":\"zoo keeper\""));
        assertTrue(body, body.contains("\"scenedesc\":\"At the zoo\""));

        // beginSystemMessage is set from the answer; by then the confirm screen has been started.
        waitFor("the confirm screen", () -> "Hello! Welcome to the zoo.".equals(activity.beginSystemMessage));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddOralPracticeSceneConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("visitor", next.getStringExtra("userroleset"));
        assertEquals("Hello! Welcome to the zoo.", next.getStringExtra("beginsys"));
    }
}
