package app.mqtt;

/**
 * 阿里云 MQTT 配置。AccessKey 由服务端下发（MainActivity 收到 aliks.mqtt 后写入）。
 */
public class MqttConfig {

    public static String accessKeyId = "";
    public static String accessKeySecret = "";

    /** Parent topic of the chat messages; peer messages go to parentTopic/p2p/<client id>. */
    public static String parentTopic = "studentapp";

    /**
     * The setting that points the chat at another broker: a system property holding its URI, e.g.
     * -Dstudentapp.mqtt.uri=tcp://127.0.0.1:1883 . It is read each time a chat screen builds its
     * client; unset, the chat broker below is used.
     */
    public static final String BROKER_URI_PROPERTY = "studentapp.mqtt.uri";

    public static String brokerUri() {
        return System.getProperty(BROKER_URI_PROPERTY, "tcp://mqtt-broker.example:1883");
    }
}
