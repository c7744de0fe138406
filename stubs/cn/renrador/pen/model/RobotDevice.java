// Stand-in for the pen SDK class cn.renrador.pen.model.RobotDevice (cn.renrador, not served): the
// connected pen as the service tracks it (name, address, versions, paper and page state).
package cn.renrador.pen.model;

public class RobotDevice {
    public String name;
    public String address;
    /** 1 is a USB connection; others are BLE. */
    public int connectType;
    public int deviceVersion;
    public byte[] firmwareVer = new byte[0];
    public byte[] hardwareVer;
    public byte[] bleFirmwareVersion;
    public byte[] mcuFirmwareVer;
    public byte battery;
    public long currentPage;
    public long totalPage;
    public int offlineNoteNum;
    public int pairedKey;
    public int matrixDecodeType;
    public int offlineRatio;
    public int originalX;
    public int originalY;
    public int lpi;
    public int pageDigit;

    public RobotDevice() {
    }

    public RobotDevice(String name, String address, int connectType) {
        this.name = name;
        this.address = address;
        this.connectType = connectType;
    }

    private static String verStr(byte[] ver) {
        if (ver == null || ver.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = ver.length - 1; i >= 0; i--) {
            if (sb.length() > 0) {
                sb.append('.');
            }
            sb.append(ver[i] & 0xFF);
        }
        return sb.toString();
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getConnectType() { return connectType; }
    public int getDeviceVersion() { return deviceVersion; }
    public void setDeviceVersion(int deviceVersion) { this.deviceVersion = deviceVersion; }
    public byte[] getFirmwareVer() { return firmwareVer; }
    public void setFirmwareVer(byte[] firmwareVer) { this.firmwareVer = firmwareVer; }
    public byte[] getHardwareVer() { return hardwareVer; }
    public void setHardwareVer(byte[] hardwareVer) { this.hardwareVer = hardwareVer; }
    public String getHardwareVerStr() { return verStr(hardwareVer); }
    public void setBleFirmwareVersion(byte[] bleFirmwareVersion) { this.bleFirmwareVersion = bleFirmwareVersion; }
    public String getBleFirmwareVerStr() { return verStr(bleFirmwareVersion); }
    public void setMcuFirmwareVer(byte[] mcuFirmwareVer) { this.mcuFirmwareVer = mcuFirmwareVer; }
    public String getMcuFirmwareVerStr() { return verStr(mcuFirmwareVer); }
    public byte getBattery() { return battery; }
    public void setBattery(byte battery) { this.battery = battery; }
    public long getCurrentPage() { return currentPage; }
    public void setCurrentPage(long currentPage) { this.currentPage = currentPage; }
    public long getTotalPage() { return totalPage; }
    public void setTotalPage(long totalPage) { this.totalPage = totalPage; }
    public int getOfflineNoteNum() { return offlineNoteNum; }
    public void setOfflineNoteNum(int offlineNoteNum) { this.offlineNoteNum = offlineNoteNum; }
    public int getPairedKey() { return pairedKey; }
    public void setPairedKey(int pairedKey) { this.pairedKey = pairedKey; }
    public int getMatrixDecodeType() { return matrixDecodeType; }
    public void setMatrixDecodeType(int matrixDecodeType) { this.matrixDecodeType = matrixDecodeType; }
    public int getOfflineRatio() { return offlineRatio; }
    public void setOfflineRatio(int offlineRatio) { this.offlineRatio = offlineRatio; }
    public int getOriginalX() { return originalX; }
    public void setOriginalX(int originalX) { this.originalX = originalX; }
    public int getOriginalY() { return originalY; }
    public void setOriginalY(int originalY) { this.originalY = originalY; }
    public int getLpi() { return lpi; }
    public void setLpi(int lpi) { this.lpi = lpi; }
    public int getPageDigit() { return pageDigit; }
    public void setPageDigit(int pageDigit) { this.pageDigit = pageDigit; }
}
