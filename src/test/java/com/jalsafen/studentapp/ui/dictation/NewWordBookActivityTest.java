/*
 * Opens the mistake book for a logged-in user whose VIP check gets the server's default reply and
 * presses commit. It then waits for a dialog whose title text is part of StubServer.NOT_VIP_DATA.
 * No recorded request may go to the task-creation path.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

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

/** The mistake book keeps its VIP gate: a non-VIP user who commits gets the VIP prompt, no task. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewWordBookActivityTest extends ScreenTest {

    @Test
    public void committingAsNonVipShowsTheVipPromptAndCreatesNoTask() throws Exception {
        logIn();
        NewWordBookActivity activity = Robolectric.buildActivity(NewWordBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewWordBookActivity.class)).setup().get();
        assertEquals("错字库", activity.binding.llTitle.tvTitleContent.getText().toString());

        // The start's list load shows a loading dialog; the VIP prompt must come after it.
        waitForRequest("/tx/gettxwrongbooklist");
        activity.binding.tvCommit.performClick();
        waitForRequest("/tx/checkisvip");

        // The check allows for no dialog yet and for a dialog without a title view. It passes only
        // once the latest dialog has a non-empty title.
        waitFor("the VIP prompt", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView t = d == null ? null : d.findViewById(R.id.title);
            return t != null && t.getText().length() > 0;
        });
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        // The test uses contains rather than equals: the shown title must appear within the
        // server's not-VIP data.
        assertTrue(title.getText().toString(), StubServer.NOT_VIP_DATA.contains(title.getText().toString()));
        // Every recorded request is checked, so none may have gone to task creation.
        for (StubServer.Recorded r : server.requests()) {
            assertTrue(r.path, !r.path.equals("/tx/createtxtask"));
        }
    }
}
