/*
 * Drives the course list screen against the recording server. start() logs in, builds the
 * activity, waits for the first list request and checks that it carries no sale_status; each test
 * then does one UI action and inspects the body of the next list request. Both tests depend on
 * order: the last entry of server.requests() is taken as the request the action produced, so
 * waitFor must first see the list request count reach two.
 */
package com.jalsafen.studentapp.ui.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The assistant's course list: the sale-status filter and the keyword search sent with the list request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdminCourseListActivityTest extends ScreenTest {

    /**
     * Path of the list request; requestCount(LIST) counts every list request, so the initial load
     * alone gives one.
     */
    private static final String LIST = "/xetoperation/getgoodslist";

    private AdminCourseListActivity start() throws Exception {
        logIn();
        AdminCourseListActivity activity = Robolectric.buildActivity(AdminCourseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminCourseListActivity.class)).setup().get();
        waitForRequest(LIST);
        // The initial load must be unfiltered; passing body as the assertion message prints the
        // whole request body if it fails.
        String body = server.requests().get(server.requests().size() - 1).body;
        assertFalse(body, body.contains("sale_status"));
        return activity;
    }

    @Test
    public void offShelfFilterIsSent() throws Exception {
        AdminCourseListActivity activity = start();
        activity.binding.llSwitchSaleStatus.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 in the dialog's list is the choice asserted to send sale_status "0", so
        // reordering the dialog's items breaks this test.
        dialog.getListView().performItemClick(null, 1, 1);
        waitFor("the filtered list", () -> server.requestCount(LIST) == 2);
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"sale_status\":\"0\""));
        assertEquals("已下架", activity.binding.tvSaleStatus.getText().toString());
    }

    @Test
    public void keywordSearchIsSentAndEmptyRefused() throws Exception {
        AdminCourseListActivity activity = start();
        activity.binding.tvSearch.performClick();
        // An empty search box is rejected with a toast before any request; only after text is set
        // does a second list request go out.
        assertEquals("请输入搜索关键词", lastToast());
        activity.binding.etContent.setText("英语");
        activity.binding.tvSearch.performClick();
        waitFor("the search", () -> server.requestCount(LIST) == 2);
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"keyword\":\"英语\""));
    }
}
