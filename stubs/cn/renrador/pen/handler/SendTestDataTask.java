// Stand-in for the pen SDK class cn.renrador.pen.handler.SendTestDataTask (cn.renrador, not
// served): during a link speed test (HandleCMD_C5 mode 2) it keeps sending 0xC6 test frames
// (16 zero bytes, every 50 ms) until stopSend(). start() after stopSend() is not supported, as for
// any Thread; HandleCMD_C5 builds a new task after a stop.
package cn.renrador.pen.handler;

import cn.renrador.pen.service.RobotServiceContract;

public class SendTestDataTask extends Thread {
    public final RobotServiceContract.ServicePresenter servicePresenter;
    public volatile boolean sending = true;

    public SendTestDataTask(RobotServiceContract.ServicePresenter servicePresenter) {
        this.servicePresenter = servicePresenter;
    }

    @Override
    public synchronized void start() {
        // A task already running keeps running.
        if (getState() == State.NEW) {
            super.start();
        }
    }

    @Override
    public void run() {
        byte[] payload = new byte[16];
        while (sending && servicePresenter != null) {
            servicePresenter.execCommand((byte) 0xC6, payload);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void stopSend() {
        sending = false;
        interrupt();
    }
}
