// Stand-in for the pen SDK class cn.renrador.pen.service.RobotGattCallback (cn.renrador, not
// served): the pen's BLE link. There is no radio here: frames the service sends are kept in
// `queue` (as [0xAA, command, length, data...]), and frames coming from the pen are handed, through
// handleBleData, to the tree's own packet handlers (HandleCMD_*, Gatta*), which parse them and
// report to the service presenter.
package cn.renrador.pen.service;

import android.bluetooth.BluetoothGattCallback;

import java.util.LinkedList;

import cn.renrador.pen.handler.RobotHandlerManager;
import cn.renrador.pen.handler.cmd.HandleCMD_3F;
import cn.renrador.pen.handler.cmd.HandleCMD_86;
import cn.renrador.pen.handler.cmd.HandleCMD_8E;
import cn.renrador.pen.handler.cmd.HandleCMD_8F;
import cn.renrador.pen.handler.cmd.HandleCMD_90;
import cn.renrador.pen.handler.cmd.HandleCMD_92;
import cn.renrador.pen.handler.cmd.HandleCMD_93;
import cn.renrador.pen.handler.cmd.HandleCMD_94;
import cn.renrador.pen.handler.cmd.HandleCMD_98;
import cn.renrador.pen.handler.cmd.HandleCMD_B7;
import cn.renrador.pen.handler.cmd.HandleCMD_B8;
import cn.renrador.pen.handler.cmd.HandleCMD_B9;
import cn.renrador.pen.handler.cmd.HandleCMD_BA;
import cn.renrador.pen.handler.cmd.HandleCMD_C5;
import cn.renrador.pen.handler.cmd.HandleCMD_C6;
import cn.renrador.pen.handler.cmd.HandleCMD_C7;
import cn.renrador.pen.handler.cmd.HandleCMD_CameraFrame;
import cn.renrador.pen.handler.cmd.HandleCMD_Result;
import cn.renrador.pen.handler.gatt.GattaPenOnlyPointHandler;
import cn.renrador.pen.handler.gatt.GattaTqlPenPointHandler;

public class RobotGattCallback extends BluetoothGattCallback {
    public static final byte FRAME_HEAD = (byte) 0xAA;

    public final RobotServiceContract.ServicePresenter servicePresenter;
    /** Frames waiting to be written to the pen. */
    public final LinkedList<byte[]> queue = new LinkedList<>();
    public volatile boolean sIsWriting = false;
    public boolean autoConnect = false;
    public boolean skipDiscovered = true;
    public boolean syncing = false;

    public final RobotHandlerManager<byte[]> handlers;

    public RobotGattCallback(RobotServiceContract.ServicePresenter servicePresenter) {
        this.servicePresenter = servicePresenter;
        // Handlers that forward without a null check come before the last one, which checks.
        this.handlers = new RobotHandlerManager.HandlersBuilder<byte[]>()
                .addHandler(new GattaTqlPenPointHandler(servicePresenter))
                .addHandler(new GattaPenOnlyPointHandler(servicePresenter))
                .addHandler(new HandleCMD_3F(servicePresenter))
                .addHandler(new HandleCMD_86(servicePresenter))
                .addHandler(new HandleCMD_8E(servicePresenter))
                .addHandler(new HandleCMD_8F(servicePresenter))
                .addHandler(new HandleCMD_90(servicePresenter))
                .addHandler(new HandleCMD_92(servicePresenter))
                .addHandler(new HandleCMD_93(servicePresenter))
                .addHandler(new HandleCMD_94(servicePresenter))
                .addHandler(new HandleCMD_98(servicePresenter))
                .addHandler(new HandleCMD_B7(servicePresenter))
                .addHandler(new HandleCMD_B8(servicePresenter))
                .addHandler(new HandleCMD_B9(servicePresenter))
                .addHandler(new HandleCMD_BA(servicePresenter))
                .addHandler(new HandleCMD_C5(servicePresenter))
                .addHandler(new HandleCMD_C6(servicePresenter))
                .addHandler(new HandleCMD_C7(servicePresenter))
                .addHandler(new HandleCMD_CameraFrame((byte) 0x75, servicePresenter))
                .addHandler(new HandleCMD_CameraFrame((byte) 0x76, servicePresenter))
                .addHandler(new HandleCMD_CameraFrame((byte) 0x77, servicePresenter))
                .addHandler(new HandleCMD_Result((byte) 0xBB, servicePresenter))
                .addHandler(new HandleCMD_Result((byte) 0xBC, servicePresenter))
                .addHandler(new HandleCMD_Result((byte) 0xBD, servicePresenter))
                .build();
    }

    /** A frame from the pen. Frames of fewer than 3 bytes carry no command and are dropped. */
    public void handleBleData(byte[] value) {
        if (value == null || value.length < 3) {
            return;
        }
        handlers.handle(value);
    }

    /** Queues [0xAA, code, length, data...] for the pen; always accepted. */
    public boolean sendMessage(byte code, byte... data) {
        int len = data == null ? 0 : data.length;
        byte[] frame = new byte[3 + len];
        frame[0] = FRAME_HEAD;
        frame[1] = code;
        frame[2] = (byte) len;
        if (len > 0) {
            System.arraycopy(data, 0, frame, 3, len);
        }
        synchronized (queue) {
            queue.add(frame);
        }
        return true;
    }

    /** Starts an offline-note sync (0xA1). */
    public void sendMessageSyc() {
        syncing = true;
        sendMessage((byte) 0xA1);
    }

    /** Ends an offline-note sync and drops the frames not yet written. */
    public void cleanMessageSyc() {
        syncing = false;
        synchronized (queue) {
            queue.clear();
        }
        sIsWriting = false;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public void setSkipDiscovered(boolean skipDiscovered) {
        this.skipDiscovered = skipDiscovered;
    }
}
