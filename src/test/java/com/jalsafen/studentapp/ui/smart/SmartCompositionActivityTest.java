/*
 * Drives the composition correction home against stubbed history and delete paths. The screen
 * requests history on start and fills historyList. A row tap starts the correction result screen
 * with that row's zwcid, and the enter button starts the correction form. A long press followed by
 * the dialog's confirm button sends a delete carrying the row's zwcid. Unlike the chat history
 * test, this one stops at the delete request and does not check the list afterwards.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The composition home: past corrections are listed and open their result, a new one opens the form, and a long press deletes one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartCompositionActivityTest extends ScreenTest {

    private static final String HISTORY = "/zwc/getzwchistory";
    private static final String DELETE = "/zwc/delzwchistory";

    @Test
    public void listsOpensAndDeletesCorrections() throws Exception {
        logIn();
        // The stub gives an empty pageflag; its two entries are the two rows waited for below.
        server.setBaseBean(HISTORY, 10000, "success",
                "{\"pageflag\":\"\",\"historylist\":[{\"zwcid\":\"z-1\",\"title\":\"春天\"},{\"zwcid\":\"z-2\",\"title\":\"秋天\"}]}");
        SmartCompositionActivity activity = Robolectric.buildActivity(SmartCompositionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmartCompositionActivity.class)).setup().get();
        assertEquals("批改历史", activity.binding.tvTitleContent.getText().toString());
        waitForRequest(HISTORY);
        waitFor("the history", () -> activity.historyList.size() == 2);

        // Position 1 is the second entry, so z-2 must be passed on.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcHistory, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompositionCorrectionResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("z-2", next.getStringExtra("zwcid"));

        activity.binding.ivEnter.performClick();
        assertEquals(CompositionCorrectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.adapter.getOnItemLongClickListener().onItemLongClick(activity.adapter, activity.binding.rcHistory, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest(DELETE);
        // Row 0 was long-pressed, so the delete body must name z-1.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(DELETE) && r.body.contains("\"zwcid\":\"z-1\"")));
    }
}
