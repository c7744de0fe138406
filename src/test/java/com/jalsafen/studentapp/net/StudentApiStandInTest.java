/*
 * Drives GetTxStatPresenter against a local StubServer. setUp starts the server and points the app
 * at it, and tearDown stops it and unpoints the app. Each test scripts the reply for TX_STAT.
 * loadStats then runs the presenter and pumps the main looper until StatView records a callback.
 * The assertions read StatView's fields and the server's recorded requests.
 */
package com.jalsafen.studentapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.GetTxStatResEntity;
import com.jalsafen.studentapp.presenter.GetTxStatPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import server.StubServer;

/**
 * A presenter end to end through StudentApi and the stand-in server, and the header and retry
 * rules of StudentApi.createRetrofit. A plain Application keeps BaseApp's SDK start-up out of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentApiStandInTest {

    /**
     * The path the presenter requests; the server's scripted replies, retry count and recorded
     * request are all keyed or checked on it.
     */
    private static final String TX_STAT = "/tx/gettjinfo";

    private StubServer server;
    /**
     * JUnit builds a new test instance for each test method, so every test starts with a fresh
     * view whose fields are null and false.
     */
    private final StatView view = new StatView();

    /** Records what the presenter shows. */
    static class StatView implements ApiContracts.TxStatView {
        GetTxStatResEntity shown;
        String error;
        /**
         * Set by either callback, after the result or message is stored; loadStats polls it to
         * know a reply has arrived.
         */
        boolean done;

        @Override public void onTxStatSuccess(GetTxStatResEntity result) { shown = result; done = true; }
        @Override public void onTxStatFailed(String msg) { error = msg; done = true; }
        @Override public void showLoadingDialog(String msg, boolean cancelable) { }
        @Override public void hideLoadingDialog() { }
    }

    @Before
    public void setUp() throws Exception {
        // Code that reads BaseApp.appContext gets Robolectric's plain Application, since @Config
        // keeps BaseApp itself from being created.
        BaseApp.appContext = RuntimeEnvironment.getApplication();
        server = new StubServer().start(0);
        server.pointAppAtMe();
    }

    @After
    public void tearDown() {
        server.stop();
        StubServer.unpointApp();
    }

    private void loadStats() throws InterruptedException {
        GetTxStatPresenter presenter = new GetTxStatPresenter();
        presenter.attachView(view);
        presenter.loadGetTxStat(RuntimeEnvironment.getApplication(), new HashMap<>(), false);
        // The reply comes on an io thread and is handed to the main looper.
        for (int i = 0; i < 500 && !view.done; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no reply reached the view", view.done);
    }

    @Test
    public void successShowsTheServersData() throws Exception {
        // Code 10000 with a body holding todaytimes "3" is the success case; the test checks that
        // "3" reaches the view through the parsed entity.
        server.setBaseBean(TX_STAT, 10000, "ok", "{\"tjinfo\":{\"today\":{\"todaytimes\":\"3\",\"todaytimesunit\":\"times\"}}}");
        loadStats();
        assertNull(view.error);
        assertEquals("3", view.shown.getTjinfo().getToday().getTodaytimes());
    }

    @Test
    public void failureShowsTheServersDesc() throws Exception {
        // A non-success code with null data must reach onTxStatFailed carrying the server's desc
        // text unchanged.
        server.setBaseBean(TX_STAT, 20001, "no statistics yet", "null");
        loadStats();
        assertNull(view.shown);
        assertEquals("no statistics yet", view.error);
    }

    @Test
    public void transportErrorShowsNetError() throws Exception {
        // The port is read before stop, so the host below names a port where nothing listens any
        // more.
        int port = server.port();
        server.stop();   // nothing listens there any more: the connection is refused
        System.setProperty(StudentApi.API_HOST_PROPERTY, "http://127.0.0.1:" + port);
        // Setting the host property and clearing StudentApi.instance aims the request at the
        // closed port. The call then fails in transport, and the view gets the R.string.net_error
        // text.
        StudentApi.instance = null;
        loadStats();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.net_error), view.error);
    }

    @Test
    public void everyRequestCarriesTheFourHeaders() throws Exception {
        loadStats();
        // No reply is scripted here, yet the request is still recorded; only the first one is
        // inspected.
        StubServer.Recorded r = server.requests().get(0);
        assertEquals(TX_STAT, r.path);
        assertEquals(FileUtils3.appChannel, r.header("appchannel"));
        assertEquals(FileUtils3.getDeviceCode(), r.header("devicecode"));
        // Only its presence is checked, not its value.
        assertNotNull(r.header("ssotoken"));
        assertTrue(r.header("User-Agent").startsWith("StudentApp/"));
        assertTrue(r.header("Content-Type").startsWith("application/json"));
    }

    @Test
    public void anUnsuccessfulStatusIsRetried() throws Exception {
        // The first two calls get status 500 and the third gets the scripted success. That gives
        // three requests in all and no error at the view.
        server.failNext(TX_STAT, 2, 500);
        server.setBaseBean(TX_STAT, 10000, "ok", "{}");
        loadStats();
        assertNull(view.error);
        assertEquals(3, server.requestCount(TX_STAT));
    }
}
