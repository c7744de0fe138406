/*
 * Opens ShadowTCICActivity from TcicManager's intent under Robolectric. start initialises the
 * manager's engine and replaces TcicManager.channel with a MethodChannel subclass. That subclass
 * records each invokeMethod as "method:arguments" in calls, and start then builds the activity.
 * resetManager nulls the manager's three static fields after each test, so no engine, channel or
 * registered screen carries into the next test.
 */
package com.jalsafen.studentapp.tcic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.MethodChannel;
import tcic.TcicManager;

/** The Tencent class (Flutter) screen as TcicManager opens it: it uses the manager's engine, hands the custom parameter to the Flutter side, and registers itself so the manager can close it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowTCICActivityTest extends ScreenTest {

    private final List<String> calls = new ArrayList<>();

    private ActivityController<ShadowTCICActivity> start(String customParam) {
        Application app = RuntimeEnvironment.getApplication();
        // Must come before the channel is built, because the channel takes its messenger from
        // TcicManager.flutterEngine.
        TcicManager.initEngine(app);
        // The Flutter side of the channel: record what the screen sends it.
        TcicManager.channel = new MethodChannel(TcicManager.flutterEngine.getDartExecutor().getBinaryMessenger(),
                "com.example.tcic_module/native_channel") {
            @Override
            public void invokeMethod(String method, Object arguments) {
                calls.add(method + ":" + arguments);
            }
        };
        Intent intent = TcicManager.createIntent(app);
        // Without the extra, the screen sends nothing over the channel, as the second test checks
        // with an empty calls list.
        if (customParam != null) {
            intent.putExtra("custom_param", customParam);
        }
        // setup takes the screen through create, start and resume, which is when it forwards the
        // parameter and registers itself.
        return Robolectric.buildActivity(ShadowTCICActivity.class, intent).setup();
    }

    @After
    public void resetManager() {
        TcicManager.activity = null;
        TcicManager.channel = null;
        TcicManager.flutterEngine = null;
    }

    @Test
    public void theScreenUsesTheManagersEngineAndForwardsTheCustomParam() {
        ShadowTCICActivity activity = start("{\"classid\":\"77\"}").get();
        assertSame(TcicManager.flutterEngine, activity.getFlutterEngine());
        assertEquals(1, calls.size());
        assertEquals("onReceiveCustomParam:{\"classid\":\"77\"}", calls.get(0));

        assertSame(activity, TcicManager.activity);
        // The manager finishes whichever screen is registered, here this one.
        TcicManager.finishActivity();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingAnOlderScreenKeepsTheNewerOneRegistered() {
        ActivityController<ShadowTCICActivity> older = start(null);
        assertTrue(calls.isEmpty());
        ActivityController<ShadowTCICActivity> newer = start(null);
        // Destroying the older screen must not clear the registration, which by now points at the
        // newer one. Only the newer screen's own destruction sets it back to null.
        older.pause().stop().destroy();
        assertSame(newer.get(), TcicManager.activity);
        newer.pause().stop().destroy();
        assertNull(TcicManager.activity);
    }
}
