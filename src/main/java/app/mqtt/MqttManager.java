/*
 * Wraps a caller-supplied MqttAndroidClient. Listeners are set first, then connect installs the
 * client callback, builds the options and starts an asynchronous connect. The first successful
 * connect and every automatic reconnect both go through notifyConnected, which subscribes to the
 * client's own peer topic before notifying. A failed connect, whether thrown or reported, and a
 * lost connection both go through notifyLost. Both listener slots and the event bus receive each
 * event.
 */
package app.mqtt;

import android.util.Base64;

import com.jalsafen.studentapp.entity.MessageEvent;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.config.AppConfig;
import event.EventBusHelper;

/**
 * Connects one MqttAndroidClient to the chat broker with the AccessKey from MqttConfig, reports
 * connection and incoming messages to its listener and on the event bus (10017 with the message
 * text, 10016 connected, 10015 lost or failed), and sends peer-to-peer messages.
 * The username is the AccessKeyId and the password the Base64 HMAC-SHA1 of the client id signed
 * with the AccessKeySecret; peer messages go to MqttConfig.parentTopic + "/p2p/" + the peer's id.
 */
public class MqttManager {

    /** Listener of the chat screens. A failed connect is reported as onConnectionLost. */
    public interface MqttListener {
        void onConnected();

        void onMessage(String message);

        void onConnectionLost();
    }

    /** Listener of the course chat: success and failure of the connection, and messages. */
    public interface OnMqttSimpleListener {
        void onConnectSuccess();

        void onConnectFail();

        void onMessage(String message);
    }

    /**
     * The client id is used both as the text that is signed for the password and as the suffix of
     * the topic this client subscribes to.
     */
    private final MqttAndroidClient client;
    private MqttListener listener;
    /**
     * Both kinds of listener can be set at the same time, and each non-null one is told of every
     * event.
     */
    private OnMqttSimpleListener simpleListener;

    public MqttManager(MqttAndroidClient client) {
        this.client = client;
    }

    /**
     * This overload takes a MqttListener despite its name; Java picks the overload by the
     * argument's type, and a second call replaces the earlier listener.
     */
    public void setOnMqttSimpleListener(MqttListener listener) {
        this.listener = listener;
    }

    public void setOnMqttSimpleListener(OnMqttSimpleListener listener) {
        this.simpleListener = listener;
    }

    public void connect() {
        // The callback is installed before connecting, so messages and losses right after the
        // connect are not missed.
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                // The first connect is already reported by the action listener's onSuccess below,
                // so only automatic reconnects are reported here; without this return the
                // subscription and notifications would happen twice.
                if (!reconnect) {
                    return;
                }
                notifyConnected();
            }

            @Override
            public void connectionLost(Throwable cause) {
                notifyLost();
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // Decoded as UTF-8, the same encoding publishToPeer uses when sending.
                String text = new String(message.getPayload(), StandardCharsets.UTF_8);
                EventBusHelper.getDefault().post(new MessageEvent(AppConfig.msgCode10017, text));
                if (listener != null) {
                    listener.onMessage(text);
                }
                if (simpleListener != null) {
                    simpleListener.onMessage(text);
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        MqttConnectOptions options = new MqttConnectOptions();
        // With a clean session the broker keeps no subscriptions between connects, which is why
        // notifyConnected subscribes again on every reconnect.
        options.setCleanSession(true);
        options.setAutomaticReconnect(true);
        options.setKeepAliveInterval(60);
        // With an empty accessKeyId no username or password is sent at all.
        if (!MqttConfig.accessKeyId.isEmpty()) {
            options.setUserName(MqttConfig.accessKeyId);
            // If signing fails, sign returns "" and the password is empty.
            options.setPassword(sign(client.getClientId(), MqttConfig.accessKeySecret).toCharArray());
        }
        try {
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    notifyConnected();
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    notifyLost();
                }
            });
        } catch (MqttException | RuntimeException e) {
            // A connect that throws synchronously is reported the same way as an asynchronous
            // failure.
            e.printStackTrace();
            notifyLost();
        }
    }

    /** Sends a message to one peer (its client id). */
    public void publishToPeer(String message, String peerId) {
        try {
            // Sent at QoS 1 and not retained; with parentTopic "studentapp" and peer "abc" the
            // topic is "studentapp/p2p/abc". A failure is only printed and the caller is not told.
            client.publish(MqttConfig.parentTopic + "/p2p/" + peerId, message.getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void subscribeOwnTopic() {
        try {
            // This subscription is what delivers the messages that other clients send to this
            // client's id with publishToPeer.
            client.subscribe(MqttConfig.parentTopic + "/p2p/" + client.getClientId(), 1);
        } catch (MqttException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void notifyConnected() {
        // The subscription is requested before the listeners hear of the connection.
        subscribeOwnTopic();
        EventBusHelper.getDefault().post(new MessageEvent(AppConfig.msgCode10016, ""));
        if (listener != null) {
            listener.onConnected();
        }
        if (simpleListener != null) {
            simpleListener.onConnectSuccess();
        }
    }

    private void notifyLost() {
        EventBusHelper.getDefault().post(new MessageEvent(AppConfig.msgCode10015, ""));
        if (listener != null) {
            listener.onConnectionLost();
        }
        if (simpleListener != null) {
            simpleListener.onConnectFail();
        }
    }

    /**
     * Computes HMAC-SHA1 over the UTF-8 text, keyed with the UTF-8 secret; NO_WRAP keeps line
     * breaks out of the Base64 password, and any exception yields "".
     */
    private static String sign(String text, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
