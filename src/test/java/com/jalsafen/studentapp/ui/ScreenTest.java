package com.jalsafen.studentapp.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.UserBean;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.upload.OssUploader;
import app.util.ToastUtils;
import cn.renrador.pen.callback.RenraDorActivity;
import cn.renrador.pen.service.RobotRemotePenService;
import server.StubServer;

/**
 * Base of the screen tests: BaseApp's statics point at the test application (a plain Application
 * keeps BaseApp's SDK start-up out), the stand-in server runs and the app's API host points at it.
 */
public abstract class ScreenTest {

    protected StubServer server;

    @Before
    public void startApp() throws Exception {
        BaseApp.appContext = RuntimeEnvironment.getApplication();
        BaseApp.mainHandler = new Handler(Looper.getMainLooper());
        // A fresh toast with no view: lastToast() reads null until the screen shows one, and a
        // cancel timer left by an earlier test still finds a toast to cancel.
        ToastUtils.toast = new Toast(RuntimeEnvironment.getApplication());
        // One JVM runs every test, where a device starts a fresh process: screens of earlier tests
        // must not still be listening on the event bus, and the file provider must not keep the
        // folders of an earlier test's app.
        resetStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        resetStatic(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        // A fresh process has no OSS keys until the server hands them on.
        app.upload.OssConfig.accessKeyId = "";
        app.upload.OssConfig.accessKeySecret = "";
        // A phone has its shared storage folder, mounted (the storage checks ask Environment about it).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("emulated-0");
        server = new StubServer().start(0);
        server.pointAppAtMe();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        StubServer.unpointApp();
    }

    @After
    public void dropOssClient() throws Exception {
        resetOssClient(null);
    }

    /** Keeps the uploads that the app's OSS uploader starts (each its request and callback) for the test to answer as OSS would. */
    protected static List<Object[]> catchOssUploads() throws Exception {
        List<Object[]> uploads = new ArrayList<>();
        resetOssClient(java.lang.reflect.Proxy.newProxyInstance(com.alibaba.sdk.android.oss.OSS.class.getClassLoader(),
                new Class<?>[]{com.alibaba.sdk.android.oss.OSS.class}, (proxy, method, args) -> {
                    if (method.getName().equals("asyncPutObject")) {
                        uploads.add(args);
                    }
                    return null;
                }));
        return uploads;
    }

    /** The OSS client of the app's uploader (one for the whole app); with null it builds its own again. */
    private static void resetOssClient(Object client) throws Exception {
        java.lang.reflect.Field field = OssUploader.class.getDeclaredField("ossClient");
        field.setAccessible(true);
        field.set(OssUploader.getInstance(), client);
    }

    private static void resetStatic(Class<?> type, String field, Object value) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * Starts the pen service that the pen screens bind, as a device starts a declared service for
     * the screen that binds it (Robolectric starts none by itself); with no pen connected.
     */
    public static void startPenService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.Intent pen = new android.content.Intent(RenraDorActivity.PEN_SERVICE_ACTION).setPackage(app.getPackageName());
        android.os.IBinder binder = Robolectric.buildService(RobotRemotePenService.class, pen).create().get().onBind(pen);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(pen,
                new android.content.ComponentName(app, RobotRemotePenService.class), binder);
    }

    /** Logs a user in the way the login screens leave it: a saved uid and token. */
    protected static void logIn() {
        UserBean user = new UserBean(RuntimeEnvironment.getApplication());
        user.setUid("10001");
        user.setSsotoken("token-10001");
    }

    /** Hands the app OSS AccessKeys the way MainActivity does when the server sends aliks.oss (startApp already points OSS at the stand-in). */
    protected void useOssStandIn() {
        app.upload.OssConfig.accessKeyId = "test-oss-key-id";
        app.upload.OssConfig.accessKeySecret = "test-oss-key-secret";
    }

    /** The text of the app's last toast (ToastUtils' own view), or null when none was shown. */
    protected static String lastToast() {
        Toast toast = ToastUtils.getToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        TextView text = toast.getView().findViewById(R.id.toast_layout_tv);
        return text.getText().toString();
    }

    /** Runs the main looper until the condition holds (the server answers on an io thread). */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits until the server got a request for the path and its answer reached the screen. */
    protected void waitForRequest(String path) throws InterruptedException {
        waitFor("a request to " + path, () -> server.requestCount(path) > 0);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Asserts that the view is shown with room (width and height above 0) and lies, at least in part, in its window. */
    protected static void assertOnScreen(String what, View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what + " is not shown", view.isShown());
        assertTrue(what + " has no room: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        Rect visible = new Rect();
        assertTrue(what + " lies off the screen", view.getGlobalVisibleRect(visible) && !visible.isEmpty());
    }
}
