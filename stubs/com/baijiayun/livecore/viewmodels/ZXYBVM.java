// Stand-in for the Baijiayun live-class room core (not served): the handwriting-board (bluetooth) part; no device.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.BleDevice;
import com.baijiayun.livecore.models.LPBleDevice;

import java.util.ArrayList;
import java.util.List;

public class ZXYBVM {
    public BleDevice getConnectedDevice() {
        return null;
    }

    /** 连接手写板；没有蓝牙设备可连 */
    public void connectDevice(LPBleDevice device) {
    }

    public List<LPBleDevice> getRecentBleDevices() {
        return new ArrayList<>();
    }
}
