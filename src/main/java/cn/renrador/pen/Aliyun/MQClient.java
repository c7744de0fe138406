/*
 * Connects a device to an MQTT broker through Eclipse Paho, subscribes to one redirect topic and
 * passes connection changes and incoming payloads to a TrailEventListener. init() runs
 * initMqttClient, which builds and connects a new MqttClient only when none is connected,
 * registers this object as its callback, subscribes and then reports the resulting state. The Paho
 * callbacks feed the same listener, and connectionLost reruns the connect path. shutdown()
 * unsubscribes and disconnects a live client, while dispose() closes it and drops the reference so
 * the next init() starts from scratch.
 */
package cn.renrador.pen.Aliyun;

import org.eclipse.paho.client.mqttv3.MqttException;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MQClient implements MqttCallback {

    private static final String TAG = "MQClient";
    private static final String TAG_P2P = "p2p";
    private static final String TAG_NOTICE = "notice";

    private String deviceName;
    private String deviceSecret;
    private String productKey;
    private MqttClient mMQClient;
    protected long mUserId = 100190;
    private long mSession;
    private String mGroupId;
    /**
     * Null until subscribeMsg runs; shutdown skips unsubscribing while it is still null.
     */
    private String mTopicFilters[] = null;
    private boolean isSubscribe = true;
    private final String ONS_MQTT_BROKER_URL = ".iot-as-mqtt.cn-shanghai.aliyuncs.com:1883";

    public MQClient() {
    }

    public MQClient(String deviceName, String deviceSecret, String productKey) {
        this.deviceName = deviceName;
        this.deviceSecret = deviceSecret;
        this.productKey = productKey;
    }

    public long getSession() {
        return mSession;
    }

    /**
     * A value set here is overwritten with the current time on the next connect attempt in
     * initMqttClient.
     */
    public void setSession(long mSession) {
        this.mSession = mSession;
    }

    public void setUserId(long mUserId) {
        this.mUserId = mUserId;
    }

    public void init() {
        initMqttClient();
    }

    /**
     * May stay null; every notification checks it before calling.
     */
    private TrailEventListener onTrailEventListener = null;

    public void setOnTrailEventListener(TrailEventListener events) {
        this.onTrailEventListener = events;
    }

    /**
     * Each pass past the guard builds a new client, and the one timestamp taken below goes into
     * both the client id and the signed text, so the two always agree for one attempt.
     */
    private void initMqttClient() {
        if (mMQClient != null && mMQClient.isConnected())
            return;
        mSession = System.currentTimeMillis();
        String clientId = deviceName + "|securemode=3,signmethod=hmacsha1,timestamp=" + mSession + "|";
        boolean clean_start = true;
        MemoryPersistence a = new MemoryPersistence();
        String brokerUrl = "tcp://" + productKey + ONS_MQTT_BROKER_URL;
        try {
            mMQClient = new MqttClient(brokerUrl, clientId, a);
            // The signature is computed by MacSignature over this text with deviceSecret as the
            // key, and it becomes the connection password; the text repeats the device name,
            // product key and the same mSession used in the client id.
            String macText = "clientId" + deviceName + "deviceName" + deviceName + "productKey" + productKey + "timestamp" + mSession;
            String mac = MacSignature.macSignature(macText, deviceSecret);
            String userName = deviceName + "&" + productKey;
            String uris[] = {brokerUrl};
            MqttConnectOptions conOptions = new MqttConnectOptions();
            conOptions.setUserName(userName);
            conOptions.setServerURIs(uris);
            conOptions.setPassword(mac.toCharArray());
            conOptions.setCleanSession(clean_start);
            conOptions.setKeepAliveInterval(30);
            // The callback is set before connect, so a loss or a message arriving right after
            // connecting already reaches this object.
            mMQClient.setCallback(this);
            mMQClient.connect(conOptions);
            // Subscribing happens only after connect returns; if connect throws, control jumps to
            // the catch and no subscription is made.
            if (isSubscribe) {
                subscribeMsg();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after success and failure alike, so the listener hears false when construction,
        // connect or subscribe failed.
        boolean isconnected = isConnected();
        if(onTrailEventListener!=null){
            onTrailEventListener.onTrailConnectState(isconnected);
        }
    }

    private void subscribeMsg() {
            String newTopicFilter = productKey + "/" + deviceName + "/redirect/sub";
            String[] topic1 = {newTopicFilter};
            // Stored so shutdown() unsubscribes exactly the filters that were subscribed here.
            mTopicFilters = topic1;
            try {
                mMQClient.subscribe(topic1);
            } catch (MqttException e) {
                e.printStackTrace();
            }
    }

    @Override
    public void connectionLost(Throwable cause) {
        // The listener first hears of the loss; initMqttClient then reconnects with a fresh
        // timestamp and reports the new state, so onTrailConnectionLost is followed by
        // onTrailConnectState.
        if(onTrailEventListener!=null){
            onTrailEventListener.onTrailConnectionLost();
        }
        if (mMQClient != null && !mMQClient.isConnected()) {
            initMqttClient();
        }

    }

    @Override
    public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
        // Only the payload text from toString() reaches the listener, not the topic; errors thrown
        // by the listener are caught so they do not escape messageArrived.
        if (mqttMessage != null && onTrailEventListener != null) {
            try {
                String result = mqttMessage.toString();
                onTrailEventListener.onSendMessage(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    public void shutdown() {
        // Only a connected client is unsubscribed, disconnected and closed; the reference is kept,
        // so isConnected() below asks that client.
        if (mMQClient != null && mMQClient.isConnected()) {
            try {
                if (mTopicFilters != null)
                    mMQClient.unsubscribe(mTopicFilters);
                mMQClient.disconnect();
                mMQClient.close();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
        // Also fires when no client was ever created, because isConnected() returns false for a
        // null client.
        if(!isConnected()){
            if(onTrailEventListener!=null){
                onTrailEventListener.onTrailDisconnected();
            }
        }
    }

    public boolean isConnected() {
        if (mMQClient != null)
            return mMQClient.isConnected();
        else
            return false;
    }

    public void setGroupId(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    /**
     * Closes and forgets the client whether or not it is connected; the reference is cleared even
     * when close throws, so the next init() constructs a new MqttClient.
     */
    public void dispose() {
        if (mMQClient != null) {
            try {
                mMQClient.close();
            } catch (MqttException e) {
                e.printStackTrace();
            }
            mMQClient = null;
        }
    }
}
