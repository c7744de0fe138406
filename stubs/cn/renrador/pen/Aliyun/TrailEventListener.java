// Stand-in for the pen SDK interface cn.renrador.pen.Aliyun.TrailEventListener (cn.renrador, not
// served): what MQClient tells its listener about the trail MQTT channel.
package cn.renrador.pen.Aliyun;

public interface TrailEventListener {
    void onTrailConnectState(boolean connected);

    void onTrailConnectionLost();

    void onTrailDisconnected();

    void onSendMessage(String message);
}
