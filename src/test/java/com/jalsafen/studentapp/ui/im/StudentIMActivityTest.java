/*
 * Runs the student chat screen against the stub HTTP server and a LocalMqttBroker kept in a
 * temporary folder. A separate Paho MqttClient plays the chat partner on its own topic. Broker,
 * peer and activity controller are shared fields that stopBroker tears down after every test. The
 * message tests stub /imsys/getchatlist twice: an empty list for the first load, then one message
 * for the reload a push should cause. They count list requests to prove that exactly one more load
 * happened.
 */
package com.jalsafen.studentapp.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.LocalMqttBroker;
import com.jalsafen.studentapp.ui.ScreenTest;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config.AppConfig;
import app.mqtt.MqttConfig;
import app.util.FileUtils3;
import event.EventBusHelper;
import server.StubServer;

/**
 * The student chat: without a partner (touid/roletype) it only offers to close. With a partner it
 * connects MQTT through Paho's Android service (bound here the way Android would) to a local broker
 * and, once the server stored a sent text, tells the peer on its topic; a message the peer sends to
 * the student's topic makes it load the new messages and show them, also when it comes within two
 * seconds of the last load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentIMActivityTest extends ScreenTest {

    /**
     * Gives each test a fresh directory for the broker's files, removed after the test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Only the tests that need them set these, so stopBroker checks each one for null; the first
     * test sets none.
     */
    private LocalMqttBroker mqtt;
    private MqttClient peer;
    private ActivityController<StudentIMActivity> screen;

    /**
     * With no extras the screen connects to nothing and shows a dialog; its right button finishes
     * the activity.
     */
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
        mqtt = new LocalMqttBroker(temp.newFolder());
        // Paho delivers messages on its own thread while the test thread polls this list, hence
        // the copy-on-write list.
        List<String> atPeer = new CopyOnWriteArrayList<>();
        // The peer connects as 20002 and listens on parentTopic/p2p/20002, the topic the screen
        // should publish to when chatting with touid 20002.
        peer = new MqttClient(mqtt.uri, "peer-20002", new MemoryPersistence());
        peer.connect();
        peer.subscribe(MqttConfig.parentTopic + "/p2p/20002", 1,
                (topic, message) -> atPeer.add(new String(message.getPayload(), StandardCharsets.UTF_8)));
        Application app = RuntimeEnvironment.getApplication();
        logIn();
        // The msgid m42 returned for the stored message should come back inside the MQTT notice.
        server.setBaseBean("/imsys/sendmsg", StubServer.SUCCESS, "success", "{\"msgid\":\"m42\"}");

        screen = Robolectric.buildActivity(StudentIMActivity.class, new Intent(app, StudentIMActivity.class)
                .putExtra("touid", "20002").putExtra("chattitle", "Li").putExtra("roletype", "s")).setup();
        StudentIMActivity activity = screen.get();
        // Sends only after the screen reports its MQTT connection, so the publish step has a
        // connected client.
        waitFor("the MQTT connection", () -> activity.mqttConnected);
        // Tapping the chat bar opens an input dialog; the text is typed and sent from that dialog.
        activity.findViewById(R.id.ll_parent_chat_student_im).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_chat_input)).setText("hello");
        input.findViewById(R.id.tv_send).performClick();

        waitFor("the message at the peer", () -> !atPeer.isEmpty());
        // The send request carries the typed text and the partner's uid.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/imsys/sendmsg")
                && r.body.contains("\"msgcontent\":\"hello\"") && r.body.contains("\"touid\":\"20002\"")));
        // The notice is JSON: msgtype newmsg, the sender's own uid 10001 and the server's msgid
        // m42.
        JSONObject told = new JSONObject(atPeer.get(0));
        assertEquals("newmsg", told.getString("msgtype"));
        assertEquals("10001", told.getString("uid"));
        assertEquals("m42", told.getString("msgid"));
    }

    @Test
    public void aMessageFromThePeerShowsWithoutSendingAgain() throws Exception {
        mqtt = new LocalMqttBroker(temp.newFolder());
        peer = new MqttClient(mqtt.uri, "peer-20002", new MemoryPersistence());
        peer.connect();
        logIn();
        String list = "/imsys/getchatlist";
        // The first load returns an empty chat list, so messages stays empty until a push causes a
        // reload.
        server.setBaseBean(list, StubServer.SUCCESS, "success", "{\"canchat\":1,\"chatlist\":[]}");
        screen = Robolectric.buildActivity(StudentIMActivity.class, new Intent(RuntimeEnvironment.getApplication(), StudentIMActivity.class)
                .putExtra("touid", "20002").putExtra("chattitle", "Li").putExtra("roletype", "s")).setup();
        StudentIMActivity activity = screen.get();
        waitFor("the MQTT connection", () -> activity.mqttConnected);
        // Once the first load has been made, the stub is swapped so the next load returns m43.
        waitForRequest(list);

        server.setBaseBean(list, StubServer.SUCCESS, "success", "{\"canchat\":1,\"chatlist\":[{\"msgid\":\"m43\",\"fromid\":\"20002\","
                + "\"toid\":\"10001\",\"msgtype\":\"1\",\"msgcontent\":\"明天见\",\"stime\":\"10:00\",\"fromuserinfo\":{\"avatar\":\"\"}}]}");
        // The screen reloads on a message at most once in two seconds.
        Thread.sleep(2100);
        // Publishes on parentTopic/p2p/<this client id>, the student's own topic. msgid m43
        // matches the swapped stub.
        peer.publish(MqttConfig.parentTopic + "/p2p/" + FileUtils3.getClientId(),
                "{\"msgtype\":\"newmsg\",\"uid\":\"20002\",\"msgid\":\"m43\"}".getBytes(StandardCharsets.UTF_8), 1, false);

        waitFor("the new message", () -> activity.messages.size() == 1);
        // Two list requests in all: the first load and the single reload the push caused.
        assertEquals(2, server.requestCount(list));
        // The reload asks with direction new and the partner as msgtouid.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(list)
                && r.body.contains("\"msgtouid\":\"20002\"") && r.body.contains("\"direction\":\"new\"")));
        // Measures and lays out the RecyclerView at a fixed 1080x1920, so a view holder exists at
        // position 0 before its text is read.
        activity.binding.rcStudentIm.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.binding.rcStudentIm.layout(0, 0, 1080, 1920);
        TextView row = activity.binding.rcStudentIm.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_text_content);
        assertEquals("明天见", row.getText().toString());
    }

    /**
     * No peer client here. The push is posted straight on the event bus with msgCode10017, right
     * after the first load, so it lands inside the two-second window.
     */
    @Test
    public void aMessageWithinTwoSecondsOfTheLastLoadShowsAfterThem() throws Exception {
        mqtt = new LocalMqttBroker(temp.newFolder());
        logIn();
        String list = "/imsys/getchatlist";
        server.setBaseBean(list, StubServer.SUCCESS, "success", "{\"canchat\":1,\"chatlist\":[]}");
        screen = Robolectric.buildActivity(StudentIMActivity.class, new Intent(RuntimeEnvironment.getApplication(), StudentIMActivity.class)
                .putExtra("touid", "20002").putExtra("chattitle", "Li").putExtra("roletype", "s")).setup();
        StudentIMActivity activity = screen.get();
        waitForRequest(list);

        server.setBaseBean(list, StubServer.SUCCESS, "success", "{\"canchat\":1,\"chatlist\":[{\"msgid\":\"m43\",\"fromid\":\"20002\","
                + "\"toid\":\"10001\",\"msgtype\":\"1\",\"msgcontent\":\"明天见\",\"stime\":\"10:00\",\"fromuserinfo\":{\"avatar\":\"\"}}]}");
        // The push comes right after the first load, as the MQTT listener hands it on.
        EventBusHelper.getDefault().post(new MessageEvent(AppConfig.msgCode10017, "{\"msgtype\":\"newmsg\",\"uid\":\"20002\",\"msgid\":\"m43\"}"));
        // Real time is moved past the window by sleeping, and the main looper's virtual clock by
        // idleFor, so a reload held back by either kind of delay can run.
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        waitFor("the new message", () -> activity.messages.size() == 1);
        // Still exactly two loads: the early push is neither dropped nor handled twice.
        assertEquals(2, server.requestCount(list));
    }

    /**
     * Order matters. The activity is paused, stopped and destroyed while the broker is still up.
     * The peer disconnects only if it did connect. The broker closes last.
     */
    @After
    public void stopBroker() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (peer != null && peer.isConnected()) {
            peer.disconnect();
            peer.close();
        }
        if (mqtt != null) {
            mqtt.close();
        }
    }
}
