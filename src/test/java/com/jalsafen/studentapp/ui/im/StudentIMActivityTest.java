package com.jalsafen.studentapp.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import app.mqtt.MqttConfig;
import io.moquette.broker.Server;
import server.StubServer;

/**
 * The student chat: without a partner (touid/roletype) it only offers to close. With a partner it
 * connects MQTT through Paho's Android service (bound here the way Android would) to a local broker
 * and, once the server stored a sent text, tells the peer on its topic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentIMActivityTest extends ScreenTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private Server broker;
    private MqttClient peer;
    private ServiceController<MqttService> service;
    private ActivityController<StudentIMActivity> screen;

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

    @Test
    public void aSentTextIsAnnouncedToThePeerOverMqtt() throws Exception {
        String uri = startBroker();
        List<String> atPeer = new CopyOnWriteArrayList<>();
        peer = new MqttClient(uri, "peer-20002", new MemoryPersistence());
        peer.connect();
        peer.subscribe(MqttConfig.parentTopic + "/p2p/20002", 1,
                (topic, message) -> atPeer.add(new String(message.getPayload(), StandardCharsets.UTF_8)));
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MqttService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                service.get().onBind(new Intent(app, MqttService.class)));
        logIn();
        server.setBaseBean("/imsys/sendmsg", StubServer.SUCCESS, "success", "{\"msgid\":\"m42\"}");

        screen = Robolectric.buildActivity(StudentIMActivity.class, new Intent(app, StudentIMActivity.class)
                .putExtra("touid", "20002").putExtra("chattitle", "Li").putExtra("roletype", "s")).setup();
        StudentIMActivity activity = screen.get();
        waitFor("the MQTT connection", () -> activity.mqttConnected);
        activity.findViewById(R.id.ll_parent_chat_student_im).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_chat_input)).setText("hello");
        input.findViewById(R.id.tv_send).performClick();

        waitFor("the message at the peer", () -> !atPeer.isEmpty());
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/imsys/sendmsg")
                && r.body.contains("\"msgcontent\":\"hello\"") && r.body.contains("\"touid\":\"20002\"")));
        JSONObject told = new JSONObject(atPeer.get(0));
        assertEquals("newmsg", told.getString("msgtype"));
        assertEquals("10001", told.getString("uid"));
        assertEquals("m42", told.getString("msgid"));
    }

    /** A broker on a free local port, keeping nothing outside the test's temp folder. */
    private String startBroker() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("persistence_enabled", "false");
        config.setProperty("data_path", temp.newFolder().getPath());
        config.setProperty("telemetry_enabled", "false");
        broker = new Server();
        broker.startServer(config);
        String uri = "tcp://127.0.0.1:" + port;
        System.setProperty(MqttConfig.BROKER_URI_PROPERTY, uri);
        return uri;
    }

    @After
    public void stopBroker() throws Exception {
        System.clearProperty(MqttConfig.BROKER_URI_PROPERTY);
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        if (peer != null && peer.isConnected()) {
            peer.disconnect();
            peer.close();
        }
        if (broker != null) {
            broker.stopServer();
        }
    }
}
