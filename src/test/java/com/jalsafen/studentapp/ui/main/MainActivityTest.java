/*
 * Robolectric tests of the main screen; each builds the activity through start with an explicit
 * intent. Scan results are passed straight to onActivityResult with IntentIntegrator's request
 * code, and scanned puts the text in the SCAN_RESULT extra. The home test goes through the main
 * pager to the nested home pager's first page and waits for its course list. The last test checks
 * that unsent video progress kept in SpUtil survives a failed init call and is cleared once an
 * event triggers its upload.
 */
package com.jalsafen.studentapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.zxing.integration.android.IntentIntegrator;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.elritec.ElriTecBlankActivity;

import app.home2.HomeFragment;
import app.util.SpUtil;
import event.EventBusHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The main screen: its five tabs, its home page loading when shown, and what it does with a scanned QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityTest extends ScreenTest {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    private static Intent scanned(String contents) {
        Intent data = new Intent();
        // SCAN_RESULT is the extra that IntentIntegrator reads the scanned text from.
        data.putExtra("SCAN_RESULT", contents);
        return data;
    }

    @Test
    public void showsFiveTabs() {
        MainActivity activity = start();
        assertEquals(5, activity.binding.tabMain.getTabCount());
        assertEquals(5, activity.pagerAdapter.getCount());
        assertEquals(0, activity.binding.vpMain.getCurrentItem());
        // The tab bar and the pager are both set, and only the pager's current item is checked.
        activity.binding.tabMain.setCurrentTab(3);
        activity.binding.vpMain.setCurrentItem(3);
        assertEquals(3, activity.binding.vpMain.getCurrentItem());
    }

    @Test
    public void aPreviewCodeOpensThePreview() {
        MainActivity activity = start();
        activity.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, scanned("enstudypreview:42"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Other activities may be started first, so started intents are skipped until the
        // ElriTecBlankActivity one; if none is found, next ends as null and the read below fails.
        while (next != null && !ElriTecBlankActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        // The whole scanned text, prefix included, is expected in the extra.
        assertEquals("enstudypreview:42", next.getStringExtra("enstudypreview"));
    }

    @Test
    public void anyOtherCodeIsAskedOfTheServer() throws Exception {
        MainActivity activity = start();
        activity.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, scanned("pclogin:abc"));
        waitForRequest("/appqr/ac2action");
        boolean sent = false;
        for (server.StubServer.Recorded r : server.requests()) {
            // sent becomes true if any recorded request matches, and |= keeps it true through the
            // requests after it.
            sent |= r.path.equals("/appqr/ac2action") && r.body.contains("pclogin:abc");
        }
        assertTrue(sent);
    }

    @Test
    public void theHomePageLoadsItsContentWhenShown() throws Exception {
        logIn();
        server.setBaseBean("/index/getindexdata", 10000, "success",
                "{\"indexcourselist\":[{\"courseid\":\"c1\",\"title\":\"三年级数学提高班\",\"isbuy\":\"0\",\"isliving\":\"0\"}]}");
        MainActivity activity = start();
        // The main pager shows the home tab, whose own pager shows its first content page.
        HomeFragment home = (HomeFragment) activity.pagerAdapter.getItem(0);
        // The home fragment's adapter does not exist right after setup, so it is polled for before
        // use.
        waitFor("the home pages", () -> home.adapter != null);
        // The outer HomeFragment holds the pager, and app.home.HomeFragment is the type of its
        // first content page.
        app.home.HomeFragment content = (app.home.HomeFragment) home.adapter.getItem(0);
        // It loads 200 ms after being shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitForRequest("/index/getindexdata");
        // The single course in the reply must arrive as the one entry of recommendCourseList.
        waitFor("the courses", () -> content.recommendCourseList.size() == 1);
    }

    @Test
    public void pendingVideoProgressOutlivesAFailedInitAndIsClearedOnceUploaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The saved record names course c1 and content k1; only k1 is looked for later.
        SpUtil.put(context, "sp_not_upload_video_data", "{\"courseid\":\"c1\",\"contentid\":\"k1\",\"seconds\":\"3, 4\"}");
        // Code 20001 with a null payload makes initsysinfo fail, unlike the 10000 used for success
        // elsewhere.
        server.setBaseBean("/index/initsysinfo", 20001, "系统繁忙", "null");
        start();
        waitForRequest("/index/initsysinfo");
        // The record must still be stored after the failed init.
        assertTrue(((String) SpUtil.get(context, "sp_not_upload_video_data", "")).contains("k1"));
        // Posting event 10012 with empty text is what leads to the upload request in this test.
        EventBusHelper.getDefault().post(new MessageEvent(10012, ""));
        waitForRequest("/studydata/uploadvideosecond");
        // Once the upload has been sent, reading the key gives the empty default, so the record is
        // no longer stored.
        assertEquals("", SpUtil.get(context, "sp_not_upload_video_data", ""));
    }
}
