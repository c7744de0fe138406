package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** Recording content to dictate: saving is refused without a title and then without at least one recording. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditDictationCustomContentActivityTest extends ScreenTest {

    @Test
    public void savingNeedsATitleAndARecording() throws Exception {
        logIn();
        // Storage and recording granted (the screen asks for both on start); the device has a shared storage volume.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        EditDictationCustomContentActivity activity = Robolectric.buildActivity(EditDictationCustomContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditDictationCustomContentActivity.class)).setup().get();
        assertEquals("设置自定义录音", activity.binding.llTitle.tvTitleContent.getText().toString());

        activity.binding.etTitle.setText("  ");
        activity.binding.llTitle.tvTitleRight.performClick();
        assertEquals("请输入标题", lastToast());

        activity.binding.etTitle.setText("第一课");
        activity.binding.llTitle.tvTitleRight.performClick();
        assertEquals("请至少添加一条语音", lastToast());
        assertEquals(0, server.requestCount("/tx/setcustomcontent"));
        assertFalse(activity.isFinishing());
    }
}
