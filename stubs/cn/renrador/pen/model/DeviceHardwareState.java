// Stand-in for the pen SDK enum cn.renrador.pen.model.DeviceHardwareState (cn.renrador, not
// served): the hardware state byte a pen reports; fromValue maps the byte, unknown values give
// UNKNOWN.
package cn.renrador.pen.model;

public enum DeviceHardwareState {
    NORMAL(0),
    OFFLINE_SYNC(1),
    UPGRADING(2),
    UNKNOWN(-1);

    private final int value;

    DeviceHardwareState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static DeviceHardwareState fromValue(int value) {
        for (DeviceHardwareState s : values()) {
            if (s.value == value) {
                return s;
            }
        }
        return UNKNOWN;
    }
}
