package com.jalsafen.studentapp.ui.im;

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

/**
 * The student chat: without a partner (touid/roletype) it only offers to close. With a partner it
 * connects MQTT through Paho's Android service, which needs android.support.v4 LocalBroadcastManager
 * (not on the test classpath), so the send flow is not covered here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentIMActivityTest extends ScreenTest {

    @Test
    public void withoutAPartnerTheScreenOnlyOffersToClose() {
        logIn();
        StudentIMActivity activity = Robolectric.buildActivity(StudentIMActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentIMActivity.class)).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("缺少必要信息", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
