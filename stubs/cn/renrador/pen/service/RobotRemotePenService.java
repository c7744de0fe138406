// Stand-in for the pen SDK's pen service (action "cn.renrador.app.penservice.RobotRemotePenService",
// cn.renrador, not served), which the pen screens (RenraDorActivity) bind. It runs the tree's own
// ServicePresenterImpl and hands its clients that presenter's binder; intents it is started with go
// to the presenter's action handlers (USB attach/detach, notification actions). With no pen
// connected, the binder answers as on a device without a pen: no connected device.
package cn.renrador.pen.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.renrador.pen.thread.ServicePresenterImpl;

public class RobotRemotePenService extends Service {

    private ServicePresenterImpl presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new ServicePresenterImpl(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return presenter.serviceBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        presenter.handlerManager.handle(intent);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(presenter.bluetoothStateReceiver);
        super.onDestroy();
    }
}
