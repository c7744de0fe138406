// Stand-in for the pen SDK class cn.renrador.pen.handler.action.USBActionHandler (cn.renrador, not
// served): connects a USB pen when one is attached and disconnects when it is detached; other
// intents go to the next handler.
package cn.renrador.pen.handler.action;

import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

public class USBActionHandler extends RobotHandler<Intent> {
    public USBActionHandler(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    @Override
    public void handle(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (device != null) {
                servicePresenter.connectUsbDevice(device);
            }
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            servicePresenter.disconnectDevice(true);
        } else if (nextHandler != null) {
            nextHandler.handle(intent);
        }
    }
}
