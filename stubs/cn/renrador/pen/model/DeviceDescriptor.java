// Stand-in for the pen SDK class cn.renrador.pen.model.DeviceDescriptor (cn.renrador, not served):
// one record of a paired pen (address, name, type, hardware version, pairing key), kept by
// PairedRecoder.
package cn.renrador.pen.model;

public class DeviceDescriptor {
    public String address;
    public String deviceName;
    public int deviceType;
    public long pairedTime;
    public String hardwareVer;
    public int pairedKey;

    public DeviceDescriptor() {
    }

    public DeviceDescriptor(String address, String deviceName, int deviceType, long pairedTime) {
        this.address = address;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.pairedTime = pairedTime;
    }

    public String getAddress() {
        return address;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public long getPairedTime() {
        return pairedTime;
    }

    public String getHardwareVer() {
        return hardwareVer;
    }

    public int getPairedKey() {
        return pairedKey;
    }
}
