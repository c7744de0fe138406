/*
 * Checks the operation log screen's search round trip: the initial load, a search fired from the
 * keyboard's search action, and a reload after the clear control is tapped. Each step is
 * identified by the running count of log requests. lastBody() reads the most recent recorded
 * request, so it only means something after waitFor has seen the count grow.
 */
package com.jalsafen.studentapp.ui.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The assistant's operation log: searching by phone from the keyboard, clearing the search reloading everything. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdminLogListActivityTest extends ScreenTest {

    private static final String LOG = "/xetoperation/getoplog";

    private String lastBody() {
        return server.requests().get(server.requests().size() - 1).body;
    }

    @Test
    public void searchThenClearReloadsWithoutThePhone() throws Exception {
        logIn();
        AdminLogListActivity activity = Robolectric.buildActivity(AdminLogListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminLogListActivity.class)).setup().get();
        waitForRequest(LOG);
        activity.binding.etContent.setText("13800138000");
        // Typing text makes the clear control visible, and that control is tapped later in the
        // test.
        assertEquals(View.VISIBLE, activity.binding.llClearInput.getVisibility());
        // onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key instead of tapping
        // a button.
        activity.binding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> server.requestCount(LOG) == 2);
        assertTrue(lastBody(), lastBody().contains("\"phonenumber\":\"13800138000\""));
        activity.binding.llClearInput.performClick();
        waitFor("the reload", () -> server.requestCount(LOG) == 3);
        // The third request must leave phonenumber out entirely rather than send it empty, and the
        // input field must be emptied.
        assertFalse(lastBody(), lastBody().contains("phonenumber"));
        assertEquals("", activity.binding.etContent.getText().toString());
    }
}
