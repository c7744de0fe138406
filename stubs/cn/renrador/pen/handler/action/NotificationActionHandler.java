// Stand-in for the pen SDK class cn.renrador.pen.handler.action.NotificationActionHandler
// (cn.renrador, not served): handles the pen service's notification actions (disconnect, exit);
// other intents go to the next handler.
package cn.renrador.pen.handler.action;

import android.content.Intent;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

public class NotificationActionHandler extends RobotHandler<Intent> {
    public static final String DISCONNECT_ACTION = "cn.renrador.app.remoteservice.disconnect.action";
    public static final String EXIT_ACTION = "cn.renrador.app.remoteservice.exit.action";

    public NotificationActionHandler(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    @Override
    public void handle(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (DISCONNECT_ACTION.equals(action)) {
            servicePresenter.disconnectDevice(true);
        } else if (EXIT_ACTION.equals(action)) {
            servicePresenter.exitSafly();
        } else if (nextHandler != null) {
            nextHandler.handle(intent);
        }
    }
}
