/*
 * Huawei HMS messaging service that handles none of its callbacks itself. Each of the five
 * overrides passes its arguments unchanged to one JPush PluginHuaweiPlatformsService. That
 * delegate is created along with the service and kept for the service's lifetime.
 */
package com.jalsafen.studentapp.jpush;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class MyHWPushService extends HmsMessageService {


    /**
     * Created once per service instance and shared by every callback below, so token and message
     * events reach the same delegate object.
     */
    public final PluginHuaweiPlatformsService pushDelegate = new PluginHuaweiPlatformsService();
    @Override
    public void onMessageReceived(RemoteMessage message) {
        pushDelegate.onMessageReceived(message);
    }
    @Override
    public void onNewToken(String token) {
        pushDelegate.onNewToken(token);
    }
    @Override
    public void onDeletedMessages() {
        pushDelegate.onDeletedMessages();
    }
    @Override
    public void onMessageSent(String msgId) {
        pushDelegate.onMessageSent(msgId);
    }
    @Override
    public void onSendError(String msgId, Exception exception) {
        pushDelegate.onSendError(msgId, exception);
    }
}
