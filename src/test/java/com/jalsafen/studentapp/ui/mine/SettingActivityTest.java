/*
 * Tests the settings screen's actions one at a time, calling clearCache and exitLogin directly and
 * clicking the account and version rows. The cache test writes a file into the application's cache
 * directory before the screen opens, so the size shown at start includes it. The version tests
 * answer the system info path and read the toast the check leaves. The logout test expects
 * RESULT_OK with deal exitLogin, and the up-to-date check expects no RESULT_OK.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.account.AccountSecurityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import app.util.FileUtils3;

/** The settings screen: cache size and clearing, logging out, the version check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingActivityTest extends ScreenTest {

    /**
     * Opens the screen with an explicit intent and no login; tests that need a user call logIn
     * first.
     */
    private SettingActivity start() {
        return Robolectric.buildActivity(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
    }

    @Test
    public void showsAndClearsTheCache() throws Exception {
        // 2048 bytes in page.bin make the shown cache size something other than 0 B.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity activity = start();
        assertNotEquals("0 B", activity.binding.tvCacheNum.getText().toString());
        activity.clearCache();
        // clearCache must delete the file and then show 0 B as the size.
        assertFalse(cached.exists());
        assertEquals("0 B", activity.binding.tvCacheNum.getText().toString());
    }

    @Test
    public void accountSecurityOpens() {
        SettingActivity activity = start();
        activity.binding.llAccountSecurity.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountSecurityActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheUserAndTellsTheCaller() {
        logIn();
        assertTrue(FileUtils3.isLogin());
        SettingActivity activity = start();
        // exitLogin must clear the logged-in user, set RESULT_OK with deal exitLogin for the
        // caller and finish the screen.
        activity.exitLogin();
        assertFalse(FileUtils3.isLogin());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("exitLogin", shadowOf(activity).getResultIntent().getStringExtra("deal"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionCheckReportsANewerVersion() throws Exception {
        // A newversioncode of 99999 with newversion 9.9.9 must produce a toast naming 9.9.9.
        server.setBaseBean("/index/initsysinfo", 10000, "success",
                "{\"adrversioninfo\":{\"newversion\":\"9.9.9\",\"newversioncode\":\"99999\"}}");
        SettingActivity activity = start();
        activity.binding.llCheckVersion.performClick();
        waitForRequest("/index/initsysinfo");
        // lastToast is null until the check answers, so polling for non-null waits for it.
        waitFor("the version toast", () -> lastToast() != null);
        assertTrue(lastToast(), lastToast().contains("9.9.9"));
    }

    @Test
    public void versionCheckWithoutNewerVersion() throws Exception {
        // With newversioncode 0 the check must show the up-to-date toast.
        server.setBaseBean("/index/initsysinfo", 10000, "success", "{\"adrversioninfo\":{\"newversioncode\":\"0\"}}");
        SettingActivity activity = start();
        activity.binding.llCheckVersion.performClick();
        waitForRequest("/index/initsysinfo");
        waitFor("the version toast", () -> lastToast() != null);
        assertEquals("当前已是最新版本", lastToast());
        // A check that found nothing newer must not report RESULT_OK to the caller.
        assertNotEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
