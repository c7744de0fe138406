// Stand-in for the pen SDK class cn.renrador.model.entity.DeviceEntity (cn.renrador, not served): a
// pen to connect to (address) with the pairing key to sync after connecting.
package cn.renrador.model.entity;

public class DeviceEntity {
    public String address;
    public String name;
    public int pairedKey;

    public DeviceEntity(String address, String name, int pairedKey) {
        this.address = address;
        this.name = name;
        this.pairedKey = pairedKey;
    }

    public String getAddress() { return address; }
    public String getName() { return name; }
    public int getPairedKey() { return pairedKey; }
}
