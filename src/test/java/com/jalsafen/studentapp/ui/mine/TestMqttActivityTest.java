/*
 * Runs the MQTT test screen against a LocalMqttBroker kept in a temporary folder. With both
 * location permissions granted, the test waits for isConnected and for the broker to list
 * FileUtils3's client id. It then has the broker drop that client and waits for the flag and
 * status text to change. Without the permissions, the test answers the screen's permission request
 * as denied through the request fragment, then checks the toast and that no client exists. screen
 * and mqtt are fields so stopBroker can tear both down after either test.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.LocalMqttBroker;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


import app.util.FileUtils3;
import app.util.ResourceUtils;

/**
 * The MQTT test screen: with location allowed it connects its client (through Paho's Android
 * service, bound here the way Android would) to the broker of the setting and shows the state,
 * also when the broker drops it; without the permission it connects nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestMqttActivityTest extends ScreenTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private LocalMqttBroker mqtt;
    private ActivityController<TestMqttActivity> screen;

    @Test
    public void connectsToTheBrokerAndShowsWhenItIsDropped() throws Exception {
        // The broker exists before the activity is built, so it is already listening when the
        // screen connects.
        mqtt = new LocalMqttBroker(temp.newFolder());
        Application app = RuntimeEnvironment.getApplication();
        // Granted before setup, so both permissions are in place when the screen checks them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        logIn();

        // No caller in the app starts it: no extras.
        screen = Robolectric.buildActivity(TestMqttActivity.class, new Intent(app, TestMqttActivity.class)).setup();
        TestMqttActivity activity = screen.get();
        waitFor("the MQTT connection", () -> activity.isConnected);
        assertEquals("已连接", activity.binding.tvConnectStatus.getText().toString());
        String clientId = FileUtils3.getClientId();
        // Matching the client id at the broker confirms the connection reached this broker, not
        // only that the screen's flag flipped.
        waitFor("the client at the broker", () -> mqtt.broker.listConnectedClients().stream().anyMatch(c -> c.getClientID().equals(clientId)));

        // A disconnect from the broker's side; the screen must notice it without being told.
        mqtt.broker.disconnectClient(clientId);
        waitFor("the lost connection", () -> !activity.isConnected);
        assertEquals("未连接", activity.binding.tvConnectStatus.getText().toString());
    }

    @Test
    public void withoutLocationItConnectsNothing() {
        logIn();
        Application app = RuntimeEnvironment.getApplication();
        screen = Robolectric.buildActivity(TestMqttActivity.class, new Intent(app, TestMqttActivity.class)).setup();
        TestMqttActivity activity = screen.get();
        // The user refuses the system's question (and may be asked again).
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        // Reuses exactly the permissions the screen last asked for, so the result lines up with
        // the request.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The first fragment is taken as the one that made the request. The result goes to it
        // directly, with both permissions denied.
        Fragment request = activity.getSupportFragmentManager().getFragments().get(0);
        request.onRequestPermissionsResult(0x5A1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ResourceUtils.getString2(R.string.permissions_part_fail), lastToast());
        // No client was created and the flag stayed false.
        assertNull(activity.mqttClient);
        assertEquals(false, activity.isConnected);
    }

    /**
     * Runs after each test. The activity is paused, stopped and destroyed before the broker
     * closes, so the screen's client shuts down while the broker is still up. mqtt stays null in
     * the test that starts no broker.
     */
    @After
    public void stopBroker() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (mqtt != null) {
            mqtt.close();
        }
    }
}
