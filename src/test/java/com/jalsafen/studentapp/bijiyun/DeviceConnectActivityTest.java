/*
 * Builds DeviceConnectActivity from an explicit intent under a plain Application, so the app's own
 * Application class does not run. The tests check the screen's first state and a connect attempt
 * made with no pen service bound.
 */
package com.jalsafen.studentapp.bijiyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pen connection screen as MineFragment opens it, with no pen service bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceConnectActivityTest extends ScreenTest {

    /**
     * setup() drives create, start and resume, so the binding is filled in before the tests read
     * it.
     */
    private DeviceConnectActivity start() {
        return Robolectric.buildActivity(DeviceConnectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceConnectActivity.class)).setup().get();
    }

    @Test
    public void startsDisconnected() {
        DeviceConnectActivity activity = start();
        assertNull(activity.connectedDevice());
        // Before any connection, the status shows the not-connected text, only the scan button is
        // visible, and the disconnect and jump-to-board buttons are gone.
        assertEquals("未连接设备", activity.binding.statusText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.scanBut.getVisibility());
        assertEquals(View.GONE, activity.binding.disconnectBut.getVisibility());
        assertEquals(View.GONE, activity.binding.jumpBoardBtn.getVisibility());
    }

    @Test
    public void connectingWithoutThePenServiceSaysSo() {
        DeviceConnectActivity activity = start();
        // A connect to a device address with no bound service must give the service-not-started
        // toast, read through lastToast from ScreenTest.
        activity.connect("00:11:22:33:44:55");
        assertEquals("笔服务未启动", lastToast());
    }
}
