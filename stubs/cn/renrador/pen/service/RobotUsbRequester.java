// Stand-in for the pen SDK class cn.renrador.pen.service.RobotUsbRequester (cn.renrador, not
// served): the USB link thread of a pen. There is no USB pen here: the thread ends at once and
// nothing can be sent (sendUSBMessage answers false).
package cn.renrador.pen.service;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public class RobotUsbRequester extends Thread {
    public final UsbDevice device;
    public final UsbManager usbManager;
    public final RobotServiceContract.ServicePresenter servicePresenter;
    public volatile boolean quit = false;

    public RobotUsbRequester(UsbDevice device, UsbManager usbManager, RobotServiceContract.ServicePresenter servicePresenter) {
        this.device = device;
        this.usbManager = usbManager;
        this.servicePresenter = servicePresenter;
    }

    @Override
    public void run() {
    }

    public void quit() {
        quit = true;
    }

    public boolean sendUSBMessage(byte code, byte... data) {
        return false;
    }

    public boolean upgradeMcuFirmware(byte[] firmware, byte[] header) {
        return false;
    }
}
