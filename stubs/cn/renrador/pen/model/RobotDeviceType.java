// Stand-in for the pen SDK class cn.renrador.pen.model.RobotDeviceType (cn.renrador, not served):
// the firmware-upgrade type of a pen, keyed by its device version (0: header-less upgrade).
package cn.renrador.pen.model;

import cn.renrador.model.symbol.DeviceType;

public class RobotDeviceType {
    public static int getUpgradeType(int deviceVersion) {
        return DeviceType.getUpgradeType(deviceVersion);
    }
}
