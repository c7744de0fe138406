package app.mqtt;

/**
 * 阿里云 MQTT 配置。AccessKey 由服务端下发（MainActivity 收到 aliks.mqtt 后写入）。
 */
public class MqttConfig {

    public static String accessKeyId = "";
    public static String accessKeySecret = "";

    /** Parent topic of the chat messages; peer messages go to parentTopic/p2p/<client id>. */
    public static String parentTopic = "studentapp";
}
