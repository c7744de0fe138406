// Stand-in for the JPush/JCore Android SDK (cn.jiguang.sdk:jpush/jcore, not served): push is not
// available here, so every call is a no-op and there is never a registration id.
package cn.jpush.android.service;

import com.huawei.hms.push.RemoteMessage;

/** JPush's Huawei-channel plugin: the HMS callbacks it receives are dropped. */
public class PluginHuaweiPlatformsService {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }
}
