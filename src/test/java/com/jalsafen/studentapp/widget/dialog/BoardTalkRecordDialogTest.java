/*
 * Robolectric tests of two record dialogs built with RECORD_AUDIO granted, reaching the speech
 * engine through the nui_instance field. Two tests set a dismiss listener and then check the
 * engine can still start, returning 0. The third closes a dialog and reads the engine's stop
 * result from the message the dialog logs on a worker thread; stopLog polls ShadowLog because that
 * message arrives later.
 */
package com.jalsafen.studentapp.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.idst.nui.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The record dialogs keep their speech engine until they close, and stop it before releasing it. */
@RunWith(RobolectricTestRunner.class)
public class BoardTalkRecordDialogTest {

    @Test
    public void settingADismissListenerKeepsTheEngineRecording() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The permission is granted before the dialog and its engine are built.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        BoardTalkRecordDialog dialog = new BoardTalkRecordDialog(activity, "key", "token", 10);
        dialog.setOnDismissListener(d -> { });
        // A released engine refuses to start.
        int ret = dialog.nui_instance.startDialog(Constants.VadMode.TYPE_P2T, "{}");
        // Closing comes before the assertion, so the engine is closed even when the assertion
        // fails.
        dialog.closeRecord();
        assertEquals(0, ret);
    }

    @Test
    public void settingADismissListenerKeepsTheEnglishChatEngineRecording() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EnChatRecordDialog dialog = new EnChatRecordDialog(activity, "key", "token", 10);
        dialog.setOnDismissListener(d -> { });
        int ret = dialog.nui_instance.startDialog(Constants.VadMode.TYPE_P2T, "{}");
        dialog.closeRecord();
        assertEquals(0, ret);
    }

    @Test
    public void closingStopsTheEngineBeforeReleasingIt() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        BoardTalkRecordDialog dialog = new BoardTalkRecordDialog(activity, "key", "token", 10);
        // The dialog is closed without ever being started; the stop must still run before the
        // release.
        dialog.closeRecord();
        // A released engine refuses to stop.
        assertEquals("cancel dialog 0 end", stopLog());
    }

    /** The stop's result as the dialog logs it from its worker thread. */
    private static String stopLog() throws InterruptedException {
        // The log is checked up to 100 times, 20 ms apart, which is about 2 s in all.
        for (int i = 0; i < 100; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                // The first message starting with "cancel dialog" is taken; "cancel dialog 0 end"
                // carries a stop result of 0.
                if (item.msg.startsWith("cancel dialog")) {
                    return item.msg;
                }
            }
            Thread.sleep(20);
        }
        // An empty string is returned when nothing is logged in time, which fails the comparison.
        return "";
    }
}
